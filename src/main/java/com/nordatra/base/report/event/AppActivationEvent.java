/*
 * Event subclass whose only addition is the fixed "appActivation" log store it is written to and
 * restored from.
 */
package com.nordatra.base.report.event;

/**
 * An app activation (start) event.
 */
public class AppActivationEvent extends Event {

    public AppActivationEvent(String eventId, String eventName) {
        super(eventId, eventName);
    }

    @Override
    public String getLogStore() {
        return "appActivation";
    }
}
