// Stand-in order server: the vehicles' installation forms, their devices' activation, the vehicle check and the brands.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A form is kept in its vehicle (Detail[].Form of the order). A device saved with a new SIM2 gets an
 * ObjectID and is offline; it comes online with GPS at the order's place on the second queryInstall
 * after the save. The vehicle check is kept per order.
 */
public class Forms extends Area {
    private static final String[] SERVER_KEYS =
            {"ObjectID", "SIM", "IsOnline", "IsGps", "Lat", "Lon", "Address", "RcvTime", "StatusDes"};
    private final Map<Integer, Integer> polls = new HashMap<>();
    private final Map<String, JsonArray> checks = new HashMap<>();
    private JsonArray brands;
    private int objectId;

    Forms(OrderServer server) {
        super(server);
        post("/api/QueryInstall", this::query);
        post("/api/SaveInstall", this::save);
        post("/api/QueryVehicleState", body -> user(body) == null ? expired()
                : ok(checks.getOrDefault(string(body, "id"), new JsonArray())));
        post("/api/SaveVehicleState", this::saveCheck);
        post("/api/QueryVehicleBrand", body -> brands);
    }

    /** Seed orders with "Form": true get a complete form per vehicle (devices online) and the seed's check. */
    @Override
    void reset(JsonObject seed) {
        polls.clear();
        checks.clear();
        objectId = 9000;
        brands = seed.getAsJsonArray("brands");
        JsonObject defaults = seed.getAsJsonObject("form");
        for (JsonElement entry : seed.getAsJsonArray("orders")) {
            JsonObject order = server.orders.order(integer(entry.getAsJsonObject(), "id", 0));
            if (!entry.getAsJsonObject().has("Form")) {
                continue;
            }
            for (JsonElement element : order.getAsJsonArray("Detail")) {
                JsonObject vehicle = element.getAsJsonObject();
                JsonObject form = defaults.deepCopy();
                form.remove("Check");
                form.remove("Position");
                for (String key : new String[]{"VehicleInstallOrderDetailID", "VehicleID"}) {
                    form.add(key, vehicle.get(key));
                }
                form.add("VIN", vehicle.get("FrameNo"));
                form.add("VehicleNum", vehicle.get("VehicleName"));
                form.addProperty("IsCheckCompleted", true);
                JsonArray devices = new JsonArray();
                int wired = integer(order, "DeviceCount", 0);
                for (int i = 0; i < wired + integer(order, "WirelessDeviceCount", 0); i++) {
                    JsonObject device = new JsonObject();
                    device.addProperty("Guid", UUID.randomUUID().toString());
                    device.addProperty("TrackerType", i < wired ? 0 : 1);
                    device.addProperty("SIM2", String.format("86%013d", objectId + 1 + i));
                    device.add("Position", defaults.get("Position"));
                    devices.add(device);
                }
                form.add("List", devices);
                for (JsonElement device : store(vehicle, form).getAsJsonArray("List")) {
                    online(device.getAsJsonObject(), order);
                }
            }
            checks.put(string(order, "VehicleInstallOrderID"), defaults.getAsJsonArray("Check").deepCopy());
        }
    }

    /** The vehicle check stored for the order, null if none. */
    public JsonArray vehicleState(int orderId) {
        synchronized (server) {
            return checks.get(String.valueOf(orderId));
        }
    }

    /** The vehicle's form, each device that waits for activation polled once. */
    private Object query(JsonObject body) {
        JsonObject vehicle = server.orders.vehicle(integer(body, "VehicleInstallOrderDetailID", -1));
        JsonObject form = vehicle == null ? null : vehicle.getAsJsonObject("Form");
        if (user(body) == null) {
            return expired();
        }
        if (form == null) {
            return fail(1, "该车辆尚未提交安装信息");
        }
        for (JsonElement element : form.getAsJsonArray("List")) {
            JsonObject device = element.getAsJsonObject();
            Integer count = polls.get(integer(device, "ObjectID", 0));
            if (count != null && count + 1 >= 2) {
                online(device, server.orders.order(integer(vehicle, "VehicleInstallOrderID", 0)));
            } else if (count != null) {
                polls.put(integer(device, "ObjectID", 0), count + 1);
            }
        }
        return ok(form);
    }

