package com.nordatra.base.report.event;

/**
 * An event of the app's AI features.
 */
public class AppUseAIEvent extends Event {

    public AppUseAIEvent(String eventId, String eventName) {
        super(eventId, eventName);
    }

    @Override
    public String getLogStore() {
        return "appUseAi";
    }
}
