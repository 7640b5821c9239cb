package com.nordatra.base.report.event;

/**
 * An event of the cloud storage features.
 */
public class AppUseCloudEvent extends Event {

    public AppUseCloudEvent(String eventId, String eventName) {
        super(eventId, eventName);
    }

    @Override
    public String getLogStore() {
        return "appUseCloud";
    }
}
