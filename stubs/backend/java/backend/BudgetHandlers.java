// Part of the back-end stand-in (stubs/backend): budgets: the weekly budget, budgets per category,
// monthly income, smart budget, the period conversion rates, and the budget survey that gives a smart budget.
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Per user: "weekly_budgets" {amount}, "category_budgets" {period, category_budgets}, "incomes"
 * {amount, period}, "smart_budget" ("0"/"1"). A smart budget shares the monthly income among the
 * debit categories by the seed's "smart_budget_weights". "financial_plan_status" is 1 once the
 * user has taken the budget survey (seed "budget_survey").
 */
final class BudgetHandlers {
    private static final String SERVICE = "api.service.example";
    private static final BigDecimal WEEKS_A_YEAR = new BigDecimal(52);
    private static final BigDecimal MONTHS_A_YEAR = new BigDecimal(12);

    private BudgetHandlers() {
    }

    static void register(Router r) {
        r.add("GET", SERVICE, "/v1/budget/categories", BudgetHandlers::categoryBudgets);
        r.add("POST", SERVICE, "/v1/budget/categories", BudgetHandlers::saveCategoryBudgets);
        r.add("GET", SERVICE, "/v1/budget/category/settings", BudgetHandlers::categorySettings);
        r.add("GET", SERVICE, "/v1/budget/getincome", BudgetHandlers::income);
        r.add("POST", SERVICE, "/v1/budget/income", BudgetHandlers::setIncome);
        r.add("GET", SERVICE, "/v1/budget/period/rates", BudgetHandlers::rates);
        r.add("GET", SERVICE, "/v1/budget/smart/categories", BudgetHandlers::smartCategories);
        r.add("GET", SERVICE, "/v1/budget/smart/value", BudgetHandlers::smartValue);
        r.add("POST", SERVICE, "/v1/budget/smart/toggle", BudgetHandlers::setSmartValue);
        r.add("GET", SERVICE, "/v1/budget/{userId}", BudgetHandlers::weeklyBudget);
        r.add("POST", "api.ledger.example", "/v1/budget/{userId}", BudgetHandlers::setWeeklyBudget);
        r.add("GET", SERVICE, "/v1/financialplans/survey", BudgetHandlers::survey);
        r.add("POST", SERVICE, "/v1/financialplans/survey", BudgetHandlers::takeSurvey);
        r.add("GET", SERVICE, "/v1/financialplans/status", BudgetHandlers::planStatus);
    }

    private static String plain(BigDecimal d) {
        return d.stripTrailingZeros().toPlainString();
    }

    private static JsonObject mine(Call c, String key) {
        String userId = Store.str(c.user(), "user_id");
        return c.store.map(key).has(userId) ? c.store.map(key).getAsJsonObject(userId) : null;
    }

    private static Reply weeklyBudget(Call c) {
        ExpenseHandlers.owner(c);
        JsonObject b = mine(c, "weekly_budgets");
        JsonObject data = new JsonObject();
        if (b != null) data.addProperty("amount", Store.str(b, "amount"));
        return Reply.ok(data);
    }

    /** Sets the weekly budget; answers with what is left of it this week. */
    private static Reply setWeeklyBudget(Call c) {
        String userId = ExpenseHandlers.owner(c);
        BigDecimal amount = ExpenseHandlers.number(c.required("amount"));
        if (amount == null || amount.signum() < 0) throw new ApiError(400, "E0004", "The amount must be a number.");
        JsonObject b = new JsonObject();
        b.addProperty("amount", plain(amount));
        b.addProperty("type", c.field("type") == null ? "weekly" : c.field("type"));
        c.store.map("weekly_budgets").add(userId, b);
        JsonObject data = new JsonObject();
        data.addProperty("free_to_spend", ExpenseHandlers.freeToSpend(c.store, c.user()));
        return Reply.ok(data);
    }

    private static Reply categoryBudgets(Call c) {
        JsonObject b = mine(c, "category_budgets");
        JsonObject data = new JsonObject();
        data.add("category_budgets", b == null ? new JsonArray() : b.get("category_budgets").deepCopy());
        data.addProperty("period", b == null ? "monthly" : Store.str(b, "period"));
        return Reply.ok(data);
    }

