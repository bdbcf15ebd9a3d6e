// Part of the back-end stand-in (stubs/backend): gamification level and the friends list.
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

final class CommunityHandlers {

    private CommunityHandlers() {
    }

    static void register(Router r) {
        r.add("GET", "api.service.example", "/v1/gamification/userlevel", CommunityHandlers::userLevel);
        // The app's and core's CommunityControllers read the list from two hosts.
        r.add("GET", "api.payapp.example,api.service-host.example", "/v1/friends/user/{userId}", CommunityHandlers::friends);
    }

    static int levelOf(JsonObject user) {
        return user.has("level") ? user.get("level").getAsInt() : 1;
    }

    /** The caller's level from settings' gamification_levels, with how many users hold it. */
    private static Reply userLevel(Call c) {
        JsonObject user = c.user();
        int number = levelOf(user);
        for (JsonElement e : c.store.list("gamification_levels")) {
            JsonObject level = e.getAsJsonObject();
            if (level.get("number").getAsInt() == number) {
                JsonObject data = level.deepCopy();
                int holders = 0;
                for (JsonElement u : c.store.list("users")) {
                    if (levelOf(u.getAsJsonObject()) == number) holders++;
                }
                data.addProperty("level_user_count", String.valueOf(holders));
                return Reply.ok(data);
            }
        }
        throw new ApiError(404, "E0005", "There is no gamification level " + number + ".");
    }

    /**
     * Friendships of the user in the path, filtered by the status[i] query values when given. Each
     * row describes the other person; a pending row is "outgoing" when this user sent the invite.
     */
    private static Reply friends(Call c) {
        c.user();
        String userId = c.pathParam("userId");
        if (c.store.userById(userId) == null) throw new ApiError(404, "E0005", "No user with that id.");
        Set<String> statuses = new HashSet<>();
        for (String key : c.query.keySet()) {
            if (key.startsWith("status")) statuses.add(c.query.get(key));
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : c.store.list("friendships")) {
            JsonObject f = e.getAsJsonObject();
            String status = Store.str(f, "status");
            boolean sent = userId.equals(Store.str(f, "user_id"));
            if (!sent && !userId.equals(Store.str(f, "friend_user_id"))) continue;
            if (!statuses.isEmpty() && !statuses.contains(status)) continue;
            JsonObject other = c.store.userById(Store.str(f, sent ? "friend_user_id" : "user_id"));
            if (other == null) continue;
            String otherId = Store.str(other, "user_id");
            JsonObject row = new JsonObject();
            row.addProperty("user_id", otherId);
            row.addProperty("friend_user_id", otherId);
            row.addProperty("first_name", Store.str(other, "first_name"));
            row.addProperty("last_name", Store.str(other, "last_name"));
            row.addProperty("email", Store.str(other, "email"));
            row.addProperty("phone", Store.str(other, "phone"));
            // A user without a picture has an empty URL (the app trims it).
            row.addProperty("profile_image_url", Store.str(other, "user_image_url") == null ? "" : Store.str(other, "user_image_url"));
            row.addProperty("user_status", Store.str(other, "status"));
            row.addProperty("user_level", String.valueOf(levelOf(other)));
            row.addProperty("current_level_attainment_date", Store.str(other, "level_attained_at"));
            row.addProperty("week_streak", Store.str(other, "week_streak"));
            row.addProperty("friend_num", String.valueOf(c.store.acceptedFriendCount(otherId)));
            row.addProperty("friendship_status", status);
            row.addProperty("direction", "pending".equals(status) ? (sent ? "outgoing" : "incoming") : "");
            row.addProperty("created_at", Store.str(f, "created_at"));
            rows.add(row);
        }
        return Reply.ok(rows);
    }
}
