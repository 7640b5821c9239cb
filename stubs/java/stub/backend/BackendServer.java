/*
 * Stand-in for the app's backend (a server that can't be had): a small working replacement on the
 * JDK's HttpServer. Its state is in memory (BackendState, seeded from stubs/backend/seed.json); each
 * path has one handler that computes the answer from the state and the request. Start it with
 * new BackendServer(address, seed).start(), or from the command line (main: port, seed file).
 */
package stub.backend;

import com.google.gson.Gson;
import com.nordatra.base.http.request.RequestBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {

    /** One endpoint: its answer from the request's query and form values; a String or byte[] answer is sent as it is, anything else as JSON. */
    public interface Handler {
        Object handle(Map<String, String> params) throws Refusal;
    }

    /** A refused request: answered with this HTTP status and {"error": message}. */
    public static class Refusal extends Exception {
        final int status;

        public Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final Gson GSON = new Gson();

    public final BackendState state;
    private final HttpServer mServer;
    private final Map<String, Handler> mHandlers = new ConcurrentHashMap<>();

    public BackendServer(InetSocketAddress address, Path seed) throws IOException {
        state = BackendState.load(seed);
        mServer = HttpServer.create(address, 0);
        mServer.createContext("/", this::serve);
        ShareHandlers.register(this);
        handle("/device/list", p -> Collections.singletonMap("list", state.devicesOf(state.account(p.get("access_token")))));
    }

    /** Serves path with handler, in place of any handler the path had. */
    public void handle(String path, Handler handler) {
        mHandlers.put(path, handler);
    }

    public BackendServer start() {
        mServer.start();
        return this;
    }

    public void stop() {
        mServer.stop(0);
    }

    /** The address to point the app at (its backend.url). */
    public String url() {
        InetSocketAddress address = mServer.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
            params.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            Handler handler = mHandlers.get(exchange.getRequestURI().getPath());
            if (handler == null) {
                throw new Refusal(404, "no such path");
            }
            checkSign(params);
            synchronized (state) {
                answer = handler.handle(params);
            }
        } catch (Refusal e) {
            status = e.status;
            answer = Collections.singletonMap("error", e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            answer = Collections.singletonMap("error", String.valueOf(e));
        }
        byte[] body = answer instanceof byte[] ? (byte[]) answer
                : (answer instanceof String ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A signed request must be signed with one of the seed's keys, as RequestBuilder signs. */
    private void checkSign(Map<String, String> params) throws Refusal {
        Map<String, String> signed = new HashMap<>(params);
        String sign = signed.remove("sign");
        if (sign == null) {
            return;
        }
        for (String key : state.signKeys) {
            if (RequestBuilder.sign(signed, key).equals(sign)) {
                return;
            }
        }
        throw new Refusal(403, "bad sign");
    }

    private static Map<String, String> params(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** Usage: BackendServer [port (8090)] [seed file (stubs/backend/seed.json)] */
    public static void main(String[] args) throws IOException {
        List<String> arguments = List.of(args);
        int port = arguments.size() > 0 ? Integer.parseInt(arguments.get(0)) : 8090;
        Path seed = Paths.get(arguments.size() > 1 ? arguments.get(1) : "stubs/backend/seed.json");
        BackendServer server = new BackendServer(new InetSocketAddress("localhost", port), seed).start();
        System.out.println("backend stand-in at " + server.url());
    }
}
