// Part of the back-end stand-in (stubs/backend): what a user does to a review (flag, delete, vote,
// comment), a vendor's page, and signing up for a vendor's checkout (loyalty) programme.
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Reviews, votes and comments are SocialHandlers' "vendor_reviews", "review_votes" and
 * "review_comments"; flags go to "review_flags". A vendor's programme is "vendor_loyalty"
 * (business_id, points_per_1000, info), its members "vendor_loyalty_members".
 */
final class VendorHandlers {

    private static final String BACKEND = "api.backend.example";

    private VendorHandlers() {
    }

    static void register(Router r) {
        r.add("PUT", BACKEND, "/v1/reviews/vendor/{id}/flag", VendorHandlers::flag);
        r.add("DELETE", BACKEND, "/v1/reviews/vendor/{id}", VendorHandlers::delete);
        r.add("POST", BACKEND, "/v1/reviews/vendor/{id}/vote", VendorHandlers::vote);
        r.add("POST", BACKEND, "/v1/reviews/vendor/{id}/comment", VendorHandlers::comment);
        r.add("GET", BACKEND, "/v1/reviews/vendor/{id}/overview", VendorHandlers::overview);
        r.add("POST", "api.paysite.example", "/v1/checkout/loyalty/vendor/{businessId}", VendorHandlers::signUp);
    }

    private static String me(Call c) {
        return Store.str(c.user(), "user_id");
    }

    private static JsonObject message(String text) {
        JsonObject data = new JsonObject();
        data.addProperty("message", text);
        return data;
    }

    /** One flag per user and review; a user cannot flag their own review. */
    private static Reply flag(Call c) {
        String me = me(c);
        JsonObject review = SocialHandlers.review(c.store, c.pathParam("id"));
        if (me.equals(Store.str(review, "user_id"))) throw new ApiError(403, "E0002", "You cannot flag your own review.");
        for (JsonElement e : c.store.list("review_flags")) {
            JsonObject f = e.getAsJsonObject();
            if (me.equals(Store.str(f, "user_id")) && c.pathParam("id").equals(Store.str(f, "review_id"))) {
                return Reply.ok(message("You have already flagged this review."));
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("review_id", c.pathParam("id"));
        f.addProperty("user_id", me);
        f.addProperty("created_at", Store.now());
        c.store.list("review_flags").add(f);
        return Reply.ok(message("The review has been flagged."));
    }

    private static void removeFor(JsonArray rows, String reviewId) {
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (reviewId.equals(Store.str(rows.get(i).getAsJsonObject(), "review_id"))) rows.remove(i);
        }
    }

    /** Only the author deletes a review; its votes, comments and flags go with it. */
    private static Reply delete(Call c) {
        String me = me(c);
        JsonObject review = SocialHandlers.review(c.store, c.pathParam("id"));
        if (!me.equals(Store.str(review, "user_id"))) throw new ApiError(403, "E0002", "You can only delete your own review.");
        c.store.list("vendor_reviews").remove(review);
        for (String key : new String[]{"review_votes", "review_comments", "review_flags"}) removeFor(c.store.list(key), c.pathParam("id"));
        return Reply.ok(message("Your review has been deleted."));
    }

    /** Body reaction up/down: the same reaction again takes the vote back, the other one replaces it. */
    private static Reply vote(Call c) {
        String me = me(c);
        JsonObject review = SocialHandlers.review(c.store, c.pathParam("id"));
        if (me.equals(Store.str(review, "user_id"))) throw new ApiError(403, "E0002", "You cannot vote on your own review.");
        String reaction = c.required("reaction").toUpperCase(Locale.ROOT);
        if (!reaction.equals("UP") && !reaction.equals("DOWN")) throw new ApiError(400, "E0004", "The reaction must be up or down.");
        JsonArray votes = c.store.list("review_votes");
        String before = null;
        for (int i = votes.size() - 1; i >= 0; i--) {
            JsonObject v = votes.get(i).getAsJsonObject();
            if (me.equals(Store.str(v, "user_id")) && c.pathParam("id").equals(Store.str(v, "review_id"))) {
                before = Store.str(v, "reaction");
                votes.remove(i);
            }
        }
        if (!reaction.equals(before)) {
            JsonObject v = new JsonObject();
            v.addProperty("review_id", c.pathParam("id"));
            v.addProperty("user_id", me);
            v.addProperty("reaction", reaction);
            v.addProperty("activity_id", c.field("activity_id"));
            votes.add(v);
        }
        return Reply.ok(SocialHandlers.reviewView(c.store, review, me));
    }

    /** Body comment: added to the review's comments under the caller's name. */
    private static Reply comment(Call c) {
        JsonObject user = c.user();
        JsonObject review = SocialHandlers.review(c.store, c.pathParam("id"));
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(c.store.nextId("review_comment")));
        row.addProperty("review_id", Store.str(review, "review_id"));
        row.addProperty("user_id", Store.str(user, "user_id"));
        row.addProperty("full_name", Store.str(user, "first_name") + " " + Store.str(user, "last_name"));
        row.addProperty("profile_image", Store.str(user, "user_image_url"));
        row.addProperty("comment", c.required("comment"));
        row.addProperty("created_at", Store.now());
        c.store.list("review_comments").add(row);
        return Reply.ok(row);
    }

