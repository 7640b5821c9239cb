/*
 * Starts the app's launcher activity under Robolectric against a local backend server seeded from
 * stubs/backend/seed.json, with a signed-in user already placed in UserCache, then reports what
 * the personal centre shows. The server's URL reaches the app through the backend.url system
 * property, so it must be set before the activity is built. After the main looper has been drained
 * for two seconds, the decor view is laid out at 400 by 1200 pixels. Its title rows are printed,
 * then any activity the app started, and finally a PNG of the screen is written.
 */
package com.dalvafen.eseecloud30;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravora.commonutils.cache.UserCache;
import com.bravora.modulemain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Paths;

import stub.backend.BackendServer;

/**
 * The app's start under Robolectric (README): the backend stand-in on a loopback port, the seed
 * account owner@example.com signed in (its token and name put in UserCache, as the sign-in service
 * would), then the launcher. Prints the rows the screen shows and saves target/personal-centre.png.
 * Run: mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port on the loopback address, and url() then reports
        // the address actually bound.
        BackendServer server = new BackendServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0),
                Paths.get("stubs/backend/seed.json")).start();
        System.setProperty("backend.url", server.url());
        UserCache.getInstance().setAccessToken("token-owner-1001");
        UserCache.getInstance().setUserName("owner@example.com");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the backend's answers (bind information, privacy, feedback reply, version) arrive
        long until = System.currentTimeMillis() + 2000;
        // Robolectric's main looper runs posted work only when it is idled, so the loop idles it
        // every 20 ms until two seconds pass, giving the backend's replies time to reach the
        // screen.
        while (System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        View screen = activity.getWindow().getDecorView();
        // The decor view has no size of its own here, so it is measured and laid out to the same
        // 400 by 1200 as the configured qualifiers and the bitmap before anything is read or
        // drawn.
        screen.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 400, 1200);
        System.out.println("Personal centre rows:");
        print(activity.findViewById(R.id.contentRv));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started != null) {
            System.out.println("Started: " + started.getComponent().getShortClassName() + " " + started.getExtras());
        }
        Bitmap bitmap = Bitmap.createBitmap(400, 1200, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/personal-centre.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/personal-centre.png");
        server.stop();
    }

    /**
     * Walks the view tree depth first and takes each view with id titleTv as a row title. Its
     * parent's descTv text is printed in brackets when not empty, followed by "(red dot)" when the
     * parent's redDotView is visible.
     */
    private static void print(View view) {
        if (view.getId() == R.id.titleTv) {
            ViewGroup row = (ViewGroup) view.getParent();
            CharSequence description = ((TextView) row.findViewById(R.id.descTv)).getText();
            System.out.println("  " + ((TextView) view).getText() + (description.length() == 0 ? "" : "  [" + description + "]")
                    + (row.findViewById(R.id.redDotView).getVisibility() == View.VISIBLE ? "  (red dot)" : ""));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
