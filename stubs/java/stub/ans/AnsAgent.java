/*
 * Stand-in for the ANS analytics SDK (not served; an analytics service is not rebuilt here): it
 * records each event it is given, in memory, and logs it in debug mode.
 */
package stub.ans;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnsAgent {

    /** The events tracked so far: the event id under "event", then its properties. */
    public static final List<Map<String, Object>> TRACKED = new CopyOnWriteArrayList<>();

    private static int sDebugMode;

    public static void setDebugMode(int mode) {
        sDebugMode = mode;
    }

    public static void track(String eventId, Map<String, Object> properties) {
        properties.put("event", eventId);
        TRACKED.add(properties);
        if (sDebugMode != 0) {
            Log.d("AnsAgent", "track: " + properties);
        }
    }
}
