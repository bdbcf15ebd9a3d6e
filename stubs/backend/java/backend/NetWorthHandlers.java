// Part of the back-end stand-in (stubs/backend): the net-worth items, overview, breakdown and trends.
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Each user's items are kept in "networth_items" ({id, user_id, type, description, amount,
 * created_at}; type liquid, illiquid or debt). Every change also appends the user's liquid net
 * worth (liquid less debt) to "networth_history" ({user_id, at, liquid}), which the overview's
 * weekly and daily changes and the trends read. A user's typical monthly spend is the user
 * record's typical_monthly_spend (0 when absent); sustenance is how many whole months the liquid
 * net worth covers it.
 */
final class NetWorthHandlers {

    private static final String HOST = "api.networth-app.example";
    private static final long DAY = 24L * 3600 * 1000;

    private NetWorthHandlers() {
    }

    static void register(Router r) {
        r.add("POST", HOST, "/v1/financialplans/assets", NetWorthHandlers::addItem);
        r.add("DELETE", HOST, "/v1/financialplans/assets/{id}", NetWorthHandlers::deleteItem);
        r.add("GET", HOST, "/v1/financialplans/networth/breakdown", NetWorthHandlers::breakdown);
        r.add("GET", HOST, "/v1/financialplans/networth/overview", NetWorthHandlers::overview);
        r.add("GET", HOST, "/v1/financialplans/trends/networth", NetWorthHandlers::networthTrend);
        r.add("GET", HOST, "/v1/financialplans/trends/sustenance", NetWorthHandlers::sustenanceTrend);
    }

