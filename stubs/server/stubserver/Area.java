// Stand-in order server: the base of one area, with the request and reply forms the app uses.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

abstract class Area {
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
        server.route(path, exchange -> {
            JsonObject body = OrderServer.GSON.fromJson(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            Object reply = answer.apply(body);
            boolean text = reply instanceof String;
            byte[] bytes = (text ? (String) reply : OrderServer.GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", (text ? "text/plain" : "application/json") + "; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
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

    /** JSON text inside the XML string element of the old web-service replies. */
    static String xml(String json) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<string xmlns=\"http://tempuri.org/\">"
                + json.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</string>";
    }

    /** The text of key in object, null when absent. */
    static String string(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
