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
    }

    private static JsonObject credit(Call c) {
        String id = Store.str(c.user(), "user_id");
        JsonObject credit = c.store.map("checkout_credit").getAsJsonObject(id);
        if (credit == null) throw new ApiError(404, "E0005", "You have not unlocked checkout credit yet");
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
