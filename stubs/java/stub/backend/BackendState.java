/*
 * Stand-in backend (see BackendServer): its state in memory, loaded from the seed file. Accounts
 * with their access tokens, their devices, the shares of those devices, the share QR codes made,
 * the signing keys and the app version info.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class BackendState {

    public static class Account {
        public long userId;
        public String account;
        public String userName;
        public String accessToken;
    }

    public static class Device {
        public long device_id;
        public String eseeid;
        public String nickname;
        public int share_limit;
        /** userId of the owning account. */
        public long owner;
    }

    public static class Share {
        public long shareId;
        public long deviceId;
        public long toUserId;
        public int sharePermission;
        public List<Integer> capabilities = new ArrayList<>();
        /** Seconds; 0: no limit. */
        public long shareLife;
        /** Epoch seconds; 0: never. */
        public long shareLinkExpiration;
        /** 0 pending, 1 accepted, 2 refused. */
        public int confirmStatus;
    }

    /** A share QR code: whoever uses its token before it expires gets this share of the device. */
    public static class QrCode {
        public String token;
        public long deviceId;
        public int sharePermission;
        public List<Integer> capabilities;
        public long shareLife;
        /** Epoch seconds; 0: never. */
        public long expiration;
    }

    public List<Account> accounts = new ArrayList<>();
    public List<Device> devices = new ArrayList<>();
    public List<Share> shares = new ArrayList<>();
    public Map<String, QrCode> qrCodes = new HashMap<>();
    public List<String> signKeys = new ArrayList<>();
    public JsonObject appVersion;

    public static BackendState load(Path seed) throws IOException {
        try (Reader reader = Files.newBufferedReader(seed)) {
            return new Gson().fromJson(reader, BackendState.class);
        }
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The account of this access token; an unknown token is refused. */
    public Account account(String accessToken) throws BackendServer.Refusal {
        for (Account account : accounts) {
            if (account.accessToken.equals(accessToken)) {
                return account;
            }
        }
        throw new BackendServer.Refusal(401, "unknown access token");
    }

    public Account accountById(long userId) {
        return accounts.stream().filter(a -> a.userId == userId).findFirst().orElse(null);
    }

    public Device device(long deviceId) {
        return devices.stream().filter(d -> d.device_id == deviceId).findFirst().orElse(null);
    }

    public List<Device> devicesOf(Account account) {
        return devices.stream().filter(d -> d.owner == account.userId).collect(Collectors.toList());
    }

    /** The share, when the account owns its device (or, with asReceiver, when it was shared with the account). */
    public Share share(long shareId, Account account, boolean asReceiver) throws BackendServer.Refusal {
        for (Share share : shares) {
            if (share.shareId == shareId && (device(share.deviceId).owner == account.userId
                    || asReceiver && share.toUserId == account.userId)) {
                return share;
            }
        }
        throw new BackendServer.Refusal(404, "no such share " + shareId);
    }

    /** A new share of the device with the account, within the device's share limit, once per account. */
    public Share addShare(Device device, Account to) throws BackendServer.Refusal {
        if (device.owner == to.userId) {
            throw new BackendServer.Refusal(400, "the device is the account's own");
        }
        long count = shares.stream().filter(s -> s.deviceId == device.device_id).count();
        if (shares.stream().anyMatch(s -> s.deviceId == device.device_id && s.toUserId == to.userId)) {
            throw new BackendServer.Refusal(409, "already shared with " + to.account);
        }
        if (count >= device.share_limit) {
            throw new BackendServer.Refusal(403, "share limit reached");
        }
        Share share = new Share();
        share.shareId = shares.stream().mapToLong(s -> s.shareId).max().orElse(0) + 1;
        share.deviceId = device.device_id;
        share.toUserId = to.userId;
        shares.add(share);
        return share;
    }
}
