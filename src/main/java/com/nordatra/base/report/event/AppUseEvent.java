package com.nordatra.base.report.event;

/**
 * An app usage event (clicks, page views).
 */
public class AppUseEvent extends Event {

    public AppUseEvent(String eventId, String eventName) {
        super(eventId, eventName);
    }

    @Override
    public String getLogStore() {
        return "appUse";
    }
}
