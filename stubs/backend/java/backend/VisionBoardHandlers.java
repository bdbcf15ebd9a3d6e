// Part of the back-end stand-in (stubs/backend): vision boards (the savings module's boards, their
// tasks, members, chat, photos and photo comments).
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Boards live in "vision_boards" (id, user_id = owner, name, description, summary, budget,
 * target_date, privacy, status active / archived / disabled), members in "vision_board_friends"
 * (id, vision_board_id, user_id), tasks in "vision_board_tasks" (status active / completed /
 * disabled, vision_board_friend_id, cost), chat in "vision_board_messages", photos in
 * "vision_board_images" and their comments in "vision_board_image_comments". A board is seen by
 * its owner and its members; a disabled (deleted) board by no one.
 */
final class VisionBoardHandlers {

    private static final String HOST = "api.backend-host.example";

    private VisionBoardHandlers() {
    }

    static void register(Router r) {
        r.add("GET", HOST, "/v1/visionboard", VisionBoardHandlers::list);
        r.add("POST", HOST, "/v1/visionboard", VisionBoardHandlers::create);
        r.add("GET", HOST, "/v1/visionboard/{id}", VisionBoardHandlers::detail);
        r.add("PATCH", HOST, "/v1/visionboard/{id}", VisionBoardHandlers::edit);
        r.add("GET", HOST, "/v1/visionboard/{id}/task", VisionBoardHandlers::tasks);
        r.add("POST", HOST, "/v1/visionboard/{id}/task", VisionBoardHandlers::addTask);
        r.add("PATCH", HOST, "/v1/visionboard/{id}/task/{taskId}", VisionBoardHandlers::editTask);
        r.add("GET", HOST, "/v1/visionboard/{id}/friends", VisionBoardHandlers::friends);
        r.add("POST", HOST, "/v1/visionboard/{id}/friends", VisionBoardHandlers::invite);
        r.add("DELETE", HOST, "/v1/visionboard/{id}/friend/{userId}", VisionBoardHandlers::removeFriend);
        r.add("GET", HOST, "/v1/visionboard/{id}/message", VisionBoardHandlers::messages);
        r.add("POST", HOST, "/v1/visionboard/{id}/message", VisionBoardHandlers::sendMessage);
        r.add("POST", HOST, "/v1/visionboard/{id}/image", VisionBoardHandlers::upload);
        r.add("GET", HOST, "/v1/image/module/vision_board/id/{id}", VisionBoardHandlers::images);
        r.add("GET", HOST, "/v1/image/{imageId}/comment", VisionBoardHandlers::comments);
        r.add("POST", HOST, "/v1/image/{imageId}/comment", VisionBoardHandlers::comment);
        r.add("DELETE", HOST, "/v1/image/{imageId}", VisionBoardHandlers::deleteImage);
    }

    // ---- boards ----

    /** The caller's own boards split by status, and the active boards they were invited to. */
    private static Reply list(Call c) {
        String me = Store.str(c.user(), "user_id");
        JsonArray active = new JsonArray();
        JsonArray archived = new JsonArray();
        JsonArray collaborate = new JsonArray();
        for (JsonElement e : c.store.list("vision_boards")) {
            JsonObject b = e.getAsJsonObject();
            String status = Store.str(b, "status");
            if (me.equals(Store.str(b, "user_id"))) {
                if ("active".equals(status)) active.add(board(c.store, b));
                if ("archived".equals(status)) archived.add(board(c.store, b));
            } else if ("active".equals(status) && member(c.store, b, me) != null) {
                collaborate.add(board(c.store, b));
            }
        }
        JsonObject data = new JsonObject();
        data.add("active", active);
        data.add("archived", archived);
        data.add("collaborate", collaborate);
        return Reply.ok(data);
    }

    private static Reply create(Call c) {
        JsonObject b = new JsonObject();
        b.addProperty("id", c.store.nextId("vision_board"));
        b.addProperty("user_id", Store.str(c.user(), "user_id"));
        b.addProperty("name", c.required("name"));
        b.addProperty("description", c.field("description"));
        b.addProperty("budget", SavingsGoalHandlers.positive(c.required("budget"), "budget").toPlainString());
        b.addProperty("target_date", date(c.required("target_date")));
        b.addProperty("privacy", "0".equals(c.field("privacy")) ? 0 : 1);
        b.addProperty("status", "active");
        b.addProperty("created_at", Store.now());
        c.store.list("vision_boards").add(b);
        return Reply.ok(board(c.store, b));
    }

