// Part of the back-end stand-in (stubs/backend): checkout credit ("checkout with Reach"): the
// credit standing, repayment plans, Paystack repayments (unpaid unless a test marks the reference
// paid), partner stores, and the store purchases a user confirms or declines.
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class CheckoutHandlers {

    private static final String HOST = "api.lending-app.example";

    private CheckoutHandlers() {
    }

    static void register(Router r) {
        r.add("GET", HOST, "/v1/credits/unlocked/{productCode}", CheckoutHandlers::standing);
        r.add("GET", HOST, "/v1/checkout/payments/plans", CheckoutHandlers::plans);
        r.add("POST", HOST, "/v1/checkout/payments/payNow", CheckoutHandlers::payNow);
        r.add("POST", HOST, "/v1/checkout/payments/completePayNow", CheckoutHandlers::completePayNow);
        r.add("GET", HOST, "/v1/checkout/merchant/stores", CheckoutHandlers::stores);
        r.add("GET", HOST, "/v1/checkout/user/transactions/{loanId}", CheckoutHandlers::transaction);
        r.add("POST", HOST, "/v1/checkout/confirmTransaction", CheckoutHandlers::confirm);
        r.add("GET", HOST, "/v1/checkout/declineTransaction/{loanId}", CheckoutHandlers::decline);
        r.add("GET", HOST, "/v1/credits/potential/{productCode}", CheckoutHandlers::potential);
        r.add("GET", HOST, "/v1/credits/lenders", c -> { c.user(); return Reply.ok(c.store.list("checkout_lenders").deepCopy()); });
        r.add("GET", HOST, "/v1/credits/onboarding", CheckoutHandlers::onboarded);
        r.add("POST", HOST, "/v1/credits/onboarding", CheckoutHandlers::completeOnboarding);
        r.add("GET", HOST, "/v1/checkout/payments/getCards", CheckoutHandlers::cards);
        r.add("POST", HOST, "/v1/checkout/payments/addCard", CheckoutHandlers::addCard);
        r.add("POST", HOST, "/v1/checkout/payments/verifyCard", CheckoutHandlers::verifyCard);
        r.add("PATCH", HOST, "/v1/checkout/payments/cardAsDefault/{cardId}", CheckoutHandlers::setDefaultCard);
        r.add("DELETE", HOST, "/v1/checkout/payments/deleteCard/{cardId}", CheckoutHandlers::deleteCard);
        r.add("GET", HOST, "/v1/checkout/settings/countries", c -> { c.user(); return Reply.ok(c.store.list("checkout_countries").deepCopy()); });
        r.add("GET", HOST, "/v1/checkout/businesses", CheckoutHandlers::businesses);
        r.add("POST", HOST, "/v1/checkout/employers/{employerId}/link", CheckoutHandlers::linkEmployer);
        r.add("POST", HOST, "/v1/checkout/employers/invite", CheckoutHandlers::inviteEmployer);
    }

    // ---- credit onboarding ----

    /** The most the checkout credit tiers unlock, their rate range, and the product's repayment days. */
    private static Reply potential(Call c) {
        c.user();
        String code = c.pathParam("productCode");
        JsonObject product = LoansHandlers.product(c.store, code);
        long max = 0;
        int minRate = Integer.MAX_VALUE, maxRate = 0;
        for (JsonElement e : c.store.list("loan_tiers")) {
            JsonObject t = e.getAsJsonObject();
            if (!t.get("product_code").getAsString().equalsIgnoreCase(code)) continue;
            max = Math.max(max, t.get("amount_max").getAsLong());
            minRate = Math.min(minRate, t.get("rate").getAsInt());
            maxRate = Math.max(maxRate, t.get("rate").getAsInt());
        }
        if (max == 0) throw new ApiError(404, "E0005", "No credit tiers for " + code);
        JsonObject data = new JsonObject();
        data.addProperty("max_unlocked_value", max);
        data.addProperty("minimum_rate", minRate);
        data.addProperty("maximum_rate", maxRate);
        data.addProperty("max_repayment_days", product.get("duration").getAsInt());
        return Reply.ok(data);
    }

    private static Reply onboarded(Call c) {
        String id = Store.str(c.user(), "user_id");
        JsonObject data = new JsonObject();
        data.addProperty("completed", c.store.map("checkout_credit").has(id));
        return Reply.ok(data);
    }

    /** Accepting the agreement unlocks the credit the user's score reaches, once a repayment card is on file. */
    private static Reply completeOnboarding(Call c) {
        String id = Store.str(c.user(), "user_id");
        if (c.store.map("checkout_credit").has(id)) return Reply.ok(null);
        if (userCards(c).size() == 0) throw new ApiError(400, "E0004", "Add a repayment card before you accept the agreement");
        c.store.map("checkout_credit").add(id, credit(c));
        return Reply.ok(null);
    }

    // ---- repayment cards (added through a Paystack charge that a test marks paid) ----

    private static JsonArray userCards(Call c) {
        String id = Store.str(c.user(), "user_id");
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.list("payment_cards")) {
            if (id.equals(Store.str(e.getAsJsonObject(), "user_id"))) out.add(e);
        }
        return out;
    }

    private static Reply cards(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : userCards(c)) {
            JsonObject card = e.getAsJsonObject().deepCopy();
            card.remove("user_id");
            out.add(card);
        }
        return Reply.ok(out);
    }

    /** A small Paystack charge; the card is kept once that charge is paid and verified. */
    private static Reply addCard(Call c) {
        return Reply.ok(LoansHandlers.paystack(c, "card", Store.str(c.user(), "user_id"), 50));
    }

    private static Reply verifyCard(Call c) {
        String reference = c.required("reference");
        LoansHandlers.paidTransaction(c, "card", reference);
        boolean first = userCards(c).size() == 0;
        JsonObject card = new JsonObject();
        card.addProperty("id", String.valueOf(c.store.nextId("payment_card")));
        card.addProperty("user_id", Store.str(c.user(), "user_id"));
        card.addProperty("card_last_4", Store.randomDigits(4));
        card.addProperty("card_bin", "408408");
        card.addProperty("card_type", "visa");
        card.addProperty("card_expiry_month", "12");
        card.addProperty("card_expiry_year", String.valueOf(java.time.Year.now().getValue() + 3));
        card.addProperty("is_default", first ? "1" : "0");
        card.addProperty("created_at", Store.now());
        c.store.list("payment_cards").add(card);
        JsonObject data = new JsonObject();
        data.addProperty("message", "Your card was added");
        data.addProperty("reference", reference);
        return Reply.ok(data);
    }

    private static JsonObject ownCard(Call c) {
        for (JsonElement e : userCards(c)) {
            if (Store.str(e.getAsJsonObject(), "id").equals(c.pathParam("cardId"))) return e.getAsJsonObject();
        }
        throw new ApiError(404, "E0005", "No such card");
    }

    private static Reply setDefaultCard(Call c) {
        JsonObject card = ownCard(c);
        for (JsonElement e : userCards(c)) e.getAsJsonObject().addProperty("is_default", "0");
        card.addProperty("is_default", "1");
        return Reply.ok(null);
    }

    /** The default card can go only when it is the last one; set another as default first. */
    private static Reply deleteCard(Call c) {
        JsonObject card = ownCard(c);
        if ("1".equals(Store.str(card, "is_default")) && userCards(c).size() > 1) {
            throw new ApiError(400, "E0004", "Set another card as default before you remove this one");
        }
        c.store.list("payment_cards").remove(card);
        return Reply.ok(new com.google.gson.JsonPrimitive("Card removed"));
    }

    // ---- employers ----

    private static Reply businesses(Call c) {
        c.user();
        String type = c.query.get("type");
        String country = c.query.get("country_id");
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.list("checkout_businesses")) {
            JsonObject b = e.getAsJsonObject();
            if ("employer".equals(type) && !"1".equals(Store.str(b, "is_employer"))) continue;
            if (country != null && !country.equals(Store.str(b, "country_id"))) continue;
            JsonObject copy = b.deepCopy();
            copy.remove("staff_emails");
            out.add(copy);
        }
        return Reply.ok(out);
    }

    /**
     * Links the user to an employer (by business id, or by the employee record the user already
     * has). Staff on the employer's list are linked at once; others wait for the employer, and
     * a name and email given with the request are kept as a reminder to it.
     */
    private static Reply linkEmployer(Call c) {
        JsonObject user = c.user();
        String id = Store.str(user, "user_id");
        String employerId = c.pathParam("employerId");
        JsonObject record = null;
        for (JsonElement e : c.store.list("employees")) {
            JsonObject r = e.getAsJsonObject();
            if (id.equals(Store.str(r, "user_id")) && employerId.equals(Store.str(r, "id"))) record = r;
        }
        String businessId = record != null ? Store.str(record, "checkout_business_id") : employerId;
        JsonObject business = null;
        for (JsonElement e : c.store.list("checkout_businesses")) {
            if (businessId.equals(Store.str(e.getAsJsonObject(), "id"))) business = e.getAsJsonObject();
        }
        if (business == null || !"1".equals(Store.str(business, "is_employer"))) throw new ApiError(404, "E0005", "No such employer");
        boolean staff = business.getAsJsonArray("staff_emails").contains(new com.google.gson.JsonPrimitive(Store.str(user, "email")));
        if (record == null) {
            record = new JsonObject();
            record.addProperty("id", String.valueOf(c.store.nextId("employee")));
            record.addProperty("user_id", id);
            record.addProperty("checkout_business_id", businessId);
            record.addProperty("created_at", Store.now());
            c.store.list("employees").add(record);
        }
        record.addProperty("linked", staff ? "1" : "0");
        record.addProperty("status", staff ? "enabled" : "pending");
        record.addProperty("updated_at", Store.now());
        if (c.field("email") != null) {
            JsonObject reminder = new JsonObject();
            reminder.addProperty("employee_record", Store.str(record, "id"));
            for (String k : new String[]{"first_name", "last_name", "email", "message"}) reminder.addProperty(k, c.field(k));
            c.store.list("employer_reminders").add(reminder);
        }
        JsonObject employer = new JsonObject();
        employer.add("user_id", record.get("id"));
        employer.add("linked", record.get("linked"));
        employer.add("employer", business.get("business_name"));
        for (JsonElement e : c.store.list("checkout_countries")) {
            if (Store.str(e.getAsJsonObject(), "id").equals(Store.str(business, "country_id"))) employer.add("country", e.getAsJsonObject().get("name"));
        }
        employer.add("status", record.get("status"));
        user.add("employer", employer);
        return Reply.ok(record.deepCopy());
    }

    private static Reply inviteEmployer(Call c) {
        JsonObject invite = new JsonObject();
        invite.addProperty("user_id", Store.str(c.user(), "user_id"));
        for (String k : new String[]{"company_name", "rep_first_name", "rep_last_name", "rep_email"}) invite.addProperty(k, c.required(k));
        invite.addProperty("message", c.field("message"));
        invite.addProperty("created_at", Store.now());
        c.store.list("employer_invites").add(invite);
        return Reply.ok(null);
    }

    /**
     * The user's checkout credit; before onboarding, the credit the user's score would unlock (the
     * highest checkout tier it reaches), which accepting the agreement keeps.
     */
    private static JsonObject credit(Call c) {
        JsonObject user = c.user();
        JsonObject credit = c.store.map("checkout_credit").getAsJsonObject(Store.str(user, "user_id"));
        if (credit != null) return credit;
        long score = Long.parseLong(Store.str(user, "total_score") == null ? "0" : Store.str(user, "total_score"));
        JsonObject tier = null;
        for (JsonElement e : c.store.list("loan_tiers")) {
            JsonObject t = e.getAsJsonObject();
            if ("CWR".equalsIgnoreCase(Store.str(t, "product_code")) && t.get("credit_score").getAsLong() <= score
                    && (tier == null || t.get("amount_max").getAsLong() > tier.get("amount_max").getAsLong())) tier = t;
        }
        if (tier == null) throw new ApiError(404, "E0005", "Your credit score is too low for checkout credit");
        credit = new JsonObject();
        credit.add("unlocked_value", tier.get("amount_max"));
        credit.add("unlocked_time", LoansHandlers.product(c.store, "CWR").get("duration"));
        credit.add("loan_rate", tier.get("rate"));
        credit.addProperty("instalments", 3);
        credit.addProperty("repaid", 0);
        return credit;
    }

    /** What the user has spent on confirmed purchases and not yet paid back. */
    private static double owed(Call c, JsonObject credit) {
        String id = Store.str(c.user(), "user_id");
        double spent = 0;
        for (JsonElement e : c.store.list("checkout_purchases")) {
            JsonObject p = e.getAsJsonObject();
            if (id.equals(Store.str(p, "user_id")) && "confirmed".equals(Store.str(p, "status"))) spent += p.get("total_amount").getAsDouble();
        }
        return Math.max(0, spent - credit.get("repaid").getAsDouble());
    }

    private static Reply standing(Call c) {
        if (!"CWR".equalsIgnoreCase(c.pathParam("productCode"))) throw new ApiError(404, "E0005", "No such credit product");
        JsonObject credit = credit(c);
        double unlocked = credit.get("unlocked_value").getAsDouble();
        double rate = credit.get("loan_rate").getAsDouble();
        double owed = owed(c, credit);
        JsonObject data = new JsonObject();
        data.addProperty("unlocked_value", unlocked);
        data.addProperty("unlocked_time", credit.get("unlocked_time").getAsInt());
        data.addProperty("loan_rate", rate);
        data.addProperty("total_checkout_amount", owed);
        data.addProperty("total_checkout_remainder", unlocked - owed);
        data.addProperty("pay_back", Math.round(owed * (100 + rate)) / 100.0);
        return Reply.ok(data);
    }

    /** The amount owed (with interest) split into the user's monthly instalments, due from the 28th. */
    private static Reply plans(Call c) {
        JsonObject credit = credit(c);
        double total = owed(c, credit) * (100 + credit.get("loan_rate").getAsDouble()) / 100;
        int months = credit.get("instalments").getAsInt();
        JsonArray plans = new JsonArray();
        java.time.LocalDate due = java.time.LocalDate.now().withDayOfMonth(28);
        for (int i = 0; total > 0 && i < months; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("amount_due", String.format(java.util.Locale.ROOT, "%.2f", total / months));
            p.addProperty("due_date", due.plusMonths(i + 1) + "T00:00:00Z");
            plans.add(p);
        }
        JsonObject data = new JsonObject();
        data.add("plans", plans);
        return Reply.ok(data);
    }

    private static Reply payNow(Call c) {
        JsonObject credit = credit(c);
        long amount = LoansHandlers.amount(c.required("amount"));
        double left = owed(c, credit) * (100 + credit.get("loan_rate").getAsDouble()) / 100;
        if (amount <= 0 || amount > Math.ceil(left)) throw new ApiError(400, "E0004", "The amount must be between 1 and " + Math.round(Math.ceil(left)));
        return Reply.ok(LoansHandlers.paystack(c, "checkout", Store.str(c.user(), "user_id"), amount));
    }

    /** Applies a paid repayment, net of interest, to what the user owes. */
    private static Reply completePayNow(Call c) {
        JsonObject credit = credit(c);
        String reference = c.required("reference");
        JsonObject tx = LoansHandlers.paidTransaction(c, "checkout", reference);
        double principal = tx.get("amount").getAsDouble() * 100 / (100 + credit.get("loan_rate").getAsDouble());
        credit.addProperty("repaid", credit.get("repaid").getAsDouble() + principal);
        JsonObject data = new JsonObject();
        data.addProperty("reference", reference);
        data.addProperty("message", "Repayment received");
        return Reply.ok(data);
    }

    private static Reply stores(Call c) {
        c.user();
        String city = c.query.get("city");
        JsonArray stores = new JsonArray();
        for (JsonElement e : c.store.list("checkout_stores")) {
            JsonObject s = e.getAsJsonObject();
            if (city == null || city.equalsIgnoreCase(Store.str(s, "city"))) {
                JsonObject out = s.deepCopy();
                out.remove("city");
                stores.add(out);
            }
        }
        JsonObject data = new JsonObject();
        data.add("stores", stores);
        return Reply.ok(data);
    }

    private static JsonObject purchase(Call c, String loanId) {
        String id = Store.str(c.user(), "user_id");
        for (JsonElement e : c.store.list("checkout_purchases")) {
            JsonObject p = e.getAsJsonObject();
            if (id.equals(Store.str(p, "user_id")) && Store.str(p, "loan_id").equals(loanId)) return p;
        }
        throw new ApiError(404, "E0005", "No such checkout transaction");
    }

    private static Reply transaction(Call c) {
        JsonObject p = purchase(c, c.pathParam("loanId"));
        JsonObject data = new JsonObject();
        for (String k : new String[]{"business_name", "category", "business_logo", "total_amount", "status"}) data.add(k, p.get(k));
        data.add("items", p.get("items").deepCopy());
        return Reply.ok(data);
    }

    /** A pending purchase is confirmed when what is left of the credit covers it. */
    private static Reply confirm(Call c) {
        JsonObject p = purchase(c, c.required("loan_id"));
        if (!"pending".equals(Store.str(p, "status"))) throw new ApiError(400, "E202", "This purchase was already " + Store.str(p, "status"));
        JsonObject credit = credit(c);
        if (owed(c, credit) + p.get("total_amount").getAsDouble() > credit.get("unlocked_value").getAsDouble()) {
            throw new ApiError(400, "E238", "Your available credit does not cover this purchase");
        }
        p.addProperty("status", "confirmed");
        return Reply.ok(null);
    }

    private static Reply decline(Call c) {
        JsonObject p = purchase(c, c.pathParam("loanId"));
        if (!"pending".equals(Store.str(p, "status"))) throw new ApiError(400, "E202", "This purchase was already " + Store.str(p, "status"));
        p.addProperty("status", "declined");
        return Reply.ok(null);
    }
}
