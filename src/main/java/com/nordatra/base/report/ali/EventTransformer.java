/*
 * Converts between Event objects and LocalEventEntity rows for the retry database. toLocalEvent
 * flattens an event and serializes its content to JSON. toEvent rebuilds the matching Event
 * subclass from a row's log store name and restores its operation, time and content. AliReporter
 * uses the pair to save failed events and to resend them.
 */
package com.nordatra.base.report.ali;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.nordatra.base.report.database.LocalEventEntity;
import com.nordatra.base.report.event.AccountEvent;
import com.nordatra.base.report.event.AppActivationEvent;
import com.nordatra.base.report.event.AppDeviceEvent;
import com.nordatra.base.report.event.AppUseAIEvent;
import com.nordatra.base.report.event.AppUseCloudEvent;
import com.nordatra.base.report.event.AppUseEvent;
import com.nordatra.base.report.event.CrashEvent;
import com.nordatra.base.report.event.DspEvent;
import com.nordatra.base.report.event.Event;
import com.nordatra.base.report.support.ReportInnerUtils;

import java.util.Map;

public class EventTransformer {

    /**
     * Returns null for an empty or unrecognized log store, and AliReporter then leaves that row
     * unsent.
     */
    public static Event toEvent(@NonNull LocalEventEntity localEvent) {
        if (TextUtils.isEmpty(localEvent.logStore)) {
            // 容错
            return null;
        }
        Event event = null;
        // Each of the eight known log store strings selects one Event subclass; any other store
        // name leaves event null, and the method returns null.
        switch (localEvent.logStore) {
            case "appUse":
                event = new AppUseEvent(localEvent.eventId, localEvent.eventName);
                break;
            case "appActivation":
                event = new AppActivationEvent(localEvent.eventId, localEvent.eventName);
                break;
            case "appUseCloud":
                event = new AppUseCloudEvent(localEvent.eventId, localEvent.eventName);
                break;
            case "appAccount":
                event = new AccountEvent(localEvent.eventId, localEvent.eventName);
                break;
            case "appDevice":
                event = new AppDeviceEvent(localEvent.eventId, localEvent.eventName);
                break;
            case "dspAD":
                event = new DspEvent(localEvent.eventId, localEvent.eventName);
                break;
            case "appCrash":
                event = new CrashEvent(localEvent.eventId, localEvent.eventName);
                break;
            case "appUseAi":
                event = new AppUseAIEvent(localEvent.eventId, localEvent.eventName);
                break;
            default:
                break;
        }
        if (event != null) {
            event.setOperation(localEvent.operation);
            event.setEventTime(localEvent.eventTime);

            Map<String, Object> eventMap = null;
            try {
                // A row whose content cannot be parsed still yields an event, just without the
                // stored content. putAll adds the parsed entries to the existing content map and
                // overwrites any keys they share.
                eventMap = ReportInnerUtils.fromJson(localEvent.content, Map.class);
            } catch (Exception e) {
                // Ignore, only for compatible
            }
            if (eventMap != null) {
                event.getContent().putAll(eventMap);
            }
        }
        return event;
    }

    /**
     * The event time is stored as it is, so a zero time would be kept; saveLocalEvent fills it in
     * before calling here.
     */
    public static LocalEventEntity toLocalEvent(@NonNull Event event) {
        return new LocalEventEntity(
                event.getLogStore(),
                event.getEventId(),
                event.getEventName(),
                event.getOperation(),
                ReportInnerUtils.toJson(event.getContent()),
                event.getEventTime()
        );
    }
}
