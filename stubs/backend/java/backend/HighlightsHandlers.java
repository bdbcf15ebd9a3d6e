// Part of the back-end stand-in (stubs/backend): today's community highlights (story pages) and
// the views of their screens.
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Seed key "highlights": [{id, category, action, created_at, updated_at, screens [{id, type,
 * content, action}]}], the highlights running today. Views are kept under "highlight_views"
 * [{user_id, highlight_id, screen_id}]: a screen's views are its viewers, a highlight's the users
 * who saw any of its screens, its completion those who saw its last screen.
 */
final class HighlightsHandlers {

    private static final String BACKEND = "api.backend.example";

    private HighlightsHandlers() {
    }

    static void register(Router r) {
        r.add("GET", BACKEND, "/v1/highlights/today", HighlightsHandlers::today);
        r.add("PATCH", BACKEND, "/v1/highlights/{highlightId}/screen/{screenId}/view", HighlightsHandlers::view);
    }

    private static Reply today(Call c) {
        c.user();
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.list("highlights")) out.add(withCounts(c.store, e.getAsJsonObject(), true));
        return Reply.ok(out);
    }

    /** Counts the caller's view of the screen once, and answers with the highlight's new counts. */
    private static Reply view(Call c) {
        String userId = Store.str(c.user(), "user_id");
        JsonObject highlight = find(c.store.list("highlights"), c.pathParam("highlightId"));
        if (highlight == null) throw new ApiError(404, "E0005", "No highlight with that id.");
        String screenId = c.pathParam("screenId");
        if (find(highlight.getAsJsonArray("screens"), screenId) == null) throw new ApiError(404, "E0005", "No screen with that id.");
        if (viewers(c.store, Store.str(highlight, "id"), screenId).add(userId)) {
            JsonObject v = new JsonObject();
            v.addProperty("user_id", userId);
            v.addProperty("highlight_id", Store.str(highlight, "id"));
            v.addProperty("screen_id", screenId);
            c.store.list("highlight_views").add(v);
        }
        return Reply.ok(withCounts(c.store, highlight, false));
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (id.equals(Store.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The users who viewed this screen (any screen when screenId is null). */
    private static Set<String> viewers(Store s, String highlightId, String screenId) {
        Set<String> users = new HashSet<>();
        for (JsonElement e : s.list("highlight_views")) {
            JsonObject v = e.getAsJsonObject();
            if (highlightId.equals(Store.str(v, "highlight_id")) && (screenId == null || screenId.equals(Store.str(v, "screen_id")))) {
                users.add(Store.str(v, "user_id"));
            }
        }
        return users;
    }

    private static JsonObject withCounts(Store s, JsonObject highlight, boolean withScreens) {
        String id = Store.str(highlight, "id");
        JsonObject out = highlight.deepCopy();
        out.addProperty("date", Store.now().substring(0, 10));
        out.addProperty("views", viewers(s, id, null).size());
        JsonArray screens = out.getAsJsonArray("screens");
        String last = screens.size() == 0 ? "" : Store.str(screens.get(screens.size() - 1).getAsJsonObject(), "id");
        out.addProperty("completion", viewers(s, id, last).size());
        if (!withScreens) {
            out.remove("screens");
            return out;
        }
        for (JsonElement e : screens) {
            JsonObject screen = e.getAsJsonObject();
            screen.addProperty("highlight_id", id);
            screen.addProperty("views", viewers(s, id, Store.str(screen, "id")).size());
        }
        return out;
    }
}
