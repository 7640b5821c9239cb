package com.nordatra.base.report.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An event waiting in the local retry queue: its store, id, name, operation, content as JSON and
 * time in epoch seconds.
 */
@Entity(tableName = "local_event")
public class LocalEventEntity {

    @PrimaryKey(autoGenerate = true)
    public long id;
    public String logStore;
    public String eventId;
    public String eventName;
    public String operation;
    public String content;
    public long eventTime;

    public LocalEventEntity(String logStore, String eventId, String eventName, String operation,
                            String content, long eventTime) {
        this.logStore = logStore;
        this.eventId = eventId;
        this.eventName = eventName;
        this.operation = operation;
        this.content = content;
        this.eventTime = eventTime;
    }

    @Override
    public String toString() {
        return "LocalEventEntity{" + id + ", " + logStore + ", " + eventId + ", " + eventTime + "}";
    }
}
