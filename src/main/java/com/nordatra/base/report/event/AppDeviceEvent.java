package com.nordatra.base.report.event;

/**
 * An event about one of the account's devices.
 */
public class AppDeviceEvent extends Event {

    public AppDeviceEvent(String eventId, String eventName) {
        super(eventId, eventName);
    }

    @Override
    public String getLogStore() {
        return "appDevice";
    }
}
