// Stand-in order server: the orders area (lists, counts, detail, log timeline, people and the status machine).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Status "0" to assign, "1" assigned (to accept), "2" in work, "3" awaiting approval, "9" finished.
 * An installer (961) sees the orders whose PeopleID is theirs, a project manager (962) those in
 * their charge, staff all. Every action adds a log entry.
 */
public class Orders extends Area {
    private static final List<String> STATUSES = Arrays.asList("0", "1", "2", "3", "9");
    private final Map<Integer, JsonObject> orders = new TreeMap<>();
    private final Map<Integer, JsonArray> logs = new HashMap<>();
    private int logId;

    Orders(OrderServer server) {
        super(server);
        post("/api/QueryOrderList", this::list);
        post("/api/QueryOrderListCount", this::count);
        post("/api/QueryOrderDetail", body -> read(body, order -> order));
        post("/api/QueryOrderProcess", body -> read(body, order -> logs.get(id(order))));
        post("/api/QueryInstallPeople", body -> read(body, order -> server.accounts.people()));
        post("/api/SaveOrder", this::save);
        post("/api/AcceptOrder", body -> act(body, "961", "1", (user, order) -> {
            order.addProperty("ActualStartTime", now());
            move(order, user, "2", "已接单", string(user, "PeopleName") + "已接单");
            return null;
        }));
        post("/api/UpdateOrderTime", body -> act(body, "961", "2", (user, order) -> {
            order.addProperty("ActualStartTime", string(body, "startTime"));
            order.addProperty("ActualEndTime", string(body, "endTime"));
            move(order, user, "2", "修改作业时间", string(body, "comment"));
            return null;
        }));
        post("/api/SubmitOrder", body -> act(body, "961", "2", (user, order) -> {
            if (!installed(order)) {
                return "车辆安装信息未完善";
            }
            order.addProperty("SubmitTime", now());
            move(order, user, "3", "提交审核", string(body, "reason"));
            return null;
        }));
        post("/api/ApproveOrder", body -> act(body, "staff", "3", (user, order) -> {
            order.addProperty("ApproveTime", now());
            move(order, user, "9", "审批通过", "");
            return null;
        }));
        post("/api/RejectOrder", body -> act(body, "staff", "3", (user, order) -> {
            order.addProperty("Rejected", true);
            move(order, user, "2", "审批驳回", string(body, "reason"));
            return null;
        }));
    }

    /**
     * Each seed order (fields over the "order" defaults) gets TaskID/ExternalID "T" + (1000 + id),
     * its people's names, Vehicles vehicles, times in the month Month months from now, and the log
     * of the steps that brought it to its status ("Repeat": n seeds n orders from id on).
     */
    @Override
    void reset(JsonObject seed) {
        orders.clear();
        logs.clear();
        logId = 0;
        for (JsonElement element : seed.getAsJsonArray("orders")) {
            JsonObject entry = element.getAsJsonObject();
            for (int i = 0; i < integer(entry, "Repeat", 1); i++) {
                JsonObject order = seed.getAsJsonObject("order").deepCopy();
                entry.entrySet().forEach(field -> order.add(field.getKey(), field.getValue().deepCopy()));
                int id = integer(entry, "id", 0) + i;
                String time = LocalDateTime.now().plusMonths(integer(entry, "Month", 0)).format(TIME);
                for (String key : new String[]{"id", "Repeat", "Month", "Vehicles", "Form", "OrderStatus"}) {
                    order.remove(key);
                }
                order.addProperty("VehicleInstallOrderID", id);
                order.addProperty("TaskID", "T" + (1000 + id));
                order.addProperty("ExternalID", "T" + (1000 + id));
                order.addProperty("CreateTime", time);
                order.addProperty("StartTime", time.substring(0, 10) + " 09:00:00");
                order.addProperty("EndTime", time.substring(0, 10) + " 18:00:00");
                name(order, "Charge", "ChargeUserID", "UserID");
                name(order, "People", "PeopleID", "InstallPeopleID");
                JsonArray detail = new JsonArray();
                for (int v = 1; v <= integer(entry, "Vehicles", 1); v++) {
                    JsonObject vehicle = new JsonObject();
                    vehicle.addProperty("VehicleInstallOrderDetailID", id * 10 + v);
                    vehicle.addProperty("VehicleInstallOrderID", id);
                    vehicle.addProperty("VehicleID", 5000 + id * 10 + v);
                    vehicle.addProperty("FrameNo", String.format("LSVAB4BJ0EN%06d", id * 10 + v));
                    vehicle.addProperty("VehicleName", String.format("粤B%05d", id * 10 + v));
                    detail.add(vehicle);
                }
                order.add("Detail", detail);
                order.addProperty("TotalCount", detail.size());
                orders.put(id, order);
                logs.put(id, new JsonArray());
                replay(order, string(entry, "OrderStatus"), time);
            }
        }
    }

