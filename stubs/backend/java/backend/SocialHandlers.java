// Part of the back-end stand-in (stubs/backend): vendor reviews, vendors, deals, cities and the
// gamification level list.
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * Businesses live in "businesses" (bus_id, business_name, category, city, ...), a user's spending
 * at them in "vendor_spend", reviews in "vendor_reviews" (metrics: [{id, metric_value}]), with
 * "review_votes" (review_id, user_id, reaction UP/DOWN) and "review_comments" beside them; deals in
 * "deals", with "deal_views" marking which ones a user has seen; cities in "cities".
 */
final class SocialHandlers {

    private static final String BACKEND = "api.backend.example";
    private static final int PAGE_SIZE = 10;

    private SocialHandlers() {
    }

    static void register(Router r) {
        r.add("GET", "api.service.example,api.appserver.example", "/v1/gamification/levels", SocialHandlers::levels);
        r.add("GET", "api.vendor-service.example", "/v1/reviews/vendor", SocialHandlers::reviews);
        r.add("GET", BACKEND, "/v1/reviews/vendor/vendors", SocialHandlers::vendorsToReview);
        r.add("GET", "service.lending.example", "/v1/reviews/vendor/vendors", SocialHandlers::vendors);
        r.add("GET", BACKEND, "/v1/reviews/vendor/metrics", SocialHandlers::metrics);
        r.add("GET", BACKEND, "/v1/reviews/vendor/{id}/fullreview", SocialHandlers::fullReview);
        r.add("POST", BACKEND, "/v1/reviews/vendor/{id}", SocialHandlers::submitReview);
        r.add("PUT", BACKEND, "/v1/reviews/vendor/{id}", SocialHandlers::editReview);
        r.add("GET", BACKEND, "/v1/users/cities", SocialHandlers::cities);
        r.add("POST", BACKEND, "/v1/users/location", SocialHandlers::location);
        r.add("GET", BACKEND, "/v1/deals", SocialHandlers::deals);
        r.add("GET", BACKEND, "/v1/deals/missed", SocialHandlers::missedDeals);
        r.add("GET", BACKEND, "/v1/deals/notification/count", SocialHandlers::unseenDeals);
        r.add("POST", BACKEND, "/v1/deals/log", SocialHandlers::logDeal);
        r.add("POST", BACKEND, "/v1/deals/clicks/{dealId}", SocialHandlers::dealClick);
    }

    // ---- gamification ----

    private static Reply levels(Call c) {
        c.user();
        JsonArray levels = c.store.list("gamification_levels").deepCopy();
        JsonObject data = new JsonObject();
        data.add("gamification_levels", levels);
        data.addProperty("count", levels.size());
        return Reply.ok(data);
    }

    // ---- reviews ----