    /** The board with what it has left of its budget (budget less the cost of done tasks) and its photos. */
    private static Reply detail(Call c) {
        JsonObject b = seen(c, c.pathParam("id"));
        JsonObject owner = c.store.userById(Store.str(b, "user_id"));
        JsonObject data = board(c.store, b);
        data.addProperty("budget", budget(b).subtract(spent(c.store, b)).toPlainString());
        data.addProperty("days_left", String.valueOf(daysLeft(Store.str(b, "target_date"))));
        data.add("images", boardImages(c.store, Store.str(b, "id")));
        data.addProperty("owner_user_id", Store.str(owner, "user_id"));
        data.addProperty("owner_name", fullName(owner));
        data.addProperty("owner_image_url", Store.str(owner, "user_image_url"));
        return Reply.ok(data);
    }

    /** Name, description, target date, budget and summary as sent; the status (archive, delete) by the owner only. */
    private static Reply edit(Call c) {
        JsonObject b = seen(c, c.pathParam("id"));
        if (c.field("status") != null) {
            if (!Store.str(c.user(), "user_id").equals(Store.str(b, "user_id"))) {
                throw new ApiError(403, "E0006", "Only the board's owner can archive or delete it.");
            }
            String status = c.field("status");
            if (!List.of("active", "archived", "disabled").contains(status)) {
                throw new ApiError(400, "E0004", "The field status must be active, archived or disabled");
            }
            b.addProperty("status", status);
        }
        for (String key : new String[]{"name", "description", "summary"}) {
            if (c.field(key) != null) b.addProperty(key, c.field(key));
        }
        if (c.field("budget") != null) b.addProperty("budget", SavingsGoalHandlers.positive(c.field("budget"), "budget").toPlainString());
        if (c.field("target_date") != null) b.addProperty("target_date", date(c.field("target_date")));
        return Reply.ok(board(c.store, b));
    }

    // ---- tasks ----

