/*
 * Exercises JAReporter end to end through ReportTestSupport. ALI events are written as JSON lines
 * per logstore in the app's files directory, ANS events are recorded by AnsAgent, and events that
 * cannot be sent are kept as rows in the local event database. Each test starts from a reset
 * process state because Robolectric keeps static fields between tests. Reports are handled off the
 * test thread, so every check polls with await.
 */
package com.nordatra.base.report;

import static com.nordatra.base.report.ReportTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.nordatra.base.report.event.AppUseEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import stub.ans.AnsAgent;

/** The reporting jobs, with JAReporter as the App sets it up. */
@RunWith(RobolectricTestRunner.class)
public class JAReporterTest {

    @Before
    public void setUp() throws Exception {
        resetProcessState();
    }

    @Test
    public void eventGoesToItsPlatformWithTheCommonParams() throws Exception {
        // The platform picks where an event goes: ALI only, ANS only, or, with none set, both. So
        // two lines reach app_use and two events reach AnsAgent.
        JAReporter.report(aliEvent(new AppUseEvent("ali_id", "Ali")));
        AppUseEvent ans = new AppUseEvent("ans_id", "Ans");
        ans.setPlatform("ANS");
        JAReporter.report(ans);
        JAReporter.report(new AppUseEvent("both_id", "Both"));

        await(() -> lines("app_use").size() == 2);
        assertEquals(Arrays.asList("ali_id", "both_id"), eventIds("app_use"));
        // The first line, from ali_id, carries the common parameters: the event name, a formatted
        // time, an EventTimestamp equal to __time__, the app version and a TransID.
        JsonObject line = lines("app_use").get(0);
        assertEquals("Ali", line.get("EventName").getAsString());
        assertTrue(line.get("EventTime").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(line.get("__time__").getAsLong(), line.get("EventTimestamp").getAsLong());
        assertEquals("4.9.0.9", line.get("AppVersion").getAsString());
        assertTrue(line.has("TransID"));
        assertEquals(2, AnsAgent.TRACKED.size());
        assertEquals("ans_id", AnsAgent.TRACKED.get(0).get("event"));
        assertEquals("both_id", AnsAgent.TRACKED.get(1).get("event"));
    }

    @Test
    public void eventsFailedWithoutConfigAreQueuedAndSentAfterTheConfigArrives() throws Exception {
        // With no config from the provider, the first report cannot be sent and is kept as a row.
        // After updateAliConfig the next report is sent and the queued row follows, so "sent" is
        // written before "queued" and the table empties.
        JAReporter.initAliReporter(app(), new TestProvider(null));
        JAReporter.report(aliEvent(new AppUseEvent("queued", "Queued")));
        await(() -> rows().size() == 1);
        assertEquals("queued", rows().get(0).eventId);

        JAReporter.updateAliConfig(assetsConfig());
        JAReporter.report(aliEvent(new AppUseEvent("sent", "Sent")));
        await(() -> rows().isEmpty() && lines("app_use").size() == 2);
        assertEquals(Arrays.asList("sent", "queued"), eventIds("app_use"));
    }

    @Test
    public void superPropertiesChangeTheNextReportsAndSurviveARestart() throws Exception {
        // A super property registered before any report appears on every following line and still
        // applies after initAliReporter sets the reporter up again; once unregistered, later lines
        // lack it.
        JAReporter.registerAliSuperProperty(app(), "channel", "store");
        JAReporter.report(aliEvent(new AppUseEvent("first", "First")));
        JAReporter.initAliReporter(app(), new TestProvider(assetsConfig()));
        JAReporter.report(aliEvent(new AppUseEvent("restarted", "Restarted")));
        await(() -> lines("app_use").size() == 2);
        JAReporter.unregisterAliSuperProperty(app(), "channel");
        JAReporter.report(aliEvent(new AppUseEvent("removed", "Removed")));
        await(() -> lines("app_use").size() == 3);

        List<JsonObject> lines = lines("app_use");
        assertEquals("store", lines.get(0).get("channel").getAsString());
        assertEquals("store", lines.get(1).get("channel").getAsString());
        assertFalse(lines.get(2).has("channel"));
    }
}
