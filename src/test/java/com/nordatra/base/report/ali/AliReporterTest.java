/*
 * Checks the ALI reporter's rules around its retry queue. Rows written straight into the local
 * event database are sent or deleted on the next report, config refreshes from the provider are
 * rate limited, and DSP events use their own config. EventTransformer must turn each event type
 * into a row and back without loss. Rows are inserted on the database thread because the database
 * refuses the test's main thread.
 */
package com.nordatra.base.report.ali;

import static com.nordatra.base.report.ReportTestSupport.*;
import static org.junit.Assert.assertEquals;

import com.nordatra.base.report.JAReporter;
import com.nordatra.base.report.database.LocalEventDB;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

/** The rules of the ALI reporter and its retry queue. */
@RunWith(RobolectricTestRunner.class)
public class AliReporterTest {

    /**
     * One day in seconds, matching event times taken as currentTimeMillis divided by 1000.
     */
    private static final long DAY = 24 * 60 * 60;

    @Before
    public void setUp() throws Exception {
        resetProcessState();
    }

    /**
     * Builds a row that uses the event id also as its name, with a click operation, empty JSON
     * content and the given time, and inserts it on the database thread.
     */
    private static void insert(String logStore, String eventId, long eventTime) {
        LocalEventEntity row = new LocalEventEntity(logStore, eventId, eventId, "click", "{}", eventTime);
        onDbThread(() -> {
            LocalEventDB.instance(app()).localEventDao().insert(row);
            return null;
        });
    }

    @Test
    public void dbScanDeletesRowsOlderThanSevenDaysAndLeavesUnknownStoresInPlace() throws Exception {
        // The report triggers a scan of the queued rows. The eight-day-old row is deleted, the
        // six-day-old row is sent after the live event, and the row for an unknown store stays. So
        // app_use ends with "live" then "six_days", and one row remains.
        long now = System.currentTimeMillis() / 1000;
        insert("appUse", "eight_days", now - 8 * DAY);
        insert("appUse", "six_days", now - 6 * DAY);
        insert("noSuchStore", "unknown", now);

        JAReporter.report(aliEvent(new AppUseEvent("live", "Live")));
        await(() -> rows().size() == 1 && lines("app_use").size() == 2);
        assertEquals(Arrays.asList("live", "six_days"), eventIds("app_use"));
        assertEquals("unknown", rows().get(0).eventId);
    }

    @Test
    public void configRefreshIsRequestedAtMostOncePerMinuteAndItsConfigIsUsed() throws Exception {
        // A provider with no config makes the first two reports fail into rows, while only one
        // async refresh is requested. Once the clock has moved on, the third report asks again and
        // now gets the assets config, so the fourth report and all queued rows go out.
        TestProvider provider = new TestProvider(null);
        JAReporter.initAliReporter(app(), provider);
        JAReporter.report(aliEvent(new AppUseEvent("first", "First")));
        JAReporter.report(aliEvent(new AppUseEvent("second", "Second")));
        await(() -> rows().size() == 2);
        assertEquals(1, provider.asyncCalls.get());

        // 61 seconds is just over the one-minute gap between refresh requests, and
        // ShadowSystemClock moves Robolectric's clock without any real wait.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        provider.config = assetsConfig();
        JAReporter.report(aliEvent(new AppUseEvent("third", "Third")));
        await(() -> rows().size() == 3);
        assertEquals(2, provider.asyncCalls.get());

        JAReporter.report(aliEvent(new AppUseEvent("fourth", "Fourth")));
        await(() -> rows().isEmpty() && lines("app_use").size() == 4);
    }

    @Test
    public void dspEventsStillGoOutWithTheirOwnConfigWhenTheMainOneIsExpired() throws Exception {
        JAReporter.initAliReporter(app(), new TestProvider(null));
        // The main config has expiration 1, which the test expects to count as expired, while
        // dspConfig has its own project, dsp_ad logstore and a much later expiration. So the DSP
        // event is written to dsp_ad, and the app-use event is kept as a row with nothing written
        // to app_use.
        JAReporter.updateAliConfig(ReportInnerUtils.fromJson("{endpoint:'e', project:'p', accessKeyId:'a',"
                + " accessKeySecret:'s', stsToken:'t', expiration:1, logStoreMap:{appUse:'app_use'},"
                + " dspConfig:{endpoint:'e', project:'d', accessKeyId:'a', accessKeySecret:'s', stsToken:'t',"
                + " logstore:'dsp_ad', expiration:4102444800}}", AliReportConfig.class));
        JAReporter.report(aliEvent(new DspEvent("ad_shown", "Ad shown")));
        JAReporter.report(aliEvent(new AppUseEvent("use", "Use")));
        await(() -> rows().size() == 1);
        assertEquals(Collections.singletonList("ad_shown"), eventIds("dsp_ad"));
        assertEquals("use", rows().get(0).eventId);
        assertEquals(0, lines("app_use").size());
    }

    @Test
    public void eachEventTypeComesBackFromItsRowAsItWent() {
        // One event of each of the eight types is given an operation, a fixed time and a content
        // entry. Each must survive toLocalEvent followed by toEvent with the same class, simple
        // string and content.
        Event[] events = {new AppUseEvent("1", "a"), new AppActivationEvent("2", "b"),
                new AppUseCloudEvent("3", "c"), new AccountEvent("4", "d"), new AppDeviceEvent("5", "e"),
                new DspEvent("6", "f"), new CrashEvent("7", "g"), new AppUseAIEvent("8", "h")};
        for (Event event : events) {
            event.setOperation("click");
            event.setEventTime(1700000000L);
            event.add("key", "value");
            Event back = EventTransformer.toEvent(EventTransformer.toLocalEvent(event));
            assertEquals(event.getClass(), back.getClass());
            assertEquals(event.toSimpleString(), back.toSimpleString());
            assertEquals(event.getContent(), back.getContent());
        }
    }
}