    /** Walks the order from "0" to status, logging each step at time as the seed's doing. */
    private void replay(JsonObject order, String status, String time) {
        String[] titles = {"工单创建", "工单分配", "已接单", "提交审核", "审批通过"};
        for (int step = 0; step <= STATUSES.indexOf(status); step++) {
            order.addProperty("OrderStatus", STATUSES.get(step));
            log(order, null, titles[step], "", time);
            if (step == 2) {
                order.addProperty("ActualStartTime", time);
            } else if (step == 3) {
                order.addProperty("SubmitTime", time);
                if (order.has("Rejected")) {
                    order.addProperty("OrderStatus", "2");
                    log(order, null, "审批驳回", "资料不全", time);
                    order.addProperty("OrderStatus", "3");
                    log(order, null, "提交审核", "", time);
                }
            } else if (step == 4) {
                order.addProperty("ApproveTime", time);
            }
        }
    }

    /** Sets role + Name/Mobile from the user whose key is the order's id. */
    private void name(JsonObject order, String role, String id, String key) {
        JsonObject user = server.accounts.find(key, integer(order, id, -1));
        if (user != null) {
            order.add(role + "Name", user.get("PeopleName"));
            order.add(role + "Mobile", user.get("Mobile"));
        }
    }

    /** The stored order (with its Detail and forms), null if none. */
    public JsonObject order(int id) {
        synchronized (server) {
            return orders.get(id);
        }
    }

    /** The vehicle whose VehicleInstallOrderDetailID is id, null if none. */
    JsonObject vehicle(int id) {
        JsonObject order = orders.get(id / 10);
        for (JsonElement vehicle : order == null ? new JsonArray() : order.getAsJsonArray("Detail")) {
            if (integer(vehicle.getAsJsonObject(), "VehicleInstallOrderDetailID", 0) == id) {
                return vehicle.getAsJsonObject();
            }
        }
        return null;
    }