    private static Reply tasks(Call c) {
        String id = Store.str(seen(c, c.pathParam("id")), "id");
        JsonArray data = new JsonArray();
        for (JsonElement e : c.store.list("vision_board_tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (id.equals(Store.str(t, "vision_board_id")) && !"disabled".equals(Store.str(t, "status"))) data.add(t.deepCopy());
        }
        return Reply.ok(data);
    }

    private static Reply addTask(Call c) {
        JsonObject b = seen(c, c.pathParam("id"));
        JsonObject t = new JsonObject();
        t.addProperty("id", c.store.nextId("vision_board_task"));
        t.addProperty("vision_board_id", b.get("id").getAsInt());
        t.addProperty("name", c.required("name"));
        t.addProperty("status", "active");
        t.add("vision_board_friend_id", null);
        t.addProperty("created_at", Store.now());
        t.addProperty("updatedAt", Store.now());
        c.store.list("vision_board_tasks").add(t);
        return Reply.ok(t.deepCopy());
    }

    /** Renames, ticks (status), assigns to a member of the board, sets the cost or deletes (status disabled). */
    private static Reply editTask(Call c) {
        JsonObject b = seen(c, c.pathParam("id"));
        JsonObject t = null;
        for (JsonElement e : c.store.list("vision_board_tasks")) {
            JsonObject o = e.getAsJsonObject();
            if (Store.str(o, "id").equals(c.pathParam("taskId")) && Store.str(o, "vision_board_id").equals(Store.str(b, "id"))
                    && !"disabled".equals(Store.str(o, "status"))) t = o;
        }
        if (t == null) throw new ApiError(404, "E0005", "No task with that id.");
        String status = c.field("status");
        if (status != null && !List.of("active", "completed", "disabled").contains(status)) {
            throw new ApiError(400, "E0004", "The field status must be active, completed or disabled");
        }
        String friendId = c.field("vision_board_friend_id");
        if (friendId != null && friendRow(c.store, Store.str(b, "id"), friendId) == null) {
            throw new ApiError(400, "E0004", "That friend is not on this board.");
        }
        if (c.field("cost") != null) t.addProperty("cost", SavingsGoalHandlers.positive(c.field("cost"), "cost").toPlainString());
        if (c.field("name") != null) t.addProperty("name", c.field("name"));
        if (status != null) t.addProperty("status", status);
        if (friendId != null) t.addProperty("vision_board_friend_id", friendId);
        t.addProperty("updatedAt", Store.now());
        return Reply.ok(t.deepCopy());
    }

    // ---- members ----

    private static Reply friends(Call c) {
        String id = Store.str(seen(c, c.pathParam("id")), "id");
        JsonArray data = new JsonArray();
        for (JsonElement e : c.store.list("vision_board_friends")) {
            JsonObject f = e.getAsJsonObject();
            if (!id.equals(Store.str(f, "vision_board_id"))) continue;
            JsonObject u = c.store.userById(Store.str(f, "user_id"));
            JsonObject row = new JsonObject();
            row.addProperty("id", f.get("id").getAsInt());
            row.addProperty("user_id", Store.str(u, "user_id"));
            row.addProperty("full_name", fullName(u));
            row.addProperty("profile_image", Store.str(u, "user_image_url"));
            data.add(row);
        }
        return Reply.ok(data);
    }

    /** Adds the caller's accepted friends named in user_id (a list) to the board; members already on it stay once. */
    private static Reply invite(Call c) {
        JsonObject b = seen(c, c.pathParam("id"));
        String me = Store.str(c.user(), "user_id");
        JsonElement ids = c.body.get("user_id");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) {
            throw new ApiError(400, "E0004", "The field user_id is required");
        }
        for (JsonElement e : ids.getAsJsonArray()) {
            if (!friends(c.store, me, e.getAsString())) throw new ApiError(400, "E0004", "You can only invite your friends.");
        }
        for (JsonElement e : ids.getAsJsonArray()) {
            String userId = e.getAsString();
            if (userId.equals(Store.str(b, "user_id")) || member(c.store, b, userId) != null) continue;
            JsonObject f = new JsonObject();
            f.addProperty("id", c.store.nextId("vision_board_friend"));
            f.addProperty("vision_board_id", Store.str(b, "id"));
            f.addProperty("user_id", userId);
            c.store.list("vision_board_friends").add(f);
        }
        return Reply.ok(null);
    }

