// Part of the back-end stand-in (stubs/backend): survey questions and receipt photos, the FACES
// personality test, events and dashboard polls.
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Seed keys: "survey_question_groups" {survey_id: [group]}, "survey_rewards" {survey_id: tokens},
 * "faces" {survey_code, questions, descriptions {trait: text}} (each option's option_value names the
 * trait it counts for), "event_surveys" {product_code: {focus_group_survey_id, survey, questions}},
 * "polls" [{id, slot, question, image, options [{id, poll_id, name}]}]. Requests add "uploads",
 * "faces_results" {user_id: personality}, "poll_votes" [{poll_id, user_id, option_id}].
 */
final class EngagementHandlers {

    private static final String BANK = "api.bank.example";
    private static final String SERVICE = "api.service.example";
    private static final String POLLS = "api.pollservice.example";
    private static final String[] TRAITS = {"affirmation", "carefree", "economist", "familiarity", "social proof"};

    private EngagementHandlers() {
    }

    static void register(Router r) {
        r.add("GET", BANK, "/v1/focusgroups/surveys/{surveyId}", EngagementHandlers::questionGroups);
        r.add("POST", BANK, "/v1/expenses/s3/image/upload", EngagementHandlers::upload);
        r.add("PUT", BANK, "/v1/expenses/s3/image/delete", EngagementHandlers::deleteUpload);
        r.add("GET", SERVICE, "/v1/faces/questions", EngagementHandlers::facesQuestions);
        r.add("POST", SERVICE, "/v1/faces/user/{surveyCode}/answers", EngagementHandlers::facesAnswers);
        r.add("GET", SERVICE, "/v1/faces/result", EngagementHandlers::facesResult);
        r.add("GET", SERVICE, "/v1/settings", EngagementHandlers::eventSettings);
        r.add("GET", SERVICE, "/v1/events", EngagementHandlers::events);
        r.add("GET", SERVICE, "/v1/focusgroups/survey/group/{code}", EngagementHandlers::eventSurvey);
        r.add("GET", SERVICE, "/v1/focusgroups/survey/{id}/answers", EngagementHandlers::eventAnswers);
        r.add("GET", POLLS, "/v1/polls", EngagementHandlers::polls);
        r.add("POST", POLLS, "/v1/polls/answer/{id}", EngagementHandlers::answerPoll);
    }

    // ---- surveys ----

    private static Reply questionGroups(Call c) {
        c.user();
        String id = c.pathParam("surveyId");
        JsonObject survey = null;
        for (JsonElement e : c.store.list("surveys")) {
            if (id.equals(Store.str(e.getAsJsonObject(), "survey_id"))) survey = e.getAsJsonObject();
        }
        JsonElement groups = c.store.map("survey_question_groups").get(id);
        if (survey == null || groups == null) throw new ApiError(404, "E0005", "No survey with that id.");
        JsonObject data = new JsonObject();
        data.add("survey", survey.deepCopy());
        data.add("question_groups", groups.deepCopy());
        return Reply.ok(data);
    }

    /** The tokens a survey (or an event's survey) earns, paid once by DashboardCardHandlers on submit. */
    static int reward(Store s, String surveyId) {
        JsonElement e = s.map("survey_rewards").get(surveyId);
        return e == null ? 0 : e.getAsInt();
    }

