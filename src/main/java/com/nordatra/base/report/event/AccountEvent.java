package com.nordatra.base.report.event;

/**
 * An account event (sign-up, login, logout...).
 */
public class AccountEvent extends Event {

    public AccountEvent(String eventId, String eventName) {
        super(eventId, eventName);
    }

    @Override
    public String getLogStore() {
        return "appAccount";
    }
}
