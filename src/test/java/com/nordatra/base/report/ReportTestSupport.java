package com.nordatra.base.report;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalvafen.eseecloud30.AssetsAliReportConfigProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordatra.base.report.ali.AliProducerProvider;
import com.nordatra.base.report.ali.AliReportConfig;
import com.nordatra.base.report.database.LocalEventDB;
import com.nordatra.base.report.database.LocalEventEntity;
import com.nordatra.base.report.event.Event;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stub.ans.AnsAgent;

/** Shared by the report tests: a fresh process state, the log lines written and the queued rows. */
public class ReportTestSupport {

    private static final ExecutorService DB_THREAD = Executors.newSingleThreadExecutor();

    /** Robolectric keeps static state between tests but gives each test new files: drop what points at old ones. */
    public static void resetProcessState() throws Exception {
        for (String name : new String[]{"CLIENTS", "CONFIGS"}) {
            Field field = AliProducerProvider.class.getDeclaredField(name);
            field.setAccessible(true);
            ((Map<?, ?>) field.get(null)).clear();
        }
        // Dropped, not closed: the app's report thread may be opening it, and closing would deadlock with that.
        Field db = LocalEventDB.class.getDeclaredField("sInstance");
        db.setAccessible(true);
        db.set(null, null);
        AnsAgent.TRACKED.clear();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static AliReportConfig assetsConfig() {
        return new AssetsAliReportConfigProvider(app()).provideAliConfigSync();
    }

    public static <E extends Event> E aliEvent(E event) {
        event.setPlatform("ALI");
        event.setOperation("click");
        return event;
    }

    /** The JSON lines that the log client wrote for this logstore. */
    public static List<JsonObject> lines(String logstore) {
        File file = new File(app().getFilesDir(), "sls/" + logstore + ".log");
        List<JsonObject> lines = new ArrayList<>();
        try {
            if (file.exists()) {
                for (String line : Files.readAllLines(file.toPath())) {
                    lines.add(JsonParser.parseString(line).getAsJsonObject());
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return lines;
    }

    public static List<String> eventIds(String logstore) {
        List<String> ids = new ArrayList<>();
        for (JsonObject line : lines(logstore)) {
            ids.add(line.get("EventID").getAsString());
        }
        return ids;
    }

    /** Room refuses the main thread, which is the test's. */
    public static <T> T onDbThread(Callable<T> task) {
        try {
            return DB_THREAD.submit(task).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static List<LocalEventEntity> rows() {
        return onDbThread(() -> LocalEventDB.instance(app()).localEventDao().getAll());
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The app's provider with the settings that a test gives it; counts the async requests. */
    public static class TestProvider extends AssetsAliReportConfigProvider {
        public AliReportConfig config;
        public final AtomicInteger asyncCalls = new AtomicInteger();

        public TestProvider(AliReportConfig config) {
            super(app());
            this.config = config;
        }

        @Override
        public AliReportConfig provideAliConfigSync() {
            return config;
        }

        @Override
        public void provideAliConfigAsync(String logStore, String operation, ConfigCallback callback) {
            asyncCalls.incrementAndGet();
            callback.onConfig(logStore, operation, config);
        }
    }
}
