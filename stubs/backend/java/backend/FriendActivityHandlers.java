// Part of the back-end stand-in (stubs/backend): friends' activities, their likes and comments.
// Activities are kept under "friend_activities"; each holds "comments" and "likes" (user ids).
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class FriendActivityHandlers {

    private static final String HOST = "api.lending-app.example";

    private FriendActivityHandlers() {
    }

    static void register(Router r) {
        r.add("GET", HOST, "/v1/friend/activities", FriendActivityHandlers::activities);
        r.add("GET", HOST, "/v1/users/activity/{activityId}/likes", FriendActivityHandlers::likes);
        r.add("POST", HOST, "/v1/friend/{userId}/activity/{activityId}/comment", FriendActivityHandlers::commentOrLike);
    }

    private static boolean friends(Store store, String a, String b) {
        for (JsonElement e : store.list("friendships")) {
            JsonObject f = e.getAsJsonObject();
            if ("accepted".equals(Store.str(f, "status"))
                    && ((a.equals(Store.str(f, "user_id")) && b.equals(Store.str(f, "friend_user_id")))
                    || (b.equals(Store.str(f, "user_id")) && a.equals(Store.str(f, "friend_user_id"))))) return true;
        }
        return false;
    }

    /** The activity as the app reads it, seen by the viewer: likes counted, "liked" 1/0. */
    private static JsonObject view(Store store, JsonObject a, String viewer) {
        JsonObject out = new JsonObject();
        JsonObject owner = store.userById(Store.str(a, "user_id"));
        for (String k : new String[]{"id", "user_id", "activity", "description", "details", "created_at"}) out.add(k, a.get(k));
        out.addProperty("profile_image", Store.str(owner, "user_image_url"));
        JsonArray likes = a.getAsJsonArray("likes");
        out.addProperty("likes_count", String.valueOf(likes.size()));
        boolean liked = false;
        for (JsonElement l : likes) liked |= l.getAsString().equals(viewer);
        out.addProperty("liked", liked ? "1" : "0");
        out.add("comments", a.getAsJsonArray("comments").deepCopy());
        return out;
    }

    /** Activities of the caller's accepted friends, or of the user_id given. */
    private static Reply activities(Call c) {
        String me = Store.str(c.user(), "user_id");
        String only = c.query.get("user_id");
        JsonArray list = new JsonArray();
        for (JsonElement e : c.store.list("friend_activities")) {
            JsonObject a = e.getAsJsonObject();
            String owner = Store.str(a, "user_id");
            if (only != null ? only.equals(owner) : friends(c.store, me, owner)) list.add(view(c.store, a, me));
        }
        return Reply.ok(list);
    }

    private static JsonObject activity(Call c, String id) {
        for (JsonElement e : c.store.list("friend_activities")) {
            if (id.equals(Store.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        throw new ApiError(404, "E0160", "No activity with that id.");
    }

    private static Reply likes(Call c) {
        c.user();
        JsonArray list = new JsonArray();
        for (JsonElement l : activity(c, c.pathParam("activityId")).getAsJsonArray("likes")) {
            JsonObject u = c.store.userById(l.getAsString());
            JsonObject like = new JsonObject();
            like.addProperty("user_id", l.getAsString());
            like.addProperty("first_name", Store.str(u, "first_name"));
            like.addProperty("last_name", Store.str(u, "last_name"));
            like.addProperty("profile_image_url", Store.str(u, "user_image_url"));
            list.add(like);
        }
        return Reply.ok(list);
    }

    /** Body: comment (adds or replaces the caller's comment) and/or like ("1" likes, "0" unlikes). */
    private static Reply commentOrLike(Call c) {
        JsonObject me = c.user();
        String myId = Store.str(me, "user_id");
        JsonObject a = activity(c, c.pathParam("activityId"));
        if (!Store.str(a, "user_id").equals(c.pathParam("userId"))) throw new ApiError(404, "E0160", "No activity with that id.");
        if (!friends(c.store, myId, Store.str(a, "user_id"))) throw new ApiError(403, "E0161", "Only friends can react to this activity.");
        String comment = c.field("comment");
        String like = c.field("like");
        if (comment == null && like == null) AccountHandlers.fail("E0004", "A comment or a like is required.");
        JsonObject data = new JsonObject();
        data.addProperty("activity_id", Store.str(a, "id"));
        data.addProperty("user_id", myId);
        if (comment != null) {
            JsonArray comments = a.getAsJsonArray("comments");
            JsonObject mine = null;
            for (JsonElement e : comments) if (myId.equals(Store.str(e.getAsJsonObject(), "user_id"))) mine = e.getAsJsonObject();
            if (mine == null) {
                mine = new JsonObject();
                mine.addProperty("id", String.valueOf(c.store.nextId("activity_comment")));
                mine.addProperty("user_id", myId);
                mine.addProperty("user_full_name", Store.str(me, "first_name") + " " + Store.str(me, "last_name"));
                mine.addProperty("user_profile_image", Store.str(me, "user_image_url"));
                mine.addProperty("created_at", Store.now());
                comments.add(mine);
            }
            mine.addProperty("comment", comment);
            data.addProperty("id", Store.str(mine, "id"));
            data.addProperty("comment", comment);
        }
        if (like != null) {
            JsonArray likes = a.getAsJsonArray("likes");
            for (int i = likes.size() - 1; i >= 0; i--) if (myId.equals(likes.get(i).getAsString())) likes.remove(i);
            if ("1".equals(like)) likes.add(myId);
            data.addProperty("like", like);
        }
        data.addProperty("updated_at", Store.now());
        return Reply.ok(data);
    }
}
