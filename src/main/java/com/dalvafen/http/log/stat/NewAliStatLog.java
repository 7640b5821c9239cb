package com.dalvafen.http.log.stat;

import com.nordatra.base.report.JAReporter;
import com.nordatra.base.report.event.AppUseEvent;

import java.util.Map;

/**
 * A statistics event for the log service: made with its id and name, filled with items, then
 * uploaded through JAReporter.
 */
public class NewAliStatLog {

    private final AppUseEvent mEvent;

    public NewAliStatLog(String eventId, String eventName) {
        mEvent = new AppUseEvent(eventId, eventName);
        mEvent.setPlatform("ALI");
        mEvent.setOperation("Other");
    }

    public void putStatItem(String key, Object value) {
        mEvent.add(key, String.valueOf(value));
    }

    public void putStatMap(Map<String, Object> map) {
        mEvent.addAll(map);
    }

    public void upload() {
        JAReporter.report(mEvent);
    }
}
