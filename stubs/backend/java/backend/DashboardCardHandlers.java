// Part of the back-end stand-in (stubs/backend): what the library modules' dashboard cards read:
// money insights, focus-group surveys and expense categories.
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Insights come from the seed's "insights"; surveys from "surveys" (open from survey_start_date to
 * survey_end_date), with each user's submitted answers kept in "survey_answers"; categories from
 * "expense_categories"; a change may name one of those or of "offered_categories" (the expense and
 * income categories the app's CategoryDialog offers), and is kept in "expense_category_changes".
 */
final class DashboardCardHandlers {

    private DashboardCardHandlers() {
    }

    static void register(Router r) {
        r.add("GET", "api.insights-service.example", "/v1/user/insights/random", DashboardCardHandlers::randomInsights);
        r.add("GET", "api.bank.example", "/v1/focusgroups/survey/user", DashboardCardHandlers::openSurveys);
        r.add("POST", "api.bank.example", "/v1/focusgroups/survey/{surveyId}/answers", DashboardCardHandlers::submitAnswers);
        r.add("GET", "api.service.example", "/v1/expenses/category/list", DashboardCardHandlers::categories);
        r.add("POST", "api.service.example", "/v1/expenses/category", DashboardCardHandlers::changeCategory);
    }

    /** Up to ?limit= insights (3 when absent), each once, in a random order. */
    private static Reply randomInsights(Call c) {
        c.user();
        int limit;
        try {
            limit = c.query.containsKey("limit") ? Integer.parseInt(c.query.get("limit")) : 3;
        } catch (NumberFormatException e) {
            throw new ApiError(400, "E0004", "limit must be a number");
        }
        List<JsonElement> all = new ArrayList<>();
        c.store.list("insights").forEach(all::add);
        Collections.shuffle(all);
        JsonArray data = new JsonArray();
        for (int i = 0; i < Math.min(Math.max(limit, 0), all.size()); i++) data.add(all.get(i).deepCopy());
        return Reply.ok(data);
    }

    /** The open surveys the user has not answered yet; E229 when there are none. */
    private static Reply openSurveys(Call c) {
        String userId = Store.str(c.user(), "user_id");
        Date now = new Date();
        JsonArray open = new JsonArray();
        for (JsonElement e : c.store.list("surveys")) {
            JsonObject survey = e.getAsJsonObject();
            String id = Store.str(survey, "survey_id");
            if (answered(c.store, userId, id)) continue;
            Date start = parse(Store.str(survey, "survey_start_date"));
            Date end = parse(Store.str(survey, "survey_end_date"));
            if ((start != null && now.before(start)) || (end != null && now.after(end))) continue;
            open.add(survey.deepCopy());
        }
        if (open.size() == 0) throw new ApiError(404, "E229", "There is no survey for you at the moment.");
        JsonObject data = new JsonObject();
        data.add("surveys", open);
        data.addProperty("total_count", open.size());
        return Reply.ok(data);
    }

    /** Keeps the user's answers to an open survey; a survey answered once can't be answered again. */
    private static Reply submitAnswers(Call c) {
        String userId = Store.str(c.user(), "user_id");
        String surveyId = c.pathParam("surveyId");
        JsonObject survey = null;
        for (JsonElement e : c.store.list("surveys")) {
            if (surveyId.equals(Store.str(e.getAsJsonObject(), "survey_id"))) survey = e.getAsJsonObject();
        }
        if (survey == null) survey = EngagementHandlers.eventSurveyById(c.store, surveyId);
        if (survey == null) throw new ApiError(404, "E0005", "No survey with that id.");
        if (answered(c.store, userId, surveyId)) throw new ApiError(400, "E0004", "You have already taken this survey.");
        JsonElement answers = c.body.get("answers");
        if (answers == null || !answers.isJsonArray() || answers.getAsJsonArray().size() == 0) {
            throw new ApiError(400, "E0004", "The field answers is required");
        }
        JsonObject record = new JsonObject();
        record.addProperty("user_id", userId);
        record.addProperty("survey_id", surveyId);
        record.add("answers", answers.deepCopy());
        record.addProperty("submitted_at", Store.now());
        c.store.list("survey_answers").add(record);
        int reward = EngagementHandlers.reward(c.store, surveyId);
        MoneyBrainHandlers.addTokens(c.store, userId, reward);
        JsonObject data = new JsonObject();
        data.addProperty("survey_id", surveyId);
        data.addProperty("answer_count", answers.getAsJsonArray().size());
        data.addProperty("answer_successes", answers.getAsJsonArray().size());
        data.addProperty("total", answers.getAsJsonArray().size());
        if (reward > 0) {
            data.addProperty("reward_type", "token");
            data.addProperty("reward_message", "You earned " + reward + " tokens.");
        }
        return Reply.ok(data);
    }

    private static Reply categories(Call c) {
        c.user();
        return Reply.ok(c.store.list("expense_categories").deepCopy());
    }

    /** Records that an expense (and, with changeForAll=1, its similar ones) now has a known category. */
    private static Reply changeCategory(Call c) {
        String userId = Store.str(c.user(), "user_id");
        String expenseId = c.required("expenseId");
        String category = c.required("category");
        boolean known = false;
        for (JsonElement e : c.store.list("expense_categories")) {
            if (category.equalsIgnoreCase(Store.str(e.getAsJsonObject(), "name"))) known = true;
        }
        for (String side : c.store.map("offered_categories").keySet()) {
            for (JsonElement e : c.store.map("offered_categories").getAsJsonArray(side)) known |= category.equalsIgnoreCase(e.getAsString());
        }
        if (!known) throw new ApiError(400, "E0004", "There is no category " + category + ".");
        JsonObject change = new JsonObject();
        change.addProperty("user_id", userId);
        change.addProperty("expense_id", expenseId);
        change.addProperty("category", category);
        change.addProperty("change_for_all", "1".equals(c.field("changeForAll")));
        change.addProperty("changed_at", Store.now());
        c.store.list("expense_category_changes").add(change);
        ExpenseHandlers.recategorise(c.store, userId, expenseId, category, "1".equals(c.field("changeForAll")));
        JsonObject data = new JsonObject();
        data.addProperty("message", "The expense is now in " + category + ".");
        return Reply.ok(data);
    }

    private static boolean answered(Store store, String userId, String surveyId) {
        for (JsonElement e : store.list("survey_answers")) {
            JsonObject a = e.getAsJsonObject();
            if (userId.equals(Store.str(a, "user_id")) && surveyId.equals(Store.str(a, "survey_id"))) return true;
        }
        return false;
    }

    private static Date parse(String date) {
        if (date == null) return null;
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
