// Part of the back-end stand-in (stubs/backend): the money-tracking endpoints: bank SMS upload,
// transactions, manual entries and splits, tracked bank accounts, business names and images.
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Transactions are kept in "expenses" (the app's ExpenseContent keys). A posted SMS is read plainly
 * from its text: the first amount after a currency or "Amt", "credit"/"Cr" for money in (else a
 * debit), the balance after "Bal", the vendor after "Desc". Tracked-account choices are kept in
 * "bank_choices", submitted business names in "business_name_submissions", images in "expense_images";
 * known businesses come from the seed's "businesses" (business_name, bus_id, category).
 */
final class ExpenseHandlers {
    private static final String SERVICE = "api.service.example";
    private static final String LEDGER = "api.ledger.example";
    private static final Pattern AMOUNT = Pattern.compile(
            "(?i)(?:NGN|N|\u20a6|KES|GHS|USD|Amt:?|Amount:?)\\s*([0-9][0-9,]*(?:\\.[0-9]+)?)");
    private static final Pattern BALANCE = Pattern.compile("(?i)bal(?:ance)?\\b[^0-9]*([0-9][0-9,]*(?:\\.[0-9]+)?)");
    private static final Pattern DESC = Pattern.compile("(?i)desc(?:ription)?:?\\s*(.+?)\\s*(?:[.;,]?\\s*(?:avail|bal|date)\\b|$)");
    private static final Pattern ACCOUNT = Pattern.compile("(?i)(?:acct|a/c|account)[:\\s]*([0-9Xx*]{4,})");
    private static final Pattern CREDIT = Pattern.compile("(?i)\\b(?:credit(?:ed)?|cr)\\b");

    private ExpenseHandlers() {
    }

    static void register(Router r) {
        r.add("GET", SERVICE, "/v1/expenses/business/names", ExpenseHandlers::searchBusinessNames);
        r.add("GET", SERVICE, "/v1/expenses/business/user", ExpenseHandlers::searchUserBusinessNames);
        r.add("POST", SERVICE, "/v1/expenses/business/names/{expenseId}", ExpenseHandlers::addBusinessName);
        r.add("DELETE", SERVICE, "/v1/expenses/delete/{expenseId}", ExpenseHandlers::delete);
        r.add("POST", SERVICE, "/v1/expenses/s3/image/upload", ExpenseHandlers::uploadImage);
        r.add("PUT", SERVICE, "/v1/expenses/s3/image/delete", ExpenseHandlers::deleteImage);
        r.add("GET", SERVICE, "/v1/expenses/{userId}/accountTracking", ExpenseHandlers::banks);
        r.add("POST", SERVICE, "/v1/expenses/{userId}/accountTracking", ExpenseHandlers::setBanks);
        r.add("POST", SERVICE, "/v1/expenses/{expenseId}/breakdown", ExpenseHandlers::breakdown);
        r.add("GET", SERVICE, "/v1/expenses/{expenseId}/get", ExpenseHandlers::get);
        r.add("PUT", LEDGER, "/v1/expenses/{expenseId}/update", ExpenseHandlers::update);
        r.add("POST", SERVICE, "/v1/expenses/{expenseId}/image", ExpenseHandlers::uploadImage);
        r.add("PUT", SERVICE, "/v1/expenses/{expenseId}/image/delete", ExpenseHandlers::deleteImage);
        r.add("POST", LEDGER, "/v1/expenses/{userId}", ExpenseHandlers::postSmses);
        r.add("POST", SERVICE, "/v1/expenses/{userId}", ExpenseHandlers::postManual);
        r.add("GET", SERVICE, "/v1/expenses/{userId}", ExpenseHandlers::list);
    }

    // ---- helpers shared with BudgetHandlers ----

    static final String DATE = "yyyy-MM-dd HH:mm:ss";

    static Date parseDate(String s) {
        if (s == null) return null;
        for (String p : new String[]{DATE, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.ENGLISH);
                f.setLenient(false);
                return f.parse(s.trim());
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    static String format(Date d) {
        return new SimpleDateFormat(DATE, Locale.ENGLISH).format(d);
    }

    static BigDecimal amount(JsonObject expense) {
        return number(Store.str(expense, "amount"));
    }

    static BigDecimal number(String text) {
        if (text == null) return null;
        try {
            return new BigDecimal(text.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The caller, who must be the user named in the path. */
    static String owner(Call c) {
        String userId = Store.str(c.user(), "user_id");
        String inPath = c.pathParam("userId");
        if (inPath != null && !inPath.equals(userId)) throw new ApiError(403, "E0001", "Access denied");
        return userId;
    }

    /** The caller's expense with that id, else 404 E0005. */
    static JsonObject expense(Call c, String id) {
        String userId = Store.str(c.user(), "user_id");
        for (JsonElement e : c.store.list("expenses")) {
            JsonObject x = e.getAsJsonObject();
            if (id.equals(Store.str(x, "expense_id")) && userId.equals(Store.str(x, "user_id"))) return x;
        }
        throw new ApiError(404, "E0005", "No transaction with that id.");
    }

    /** The user's debits from the start of this week (Monday) until now. */
    static BigDecimal weekDebits(Store store, String userId) {
        Calendar start = Calendar.getInstance();
        start.setFirstDayOfWeek(Calendar.MONDAY);
        start.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : store.list("expenses")) {
            JsonObject x = e.getAsJsonObject();
            Date d = parseDate(Store.str(x, "transaction_date"));
            BigDecimal a = amount(x);
            if (userId.equals(Store.str(x, "user_id")) && "debit".equals(Store.str(x, "transaction_type"))
                    && Store.str(x, "parent_id") == null && d != null && !d.before(start.getTime()) && a != null) {
                sum = sum.add(a);
            }
        }
        return sum;
    }

    /** Free to spend: the weekly budget (else the user's free_to_spend) less this week's debits. */
    static String freeToSpend(Store store, JsonObject user) {
        String userId = Store.str(user, "user_id");
        JsonObject budget = store.map("weekly_budgets").has(userId)
                ? store.map("weekly_budgets").getAsJsonObject(userId) : null;
        BigDecimal base = number(budget != null ? Store.str(budget, "amount") : Store.str(user, "free_to_spend"));
        if (base == null) base = BigDecimal.ZERO;
        return base.subtract(weekDebits(store, userId)).stripTrailingZeros().toPlainString();
    }

    private static JsonObject newExpense(Call c, String userId, String type, BigDecimal amount, String date) {
        JsonObject x = new JsonObject();
        x.addProperty("expense_id", String.valueOf(c.store.nextId("expense")));
        x.addProperty("user_id", userId);
        x.addProperty("transaction_date", date);
        x.addProperty("transaction_type", type);
        x.addProperty("amount", amount.stripTrailingZeros().toPlainString());
        x.addProperty("created_at", Store.now());
        x.addProperty("is_remainder", "0");
        return x;
    }

    private static Reply uploadResult(Call c, JsonObject user, int success, int failure) {
        JsonObject data = new JsonObject();
        data.addProperty("success", success);
        data.addProperty("failure", failure);
        data.addProperty("free_to_spend", freeToSpend(c.store, user));
        data.addProperty("total_week_expense",
                weekDebits(c.store, Store.str(user, "user_id")).stripTrailingZeros().toPlainString());
        return Reply.ok(data);
    }

    private static JsonArray items(Call c, String key) {
        JsonElement e = c.body.get(key);
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0) {
            throw new ApiError(400, "E0004", "The field " + key + " is required");
        }
        return e.getAsJsonArray();
    }

    // ---- SMS upload and listing ----

    /** Each SMS {sms, date, bank} becomes a transaction; one already posted (same text and date) is skipped. */
    private static Reply postSmses(Call c) {
        String userId = owner(c);
        int success = 0;
        int failure = 0;
        for (JsonElement e : items(c, "expense")) {
            JsonObject sms = e.getAsJsonObject();
            String text = Store.str(sms, "sms");
            Date date = parseDate(Store.str(sms, "date"));
            Matcher m = text == null ? null : AMOUNT.matcher(text);
            if (m == null || date == null || !m.find() || number(m.group(1)) == null) {
                failure++;
                continue;
            }
            boolean seen = false;
            for (JsonElement old : c.store.list("expenses")) {
                JsonObject o = old.getAsJsonObject();
                if (text.equals(Store.str(o, "sms_content")) && format(date).equals(Store.str(o, "transaction_date"))
                        && userId.equals(Store.str(o, "user_id"))) seen = true;
            }
            if (seen) {
                success++;
                continue;
            }
            boolean credit = CREDIT.matcher(text).find();
            JsonObject x = newExpense(c, userId, credit ? "credit" : "debit", number(m.group(1)), format(date));
            x.addProperty("bank", Store.str(sms, "bank"));
            x.addProperty("sms_content", text);
            x.addProperty("channel", "sms");
            x.addProperty("manual_entry", "0");
            x.addProperty("category", credit ? "Other income" : "Unsure");
            Matcher bal = BALANCE.matcher(text);
            if (bal.find()) x.addProperty("balance", number(bal.group(1)).toPlainString());
            Matcher acct = ACCOUNT.matcher(text);
            if (acct.find()) x.addProperty("account", acct.group(1));
            Matcher desc = DESC.matcher(text);
            if (desc.find()) {
                x.addProperty("vendor_description", desc.group(1));
                x.addProperty("vendor_name", desc.group(1));
            }
            c.store.list("expenses").add(x);
            success++;
        }
        return uploadResult(c, c.user(), success, failure);
    }

    /** Manual entries (ManualTransaction): amount and date are required. */
    private static Reply postManual(Call c) {
        String userId = owner(c);
        int success = 0;
        int failure = 0;
        for (JsonElement e : items(c, "expense")) {
            JsonObject in = e.getAsJsonObject();
            BigDecimal amount = number(Store.str(in, "amount"));
            Date date = parseDate(Store.str(in, "date"));
            if (amount == null || amount.signum() <= 0 || date == null) {
                failure++;
                continue;
            }
            String type = "credit".equalsIgnoreCase(Store.str(in, "transaction_type")) ? "credit" : "debit";
            JsonObject x = newExpense(c, userId, type, amount, format(date));
            x.addProperty("manual_entry", "1");
            x.addProperty("channel", "manual");
            x.addProperty("bank", "Cash");
            for (String k : new String[]{"category", "business_name", "business_id", "notes", "photo", "receipt", "bank"}) {
                String v = Store.str(in, k);
                if (v != null) x.addProperty(k, v);
            }
            if (Store.str(in, "business_name") != null) x.addProperty("vendor_name", Store.str(in, "business_name"));
            c.store.list("expenses").add(x);
            success++;
        }
        return uploadResult(c, c.user(), success, failure);
    }

    /**
     * The user's transactions; with start_date/end_date those dated or added in that range. A split
     * transaction is replaced by its parts, so it is left out.
     */
    private static Reply list(Call c) {
        String userId = owner(c);
        Date from = parseDate(decoded(c.query.get("start_date")));
        Date to = parseDate(decoded(c.query.get("end_date")));
        Set<String> split = new HashSet<>();
        for (JsonElement e : c.store.list("expenses")) split.add(Store.str(e.getAsJsonObject(), "parent_id"));
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.list("expenses")) {
            JsonObject x = e.getAsJsonObject();
            if (!userId.equals(Store.str(x, "user_id")) || split.contains(Store.str(x, "expense_id"))) continue;
            if (from != null || to != null) {
                if (!within(parseDate(Store.str(x, "transaction_date")), from, to)
                        && !within(parseDate(Store.str(x, "created_at")), from, to)) continue;
            }
            out.add(x.deepCopy());
        }
        return Reply.ok(out);
    }

    private static boolean within(Date d, Date from, Date to) {
        return d != null && (from == null || !d.before(from)) && (to == null || !d.after(to));
    }

    /** The app may encode a date once more before it is sent. */
    private static String decoded(String s) {
        return s != null && s.contains("%") ? URLDecoder.decode(s, StandardCharsets.UTF_8) : s;
    }

    private static Reply get(Call c) {
        return Reply.ok(expense(c, c.pathParam("expenseId")).deepCopy());
    }

    /**
     * Sets the sent notes, receipt, photo and category; with changeForAll=1 the category also goes
     * to the user's other transactions at the same vendor.
     */
    private static Reply update(Call c) {
        JsonObject x = expense(c, c.pathParam("expenseId"));
        for (String k : new String[]{"notes", "receipt", "photo"}) {
            if (c.body.has(k)) x.addProperty(k, c.field(k));
        }
        String category = c.field("category");
        if (category != null) {
            recategorise(c.store, Store.str(x, "user_id"), Store.str(x, "expense_id"), category, "1".equals(c.field("changeForAll")));
        }
        return Reply.ok(x.deepCopy());
    }

    /** Moves a stored transaction, and with all=true the user's others at its vendor, to a category. */
    static void recategorise(Store store, String userId, String expenseId, String category, boolean all) {
        JsonObject x = null;
        for (JsonElement e : store.list("expenses")) {
            JsonObject o = e.getAsJsonObject();
            if (expenseId.equals(Store.str(o, "expense_id")) && userId.equals(Store.str(o, "user_id"))) x = o;
        }
        if (x == null) return;
        x.addProperty("category", category);
        String vendor = Store.str(x, "vendor_name");
        if (!all || vendor == null) return;
        for (JsonElement e : store.list("expenses")) {
            JsonObject o = e.getAsJsonObject();
            if (userId.equals(Store.str(o, "user_id")) && vendor.equalsIgnoreCase(String.valueOf(Store.str(o, "vendor_name")))) {
                o.addProperty("category", category);
            }
        }
    }

    /**
     * Deletes a transaction and its split parts. A deleted part's amount goes back to its split's
     * remainder, which is returned.
     */
    private static Reply delete(Call c) {
        JsonObject x = expense(c, c.pathParam("expenseId"));
        String id = Store.str(x, "expense_id");
        String parent = Store.str(x, "parent_id");
        JsonObject remainder = null;
        for (Iterator<JsonElement> it = c.store.list("expenses").iterator(); it.hasNext(); ) {
            JsonObject o = it.next().getAsJsonObject();
            if (o == x || id.equals(Store.str(o, "parent_id"))) {
                it.remove();
            } else if (parent != null && parent.equals(Store.str(o, "parent_id")) && "1".equals(Store.str(o, "is_remainder"))) {
                remainder = o;
            }
        }
        if (remainder != null) {
            remainder.addProperty("amount", amount(remainder).add(amount(x)).stripTrailingZeros().toPlainString());
        }
        JsonObject data = new JsonObject();
        data.addProperty("message", "The transaction has been deleted.");
        if (remainder != null) data.add("remainder", remainder.deepCopy());
        return Reply.ok(data);
    }

    /**
     * Splits a transaction into the sent parts; what the parts leave of its amount becomes a
     * remainder part. Parts adding up to more than the amount give E0004.
     */
    private static Reply breakdown(Call c) {
        JsonObject parent = expense(c, c.pathParam("expenseId"));
        JsonArray parts = items(c, "expense_breakdown");
        BigDecimal left = amount(parent);
        for (JsonElement e : parts) {
            BigDecimal a = number(Store.str(e.getAsJsonObject(), "amount"));
            if (a == null || a.signum() <= 0) throw new ApiError(400, "E0004", "Each part needs an amount.");
            left = left.subtract(a);
        }
        if (left.signum() < 0) throw new ApiError(400, "E0004", "The parts add up to more than the transaction.");
        JsonArray out = new JsonArray();
        String userId = Store.str(parent, "user_id");
        for (JsonElement e : parts) {
            JsonObject in = e.getAsJsonObject();
            out.add(part(c, parent, userId, number(Store.str(in, "amount")), in, "0"));
        }
        if (left.signum() > 0) out.add(part(c, parent, userId, left, new JsonObject(), "1"));
        JsonArray copy = new JsonArray();
        for (JsonElement e : out) copy.add(e.deepCopy());
        return Reply.ok(copy);
    }

    private static JsonObject part(Call c, JsonObject parent, String userId, BigDecimal amount, JsonObject in, String remainder) {
        JsonObject x = newExpense(c, userId, Store.str(parent, "transaction_type"), amount,
                Store.str(in, "date") != null && parseDate(Store.str(in, "date")) != null
                        ? format(parseDate(Store.str(in, "date"))) : Store.str(parent, "transaction_date"));
        for (String k : new String[]{"bank", "account", "vendor_name", "vendor_description", "business_name"}) {
            if (parent.has(k)) x.add(k, parent.get(k));
        }
        for (String k : new String[]{"category", "business_name", "notes", "photo", "receipt"}) {
            String v = Store.str(in, k);
            if (v != null) x.addProperty(k, v);
        }
        if (!x.has("category")) x.add("category", parent.get("category"));
        x.addProperty("parent_id", Store.str(parent, "expense_id"));
        x.addProperty("is_remainder", remainder);
        x.addProperty("manual_entry", "1");
        c.store.list("expenses").add(x);
        return x;
    }

    // ---- tracked bank accounts ----

    /**
     * One row a bank and account seen in the user's transactions, with its last balance and choice
     * (tracked until unticked), then Cash (manual entries, untracked until chosen), which the app
     * shows as its last, manual-entry row.
     */
    private static Reply banks(Call c) {
        String userId = owner(c);
        JsonObject choices = c.store.map("bank_choices").has(userId)
                ? c.store.map("bank_choices").getAsJsonObject(userId) : new JsonObject();
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        Map<String, Date> latest = new LinkedHashMap<>();
        JsonObject cash = new JsonObject();
        cash.addProperty("bank_id", "cash");
        cash.addProperty("bank_name", "Cash");
        cash.addProperty("account_number", "");
        cash.addProperty("track", choices.has("cash") && choices.get("cash").getAsBoolean());
        for (JsonElement e : c.store.list("expenses")) {
            JsonObject x = e.getAsJsonObject();
            String bank = Store.str(x, "bank");
            if (!userId.equals(Store.str(x, "user_id")) || bank == null || bank.equalsIgnoreCase("cash")) continue;
            String account = Store.str(x, "account") == null ? "" : Store.str(x, "account");
            String key = bank + "|" + account;
            JsonObject row = rows.computeIfAbsent(key, k -> {
                JsonObject o = new JsonObject();
                o.addProperty("bank_id", key);
                o.addProperty("bank_name", bank);
                o.addProperty("account_number", account);
                o.addProperty("track", !choices.has(key) || choices.get(key).getAsBoolean());
                return o;
            });
            Date d = parseDate(Store.str(x, "transaction_date"));
            if (Store.str(x, "balance") != null && d != null && (latest.get(key) == null || d.after(latest.get(key)))) {
                latest.put(key, d);
                row.addProperty("balance", Store.str(x, "balance"));
            }
        }
        rows.put("cash", cash);
        JsonArray out = new JsonArray();
        rows.values().forEach(out::add);
        return Reply.ok(out);
    }

    private static Reply setBanks(Call c) {
        String userId = owner(c);
        JsonObject choices = c.store.map("bank_choices").has(userId)
                ? c.store.map("bank_choices").getAsJsonObject(userId) : new JsonObject();
        JsonElement accounts = c.body.get("accounts");
        if (accounts == null || !accounts.isJsonArray()) throw new ApiError(400, "E0004", "The field accounts is required");
        for (JsonElement e : accounts.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            String id = Store.str(a, "bank_id");
            if (id == null) throw new ApiError(400, "E0004", "The field bank_id is required");
            choices.addProperty(id, a.has("track") && a.get("track").getAsBoolean());
        }
        c.store.map("bank_choices").add(userId, choices);
        return Reply.ok(null);
    }

    // ---- business names ----

    /** Known businesses whose name holds the keyword: names in data, the records in extras. */
    private static Reply searchBusinessNames(Call c) {
        c.user();
        String q = c.query.getOrDefault("search_keyword", "").toLowerCase(Locale.ROOT);
        JsonArray names = new JsonArray();
        JsonArray extras = new JsonArray();
        for (JsonElement e : c.store.list("businesses")) {
            JsonObject b = e.getAsJsonObject();
            String name = Store.str(b, "business_name");
            if (name != null && name.toLowerCase(Locale.ROOT).contains(q)) {
                JsonObject found = new JsonObject();
                found.addProperty("name", name);
                found.addProperty("id", Store.str(b, "bus_id"));
                for (JsonElement k : c.store.list("expense_categories")) {
                    if (Store.str(k.getAsJsonObject(), "name").equalsIgnoreCase(String.valueOf(Store.str(b, "category")))) {
                        found.add("category_id", k.getAsJsonObject().get("id"));
                    }
                }
                names.add(name);
                extras.add(found);
            }
        }
        Reply reply = Reply.ok(names);
        reply.body.add("extras", extras);
        return reply;
    }

    /** Names the user has submitted, or given their transactions, that hold the keyword. */
    private static Reply searchUserBusinessNames(Call c) {
        String userId = Store.str(c.user(), "user_id");
        String q = c.query.getOrDefault("search_keyword", "").toLowerCase(Locale.ROOT);
        JsonArray names = new JsonArray();
        for (String key : new String[]{"business_name_submissions", "expenses"}) {
            for (JsonElement e : c.store.list(key)) {
                String name = Store.str(e.getAsJsonObject(), "business_name");
                if (name != null && userId.equals(Store.str(e.getAsJsonObject(), "user_id"))
                        && name.toLowerCase(Locale.ROOT).contains(q) && !names.contains(new com.google.gson.JsonPrimitive(name))) {
                    names.add(name);
                }
            }
        }
        return Reply.ok(names);
    }

    /** Submits a name for review for the business of a transaction. */
    private static Reply addBusinessName(Call c) {
        JsonObject x = expense(c, c.pathParam("expenseId"));
        JsonObject s = new JsonObject();
        s.addProperty("user_id", Store.str(x, "user_id"));
        s.addProperty("expense_id", Store.str(x, "expense_id"));
        s.addProperty("business_name", c.required("business_name"));
        s.addProperty("category_name", c.required("category_name"));
        s.addProperty("status", "in_review");
        c.store.list("business_name_submissions").add(s);
        JsonArray data = new JsonArray();
        data.add(Store.str(s, "business_name"));
        return Reply.ok(data);
    }

    // ---- images ----

    /** Keeps the multipart "file"; answers with the address it can be fetched from. */
    private static Reply uploadImage(Call c) {
        String userId = Store.str(c.user(), "user_id");
        byte[] file = c.files.get("file");
        if (file == null || file.length == 0) throw new ApiError(400, "E0004", "The field file is required");
        String expenseId = c.pathParam("expenseId");
        if (expenseId != null) expense(c, expenseId);
        String url = "https://api.service.example/images/" + Store.randomHex(8) + ".jpg";
        JsonObject img = new JsonObject();
        img.addProperty("user_id", userId);
        img.addProperty("image_url", url);
        img.addProperty("size", file.length);
        if (expenseId != null) img.addProperty("expense_id", expenseId);
        c.store.list("expense_images").add(img);
        JsonObject data = new JsonObject();
        data.addProperty("image_url", url);
        return Reply.ok(data);
    }

    /** Removes a kept image (by image_url) and clears it from the transaction that shows it. */
    private static Reply deleteImage(Call c) {
        String userId = Store.str(c.user(), "user_id");
        String url = c.required("image_url");
        boolean found = false;
        for (Iterator<JsonElement> it = c.store.list("expense_images").iterator(); it.hasNext(); ) {
            JsonObject o = it.next().getAsJsonObject();
            if (url.equals(Store.str(o, "image_url")) && userId.equals(Store.str(o, "user_id"))) {
                it.remove();
                found = true;
            }
        }
        if (!found) throw new ApiError(404, "E0005", "No such image.");
        String expenseId = c.pathParam("expenseId");
        if (expenseId != null) {
            JsonObject x = expense(c, expenseId);
            for (String k : new String[]{"photo", "receipt"}) {
                if (url.equals(Store.str(x, k))) x.remove(k);
            }
        }
        return Reply.ok(null);
    }
}
