/*
 * Stand-in backend (see BackendServer): the device-share calls. /share/device picks its operation by
 * the method value (new_get_qrcode, new_use_qrcode, delete); the /NewAppApi/DeviceShareApi calls
 * name it in the path. Each answer is computed from the state and the request.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stub.backend.BackendServer.Refusal;
import stub.backend.BackendState.Account;
import stub.backend.BackendState.Device;
import stub.backend.BackendState.QrCode;
import stub.backend.BackendState.Share;

class ShareHandlers {

    private static final Gson GSON = new Gson();
    private static final String API = "/NewAppApi/DeviceShareApi/";

    /**
     * Every handler registered here runs inside BackendServer.serve's lock on state, so the list
     * and map changes below need no locking of their own. The /share/device call reads
     * access_token, while the DeviceShareApi calls read accessToken.
     */
    static void register(BackendServer server) {
        BackendState state = server.state;
        server.handle("/share/device", p -> {
            Account account = state.account(p.get("access_token"));
            // String.valueOf turns a missing method into "null", so it reaches the default 400
            // refusal instead of throwing from a switch on null.
            switch (String.valueOf(p.get("method"))) {
                case "new_get_qrcode":
                    return getQrCode(state, account, p);
                case "new_use_qrcode":
                    return useQrCode(state, account, p.get("token"));
                case "delete":
                    List<Long> removed = new ArrayList<>();
                    // share_id is a JSON array such as "[3,5]". Passing asReceiver as true lets
                    // either the device owner or the receiver delete a share, and any other id is
                    // refused with 404.
                    for (long shareId : GSON.<List<Long>>fromJson(p.get("share_id"), new TypeToken<List<Long>>() { }.getType())) {
                        state.shares.remove(state.share(shareId, account, true));
                        removed.add(shareId);
                    }
                    return Collections.singletonMap("share_id", removed);
                default:
                    throw new Refusal(400, "unknown method " + p.get("method"));
            }
        });
        server.handle(API + "shareDeviceWithAccount", p -> {
            Account owner = state.account(p.get("accessToken"));
            Device device = state.device(Long.parseLong(p.get("deviceId")));
            // The recipient is found by its account name, not by a token. An unknown account is
            // refused before the device is checked.
            Account to = state.accounts.stream().filter(a -> a.account.equals(p.get("account"))).findFirst()
                    .orElseThrow(() -> new Refusal(404, "no such account " + p.get("account")));
            if (device == null || device.owner != owner.userId) {
                throw new Refusal(404, "no such device " + p.get("deviceId"));
            }
            // addShare refuses the owner's own device, a second share to the same account and a
            // device at its share_limit. The fields below are then set on the share already in the
            // list. A missing number makes parseLong or parseInt throw, which serve answers with
            // 400.
            Share share = state.addShare(device, to);
            share.sharePermission = Integer.parseInt(p.get("sharePermission"));
            share.capabilities = capabilities(p.get("capabilities"));
            share.shareLife = Long.parseLong(p.get("shareLife"));
            // shareLinkLife is in seconds from now: at now 1000 with shareLinkLife 3600 the link
            // expires at 4600. Without it the link gets 0, which never expires.
            share.shareLinkExpiration = p.containsKey("shareLinkLife") ? BackendState.now() + Long.parseLong(p.get("shareLinkLife")) : 0;
            return view(state, share);
        });
        server.handle(API + "getAccountShareInvitation", p -> {
            Account account = state.account(p.get("accessToken"));
            // Only invitations still pending (confirmStatus 0) are listed to the receiver.
            return list(state, s -> s.toUserId == account.userId && s.confirmStatus == 0);
        });
        // One handler serves both paths. It lists every share of the caller's devices, whatever
        // its confirm status.
        BackendServer.Handler ownersShares = p -> {
            Account account = state.account(p.get("accessToken"));
            return list(state, s -> state.device(s.deviceId).owner == account.userId);
        };
        server.handle(API + "getAccountShareResult", ownersShares);
        server.handle(API + "getShareDeviceList", ownersShares);
        server.handle(API + "confirmShareInvitation", p -> {
            Account account = state.account(p.get("accessToken"));
            // shareConfirmId arrives as text and is matched against the shareId in decimal, so "7"
            // finds share 7.
            Share share = state.shares.stream()
                    .filter(s -> String.valueOf(s.shareId).equals(p.get("shareConfirmId")) && s.toUserId == account.userId)
                    .findFirst().orElseThrow(() -> new Refusal(404, "no such invitation"));
            if (share.confirmStatus != 0) {
                throw new Refusal(409, "already answered");
            }
            // With expiration 4600 and now 5000 the answer is 410. An expiration of 0 is never
            // treated as expired.
            if (share.shareLinkExpiration > 0 && share.shareLinkExpiration < BackendState.now()) {
                throw new Refusal(410, "invitation expired");
            }
            // The status is stored as sent, 1 to accept and 2 to refuse; it is not checked against
            // these values.
            share.confirmStatus = Integer.parseInt(p.get("confirmStatus"));
            return view(state, share);
        });
        server.handle(API + "modifyShareSetting", p -> {
            // asReceiver is false, so only the device owner can change a share. The link
            // expiration and confirm status stay as they were.
            Share share = state.share(Long.parseLong(p.get("shareId")), state.account(p.get("accessToken")), false);
            share.sharePermission = Integer.parseInt(p.get("sharePermission"));
            share.capabilities = capabilities(p.get("capabilities"));
            share.shareLife = Long.parseLong(p.get("shareLife"));
            return view(state, share);
        });
    }

    private static Map<String, Object> getQrCode(BackendState state, Account owner, Map<String, String> p) throws Refusal {
        // The device is chosen by eseeid and must belong to the caller.
        Device device = state.devices.stream().filter(d -> d.eseeid.equals(p.get("eseeid")) && d.owner == owner.userId)
                .findFirst().orElseThrow(() -> new Refusal(404, "no such device " + p.get("eseeid")));
        QrCode code = new QrCode();
        // The random token keys the code in qrCodes. A used code is not removed, so several
        // accounts can use it until it expires, each only once because of addShare.
        code.token = UUID.randomUUID().toString();
        code.deviceId = device.device_id;
        code.sharePermission = Integer.parseInt(p.get("share_permission"));
        code.capabilities = capabilities(p.get("capabilities"));
        // share_life defaults to 0, meaning no limit. share_permission is required, and without it
        // parseInt fails with 400.
        code.shareLife = Long.parseLong(p.getOrDefault("share_life", "0"));
        code.expiration = p.containsKey("life") ? BackendState.now() + Long.parseLong(p.get("life")) : 0;
        state.qrCodes.put(code.token, code);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("token", code.token);
        answer.put("eseeid", device.eseeid);
        answer.put("expire_time", code.expiration);
        return answer;
    }

    private static Device useQrCode(BackendState state, Account account, String token) throws Refusal {
        QrCode code = state.qrCodes.get(token);
        // A code with expiration 0 never expires. Otherwise a code whose expiration lies before
        // now is refused like an unknown one.
        if (code == null || code.expiration > 0 && code.expiration < BackendState.now()) {
            throw new Refusal(410, "unknown or expired QR code");
        }
        Device device = state.device(code.deviceId);
        Share share = state.addShare(device, account);
        share.sharePermission = code.sharePermission;
        share.capabilities = code.capabilities;
        share.shareLife = code.shareLife;
        // A share made from a QR code counts as accepted at once, unlike an account invitation,
        // which starts pending.
        share.confirmStatus = 1;
        return device;
    }

    private static List<Integer> capabilities(String json) {
        // A missing value gives an empty list. Otherwise the value is parsed as a JSON array of
        // integers, such as "[1,2]".
        return json == null ? new ArrayList<>() : GSON.fromJson(json, new TypeToken<List<Integer>>() { }.getType());
    }

    private static Map<String, Object> list(BackendState state, Predicate<Share> filter) {
        return Collections.singletonMap("list", state.shares.stream().filter(filter)
                .map(s -> view(state, s)).collect(Collectors.toList()));
    }

    /** A share with its device and both accounts: the fields of the share list, invitation and result items. */
    private static Map<String, Object> view(BackendState state, Share share) {
        // The view requires that the share's device, its owner and its receiver all exist.
        Device device = state.device(share.deviceId);
        Account from = state.accountById(device.owner);
        Account to = state.accountById(share.toUserId);
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("shareId", share.shareId);
        // The id is sent a second time as text under the name that confirmShareInvitation reads.
        view.put("shareConfirmId", String.valueOf(share.shareId));
        view.put("deviceId", device.device_id);
        view.put("eseeId", device.eseeid);
        view.put("nickname", device.nickname);
        view.put("fromAccount", from.account);
        view.put("fromUserName", from.userName);
        view.put("toUserId", to.userId);
        view.put("toAccount", to.account);
        view.put("toUserName", to.userName);
        view.put("sharePermission", share.sharePermission);
        view.put("capabilities", share.capabilities);
        view.put("shareLife", share.shareLife);
        view.put("shareLinkExpiration", share.shareLinkExpiration);
        view.put("confirmStatus", share.confirmStatus);
        return view;
    }
}
