// Stand-in order server: the accounts area (login with a new LoginKey each time, the push registration id).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Accounts extends Area {
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();

    Accounts(OrderServer server) {
        super(server);
        post("/api/Login", this::login);
        post("/api/SetRegistrationId", this::setRegistrationId);
    }

    @Override
    void reset(JsonObject seed) {
        users.clear();
        sessions.clear();
        for (JsonElement user : seed.getAsJsonArray("users")) {
            users.put(string(user.getAsJsonObject(), "UserName"), user.getAsJsonObject().deepCopy());
        }
    }

    /** The stored user of an account (with its last LoginKey and RegistrationId), null if none. */
    public JsonObject account(String userName) {
        synchronized (server) {
            return users.get(userName);
        }
    }

    /** The user logged in with loginKey, null for an unknown key. */
    JsonObject user(String loginKey) {
        return loginKey == null ? null : sessions.get(loginKey);
    }

    /** Replies {"Data": user as JSON text} in the XML wrapper; Status "1" with a new LoginKey, else "0" and Msg. */
    private Object login(JsonObject body) {
        JsonObject user = users.get(string(body, "UserName"));
        JsonObject data = new JsonObject();
        if (user == null || !string(user, "Password").equals(string(body, "UserPswd"))) {
            data.addProperty("Status", "0");
            data.addProperty("Msg", "用户名或密码错误");
        } else {
            String key = UUID.randomUUID().toString();
            sessions.put(key, user);
            user.addProperty("LoginKey", key);
            data.addProperty("Status", "1");
            data.addProperty("Msg", "登录成功");
            data.addProperty("LoginKey", key);
            data.addProperty("ObjectID", string(user, "UserID"));
            data.addProperty("UserType", string(user, "UserType"));
            data.addProperty("Type", "0");
            data.addProperty("SF", "");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("Data", data.toString());
        return xml(reply.toString());
    }

    /** Keeps the push id of the user ("" on logout). */
    private Object setRegistrationId(JsonObject body) {
        JsonObject user = user(string(body, "loginKey"));
        if (user == null) {
            return xml(fail(1001, "登录已失效").toString());
        }
        user.addProperty("RegistrationId", string(body, "registration_id"));
        return xml(ok(null).toString());
    }
}
