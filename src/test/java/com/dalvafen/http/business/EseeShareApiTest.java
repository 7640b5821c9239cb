/*
 * Drives EseeShareApi against the TestBackend rule, switching between seeded accounts with login
 * before each call. Each call gets an anonymous Reply subclass: await returns the delivered data
 * and awaitError returns the delivered error code. One test walks a share through invitation,
 * confirmation, listing, modification, deletion and QR-code use. The others replace backend
 * handlers with recorders to check the exact parameters sent, check how errors surface, and check
 * that a cancelled request never calls back.
 */
package com.dalvafen.http.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static stub.backend.TestBackend.FRIEND;
import static stub.backend.TestBackend.NEIGHBOUR;
import static stub.backend.TestBackend.OWNER;
import static stub.backend.TestBackend.login;

import com.dalvafen.http.pojo.base.CommonDataListBean;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.http.pojo.share.ShareDeviceInfo;
import com.dalvafen.http.pojo.share.ShareInvitation;
import com.dalvafen.http.pojo.share.ShareQRCodeInfo;
import com.dalvafen.http.pojo.share.ShareRemoveInfo;
import com.dalvafen.http.pojo.share.ShareResult;
import com.nordatra.base.http.RequestManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stub.backend.TestBackend;
import stub.backend.TestBackend.Reply;

@RunWith(RobolectricTestRunner.class)
public class EseeShareApiTest {

    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * Lists every share the logged-in account has made and keeps only those for the given device
     * id, so the assertions that follow see a single device's shares.
     */
    private List<ShareDeviceInfo> ownersShares(String eseeId) {
        Reply<CommonDataListBean<ShareDeviceInfo>> reply = new Reply<CommonDataListBean<ShareDeviceInfo>>() { };
        EseeShareApi.getShareDeviceList(reply);
        List<ShareDeviceInfo> shares = new ArrayList<>(reply.await().getList());
        shares.removeIf(share -> !share.getEseeId().equals(eseeId));
        return shares;
    }

    @Test
    public void shareLifeCycle() {
        login(OWNER);
        Reply<String> shared = new Reply<String>() { };
        // Shares device 2002 with the friend account, passing capabilities 1 and 3; the friend
        // must then see exactly one pending invitation to confirm.
        EseeShareApi.shareDeviceWithAccount("friend@example.com", "2002", 1, 0, 3600, Arrays.asList(1, 3), shared);
        shared.await();

        login(FRIEND);
        Reply<CommonDataListBean<ShareInvitation>> invitations = new Reply<CommonDataListBean<ShareInvitation>>() { };
        EseeShareApi.getAccountShareInvitation(invitations);
        List<ShareInvitation> pending = invitations.await().getList();
        assertEquals(1, pending.size());
        Reply<String> confirmed = new Reply<String>() { };
        EseeShareApi.confirmShareInvitation(pending.get(0).getShareConfirmId(), 1, confirmed);
        confirmed.await();

        login(OWNER);
        Reply<CommonDataListBean<ShareResult>> results = new Reply<CommonDataListBean<ShareResult>>() { };
        EseeShareApi.getAccountShareResult(results);
        // Counts the owner's confirmed results addressed to the friend account; two are expected
        // once this confirmation has gone through.
        assertEquals(2, results.await().getList().stream()
                .filter(r -> r.getToAccount().equals("friend@example.com") && r.getConfirmStatus() == 1).count());
        // The listing names the device ESEE2002 while the share call above was given the bare
        // "2002".
        ShareDeviceInfo share = ownersShares("ESEE2002").get(0);
        assertEquals("Felix Friend", share.getToUserName());
        assertEquals(1, share.getConfirmStatus());
        assertEquals(Arrays.asList(1, 3), share.getCapabilities());

        Reply<String> modified = new Reply<String>() { };
        // The share id is cast to int for modifyShareSetting. The new permission 2, capability 4
        // and life 7200 must all show up in the next listing.
        EseeShareApi.modifyShareSetting((int) share.getShareId(), 2, Collections.singletonList(4), 7200, modified);
        modified.await();
        share = ownersShares("ESEE2002").get(0);
        assertEquals(2, share.getSharePermission());
        assertEquals(Collections.singletonList(4), share.getCapabilities());
        assertEquals(7200, share.getShareLife());

        Reply<ShareRemoveInfo> removed = new Reply<ShareRemoveInfo>() { };
        // The id is passed as a plain string; shareIdsWrappedInBrackets shows it is sent wrapped
        // in brackets.
        EseeShareApi.deleteDevice(OWNER, String.valueOf(share.getShareId()), 0, removed);
        removed.await();
        assertEquals(0, ownersShares("ESEE2002").size());

        Reply<ShareQRCodeInfo> qrCode = new Reply<ShareQRCodeInfo>() { };
        // A QR code for the device is issued and its token redeemed by the neighbour account. The
        // redemption returns the device and leaves a confirmed share, which is the only entry
        // because the removal above emptied the list.
        EseeShareApi.getQRCode(OWNER, "ESEE2002", 1, 600, 0, null, qrCode);
        Reply<DeviceInfo> device = new Reply<DeviceInfo>() { };
        EseeShareApi.useQRCodeNew(qrCode.await().getToken(), NEIGHBOUR, device);
        assertEquals("Garden", device.await().getNickname());
        share = ownersShares("ESEE2002").get(0);
        assertEquals("Nina Neighbour", share.getToUserName());
        assertEquals(1, share.getConfirmStatus());
    }

