// Part of the back-end stand-in (stubs/backend): discussion groups (the savings module's community
// questions and answers: tags and who follows them, questions, answers, votes).
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tags are "discussion_tags" (defaults: "discussion_default_tags"), follows "discussion_follows"
 * (user_id, tag), questions "discussions" (id, user_id, question, tags comma-joined, image,
 * status, created_at), answers "discussion_responses" (id, discussion_id, user_id, text,
 * created_at), votes "discussion_reactions" (owner discussion / response, item_id, user_id,
 * like "1" up or "0" down; one per user and item).
 */
final class DiscussionHandlers {

    private static final String HOST = "api.savings-host.example";
    private static final int PAGE_SIZE = 10;

    private DiscussionHandlers() {
    }

    static void register(Router r) {
        r.add("GET", HOST, "/v1/settings", DiscussionHandlers::settings);
        r.add("GET", HOST, "/v1/discussions/statistics", DiscussionHandlers::statistics);
        r.add("POST", HOST, "/v1/discussions/follow", c -> follow(c, true));
        r.add("POST", HOST, "/v1/discussions/unfollow", c -> follow(c, false));
        r.add("GET", HOST, "/v1/discussions", DiscussionHandlers::list);
        r.add("POST", HOST, "/v1/discussions", DiscussionHandlers::ask);
        r.add("GET", HOST, "/v1/discussions/{id}", DiscussionHandlers::one);
        r.add("POST", HOST, "/v1/discussions/{id}/response", DiscussionHandlers::answer);
        r.add("POST", HOST, "/v1/reactions/{owner}/{itemId}", DiscussionHandlers::react);
    }

    /** The tags a question may carry, as list_options.value.discussion_groups. */
    private static Reply settings(Call c) {
        c.user();
        JsonObject value = new JsonObject();
        value.add("discussion_groups", c.store.list("discussion_tags").deepCopy());
        JsonObject options = new JsonObject();
        options.addProperty("name", "discussion_groups");
        options.add("value", value);
        JsonObject data = new JsonObject();
        data.add("list_options", options);
        return Reply.ok(data);
    }

