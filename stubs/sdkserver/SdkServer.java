// Stand-in for the SDK's own server (a game's server, not rebuilt), on the JDK's HttpServer at 127.0.0.1.
// Answers {code, msg, data} like the real one: loginVerify accepts a non-empty cuid and token and answers
// the account; order answers a new orderNo when the amount is a number, and refuses it otherwise.
package sdkserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class SdkServer {
    private final HttpServer server;
    private final AtomicInteger orders = new AtomicInteger();
    /** The form fields of the last request, as the server read them. */
    public volatile Map<String, String> lastRequest = new HashMap<>();

    public SdkServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/singleFuse/loginVerify", exchange -> answer(exchange, true));
        server.createContext("/singleFuse/order", exchange -> answer(exchange, false));
        server.start();
    }

    /** What the "server" setting takes to point the SDK here. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange, boolean login) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        lastRequest = form;
        JSONObject reply = new JSONObject();
        try {
            if (login) {
                String cuid = form.getOrDefault("cuid", "");
                boolean ok = !cuid.isEmpty() && !form.getOrDefault("token", "").isEmpty();
                reply.put("code", ok ? 0 : 1).put("msg", ok ? "ok" : "login verify failed");
                if (ok) reply.put("data", new JSONObject().put("uid", cuid));
            } else {
                boolean ok = isNumber(form.get("amount"));
                reply.put("code", ok ? 0 : 2).put("msg", ok ? "ok" : "bad amount");
                if (ok) reply.put("data", new JSONObject().put("orderNo", "ZW" + System.currentTimeMillis() + orders.incrementAndGet()));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static boolean isNumber(String value) {
        try {
            Double.parseDouble(value);
            return true;
        } catch (NullPointerException | NumberFormatException e) {
            return false;
        }
    }
}
