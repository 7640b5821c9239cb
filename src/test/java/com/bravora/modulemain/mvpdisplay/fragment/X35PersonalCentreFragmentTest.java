/*
 * Exercises the personal centre page inside MainActivity under Robolectric with a TestBackend
 * rule. Each test resets shared singletons, sets login, locale or JAODMManager switches, launches
 * the activity and flattens the RecyclerView into row strings. Rows are clicked to check the
 * intents and dialogs they produce, and the tests also read user_cache preferences, LiveDataBus
 * values and reported app_use lines. The version tests follow the check dialog, the
 * NewVersionActivity prompt, the relaunch intent with from=28, download, install and the failure
 * paths. Waiting goes through idleUntil with a condition.
 */
package com.bravora.modulemain.mvpdisplay.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stub.backend.TestBackend.FRIEND;
import static stub.backend.TestBackend.OWNER;
import static stub.backend.TestBackend.idleUntil;
import static stub.backend.TestBackend.login;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravora.commonutils.cache.HabitCache;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.mvvmbase.LiveDataBus;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.modulemain.R;
import com.bravora.modulemain.activity.NewVersionActivity;
import com.chunhui.moduleperson.activity.help.HelpAndFeedBackActivity;
import com.chunhui.moduleperson.activity.setting.SettingActivity;
import com.chunhui.moduleperson.activity.share.DeviceShareManageActivity;
import com.dalvafen.bussiness.helper.ProcessDetectHelper;
import com.dalvafen.device.cloud.activity.CloudStoreActivity03;
import com.dalvafen.eseecloud30.MainActivity;
import com.google.gson.JsonObject;
import com.nordatra.base.report.ReportTestSupport;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stub.backend.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class X35PersonalCentreFragmentTest {

    @Rule
    public TestBackend backend = new TestBackend();

    private ActivityController<MainActivity> controller;

    @Before
    public void freshState() throws Exception {
        ReportTestSupport.resetProcessState();
        // singletons bound to an earlier test's application or settings
        Field cache = UserCache.class.getDeclaredField("sInstance");
        cache.setAccessible(true);
        cache.set(null, null);
        // A new JAODMManager starts from default switches, which the ODM tests then change through
        // getJaMe.
        JAODMManager.mJAODMManager = new JAODMManager();
        for (String key : Arrays.asList("check_user_region", "check_user_bind_email")) {
            // observeForever delivers the current value at once, so clearing these keys to null
            // keeps last(...) null until the screen posts a real value.
            LiveDataBus.getInstance().with(key, Object.class).setValue(null);
        }
        // Starting false keeps the My shares row without a red dot until a test posts true.
        LiveDataBus.getInstance().with("close_share_dialog", Boolean.class).setValue(false);
        // the prompt of the stand-in's newer version was shown: an automatic check stays quiet
        HabitCache.setUpgradeShowedVersion("4.9.1.0");
    }

    private MainActivity launch() {
        // setup runs the activity to resumed and visible; each launch replaces controller, so the
        // helpers below read the newest activity.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** The rows the screen shows, top to bottom: title, then " | description" and " •" (red dot) when shown. */
    private List<String> rows() {
        // Runs posted main-thread work first, so postValue calls and adapter updates are reflected
        // in the rows.
        ShadowLooper.idleMainLooper();
        RecyclerView list = controller.get().findViewById(R.id.contentRv);
        // RecyclerView adds no child views until it is measured and laid out; 8000 pixels of
        // height lets every row be bound instead of only the first screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<String> rows = new ArrayList<>();
        collect(list, rows);
        return rows;
    }

    private static void collect(View view, List<String> rows) {
        if (view.getId() == R.id.titleTv) {
            ViewGroup row = (ViewGroup) view.getParent();
            String description = ((TextView) row.findViewById(R.id.descTv)).getText().toString();
            rows.add(((TextView) view).getText() + (description.isEmpty() ? "" : " | " + description)
                    + (row.findViewById(R.id.redDotView).getVisibility() == View.VISIBLE ? " •" : ""));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    private View row(String title) {
        // Called only for its idling and layout, so the row views exist before they are searched.
        rows();
        List<View> found = new ArrayList<>();
        // The double cast lets the List<View> be passed where ArrayList<View> is required, and it
        // holds because found is an ArrayList. The text search matches contained text ignoring
        // case, and the first match's parent is taken as the row.
        controller.get().findViewById(R.id.contentRv).findViewsWithText((ArrayList<View>) (List<?>) found, title, View.FIND_VIEWS_WITH_TEXT);
        return (View) found.get(0).getParent();
    }

    private Intent clickOpens(String title) {
        row(title).performClick();
        // Returns null when the click starts nothing, as for My shares while logged out.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutScreenRowsAndClicks() {
        login(null);
        launch();
        // The logged-out list; the last two rows carry descriptions.
        assertEquals(Arrays.asList("Personal information", "Cloud storage", "My orders", "My shares", "My photos",
                "Cloud packages", "Data plans", "Smart services", "Value-added services", "Settings",
                "Cloud code activation", "Demo centre", "Help and feedback", "Privacy settings", "Privacy policy",
                "User experience plan | Off", "Version | 4.9.0.9"), rows());

        // Logged out, My shares starts nothing and shows a login dialog instead.
        assertNull(clickOpens("My shares"));
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        assertEquals("Please log in to use this feature", text(login, R.id.contentTv));

        assertEquals(SettingActivity.class.getName(), clickOpens("Settings").getComponent().getClassName());
        Intent help = clickOpens("Help and feedback");
        assertEquals(HelpAndFeedBackActivity.class.getName(), help.getComponent().getClassName());
        // Defaulting getBooleanExtra to true makes a missing extra fail this check.
        assertFalse(help.getBooleanExtra("newhelpandfeedback", true));
        assertEquals("personal_help_service", help.getStringExtra("refer_from"));
        Intent cloud = clickOpens("Data plans");
        assertEquals(CloudStoreActivity03.class.getName(), cloud.getComponent().getClassName());
        // Data plans opens the cloud store with from=55; the default 0 would reveal a missing
        // extra.
        assertEquals(55, cloud.getIntExtra("from", 0));
        assertEquals("https://www.example.com/privacy", clickOpens("Privacy policy").getStringExtra("url"));
    }

    @Test
    public void loggedInBindInfoPrivacyAndFeedback() {
        login(OWNER);
        UserCache.getInstance().setUserName("Olivia Owner");
        List<Object> region = new ArrayList<>(), bindEmail = new ArrayList<>();
        // These observers record every value posted on the two keys; last() of each list is the
        // newest.
        LiveDataBus.getInstance().with("check_user_region", Pair.class).observeForever(region::add);
        LiveDataBus.getInstance().with("check_user_bind_email", Boolean.class).observeForever(bindEmail::add);
        launch();
        // Waits for three signs that the account load finished: the help red dot, the experience
        // plan turned On, and a posted region.
        idleUntil(() -> rows().contains("Help and feedback •") && rows().contains("User experience plan | On") && last(region) != null);

        // The screen is expected to copy the account's bind mail, region code, register time,
        // per-device bind times and experience-plan choice into the user_cache preferences.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("user_cache", Context.MODE_PRIVATE);
        assertEquals("owner@example.com", prefs.getString("bind_mail", null));
        assertEquals("eu", prefs.getString("ngw_region_code", null));
        assertEquals(1690000000, prefs.getInt("user_register_time", 0));
        assertTrue(prefs.getString("user_dev_bind_time", "").contains("\"2002\":1710000000"));
        assertTrue(prefs.getBoolean("allow_experiences_plan", false));
        // The region arrives as the pair ("GB", 1), and the bind-email key carries true.
        assertEquals(Pair.create("GB", 1), last(region));
        assertEquals(true, last(bindEmail));

        // Logged in, My shares opens the manage screen. rows() idles first, so each posted
        // close_share_dialog value shows: true adds the red dot and false clears it.
        assertEquals(DeviceShareManageActivity.class.getName(), clickOpens("My shares").getComponent().getClassName());
        LiveDataBus.getInstance().with("close_share_dialog", Boolean.class).postValue(true);
        assertTrue(rows().contains("My shares •"));
        LiveDataBus.getInstance().with("close_share_dialog", Boolean.class).postValue(false);
        assertTrue(rows().contains("My shares"));
    }

    @Test
    public void versionCheckDownloadAndInstall() {
        launch();
        // The manual check shows a checking dialog and then prompts for the newer version, even
        // though setup marked that version as shown.
        row("Version").performClick();
        assertEquals("Checking for a new version…", text(ShadowDialog.getLatestDialog(), R.id.contentTv));
        Intent prompt = awaitStarted(NewVersionActivity.class);
        assertEquals("4.9.1.0", prompt.getStringExtra("version"));

        // The prompt is built on its own; its confirm button starts an intent with from=28, which
        // is fed back to MainActivity through newIntent to start the download.
        Activity promptActivity = Robolectric.buildActivity(NewVersionActivity.class, prompt).setup().get();
        promptActivity.findViewById(R.id.confirmBtn).performClick();
        Intent relaunch = shadowOf(promptActivity).getNextStartedActivity();
        assertEquals(28, relaunch.getIntExtra("from", 0));
        controller.newIntent(relaunch);

        // Grants the install-packages permission, so the flow can end with an install offer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        // A dialog with a confirm button and install text means the download finished.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn) != null
                && text(ShadowDialog.getLatestDialog(), R.id.contentTv).contains("Install it now"));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is posted during the download.
        assertEquals(1, shadowOf(notifications).size());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The install intent uses the APK MIME type and a content URI from the app's file provider
        // authority.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.dhom.yttysx.fileProvider", install.getData().getAuthority());
        // The row still shows the installed version, since nothing has been installed.
        assertTrue(rows().contains("Version | 4.9.0.9"));
        List<String> steps = new ArrayList<>();
        idleUntil(() -> {
            // The list is cleared on each poll so repeated reads of the same lines do not add
            // duplicates; the wait ends at four steps, then their order is checked.
            steps.clear();
            for (JsonObject line : ReportTestSupport.lines("app_use")) {
                if (line.get("EventID").getAsString().equals("app_upgrade")) {
                    steps.add(line.get("step").getAsString());
                }
            }
            return steps.size() == 4;
        });
        assertEquals(Arrays.asList("prompt", "confirm", "download_start", "download_success"), steps);
    }

    @Test
    public void odmSwitchesAddAndRemoveRows() {
        // The switches are set on the fresh JaMe before launch, so the first build of the rows
        // sees them.
        JAODMManager.JaMe settings = JAODMManager.mJAODMManager.getJaMe();
        settings.wooCloudStyle.enableAdd = true;
        settings.liveChatUrl = "https://chat.example.com/";
        settings.proSoCamStyle = true;
        settings.ASMTStyle = true;
        launch();
        // subList(9, 23) is the 14 rows from index 9 on, the stretch these switches replace and
        // extend.
        assertEquals(Arrays.asList("Store", "Home page", "Customer support", "Warranty", "4G data plan", "Settings",
                "Cloud code activation", "Demo centre", "Help", "Live chat", "Privacy settings", "Privacy policy",
                "Configure APN", "Version | 4.9.0.9"), rows().subList(9, 23));
        assertEquals("https://shop.example.com/", clickOpens("Store").getStringExtra("url"));
        assertEquals("https://chat.example.com/", clickOpens("Live chat").getStringExtra("url"));

        settings.cpplusStyle.enable = true;
        // With cpplusStyle also on, a second launch drops Demo centre from after Cloud code
        // activation, so indexes 14 to 16 run straight to Privacy settings.
        launch();
        assertEquals(Arrays.asList("Settings", "Cloud code activation", "Privacy settings"), rows().subList(14, 17));
    }

    @Test
    public void cloudCodeAndPhotoRowsFollowTheSupportFlags() {
        JAODMManager.JaMe settings = JAODMManager.mJAODMManager.getJaMe();
        settings.supportPhoto = false;
        launch();
        // Without photos, Cloud packages moves up to index 4, and Cloud code activation reaches
        // index 9, where Settings was.
        assertEquals(Arrays.asList("Personal information", "Cloud storage", "My orders", "My shares", "Cloud packages"),
                rows().subList(0, 5));
        assertEquals("Cloud code activation", rows().get(9));

        settings.supportCloudStore = false;
        // The flag is reread on pause and resume, not only at launch; resume also reports a
        // page_view whose page is PMy.
        controller.pause().resume();
        assertEquals("PMy", awaitStat("page_view").get("page").getAsString());
        // Index 9 now holds Demo centre, so the cloud code row is gone while the top five rows
        // stay.
        assertEquals("Demo centre", rows().get(9));
        assertEquals(Arrays.asList("Personal information", "Cloud storage", "My orders", "My shares", "Cloud packages"),
                rows().subList(0, 5));

        settings.supportCloudStore = true;
        controller.pause().resume();
        // Turning the flag back on restores Settings, Cloud code activation and Demo centre at
        // indexes 8 to 10.
        assertEquals(Arrays.asList("Settings", "Cloud code activation", "Demo centre"), rows().subList(8, 11));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseLocaleShopLinkAndDocuments() {
        login(OWNER);
        List<Object> bindEmail = new ArrayList<>(), region = new ArrayList<>();
        LiveDataBus.getInstance().with("check_user_bind_email", Boolean.class).observeForever(bindEmail::add);
        LiveDataBus.getInstance().with("check_user_region", Pair.class).observeForever(region::add);
        launch();
        // Once the region has come, no bind-email value has been posted under this locale.
        idleUntil(() -> last(region) != null);
        assertNull(last(bindEmail));
        List<String> rows = rows();
        // This locale adds a shop row at index 9 and two document rows, each opening its own URL.
        assertEquals("Camera deals", rows.get(9));
        assertTrue(rows.containsAll(Arrays.asList("个人信息收集清单", "第三方共享信息清单")));
        assertEquals("https://www.example.com/third-party", clickOpens("第三方共享信息清单").getStringExtra("url"));

        assertEquals("https://shop.example.com/cameras", clickOpens("Camera deals").getStringExtra("url"));
        // The shop click is reported as my_click_scrolling with the row text, its target URL and a
        // shop id.
        JsonObject click = awaitStat("my_click_scrolling");
        assertEquals("Camera deals", click.get("text").getAsString());
        assertEquals("https://shop.example.com/cameras", click.get("jump_url").getAsString());
        assertEquals("shop-1", click.get("shop_id").getAsString());
    }

    @Test
    public void registerTimeKeepsItsValueWhenNotDigits() {
        login(FRIEND);
        // The register time set before launch is expected to survive the account load, while
        // bind_mobile is filled in from the account.
        UserCache.getInstance().setUserRegisterTime(123);
        List<Object> region = new ArrayList<>();
        LiveDataBus.getInstance().with("check_user_region", Pair.class).observeForever(region::add);
        launch();
        idleUntil(() -> last(region) != null);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("user_cache", Context.MODE_PRIVATE);
        assertEquals("+44 7700 900123", prefs.getString("bind_mobile", null));
        assertEquals(123, prefs.getInt("user_register_time", 0));
    }

    @Test
    public void automaticVersionCheckPromptsOncePerVersion() {
        // Clearing the shown version lets the automatic check prompt, and the prompt records the
        // version it offered.
        HabitCache.setUpgradeShowedVersion(null);
        launch();
        assertEquals("4.9.1.0", awaitStarted(NewVersionActivity.class).getStringExtra("version"));
        assertEquals("4.9.1.0", HabitCache.getUpgradeShowedVersion());

        // A second launch idles until over a second of wall-clock time has passed; with the
        // version already recorded, no activity is started.
        launch();
        long answered = System.currentTimeMillis() + 1000;
        idleUntil(() -> System.currentTimeMillis() > answered);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void versionLatestAndCheckFailure() {
        // The backend now reports the installed version, so the check finds nothing newer.
        backend.server.state.appVersion.addProperty("versionName", "4.9.0.9");
        launch();
        row("Version").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        idleUntil(() -> text(dialog, R.id.contentTv).equals("This is the latest version"));
        // Three seconds of looper time is enough for the latest-version dialog to close itself.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());

        // With the server stopped, the check fails and a new dialog replaces the first one; it has
        // no visible cancel button, and confirm closes it.
        backend.server.stop();
        row("Version").performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != dialog);
        Dialog failure = ShadowDialog.getLatestDialog();
        assertEquals("Could not check for a new version", text(failure, R.id.contentTv));
        assertEquals(View.GONE, failure.findViewById(R.id.cancelBtn).getVisibility());
        failure.findViewById(R.id.confirmBtn).performClick();
        assertFalse(failure.isShowing());
    }

    @Test
    public void downloadFailureResetsTheVersionRow() {
        launch();
        row("Version").performClick();
        awaitStarted(NewVersionActivity.class);
        // the backend moves on to a newer version: the one found is no longer served
        backend.server.state.appVersion.addProperty("versionName", "4.9.2.0");
        // An intent with from=28 takes the same download path as the prompt's confirm button.
        controller.newIntent(new Intent().putExtra("from", 28));
        // The interceptor is on while the download runs and turns off once it fails, leaving the
        // version row unchanged and no notification posted.
        assertTrue(ProcessDetectHelper.getInterceptor().shouldIntercept());
        idleUntil(() -> !ProcessDetectHelper.getInterceptor().shouldIntercept());
        assertTrue(rows().contains("Version | 4.9.0.9"));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notifications).size());
    }

    /** The last stat event of this id that the log service stand-in wrote. */
    private static JsonObject awaitStat(String eventId) {
        // The one-slot array lets the lambda store a result; the loop keeps overwriting it, so the
        // last matching line wins.
        JsonObject[] found = new JsonObject[1];
        idleUntil(() -> {
            for (JsonObject line : ReportTestSupport.lines("app_use")) {
                if (line.get("EventID").getAsString().equals(eventId)) {
                    found[0] = line;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static Object last(List<Object> values) {
        // Gives null both when nothing was observed and when the newest observed value was null.
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }

    private static Intent awaitStarted(Class<?> activity) {
        Intent[] started = new Intent[1];
        // Each poll takes one started intent, so intents for other activities are dropped while
        // waiting.
        idleUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(activity.getName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }
}
