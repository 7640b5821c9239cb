package com.nordatra.base.report.event;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A report event: id, name, platform ("ALI", "ANS", anything else goes to both), operation, time
 * in epoch seconds and its content. Content values are kept as Strings, which is what the log
 * client takes; the map is raw so that it serves both as Map<String, String> and as a target for
 * a parsed Map<String, Object>.
 */
public abstract class Event {

    private final String eventId;
    private final String eventName;
    private String platform;
    private String operation;
    private long eventTime;
    private final Map<String, String> content = new LinkedHashMap<>();

    public Event(String eventId, String eventName) {
        this.eventId = eventId;
        this.eventName = eventName;
    }

    /** The event store that this kind of event is written to (and restored from). */
    public abstract String getLogStore();

    public String getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public long getEventTime() {
        return eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public void add(String key, String value) {
        content.put(key, value);
    }

    /** Adds each non-null value as a String. */
    public void addAll(Map<String, Object> map) {
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                content.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }

    @SuppressWarnings("rawtypes")
    public Map getContent() {
        return content;
    }

    public String toSimpleString() {
        return getLogStore() + "/" + eventId + "/" + eventName + "/" + operation + "@" + eventTime;
    }
}
