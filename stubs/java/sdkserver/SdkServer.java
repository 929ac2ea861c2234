/* Stand-in for the SDK server, the sign-in service that the SDK layer posts logins and role reports to.
 * It listens on the address that the app's manifest names (base_sdk_server, this machine):
 * POST /sdk/login/id/62 signs a channel user in, POST /sdk/gamereport takes a role report. */
package sdkserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkServer {

    /** The channel id that this login path serves. */
    public static final String CHANNEL_ID = "62";
    private static HttpServer sServer;
    /** The form of the last role report received. */
    public static volatile Map<String, String> lastReport;

    /**
     * Starts listening on the host and port of baseAddress (http://host:port), once per process.
     */
    public static synchronized void start(String baseAddress) throws IOException {
        if (sServer != null) {
            return;
        }
        final URI uri = URI.create(baseAddress);
        HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/sdk/login/id/" + CHANNEL_ID, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange, login(readForm(exchange), baseAddress));
            }
        });
        server.createContext("/sdk/gamereport", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                lastReport = readForm(exchange);
                System.out.println("[SdkServer] gamereport " + lastReport);
                answer(exchange, "{\"code\":0}");
            }
        });
        server.start();
        sServer = server;
    }

    /**
     * The session for a channel user: hdoid "hd" + uid and ticket "t-" + token, with a new nonce.
     */
    private static String login(Map<String, String> form, String baseAddress) {
        String token = form.get("token");
        String uid = form.get("uid");
        System.out.println("[SdkServer] login uid " + uid);
        if (token == null || token.isEmpty() || uid == null || uid.isEmpty()) {
            return "{\"code\":1001,\"msg\":\"token and uid are required\"}";
        }
        try {
            JSONObject params = new JSONObject()
                    .put("game_key", "game-" + CHANNEL_ID)
                    .put("game_url", baseAddress + "/game")
                    .put("login_type", CHANNEL_ID)
                    .put("ticket", "t-" + token)
                    .put("nonce", UUID.randomUUID().toString())
                    .put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            JSONObject hdParams = new JSONObject().put("hdoid", "hd" + uid).put("hduid", "hd" + uid);
            JSONObject data = new JSONObject().put("Params", params).put("HdParams", hdParams)
                    .put("ChanParam", new JSONObject().put("chanId", CHANNEL_ID));
            return new JSONObject().put("code", 0).put("data", data).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
