/*
 * Checks the crash path that NativeCrashManager.init sets up. An exception thrown on a worker
 * thread must reach the previously installed default handler unchanged. It must leave exactly one
 * crash text file with version, device and cause details, and queue one appCrash row. That row is
 * then expected to go out only alongside a later report, ending as an app_crash line with thread,
 * stack and version fields.
 */
package com.bravora.commonutils.helper;

import static com.nordatra.base.report.ReportTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bravora.commonutils.utils.FileUtil;
import com.google.gson.JsonObject;
import com.nordatra.base.report.JAReporter;
import com.nordatra.base.report.event.AppUseEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class NativeCrashManagerTest {

    @Test
    public void crashWritesAFileAndQueuesAnEventSentAfterTheNextReport() throws Exception {
        resetProcessState();
        RuntimeException crash = new RuntimeException("boom", new IllegalStateException("root cause"));
        AtomicReference<Throwable> forwarded = new AtomicReference<>();
        // On a device the platform's handler ends the process; this one throws so the JVM stays up.
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> {
            forwarded.set(ex);
            throw new IllegalStateException("previous handler does not return");
        });
        try {
            NativeCrashManager.getInstance().init(app());
            Thread thread = new Thread(() -> {
                throw crash;
            }, "worker");
            thread.start();
            thread.join();
        } finally {
            // Clears the throwing handler so it does not outlive this test.
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
        // assertSame requires the very throwable that was thrown, not a wrapper.
        assertSame(crash, forwarded.get());

        File[] files = new File(FileUtil.getCrashDir("") + "/native").listFiles();
        assertEquals(1, files.length);
        // The name is crash_, then digits, an underscore and the version name.
        assertTrue(files[0].getName().matches("crash_\\d+_4\\.9\\.0\\.9\\.txt"));
        String text = new String(Files.readAllBytes(files[0].toPath()));
        assertTrue(text.contains("versionName=4.9.0.9\n"));
        assertTrue(text.contains("MODEL="));
        assertTrue(text.contains("java.lang.RuntimeException: boom"));
        assertTrue(text.contains("root cause"));

        await(() -> rows().size() == 1);
        assertEquals("appCrash", rows().get(0).logStore);
        JAReporter.report(aliEvent(new AppUseEvent("next", "Next")));
        // The test expects reporting another event to flush the queued crash row, so an empty
        // queue and one app_crash line are awaited together.
        await(() -> rows().isEmpty() && lines("app_crash").size() == 1);
        JsonObject line = lines("app_crash").get(0);
        assertEquals("app_crash", line.get("EventID").getAsString());
        assertEquals("worker", line.get("thread_name").getAsString());
        assertTrue(line.get("stack_trace").getAsString().contains("boom"));
        assertEquals("4.9.0.9", line.get("AppVersion").getAsString());
    }
}
