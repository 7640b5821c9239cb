package com.dalvafen.http.log.collector;

import android.os.SystemClock;

import com.dalvafen.http.log.stat.EventSourceDefine;
import com.dalvafen.http.log.stat.NewAliStatLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Page views: a page shown and then left is reported as a stat event with the seconds it was shown.
 */
public class GlobalPVStsLog {

    private static final GlobalPVStsLog INSTANCE = new GlobalPVStsLog();

    private final Map<String, Long> mShownSince = new HashMap<>();

    public static GlobalPVStsLog getInstance() {
        return INSTANCE;
    }

    public synchronized void save(String page, boolean shown) {
        if (shown) {
            mShownSince.put(page, SystemClock.elapsedRealtime());
            return;
        }
        Long since = mShownSince.remove(page);
        if (since != null) {
            NewAliStatLog log = new NewAliStatLog(EventSourceDefine.PAGE_VIEW, page);
            log.putStatItem("page", page);
            log.putStatItem("duration", (SystemClock.elapsedRealtime() - since) / 1000);
            log.upload();
        }
    }
}
