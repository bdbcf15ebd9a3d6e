// Part of the back-end stand-in (stubs/backend): the investment product, the user's investment
// (overview, activity, rates, Paystack pay-in then subscribe, withdrawal, profile, KYC documents,
// bank account), the bank list and account look-up, the countries/regions/cities the profile form
// offers, and the investment articles.
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * Products are the seed's "investment_products" (product_code, name, type, rate = yearly interest
 * in %, amount_min, charge_rate, capped_value). A user's investment is one row of "investments"
 * (investment_id, user_id, product_code, client_id, start dates, profile, bank_info, kyc = the
 * uploaded document types). Its money lives in the user's savings goals, so the balance is their
 * sum; "investment_transactions" (investment_id, amount, direction CR/DR, transaction_type,
 * transaction_status, transaction_date) give the lifetime totals, the pending amounts and the
 * activity pages. A pay-in is a Paystack transaction (LoansHandlers.paystack), which counts only
 * once Backend.markPaid marks its reference; subscribing with it puts the money in the chosen goal.
 */
final class InvestmentHandlers {

    private static final String FINAPP = "api.finapp.example";
    private static final String LENDING = "api.lending.example";
    private static final String APPSERVER = "api.appserver.example";
    private static final int PAGE_SIZE = 10;
    private static final String[] KYC_TYPES = {"identification", "proof of address", "passport photo", "signature"};
    private static final String[] PROFILE_FIELDS = {"title", "first_name", "last_name", "dob", "bvn", "sex", "phone",
            "address", "city", "state", "country", "nationality", "nok_first_name", "nok_last_name", "nok_phone",
            "nok_email", "mother_maiden_name"};

    private InvestmentHandlers() {
    }

    static void register(Router r) {
        r.add("GET", LENDING, "/v1/products", InvestmentHandlers::products);
        r.add("GET", FINAPP, "/v1/investments/axa/overview", InvestmentHandlers::overview);
        r.add("GET", FINAPP, "/v1/investments/axa/transactions", InvestmentHandlers::activity);
        r.add("GET", FINAPP, "/v1/investments/axa/rates", InvestmentHandlers::rates);
        r.add("POST", FINAPP, "/v1/payments/initializeTransaction", InvestmentHandlers::initialize);
        r.add("GET", FINAPP, "/v1/payments/verifyTransaction", InvestmentHandlers::verify);
        r.add("POST", FINAPP, "/v1/investments/axa/subscribe", InvestmentHandlers::subscribe);
        r.add("POST", FINAPP, "/v1/investments/axa/liquidate", InvestmentHandlers::liquidate);
        r.add("POST", FINAPP, "/v1/investments/axa/profile/edit", InvestmentHandlers::saveProfile);
        r.add("GET", FINAPP, "/v1/investments/axa/kyc/{id}", InvestmentHandlers::kycStatus);
        r.add("POST", FINAPP, "/v1/investments/axa/kyc/{id}/upload", InvestmentHandlers::kycUpload);
        r.add("GET", FINAPP, "/v1/investments/axa/{code}/profile", InvestmentHandlers::profile);
        r.add("POST", FINAPP, "/v1/investments/axa/addBankAccount", InvestmentHandlers::addBankAccount);
        r.add("GET", APPSERVER, "/v1/banks", InvestmentHandlers::banks);
        r.add("GET", LENDING, "/v1/payments/resolveAccount", InvestmentHandlers::resolveAccount);
        r.add("GET", "api.fintrack.example", "/v1/geo/countries", InvestmentHandlers::countries);
        r.add("GET", "api.fintrack.example", "/v1/geo/country/regions", InvestmentHandlers::regions);
        r.add("GET", "api.fintrack.example", "/v1/geo/regions/cities", InvestmentHandlers::cities);
        r.add("GET", APPSERVER, "/v1/content/category/{id}", InvestmentHandlers::contents);
        r.add("POST", APPSERVER, "/v1/content/viewed/{slug}", InvestmentHandlers::viewed);
    }