    /** The event survey with this focus_group_survey_id, or null. */
    static JsonObject eventSurveyById(Store s, String surveyId) {
        for (Map.Entry<String, JsonElement> e : s.map("event_surveys").entrySet()) {
            if (surveyId.equals(Store.str(e.getValue().getAsJsonObject(), "focus_group_survey_id"))) {
                return e.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    private static Reply upload(Call c) {
        String userId = Store.str(c.user(), "user_id");
        byte[] file = c.files.get("file");
        if (file == null || file.length == 0) throw new ApiError(400, "E0004", "The file is required");
        String url = "https://files.example/uploads/" + userId + "/" + c.store.nextId("uploads") + ".jpg";
        JsonObject record = new JsonObject();
        record.addProperty("user_id", userId);
        record.addProperty("size", file.length);
        c.store.map("uploads").add(url, record);
        JsonObject data = new JsonObject();
        data.addProperty("image_url", url);
        return Reply.ok(data);
    }

    private static Reply deleteUpload(Call c) {
        String userId = Store.str(c.user(), "user_id");
        String url = c.required("image_url");
        JsonObject record = c.store.map("uploads").getAsJsonObject(url);
        if (record == null || !userId.equals(Store.str(record, "user_id"))) throw new ApiError(404, "E0005", "No such image.");
        c.store.map("uploads").remove(url);
        return Reply.ok(null);
    }

    // ---- FACES ----

    private static Reply facesQuestions(Call c) {
        c.user();
        JsonObject faces = c.store.map("faces");
        JsonObject data = new JsonObject();
        data.add("questions", faces.get("questions").deepCopy());
        data.addProperty("survey_code", Store.str(faces, "survey_code"));
        return Reply.ok(data);
    }

    /** Counts, for each trait, the chosen options that name it; the top trait is dominant, the next the lean. */
    private static Reply facesAnswers(Call c) {
        JsonObject user = c.user();
        JsonObject faces = c.store.map("faces");
        if (!c.pathParam("surveyCode").equals(Store.str(faces, "survey_code"))) throw new ApiError(404, "E0005", "No such test.");
        Map<String, String> optionTrait = new TreeMap<>();
        JsonArray questions = faces.getAsJsonArray("questions");
        for (JsonElement q : questions) {
            for (JsonElement o : q.getAsJsonObject().getAsJsonArray("options")) {
                optionTrait.put(Store.str(o.getAsJsonObject(), "id"), Store.str(o.getAsJsonObject(), "option_value"));
            }
        }
        JsonElement answers = c.body.get("answers");
        if (answers == null || !answers.isJsonArray()) throw new ApiError(400, "E0004", "The field answers is required");
        Map<String, Integer> scores = new TreeMap<>();
        for (String t : TRAITS) scores.put(t, 0);
        Set<String> answered = new HashSet<>();
        for (JsonElement a : answers.getAsJsonArray()) {
            for (JsonElement o : a.getAsJsonObject().getAsJsonArray("answer")) {
                String trait = optionTrait.get(Store.str(o.getAsJsonObject(), "option_id"));
                if (trait == null) continue;
                scores.merge(trait, 1, Integer::sum);
                answered.add(Store.str(a.getAsJsonObject(), "question_id"));
            }
        }
        if (answered.size() < questions.size()) throw new ApiError(400, "E0004", "Answer every question.");
        String dominant = null;
        String lean = null;
        for (String t : TRAITS) {
            if (dominant == null || scores.get(t) > scores.get(dominant)) {
                lean = dominant;
                dominant = t;
            } else if (lean == null || scores.get(t) > scores.get(lean)) {
                lean = t;
            }
        }
        JsonObject personality = new JsonObject();
        personality.addProperty("dominant", dominant);
        personality.addProperty("lean", lean);
        personality.addProperty("description", Store.str(faces.getAsJsonObject("descriptions"), dominant));
        JsonObject scoreJson = new JsonObject();
        for (String t : TRAITS) scoreJson.addProperty(t, scores.get(t));
        personality.add("scores", scoreJson);
        c.store.map("faces_results").add(Store.str(user, "user_id"), personality);
        JsonObject data = new JsonObject();
        data.addProperty("answer_successes", answered.size());
        data.addProperty("total", questions.size());
        data.add("personality", personality.deepCopy());
        return Reply.ok(data);
    }

    private static Reply facesResult(Call c) {
        JsonObject p = c.store.map("faces_results").getAsJsonObject(Store.str(c.user(), "user_id"));
        if (p == null) throw new ApiError(404, "E0005", "You have not taken the test.");
        return Reply.ok(p.deepCopy());
    }

    // ---- events ----

    private static Reply eventSettings(Call c) {
        c.user();
        JsonObject value = new JsonObject();
        for (JsonElement e : c.store.list("catalog_products")) {
            JsonObject p = e.getAsJsonObject();
            if ("EVENT".equals(Store.str(p, "type"))) value.addProperty("summit", Store.str(p, "product_code"));
        }
        JsonObject codes = new JsonObject();
        codes.add("value", value);
        JsonObject data = new JsonObject();
        data.add("product_codes", codes);
        return Reply.ok(data);
    }

    /** Active events; paid when the user bought the ticket, registered when paid and the event's survey answered. */
    private static Reply events(Call c) {
        String userId = Store.str(c.user(), "user_id");
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.list("catalog_products")) {
            JsonObject p = e.getAsJsonObject();
            if (!"EVENT".equals(Store.str(p, "type")) || !"active".equals(Store.str(p, "status"))) continue;
            JsonObject copy = MoneyBrainHandlers.productFor(c.store, p, userId);
            JsonObject survey = c.store.map("event_surveys").getAsJsonObject(Store.str(p, "product_code"));
            boolean answered = survey != null && answers(c.store, userId, Store.str(survey, "focus_group_survey_id")) != null;
            copy.addProperty("registered", copy.get("paid").getAsInt() == 1 && answered ? 1 : 0);
            out.add(copy);
        }
        return Reply.ok(out);
    }

    private static Reply eventSurvey(Call c) {
        c.user();
        JsonObject survey = c.store.map("event_surveys").getAsJsonObject(c.pathParam("code"));
        if (survey == null) throw new ApiError(404, "E0005", "This event has no survey.");
        JsonObject data = survey.deepCopy();
        data.addProperty("editable", true);
        return Reply.ok(data);
    }

    /** The user's latest answers to a survey (as DashboardCardHandlers keeps them), or null. */
    private static JsonArray answers(Store s, String userId, String surveyId) {
        JsonArray found = null;
        for (JsonElement e : s.list("survey_answers")) {
            JsonObject a = e.getAsJsonObject();
            if (userId.equals(Store.str(a, "user_id")) && surveyId.equals(Store.str(a, "survey_id"))) found = a.getAsJsonArray("answers");
        }
        return found;
    }

    /** The event survey's questions, each with the user's answer (text or chosen options) filled in. */
    private static Reply eventAnswers(Call c) {
        String userId = Store.str(c.user(), "user_id");
        JsonObject survey = eventSurveyById(c.store, c.pathParam("id"));
        // The review screens of events and campaigns ask by the product's code.
        if (survey == null) survey = c.store.map("event_surveys").getAsJsonObject(c.pathParam("id"));
        if (survey == null) throw new ApiError(404, "E0005", "No survey with that id.");
        JsonArray given = answers(c.store, userId, Store.str(survey, "focus_group_survey_id"));
        JsonArray out = new JsonArray();
        for (JsonElement q : survey.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject().deepCopy();
            for (JsonElement a : given == null ? new JsonArray() : given) {
                JsonObject answer = a.getAsJsonObject();
                if (!Store.str(question, "id").equals(Store.str(answer, "question_id"))) continue;
                for (JsonElement v : answer.getAsJsonArray("answer")) {
                    String text = Store.str(v.getAsJsonObject(), "text");
                    if (text != null) question.addProperty("text_value", text);
                    for (JsonElement o : question.getAsJsonArray("options")) {
                        if (Store.str(o.getAsJsonObject(), "id").equals(Store.str(v.getAsJsonObject(), "option_id"))) {
                            o.getAsJsonObject().addProperty("selected", true);
                        }
                    }
                }
            }
            out.add(question);
        }
        return Reply.ok(out);
    }

    // ---- polls ----

    private static Reply polls(Call c) {
        String userId = Store.str(c.user(), "user_id");
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.list("polls")) {
            JsonObject p = e.getAsJsonObject();
            if ((c.query.containsKey("slot") && !c.query.get("slot").equals(Store.str(p, "slot")))
                    || (c.query.containsKey("id") && !c.query.get("id").equals(Store.str(p, "id")))) continue;
            JsonObject copy = p.deepCopy();
            boolean done = vote(c.store, userId, Store.str(p, "id")) != null;
            copy.addProperty("completed", done ? 1 : 0);
            copy.add("result", done ? results(c.store, p) : new JsonArray()); // the app reads the list either way
            out.add(copy);
        }
        if (out.size() == 0) throw new ApiError(404, "E0005", "There is no poll here.");
        return Reply.ok(out);
    }

    private static JsonObject vote(Store s, String userId, String pollId) {
        for (JsonElement e : s.list("poll_votes")) {
            JsonObject v = e.getAsJsonObject();
            if (userId.equals(Store.str(v, "user_id")) && pollId.equals(Store.str(v, "poll_id"))) return v;
        }
        return null;
    }

    /** Each option's name and its whole-number share of the votes, in percent. */
    private static JsonArray results(Store s, JsonObject poll) {
        Map<String, Integer> counts = new TreeMap<>();
        int total = 0;
        for (JsonElement e : s.list("poll_votes")) {
            JsonObject v = e.getAsJsonObject();
            if (!Store.str(poll, "id").equals(Store.str(v, "poll_id"))) continue;
            counts.merge(Store.str(v, "option_id"), 1, Integer::sum);
            total++;
        }
        JsonArray out = new JsonArray();
        for (JsonElement o : poll.getAsJsonArray("options")) {
            JsonObject option = o.getAsJsonObject();
            int n = counts.getOrDefault(Store.str(option, "id"), 0);
            JsonObject r = new JsonObject();
            r.addProperty("option", Store.str(option, "name"));
            r.addProperty("score", String.valueOf(total == 0 ? 0 : Math.round(n * 100.0 / total)));
            out.add(r);
        }
        return out;
    }

    private static Reply answerPoll(Call c) {
        String userId = Store.str(c.user(), "user_id");
        String optionId = c.required("option_id");
        JsonObject poll = null;
        for (JsonElement e : c.store.list("polls")) {
            if (c.pathParam("id").equals(Store.str(e.getAsJsonObject(), "id"))) poll = e.getAsJsonObject();
        }
        if (poll == null) throw new ApiError(404, "E0005", "No poll with that id.");
        boolean known = false;
        for (JsonElement o : poll.getAsJsonArray("options")) known |= optionId.equals(Store.str(o.getAsJsonObject(), "id"));
        if (!known) throw new ApiError(400, "E0004", "No such option in this poll.");
        if (vote(c.store, userId, c.pathParam("id")) != null) throw new ApiError(400, "E0004", "You have already answered this poll.");
        JsonObject v = new JsonObject();
        v.addProperty("poll_id", c.pathParam("id"));
        v.addProperty("user_id", userId);
        v.addProperty("option_id", optionId);
        c.store.list("poll_votes").add(v);
        return Reply.ok(results(c.store, poll));
    }
}
