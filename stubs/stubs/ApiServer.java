package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's API server, on this machine's loopback: the endpoints the app calls,
 * doing their work for real.
 * auth/register makes a six-digit code for the ANI and answers 200 with it (204, code kept back
 * for the SMS, once deliverCodesBySms(true) is set); auth/verify checks it and answers a token;
 * auth/login trades that token for a temporary one (each stays valid); /call and /feedback want the temporary token
 * as a Bearer header, else 401. /call answers 12009999999 for a North American destination and an
 * access number of its pool for any other; /feedback keeps what it gets.
 */
public final class ApiServer {

    public static final String NORTH_AMERICA = "12009999999";

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> verifyTokens = new ConcurrentHashMap<>();
    private final Set<String> temporaryTokens = ConcurrentHashMap.newKeySet();
    private final List<JsonObject> feedbacks = new CopyOnWriteArrayList<>();
    private final AtomicInteger refusals = new AtomicInteger();
    private volatile boolean codesBySms;

    private ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ApiServer start() throws IOException {
        return new ApiServer();
    }

    /** The base URL that the app's setting api.base.url takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void deliverCodesBySms(boolean bySms) {
        codesBySms = bySms;
    }

    /** The code last made for the ANI: what the SMS carries. */
    public String codeFor(String ani) {
        return codes.get(ani);
    }

    public boolean isTemporaryToken(String token) {
        return temporaryTokens.contains(token);
    }

    public List<JsonObject> feedbacks() {
        return feedbacks;
    }

    /** How many /call and /feedback requests were refused for want of a valid temporary token. */
    public int refusals() {
        return refusals.get();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            JsonObject body = "POST".equals(exchange.getRequestMethod())
                    ? gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class)
                    : null;
            String path = exchange.getRequestURI().getPath();
            switch (path) {
                case "/auth/register":
                    register(exchange, body);
                    break;
                case "/auth/verify":
                    verify(exchange, body);
                    break;
                case "/auth/login":
                    login(exchange, body);
                    break;
                case "/call":
                    call(exchange, body);
                    break;
                case "/feedback":
                    feedback(exchange, body);
                    break;
                default:
                    reply(exchange, 404, null);
            }
        } finally {
            exchange.close();
        }
    }

    private void register(HttpExchange exchange, JsonObject body) throws IOException {
        String ani = text(body, "ani");
        if (!ani.matches("\\+?[0-9]{7,15}")) {
            reply(exchange, 400, error(ani, "ani_invalid"));
            return;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(ani, code);
        if (codesBySms) {
            reply(exchange, 204, null);
        } else {
            reply(exchange, 200, gson.toJson(code));
        }
    }

    private void verify(HttpExchange exchange, JsonObject body) throws IOException {
        String ani = text(body, "ani");
        String code = codes.get(ani);
        if (code == null) {
            reply(exchange, 404, error(ani, "ani_invalid"));
        } else if (!code.equals(text(body, "code"))) {
            reply(exchange, 400, error(ani, "code_not_found"));
        } else {
            codes.remove(ani);
            String token = newToken();
            verifyTokens.put(ani, token);
            reply(exchange, 200, tokenBody(token));
        }
    }

    private void login(HttpExchange exchange, JsonObject body) throws IOException {
        String ani = text(body, "ani");
        String token = verifyTokens.get(ani);
        if (token == null || !token.equals(text(body, "token"))) {
            reply(exchange, 401, null);
            return;
        }
        String temporary = newToken();
        temporaryTokens.add(temporary);
        reply(exchange, 200, tokenBody(temporary));
    }

    private void call(HttpExchange exchange, JsonObject body) throws IOException {
        if (!authorized(exchange)) {
            reply(exchange, 401, null);
            return;
        }
        // The number after an international prefix (011 or 00) decides where the call goes.
        String destination = text(body, "destination").replaceAll("[^0-9]", "").replaceFirst("^(011|00)", "");
        JsonObject answer = new JsonObject();
        if (destination.length() == 11 && destination.startsWith("1")) {
            answer.addProperty("access_number", NORTH_AMERICA);
        } else {
            // One number of the pool per destination, so a destination always gets the same one.
            answer.addProperty("access_number", "1555010" + String.format("%04d", Math.floorMod(destination.hashCode(), 10_000)));
        }
        reply(exchange, 200, answer.toString());
    }

    private void feedback(HttpExchange exchange, JsonObject body) throws IOException {
        if (!authorized(exchange)) {
            reply(exchange, 401, null);
            return;
        }
        feedbacks.add(body);
        reply(exchange, 200, "{}");
    }

    private boolean authorized(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        boolean authorized = header != null && header.startsWith("Bearer ") && isTemporaryToken(header.substring(7));
        if (!authorized) {
            refusals.incrementAndGet();
        }
        return authorized;
    }

    private String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    private static String text(JsonObject body, String name) {
        return body == null || !body.has(name) || body.get(name).isJsonNull() ? "" : body.get(name).getAsString();
    }

    private static String tokenBody(String token) {
        JsonObject json = new JsonObject();
        json.addProperty("token", token);
        return json.toString();
    }

    private static String error(String ani, String desc) {
        return "{\"message\":\"" + desc + "\",\"reasons\":[{\"ani\":\"" + ani.replaceAll("[^+0-9]", "") + "\",\"desc\":\"" + desc + "\"}]}";
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
