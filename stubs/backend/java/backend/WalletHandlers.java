// Part of the back-end stand-in (stubs/backend): the wallet (cash in "wallet_cash", tokens in
// "token_balances"), its activity, card funding (a Stripe client secret; Stripe itself is not to be
// had, so funding never completes here), airtime/data operators and products, purchases, and the
// security question that authorises them.
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class WalletHandlers {

    private static final String LENDING = "service.lending.example";
    private static final int PAGE_SIZE = 10;

    private WalletHandlers() {
    }

    static void register(Router r) {
        r.add("GET", LENDING, "/v1/wallets/details", WalletHandlers::details);
        r.add("GET", LENDING, "/v1/wallets/transactions", WalletHandlers::transactions);
        r.add("POST", LENDING, "/v1/wallets/fund/init", WalletHandlers::fundInit);
        r.add("GET", LENDING, "/v1/virtualproducts/operators", WalletHandlers::operators);
        r.add("GET", LENDING, "/v1/virtualproducts/products", WalletHandlers::products);
        r.add("POST", LENDING, "/v1/virtualproducts/buy/{operatorId}", WalletHandlers::buy);
        r.add("GET", "api.finapp.example", "/v1/users/security/question", WalletHandlers::securityQuestion);
        r.add("POST", "api.finapp.example", "/v1/users/security/verify", WalletHandlers::verifyAnswer);
    }

    private static long cash(Store s, String userId) {
        JsonElement e = s.map("wallet_cash").get(userId);
        return e == null ? 0 : e.getAsLong();
    }

    private static JsonObject wallet(String userId, String type, String number, long balance) {
        JsonObject w = new JsonObject();
        w.addProperty("wallet_id", userId + "-" + type);
        w.addProperty("user_id", userId);
        w.addProperty("wallet_type", type);
        w.addProperty("available_balance", String.valueOf(balance));
        w.addProperty("book_balance", String.valueOf(balance));
        w.addProperty("wallet_number", number);
        w.addProperty("status", "active");
        return w;
    }

    /** Cash wallet first ("Standard"), then tokens; the actions offered to the user's country. */
    private static Reply details(Call c) {
        JsonObject user = c.user();
        String id = Store.str(user, "user_id");
        JsonArray wallets = new JsonArray();
        wallets.add(wallet(id, "Standard", "10" + String.format("%08d", Long.parseLong(id)), cash(c.store, id)));
        JsonElement tokens = c.store.map("token_balances").get(id);
        wallets.add(wallet(id, "Token", "20" + String.format("%08d", Long.parseLong(id)), tokens == null ? 0 : tokens.getAsLong()));
        JsonArray actions = new JsonArray();
        for (JsonElement e : c.store.list("wallet_actions")) {
            JsonObject a = e.getAsJsonObject();
            JsonElement countries = a.get("countries");
            if (countries == null || countries.getAsJsonArray().contains(new JsonPrimitive(Store.str(user, "country_name")))) {
                JsonObject out = a.deepCopy();
                out.remove("countries");
                actions.add(out);
            }
        }
        JsonObject data = new JsonObject();
        data.add("wallet", wallets);
        data.add("actions", actions);
        return Reply.ok(data);
    }

    private static Reply transactions(Call c) {
        String id = Store.str(c.user(), "user_id");
        int page = c.query.containsKey("page") ? Integer.parseInt(c.query.get("page")) : 1;
        JsonArray mine = new JsonArray();
        JsonArray all = c.store.list("wallet_transactions");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (id.equals(Store.str(all.get(i).getAsJsonObject(), "user_id"))) mine.add(all.get(i));
        }
        int last = Math.max(1, (mine.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) items.add(mine.get(i).deepCopy());
        JsonObject data = new JsonObject();
        data.addProperty("current", page);
        data.addProperty("last", last);
        data.addProperty("next", page < last ? page + 1 : 0);
        data.addProperty("total_items", mine.size());
        data.add("items", items);
        return Reply.ok(data);
    }

    /** A pending funding intent; its client secret is what the app hands to Stripe. */
    private static Reply fundInit(Call c) {
        String id = Store.str(c.user(), "user_id");
        long amount = LoansHandlers.amount(c.required("amount"));
        if (amount <= 0) throw new ApiError(400, "E0004", "The amount must be more than 0");
        // The intent id and its client secret are made up here in the shape of Stripe's own. A
        // real back end gets both from Stripe when it creates the PaymentIntent, but Stripe never
        // issued this one.
        String intent = "pi_" + Store.randomHex(8);
        JsonObject f = new JsonObject();
        f.addProperty("user_id", id);
        f.addProperty("amount", amount);
        f.addProperty("status", "requires_payment_method");
        c.store.map("wallet_fundings").add(intent, f);
        JsonObject data = new JsonObject();
        data.addProperty("client_secret", intent + "_secret_" + Store.randomHex(6));
        return Reply.ok(data);
    }

    private static Reply operators(Call c) {
        c.user();
        String country = c.query.get("country");
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.list("airtime_operators")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject oc = o.getAsJsonObject("country");
            if (country == null || country.equalsIgnoreCase(Store.str(oc, "id")) || country.equalsIgnoreCase(Store.str(oc, "name"))) {
                JsonObject copy = o.deepCopy();
                copy.remove("products");
                out.add(copy);
            }
        }
        return Reply.ok(out);
    }

    private static JsonObject operator(Store s, String id) {
        for (JsonElement e : s.list("airtime_operators")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError(404, "E0005", "No such operator");
    }

    private static Reply products(Call c) {
        c.user();
        return Reply.ok(operator(c.store, c.query.get("operatorId")).get("products").deepCopy());
    }

    /**
     * Only an authorised purchase (authorized=1, given after the fingerprint or the security
     * answer) to a number of the operator's length, within the product's range, paid from cash.
     */
    private static Reply buy(Call c) {
        JsonObject user = c.user();
        String id = Store.str(user, "user_id");
        if (!"1".equals(c.field("authorized")) && !"true".equals(c.field("authorized"))) {
            throw new ApiError(403, "E0007", "The purchase was not authorised");
        }
        // The operator is in the path; a data plan names its product in the body, airtime is the
        // operator's ranged product.
        JsonObject op = operator(c.store, c.pathParam("operatorId"));
        String productId = c.field("productId");
        JsonObject product = null;
        for (JsonElement p : op.getAsJsonArray("products")) {
            JsonObject candidate = p.getAsJsonObject();
            boolean named = productId != null && productId.equals(Store.str(candidate, "id"));
            boolean airtime = (productId == null || "0".equals(productId)) && candidate.getAsJsonObject("price").has("min");
            if (named || airtime) product = candidate;
        }
        if (product == null) throw new ApiError(404, "E0005", "No such product");
        String msisdn = c.required("msisdn").replaceAll("[^0-9]", "");
        if (msisdn.length() < 10 || msisdn.length() > 13) throw new ApiError(400, "E0004", "The phone number is not valid");
        JsonObject price = product.getAsJsonObject("price");
        long amount;
        if (price.has("min")) {
            amount = LoansHandlers.amount(c.required("amount"));
            if (amount < price.getAsJsonObject("min").get("user").getAsLong() || amount > price.getAsJsonObject("max").get("user").getAsLong()) {
                throw new ApiError(400, "E0004", "The amount is outside the allowed range");
            }
        } else {
            amount = price.get("user").getAsLong();
        }
        if (cash(c.store, id) < amount) throw new ApiError(400, "E238", "Your wallet balance is too low");
        c.store.map("wallet_cash").addProperty(id, cash(c.store, id) - amount);
        JsonObject tx = new JsonObject();
        tx.addProperty("user_id", id);
        tx.addProperty("wallet_type", "Standard");
        tx.addProperty("direction", "debit");
        tx.addProperty("narration", product.get("name").getAsString() + " for " + msisdn + " (" + op.get("name").getAsString() + ")");
        tx.addProperty("amount_in_units", String.valueOf(amount));
        tx.addProperty("created_at", Store.now());
        c.store.list("wallet_transactions").add(tx);
        JsonObject data = new JsonObject();
        data.addProperty("message", "Your " + product.get("name").getAsString() + " purchase for " + msisdn + " was successful");
        return Reply.ok(data);
    }

    private static Reply securityQuestion(Call c) {
        JsonObject user = c.user();
        String q = Store.str(user, "security_question");
        if (q == null) throw new ApiError(404, "E0005", "You have not set a security question");
        return Reply.ok(new JsonPrimitive(q));
    }

    private static Reply verifyAnswer(Call c) {
        JsonObject user = c.user();
        String answer = c.required("answer");
        if (!answer.trim().equalsIgnoreCase(Store.str(user, "security_answer"))) {
            throw new ApiError(400, "E0110", "The answer is not correct");
        }
        return Reply.ok(new JsonPrimitive("verified"));
    }
}