    // ---- product, overview, activity, rates ----

    private static Reply products(Call c) {
        c.user();
        String type = c.query.get("type");
        JsonArray data = new JsonArray();
        for (JsonElement e : c.store.list("investment_products")) {
            if (type == null || type.equals(Store.str(e.getAsJsonObject(), "type"))) data.add(e.deepCopy());
        }
        return Reply.ok(data);
    }

    private static JsonObject product(Store s, String code) {
        for (JsonElement e : s.list("investment_products")) {
            if (e.getAsJsonObject().get("product_code").getAsString().equals(code)) return e.getAsJsonObject();
        }
        throw new ApiError(404, "E0005", "No product with that code.");
    }

    /** The caller's investment in that product, or E202 (the app's "no investment yet"). */
    private static JsonObject investmentByProduct(Call c, String code) {
        String userId = Store.str(c.user(), "user_id");
        for (JsonElement e : c.store.list("investments")) {
            JsonObject i = e.getAsJsonObject();
            if (userId.equals(Store.str(i, "user_id")) && String.valueOf(code).equals(Store.str(i, "product_code"))) return i;
        }
        throw new ApiError(404, "E202", "You have no investment yet.");
    }

    /** The caller's investment with that id, or E206. */
    private static JsonObject investmentById(Call c, String id) {
        String userId = Store.str(c.user(), "user_id");
        for (JsonElement e : c.store.list("investments")) {
            JsonObject i = e.getAsJsonObject();
            if (userId.equals(Store.str(i, "user_id")) && String.valueOf(id).equals(Store.str(i, "investment_id"))) return i;
        }
        throw new ApiError(404, "E206", "No investment with that id.");
    }

    private static Reply overview(Call c) {
        JsonObject inv = investmentByProduct(c, c.query.get("product_code"));
        JsonObject p = product(c.store, Store.str(inv, "product_code"));
        BigDecimal balance = BigDecimal.ZERO;
        for (JsonElement e : c.store.list("savings_goals")) {
            if (Store.str(inv, "user_id").equals(Store.str(e.getAsJsonObject(), "user_id"))) {
                balance = balance.add(new BigDecimal(Store.str(e.getAsJsonObject(), "current_balance")));
            }
        }
        JsonObject s = new JsonObject();
        for (String key : new String[]{"investment_id", "client_id", "investment_start_date", "interest_start_date"}) {
            s.addProperty(key, Store.str(inv, key));
        }
        s.addProperty("investment_product_code", Store.str(p, "product_code"));
        s.addProperty("product_name", Store.str(p, "name"));
        s.addProperty("product_short_description", Store.str(p, "short_description"));
        s.addProperty("product_description", Store.str(p, "description"));
        s.addProperty("current_balance", balance.toPlainString());
        s.addProperty("total_investment", total(c.store, inv, "Deposit", "successful"));
        s.addProperty("total_interest", total(c.store, inv, "Interest", "successful"));
        s.addProperty("weekly_interest", balance.multiply(new BigDecimal(Store.str(p, "rate")))
                .divide(new BigDecimal(5200), 2, RoundingMode.HALF_UP).doubleValue());
        s.addProperty("pending_deposit", total(c.store, inv, "Deposit", "pending"));
        s.addProperty("pending_withdrawal", total(c.store, inv, "Withdrawal", "pending"));
        s.addProperty("charge_rate", p.get("charge_rate").getAsDouble());
        s.addProperty("capped_value", p.get("capped_value").getAsDouble());
        JsonObject profile = inv.getAsJsonObject("profile");
        boolean profileDone = true;
        for (String key : PROFILE_FIELDS) profileDone &= profile != null && Store.str(profile, key) != null;
        s.addProperty("investment_profile_completed", profileDone);
        s.addProperty("profile_status", profileDone ? "complete" : "incomplete");
        JsonElement bank = inv.get("bank_info");
        s.addProperty("bank_information_completed", bank != null && !bank.isJsonNull());
        if (bank != null && !bank.isJsonNull()) {
            s.add("bank_info", bank.deepCopy());
            s.addProperty("user_bank_details_id", Store.str(bank.getAsJsonObject(), "bank_account_id"));
        }
        s.addProperty("kyc_information_completed", outstandingKyc(inv).size() == 0);
        return Reply.ok(s);
    }

