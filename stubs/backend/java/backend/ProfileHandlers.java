// Part of the back-end stand-in (stubs/backend): the profile's achievements and the checkout
// credit ladder.
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * Seed keys: "achievements" {user_id: [{reward_factor_code, level, achievement_name,
 * achievement_description}]} and "credit_ladder" {level number: {credit, repayment_days}}, the
 * checkout credit each gamification level unlocks.
 */
final class ProfileHandlers {

    private ProfileHandlers() {
    }

    static void register(Router r) {
        r.add("GET", "api.service.example", "/v1/gamification/achievements", ProfileHandlers::achievements);
        r.add("GET", "api.lending-app.example", "/v1/credits/ladder/{productCode}", ProfileHandlers::ladder);
    }

    private static Reply achievements(Call c) {
        JsonElement mine = c.store.map("achievements").get(Store.str(c.user(), "user_id"));
        return Reply.ok(mine == null ? new JsonArray() : mine.deepCopy());
    }

    /**
     * Every gamification level with the credit it unlocks: levels up to the caller's are attained,
     * the caller's is current (with the days spent there), and each counts the users holding it.
     */
    private static Reply ladder(Call c) {
        JsonObject user = c.user();
        if (!"CWR".equalsIgnoreCase(c.pathParam("productCode"))) throw new ApiError(404, "E0005", "No such credit product");
        int mine = CommunityHandlers.levelOf(user);
        JsonArray levels = new JsonArray();
        for (JsonElement e : c.store.list("gamification_levels")) {
            JsonObject level = e.getAsJsonObject();
            int number = level.get("number").getAsInt();
            JsonObject credit = c.store.map("credit_ladder").getAsJsonObject(String.valueOf(number));
            int holders = 0;
            for (JsonElement u : c.store.list("users")) {
                if (CommunityHandlers.levelOf(u.getAsJsonObject()) == number) holders++;
            }
            JsonObject row = new JsonObject();
            row.addProperty("number", number);
            row.addProperty("name", Store.str(level, "name"));
            row.addProperty("attained", number <= mine);
            row.addProperty("current", number == mine);
            row.addProperty("credit", credit == null ? "0" : Store.str(credit, "credit"));
            row.addProperty("repayment_days", credit == null ? "0" : Store.str(credit, "repayment_days"));
            row.addProperty("total_users", String.valueOf(holders));
            String since = Store.str(user, "level_attained_at");
            if (number == mine && since != null) {
                row.addProperty("days_spent", String.valueOf(
                        ChronoUnit.DAYS.between(LocalDate.parse(since.substring(0, 10)), LocalDate.parse(Store.now().substring(0, 10)))));
            }
            levels.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("levels", levels);
        return Reply.ok(data);
    }
}
