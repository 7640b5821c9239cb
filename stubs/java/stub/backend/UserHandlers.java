/*
 * Stand-in backend (see BackendServer): the account calls of the personal centre (bind
 * information, privacy authorisations, feedback reply status) and the app version check with its
 * APK download. Each answer is computed from the state and the request.
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import stub.backend.BackendState.Account;
import stub.backend.BackendState.Device;

/**
 * Registers the personal-centre account calls and the app version check with its download on the
 * server, which runs each handler while holding the state's lock. Account calls find the account
 * from the accessToken parameter, and an unknown token is refused with 401. The version check's
 * URL points back at this server's own download path, which serves only the current version.
 */
class UserHandlers {

    private static final String API = "/NewAppApi/UserApi/";

    static void register(BackendServer server) {
        BackendState state = server.state;
        server.handle(API + "getBindInformation", p -> {
            Account account = state.account(p.get("accessToken"));
            // Works on a copy so that adding the bind times never changes the stored bindInfo; an
            // account without bindInfo gets only the bind times.
            JsonObject info = account.bindInfo == null ? new JsonObject() : account.bindInfo.deepCopy();
            JsonObject bindTimes = new JsonObject();
            for (Device device : state.devicesOf(account)) {
                // Only devices the account owns are listed, keyed by id as text, e.g. {"12":
                // 5000}.
                bindTimes.addProperty(String.valueOf(device.device_id), device.bindTime);
            }
            info.add("deviceBindTime", bindTimes);
            return info;
        });
        server.handle(API + "getUserPrivacyAuth",
                p -> Collections.singletonMap("authConfigList", state.account(p.get("accessToken")).authConfigList));
        server.handle(API + "getFeedbackReplyStatus",
                p -> Collections.singletonMap("replyNew", state.account(p.get("accessToken")).feedbackReplyNew));
        server.handle("/NewAppApi/AppApi/checkAppVersion", p -> {
            String version = state.appVersion.get("versionName").getAsString();
            Map<String, Object> answer = new HashMap<>();
            answer.put("version", version);
            answer.put("force", state.appVersion.get("forceUpdate").getAsBoolean());
            answer.put("url", server.url() + "/app/download?version=" + version);
            return answer;
        });
        server.handle("/app/download", p -> {
            // A missing version parameter gives null, which never matches, so it gets 404 too.
            if (!state.appVersion.get("versionName").getAsString().equals(p.get("version"))) {
                throw new BackendServer.Refusal(404, "no such version " + p.get("version"));
            }
            // A stand-in package: the version's name repeated to 256 KiB.
            byte[] name = ("apk " + p.get("version") + "\n").getBytes(StandardCharsets.UTF_8);
            byte[] apk = new byte[256 * 1024];
            for (int i = 0; i < apk.length; i++) {
                // Repeats the name cyclically: "apk 1\n" is 6 bytes and 262144 = 6 × 43690 + 4, so
                // the data ends with "apk ".
                apk[i] = name[i % name.length];
            }
            // A byte[] answer is sent as it is, not as JSON.
            return apk;
        });
    }
}