    private static Reply addItem(Call c) {
        String userId = Store.str(c.user(), "user_id");
        String type = c.required("asset_type");
        if (!type.equals("liquid") && !type.equals("illiquid") && !type.equals("debt")) {
            throw new ApiError(400, "E0004", "asset_type must be liquid, illiquid or debt");
        }
        long amount;
        try {
            amount = Long.parseLong(c.required("amount"));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "E0004", "amount must be a whole number");
        }
        if (amount < 1) throw new ApiError(400, "E0004", "amount must be at least 1");
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(c.store.nextId("networth_items")));
        item.addProperty("user_id", userId);
        item.addProperty("users_net_worth_id", userId);
        item.addProperty("type", type);
        item.addProperty("description", c.required("description"));
        item.addProperty("amount", String.valueOf(amount));
        item.addProperty("created_at", Store.now());
        c.store.list("networth_items").add(item);
        recordLiquid(c.store, userId);
        return Reply.ok(item);
    }

    private static Reply deleteItem(Call c) {
        String userId = Store.str(c.user(), "user_id");
        JsonArray items = c.store.list("networth_items");
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            if (c.pathParam("id").equals(Store.str(item, "id")) && userId.equals(Store.str(item, "user_id"))) {
                items.remove(i);
                recordLiquid(c.store, userId);
                return Reply.ok(item);
            }
        }
        throw new ApiError(404, "E0005", "You have no asset or debt with that id.");
    }

    private static Reply breakdown(Call c) {
        String userId = Store.str(c.user(), "user_id");
        JsonArray mine = new JsonArray();
        for (JsonElement e : c.store.list("networth_items")) {
            if (userId.equals(Store.str(e.getAsJsonObject(), "user_id"))) mine.add(e.deepCopy());
        }
        double liquid = liquid(c.store, userId);
        JsonObject data = new JsonObject();
        data.addProperty("total_liquid", liquid);
        data.addProperty("total_net_worth", liquid + total(c.store, userId, "illiquid"));
        data.add("assets_and_debts", mine);
        data.add("investments", new JsonArray());
        data.addProperty("monthly_typical_spend", spend(c.store, userId));
        long monthAgo = System.currentTimeMillis() - 30 * DAY;
        data.addProperty("last_month_balance", liquidAt(c.store, userId, monthAgo));
        data.addProperty("last_month_balance_timestamp", format(new Date(monthAgo)));
        return Reply.ok(data);
    }

    private static Reply overview(Call c) {
        String userId = Store.str(c.user(), "user_id");
        long now = System.currentTimeMillis();
        double current = liquid(c.store, userId);
        double yesterday = liquidAt(c.store, userId, now - DAY);
        double lastWeek = liquidAt(c.store, userId, now - 7 * DAY);
        double spend = spend(c.store, userId);
        JsonObject data = new JsonObject();
        data.addProperty("current_liquid_net_worth", current);
        data.addProperty("yesterday_liquid_net_worth", yesterday);
        data.addProperty("last_week_liquid_net_worth", lastWeek);
        data.addProperty("net_worth_difference_daily", current - yesterday);
        data.addProperty("net_worth_difference_weekly", current - lastWeek);
        data.addProperty("percentage_net_worth_difference_daily", percent(current, yesterday));
        data.addProperty("percentage_net_worth_difference_weekly", percent(current, lastWeek));
        data.addProperty("typical_monthly_spend", spend);
        data.addProperty("current_sustenance_score", sustenance(current, spend));
        return Reply.ok(data);
    }

    /** The user's liquid net worth at the end of each of the last 8 weeks, and the other users' average. */
    private static Reply networthTrend(Call c) {
        String userId = Store.str(c.user(), "user_id");
        JsonArray you = new JsonArray();
        JsonArray peers = new JsonArray();
        Calendar week = Calendar.getInstance();
        week.add(Calendar.WEEK_OF_YEAR, -7);
        for (int i = 0; i < 8; i++, week.add(Calendar.WEEK_OF_YEAR, 1)) {
            long at = Math.min(week.getTimeInMillis(), System.currentTimeMillis());
            you.add(weekPoint(week, liquidAt(c.store, userId, at)));
            peers.add(weekPoint(week, peersAverage(c.store, userId, at, false)));
        }
        JsonObject data = new JsonObject();
        data.add("you", you);
        data.add("peers", peers);
        return Reply.ok(data);
    }

    /** Months of spend the liquid net worth covered at the end of each of the last 6 months. */
    private static Reply sustenanceTrend(Call c) {
        String userId = Store.str(c.user(), "user_id");
        JsonArray you = new JsonArray();
        JsonArray peers = new JsonArray();
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -5);
        for (int i = 0; i < 6; i++, month.add(Calendar.MONTH, 1)) {
            Calendar end = (Calendar) month.clone();
            end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
            long at = Math.min(end.getTimeInMillis(), System.currentTimeMillis());
            String name = String.valueOf(month.get(Calendar.MONTH) + 1);
            you.add(monthPoint(name, sustenance(liquidAt(c.store, userId, at), spend(c.store, userId))));
            peers.add(monthPoint(name, (int) Math.round(peersAverage(c.store, userId, at, true))));
        }
        JsonObject data = new JsonObject();
        data.add("you", you);
        data.add("peers", peers);
        return Reply.ok(data);
    }

    // ---- arithmetic over the store ----

    private static double total(Store store, String userId, String type) {
        double sum = 0;
        for (JsonElement e : store.list("networth_items")) {
            JsonObject item = e.getAsJsonObject();
            if (userId.equals(Store.str(item, "user_id")) && type.equals(Store.str(item, "type"))) {
                sum += item.get("amount").getAsDouble();
            }
        }
        return sum;
    }

    private static double liquid(Store store, String userId) {
        return total(store, userId, "liquid") - total(store, userId, "debt");
    }

    private static double spend(Store store, String userId) {
        JsonObject user = store.userById(userId);
        return user != null && user.has("typical_monthly_spend") ? user.get("typical_monthly_spend").getAsDouble() : 0;
    }

    private static int sustenance(double liquid, double spend) {
        return spend <= 0 || liquid <= 0 ? 0 : (int) Math.floor(liquid / spend);
    }

    private static double percent(double now, double before) {
        return before == 0 ? 0 : (now - before) * 100 / Math.abs(before);
    }

    private static void recordLiquid(Store store, String userId) {
        JsonObject point = new JsonObject();
        point.addProperty("user_id", userId);
        point.addProperty("at", System.currentTimeMillis());
        point.addProperty("liquid", liquid(store, userId));
        store.list("networth_history").add(point);
    }

    /** The last recorded liquid net worth at or before the time; 0 before the first item. */
    private static double liquidAt(Store store, String userId, long at) {
        double value = 0;
        for (JsonElement e : store.list("networth_history")) {
            JsonObject point = e.getAsJsonObject();
            if (userId.equals(Store.str(point, "user_id")) && point.get("at").getAsLong() <= at) {
                value = point.get("liquid").getAsDouble();
            }
        }
        return value;
    }

    /** The average, over the other users who have items, of their liquid net worth (or sustenance). */
    private static double peersAverage(Store store, String userId, long at, boolean sustenance) {
        double sum = 0;
        int n = 0;
        for (JsonElement e : store.list("users")) {
            String other = Store.str(e.getAsJsonObject(), "user_id");
            if (other.equals(userId) || !hasItems(store, other)) continue;
            double liquid = liquidAt(store, other, at);
            sum += sustenance ? sustenance(liquid, spend(store, other)) : liquid;
            n++;
        }
        return n == 0 ? 0 : sum / n;
    }

    private static boolean hasItems(Store store, String userId) {
        for (JsonElement e : store.list("networth_history")) {
            if (userId.equals(Store.str(e.getAsJsonObject(), "user_id"))) return true;
        }
        return false;
    }

    private static JsonObject weekPoint(Calendar week, double netWorth) {
        JsonObject p = new JsonObject();
        p.addProperty("week_number", String.valueOf(week.get(Calendar.WEEK_OF_YEAR)));
        p.addProperty("month_number", String.valueOf(week.get(Calendar.MONTH) + 1));
        p.addProperty("transaction_date", format(week.getTime()));
        p.addProperty("net_worth", String.valueOf(Math.round(netWorth)));
        return p;
    }

    private static JsonObject monthPoint(String month, int score) {
        JsonObject p = new JsonObject();
        p.addProperty("month", month);
        p.addProperty("sustenance_score", String.valueOf(score));
        return p;
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date);
    }
}
