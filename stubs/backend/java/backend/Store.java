// Part of the back-end stand-in (stubs/backend): the in-memory store, seeded from seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The whole state is one Gson tree: the seed's top-level keys ("users", "friendships", "settings",
 * ...) plus what requests add ("tokens", "devices", "password_resets", "payments", ...). The router
 * runs one request at a time under this object's lock.
 */
public final class Store {

    private static final SecureRandom RANDOM = new SecureRandom();
    private final JsonObject root;

    Store(Path seedFile) throws IOException {
        root = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The live tree; callers hold the store's lock while they use it. */
    public JsonObject root() {
        return root;
    }

    /** The array under key, created empty when absent. */
    public JsonArray list(String key) {
        if (!root.has(key)) root.add(key, new JsonArray());
        return root.getAsJsonArray(key);
    }

    /** The object under key, created empty when absent. */
    public JsonObject map(String key) {
        if (!root.has(key)) root.add(key, new JsonObject());
        return root.getAsJsonObject(key);
    }

    /** Next number of a named counter, kept in the store under "counters"; starts after the seed's ids. */
    public synchronized long nextId(String counter) {
        JsonObject counters = map("counters");
        long next = (counters.has(counter) ? counters.get(counter).getAsLong() : 1000) + 1;
        counters.addProperty(counter, next);
        return next;
    }

    public static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    public static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ---- users ----

    public JsonObject userById(String id) {
        for (JsonElement e : list("users")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    public JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonElement e : list("users")) {
            if (email.trim().equalsIgnoreCase(str(e.getAsJsonObject(), "email"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** A copy of the user record as the app reads it: secrets left out, counts computed. */
    public JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("security_answer");
        copy.remove("onboarding_answers");
        copy.addProperty("friends_count", acceptedFriendCount(str(user, "user_id")));
        copy.addProperty("has_set_security", user.has("security_answer"));
        JsonObject location = new JsonObject();
        location.addProperty("city", str(user, "city"));
        copy.add("location", location);
        return copy;
    }

    public int acceptedFriendCount(String userId) {
        int n = 0;
        for (JsonElement e : list("friendships")) {
            JsonObject f = e.getAsJsonObject();
            if ("accepted".equals(str(f, "status"))
                    && (userId.equals(str(f, "user_id")) || userId.equals(str(f, "friend_user_id")))) n++;
        }
        return n;
    }

    // ---- tokens ----

    public String issueToken(String userId) {
        String token = randomHex(20);
        map("tokens").addProperty(token, userId);
        return token;
    }

    /** The user a token was issued to, or null. */
    public JsonObject userByToken(String token) {
        if (token == null) return null;
        String id = str(map("tokens"), token);
        return id == null ? null : userById(id);
    }

    // ---- payments (answer unpaid unless a test marks a reference paid) ----

    public synchronized void markPaid(String reference) {
        JsonObject p = new JsonObject();
        p.addProperty("paid", true);
        p.addProperty("paid_at", now());
        map("payments").add(reference, p);
    }

    public synchronized boolean isPaid(String reference) {
        JsonObject p = map("payments").getAsJsonObject(reference);
        return p != null && p.get("paid").getAsBoolean();
    }
}
