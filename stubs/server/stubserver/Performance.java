// Stand-in order server: the home and history figures, worked out from the orders the user may see.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.util.List;

/**
 * For a month: Total = orders created in it, Pass = orders approved in it, PassOnce = those never
 * rejected, Money = the unit price the app sends for each approved order's TaskType
 * (price1 install, price2 removal, price3 maintenance).
 */
public class Performance extends Area {

    Performance(OrderServer server) {
        super(server);
        post("/api/QueryOrderHome", this::home);
        post("/api/QueryOrderHistoryCount", this::history);
    }

    @Override
    void reset(JsonObject seed) {
    }

    /** HomeBean: this month's and last month's figures, and the number of orders per status. */
    private Object home(JsonObject body) {
        JsonObject user = user(body);
        if (user == null) {
            return expired();
        }
        List<JsonObject> orders = server.orders.visible(user);
        int[] current = figures(orders, YearMonth.now(), body);
        int[] last = figures(orders, YearMonth.now().minusMonths(1), body);
        JsonObject home = new JsonObject();
        home.addProperty("Pass", current[1]);
        home.addProperty("PassOnce", current[2]);
        home.add("Status", server.orders.counts(user, "Status"));
        home.add("Current", money(current));
        home.add("Last", money(last));
        home.add("Msgs", new JsonArray());
        return ok(home);
    }

    private static JsonObject money(int[] figures) {
        JsonObject data = new JsonObject();
        data.addProperty("Money", (double) figures[3]);
        data.addProperty("Total", figures[0]);
        return data;
    }

    /**
     * HistoryPerfBean per month of the year up to now that has orders, newest first, with the change
     * against the month before.
     */
    private Object history(JsonObject body) {
        JsonObject user = user(body);
        if (user == null) {
            return expired();
        }
        List<JsonObject> orders = server.orders.visible(user);
        JsonArray months = new JsonArray();
        for (int m = 12; m > 0; m--) {
            YearMonth month = YearMonth.of(integer(body, "year", 0), m);
            int[] now = figures(orders, month, body);
            int[] before = figures(orders, month.minusMonths(1), body);
            if (month.isAfter(YearMonth.now()) || now[0] + now[1] == 0) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("Month", month.toString());
            row.addProperty("TotalCount", now[0]);
            row.addProperty("PassCount", now[1]);
            row.addProperty("PassOnceRate", rate(now));
            row.addProperty("Money", now[3]);
            row.addProperty("Increase", now[0] - before[0]);
            row.addProperty("PassIncrease", now[1] - before[1]);
            row.addProperty("PassOnceIncreaseRate", Math.round((rate(now) - rate(before)) * 10) / 10.0);
            row.addProperty("IncreaseMoney", now[3] - before[3]);
            months.add(row);
        }
        return ok(months);
    }

    /** PassOnce per Pass as a percentage with one decimal, 0 without passes. */
    private static double rate(int[] figures) {
        return figures[1] == 0 ? 0 : Math.round(figures[2] * 1000.0 / figures[1]) / 10.0;
    }

    /** {Total, Pass, PassOnce, Money} of month. */
    private static int[] figures(List<JsonObject> orders, YearMonth month, JsonObject prices) {
        int[] figures = new int[4];
        String prefix = month.toString();
        for (JsonObject order : orders) {
            if (string(order, "CreateTime").startsWith(prefix)) {
                figures[0]++;
            }
            String approved = string(order, "ApproveTime");
            if (approved != null && approved.startsWith(prefix)) {
                figures[1]++;
                figures[2] += order.has("Rejected") ? 0 : 1;
                figures[3] += integer(prices, "price" + integer(order, "TaskType", 1), 50);
            }
        }
        return figures;
    }
}
