// Stand-in order server: the accounts area (login with a new LoginKey each time, the push id, password reset by SMS code).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Accounts extends Area {
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();

    Accounts(OrderServer server) {
        super(server);
        post("/api/Login", this::login);
        post("/api/SetRegistrationId", this::setRegistrationId);
        post("/api/SendMessage", this::sendMessage);
        post("/api/ValidateCode", body -> checkCode(body) ? ok(null) : fail(1, "验证码错误"));
        post("/api/ResetPassword", this::resetPassword);
    }

    @Override
    void reset(JsonObject seed) {
        users.clear();
        sessions.clear();
        codes.clear();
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

    /** The last SMS code sent to phone and not yet used, null if none. */
    public String smsCode(String phone) {
        synchronized (server) {
            return codes.get(phone);
        }
    }

    /** The user whose key (UserID, InstallPeopleID) is id, null if none. */
    JsonObject find(String key, int id) {
        for (JsonObject user : users.values()) {
            if (integer(user, key, -1) == id) {
                return user;
            }
        }
        return null;
    }

    /** Installers (961) and project managers (962), as OrderPeople. */
    List<JsonObject> people() {
        List<JsonObject> people = new ArrayList<>();
        for (JsonObject user : users.values()) {
            int type = integer(user, "UserType", 0);
            if (type == 961 || type == 962) {
                JsonObject person = new JsonObject();
                for (String key : new String[]{"UserID", "InstallPeopleID", "PeopleName", "Mobile", "UserType"}) {
                    person.add(key, user.get(key));
                }
                people.add(person);
            }
        }
        return people;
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

    /** Makes a six-digit code for the phone of an account and keeps it. */
    private Object sendMessage(JsonObject body) {
        String phone = string(body, "phone");
        if (!users.containsKey(phone)) {
            return fail(1, "该手机号未注册");
        }
        codes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return ok(null);
    }

    private boolean checkCode(JsonObject body) {
        String code = codes.get(string(body, "phone"));
        return code != null && code.equals(string(body, "code"));
    }

    /** Checks the code again, sets the account's password and uses the code up. */
    private Object resetPassword(JsonObject body) {
        if (!checkCode(body)) {
            return fail(1, "验证码错误");
        }
        users.get(string(body, "phone")).addProperty("Password", string(body, "password"));
        codes.remove(string(body, "phone"));
        return ok(null);
    }
}
