package com.nordatra.base.report.event;

/**
 * An ad event; it is sent with its own DSP config even when the main config is invalid.
 */
public class DspEvent extends Event {

    public DspEvent(String eventId, String eventName) {
        super(eventId, eventName);
    }

    @Override
    public String getLogStore() {
        return "dspAD";
    }
}