    /** The owner removes a member, or a member leaves; tasks assigned to them are unassigned. */
    private static Reply removeFriend(Call c) {
        JsonObject b = seen(c, c.pathParam("id"));
        String me = Store.str(c.user(), "user_id");
        String userId = c.pathParam("userId");
        if (!me.equals(Store.str(b, "user_id")) && !me.equals(userId)) {
            throw new ApiError(403, "E0006", "Only the board's owner can remove its members.");
        }
        JsonObject f = member(c.store, b, userId);
        if (f == null) throw new ApiError(404, "E0005", "That user is not on this board.");
        c.store.list("vision_board_friends").remove(f);
        for (JsonElement e : c.store.list("vision_board_tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (Store.str(f, "id").equals(Store.str(t, "vision_board_friend_id"))) t.add("vision_board_friend_id", null);
        }
        return Reply.ok(null);
    }

    // ---- chat ----

    private static Reply messages(Call c) {
        return Reply.ok(boardMessages(c.store, Store.str(seen(c, c.pathParam("id")), "id")));
    }

    /** Adds the caller's message and answers with the board's whole conversation. */
    private static Reply sendMessage(Call c) {
        JsonObject b = seen(c, c.pathParam("id"));
        JsonObject me = c.user();
        JsonObject m = new JsonObject();
        m.addProperty("id", String.valueOf(c.store.nextId("vision_board_message")));
        m.addProperty("vision_board_id", b.get("id").getAsInt());
        m.addProperty("type", "message");
        m.addProperty("message", c.required("message"));
        m.addProperty("user_id", Store.str(me, "user_id"));
        m.addProperty("user_name", fullName(me));
        m.addProperty("user_image", Store.str(me, "user_image_url"));
        m.addProperty("created_at", Store.now());
        c.store.list("vision_board_messages").add(m);
        return Reply.ok(boardMessages(c.store, Store.str(b, "id")));
    }

    // ---- photos ----

    private static Reply upload(Call c) {
        JsonObject b = seen(c, c.pathParam("id"));
        byte[] file = c.files.get("file");
        if (file == null || file.length == 0) throw new ApiError(400, "E0004", "The field file is required");
        JsonObject me = c.user();
        long id = c.store.nextId("vision_board_image");
        JsonObject img = new JsonObject();
        img.addProperty("id", id);
        img.addProperty("vision_board_id", Store.str(b, "id"));
        img.addProperty("image_url", "https://api.backend-host.example/images/" + id + "-" + Store.randomHex(4) + ".jpg");
        img.addProperty("size", file.length);
        img.addProperty("user_id", Store.str(me, "user_id"));
        img.addProperty("user_name", fullName(me));
        img.addProperty("user_image", Store.str(me, "user_image_url"));
        img.addProperty("created_at", Store.now());
        c.store.list("vision_board_images").add(img);
        JsonObject data = new JsonObject();
        data.addProperty("image_url", Store.str(img, "image_url"));
        return Reply.ok(data);
    }

    private static Reply images(Call c) {
        return Reply.ok(boardImages(c.store, Store.str(seen(c, c.pathParam("id")), "id")));
    }

    private static Reply comments(Call c) {
        String id = Store.str(image(c), "id");
        JsonArray data = new JsonArray();
        for (JsonElement e : c.store.list("vision_board_image_comments")) {
            if (id.equals(Store.str(e.getAsJsonObject(), "image_id"))) data.add(e.deepCopy());
        }
        return Reply.ok(data);
    }

    private static Reply comment(Call c) {
        JsonObject img = image(c);
        JsonObject me = c.user();
        JsonObject o = new JsonObject();
        o.addProperty("id", c.store.nextId("vision_board_image_comment"));
        o.addProperty("image_id", Store.str(img, "id"));
        o.addProperty("comment", c.required("comment"));
        o.addProperty("user_id", Store.str(me, "user_id"));
        o.addProperty("user_name", fullName(me));
        o.addProperty("user_image", Store.str(me, "user_image_url"));
        o.addProperty("created_at", Store.now());
        c.store.list("vision_board_image_comments").add(o);
        return Reply.ok(o.deepCopy());
    }

    /** The uploader or the board's owner deletes a photo, with its comments. */
    private static Reply deleteImage(Call c) {
        JsonObject img = image(c);
        String me = Store.str(c.user(), "user_id");
        JsonObject b = seen(c, Store.str(img, "vision_board_id"));
        if (!me.equals(Store.str(img, "user_id")) && !me.equals(Store.str(b, "user_id"))) {
            throw new ApiError(403, "E0006", "Only who added the photo or the board's owner can delete it.");
        }
        c.store.list("vision_board_images").remove(img);
        for (Iterator<JsonElement> it = c.store.list("vision_board_image_comments").iterator(); it.hasNext(); ) {
            if (Store.str(img, "id").equals(Store.str(it.next().getAsJsonObject(), "image_id"))) it.remove();
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", img.get("id").getAsInt());
        return Reply.ok(data);
    }

    // ---- helpers ----

    /** The board with this id if the caller owns it or is on it and it is not deleted, else E0005. */
    private static JsonObject seen(Call c, String id) {
        String me = Store.str(c.user(), "user_id");
        for (JsonElement e : c.store.list("vision_boards")) {
            JsonObject b = e.getAsJsonObject();
            if (Store.str(b, "id").equals(id) && !"disabled".equals(Store.str(b, "status"))
                    && (me.equals(Store.str(b, "user_id")) || member(c.store, b, me) != null)) return b;
        }
        throw new ApiError(404, "E0005", "No vision board with that id.");
    }

    private static JsonObject image(Call c) {
        for (JsonElement e : c.store.list("vision_board_images")) {
            JsonObject img = e.getAsJsonObject();
            if (Store.str(img, "id").equals(c.pathParam("imageId"))) {
                seen(c, Store.str(img, "vision_board_id"));
                return img;
            }
        }
        throw new ApiError(404, "E0005", "No image with that id.");
    }

    private static JsonObject member(Store store, JsonObject board, String userId) {
        for (JsonElement e : store.list("vision_board_friends")) {
            JsonObject f = e.getAsJsonObject();
            if (Store.str(board, "id").equals(Store.str(f, "vision_board_id")) && userId.equals(Store.str(f, "user_id"))) return f;
        }
        return null;
    }

    private static JsonObject friendRow(Store store, String boardId, String friendId) {
        for (JsonElement e : store.list("vision_board_friends")) {
            JsonObject f = e.getAsJsonObject();
            if (boardId.equals(Store.str(f, "vision_board_id")) && friendId.equals(Store.str(f, "id"))) return f;
        }
        return null;
    }

    private static boolean friends(Store store, String a, String b) {
        for (JsonElement e : store.list("friendships")) {
            JsonObject f = e.getAsJsonObject();
            boolean pair = (a.equals(Store.str(f, "user_id")) && b.equals(Store.str(f, "friend_user_id")))
                    || (b.equals(Store.str(f, "user_id")) && a.equals(Store.str(f, "friend_user_id")));
            if (pair && "accepted".equals(Store.str(f, "status"))) return true;
        }
        return false;
    }

    /** A board as the app's VisionBoard reads it; completion is the share of its tasks that are done. */
    private static JsonObject board(Store store, JsonObject b) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"name", "summary", "description", "budget", "target_date", "status"}) {
            o.addProperty(key, Store.str(b, key));
        }
        o.addProperty("id", b.get("id").getAsInt());
        o.addProperty("privacy", b.get("privacy").getAsInt());
        int all = 0;
        int done = 0;
        for (JsonElement e : store.list("vision_board_tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (!Store.str(b, "id").equals(Store.str(t, "vision_board_id")) || "disabled".equals(Store.str(t, "status"))) continue;
            all++;
            if ("completed".equals(Store.str(t, "status"))) done++;
        }
        o.addProperty("completion", all == 0 ? 0.0 : (double) done / all);
        JsonArray images = boardImages(store, Store.str(b, "id"));
        o.addProperty("image_url", images.isEmpty() ? null : Store.str(images.get(images.size() - 1).getAsJsonObject(), "image_url"));
        return o;
    }

