package com.bravora.commonutils.mvvmbase;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * A string-keyed event bus: each key has one MutableLiveData that posters and observers share.
 * An observer gets only the values posted after it started observing, not the key's last one.
 */
public class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, EventLiveData<Object>> mBus = new HashMap<>();

    public static LiveDataBus getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        EventLiveData<Object> liveData = mBus.get(key);
        if (liveData == null) {
            liveData = new EventLiveData<>();
            mBus.put(key, liveData);
        }
        return (MutableLiveData<T>) liveData;
    }

    private static class EventLiveData<T> extends MutableLiveData<T> {
        private int mVersion;

        @Override
        public void setValue(T value) {
            mVersion++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            int startVersion = mVersion;
            super.observe(owner, value -> {
                if (mVersion > startVersion) {
                    observer.onChanged(value);
                }
            });
        }
    }
}
