// Part of the back-end stand-in (stubs/backend): savings goals, their transaction history and
// transfers between goals (the savings module's goal screens).
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * Goals live in "savings_goals" (id, user_id, name, description, amount, target_date,
 * current_balance, notes, is_system), moves of money in "savings_goal_transactions" (goal_id,
 * amount, direction, transaction_type "Deposit" / "Transfer In" / "Transfer Out",
 * transaction_status, created_at). Each user has one system goal holding the unallocated balance;
 * a deleted goal's balance goes back to it.
 */
final class SavingsGoalHandlers {

    private static final String HOST = "api.finapp.example";

    private SavingsGoalHandlers() {
    }

    static void register(Router r) {
        r.add("GET", HOST, "/v1/savings/goals", SavingsGoalHandlers::list);
        r.add("POST", HOST, "/v1/savings/goals", SavingsGoalHandlers::create);
        r.add("PUT", HOST, "/v1/savings/goals/{id}", SavingsGoalHandlers::edit);
        r.add("DELETE", HOST, "/v1/savings/goals/{id}", SavingsGoalHandlers::delete);
        r.add("GET", HOST, "/v1/savings/goals/history/{id}", SavingsGoalHandlers::history);
        r.add("POST", HOST, "/v1/savings/goals/transfer", SavingsGoalHandlers::transfer);
    }

    private static Reply list(Call c) {
        String userId = Store.str(c.user(), "user_id");
        JsonArray data = new JsonArray();
        for (JsonElement e : c.store.list("savings_goals")) {
            if (userId.equals(Store.str(e.getAsJsonObject(), "user_id"))) data.add(e.deepCopy());
        }
        return Reply.ok(data);
    }

    private static Reply create(Call c) {
        String userId = Store.str(c.user(), "user_id");
        JsonObject goal = new JsonObject();
        goal.addProperty("id", String.valueOf(c.store.nextId("savings_goal")));
        goal.addProperty("user_id", userId);
        goal.addProperty("name", c.required("name"));
        goal.addProperty("amount", positive(c.required("amount"), "amount").toPlainString());
        goal.addProperty("target_date", c.required("target_date"));
        goal.addProperty("current_balance", "0");
        goal.addProperty("is_system", false);
        c.store.list("savings_goals").add(goal);
        return Reply.ok(goal.deepCopy());
    }

    /** Name, description, amount, target date and notes as sent; the balance is the server's. */
    private static Reply edit(Call c) {
        JsonObject goal = own(c, c.pathParam("id"));
        for (String key : new String[]{"name", "description", "target_date", "notes"}) {
            if (c.body.has(key) && !c.body.get(key).isJsonNull()) goal.addProperty(key, c.body.get(key).getAsString());
        }
        if (c.field("amount") != null) goal.addProperty("amount", positive(c.field("amount"), "amount").toPlainString());
        return Reply.ok(goal.deepCopy());
    }

