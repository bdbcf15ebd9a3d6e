// Part of the back-end stand-in (stubs/backend): friend requests (send, accept, decline, cancel,
// remove) and which of a user's phone contacts use the app.
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Friendships are the seed's "friendships" rows (user_id sent the request to friend_user_id,
 * status pending / accepted / rejected), the rows CommunityHandlers' friends list reads.
 */
final class FriendHandlers {

    private static final String HOST = "api.lending-app.example";

    private FriendHandlers() {
    }

    static void register(Router r) {
        r.add("POST", HOST, "/v1/friends/user/contacts/reachusers", FriendHandlers::contacts);
        r.add("POST", HOST, "/v1/friends/user/{userId}", FriendHandlers::add);
        r.add("PUT", HOST, "/v1/friends/user/{userId}/friend/{friendId}/status/{status}", FriendHandlers::answer);
        r.add("DELETE", HOST, "/v1/friends/user/{userId}/friend/{friendId}", FriendHandlers::remove);
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    /** The user whose phone is this number, with or without the country code (at least 7 digits). */
    private static JsonObject byPhone(Store store, String number) {
        String n = digits(number);
        if (n.length() < 7) return null;
        for (JsonElement e : store.list("users")) {
            JsonObject u = e.getAsJsonObject();
            String phone = digits(Store.str(u, "phone"));
            String full = digits(Store.str(u, "country_code")) + phone;
            if (!phone.isEmpty() && (n.equals(full) || n.endsWith(phone) && phone.length() >= 7)) return u;
        }
        return null;
    }

    /** The caller, who must be the user in the path. */
    private static String caller(Call c) {
        String me = Store.str(c.user(), "user_id");
        if (!me.equals(c.pathParam("userId"))) throw new ApiError(403, "E0002", "You can only change your own friendships.");
        return me;
    }

    private static JsonObject friendship(Store store, String a, String b) {
        for (JsonElement e : store.list("friendships")) {
            JsonObject f = e.getAsJsonObject();
            if ((a.equals(Store.str(f, "user_id")) && b.equals(Store.str(f, "friend_user_id")))
                    || (b.equals(Store.str(f, "user_id")) && a.equals(Store.str(f, "friend_user_id")))) return f;
        }
        return null;
    }

    private static JsonObject message(String text) {
        JsonObject data = new JsonObject();
        data.addProperty("message", text);
        return data;
    }

    /** Body contacts_list: the numbers that belong to other users, as Friend rows. */
    private static Reply contacts(Call c) {
        String me = Store.str(c.user(), "user_id");
        JsonElement list = c.body.get("contacts_list");
        if (list == null || !list.isJsonArray()) throw new ApiError(400, "E0004", "The field contacts_list is required");
        JsonArray out = new JsonArray();
        for (JsonElement n : list.getAsJsonArray()) {
            JsonObject u = byPhone(c.store, n.getAsString());
            if (u == null || me.equals(Store.str(u, "user_id"))) continue;
            JsonObject f = new JsonObject();
            f.addProperty("user_id", Store.str(u, "user_id"));
            f.addProperty("first_name", Store.str(u, "first_name"));
            f.addProperty("last_name", Store.str(u, "last_name"));
            f.addProperty("phone", Store.str(u, "country_code") + Store.str(u, "phone"));
            f.addProperty("profile_image_url", Store.str(u, "user_image_url"));
            f.addProperty("user_level", String.valueOf(CommunityHandlers.levelOf(u)));
            JsonObject friendship = friendship(c.store, me, Store.str(u, "user_id"));
            f.addProperty("friendship_status", friendship == null ? null : Store.str(friendship, "status"));
            out.add(f);
        }
        return Reply.ok(out);
    }

    /** Body friend_login (a phone number): a pending request from the caller to that user. */
    private static Reply add(Call c) {
        String me = caller(c);
        JsonObject friend = byPhone(c.store, c.required("friend_login"));
        if (friend == null) throw new ApiError(404, "E0005", "No user has that phone number.");
        String id = Store.str(friend, "user_id");
        if (id.equals(me)) throw new ApiError(400, "E0004", "You cannot add yourself as a friend.");
        JsonObject f = friendship(c.store, me, id);
        if (f != null && !"rejected".equals(Store.str(f, "status"))) {
            throw new ApiError(400, "E0006", "pending".equals(Store.str(f, "status"))
                    ? "There is already a friend request between you and " + Store.str(friend, "first_name") + "."
                    : "You are already friends with " + Store.str(friend, "first_name") + ".");
        }
        if (f != null) c.store.list("friendships").remove(f);
        JsonObject row = new JsonObject();
        row.addProperty("user_id", me);
        row.addProperty("friend_user_id", id);
        row.addProperty("status", "pending");
        row.addProperty("created_at", Store.now());
        c.store.list("friendships").add(row);
        return Reply.ok(message("Your friend request has been sent to " + Store.str(friend, "first_name") + "."));
    }

    /** Accepts or declines a request that the user in friendId sent to the caller. */
    private static Reply answer(Call c) {
        String me = caller(c);
        String status = c.pathParam("status");
        if (!status.equals("accepted") && !status.equals("rejected")) throw new ApiError(400, "E0004", "Unknown status " + status + ".");
        JsonObject f = friendship(c.store, me, c.pathParam("friendId"));
        if (f == null || !"pending".equals(Store.str(f, "status")) || !me.equals(Store.str(f, "friend_user_id"))) {
            throw new ApiError(404, "E0005", "There is no friend request from this user.");
        }
        f.addProperty("status", status);
        f.addProperty("updated_at", Store.now());
        return Reply.ok(message(status.equals("accepted") ? "You are now friends." : "The friend request has been declined."));
    }

    /** Ends a friendship, or cancels a request, with the user given by id or phone number. */
    private static Reply remove(Call c) {
        String me = caller(c);
        String other = c.pathParam("friendId");
        JsonObject f = friendship(c.store, me, other);
        if (f == null) {
            JsonObject u = byPhone(c.store, other);
            if (u != null) f = friendship(c.store, me, Store.str(u, "user_id"));
        }
        if (f == null || "rejected".equals(Store.str(f, "status"))) throw new ApiError(404, "E0005", "You have no friendship with this user.");
        c.store.list("friendships").remove(f);
        return Reply.ok(message("pending".equals(Store.str(f, "status")) ? "The friend request has been cancelled." : "The friend has been removed."));
    }
}