    private static Reply statistics(Call c) {
        String me = Store.str(c.user(), "user_id");
        int active = 0;
        for (JsonElement e : c.store.list("discussions")) {
            if ("active".equals(Store.str(e.getAsJsonObject(), "status"))) active++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("count_active", active);
        data.add("following", following(c.store, me));
        data.add("defaults", c.store.list("discussion_default_tags").deepCopy());
        data.add("tags", c.store.list("discussion_tags").deepCopy());
        return Reply.ok(data);
    }

    private static Reply follow(Call c, boolean on) {
        String me = Store.str(c.user(), "user_id");
        String tag = tag(c.store, c.required("tag"));
        JsonObject found = null;
        for (JsonElement e : c.store.list("discussion_follows")) {
            JsonObject f = e.getAsJsonObject();
            if (me.equals(Store.str(f, "user_id")) && tag.equals(Store.str(f, "tag"))) found = f;
        }
        if (on && found == null) {
            JsonObject f = new JsonObject();
            f.addProperty("user_id", me);
            f.addProperty("tag", tag);
            c.store.list("discussion_follows").add(f);
        } else if (!on && found != null) {
            c.store.list("discussion_follows").remove(found);
        }
        return Reply.ok(following(c.store, me));
    }

    /**
     * Questions in a tag (tags=) or of a user (user_id=), newest first, or sorted by sort=
     * date_created / date_answered / response (recently_answered: by latest answer); page= pages of 10.
     */
    private static Reply list(Call c) {
        c.user();
        String tag = c.query.get("tags");
        String userId = c.query.get("user_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : c.store.list("discussions")) {
            JsonObject d = e.getAsJsonObject();
            if (!"active".equals(Store.str(d, "status"))) continue;
            if (tag != null && !tags(d).contains(tag)) continue;
            if (userId != null && !userId.equals(Store.str(d, "user_id"))) continue;
            found.add(d);
        }
        String sort = c.query.containsKey("recently_answered") ? "date_answered" : c.query.getOrDefault("sort", "date_created");
        Comparator<JsonObject> order;
        switch (sort) {
            case "date_answered":
                order = Comparator.comparing((JsonObject d) -> lastAnswered(c.store, d));
                break;
            case "response":
                order = Comparator.comparing((JsonObject d) -> responses(c.store, d).size());
                break;
            case "date_created":
                order = Comparator.comparing((JsonObject d) -> Store.str(d, "created_at"));
                break;
            default:
                throw new ApiError(400, "E0004", "The sort must be date_created, date_answered or response");
        }
        found.sort(order.thenComparing(d -> d.get("id").getAsLong()).reversed());
        int page = 1;
        try {
            if (c.query.containsKey("page")) page = Math.max(1, Integer.parseInt(c.query.get("page")));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "E0004", "The page must be a number");
        }
        int last = Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            items.add(item(c.store, found.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("current", page);
        data.addProperty("next", Math.min(page + 1, last));
        data.addProperty("last", last);
        return Reply.ok(data);
    }

    /** A question with known tags (comma-joined) and an optional photo sent as a base64 data URI. */
    private static Reply ask(Call c) {
        String me = Store.str(c.user(), "user_id");
        String question = c.required("question");
        List<String> tags = new ArrayList<>();
        for (String t : c.required("tags").split(",")) {
            if (!t.trim().isEmpty()) tags.add(tag(c.store, t.trim()));
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", String.valueOf(c.store.nextId("discussion")));
        d.addProperty("user_id", me);
        d.addProperty("question", question);
        d.addProperty("tags", String.join(", ", tags));
        String image = c.field("image");
        if (image != null) {
            byte[] bytes = dataUri(image);
            d.addProperty("image", "https://api.savings-host.example/images/" + Store.randomHex(8) + ".jpg");
            d.addProperty("image_size", bytes.length);
        } else {
            d.add("image", null);
        }
        d.addProperty("status", "active");
        d.addProperty("created_at", Store.now());
        c.store.list("discussions").add(d);
        JsonObject data = new JsonObject();
        for (String k : new String[]{"id", "user_id", "question", "tags", "image"}) data.add(k, d.get(k));
        return Reply.ok(data);
    }

    private static Reply one(Call c) {
        c.user();
        JsonObject d = discussion(c.store, c.pathParam("id"));
        JsonObject data = author(c.store, d);
        JsonArray tags = new JsonArray();
        tags(d).forEach(tags::add);
        data.add("tags", tags);
        JsonArray responses = new JsonArray();
        for (JsonObject r : responses(c.store, d)) {
            JsonObject u = c.store.userById(Store.str(r, "user_id"));
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.str(r, "id"));
            o.addProperty("discussion_group_question_id", Store.str(d, "id"));
            o.addProperty("author_id", Store.str(u, "user_id"));
            o.addProperty("text", Store.str(r, "text"));
            o.addProperty("author", name(u));
            o.addProperty("author_image", image(u));
            o.addProperty("location", Store.str(u, "city"));
            o.addProperty("level", level(c.store, u));
            o.addProperty("created_at", Store.str(r, "created_at"));
            o.addProperty("up_vote", String.valueOf(votes(c.store, "response", Store.str(r, "id"), "1")));
            o.addProperty("down_vote", String.valueOf(votes(c.store, "response", Store.str(r, "id"), "0")));
            responses.add(o);
        }
        data.add("responses", responses);
        return Reply.ok(data);
    }

    private static Reply answer(Call c) {
        String me = Store.str(c.user(), "user_id");
        JsonObject d = discussion(c.store, c.pathParam("id"));
        JsonObject r = new JsonObject();
        r.addProperty("id", String.valueOf(c.store.nextId("discussion_response")));
        r.addProperty("discussion_id", Store.str(d, "id"));
        r.addProperty("user_id", me);
        r.addProperty("text", c.required("text"));
        r.addProperty("created_at", Store.now());
        c.store.list("discussion_responses").add(r);
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(r, "id"));
        data.addProperty("user_id", me);
        data.addProperty("discussion_group_question_id", Store.str(d, "id"));
        data.addProperty("text", Store.str(r, "text"));
        data.addProperty("status", "active");
        return Reply.ok(data);
    }

    /** Records the caller's up ("like" 1) or down (0) vote on a question or answer, replacing an earlier one. */
    private static Reply react(Call c) {
        String me = Store.str(c.user(), "user_id");
        String owner = c.pathParam("owner");
        String itemId = c.pathParam("itemId");
        if (owner.equals("discussion")) {
            discussion(c.store, itemId);
        } else if (owner.equals("response")) {
            boolean known = false;
            for (JsonElement e : c.store.list("discussion_responses")) known |= itemId.equals(Store.str(e.getAsJsonObject(), "id"));
            if (!known) throw new ApiError(404, "E0005", "No answer with that id.");
        } else {
            throw new ApiError(404, "E0005", "Votes are taken on discussions and responses.");
        }
        String like = c.required("like");
        if (!like.equals("1") && !like.equals("0")) throw new ApiError(400, "E0004", "The field like must be 1 or 0");
        JsonArray all = c.store.list("discussion_reactions");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject x = all.get(i).getAsJsonObject();
            if (owner.equals(Store.str(x, "owner")) && itemId.equals(Store.str(x, "item_id")) && me.equals(Store.str(x, "user_id"))) all.remove(i);
        }
        JsonObject x = new JsonObject();
        x.addProperty("owner", owner);
        x.addProperty("item_id", itemId);
        x.addProperty("user_id", me);
        x.addProperty("like", like);
        all.add(x);
        return Reply.ok(null);
    }

    // ---- helpers ----