    static JsonObject business(Store store, String id) {
        for (JsonElement e : store.list("businesses")) {
            if (e.getAsJsonObject().get("bus_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject review(Store store, String id) {
        for (JsonElement e : store.list("vendor_reviews")) {
            if (e.getAsJsonObject().get("review_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError(404, "E0005", "There is no review " + id + ".");
    }

    private static JsonObject spend(Store store, String userId, String busId) {
        for (JsonElement e : store.list("vendor_spend")) {
            JsonObject s = e.getAsJsonObject();
            if (userId.equals(Store.str(s, "user_id")) && busId.equals(Store.str(s, "bus_id"))) return s;
        }
        return null;
    }

    private static String average(JsonArray metrics) {
        double sum = 0;
        for (JsonElement m : metrics) sum += m.getAsJsonObject().get("metric_value").getAsDouble();
        return metrics.size() == 0 ? "0" : String.format(Locale.ROOT, "%.1f", sum / metrics.size());
    }

    /** The review as the app's VendorReview reads it, seen by viewerId. */
    static JsonObject reviewView(Store store, JsonObject r, String viewerId) {
        String id = Store.str(r, "review_id");
        JsonObject reviewer = store.userById(Store.str(r, "user_id"));
        JsonObject business = business(store, Store.str(r, "business_id"));
        JsonObject v = new JsonObject();
        v.addProperty("review_id", id);
        v.addProperty("user_id", Store.str(r, "user_id"));
        v.addProperty("reviewer_first_name", Store.str(reviewer, "first_name"));
        v.addProperty("reviewer_last_name", Store.str(reviewer, "last_name"));
        v.addProperty("reviewer_image", Objects.toString(Store.str(reviewer, "user_image_url"), "")); // "" for a reviewer with no picture
        v.addProperty("reviewer_gamification_level", String.valueOf(CommunityHandlers.levelOf(reviewer)));
        v.addProperty("business_id", Store.str(r, "business_id"));
        v.addProperty("business_name", Store.str(business, "business_name"));
        v.addProperty("business_logo_url", Store.str(business, "business_logo_url"));
        v.addProperty("category_name", Store.str(business, "category"));
        v.addProperty("verified", Store.str(business, "verified"));
        v.addProperty("city", Store.str(r, "city"));
        v.addProperty("comment", Store.str(r, "comment"));
        v.addProperty("updated_at", Store.str(r, "updated_at"));
        v.add("metrics", metricsView(store, r.getAsJsonArray("metrics")));
        v.addProperty("average_rating", average(r.getAsJsonArray("metrics")));
        int up = 0, down = 0;
        boolean votedUp = false, votedDown = false;
        for (JsonElement e : store.list("review_votes")) {
            JsonObject vote = e.getAsJsonObject();
            if (!id.equals(Store.str(vote, "review_id"))) continue;
            boolean isUp = "UP".equals(Store.str(vote, "reaction"));
            if (isUp) up++; else down++;
            if (viewerId.equals(Store.str(vote, "user_id"))) {
                votedUp = isUp;
                votedDown = !isUp;
            }
        }
        v.addProperty("up_vote", up);
        v.addProperty("down_vote", down);
        v.addProperty("user_voted_up", votedUp);
        v.addProperty("user_voted_down", votedDown);
        v.addProperty("commentCount", comments(store, id).size());
        JsonObject s = spend(store, Store.str(r, "user_id"), Store.str(r, "business_id"));
        v.addProperty("user_transactions_count", s == null ? "0" : Store.str(s, "number_of_transactions"));
        return v;
    }

    /** The review's {id, metric_value} pairs with each metric's name and range. */
    private static JsonArray metricsView(Store store, JsonArray values) {
        JsonArray out = new JsonArray();
        for (JsonElement e : values) {
            String metricId = Store.str(e.getAsJsonObject(), "id");
            for (JsonElement m : store.list("review_metrics")) {
                if (metricId.equals(Store.str(m.getAsJsonObject(), "id"))) {
                    JsonObject copy = m.getAsJsonObject().deepCopy();
                    copy.add("metric_value", e.getAsJsonObject().get("metric_value"));
                    out.add(copy);
                }
            }
        }
        return out;
    }

    private static JsonArray comments(Store store, String reviewId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("review_comments")) {
            if (reviewId.equals(Store.str(e.getAsJsonObject(), "review_id"))) out.add(e);
        }
        return out;
    }

    /** One page ({items, current, first, last, before, next, limit, total_items, total_pages}) of rows. */
    static JsonObject page(List<JsonObject> rows, String pageParam) {
        int page = 1;
        try {
            if (pageParam != null) page = Math.max(1, Integer.parseInt(pageParam));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "E0004", "The page must be a number");
        }
        int pages = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) items.add(rows.get(i));
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("current", page);
        data.addProperty("first", 1);
        data.addProperty("last", pages);
        data.addProperty("before", Math.max(1, page - 1));
        data.addProperty("next", Math.min(pages, page + 1));
        data.addProperty("limit", PAGE_SIZE);
        data.addProperty("total_items", rows.size());
        data.addProperty("total_pages", pages);
        return data;
    }

    private static JsonArray categories(Store store, String listKey, String field) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement e : store.list(listKey)) names.add(Store.str(e.getAsJsonObject(), field));
        JsonArray out = new JsonArray();
        names.forEach(out::add);
        return out;
    }

    /** Newest first, ?category= filters by the business's category; extras.review_categories lists them all. */
    private static Reply reviews(Call c) {
        String me = Store.str(c.user(), "user_id");
        String category = c.query.get("category");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : c.store.list("vendor_reviews")) {
            JsonObject v = reviewView(c.store, e.getAsJsonObject(), me);
            if (category == null || category.isEmpty() || category.equalsIgnoreCase(Store.str(v, "category_name"))) rows.add(v);
        }
        rows.sort(Comparator.comparing((JsonObject v) -> Store.str(v, "updated_at")).reversed());
        Reply reply = Reply.ok(page(rows, c.query.get("page")));
        JsonObject extras = new JsonObject();
        extras.add("review_categories", categories(c.store, "businesses", "category"));
        reply.body.add("extras", extras);
        return reply;
    }

