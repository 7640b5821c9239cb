/*
 * Runs one built OkHttp request asynchronously through RequestManager, which holds the call under
 * a random id so it can be cancelled. The observer's type argument is found by reflection before
 * sending. The body is read and parsed on OkHttp's callback thread, and each outcome is posted to
 * the main looper, where RequestManager.finish decides whether it is still delivered.
 */
package com.nordatra.base.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.nordatra.base.http.RequestManager;
import com.nordatra.base.http.error.HttpError;
import com.nordatra.base.http.inter.IHttpObserver;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A built request. execute sends it asynchronously and returns its id; the body is parsed with Gson
 * into the observer's type argument (a String observer gets the body as it is) and handed to the
 * observer on the main thread, unless the request was cancelled by then.
 */
public class HttpRequest {

    private static final Gson GSON = new Gson();

    private final Request mRequest;

    HttpRequest(Request request) {
        mRequest = request;
    }

    public <T> String execute(IHttpObserver<T> observer) {
        String id = UUID.randomUUID().toString();
        // Resolved from the observer's concrete class; for example, DeviceListManager's anonymous
        // observer yields CommonDataListBean<DeviceInfo>.
        Type type = resultType(observer.getClass());
        RequestManager.getInstance().newCall(id, mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call was already removed by cancelRequest, so its failure is dropped
                // here.
                if (!call.isCanceled()) {
                    deliver(id, () -> observer.onHttpError(id, -1, new HttpError(e.getMessage(), e)));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    String text = body.string();
                    int code = response.code();
                    if (!response.isSuccessful()) {
                        deliver(id, () -> observer.onHttpError(id, code, new HttpError(text, null)));
                        return;
                    }
                    @SuppressWarnings("unchecked")
                    T data = type == String.class ? (T) text : (T) GSON.fromJson(text, type);
                    deliver(id, () -> observer.onHttpSuccess(id, data));
                } catch (IOException | RuntimeException e) {
                    deliver(id, () -> observer.onHttpError(id, -1, new HttpError(e.getMessage(), e)));
                }
            }
        });
        return id;
    }

    private static void deliver(String id, Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // finish removes the id, so at most one delivery per request runs, and none runs once
            // cancelRequest has removed the id first.
            if (RequestManager.getInstance().finish(id)) {
                delivery.run();
            }
        });
    }

    /** T of IHttpObserver<T> as the observer's class declares it, directly or through a generic superclass. */
    private static Type resultType(Class<?> cls) {
        for (Type type : cls.getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == IHttpObserver.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        if (cls.getSuperclass() == null) {
            // No class in the chain declares IHttpObserver; Object.class makes Gson produce its
            // generic maps and lists.
            return Object.class;
        }
        // Example: Sub extends Base<String> and Base<X> implements IHttpObserver<X>. The recursion
        // returns X, which is Base's parameter 0, so Sub's actual argument String is returned.
        Type found = resultType(cls.getSuperclass());
        if (found instanceof TypeVariable && cls.getGenericSuperclass() instanceof ParameterizedType) {
            TypeVariable<?>[] variables = cls.getSuperclass().getTypeParameters();
            for (int i = 0; i < variables.length; i++) {
                if (variables[i].equals(found)) {
                    return ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[i];
                }
            }
        }
        return found;
    }
}