    private static Reply delete(Call c) {
        JsonObject goal = own(c, c.pathParam("id"));
        if (goal.get("is_system").getAsBoolean()) throw new ApiError(400, "E0004", "The unallocated balance can't be deleted.");
        BigDecimal balance = money(goal);
        if (balance.signum() > 0) {
            JsonObject system = systemGoal(c.store, Store.str(goal, "user_id"));
            system.addProperty("current_balance", money(system).add(balance).toPlainString());
            record(c.store, Store.str(system, "id"), balance, "in", "Transfer In");
        }
        c.store.list("savings_goals").remove(goal);
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(goal, "id"));
        return Reply.ok(data);
    }

    private static Reply history(Call c) {
        String id = Store.str(own(c, c.pathParam("id")), "id");
        JsonArray data = new JsonArray();
        for (JsonElement e : c.store.list("savings_goal_transactions")) {
            if (id.equals(Store.str(e.getAsJsonObject(), "goal_id"))) data.add(e.deepCopy());
        }
        return Reply.ok(data);
    }

    /** Moves amount from the source goal's balance to the destination's, recording both sides. */
    private static Reply transfer(Call c) {
        JsonObject from = own(c, c.required("source_goal_id"));
        JsonObject to = own(c, c.required("destination_goal_id"));
        if (from == to) throw new ApiError(400, "E0004", "Choose two different goals.");
        BigDecimal amount = positive(c.required("amount"), "amount");
        if (money(from).compareTo(amount) < 0) throw new ApiError(400, "E0004", "There isn't enough money in " + Store.str(from, "name") + ".");
        from.addProperty("current_balance", money(from).subtract(amount).toPlainString());
        to.addProperty("current_balance", money(to).add(amount).toPlainString());
        record(c.store, Store.str(from, "id"), amount, "out", "Transfer Out");
        record(c.store, Store.str(to, "id"), amount, "in", "Transfer In");
        JsonObject data = new JsonObject();
        data.addProperty("source_balance", Store.str(from, "current_balance"));
        data.addProperty("destination_balance", Store.str(to, "current_balance"));
        return Reply.ok(data);
    }

    /** Adds money to a goal of the user (or their system goal when goalId is null); used by pay-ins. */
    static void deposit(Store store, String userId, String goalId, BigDecimal amount) {
        JsonObject goal = goalId == null ? systemGoal(store, userId) : null;
        for (JsonElement e : store.list("savings_goals")) {
            JsonObject g = e.getAsJsonObject();
            if (goal == null && Store.str(g, "id").equals(goalId) && userId.equals(Store.str(g, "user_id"))) goal = g;
        }
        if (goal == null) throw new ApiError(404, "E0005", "No goal with that id.");
        goal.addProperty("current_balance", money(goal).add(amount).toPlainString());
        record(store, Store.str(goal, "id"), amount, "in", "Deposit");
    }

    private static JsonObject own(Call c, String id) {
        String userId = Store.str(c.user(), "user_id");
        for (JsonElement e : c.store.list("savings_goals")) {
            JsonObject g = e.getAsJsonObject();
            if (Store.str(g, "id").equals(id) && userId.equals(Store.str(g, "user_id"))) return g;
        }
        throw new ApiError(404, "E0005", "No goal with that id.");
    }

    /** The user's system goal, made with a zero balance the first time it is needed. */
    static JsonObject systemGoal(Store store, String userId) {
        for (JsonElement e : store.list("savings_goals")) {
            JsonObject g = e.getAsJsonObject();
            if (userId.equals(Store.str(g, "user_id")) && g.get("is_system").getAsBoolean()) return g;
        }
        JsonObject g = new JsonObject();
        g.addProperty("id", String.valueOf(store.nextId("savings_goal")));
        g.addProperty("user_id", userId);
        g.addProperty("name", "Unallocated");
        g.addProperty("amount", "0");
        g.addProperty("current_balance", "0");
        g.addProperty("is_system", true);
        store.list("savings_goals").add(g);
        return g;
    }

    static void record(Store store, String goalId, BigDecimal amount, String direction, String type) {
        JsonObject t = new JsonObject();
        t.addProperty("goal_id", goalId);
        t.addProperty("amount", amount.toPlainString());
        t.addProperty("direction", direction);
        t.addProperty("transaction_type", type);
        t.addProperty("transaction_status", "successful");
        t.addProperty("created_at", Store.now());
        store.list("savings_goal_transactions").add(t);
    }

    private static BigDecimal money(JsonObject goal) {
        String v = Store.str(goal, "current_balance");
        return v == null ? BigDecimal.ZERO : new BigDecimal(v);
    }

    static BigDecimal positive(String value, String field) {
        try {
            BigDecimal v = new BigDecimal(value.replace(",", "")).stripTrailingZeros();
            if (v.signum() > 0) return v.scale() < 0 ? v.setScale(0) : v;
        } catch (NumberFormatException ignored) {
            // falls through to the error below
        }
        throw new ApiError(400, "E0004", "The field " + field + " must be an amount above zero");
    }
}
