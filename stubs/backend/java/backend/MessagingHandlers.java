// Part of the back-end stand-in (stubs/backend): personal messaging between users. Messages are
// kept under "messages"; conversations and read marks are computed from them.
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MessagingHandlers {

    private static final String SERVICE = "api.service.example";

    private MessagingHandlers() {
    }

    static void register(Router r) {
        r.add("GET", SERVICE, "/v1/messaging/users/{userId}", MessagingHandlers::conversations);
        r.add("GET", SERVICE, "/v1/messaging/messages/users/{userId}/friends/{friendId}", MessagingHandlers::thread);
        r.add("GET", SERVICE, "/v1/messaging/messages/{messageId}", MessagingHandlers::message);
        r.add("POST", SERVICE, "/v1/messaging/messages", MessagingHandlers::send);
        r.add("POST", SERVICE, "/v1/messaging/users/{userId}/messages/read", MessagingHandlers::read);
    }

    private static boolean between(JsonObject m, String a, String b) {
        String s = Store.str(m, "sender_id"), r = Store.str(m, "recipient_id");
        return (a.equals(s) && b.equals(r)) || (a.equals(r) && b.equals(s));
    }

    private static JsonObject user(Call c, String id) {
        JsonObject u = c.store.userById(id);
        if (u == null) throw new ApiError(404, "E0005", "No user with that id.");
        return u;
    }

    /** One conversation a peer, from the latest personal message either way. */
    private static Reply conversations(Call c) {
        String me = c.pathParam("userId");
        JsonObject self = user(c, me);
        JsonObject byPeer = new JsonObject();
        for (JsonElement e : c.store.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            String s = Store.str(m, "sender_id"), r = Store.str(m, "recipient_id");
            if (!me.equals(s) && !me.equals(r)) continue;
            String peer = me.equals(s) ? r : s;
            JsonObject peerUser = c.store.userById(peer);
            JsonObject conv = new JsonObject();
            conv.addProperty("peer", peer);
            conv.addProperty("recipient_type", "personal");
            conv.addProperty("first_name", Store.str(peerUser, "first_name"));
            conv.addProperty("last_name", Store.str(peerUser, "last_name"));
            conv.addProperty("profile_image_url", Store.str(peerUser, "image_url"));
            JsonObject body = m.getAsJsonObject("body");
            conv.addProperty("last_message", Store.str(body, "text"));
            conv.addProperty("last_image", Store.str(body, "image"));
            conv.addProperty("last_message_sender", s);
            conv.addProperty("last_message_sent_at", m.get("sent_at").getAsLong());
            conv.addProperty("last_message_read_at", Store.str(m, "read_at"));
            byPeer.add(peer, conv);
        }
        JsonArray list = new JsonArray();
        for (String peer : byPeer.keySet()) list.add(byPeer.get(peer));
        JsonObject data = new JsonObject();
        data.addProperty("profile_image_url", Store.str(self, "image_url"));
        data.add("conversations", list);
        return Reply.ok(data);
    }

    private static Reply thread(Call c) {
        JsonObject me = c.user();
        if (!Store.str(me, "user_id").equals(c.pathParam("userId"))) throw new ApiError(403, "E0144", "Not your conversation.");
        JsonArray list = new JsonArray();
        for (JsonElement e : c.store.list("messages")) {
            if (between(e.getAsJsonObject(), c.pathParam("userId"), c.pathParam("friendId"))) list.add(e.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("messages", list);
        return Reply.ok(data);
    }

    private static Reply message(Call c) {
        for (JsonElement e : c.store.list("messages")) {
            if (c.pathParam("messageId").equals(Store.str(e.getAsJsonObject(), "message_id"))) return Reply.ok(e.deepCopy());
        }
        throw new ApiError(404, "E0150", "No message with that id.");
    }

    /** Body: sender_id, message_type, recipient_id, recipient_type, sent_at, body {text}. */
    private static Reply send(Call c) {
        JsonObject sender = c.user();
        if (!Store.str(sender, "user_id").equals(c.required("sender_id"))) throw new ApiError(403, "E0144", "You can only send as yourself.");
        JsonObject recipient = user(c, c.required("recipient_id"));
        JsonObject body = c.body.has("body") && c.body.get("body").isJsonObject() ? c.body.getAsJsonObject("body") : null;
        if (body == null || Store.str(body, "text") == null || Store.str(body, "text").trim().isEmpty()) {
            AccountHandlers.fail("E0151", "The message text is required.");
        }
        JsonObject m = new JsonObject();
        m.addProperty("message_id", String.valueOf(c.store.nextId("message")));
        m.addProperty("sender_id", Store.str(sender, "user_id"));
        m.addProperty("sender_name", Store.str(sender, "first_name") + " " + Store.str(sender, "last_name"));
        m.addProperty("recipient_id", Store.str(recipient, "user_id"));
        m.addProperty("recipient_type", c.required("recipient_type"));
        m.addProperty("message_type", c.required("message_type"));
        m.addProperty("sent_at", Long.parseLong(c.required("sent_at")));
        m.add("body", body.deepCopy());
        c.store.list("messages").add(m);
        JsonObject data = new JsonObject();
        data.addProperty("message_id", Store.str(m, "message_id"));
        return Reply.ok(data);
    }

    /** Marks what the peer in the body sent to the path user as read; answers the unread conversation count. */
    private static Reply read(Call c) {
        String me = c.pathParam("userId");
        user(c, me);
        String peer = c.required("recipient_id");
        JsonObject unread = new JsonObject();
        for (JsonElement e : c.store.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (!me.equals(Store.str(m, "recipient_id"))) continue;
            if (peer.equals(Store.str(m, "sender_id"))) m.addProperty("read_at", Store.now());
            else if (!m.has("read_at")) unread.addProperty(Store.str(m, "sender_id"), true);
        }
        JsonObject data = new JsonObject();
        data.addProperty("unread_conversations", unread.size());
        return Reply.ok(data);
    }
}