    /** The businesses the caller spent at, with what they spent and whether they reviewed it. */
    private static List<JsonObject> spentAt(Store store, String me) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.list("vendor_spend")) {
            JsonObject s = e.getAsJsonObject();
            if (!me.equals(Store.str(s, "user_id"))) continue;
            JsonObject b = business(store, Store.str(s, "bus_id"));
            if (b == null) continue;
            JsonObject v = new JsonObject();
            v.addProperty("bus_id", Store.str(b, "bus_id"));
            v.addProperty("business_name", Store.str(b, "business_name"));
            v.addProperty("business_logo_url", Store.str(b, "business_logo_url"));
            v.addProperty("category", Store.str(b, "category"));
            v.addProperty("verified", Store.str(b, "verified"));
            v.add("number_of_transactions", s.get("number_of_transactions"));
            v.add("total_amount_spent", s.get("total_amount_spent"));
            boolean reviewed = false;
            JsonArray ratings = new JsonArray();
            for (JsonElement r : store.list("vendor_reviews")) {
                JsonObject review = r.getAsJsonObject();
                if (!Store.str(b, "bus_id").equals(Store.str(review, "business_id"))) continue;
                ratings.add(average(review.getAsJsonArray("metrics")));
                if (me.equals(Store.str(review, "user_id"))) reviewed = true;
            }
            double sum = 0;
            for (JsonElement r : ratings) sum += r.getAsDouble();
            v.addProperty("rating", ratings.size() == 0 ? 0 : sum / ratings.size());
            v.addProperty("is_reviewed", reviewed ? 1 : 0);
            rows.add(v);
        }
        return rows;
    }

    /** Businesses the caller spent at and has not reviewed yet. */
    private static Reply vendorsToReview(Call c) {
        String me = Store.str(c.user(), "user_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : spentAt(c.store, me)) if (v.get("is_reviewed").getAsInt() == 0) rows.add(v);
        return Reply.ok(page(rows, c.query.get("page")));
    }

    /** The checkout vendors: where the caller spent, reviewed ones too when ?include_reviewed=1. */
    private static Reply vendors(Call c) {
        String me = Store.str(c.user(), "user_id");
        boolean all = "1".equals(c.query.get("include_reviewed"));
        JsonArray items = new JsonArray();
        for (JsonObject v : spentAt(c.store, me)) if (all || v.get("is_reviewed").getAsInt() == 0) items.add(v);
        JsonObject data = new JsonObject();
        data.addProperty("total_items", items.size());
        data.add("items", items);
        return Reply.ok(data);
    }

    private static Reply metrics(Call c) {
        c.user();
        return Reply.ok(c.store.list("review_metrics").deepCopy());
    }

    private static Reply fullReview(Call c) {
        String me = Store.str(c.user(), "user_id");
        JsonObject r = review(c.store, c.pathParam("id"));
        JsonObject v = reviewView(c.store, r, me);
        v.addProperty("review_comment_hint", "Add a comment");
        v.add("comments", comments(c.store, Store.str(r, "review_id")));
        return Reply.ok(v);
    }

    /** {metric_id, metric_value} pairs, each known and within its range, one per metric. */
    private static JsonArray readMetrics(Call c) {
        JsonElement given = c.body.get("metrics");
        if (given == null || !given.isJsonArray() || given.getAsJsonArray().size() == 0) {
            throw new ApiError(400, "E0004", "The field metrics is required");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : given.getAsJsonArray()) {
            String id = Store.str(e.getAsJsonObject(), "metric_id");
            int value = e.getAsJsonObject().get("metric_value").getAsInt();
            JsonObject metric = null;
            for (JsonElement m : c.store.list("review_metrics")) {
                if (Store.str(m.getAsJsonObject(), "id").equals(id)) metric = m.getAsJsonObject();
            }
            if (metric == null) throw new ApiError(400, "E0004", "There is no metric " + id + ".");
            if (value < metric.get("min_value").getAsInt() || value > metric.get("max_value").getAsInt()) {
                throw new ApiError(400, "E0004", "The " + Store.str(metric, "metric_name") + " rating is out of range.");
            }
            JsonObject pair = new JsonObject();
            pair.addProperty("id", Integer.parseInt(id));
            pair.addProperty("metric_value", value);
            out.add(pair);
        }
        return out;
    }

    /** A new review of the business in the path; one review per user and business. */
    private static Reply submitReview(Call c) {
        JsonObject user = c.user();
        String me = Store.str(user, "user_id");
        String busId = c.pathParam("id");
        if (business(c.store, busId) == null) throw new ApiError(404, "E0005", "There is no business " + busId + ".");
        for (JsonElement e : c.store.list("vendor_reviews")) {
            JsonObject r = e.getAsJsonObject();
            if (busId.equals(Store.str(r, "business_id")) && me.equals(Store.str(r, "user_id"))) {
                throw new ApiError(400, "E0006", "You have already reviewed this business.");
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("review_id", String.valueOf(9100 + c.store.nextId("vendor_review")));
        r.addProperty("business_id", busId);
        r.addProperty("user_id", me);
        r.addProperty("comment", c.field("comment"));
        r.add("metrics", readMetrics(c));
        r.addProperty("city", Store.str(user, "city"));
        r.addProperty("created_at", Store.now());
        r.addProperty("updated_at", Store.now());
        c.store.list("vendor_reviews").add(r);
        JsonArray data = new JsonArray();
        data.add(reviewView(c.store, r, me));
        return Reply.ok(data);
    }

    /** Only the author may edit a review; the path holds the review id. */
    private static Reply editReview(Call c) {
        String me = Store.str(c.user(), "user_id");
        JsonObject r = review(c.store, c.pathParam("id"));
        if (!me.equals(Store.str(r, "user_id"))) throw new ApiError(403, "E0002", "You can only edit your own review.");
        r.add("metrics", readMetrics(c));
        r.addProperty("comment", c.field("comment"));
        r.addProperty("updated_at", Store.now());
        return Reply.ok(reviewView(c.store, r, me));
    }

    // ---- cities ----

    /** City names starting with ?search_keyword (case-insensitive). */
    private static Reply cities(Call c) {
        c.user();
        String key = c.query.getOrDefault("search_keyword", "").trim().toLowerCase(Locale.ROOT);
        JsonArray names = new JsonArray();
        for (JsonElement e : c.store.list("cities")) {
            String name = Store.str(e.getAsJsonObject(), "name");
            if (name.toLowerCase(Locale.ROOT).startsWith(key)) names.add(name);
        }
        return Reply.ok(names);
    }

    /** Body location: a known city name; it becomes the user's city. */
    private static Reply location(Call c) {
        JsonObject user = c.user();
        String wanted = c.required("location");
        for (JsonElement e : c.store.list("cities")) {
            JsonObject city = e.getAsJsonObject();
            if (Store.str(city, "name").equalsIgnoreCase(wanted)) {
                user.addProperty("city", Store.str(city, "name"));
                JsonObject data = new JsonObject();
                data.addProperty("city", Store.str(city, "name"));
                data.addProperty("country", Store.str(city, "country"));
                return Reply.ok(data);
            }
        }
        throw new ApiError(400, "E0004", "We do not know the city " + wanted + ".");
    }

    // ---- deals ----

    private static JsonObject dealView(Store store, JsonObject d) {
        JsonObject v = d.deepCopy();
        JsonObject b = business(store, Store.str(d, "business_id"));
        v.addProperty("business_name", Store.str(b, "business_name"));
        v.addProperty("logo_url", Store.str(b, "business_logo_url"));
        v.addProperty("category_id", Store.str(d, "category"));
        v.addProperty("locations", Store.str(b, "city"));
        return v;
    }

    private static boolean running(JsonObject deal) {
        LocalDate today = LocalDate.now();
        return !today.isBefore(day(deal, "start_date")) && !today.isAfter(day(deal, "end_date"));
    }

    /** The day of a deal's date, kept as the app's Deal parses it ("yyyy-MM-dd HH:mm:ss"). */
    private static LocalDate day(JsonObject deal, String key) {
        return LocalDate.parse(Store.str(deal, key).substring(0, 10));
    }

    /** Running deals, sponsored first, ?category= filtering; viewing them marks them seen. */
    private static Reply deals(Call c) {
        String me = Store.str(c.user(), "user_id");
        String category = c.query.get("category");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : c.store.list("deals")) {
            JsonObject d = e.getAsJsonObject();
            if (!running(d)) continue;
            if (category != null && !category.isEmpty() && !category.equalsIgnoreCase(Store.str(d, "category"))) continue;
            rows.add(dealView(c.store, d));
            markSeen(c.store, me, Store.str(d, "deal_id"));
        }
        rows.sort(Comparator.comparing((JsonObject v) -> -v.get("is_sponsored").getAsInt()));
        Reply reply = Reply.ok(page(rows, c.query.get("page")));
        JsonObject extras = new JsonObject();
        extras.add("deal_categories", categories(c.store, "deals", "category"));
        reply.body.add("extras", extras);
        return reply;
    }

    private static void markSeen(Store store, String me, String dealId) {
        for (JsonElement e : store.list("deal_views")) {
            JsonObject v = e.getAsJsonObject();
            if (me.equals(Store.str(v, "user_id")) && dealId.equals(Store.str(v, "deal_id"))) return;
        }
        JsonObject v = new JsonObject();
        v.addProperty("user_id", me);
        v.addProperty("deal_id", dealId);
        store.list("deal_views").add(v);
    }

    private static boolean seen(Store store, String me, String dealId) {
        for (JsonElement e : store.list("deal_views")) {
            JsonObject v = e.getAsJsonObject();
            if (me.equals(Store.str(v, "user_id")) && dealId.equals(Store.str(v, "deal_id"))) return true;
        }
        return false;
    }

    /** Deals that ended without the caller having seen them. */
    private static Reply missedDeals(Call c) {
        String me = Store.str(c.user(), "user_id");
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.list("deals")) {
            JsonObject d = e.getAsJsonObject();
            if (LocalDate.now().isAfter(day(d, "end_date")) && !seen(c.store, me, Store.str(d, "deal_id"))) {
                out.add(dealView(c.store, d));
            }
        }
        return Reply.ok(out);
    }

    /** How many running deals the caller has not seen. */
    private static Reply unseenDeals(Call c) {
        String me = Store.str(c.user(), "user_id");
        int n = 0;
        for (JsonElement e : c.store.list("deals")) {
            JsonObject d = e.getAsJsonObject();
            if (running(d) && !seen(c.store, me, Store.str(d, "deal_id"))) n++;
        }
        return Reply.ok(new com.google.gson.JsonPrimitive(n));
    }

    /** Body description [+ deal_id]: kept in "deal_log". */
    private static Reply logDeal(Call c) {
        JsonObject entry = new JsonObject();
        entry.addProperty("user_id", Store.str(c.user(), "user_id"));
        entry.addProperty("description", c.required("description"));
        entry.addProperty("deal_id", c.field("deal_id"));
        entry.addProperty("created_at", Store.now());
        c.store.list("deal_log").add(entry);
        return Reply.ok(entry);
    }

    private static Reply dealClick(Call c) {
        c.user();
        for (JsonElement e : c.store.list("deals")) {
            JsonObject d = e.getAsJsonObject();
            if (c.pathParam("dealId").equals(Store.str(d, "deal_id"))) {
                d.addProperty("click_count", d.get("click_count").getAsInt() + 1);
                return Reply.ok(dealView(c.store, d));
            }
        }
        throw new ApiError(404, "E0005", "There is no deal " + c.pathParam("dealId") + ".");
    }
}