    /** A question as a list row: author, votes, answer count, who answered and from how many places. */
    private static JsonObject item(Store store, JsonObject d) {
        JsonObject o = author(store, d);
        o.addProperty("tags", Store.str(d, "tags"));
        List<JsonObject> responses = responses(store, d);
        o.addProperty("open", "active".equals(Store.str(d, "status")) ? 1 : 0);
        o.addProperty("up_votes", votes(store, "discussion", Store.str(d, "id"), "1"));
        o.addProperty("responseCount", String.valueOf(responses.size()));
        JsonArray responders = new JsonArray();
        Set<String> places = new HashSet<>();
        for (JsonObject r : responses) {
            JsonObject u = store.userById(Store.str(r, "user_id"));
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.str(r, "id"));
            row.addProperty("user_id", Store.str(u, "user_id"));
            row.addProperty("discussion_group_question_id", Store.str(d, "id"));
            row.addProperty("author_image", image(u));
            row.addProperty("location", Store.str(u, "city"));
            responders.add(row);
            if (Store.str(u, "city") != null) places.add(Store.str(u, "city"));
        }
        o.add("responders", responders);
        o.addProperty("locationCount", String.valueOf(places.size()));
        return o;
    }

    private static JsonObject author(Store store, JsonObject d) {
        JsonObject u = store.userById(Store.str(d, "user_id"));
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "user_id", "question", "image", "status", "created_at"}) o.add(k, d.get(k));
        o.addProperty("author_name", name(u));
        o.addProperty("author_dp", image(u));
        o.addProperty("author_location", Store.str(u, "city"));
        o.addProperty("author_level", level(store, u));
        return o;
    }

    private static JsonObject discussion(Store store, String id) {
        for (JsonElement e : store.list("discussions")) {
            JsonObject d = e.getAsJsonObject();
            if (Store.str(d, "id").equals(id) && "active".equals(Store.str(d, "status"))) return d;
        }
        throw new ApiError(404, "E0005", "No discussion with that id.");
    }

    private static List<JsonObject> responses(Store store, JsonObject d) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("discussion_responses")) {
            if (Store.str(d, "id").equals(Store.str(e.getAsJsonObject(), "discussion_id"))) found.add(e.getAsJsonObject());
        }
        return found;
    }

    /** When the question was last answered; "" (sorting last) when it has no answer. */
    private static String lastAnswered(Store store, JsonObject d) {
        String latest = "";
        for (JsonObject r : responses(store, d)) {
            if (Store.str(r, "created_at").compareTo(latest) > 0) latest = Store.str(r, "created_at");
        }
        return latest;
    }

    private static int votes(Store store, String owner, String itemId, String like) {
        int n = 0;
        for (JsonElement e : store.list("discussion_reactions")) {
            JsonObject x = e.getAsJsonObject();
            if (owner.equals(Store.str(x, "owner")) && itemId.equals(Store.str(x, "item_id")) && like.equals(Store.str(x, "like"))) n++;
        }
        return n;
    }

    private static List<String> tags(JsonObject d) {
        List<String> tags = new ArrayList<>();
        for (String t : Store.str(d, "tags").split(",")) {
            if (!t.trim().isEmpty()) tags.add(t.trim());
        }
        return tags;
    }

    /** The known tag of that name, else E0004. */
    private static String tag(Store store, String name) {
        for (JsonElement e : store.list("discussion_tags")) {
            if (e.getAsString().equalsIgnoreCase(name.trim())) return e.getAsString();
        }
        throw new ApiError(400, "E0004", "No discussion group is called " + name.trim() + ".");
    }

    private static JsonArray following(Store store, String userId) {
        JsonArray tags = new JsonArray();
        for (JsonElement e : store.list("discussion_follows")) {
            if (userId.equals(Store.str(e.getAsJsonObject(), "user_id"))) tags.add(Store.str(e.getAsJsonObject(), "tag"));
        }
        return tags;
    }

    /** The bytes of a "data:image/...;base64,..." photo, else E0004. */
    private static byte[] dataUri(String value) {
        int comma = value.indexOf(',');
        if (!value.startsWith("data:image/") || comma < 0 || !value.substring(0, comma).endsWith(";base64")) {
            throw new ApiError(400, "E0004", "The image must be a base64 data URI");
        }
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(value.substring(comma + 1));
            if (bytes.length > 0) return bytes;
        } catch (IllegalArgumentException ignored) {
            // falls through to the error below
        }
        throw new ApiError(400, "E0004", "The image must be a base64 data URI");
    }

    private static String name(JsonObject user) {
        return (Store.str(user, "first_name") + " " + Store.str(user, "last_name")).trim();
    }

    private static String image(JsonObject user) {
        String url = Store.str(user, "user_image_url");
        return url == null ? "" : url;
    }

    private static String level(Store store, JsonObject user) {
        int number = CommunityHandlers.levelOf(user);
        for (JsonElement e : store.list("gamification_levels")) {
            if (e.getAsJsonObject().get("number").getAsInt() == number) return Store.str(e.getAsJsonObject(), "name");
        }
        return "";
    }
}