    /**
     * Replaces the backend handler for a path with one that stores every parameter map it receives
     * and answers an empty JSON object. The returned list fills as requests arrive, so it should
     * be read only after the replies are awaited.
     */
    private List<Map<String, String>> record(String path) {
        List<Map<String, String>> sent = new ArrayList<>();
        backend.server.handle(path, params -> {
            sent.add(params);
            return "{}";
        });
        return sent;
    }

    @Test
    public void capabilitiesAndLivesAsSent() {
        login(OWNER);
        List<Map<String, String>> shares = record("/NewAppApi/DeviceShareApi/shareDeviceWithAccount");
        List<Map<String, String>> modifications = record("/NewAppApi/DeviceShareApi/modifyShareSetting");
        List<Map<String, String>> qrCodes = record("/share/device");
        // All four requests are started before any is awaited, so their order at the backend is
        // not fixed. That is why the two /share/device calls are told apart below by the life key
        // instead of by position.
        Reply<String> shared = new Reply<String>() { };
        EseeShareApi.shareDeviceWithAccount("friend@example.com", "2002", 1, 0, 0, null, shared);
        Reply<String> modified = new Reply<String>() { };
        EseeShareApi.modifyShareSetting(1, 1, new ArrayList<>(), 0, modified);
        Reply<ShareQRCodeInfo> unlimited = new Reply<ShareQRCodeInfo>() { };
        EseeShareApi.getQRCode(OWNER, "ESEE2002", 1, 0, -1, Arrays.asList(1, 3), unlimited);
        Reply<ShareQRCodeInfo> limited = new Reply<ShareQRCodeInfo>() { };
        EseeShareApi.getQRCode(OWNER, "ESEE2002", 1, 60, 120, null, limited);
        shared.await();
        modified.await();
        unlimited.await();
        limited.await();

        // An empty or null capability list is sent as "[]", a zero share life as "0", and
        // shareLinkLife is left out.
        assertEquals("[]", shares.get(0).get("capabilities"));
        assertEquals("0", shares.get(0).get("shareLife"));
        assertFalse(shares.get(0).containsKey("shareLinkLife"));
        assertEquals("[]", modifications.get(0).get("capabilities"));
        Map<String, String> first = qrCodes.get(0).containsKey("life") ? qrCodes.get(1) : qrCodes.get(0);
        Map<String, String> second = qrCodes.get(0).containsKey("life") ? qrCodes.get(0) : qrCodes.get(1);
        assertEquals("[1,3]", first.get("capabilities"));
        // With lives 0 and -1 neither life nor share_life is sent, while lives 60 and 120 are both
        // sent as given.
        assertFalse(first.containsKey("life") || first.containsKey("share_life"));
        assertEquals("60", second.get("life"));
        assertEquals("120", second.get("share_life"));
    }

    @Test
    public void shareIdsWrappedInBrackets() {
        List<Map<String, String>> deletes = record("/share/device");
        Reply<ShareRemoveInfo> bare = new Reply<ShareRemoveInfo>() { };
        // "12,13" is sent as "[12,13]", while "[5]" is already bracketed and goes out unchanged,
        // not doubled.
        EseeShareApi.deleteDevice(OWNER, "12,13", 0, bare);
        bare.await();
        Reply<ShareRemoveInfo> wrapped = new Reply<ShareRemoveInfo>() { };
        EseeShareApi.deleteDevice(OWNER, "[5]", 0, wrapped);
        wrapped.await();
        assertEquals("[12,13]", deletes.get(0).get("share_id"));
        assertEquals("[5]", deletes.get(1).get("share_id"));
    }

    @Test
    public void errorRepliesReachOnHttpError() {
        // An unknown token makes the backend refuse with 401, which reaches the error callback as
        // that code; a body that is not JSON reaches it as -1.
        login("token-nobody");
        Reply<CommonDataListBean<ShareInvitation>> refused = new Reply<CommonDataListBean<ShareInvitation>>() { };
        EseeShareApi.getAccountShareInvitation(refused);
        assertEquals(401, refused.awaitError());

        backend.server.handle("/share/device", params -> "not json");
        Reply<ShareQRCodeInfo> unparsable = new Reply<ShareQRCodeInfo>() { };
        EseeShareApi.getQRCode(OWNER, "ESEE2002", 1, 0, 0, null, unparsable);
        assertEquals(-1, unparsable.awaitError());
    }

    @Test
    public void cancelRequestStopsPendingCall() {
        login(OWNER);
        Reply<CommonDataListBean<ShareDeviceInfo>> cancelled = new Reply<CommonDataListBean<ShareDeviceInfo>>() { };
        // getShareDeviceList returns a request id that RequestManager can cancel. A second request
        // is awaited and the main looper idled, so any late callback from the first would already
        // have run before the checks that it did not.
        String requestId = EseeShareApi.getShareDeviceList(cancelled);
        RequestManager.getInstance().cancelRequest(Collections.singletonList(requestId));
        Reply<CommonDataListBean<ShareDeviceInfo>> other = new Reply<CommonDataListBean<ShareDeviceInfo>>() { };
        EseeShareApi.getShareDeviceList(other);
        other.await();
        ShadowLooper.idleMainLooper();
        assertFalse(cancelled.done);
        assertNull(cancelled.data);
    }
}