    private static double total(Store s, JsonObject inv, String type, String status) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : transactions(s, inv)) {
            JsonObject t = e.getAsJsonObject();
            if (type.equals(Store.str(t, "transaction_type")) && status.equals(Store.str(t, "transaction_status"))) {
                sum = sum.add(new BigDecimal(Store.str(t, "amount")));
            }
        }
        return sum.doubleValue();
    }

    /** The investment's transactions, newest first. */
    private static JsonArray transactions(Store s, JsonObject inv) {
        JsonArray all = new JsonArray();
        for (JsonElement e : s.list("investment_transactions")) {
            if (Store.str(inv, "investment_id").equals(Store.str(e.getAsJsonObject(), "investment_id"))) all.add(e);
        }
        JsonArray sorted = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) sorted.add(all.get(i));
        return sorted;
    }

    private static Reply activity(Call c) {
        JsonObject inv = investmentById(c, c.query.get("investment_id"));
        JsonArray all = transactions(c.store, inv);
        int page;
        try {
            page = Math.max(1, Integer.parseInt(c.query.getOrDefault("page", "1")));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "E0004", "The page is not a number");
        }
        int pages = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            JsonObject t = all.get(i).getAsJsonObject().deepCopy();
            t.addProperty("user_id", Store.str(inv, "user_id"));
            t.addProperty("client_id", Store.str(inv, "client_id"));
            t.addProperty("product_code", Store.str(inv, "product_code"));
            t.addProperty("status", Store.str(t, "transaction_status"));
            t.addProperty("created_at", Store.str(t, "transaction_date"));
            items.add(t);
        }
        JsonObject list = new JsonObject();
        list.addProperty("current", page);
        list.addProperty("first", 1);
        list.addProperty("last", pages);
        list.addProperty("total_pages", pages);
        list.addProperty("next", Math.min(page + 1, pages));
        list.addProperty("before", Math.max(page - 1, 1));
        list.addProperty("limit", PAGE_SIZE);
        list.addProperty("total_items", all.size());
        list.add("items", items);
        JsonObject data = new JsonObject();
        data.addProperty("lifetime_investment", String.valueOf(total(c.store, inv, "Deposit", "successful")));
        data.addProperty("lifetime_interest", String.valueOf(total(c.store, inv, "Interest", "successful")));
        data.addProperty("lifetime_withdrawal", String.valueOf(total(c.store, inv, "Withdrawal", "successful")
                + total(c.store, inv, "Withdrawal", "pending")));
        data.add("transaction_list", list);
        return Reply.ok(data);
    }

    /** The yearly rate of the investment product, and the same rate per month, week and day. */
    private static Reply rates(Call c) {
        c.user();
        JsonArray products = c.store.list("investment_products");
        if (products.size() == 0) throw new ApiError(404, "E0005", "No investment product.");
        double yearly = products.get(0).getAsJsonObject().get("rate").getAsDouble();
        JsonObject data = new JsonObject();
        data.addProperty("interest_rate", yearly);
        data.addProperty("yearly_interest_rate", yearly);
        data.addProperty("monthly_interest_rate", yearly / 12);
        data.addProperty("weekly_interest_rate", yearly / 52);
        data.addProperty("daily_interest_rate", yearly / 365);
        return Reply.ok(data);
    }

    // ---- pay-in, subscribe, withdraw ----

    /** amount is in kobo (the app sends naira x 100); at least the product's amount_min naira. */
    private static Reply initialize(Call c) {
        JsonObject inv = investmentByProduct(c, c.required("product_code"));
        JsonObject p = product(c.store, Store.str(inv, "product_code"));
        String goalId = c.required("savings_goal_id");
        ownGoal(c.store, Store.str(inv, "user_id"), goalId);
        long kobo = LoansHandlers.amount(c.required("amount"));
        if (kobo < new BigDecimal(Store.str(p, "amount_min")).longValue() * 100) {
            throw new ApiError(400, "E0004", "The minimum amount is " + Store.str(p, "amount_min"));
        }
        JsonObject data = LoansHandlers.paystack(c, "investment", goalId, kobo);
        String reference = Store.str(data.getAsJsonObject("authorization"), "reference");
        c.store.map("paystack").getAsJsonObject(reference).addProperty("product_code", Store.str(p, "product_code"));
        return Reply.ok(data);
    }

    private static JsonObject ownGoal(Store s, String userId, String goalId) {
        for (JsonElement e : s.list("savings_goals")) {
            JsonObject g = e.getAsJsonObject();
            if (Store.str(g, "id").equals(goalId) && userId.equals(Store.str(g, "user_id"))) return g;
        }
        throw new ApiError(404, "E0005", "No goal with that id.");
    }

    /** Paystack's answer for a reference: success once it was paid, else abandoned. */
    private static Reply verify(Call c) {
        String reference = c.query.get("reference");
        JsonObject tx = reference == null ? null : c.store.map("paystack").getAsJsonObject(reference);
        if (tx == null || !Store.str(c.user(), "user_id").equals(Store.str(tx, "user_id"))) {
            throw new ApiError(404, "E0005", "No such payment");
        }
        boolean paid = c.store.isPaid(reference);
        JsonObject t = new JsonObject();
        t.addProperty("reference", reference);
        t.addProperty("amount", tx.get("amount").getAsLong());
        t.addProperty("currency", "NGN");
        t.addProperty("channel", "card");
        t.addProperty("status", paid ? "success" : "abandoned");
        t.addProperty("gateway_response", paid ? "Approved" : "The transaction was not completed");
        if (paid) t.addProperty("paid_at", Store.str(c.store.map("payments").getAsJsonObject(reference), "paid_at"));
        JsonObject data = new JsonObject();
        data.add("transaction", t);
        return Reply.ok(data);
    }

    /**
     * {amount (naira), transaction_reference, product_code, is_successful}. A successful one needs
     * the reference paid and puts the amount in the goal the pay-in named; an unsuccessful one is
     * recorded as a failed deposit.
     */
    private static Reply subscribe(Call c) {
        JsonObject inv = investmentByProduct(c, c.required("product_code"));
        String reference = c.required("transaction_reference");
        if (!"1".equals(c.required("is_successful"))) {
            JsonObject tx = c.store.map("paystack").getAsJsonObject(reference);
            if (tx == null) throw new ApiError(404, "E0005", "No such payment");
            record(c.store, inv, new BigDecimal(tx.get("amount").getAsLong()).movePointLeft(2).stripTrailingZeros(), "CR", "Deposit", "failed", reference);
            return Reply.ok(new JsonPrimitive("The payment was not completed"));
        }
        JsonObject tx = LoansHandlers.paidTransaction(c, "investment", reference);
        BigDecimal amount = new BigDecimal(tx.get("amount").getAsLong()).movePointLeft(2).stripTrailingZeros();
        if (amount.compareTo(new BigDecimal(c.required("amount"))) != 0) {
            throw new ApiError(400, "E0004", "The amount does not match the payment");
        }
        SavingsGoalHandlers.deposit(c.store, Store.str(inv, "user_id"), Store.str(tx, "target"), amount);
        record(c.store, inv, amount, "CR", "Deposit", "successful", reference);
        return Reply.ok(new JsonPrimitive("Subscription successful"));
    }

    /** Takes the amount from the unallocated (system) goal; pending until paid out to the bank account. */
    private static Reply liquidate(Call c) {
        JsonObject inv = investmentById(c, c.required("investment_id"));
        if (inv.get("bank_info") == null || inv.get("bank_info").isJsonNull()) {
            throw new ApiError(400, "E0004", "Add a bank account before you withdraw.");
        }
        BigDecimal amount = SavingsGoalHandlers.positive(c.required("amount"), "amount");
        JsonObject system = SavingsGoalHandlers.systemGoal(c.store, Store.str(inv, "user_id"));
        BigDecimal balance = new BigDecimal(Store.str(system, "current_balance"));
        if (balance.compareTo(amount) < 0) throw new ApiError(400, "E0004", "You can withdraw at most " + balance.toPlainString());
        system.addProperty("current_balance", balance.subtract(amount).toPlainString());
        SavingsGoalHandlers.record(c.store, Store.str(system, "id"), amount, "out", "Withdrawal");
        record(c.store, inv, amount, "DR", "Withdrawal", "pending", "WD" + Store.randomHex(6));
        return Reply.ok(new JsonPrimitive("Your withdrawal of NGN " + amount.toPlainString() + " is being processed"));
    }

    private static void record(Store s, JsonObject inv, BigDecimal amount, String direction, String type, String status, String reference) {
        JsonObject t = new JsonObject();
        t.addProperty("id", String.valueOf(s.nextId("investment_transaction")));
        t.addProperty("investment_id", Store.str(inv, "investment_id"));
        t.addProperty("amount", amount.toPlainString());
        t.addProperty("direction", direction);
        t.addProperty("transaction_type", type);
        t.addProperty("transaction_status", status);
        t.addProperty("transaction_reference", reference);
        t.addProperty("description", type);
        t.addProperty("channel", "CR".equals(direction) ? "card" : "bank");
        t.addProperty("transaction_date", Store.now());
        s.list("investment_transactions").add(t);
    }

    // ---- profile, KYC, bank account ----

    private static Reply profile(Call c) {
        JsonObject inv = investmentByProduct(c, c.pathParam("code"));
        return Reply.ok(profileOf(c.store, inv));
    }

    /** The stored profile with the client id and the user's email. */
    private static JsonObject profileOf(Store s, JsonObject inv) {
        JsonObject profile = inv.has("profile") ? inv.getAsJsonObject("profile").deepCopy() : new JsonObject();
        profile.addProperty("client_id", Store.str(inv, "client_id"));
        profile.addProperty("cba_number", Store.str(inv, "client_id"));
        profile.addProperty("email", Store.str(s.userById(Store.str(inv, "user_id")), "email"));
        return profile;
    }

    /**
     * Every field the form sends is required; the BVN is 11 digits, the next of kin's email needs
     * an @. The first complete profile registers the client with the fund, which gives its client id.
     */
    private static Reply saveProfile(Call c) {
        JsonObject inv = investmentById(c, c.required("investment_id"));
        JsonObject profile = new JsonObject();
        for (String key : PROFILE_FIELDS) profile.addProperty(key, c.required(key));
        if (!profile.get("bvn").getAsString().matches("\\d{11}")) throw new ApiError(400, "E0004", "The BVN must be 11 digits");
        if (!profile.get("nok_email").getAsString().contains("@")) throw new ApiError(400, "E0106", "The next of kin's email is not valid");
        inv.add("profile", profile);
        if (Store.str(inv, "client_id") == null) inv.addProperty("client_id", "AXA-C-" + Store.str(inv, "investment_id"));
        return Reply.ok(profileOf(c.store, inv));
    }

    private static JsonArray outstandingKyc(JsonObject inv) {
        JsonArray done = inv.has("kyc") ? inv.getAsJsonArray("kyc") : new JsonArray();
        JsonArray outstanding = new JsonArray();
        for (int i = 0; i < KYC_TYPES.length; i++) {
            if (!done.contains(new JsonPrimitive(KYC_TYPES[i]))) {
                JsonObject d = new JsonObject();
                d.addProperty("value", String.valueOf(i + 1));
                d.addProperty("name", KYC_TYPES[i]);
                outstanding.add(d);
            }
        }
        return outstanding;
    }

    private static Reply kycStatus(Call c) {
        JsonArray outstanding = outstandingKyc(investmentById(c, c.pathParam("id")));
        JsonObject data = new JsonObject();
        data.add("documents", outstanding);
        data.addProperty("documents_status", outstanding.size() == 0 ? "No Outstanding KYC" : "Outstanding KYC listed");
        return Reply.ok(data);
    }

    /** {kyc_type (a name of KYC_TYPES), file_extension pdf/jpg/jpeg/png, file_content (Base64)}. */
    private static Reply kycUpload(Call c) {
        JsonObject inv = investmentById(c, c.pathParam("id"));
        String type = c.required("kyc_type").toLowerCase(Locale.ROOT);
        if (!java.util.Arrays.asList(KYC_TYPES).contains(type)) throw new ApiError(400, "E0004", "Unknown document type");
        if (!c.required("file_extension").matches("pdf|jpg|jpeg|png")) throw new ApiError(400, "E0004", "Send a pdf, jpg or png file");
        try {
            if (java.util.Base64.getMimeDecoder().decode(c.required("file_content")).length == 0) throw new IllegalArgumentException();
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "E0004", "The file is empty or not Base64");
        }
        if (!inv.has("kyc")) inv.add("kyc", new JsonArray());
        if (!inv.getAsJsonArray("kyc").contains(new JsonPrimitive(type))) inv.getAsJsonArray("kyc").add(type);
        JsonObject data = new JsonObject();
        data.addProperty("upload_status", "Your " + type + " was uploaded");
        data.add("documents", outstandingKyc(inv));
        return Reply.ok(data);
    }

    private static JsonObject knownAccount(Store s, String bankCode, String number) {
        for (JsonElement e : s.list("bank_accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (String.valueOf(bankCode).equals(Store.str(a, "bank_code")) && String.valueOf(number).equals(Store.str(a, "account_number"))) return a;
        }
        throw new ApiError(404, "E0005", "The account could not be resolved");
    }

    private static String bankName(Store s, String code) {
        for (JsonElement e : s.list("banks")) {
            if (code.equals(Store.str(e.getAsJsonObject(), "bank_code"))) return Store.str(e.getAsJsonObject(), "bank_name");
        }
        throw new ApiError(400, "E0004", "Unknown bank");
    }

    private static Reply banks(Call c) {
        return Reply.ok(c.store.list("banks").deepCopy());
    }

    private static Reply resolveAccount(Call c) {
        c.user();
        JsonObject a = knownAccount(c.store, c.query.get("bank_code"), c.query.get("account_number"));
        JsonObject details = new JsonObject();
        details.addProperty("account_name", Store.str(a, "account_name"));
        details.addProperty("account_number", Store.str(a, "account_number"));
        JsonObject data = new JsonObject();
        data.add("account_details", details);
        return Reply.ok(data);
    }

    /** The account must resolve to the name sent; it becomes the investment's payout account. */
    private static Reply addBankAccount(Call c) {
        JsonObject inv = investmentById(c, c.required("investment_id"));
        String code = c.required("bank_code");
        JsonObject a = knownAccount(c.store, code, c.required("account_number"));
        if (!Store.str(a, "account_name").equalsIgnoreCase(c.required("account_name"))) {
            throw new ApiError(400, "E0004", "The account name does not match the account");
        }
        JsonObject bank = new JsonObject();
        bank.addProperty("account_name", Store.str(a, "account_name"));
        bank.addProperty("account_number", Store.str(a, "account_number"));
        bank.addProperty("bank", bankName(c.store, code));
        bank.addProperty("bank_code", code);
        bank.addProperty("bank_account_id", String.valueOf(c.store.nextId("bank_account")));
        inv.add("bank_info", bank);
        JsonObject axa = new JsonObject();
        axa.addProperty("ClientID", Store.str(inv, "client_id"));
        axa.addProperty("BankID", code);
        axa.addProperty("BankAccountID", Store.str(bank, "bank_account_id"));
        axa.addProperty("AccountName", Store.str(bank, "account_name"));
        axa.addProperty("AccountNo", Store.str(bank, "account_number"));
        JsonObject data = new JsonObject();
        data.add("axa_account_detail", axa);
        data.add("reach_account_detail", bank.deepCopy());
        return Reply.ok(data);
    }

    // ---- geography of the profile form: seed "geo" [{id, name, code, regions: [{id, name, cities: [..]}]}] ----

    private static Reply countries(Call c) {
        c.user();
        JsonArray data = new JsonArray();
        for (JsonElement e : c.store.list("geo")) {
            JsonObject country = e.getAsJsonObject().deepCopy();
            country.remove("regions");
            data.add(country);
        }
        return Reply.ok(data);
    }

    private static Reply regions(Call c) {
        c.user();
        for (JsonElement e : c.store.list("geo")) {
            JsonObject country = e.getAsJsonObject();
            if (!Store.str(country, "id").equals(c.query.get("country_id"))) continue;
            JsonArray data = new JsonArray();
            for (JsonElement r : country.getAsJsonArray("regions")) {
                JsonObject region = r.getAsJsonObject().deepCopy();
                region.remove("cities");
                data.add(region);
            }
            return Reply.ok(data);
        }
        throw new ApiError(404, "E0005", "No country with that id.");
    }

    private static Reply cities(Call c) {
        c.user();
        for (JsonElement e : c.store.list("geo")) {
            for (JsonElement r : e.getAsJsonObject().getAsJsonArray("regions")) {
                JsonObject region = r.getAsJsonObject();
                if (!Store.str(region, "id").equals(c.query.get("region_id"))) continue;
                JsonArray data = new JsonArray();
                int n = 0;
                for (JsonElement name : region.getAsJsonArray("cities")) {
                    JsonObject city = new JsonObject();
                    city.addProperty("id", Store.str(region, "id") + "-" + (++n));
                    city.addProperty("name", name.getAsString());
                    data.add(city);
                }
                return Reply.ok(data);
            }
        }
        throw new ApiError(404, "E0005", "No region with that id.");
    }

    // ---- articles: seed "contents" [{content_id, category_id, title, summary, url, image_url, format, views_count}] ----

    private static Reply contents(Call c) {
        c.user();
        JsonArray list = new JsonArray();
        for (JsonElement e : c.store.list("contents")) {
            if (c.pathParam("id").equals(Store.str(e.getAsJsonObject(), "category_id"))) list.add(e.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("contents", list);
        data.addProperty("dispatched_at", Store.now());
        return Reply.ok(data);
    }

    /** Counts a view once per user (views_count) and every time (actual_views_count). */
    private static Reply viewed(Call c) {
        String userId = Store.str(c.user(), "user_id");
        for (JsonElement e : c.store.list("contents")) {
            JsonObject content = e.getAsJsonObject();
            if (!c.pathParam("slug").equals(Store.str(content, "content_id"))) continue;
            if (!content.has("viewers")) content.add("viewers", new JsonArray());
            JsonArray viewers = content.getAsJsonArray("viewers");
            if (!viewers.contains(new JsonPrimitive(userId))) {
                viewers.add(userId);
                content.addProperty("views_count", content.get("views_count").getAsInt() + 1);
            }
            content.addProperty("actual_views_count", (content.has("actual_views_count") ? content.get("actual_views_count").getAsInt() : 0) + 1);
            JsonObject copy = content.deepCopy();
            copy.remove("viewers");
            JsonObject data = new JsonObject();
            data.add("content", copy);
            return Reply.ok(data);
        }
        throw new ApiError(404, "E0005", "No content with that id.");
    }
}
