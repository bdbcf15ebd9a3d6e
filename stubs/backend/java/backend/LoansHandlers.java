// Part of the back-end stand-in (stubs/backend): loan products, the user's loans, eligibility, tiers,
// loan values, applications, Paystack repayments (unpaid unless a test marks the reference paid)
// and the Sterling account checks. A loan's amount_due is what is left to pay, as the app reads it.
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class LoansHandlers {

    private static final String LENDING = "service.lending.example";

    private LoansHandlers() {
    }

    static void register(Router r) {
        r.add("GET", "api.lending.example", "/v1/loans/products", LoansHandlers::products);
        r.add("GET", LENDING, "/v1/loans/user", LoansHandlers::userLoans);
        r.add("GET", LENDING, "/v1/loans/checkout/user", LoansHandlers::userLoans);
        r.add("GET", LENDING, "/v1/loans/loan", LoansHandlers::loan);
        r.add("GET", LENDING, "/v1/loans/eligible/amount2", LoansHandlers::eligibleAmount);
        r.add("POST", LENDING, "/v1/loans/eligibilitycheck", LoansHandlers::eligibilityCheck);
        r.add("GET", "api.lending.example", "/v1/loans/tiers", LoansHandlers::tiers);
        r.add("GET", LENDING, "/v1/loans/tiers", LoansHandlers::tiers);
        r.add("GET", LENDING, "/v1/loans/getLoanValues", LoansHandlers::loanValues);
        r.add("POST", LENDING, "/v1/loans", LoansHandlers::createLoan);
        r.add("GET", LENDING, "/v1/loans/repayment/config", LoansHandlers::repaymentConfig);
        r.add("POST", LENDING, "/v1/loans/repayment/initialise", LoansHandlers::initialiseRepayment);
        r.add("POST", LENDING, "/v1/loans/repayment/complete", LoansHandlers::completeRepayment);
        r.add("GET", LENDING, "/v1/sterling/validateBvn", LoansHandlers::validateBvn);
        r.add("GET", LENDING, "/v1/sterling/customer", LoansHandlers::customer);
        r.add("POST", "api.lender.example", "/v1/sterling/createAccount", LoansHandlers::createAccount);
    }

    /** The products, with the account the user's latest loan was paid into (the next one goes there too). */
    private static Reply products(Call c) {
        String userId = Store.str(c.user(), "user_id");
        JsonObject extras = new JsonObject();
        for (JsonElement e : c.store.list("loans")) {
            String account = Store.str(e.getAsJsonObject(), "account");
            if (!userId.equals(Store.str(e.getAsJsonObject(), "user_id")) || account == null) continue;
            for (JsonElement a : c.store.list("sterling_accounts")) {
                if (account.equals(Store.str(a.getAsJsonObject(), "account_number"))) {
                    extras.addProperty("last_loan_account_number", account);
                    extras.addProperty("last_loan_account_name", Store.str(a.getAsJsonObject(), "account_name"));
                }
            }
        }
        Reply reply = Reply.ok(c.store.list("loan_products").deepCopy());
        reply.body.add("extras", extras);
        return reply;
    }

    static JsonObject product(Store store, String code) {
        for (JsonElement e : store.list("loan_products")) {
            if (e.getAsJsonObject().get("product_code").getAsString().equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        throw new ApiError(404, "E0005", "No such loan product: " + code);
    }

    /** The user's loans, newest first; ?type= narrows them to one product. E0005 when there are none. */
    private static Reply userLoans(Call c) {
        String userId = Store.str(c.user(), "user_id");
        String type = c.query.get("type");
        JsonArray out = new JsonArray();
        JsonArray all = c.store.list("loans");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject loan = all.get(i).getAsJsonObject();
            if (!userId.equals(Store.str(loan, "user_id"))) continue;
            if (type != null && !type.isEmpty() && !type.equalsIgnoreCase(Store.str(loan, "product_code"))) continue;
            out.add(loan.deepCopy());
        }
        if (out.size() == 0) throw new ApiError(404, "E0005", "You have no loans yet");
        return Reply.ok(out);
    }

    static JsonObject ownLoan(Call c, String loanId) {
        String userId = Store.str(c.user(), "user_id");
        for (JsonElement e : c.store.list("loans")) {
            JsonObject loan = e.getAsJsonObject();
            if (loanId != null && loanId.equals(Store.str(loan, "loan_id")) && userId.equals(Store.str(loan, "user_id"))) return loan;
        }
        throw new ApiError(404, "E0005", "No such loan");
    }

    private static Reply loan(Call c) {
        return Reply.ok(ownLoan(c, c.query.get("loan_id")).deepCopy());
    }

    static boolean isOpen(JsonObject loan) {
        String s = Store.str(loan, "status");
        return "active".equals(s) || "distressed".equals(s) || "bad".equals(s) || "pending".equals(s);
    }

    private static boolean hasOpenLoan(Store store, String userId) {
        for (JsonElement e : store.list("loans")) {
            JsonObject loan = e.getAsJsonObject();
            if (userId.equals(Store.str(loan, "user_id")) && isOpen(loan)) return true;
        }
        return false;
    }

    /** The largest tier amount the user's credit score reaches for the product. */
    private static long userLimit(Store store, JsonObject user, String productCode) {
        long score = Long.parseLong(Store.str(user, "total_score") == null ? "0" : Store.str(user, "total_score"));
        long max = 0;
        for (JsonElement e : store.list("loan_tiers")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("product_code").getAsString().equalsIgnoreCase(productCode) && t.get("credit_score").getAsLong() <= score) {
                max = Math.max(max, t.get("amount_max").getAsLong());
            }
        }
        return max;
    }

    private static Reply eligibleAmount(Call c) {
        JsonObject user = c.user();
        String code = c.query.get("product_code");
        product(c.store, code);
        JsonObject data = new JsonObject();
        data.addProperty("Output", "You can borrow up to " + Store.str(user, "currency_code") + " " + String.format("%,d", userLimit(c.store, user, code)));
        return Reply.ok(data);
    }

    /** Eligible when the user is verified, has no open loan and reaches the product's lowest tier. */
    private static Reply eligibilityCheck(Call c) {
        JsonObject user = c.user();
        String code = c.required("product_code");
        product(c.store, code);
        JsonObject data = new JsonObject();
        String reason = null;
        if (hasOpenLoan(c.store, Store.str(user, "user_id"))) reason = "You already have a loan running. Repay it to apply again.";
        else if (!"1".equals(Store.str(user, "verified"))) reason = "Please verify your account before you apply.";
        else if (userLimit(c.store, user, code) == 0) reason = "Your credit score is too low for this loan. Review your friends to raise it.";
        data.addProperty("eligible", reason == null);
        data.addProperty("message", reason == null ? "You are eligible" : reason);
        return Reply.ok(data);
    }

    /** A product's tiers; the lending service answers only those the user's credit score reaches. */
    private static Reply tiers(Call c) {
        JsonObject user = c.user();
        String code = c.query.get("product_code");
        long score = Long.parseLong(Store.str(user, "total_score") == null ? "0" : Store.str(user, "total_score"));
        boolean usersOwn = LENDING.equals(c.host);
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.list("loan_tiers")) {
            JsonObject t = e.getAsJsonObject();
            if (code != null && !t.get("product_code").getAsString().equalsIgnoreCase(code)) continue;
            if (usersOwn && t.get("credit_score").getAsLong() > score) continue;
            out.add(t.deepCopy());
        }
        return Reply.ok(out);
    }

    /** Interest at the Sub 30 product's rate (percent) on the selected amount. */
    private static Reply loanValues(Call c) {
        c.user();
        long amount = amount(c.query.get("selected_amount"));
        double rate = product(c.store, "SUB30").get("rate").getAsDouble();
        long interest = Math.round(amount * rate / 100);
        JsonObject data = new JsonObject();
        data.addProperty("interest_value", String.valueOf(interest));
        data.addProperty("total_loan_value", String.valueOf(amount + interest));
        return Reply.ok(data);
    }

    static long amount(String text) {
        try {
            return Math.round(Double.parseDouble(text.replaceAll("[^0-9.]", "")));
        } catch (RuntimeException e) {
            throw new ApiError(400, "E0004", "The amount is not valid");
        }
    }

    /** A new pending loan within the user's limit, when no other loan is open. */
    private static Reply createLoan(Call c) {
        JsonObject user = c.user();
        String userId = Store.str(user, "user_id");
        String code = c.field("product_code") == null ? "SUB30" : c.field("product_code");
        JsonObject product = product(c.store, code);
        long amount = amount(c.required("amount"));
        if (hasOpenLoan(c.store, userId)) throw new ApiError(400, "E202", "You already have a loan running");
        if (amount > userLimit(c.store, user, code)) throw new ApiError(400, "E0004", "The amount is above your limit");
        long due = amount + Math.round(amount * product.get("rate").getAsDouble() / 100);
        JsonObject loan = new JsonObject();
        loan.addProperty("loan_id", "L" + c.store.nextId("loan"));
        loan.addProperty("user_id", userId);
        loan.addProperty("product_code", code);
        loan.addProperty("amount", String.valueOf(amount));
        loan.addProperty("amount_due", String.valueOf(due));
        loan.addProperty("amount_paid", "0");
        loan.addProperty("interest_rate", product.get("rate").getAsString());
        loan.addProperty("account", c.field("account"));
        loan.addProperty("tier", c.field("tier"));
        loan.addProperty("remarks", c.field("remarks"));
        loan.addProperty("status", "pending");
        loan.addProperty("days_left", product.get("duration").getAsString());
        loan.addProperty("created_at", Store.now());
        c.store.list("loans").add(loan);
        return Reply.ok(loan.deepCopy());
    }

    private static Reply repaymentConfig(Call c) {
        c.user();
        JsonObject product = product(c.store, c.query.get("product_code"));
        JsonObject data = new JsonObject();
        data.add("capped_value", product.get("repayment_capped_value"));
        data.add("charge_rate", product.get("repayment_charge_rate"));
        return Reply.ok(data);
    }

    /** Opens a Paystack transaction for at most what is left to pay on the loan. */
    private static Reply initialiseRepayment(Call c) {
        JsonObject loan = ownLoan(c, c.required("loan_id"));
        long amount = amount(c.required("amount"));
        long left = amount(Store.str(loan, "amount_due"));
        if (amount <= 0 || amount > left) throw new ApiError(400, "E0004", "The amount must be between 1 and " + left);
        return Reply.ok(paystack(c, "loan", Store.str(loan, "loan_id"), amount));
    }

    /** Records a Paystack transaction and answers its authorization (access code, reference, page). */
    static JsonObject paystack(Call c, String kind, String target, long amount) {
        String reference = "PSK" + Store.randomHex(8);
        JsonObject tx = new JsonObject();
        tx.addProperty("kind", kind);
        tx.addProperty("target", target);
        tx.addProperty("amount", amount);
        tx.addProperty("user_id", Store.str(c.user(), "user_id"));
        tx.addProperty("completed", false);
        c.store.map("paystack").add(reference, tx);
        JsonObject auth = new JsonObject();
        String access = Store.randomHex(6);
        auth.addProperty("access_code", access);
        auth.addProperty("reference", reference);
        auth.addProperty("authorization_url", "https://checkout.paystack.example/" + access);
        JsonObject data = new JsonObject();
        data.add("authorization", auth);
        data.addProperty("publicKey", "pk_test_standin");
        return data;
    }

    /** The user's Paystack transaction of that kind, once only, and only when the reference was paid. */
    static JsonObject paidTransaction(Call c, String kind, String reference) {
        JsonObject tx = reference == null ? null : c.store.map("paystack").getAsJsonObject(reference);
        if (tx == null || !kind.equals(Store.str(tx, "kind")) || !Store.str(c.user(), "user_id").equals(Store.str(tx, "user_id"))) {
            throw new ApiError(404, "E0005", "No such payment");
        }
        if (tx.get("completed").getAsBoolean()) throw new ApiError(400, "E202", "This payment was already applied");
        if (!c.store.isPaid(reference)) throw new ApiError(402, "E0006", "The payment was not completed");
        tx.addProperty("completed", true);
        return tx;
    }

    private static Reply completeRepayment(Call c) {
        JsonObject loan = ownLoan(c, c.required("loan_id"));
        String reference = c.required("reference");
        JsonObject tx = paidTransaction(c, "loan", reference);
        long paid = amount(Store.str(loan, "amount_paid")) + tx.get("amount").getAsLong();
        long due = Math.max(0, amount(Store.str(loan, "amount_due")) - tx.get("amount").getAsLong());
        loan.addProperty("amount_paid", String.valueOf(paid));
        loan.addProperty("amount_due", String.valueOf(due));
        loan.addProperty("paid_date", Store.now());
        loan.addProperty("channel", "paystack");
        if (due == 0) loan.addProperty("status", "closed");
        JsonObject data = new JsonObject();
        data.addProperty("reference", reference);
        data.addProperty("message", "Payment received");
        return Reply.ok(data);
    }

    // ---- Sterling ----

    private static String bvn(Call c) {
        String bvn = c.query.get("bvn");
        if (bvn == null || !bvn.matches("\\d{11}")) throw new ApiError(400, "E0004", "The BVN must be 11 digits");
        return bvn;
    }

    /** Valid when the BVN is on record, its holder's names match the user and the middle name given matches. */
    private static Reply validateBvn(Call c) {
        JsonObject user = c.user();
        String bvn = bvn(c);
        JsonObject holder = c.store.map("bvn_records").getAsJsonObject(bvn);
        String middle = c.query.get("middle_name");
        boolean valid = holder != null
                && Store.str(user, "last_name").equalsIgnoreCase(Store.str(holder, "last_name"))
                && (middle == null || middle.isEmpty() || middle.equalsIgnoreCase(Store.str(holder, "middle_name")));
        if (!valid) throw new ApiError(400, "E246", "The BVN does not match your details");
        JsonObject data = holder.deepCopy();
        data.addProperty("bvn", bvn);
        data.addProperty("valid", true);
        return Reply.ok(data);
    }

    private static Reply customer(Call c) {
        c.user();
        String bvn = bvn(c);
        String number = c.query.get("account_number");
        for (JsonElement e : c.store.list("sterling_accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (Store.str(a, "account_number").equals(number) && bvn.equals(Store.str(a, "bvn"))) {
                JsonObject data = new JsonObject();
                data.addProperty("ResponseCode", "00");
                data.addProperty("CustomerName", Store.str(a, "account_name"));
                data.addProperty("CustomerID", Store.str(a, "customer_id"));
                data.addProperty("Status", "active");
                data.addProperty("Currency", "NGN");
                return Reply.ok(data);
            }
        }
        throw new ApiError(404, "E0005", "No account with that number is linked to your BVN");
    }

    /** Opens a Sterling account for a BVN on record that has none; the number is the next free one. */
    private static Reply createAccount(Call c) {
        c.user();
        String bvn = c.required("bvn");
        JsonObject holder = c.store.map("bvn_records").getAsJsonObject(bvn);
        if (holder == null) throw new ApiError(400, "E246", "The BVN is not on record");
        for (JsonElement e : c.store.list("sterling_accounts")) {
            if (bvn.equals(Store.str(e.getAsJsonObject(), "bvn"))) throw new ApiError(400, "E202", "An account already exists for this BVN");
        }
        JsonObject a = new JsonObject();
        a.addProperty("account_number", String.format("%010d", c.store.nextId("sterling_account") + 200000000L));
        a.addProperty("account_name", (Store.str(holder, "first_name") + " " + Store.str(holder, "last_name")).toUpperCase());
        a.addProperty("bvn", bvn);
        a.addProperty("customer_id", "C" + bvn.substring(6));
        c.store.list("sterling_accounts").add(a);
        JsonObject data = new JsonObject();
        data.addProperty("ResponseCode", "00");
        data.addProperty("ResponseText", "Account created");
        data.addProperty("AccountNo", Store.str(a, "account_number"));
        data.addProperty("AccountName", Store.str(a, "account_name"));
        data.addProperty("Currency", "NGN");
        data.addProperty("customerID", Store.str(a, "customer_id"));
        return Reply.ok(data);
    }
}
