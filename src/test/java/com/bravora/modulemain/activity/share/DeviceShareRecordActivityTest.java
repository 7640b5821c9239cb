/*
 * Drives the share record screen under Robolectric with a TestBackend rule. Setup logs in the
 * owner account and waits for the device list; open starts the screen for a uid, and rows reads
 * the RecyclerView back as text. Shares are added through EseeShareApi or by editing server state,
 * and LiveDataBus posts on the add, cancel, permission and name keys make the screen refresh. The
 * tests check rows, the limit tip, toasts, the app_use report and the share passed to
 * SharePermissionEditActivity.
 */
package com.bravora.modulemain.activity.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravora.commonutils.mvvmbase.LiveDataBus;
import com.bravora.modulemain.R;
import com.chunhui.moduleperson.pojo.MineDeviceShareInfo;
import com.dalvafen.http.business.EseeShareApi;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nordatra.base.report.ReportTestSupport;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.backend.TestBackend;

/** The share record screen as the app opens it: a device of the logged-in account, its shares from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DeviceShareRecordActivityTest {

    @Rule
    public TestBackend backend = new TestBackend();

    private DeviceShareRecordActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        ReportTestSupport.resetProcessState();
        TestBackend.login(TestBackend.OWNER);
        DeviceListManager.getDefault().loadDevices();
        // The screen looks its device up in this list, and an unknown uid finishes it, so the load
        // must be done before any open.
        TestBackend.idleUntil(() -> DeviceListManager.getDefault().findDevice("ESEE2001") != null);
    }

    private void open(String uid) {
        Intent intent = new Intent(ReportTestSupport.app(), DeviceShareRecordActivity.class).putExtra("uid_key", uid);
        activity = Robolectric.buildActivity(DeviceShareRecordActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.recycler_view);
    }

    /** Waits until the rows show these texts: "name/status" of a share, the text of the empty row. */
    private void awaitRows(String... rows) {
        // The whole list must equal the expected one in order, so an extra, missing or reordered
        // row keeps idleUntil waiting.
        TestBackend.idleUntil(() -> rows().equals(Arrays.asList(rows)));
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row that is itself a TextView is the empty row and is read whole; a share row
            // becomes name/status from its two text views.
            rows.add(row instanceof TextView ? ((TextView) row).getText().toString()
                    : text(row, R.id.share_name_tv) + "/" + text(row, R.id.share_status_tv));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private View limitTip() {
        return activity.findViewById(R.id.limit_tip);
    }

    private void share(String account, int shareLinkLife) {
        TestBackend.Reply<String> reply = new TestBackend.Reply<String>() { };
        EseeShareApi.shareDeviceWithAccount(account, "2002", 1, 0, shareLinkLife, null, reply);
        // await blocks until the backend answers, so the share exists before the screen is told to
        // reload.
        reply.await();
    }

    private static MineDeviceShareInfo info(String json) {
        return new Gson().fromJson(json, MineDeviceShareInfo.class);
    }

    /** The share that a click on this row hands to the permission editor. */
    private MineDeviceShareInfo clickToEditor(int row) {
        list.getChildAt(row).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only what was
        // started since the previous read.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SharePermissionEditActivity.class.getName(), started.getComponent().getClassName());
        return (MineDeviceShareInfo) started.getSerializableExtra("device_share_info");
    }

    @Test
    public void showsTheDevicesSharesAndReportsTheirNumber() throws Exception {
        open("ESEE2001");
        awaitRows("Felix Friend/Accepted", "Gina Guest/Waiting for acceptance");
        assertEquals("Share history", ((TextView) activity.findViewById(R.id.common_title_tv)).getText().toString());
        assertEquals(View.GONE, limitTip().getVisibility());

        // The report is awaited because it arrives apart from the UI; number is the share count as
        // text, 2 for the two rows shown.
        ReportTestSupport.await(() -> !ReportTestSupport.lines("app_use").isEmpty());
        JsonObject line = ReportTestSupport.lines("app_use").get(0);
        assertEquals("enter_sharing_record_page", line.get("EventID").getAsString());
        assertEquals("2", line.get("number").getAsString());
        assertEquals("ESEE2001", line.get("device_uid").getAsString());
    }

    @Test
    public void anUnknownDeviceFinishesTheScreenAndAFailedLoadShowsTheEmptyRow() {
        open("ESEE9999");
        // ESEE9999 is not in the loaded list, so the screen finishes at once.
        assertTrue(activity.isFinishing());

        // With the server stopped the load fails, and the screen shows the same empty row as a
        // device without shares.
        backend.server.stop();
        open("ESEE2001");
        awaitRows("No share history");
    }

    @Test
    public void theLimitTipShowsOnceTheSharesReachTheDevicesLimit() {
        open("ESEE2002");
        awaitRows("No share history");
        assertEquals(View.GONE, limitTip().getVisibility());

        // The three shares exist on the backend first; the add_new_share post is what makes the
        // screen reload, and it also raises the toast.
        share("friend@example.com", 0);
        share("guest@example.com", 0);
        share("neighbour@example.com", 0);
        LiveDataBus.getInstance().with("add_new_share", String.class).postValue("neighbour@example.com");
        awaitRows("Felix Friend/Waiting for acceptance", "Gina Guest/Waiting for acceptance",
                "Nina Neighbour/Waiting for acceptance");
        assertEquals("Invitation sent", ShadowToast.getTextOfLatestToast());
        // Three rows reach the device's limit (three, as the tip text states), so the tip becomes
        // visible.
        assertEquals(View.VISIBLE, limitTip().getVisibility());
        assertEquals("This device can be shared with at most 3 users",
                ((TextView) activity.findViewById(R.id.tips_tv)).getText().toString());

        // Cancelling shareId 3004 removes the middle row, the second share made above; at two
        // shares the count is below the limit and the tip hides.
        LiveDataBus.getInstance().with("cancel_share", MineDeviceShareInfo.class).postValue(info("{shareId: 3004}"));
        awaitRows("Felix Friend/Waiting for acceptance", "Nina Neighbour/Waiting for acceptance");
        assertEquals(View.GONE, limitTip().getVisibility());
    }

    @Test
    public void aClickOpensAnAcceptedShareAndTellsOfAnExpiredInvitation() {
        // Two new invitations on device 2002, one with link life 3600 and one with 0.
        share("friend@example.com", 3600);
        share("guest@example.com", 0);
        // the seed's accepted share and expired invitation move to this device too
        backend.server.state.shares.get(0).deviceId = 2002;
        backend.server.state.shares.get(1).deviceId = 2002;
        // The rows list the moved seed shares first, then the two new invitations.
        open("ESEE2002");
        awaitRows("Felix Friend/Accepted", "Gina Guest/Waiting for acceptance",
                "Felix Friend/Waiting for acceptance", "Gina Guest/Waiting for acceptance");

        // The accepted row opens the editor, carrying shareId 3001.
        assertEquals(3001, clickToEditor(0).getShareId());
        // Row 1 is the seed's expired invitation and raises a toast. Rows 2 and 3 are the new
        // pending invitations; one toast in all and no started activity show that their clicks do
        // neither.
        list.getChildAt(1).performClick();
        assertEquals("This invitation has expired", ShadowToast.getTextOfLatestToast());
        list.getChildAt(2).performClick();
        list.getChildAt(3).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void permissionAndNameChangesUpdateTheRows() {
        open("ESEE2001");
        awaitRows("Felix Friend/Accepted", "Gina Guest/Waiting for acceptance");
        // The clicked share is copied through JSON, so setting its permission leaves the screen's
        // own object unchanged; only the share_permission_change post can then make a fresh click
        // report 2.
        MineDeviceShareInfo changed = info(new Gson().toJson(clickToEditor(0)));
        changed.setSharePermission(2);
        LiveDataBus.getInstance().with("share_permission_change", MineDeviceShareInfo.class).postValue(changed);
        TestBackend.idleUntil(() -> clickToEditor(0).getSharePermission() == 2);

        // The account's name changes on the server, and posting its id on share_user_name_change
        // makes the screen show the new name.
        backend.server.state.accountById(1002).userName = "Felix Renamed";
        LiveDataBus.getInstance().with("share_user_name_change", Long.class).postValue(1002L);
        awaitRows("Felix Renamed/Accepted", "Gina Guest/Waiting for acceptance");
    }
}