    /** Saves the budget of each known debit category sent; others count as failures. */
    private static Reply saveCategoryBudgets(Call c) {
        String userId = Store.str(c.user(), "user_id");
        JsonElement list = c.body.get("category_budget");
        if (list == null || !list.isJsonArray()) throw new ApiError(400, "E0004", "The field category_budget is required");
        String period = c.field("period") == null ? "monthly" : c.field("period");
        JsonArray saved = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        int failure = 0;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            JsonObject category = category(c.store, Store.str(in, "category"));
            BigDecimal amount = ExpenseHandlers.number(Store.str(in, "amount"));
            if (category == null || amount == null || amount.signum() < 0) {
                failure++;
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("category", Store.str(category, "name"));
            row.addProperty("category_id", Store.str(category, "id"));
            row.addProperty("amount", plain(amount));
            saved.add(row);
            total = total.add(amount);
        }
        JsonObject b = new JsonObject();
        b.addProperty("period", period);
        b.add("category_budgets", saved);
        c.store.map("category_budgets").add(userId, b);
        JsonObject data = new JsonObject();
        data.addProperty("total_budget", total.intValue());
        data.addProperty("total", list.getAsJsonArray().size());
        data.addProperty("success", saved.size());
        data.addProperty("failure", failure);
        data.addProperty("period", period);
        return Reply.ok(data);
    }

    private static JsonObject category(Store store, String name) {
        for (JsonElement e : store.list("expense_categories")) {
            JsonObject o = e.getAsJsonObject();
            if (Store.str(o, "name").equalsIgnoreCase(String.valueOf(name)) && "debit".equals(Store.str(o, "transaction_type"))) return o;
        }
        return null;
    }

    /** The names of the categories a budget can be set for. */
    private static Reply categorySettings(Call c) {
        c.user();
        JsonArray names = new JsonArray();
        for (JsonElement e : c.store.list("expense_categories")) {
            if ("debit".equals(Store.str(e.getAsJsonObject(), "transaction_type"))) names.add(Store.str(e.getAsJsonObject(), "name"));
        }
        return Reply.ok(names);
    }

    /** The monthly income, converted from the period it was given for. */
    private static BigDecimal monthlyIncome(Call c) {
        JsonObject i = mine(c, "incomes");
        if (i == null) return null;
        BigDecimal amount = ExpenseHandlers.number(Store.str(i, "amount"));
        String period = String.valueOf(Store.str(i, "period"));
        if (period.equals("weekly")) return amount.multiply(WEEKS_A_YEAR).divide(MONTHS_A_YEAR, 0, RoundingMode.HALF_UP);
        if (period.equals("yearly")) return amount.divide(MONTHS_A_YEAR, 0, RoundingMode.HALF_UP);
        return amount;
    }

    private static Reply income(Call c) {
        BigDecimal monthly = monthlyIncome(c);
        if (monthly == null) throw new ApiError(404, "E183", "You have not set your monthly income.");
        JsonObject data = new JsonObject();
        data.addProperty("amount", plain(monthly));
        return Reply.ok(data);
    }

    private static Reply setIncome(Call c) {
        String userId = Store.str(c.user(), "user_id");
        BigDecimal amount = ExpenseHandlers.number(c.required("amount"));
        if (amount == null || amount.signum() < 0) throw new ApiError(400, "E0004", "The amount must be a number.");
        JsonObject i = new JsonObject();
        i.addProperty("amount", plain(amount));
        i.addProperty("period", c.field("period") == null ? "monthly" : c.field("period"));
        c.store.map("incomes").add(userId, i);
        JsonObject data = new JsonObject();
        data.addProperty("amount", plain(monthlyIncome(c)));
        return Reply.ok(data);
    }

    private static Reply rates(Call c) {
        c.user();
        JsonObject data = new JsonObject();
        data.addProperty("month_to_year_multiplicative_factor", 12);
        data.addProperty("week_to_month_multiplicative_factor", 52.0 / 12.0);
        return Reply.ok(data);
    }

    /**
     * Each weighted category's share of the monthly income: the ?amount= when it is a number, else
     * the stored income.
     */
    private static Reply smartCategories(Call c) {
        c.user();
        BigDecimal income = ExpenseHandlers.number(c.query.get("amount"));
        if (income == null) income = monthlyIncome(c);
        if (income == null) throw new ApiError(404, "E0005", "No income has been set.");
        return Reply.ok(shares(c.store, income));
    }

