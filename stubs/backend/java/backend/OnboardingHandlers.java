// Part of the back-end stand-in (stubs/backend): the onboarding chat bot and the referral
// ("how did you hear of us") question.
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class OnboardingHandlers {

    private static final String SERVICE = "api.service.example";
    private static final String SMS_PERMISSION_CONTEXT = "sms_permission";

    private OnboardingHandlers() {
    }

    static void register(Router r) {
        r.add("POST", SERVICE, "/v1/chat", OnboardingHandlers::chat);
        r.add("GET", SERVICE, "/v1/referral/getReferralQuestionOptions", OnboardingHandlers::referralOptions);
        r.add("POST", SERVICE, "/v1/referral/storeResponse", OnboardingHandlers::referralResponse);
    }

    /**
     * Body: type (the script, e.g. "Onboarding"), context (the step being answered; none starts the
     * script) and response; or type and sms_permission_status (answers the "sms_permission" step).
     * The answer is checked against the step, kept on the user, and the next step is sent back.
     */
    private static Reply chat(Call c) {
        JsonObject user = c.user();
        String type = c.required("type");
        JsonObject scripts = c.store.map("chat_scripts");
        if (!scripts.has(type)) throw new ApiError(404, "E0005", "There is no chat named " + type + ".");
        JsonArray steps = scripts.getAsJsonArray(type);

        String context = c.field("context");
        String response = c.field("response");
        if (c.field("sms_permission_status") != null) {
            context = SMS_PERMISSION_CONTEXT;
            response = c.field("sms_permission_status");
        }
        int next = 0;
        if (context != null) {
            int answered = indexOf(steps, context);
            if (answered < 0) throw new ApiError(400, "E0004", "The chat " + type + " has no step " + context + ".");
            JsonObject step = steps.get(answered).getAsJsonObject();
            checkAnswer(step, response);
            JsonObject answers = user.has("onboarding_answers") ? user.getAsJsonObject("onboarding_answers") : new JsonObject();
            answers.addProperty(context, response);
            user.add("onboarding_answers", answers);
            String field = Store.str(step, "store_as");
            if (field != null) user.addProperty(field, response);
            next = answered + 1;
        }
        JsonArray messages = new JsonArray();
        if (next < steps.size()) {
            JsonObject step = steps.get(next).getAsJsonObject();
            messages.add(message(c.store, user, step));
            if ("LAUNCH_DASHBOARD".equals(Store.str(step, "action"))) user.addProperty("onboarding_completed", true);
        }
        JsonObject data = new JsonObject();
        data.add("data", messages);
        data.addProperty("status", "success");
        return Reply.ok(data);
    }

    private static int indexOf(JsonArray steps, String context) {
        for (int i = 0; i < steps.size(); i++) {
            if (context.equals(Store.str(steps.get(i).getAsJsonObject(), "context"))) return i;
        }
        return -1;
    }

    /** An options step takes one of its option values; a text step any non-empty text; a step with no input nothing. */
    private static void checkAnswer(JsonObject step, String response) {
        String inputType = Store.str(step, "input_type");
        if ("none".equals(inputType)) return;
        if (response == null) throw new ApiError(400, "E0004", "An answer is required.");
        if ("options".equals(inputType)) {
            for (JsonElement o : step.getAsJsonArray("options")) {
                if (response.equals(Store.str(o.getAsJsonObject(), "option_value"))) return;
            }
            throw new ApiError(400, "E0004", "Please pick one of the options.");
        }
    }

    /** A ChatBotMessage as the app reads it; options travel as one JSON string {"options":[...]}. */
    private static JsonObject message(Store store, JsonObject user, JsonObject step) {
        JsonObject m = new JsonObject();
        m.addProperty("message_id", String.valueOf(store.nextId("chat_message")));
        m.addProperty("context", Store.str(step, "context"));
        m.addProperty("message", fill(Store.str(step, "message"), user));
        m.addProperty("message_display_type", step.has("message_display_type") ? Store.str(step, "message_display_type") : "text");
        m.addProperty("input_prompt", Store.str(step, "input_prompt"));
        m.addProperty("input_type", Store.str(step, "input_type"));
        m.addProperty("keyboard_type", Store.str(step, "keyboard_type"));
        m.addProperty("action", Store.str(step, "action"));
        m.addProperty("sender_id", "0000000000000000000000000000000000000000"); // the bot's id in the app
        m.addProperty("name", Store.str(store.root(), "bot_name"));
        m.addProperty("recipient_id", Store.str(user, "user_id"));
        m.addProperty("recipient_name", Store.str(user, "first_name"));
        m.addProperty("recipient_type", "user");
        m.addProperty("sent_at", System.currentTimeMillis());
        if (step.has("options")) {
            JsonObject options = new JsonObject();
            options.add("options", step.get("options").deepCopy());
            m.addProperty("options", options.toString());
        }
        return m;
    }

    /** Replaces {field} with the user's field, e.g. "Hi {first_name}". */
    static String fill(String text, JsonObject user) {
        if (text == null) return null;
        for (String key : user.keySet()) {
            if (user.get(key).isJsonPrimitive()) text = text.replace("{" + key + "}", user.get(key).getAsString());
        }
        return text;
    }

    private static Reply referralOptions(Call c) {
        c.user();
        JsonObject data = new JsonObject();
        data.add("options", c.store.list("referral_options").deepCopy());
        return Reply.ok(data);
    }

    /** Body: user_response and an optional referral_code (another user's). One answer per user; a second gets E250. */
    private static Reply referralResponse(Call c) {
        JsonObject user = c.user();
        String answer = c.required("user_response");
        String code = c.field("referral_code");
        String referrer = null;
        if (code != null) {
            for (JsonElement e : c.store.list("users")) {
                JsonObject other = e.getAsJsonObject();
                if (code.equalsIgnoreCase(Store.str(other, "referral_code")) && other != user) referrer = Store.str(other, "user_id");
            }
            if (referrer == null) throw new ApiError(400, "E0004", "The referral code " + code + " is not valid.");
        }
        String userId = Store.str(user, "user_id");
        for (JsonElement e : c.store.list("referral_responses")) {
            if (userId.equals(Store.str(e.getAsJsonObject(), "user_id"))) {
                throw new ApiError(400, "E250", "You have already told us how you heard of us.");
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("user_response", answer);
        row.addProperty("referred_by", referrer);
        row.addProperty("created_at", Store.now());
        c.store.list("referral_responses").add(row);
        return Reply.ok(null);
    }
}
