// Part of the back-end stand-in (stubs/backend): messaging between users and in groups
// ("message_groups": group_id, group_name, group_image_url, members). Messages are kept under
// "messages", and those to a group under "group_messages"; conversations and read marks are
// computed from them.
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MessagingHandlers {

    private static final String SERVICE = "api.service.example";
    /** The bot's id in the app (ChatbotFragment.BOT_ID); it answers from the seed's first chat script. */
    static final String BOT = "0000000000000000000000000000000000000000";

    private MessagingHandlers() {
    }

    static void register(Router r) {
        r.add("GET", SERVICE, "/v1/messaging/users/{userId}", MessagingHandlers::conversations);
        r.add("GET", SERVICE, "/v1/messaging/messages/users/{userId}/friends/{friendId}", MessagingHandlers::thread);
        r.add("GET", SERVICE, "/v1/messaging/messages/{messageId}", MessagingHandlers::message);
        r.add("GET", SERVICE, "/v1/messaging/messages/users/{userId}/groups/{groupId}", MessagingHandlers::groupThread);
        r.add("POST", SERVICE, "/v1/messaging/messages", MessagingHandlers::send);
        r.add("POST", SERVICE, "/v1/messaging/messages/pictures", MessagingHandlers::sendPicture);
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

    private static boolean isGroup(JsonObject m) {
        return "group".equals(Store.str(m, "recipient_type"));
    }

    /** The group if the user is one of its members, else null. */
    private static JsonObject groupOf(Call c, String groupId, String userId) {
        for (JsonElement e : c.store.list("message_groups")) {
            JsonObject g = e.getAsJsonObject();
            if (groupId.equals(Store.str(g, "group_id")) && g.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(userId))) return g;
        }
        return null;
    }

    private static JsonObject group(Call c, String groupId, String userId) {
        JsonObject g = groupOf(c, groupId, userId);
        if (g == null) throw new ApiError(404, "E0005", "No group with that id that you are in.");
        return g;
    }

    /** One conversation a peer (a user or a group), from the latest message. */
    private static Reply conversations(Call c) {
        String me = c.pathParam("userId");
        JsonObject self = user(c, me);
        JsonObject byPeer = new JsonObject();
        JsonArray all = c.store.list("messages").deepCopy();
        all.addAll(c.store.list("group_messages"));
        for (JsonElement e : all) {
            JsonObject m = e.getAsJsonObject();
            String s = Store.str(m, "sender_id"), r = Store.str(m, "recipient_id");
            JsonObject conv = new JsonObject();
            String peer;
            if (isGroup(m)) {
                JsonObject g = groupOf(c, r, me);
                if (g == null) continue;
                peer = r;
                conv.addProperty("recipient_type", "group");
                conv.addProperty("group_name", Store.str(g, "group_name"));
                conv.addProperty("group_image_url", Store.str(g, "group_image_url"));
            } else {
                if (!me.equals(s) && !me.equals(r)) continue;
                peer = me.equals(s) ? r : s;
                JsonObject peerUser = c.store.userById(peer);
                conv.addProperty("recipient_type", "personal");
                conv.addProperty("first_name", BOT.equals(peer) ? Store.str(c.store.root(), "bot_name") : Store.str(peerUser, "first_name"));
                conv.addProperty("last_name", Store.str(peerUser, "last_name"));
                conv.addProperty("profile_image_url", Store.str(peerUser, "user_image_url"));
            }
            conv.addProperty("peer", peer);
            JsonObject body = m.getAsJsonObject("body");
            conv.addProperty("last_message", Store.str(body, "text"));
            conv.addProperty("last_image", Store.str(body, "image"));
            conv.addProperty("last_message_sender", s);
            conv.addProperty("last_message_sent_at", m.get("sent_at").getAsLong());
            conv.addProperty("last_message_read_at", isGroup(m) && m.has("read_by") ? Store.str(m.getAsJsonObject("read_by"), me) : Store.str(m, "read_at"));
            byPeer.add(peer, conv);
        }
        JsonArray list = new JsonArray();
        for (String peer : byPeer.keySet()) list.add(byPeer.get(peer));
        JsonObject data = new JsonObject();
        data.addProperty("profile_image_url", Store.str(self, "user_image_url"));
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

    /** A group's messages, each with its writer's names; for its members only. */
    private static Reply groupThread(Call c) {
        JsonObject me = c.user();
        if (!Store.str(me, "user_id").equals(c.pathParam("userId"))) throw new ApiError(403, "E0144", "Not your conversation.");
        String groupId = Store.str(group(c, c.pathParam("groupId"), c.pathParam("userId")), "group_id");
        JsonArray list = new JsonArray();
        for (JsonElement e : c.store.list("group_messages")) {
            JsonObject m = e.getAsJsonObject();
            if (!groupId.equals(Store.str(m, "recipient_id"))) continue;
            JsonObject copy = m.deepCopy();
            JsonObject sender = c.store.userById(Store.str(m, "sender_id"));
            copy.addProperty("sender_first_name", Store.str(sender, "first_name"));
            copy.addProperty("sender_last_name", Store.str(sender, "last_name"));
            list.add(copy);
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

    /** Body: sender_id, message_type, recipient_id, recipient_type (personal or group), sent_at, body {text}. */
    private static Reply send(Call c) {
        JsonObject body = c.body.has("body") && c.body.get("body").isJsonObject() ? c.body.getAsJsonObject("body") : null;
        if (body == null || Store.str(body, "text") == null || Store.str(body, "text").trim().isEmpty()) {
            AccountHandlers.fail("E0151", "The message text is required.");
        }
        JsonObject m = keep(c, c.required("message_type"), body.deepCopy());
        JsonObject data = new JsonObject();
        data.addProperty("message_id", Store.str(m, "message_id"));
        return Reply.ok(data);
    }

    /** Multipart: the fields of a text message, and the picture as the file part "body". */
    private static Reply sendPicture(Call c) {
        if (!c.files.containsKey("body") || c.files.get("body").length == 0) AccountHandlers.fail("E0152", "The picture is required.");
        JsonObject body = new JsonObject();
        body.addProperty("image", "https://api.service.example/images/messages/" + c.store.nextId("message_picture") + ".jpg");
        JsonObject m = keep(c, "image", body);
        JsonObject data = new JsonObject();
        data.addProperty("message_id", Store.str(m, "message_id"));
        data.addProperty("image", Store.str(body, "image"));
        return Reply.ok(data);
    }

    /** Stores a message from the token's user to the recipient (a user, or a group the sender is in). */
    private static JsonObject keep(Call c, String messageType, JsonObject body) {
        JsonObject sender = c.user();
        String senderId = Store.str(sender, "user_id");
        if (!senderId.equals(c.required("sender_id"))) throw new ApiError(403, "E0144", "You can only send as yourself.");
        String type = c.required("recipient_type");
        String recipientId = "group".equals(type) ? Store.str(group(c, c.required("recipient_id"), senderId), "group_id")
                : BOT.equals(c.required("recipient_id")) ? BOT : Store.str(user(c, c.required("recipient_id")), "user_id");
        JsonObject m = new JsonObject();
        m.addProperty("message_id", String.valueOf(c.store.nextId("message")));
        m.addProperty("sender_id", senderId);
        m.addProperty("sender_name", Store.str(sender, "first_name") + " " + Store.str(sender, "last_name"));
        m.addProperty("recipient_id", recipientId);
        m.addProperty("recipient_type", type);
        m.addProperty("message_type", messageType);
        m.addProperty("sent_at", Long.parseLong(c.required("sent_at")));
        m.add("body", body);
        c.store.list("group".equals(type) ? "group_messages" : "messages").add(m);
        if (BOT.equals(recipientId)) botReply(c, sender);
        return m;
    }

    /**
     * The bot answers each message with the next step of its script (the seed's first chat script)
     * after the last one it sent the user; with the script done, it says nothing more.
     */
    private static void botReply(Call c, JsonObject user) {
        String userId = Store.str(user, "user_id");
        JsonArray steps = c.store.map("chat_scripts").entrySet().iterator().next().getValue().getAsJsonArray();
        int next = 0;
        for (JsonElement e : c.store.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (!BOT.equals(Store.str(m, "sender_id")) || !userId.equals(Store.str(m, "recipient_id"))) continue;
            for (int i = 0; i < steps.size(); i++) {
                if (Store.str(steps.get(i).getAsJsonObject(), "context").equals(Store.str(m, "context"))) next = i + 1;
            }
        }
        if (next >= steps.size()) return;
        JsonObject step = steps.get(next).getAsJsonObject();
        JsonObject body = new JsonObject();
        body.addProperty("text", OnboardingHandlers.fill(Store.str(step, "message"), user));
        JsonObject m = new JsonObject();
        m.addProperty("message_id", String.valueOf(c.store.nextId("message")));
        m.addProperty("sender_id", BOT);
        m.addProperty("sender_name", Store.str(c.store.root(), "bot_name"));
        m.addProperty("recipient_id", userId);
        m.addProperty("recipient_type", "personal");
        m.addProperty("message_type", "text");
        m.addProperty("context", Store.str(step, "context"));
        m.addProperty("sent_at", System.currentTimeMillis() / 1000L);
        m.add("body", body);
        c.store.list("messages").add(m);
    }

    /**
     * Marks what the peer in the body (a user, or a group) sent to the path user as read; answers the
     * unread conversation count. Group messages keep a read mark per member, in read_by.
     */
    private static Reply read(Call c) {
        String me = c.pathParam("userId");
        user(c, me);
        String peer = c.required("recipient_id");
        if ("group".equals(c.field("recipient_type"))) {
            for (JsonElement e : c.store.list("group_messages")) {
                JsonObject m = e.getAsJsonObject();
                if (!peer.equals(Store.str(m, "recipient_id")) || me.equals(Store.str(m, "sender_id"))) continue;
                if (!m.has("read_by")) m.add("read_by", new JsonObject());
                m.getAsJsonObject("read_by").addProperty(me, String.valueOf(System.currentTimeMillis()));
            }
        }
        JsonObject unread = new JsonObject();
        for (JsonElement e : c.store.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (!me.equals(Store.str(m, "recipient_id"))) continue;
            if (peer.equals(Store.str(m, "sender_id"))) m.addProperty("read_at", String.valueOf(System.currentTimeMillis())); // epoch ms, as the app reads it
            else if (!m.has("read_at")) unread.addProperty(Store.str(m, "sender_id"), true);
        }
        JsonObject data = new JsonObject();
        data.addProperty("unread_conversations", unread.size());
        return Reply.ok(data);
    }
}