    private static JsonArray shares(Store store, BigDecimal income) {
        JsonObject weights = store.map("smart_budget_weights");
        JsonArray out = new JsonArray();
        for (String name : weights.keySet()) {
            JsonObject category = category(store, name);
            BigDecimal w = weights.get(name).getAsBigDecimal();
            BigDecimal amount = income.multiply(w).setScale(0, RoundingMode.HALF_UP);
            JsonObject row = new JsonObject();
            row.addProperty("category", name);
            row.addProperty("category_id", category == null ? null : Store.str(category, "id"));
            row.addProperty("amount", plain(amount));
            row.addProperty("weight", w.toPlainString());
            row.addProperty("lower_bound_amount", amount.multiply(new BigDecimal("0.8")).longValue());
            row.addProperty("upper_bound_amount", amount.multiply(new BigDecimal("1.2")).longValue());
            out.add(row);
        }
        return out;
    }

    /** The budget survey's questions (seed "budget_survey"); the one without options asks the monthly income. */
    private static Reply survey(Call c) {
        c.user();
        return Reply.ok(c.store.list("budget_survey").deepCopy());
    }

    /**
     * Takes {"survey_result": {question id: [option id, or for the income question the amount]}}:
     * every question answered with one of its options, the income at least 1. Keeps the income as
     * the monthly income and answers with the smart budget it gives.
     */
    private static Reply takeSurvey(Call c) {
        String userId = Store.str(c.user(), "user_id");
        JsonElement result = c.body.get("survey_result");
        if (result == null || !result.isJsonObject()) throw new ApiError(400, "E0004", "The field survey_result is required");
        BigDecimal income = null;
        for (JsonElement q : c.store.list("budget_survey")) {
            JsonObject question = q.getAsJsonObject();
            JsonElement answer = result.getAsJsonObject().get(Store.str(question, "id"));
            String value = answer != null && answer.isJsonArray() && answer.getAsJsonArray().size() == 1
                    ? answer.getAsJsonArray().get(0).getAsString() : null;
            JsonArray options = question.getAsJsonArray("options");
            boolean valid = false;
            if (value != null && (options == null || options.size() == 0)) {
                income = ExpenseHandlers.number(value);
                valid = income != null && income.compareTo(BigDecimal.ONE) >= 0;
            } else if (value != null) {
                for (JsonElement o : options) valid |= value.equals(Store.str(o.getAsJsonObject(), "id"));
            }
            if (!valid) throw new ApiError(400, "E0004", "Please answer: " + Store.str(question, "text"));
        }
        if (income == null) throw new ApiError(400, "E0004", "The monthly income is required");
        JsonObject i = new JsonObject();
        i.addProperty("amount", plain(income));
        i.addProperty("period", "monthly");
        c.store.map("incomes").add(userId, i);
        c.store.map("financial_plan_status").addProperty(userId, 1);
        return Reply.ok(shares(c.store, income));
    }

    /** 1 once the user has taken the survey, else 0. */
    private static Reply planStatus(Call c) {
        String userId = Store.str(c.user(), "user_id");
        JsonObject all = c.store.map("financial_plan_status");
        return Reply.ok(new JsonPrimitive(all.has(userId) ? all.get(userId).getAsInt() : 0));
    }

    private static Reply smartValue(Call c) {
        String userId = Store.str(c.user(), "user_id");
        JsonObject data = new JsonObject();
        JsonObject all = c.store.map("smart_budget");
        data.addProperty("smart_budget", all.has(userId) ? all.get(userId).getAsString() : "0");
        return Reply.ok(data);
    }

    private static Reply setSmartValue(Call c) {
        String userId = Store.str(c.user(), "user_id");
        String v = c.required("smart_budget_value");
        if (!v.equals("0") && !v.equals("1")) throw new ApiError(400, "E0004", "smart_budget_value must be 0 or 1");
        c.store.map("smart_budget").addProperty(userId, v);
        JsonObject data = new JsonObject();
        data.addProperty("smart_budget", v);
        return Reply.ok(data);
    }
}
