/*
 * Uploads and downloads small text objects in Alibaba Cloud OSS for a device. Both public methods
 * first call initStsToken(1, ...) from the base class and do all their work in its callback. When
 * that callback reports 1 with a token, a fresh OSSClient is built from the token's temporary key
 * id, secret, security token and endpoint. The object key comes from formatting path with eseeid,
 * and the synchronous OSS call runs inside that same callback. Results reach the caller only
 * through the supplied listener, which may be null.
 */
package com.dalvafen.http.bucket.ali;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.nordatra.base.log.JALog;
import com.dalvafen.http.bucket.BucketAdapter;
import com.dalvafen.http.bucket.bean.MessageStsToken;
import com.dalvafen.http.http.response.JAResultListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 阿里云OSS服务客户端
 */
@Deprecated
public class AliBucketAdapter extends BucketAdapter {

    private static final String TAG = "AliBucketAdapter";
    /**
     * Lazily created single instance; getInstance checks twice so the synchronized block is
     * entered only while it is still null.
     */
    private static AliBucketAdapter mInstance;
    private AliBucketAdapter() { }

    public static AliBucketAdapter getInstance() {
        if (mInstance == null) {
            synchronized (AliBucketAdapter.class) {
                if (mInstance == null) {
                    mInstance = new AliBucketAdapter();
                }
            }
        }
        return mInstance;
    }

    /**
     * 上传文件
     * @param resultListener 结果1成功，-1失败
     */
    @Override
    public void putObjectRequest(String path, String eseeid, String content, final JAResultListener<Integer, String> resultListener) {
        initStsToken(1, new JAResultListener<Integer, MessageStsToken>() {
            @Override
            public void onResultBack(Integer result, MessageStsToken stsToken, IOException exception) {
                if (result == 1 && stsToken != null) {
                    OSSStsTokenCredentialProvider credentialProvider =
                            new OSSStsTokenCredentialProvider(stsToken.getDevice_access_key_id(),
                                    stsToken.getDevice_access_key_secret(),
                                    stsToken.getDevice_security_token());
                    // mContext comes from BucketAdapter; a new client is built for each request,
                    // so no client state carries over between calls.
                    OSSClient oss = new OSSClient(mContext, stsToken.getEndpoint(), credentialProvider);

                    String bucket = stsToken.getDevice_bucket();

                    // path is a format pattern: for path "%s/config" and eseeid "A1" the key is
                    // "A1/config", and a path with no %s ignores eseeid.
                    String objectEseeidPath = String.format(path, eseeid);
                    // Encoded with the platform default charset, so readers must decode the same
                    // way.
                    byte[] bytesContent = content.getBytes();

                    PutObjectRequest putObjectRequest = new PutObjectRequest(bucket,
                            objectEseeidPath, bytesContent);

                    try {
                        PutObjectResult putObjectResult = oss.putObject(putObjectRequest);
                        // Only an HTTP 200 counts as success, and then the listener gets back the
                        // original content string, not a server response.
                        if (putObjectResult != null && putObjectResult.getStatusCode() == 200) {
                            if (resultListener != null) {
                                resultListener.onResultBack(1, content, null);
                            }
                            return;
                        }
                    } catch (ClientException | ServiceException e) {
                        JALog.e(TAG, "putObjectRequest error! ", e);
                    }
                }
                // Reached on a failed token, a non-200 result or a caught OSS exception; the OSS
                // exceptions are only logged, so the exception passed on is the one handed to the
                // token callback.
                if (resultListener != null) {
                    resultListener.onResultBack(-1, null, exception);
                }
            }
        });
    }


    /**
     * 获取文件
     * @param resultListener 结果1成功，-1失败，-2读取失败
     */
    @Override
    public void getObjectRequest(String path, String eseeid, final JAResultListener<Integer, String> resultListener) {
        initStsToken(1, new JAResultListener<Integer, MessageStsToken>() {
            @Override
            public void onResultBack(Integer result, MessageStsToken stsToken, IOException exception) {

                // Shared by every branch below, so the -2 and -1 callbacks can carry partial text
                // or the service error details.
                StringBuffer lineString = new StringBuffer();

                if (result == 1 && stsToken != null) {
                    OSSStsTokenCredentialProvider credentialProvider =
                            new OSSStsTokenCredentialProvider(stsToken.getDevice_access_key_id(),
                                    stsToken.getDevice_access_key_secret(),
                                    stsToken.getDevice_security_token());
                    OSSClient oss = new OSSClient(mContext, stsToken.getEndpoint(), credentialProvider);

                    String bucket = stsToken.getDevice_bucket();

                    String objectEseeidPath = String.format(path, eseeid);

                    GetObjectRequest getObjectRequest = new GetObjectRequest(bucket,
                            objectEseeidPath);

                    try {
                        GetObjectResult objectResult = oss.getObject(getObjectRequest);
                        if (objectResult != null && objectResult.getStatusCode() == 200) {
                            String line;
                            InputStream inputStream = objectResult.getObjectContent();
                            // try-with-resources closes the reader chain and with it the object
                            // stream, on both the normal and the failing path.
                            try (InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                                 BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
                                // 按行读取内容，遇到空行结束
                                while (!TextUtils.isEmpty(line = bufferedReader.readLine())) {
                                    // Lines are joined without separators, so "a\nb" arrives as
                                    // "ab"; reading also stops at end of stream because
                                    // TextUtils.isEmpty treats null as empty.
                                    lineString.append(line);
                                }
                            } catch (IOException e) {
                                JALog.e(TAG, "getObjectRequest error! ", e);
                                if (resultListener != null) {
                                    // -2 means the download started but reading failed; the text
                                    // read so far is still passed back.
                                    resultListener.onResultBack(-2, lineString.toString(), e);
                                }
                                return;
                            }

                            JALog.w(TAG, "getObjectRequest: " + eseeid + ", " + lineString);

                            if (resultListener != null) {
                                resultListener.onResultBack(1, lineString.toString(), null);
                            }
                            return;
                        }
                    } catch (ClientException e) {
                        JALog.e(TAG, "getObjectRequest error! ", e);

                    } catch (ServiceException e) {
                        // A service error leaves its HTTP status and error code concatenated in
                        // lineString, so 404 with NoSuchKey becomes "404NoSuchKey", which the -1
                        // callback below returns.
                        lineString.append(e.getStatusCode()).append(e.getErrorCode());
                    }
                }
                if (resultListener != null) {
                    resultListener.onResultBack(-1, lineString.toString(), exception);
                }
            }
        });
    }
}