    /** The orders user may see, by id. */
    List<JsonObject> visible(JsonObject user) {
        int type = integer(user, "UserType", 0);
        List<JsonObject> visible = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            if (type == 961 ? integer(order, "PeopleID", -1) == integer(user, "InstallPeopleID", -2)
                    : type != 962 || integer(order, "ChargeUserID", -1) == integer(user, "UserID", -2)) {
                visible.add(order);
            }
        }
        return visible;
    }

    /** The visible orders that pass every filter (Operation 8: one of the values, 5: contains), page by page. */
    private Object list(JsonObject body) {
        JsonObject user = user(body);
        if (user == null) {
            return expired();
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : visible(user)) {
            boolean match = true;
            for (JsonElement element : body.has("filters") ? body.getAsJsonArray("filters") : new JsonArray()) {
                JsonObject filter = element.getAsJsonObject();
                String value = string(order, string(filter, "PropertyName"));
                JsonElement wanted = filter.get("Value");
                match &= wanted.isJsonArray() ? wanted.getAsJsonArray().contains(
                        new JsonPrimitive(String.valueOf(value)))
                        : integer(filter, "Operation", 0) == 5 ? value != null && value.contains(wanted.getAsString())
                        : wanted.getAsString().equals(value);
            }
            if (match) {
                found.add(order);
            }
        }
        int size = integer(body, "pageSize", 20);
        int from = Math.min(found.size(), Math.max(0, integer(body, "pageIndex", 1) - 1) * size);
        return ok(found.subList(from, Math.min(found.size(), from + size)));
    }

    /** The number of visible orders per status, as "os" + status. */
    private Object count(JsonObject body) {
        JsonObject user = user(body);
        if (user == null) {
            return expired();
        }
        return ok(counts(user, "os"));
    }

    /** The number of orders user may see per status, under prefix + status. */
    JsonObject counts(JsonObject user, String prefix) {
        JsonObject counts = new JsonObject();
        for (String status : STATUSES) {
            counts.addProperty(prefix + status, visible(user).stream()
                    .filter(order -> status.equals(string(order, "OrderStatus"))).count());
        }
        return counts;
    }

    /** The reply of the body's order, for a user logged in. */
    private Object read(JsonObject body, Function<JsonObject, Object> reply) {
        JsonObject order = orders.get(integer(body, "id", -1));
        return user(body) == null ? expired() : order == null ? fail(1, "工单不存在") : ok(reply.apply(order));
    }

    /**
     * Does action on the body's order if the user has the role ("961" its installer, "manager" not
     * an installer, "staff" 963/951/952) and the order's status is one of the characters of
     * statuses; action returns null or why it refused.
     */
    private Object act(JsonObject body, String role, String statuses,
            BiFunction<JsonObject, JsonObject, String> action) {
        JsonObject user = user(body);
        JsonObject order = orders.get(integer(body, "id", -1));
        if (user == null) {
            return expired();
        }
        String refused = refuse(user, order, role, statuses);
        if (refused == null) {
            refused = action.apply(user, order);
        }
        return refused == null ? ok(null) : fail(1, refused);
    }

    /** Why user may not act on order as role in statuses, null if they may. */
    String refuse(JsonObject user, JsonObject order, String role, String statuses) {
        int type = integer(user, "UserType", 0);
        if (order == null) {
            return "工单不存在";
        }
        if (!statuses.contains(string(order, "OrderStatus"))) {
            return "工单状态已变更，请刷新";
        }
        boolean may = role.equals("961")
                ? type == 961 && integer(order, "PeopleID", -1) == integer(user, "InstallPeopleID", -2)
                : role.equals("manager") ? type != 961 : type == 963 || type == 951 || type == 952;
        return may ? null : "无权操作此工单";
    }

    /**
     * Stores the people of data; an order to assign that gets an installer, or one in work whose
     * installer changes, goes to "1" (the installer must accept it).
     */
    private Object save(JsonObject body) {
        JsonObject data = body.getAsJsonObject("data");
        body.addProperty("id", integer(data, "VehicleInstallOrderID", -1));
        return act(body, "manager", "012", (user, order) -> {
            Integer installer = order.has("PeopleID") ? integer(order, "PeopleID", -1) : null;
            for (String key : new String[]{
                    "ChargeUserID", "ChargeName", "ChargeMobile", "PeopleID", "PeopleName", "PeopleMobile"}) {
                order.remove(key);
                if (data.has(key)) {
                    order.add(key, data.get(key));
                }
            }
            String status = string(order, "OrderStatus");
            boolean assigned = order.has("PeopleID") && (status.equals("0")
                    || status.equals("2") && !Objects.equals(installer, integer(order, "PeopleID", -1)));
            move(order, user, assigned ? "1" : status, "工单分配",
                    "负责人：" + string(order, "ChargeName") + "，安装人员：" + string(order, "PeopleName"));
            return null;
        });
    }

    /** Every vehicle has a form with its check done and, unless a removal (TaskType 2), devices online with GPS. */
    private boolean installed(JsonObject order) {
        for (JsonElement vehicle : order.getAsJsonArray("Detail")) {
            JsonObject form = vehicle.getAsJsonObject().getAsJsonObject("Form");
            if (form == null || !form.has("List") || !form.get("IsCheckCompleted").getAsBoolean()) {
                return false;
            }
            for (JsonElement device : form.getAsJsonArray("List")) {
                JsonObject d = device.getAsJsonObject();
                boolean located = d.get("IsOnline").getAsBoolean() && d.get("IsGps").getAsBoolean();
                if (integer(order, "TaskType", 1) != 2 && !located) {
                    return false;
                }
            }
        }
        return true;
    }

    private void move(JsonObject order, JsonObject user, String status, String title, String text) {
        order.addProperty("OrderStatus", status);
        log(order, user, title, text, now());
    }

    /** Adds a log entry by user (null: the system) with the order's status. */
    private void log(JsonObject order, JsonObject user, String title, String text, String time) {
        JsonObject log = new JsonObject();
        log.addProperty("RecID", ++logId);
        log.addProperty("VehicleInstallOrderID", id(order));
        log.addProperty("OrderStatus", string(order, "OrderStatus"));
        log.addProperty("LogTitle", title);
        log.addProperty("LogText", text == null ? "" : text);
        log.addProperty("CreateTime", time);
        log.addProperty("CreateUserID", integer(user, "UserID", 0));
        log.addProperty("CreateUserName", user == null ? "系统" : string(user, "PeopleName"));
        logs.get(id(order)).add(log);
    }

    private static int id(JsonObject order) {
        return integer(order, "VehicleInstallOrderID", 0);
    }
}
