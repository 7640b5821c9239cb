/*
 * Sends each event to AnsAgent under its event id. It copies the content into a new HashMap first,
 * so track gets a Map<String, Object> apart from the event's own raw LinkedHashMap, hence the
 * unchecked suppression.
 */
package com.nordatra.base.report.ans;

import com.nordatra.base.report.base.IReporter;
import com.nordatra.base.report.event.Event;

import java.util.HashMap;
import java.util.Map;

import stub.ans.AnsAgent;

/**
 * Reports events to the ANS analytics platform.
 */
public class AnsReporter implements IReporter {

    @Override
    public void setDebugMode(int mode) {
        AnsAgent.setDebugMode(mode);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void report(Event data) {
        Map<String, Object> properties = new HashMap<>(data.getContent());
        AnsAgent.track(data.getEventId(), properties);
    }
}
