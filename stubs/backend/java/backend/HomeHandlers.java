// Part of the back-end stand-in (stubs/backend): the main screen's account and home calls: visit
// streak, about links, announcements, referral reward, profile edit, security question and account deletion.
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

final class HomeHandlers {

    private static final String BACKEND = "api.backend.example";
    private static final String SERVICE = "api.service.example";
    private static final String[] PROFILE_FIELDS = {"first_name", "last_name", "phone", "country_code", "country_name",
            "description", "industry", "job_title", "academic_institution", "education_level", "dob", "public_view"};

    private HomeHandlers() {
    }

    static void register(Router r) {
        r.add("GET", SERVICE, "/v1/statistics/users/visitStreaks", HomeHandlers::visitStreak);
        r.add("GET", "api.server.example", "/v1/settings/about/urls", HomeHandlers::aboutLinks);
        r.add("GET", "api.server.example", "/v1/announcers", HomeHandlers::nextAnnouncement);
        r.add("POST", "api.server.example", "/v1/announcers/{announcerId}", HomeHandlers::announcementDisplayed);
        r.add("GET", SERVICE, "/v1/referral/getReferralRewardContent", HomeHandlers::referralReward);
        r.add("POST", BACKEND, "/v1/users/profile/{userId}", HomeHandlers::updateProfile);
        r.add("GET", BACKEND, "/v1/users/{userId}/images/{image}", HomeHandlers::profileImage);
        r.add("POST", BACKEND, "/v1/users/{userId}/secure", HomeHandlers::secure);
        r.add("DELETE", BACKEND, "/v1/users", HomeHandlers::deleteUser);
    }

    private static Reply visitStreak(Call c) {
        JsonObject user = c.user();
        JsonObject data = new JsonObject();
        data.addProperty("user_id", Store.str(user, "user_id"));
        String streak = Store.str(user, "week_streak");
        data.addProperty("engagement_streaks", streak == null ? "0" : streak);
        data.addProperty("last_engagement_date", Store.now().substring(0, 10));
        return Reply.ok(data);
    }

    private static Reply aboutLinks(Call c) {
        return Reply.ok(c.store.map("home").getAsJsonObject("about_links").deepCopy());
    }

    /**
     * The first of the seed's "announcers" meant for the caller (its user_id, or everyone when it
     * has none) that the caller has not been shown yet ("announcer_displays"); a survey announcer's
     * data is its survey, as the app's SurveyAnnouncement reads it. No data when none is left.
     */
    private static Reply nextAnnouncement(Call c) {
        String userId = Store.str(c.user(), "user_id");
        for (JsonElement e : c.store.list("announcers")) {
            JsonObject a = e.getAsJsonObject();
            String to = Store.str(a, "user_id");
            if ((to != null && !to.equals(userId)) || displayed(c.store, userId, Store.str(a, "announcer_id"))) continue;
            JsonObject out = new JsonObject();
            for (String key : new String[]{"announcer_id", "action_path", "action_text", "title", "body"}) {
                out.addProperty(key, Store.str(a, key));
            }
            for (JsonElement s : c.store.list("surveys")) {
                JsonObject survey = s.getAsJsonObject();
                if (!Store.str(survey, "survey_id").equals(Store.str(a, "survey_id"))) continue;
                JsonObject data = new JsonObject();
                for (String key : new String[]{"id", "business_id", "focus_group_id", "name", "short_description",
                        "description", "start_date", "end_date", "status"}) {
                    String from = key.equals("business_id") || key.equals("focus_group_id") ? key : "survey_" + key;
                    data.addProperty(key, Store.str(survey, from));
                }
                out.addProperty("data", data.toString());
            }
            return Reply.ok(out);
        }
        return Reply.ok(null);
    }

    /** Notes that the caller was shown the announcer, so it is not announced to them again. */
    private static Reply announcementDisplayed(Call c) {
        String userId = Store.str(c.user(), "user_id");
        String id = c.pathParam("announcerId");
        boolean known = false;
        for (JsonElement e : c.store.list("announcers")) known |= id.equals(Store.str(e.getAsJsonObject(), "announcer_id"));
        if (!known) throw new ApiError(404, "E0005", "No announcer with that id.");
        if (!displayed(c.store, userId, id)) {
            JsonObject record = new JsonObject();
            record.addProperty("user_id", userId);
            record.addProperty("announcer_id", id);
            record.addProperty("displayed_at", Store.now());
            c.store.list("announcer_displays").add(record);
        }
        return Reply.ok(null);
    }