    private static JsonArray boardImages(Store store, String boardId) {
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("vision_board_images")) {
            JsonObject img = e.getAsJsonObject();
            if (!boardId.equals(Store.str(img, "vision_board_id"))) continue;
            JsonObject o = img.deepCopy();
            int count = 0;
            for (JsonElement x : store.list("vision_board_image_comments")) {
                if (Store.str(img, "id").equals(Store.str(x.getAsJsonObject(), "image_id"))) count++;
            }
            o.addProperty("comment_count", count);
            data.add(o);
        }
        return data;
    }

    private static JsonArray boardMessages(Store store, String boardId) {
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("vision_board_messages")) {
            if (boardId.equals(Store.str(e.getAsJsonObject(), "vision_board_id"))) data.add(e.deepCopy());
        }
        return data;
    }

    private static BigDecimal budget(JsonObject b) {
        return new BigDecimal(Store.str(b, "budget"));
    }

    private static BigDecimal spent(Store store, JsonObject b) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : store.list("vision_board_tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (Store.str(b, "id").equals(Store.str(t, "vision_board_id")) && "completed".equals(Store.str(t, "status"))
                    && Store.str(t, "cost") != null) sum = sum.add(new BigDecimal(Store.str(t, "cost")));
        }
        return sum;
    }

    private static String fullName(JsonObject user) {
        List<String> parts = new ArrayList<>();
        for (String k : new String[]{"first_name", "last_name"}) {
            if (Store.str(user, k) != null) parts.add(Store.str(user, k));
        }
        return String.join(" ", parts);
    }

    /** A target date given as yyyy-MM-dd (time, if any, dropped), kept as "yyyy-MM-dd 00:00:00". */
    private static String date(String value) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            f.setLenient(false);
            return f.format(f.parse(value.trim().split(" ")[0])) + " 00:00:00";
        } catch (ParseException e) {
            throw new ApiError(400, "E0004", "The field target_date must be a date (yyyy-MM-dd)");
        }
    }

    private static long daysLeft(String targetDate) {
        try {
            long target = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(targetDate).getTime();
            return Math.max(0, TimeUnit.MILLISECONDS.toDays(target - System.currentTimeMillis()) + 1);
        } catch (ParseException e) {
            return 0;
        }
    }
}
