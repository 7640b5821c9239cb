package stub.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravora.commonutils.cache.UserCache;
import com.nordatra.base.http.error.HttpError;
import com.nordatra.base.http.inter.IHttpObserver;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/**
 * Test rule: the backend stand-in in-process on a loopback port, fresh from the seed for each test,
 * with backend.url pointing at it.
 */
public class TestBackend extends ExternalResource {

    public static final String OWNER = "token-owner-1001";
    public static final String FRIEND = "token-friend-1002";
    public static final String NEIGHBOUR = "token-neighbour-1004";

    public BackendServer server;

    @Override
    protected void before() throws IOException {
        server = new BackendServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0),
                Paths.get("stubs/backend/seed.json")).start();
        System.setProperty("backend.url", server.url());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("backend.url");
    }

    public static void login(String accessToken) {
        UserCache.getInstance().setAccessToken(accessToken);
    }

    /**
     * Runs the main looper until done holds (at most about 10 s of real time; counted in rounds,
     * since the sandbox's System clock is the fake one that idling moves on).
     */
    public static void idleUntil(BooleanSupplier done) {
        for (int round = 0; round < 2000 && !done.getAsBoolean(); round++) {
            ShadowLooper.idleMainLooper();
            LockSupport.parkNanos(5_000_000);
        }
        assertTrue("no reply in time", done.getAsBoolean());
    }

    /** Keeps one reply; make it as an anonymous subclass (new Reply<X>() {}) so its type argument is seen. */
    public static class Reply<T> implements IHttpObserver<T> {
        public volatile boolean done;
        public T data;
        public int code;

        @Override
        public void onHttpSuccess(String requestId, T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onHttpError(String requestId, int code, HttpError error) {
            this.code = code;
            done = true;
        }

        public T await() {
            idleUntil(() -> done);
            assertEquals("error reply", 0, code);
            return data;
        }

        public int awaitError() {
            idleUntil(() -> done);
            return code;
        }
    }
}