    private static boolean displayed(Store store, String userId, String announcerId) {
        for (JsonElement e : store.list("announcer_displays")) {
            JsonObject d = e.getAsJsonObject();
            if (userId.equals(Store.str(d, "user_id")) && announcerId.equals(Store.str(d, "announcer_id"))) return true;
        }
        return false;
    }

    /** The user's own code, and the reward text with the referral count filled in. */
    private static Reply referralReward(Call c) {
        JsonObject user = c.user();
        JsonObject reward = c.store.map("home").getAsJsonObject("referral_reward");
        String code = Store.str(user, "referral_code");
        JsonObject content = new JsonObject();
        content.addProperty("title", Store.str(reward, "title"));
        content.addProperty("body", Store.str(reward, "body").replace("{invites}", String.valueOf(user.get("invites_count"))));
        JsonObject data = new JsonObject();
        data.addProperty("referral_code", code);
        data.add("content", content);
        data.addProperty("share_text", Store.str(reward, "share_text").replace("{code}", String.valueOf(code)));
        return Reply.ok(data);
    }

    /**
     * Multipart: the fields sent replace the stored ones; a file is kept (base64, under
     * "profile_images") and its address becomes the user's image (user_image_url, as UserData reads it).
     */
    private static Reply updateProfile(Call c) {
        JsonObject user = own(c, c.pathParam("userId"));
        for (String key : PROFILE_FIELDS) {
            if (c.field(key) != null) user.addProperty(key, c.field(key));
        }
        if (c.files.containsKey("file")) {
            String image = c.store.nextId("image") + ".jpg";
            c.store.map("profile_images").addProperty(image, Base64.getEncoder().encodeToString(c.files.get("file")));
            user.addProperty("user_image_url", "https://" + BACKEND + "/v1/users/" + Store.str(user, "user_id") + "/images/" + image);
        }
        return Reply.ok(c.store.publicUser(user));
    }

    /** The uploaded picture's bytes (fetched without a token, as an image loader does). */
    private static Reply profileImage(Call c) {
        String kept = Store.str(c.store.map("profile_images"), c.pathParam("image"));
        if (kept == null) throw new ApiError(404, "E0005", "No such image.");
        return Reply.bytes(Base64.getDecoder().decode(kept));
    }

    private static Reply secure(Call c) {
        JsonObject user = own(c, c.pathParam("userId"));
        String question = c.required("security_question");
        String answer = c.required("security_answer");
        if (answer.trim().isEmpty()) AccountHandlers.fail("E0143", "The security answer is required.");
        user.addProperty("security_question", question);
        user.addProperty("security_answer", answer.trim());
        JsonObject data = new JsonObject();
        data.addProperty("message", "Your security question has been saved.");
        return Reply.ok(data);
    }

    /** Removes the user, its tokens and devices. */
    private static Reply deleteUser(Call c) {
        JsonObject user = c.user();
        String id = Store.str(user, "user_id");
        c.store.list("users").remove(user);
        JsonObject tokens = c.store.map("tokens");
        for (String t : tokens.keySet().toArray(new String[0])) {
            if (id.equals(Store.str(tokens, t))) tokens.remove(t);
        }
        JsonArray devices = c.store.list("devices");
        for (int i = devices.size() - 1; i >= 0; i--) {
            if (id.equals(Store.str(devices.get(i).getAsJsonObject(), "user_id"))) devices.remove(i);
        }
        JsonObject data = new JsonObject();
        data.addProperty("message", "Your account has been deleted.");
        return Reply.ok(data);
    }

    private static JsonObject own(Call c, String userId) {
        JsonObject user = c.user();
        if (!Store.str(user, "user_id").equals(userId)) throw new ApiError(403, "E0144", "You can only change your own account.");
        return user;
    }
}