    /** Stores the form of data for its vehicle (the order's installer, order in work); replies the stored form. */
    private Object save(JsonObject body) {
        JsonObject user = user(body);
        JsonObject form = body.getAsJsonObject("data");
        JsonObject vehicle = server.orders.vehicle(integer(form, "VehicleInstallOrderDetailID", -1));
        if (user == null) {
            return expired();
        }
        String refused = server.orders.refuse(user,
                vehicle == null ? null : server.orders.order(integer(vehicle, "VehicleInstallOrderID", 0)), "961", "2");
        return refused != null ? fail(1, refused) : ok(store(vehicle, form));
    }

    /**
     * Keeps form in vehicle: a device whose SIM2 the stored form holds keeps its server fields, the
     * others are new and offline.
     */
    private JsonObject store(JsonObject vehicle, JsonObject form) {
        JsonObject old = vehicle.getAsJsonObject("Form");
        JsonArray devices = new JsonArray();
        for (JsonElement element : form.has("List") ? form.getAsJsonArray("List") : new JsonArray()) {
            JsonObject device = element.getAsJsonObject().deepCopy();
            JsonObject kept = null;
            for (JsonElement before : old == null ? new JsonArray() : old.getAsJsonArray("List")) {
                if (string(before.getAsJsonObject(), "SIM2").equals(string(device, "SIM2"))) {
                    kept = before.getAsJsonObject();
                }
            }
            device.remove("deviceTitle");
            for (String key : SERVER_KEYS) {
                device.remove(key);
                if (kept != null && kept.has(key)) {
                    device.add(key, kept.get(key));
                }
            }
            if (kept == null) {
                device.addProperty("ObjectID", ++objectId);
                device.addProperty("SIM", String.format("1440%09d", objectId));
                device.addProperty("IsOnline", false);
                device.addProperty("IsGps", false);
                device.addProperty("StatusDes", "离线");
                polls.put(objectId, 0);
            }
            device.addProperty("RecID", devices.size() + 1);
            devices.add(device);
        }
        JsonObject stored = form.deepCopy();
        stored.add("List", devices);
        vehicle.add("Form", stored);
        vehicle.addProperty("CompleteTime", now());
        return stored;
    }

    /** The device reports from near the order's place. */
    private void online(JsonObject device, JsonObject order) {
        int n = integer(device, "RecID", 1);
        polls.remove(integer(device, "ObjectID", 0));
        device.addProperty("IsOnline", true);
        device.addProperty("IsGps", true);
        device.addProperty("Lat", Math.round(order.get("ContactPlaceLat").getAsDouble() * 1000 + n) / 1000.0);
        device.addProperty("Lon", Math.round(order.get("ContactPlaceLng").getAsDouble() * 1000 + n) / 1000.0);
        device.add("Address", order.get("ContactPlace"));
        device.addProperty("RcvTime", now());
        device.addProperty("StatusDes", "在线");
    }

    /** Stores the items (check, photo names, remark) of data for its order (the order's installer, order in work). */
    private Object saveCheck(JsonObject body) {
        JsonObject user = user(body);
        JsonObject data = body.getAsJsonObject("data");
        JsonObject order = server.orders.order(integer(data, "VehicleInstallOrderID", -1));
        if (user == null) {
            return expired();
        }
        String refused = server.orders.refuse(user, order, "961", "2");
        if (refused != null) {
            return fail(1, refused);
        }
        JsonArray items = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("Items")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.remove("imagePath");
            items.add(item);
        }
        checks.put(string(order, "VehicleInstallOrderID"), items);
        return ok(null);
    }
}