    private static JsonObject find(Store store, String key, String field, String value, String userId) {
        for (JsonElement e : store.list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(Store.str(o, field)) && (userId == null || userId.equals(Store.str(o, "user_id")))) return o;
        }
        return null;
    }

    private static double average(JsonArray metrics) {
        double sum = 0;
        for (JsonElement m : metrics) sum += m.getAsJsonObject().get("metric_value").getAsDouble();
        return metrics.size() == 0 ? 0 : sum / metrics.size();
    }

    /**
     * The vendor's overview (ratings, the caller's spending and review there, its programme) and a
     * page of its reviews, newest first; reviews_only=1 leaves the overview out.
     */
    private static Reply overview(Call c) {
        String me = me(c);
        String busId = c.pathParam("id");
        JsonObject b = SocialHandlers.business(c.store, busId);
        if (b == null) throw new ApiError(404, "E0005", "There is no business " + busId + ".");
        List<JsonObject> reviews = new ArrayList<>();
        JsonObject mine = null;
        double ratingSum = 0;
        for (JsonElement e : c.store.list("vendor_reviews")) {
            JsonObject r = e.getAsJsonObject();
            if (!busId.equals(Store.str(r, "business_id"))) continue;
            ratingSum += average(r.getAsJsonArray("metrics"));
            if (me.equals(Store.str(r, "user_id"))) mine = r;
            reviews.add(SocialHandlers.reviewView(c.store, r, me));
        }
        reviews.sort(Comparator.comparing((JsonObject v) -> Store.str(v, "updated_at")).reversed());
        JsonObject data = new JsonObject();
        data.add("reviews", SocialHandlers.page(reviews, c.query.get("page")));
        JsonArray deals = new JsonArray();
        for (JsonElement e : c.store.list("deals")) {
            if (busId.equals(Store.str(e.getAsJsonObject(), "business_id"))) deals.add(e.getAsJsonObject().deepCopy());
        }
        data.add("deals", deals);
        if ("1".equals(c.query.get("reviews_only"))) return Reply.ok(data);

        JsonObject o = new JsonObject();
        o.addProperty("business_id", busId);
        o.addProperty("business_name", Store.str(b, "business_name"));
        o.addProperty("logo_url", Store.str(b, "business_logo_url"));
        o.addProperty("banner_url", Store.str(b, "banner_url"));
        o.addProperty("contact_phone", Store.str(b, "phone"));
        o.addProperty("contact_email", Store.str(b, "email"));
        o.addProperty("description", Store.str(b, "description"));
        o.addProperty("verified", Store.str(b, "verified"));
        o.addProperty("total_reviewers", reviews.size());
        o.addProperty("average_rating", String.format(Locale.ROOT, "%.1f", reviews.isEmpty() ? 0 : ratingSum / reviews.size()));
        o.add("full_rating", fullRating(c.store, busId));
        JsonObject spend = find(c.store, "vendor_spend", "bus_id", busId, me);
        o.addProperty("total_transactions", spend == null ? 0 : spend.get("number_of_transactions").getAsInt());
        o.addProperty("life_time_spend", spend == null ? 0 : spend.get("total_amount_spent").getAsDouble());
        o.addProperty("is_reviewable", mine == null);
        if (mine != null) {
            JsonObject ur = new JsonObject();
            ur.addProperty("review_id", Store.str(mine, "review_id"));
            ur.addProperty("comment", Store.str(mine, "comment"));
            ur.addProperty("rating", average(mine.getAsJsonArray("metrics")));
            ur.addProperty("updated_at", Store.str(mine, "updated_at"));
            o.add("user_review", ur);
        }
        JsonObject programme = find(c.store, "vendor_loyalty", "business_id", busId, null);
        if (programme != null) {
            o.add("loyalty_info", programme.get("info"));
            JsonObject member = find(c.store, "vendor_loyalty_members", "business_id", busId, me);
            o.add("loyalty_active", member == null ? JsonNull.INSTANCE : membership(member, programme, spend));
        }
        data.add("overview", o);
        return Reply.ok(data);
    }

    /** Each metric's average over the vendor's reviews. */
    private static JsonArray fullRating(Store store, String busId) {
        JsonArray out = new JsonArray();
        for (JsonElement m : store.list("review_metrics")) {
            JsonObject metric = m.getAsJsonObject().deepCopy();
            double sum = 0;
            int n = 0;
            for (JsonElement e : store.list("vendor_reviews")) {
                JsonObject r = e.getAsJsonObject();
                if (!busId.equals(Store.str(r, "business_id"))) continue;
                for (JsonElement v : r.getAsJsonArray("metrics")) {
                    if (Store.str(v.getAsJsonObject(), "id").equals(Store.str(metric, "id"))) {
                        sum += v.getAsJsonObject().get("metric_value").getAsDouble();
                        n++;
                    }
                }
            }
            metric.addProperty("metric_value", String.format(Locale.ROOT, "%.1f", n == 0 ? 0 : sum / n));
            out.add(metric);
        }
        return out;
    }

    /** The member's standing: this year's spend there and the points it earned. */
    private static JsonObject membership(JsonObject member, JsonObject programme, JsonObject spend) {
        double spent = spend == null ? 0 : spend.get("total_amount_spent").getAsDouble();
        JsonObject stat = new JsonObject();
        stat.addProperty("year_spend", String.format(Locale.ROOT, "%.0f", spent));
        stat.addProperty("year_spend_receipt", "0");
        stat.addProperty("points", String.valueOf((long) (spent / 1000 * programme.get("points_per_1000").getAsDouble())));
        JsonObject out = member.deepCopy();
        out.add("loyalty_stat", stat);
        return out;
    }

    /** Joins the vendor's programme; E0006 when already a member, 404 when the vendor has none. */
    private static Reply signUp(Call c) {
        String me = me(c);
        String busId = c.pathParam("businessId");
        if (find(c.store, "vendor_loyalty", "business_id", busId, null) == null) {
            throw new ApiError(404, "E0005", "This business has no checkout programme.");
        }
        if (find(c.store, "vendor_loyalty_members", "business_id", busId, me) != null) {
            throw new ApiError(400, "E0006", "You have already signed up with this business.");
        }
        JsonObject m = new JsonObject();
        m.addProperty("business_id", busId);
        m.addProperty("user_id", me);
        m.addProperty("status", "active");
        m.addProperty("created_at", Store.now());
        c.store.list("vendor_loyalty_members").add(m);
        return Reply.ok(m);
    }
}
