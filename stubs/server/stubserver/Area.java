// Stand-in order server: the base of one area, with the request and reply forms the app uses.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.function.Function;

abstract class Area {
    /** The form of every time the server sends and keeps. */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final OrderServer server;

    Area(OrderServer server) {
        this.server = server;
    }

    /** Drops this area's state and loads its part of the seed data. */
    abstract void reset(JsonObject seed);

    /**
     * Answers POST path: answer gets the JSON body (null if empty) and returns the reply, a String
     * sent as it is or an object sent as JSON.
     */
    void post(String path, Function<JsonObject, Object> answer) {
        route(path, exchange -> {
            JsonObject body = OrderServer.GSON.fromJson(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            Object reply = answer.apply(body);
            boolean text = reply instanceof String;
            send(exchange, (text ? "text/plain" : "application/json") + "; charset=utf-8",
                    (text ? (String) reply : OrderServer.GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8));
        });
    }

    /** Requests under path (any method) go to handler. */
    void route(String path, HttpHandler handler) {
        server.route(path, handler);
    }

    /** Replies 200 with bytes (and their Content-Length), or 404 when bytes is null. */
    static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The value of key in the request's query, null when absent. */
    static String query(HttpExchange exchange, String key) {
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(key + "=")) {
                return pair.substring(key.length() + 1);
            }
        }
        return null;
    }

    /** A BaseResponse that succeeded, with data if not null. */
    static JsonObject ok(Object data) {
        JsonObject reply = fail(0, "");
        if (data != null) {
            reply.add("data", OrderServer.GSON.toJsonTree(data));
        }
        return reply;
    }

    /** A BaseResponse that failed with errCode code and errMsg message. */
    static JsonObject fail(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errCode", code);
        reply.addProperty("errMsg", message);
        return reply;
    }

    /** The reply to a request whose loginKey is unknown. */
    static JsonObject expired() {
        return fail(1001, "登录已失效");
    }

    /** JSON text inside the XML string element of the old web-service replies. */
    static String xml(String json) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<string xmlns=\"http://tempuri.org/\">"
                + json.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</string>";
    }

    /** The user logged in with the body's loginKey, null for an unknown key. */
    JsonObject user(JsonObject body) {
        return server.accounts.user(string(body, "loginKey"));
    }

    /** The text of key in object, null when absent. */
    static String string(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The number (or numeric text) of key in object, fallback when absent or not a number. */
    static int integer(JsonObject object, String key, int fallback) {
        try {
            String value = string(object, key);
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
