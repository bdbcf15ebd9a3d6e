// Part of the back-end stand-in (stubs/backend): settings, log in, register, forgot/reset password,
// the user record and push-device registration.
package backend;

import backend.Router.ApiError;
import backend.Router.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

final class AccountHandlers {

    private static final String BACKEND = "api.backend.example";

    private AccountHandlers() {
    }

    static void register(Router r) {
        r.add("GET", BACKEND, "/v1/settings", AccountHandlers::settings);
        r.add("POST", "api.thrift-service.example", "/v1/users/login", AccountHandlers::login);
        r.add("POST", BACKEND, "/v1/users", AccountHandlers::signUp);
        r.add("POST", BACKEND, "/v1/users/password/forgot", AccountHandlers::forgotPassword);
        r.add("POST", BACKEND, "/v1/users/password/reset/{requestId}", AccountHandlers::resetPassword);
        // The app's, core's and savings' UserControllers read the same record from three hosts.
        r.add("GET", BACKEND + ",api.fintrack.example,api.finapp.example", "/v1/users/{userId}", AccountHandlers::getUser);
        r.add("POST", "api.service.example", "/v1/notifications/register", AccountHandlers::registerDevice);
    }

    /** Countries only for ?client=app (sent without a token); the token variant gets the list options. */
    private static Reply settings(Call c) {
        boolean app = "app".equals(c.query.get("client"));
        if (!app) c.user();
        JsonObject settings = c.store.map("settings");
        JsonObject data = new JsonObject();
        data.add("list_options", settings.get("list_options").deepCopy());
        if (app) data.add("countries", settings.get("countries").deepCopy());
        return Reply.ok(data);
    }

    private static Reply login(Call c) {
        String login = c.required("login");
        String password = c.required("password");
        JsonObject user = c.store.userByEmail(login);
        if (user == null || !password.equals(Store.str(user, "password"))) {
            throw new ApiError(401, "E0109", "Sign-in failed. The email or password is not correct.");
        }
        String deviceId = c.field("device_id");
        if (deviceId != null) user.addProperty("device_id", deviceId);
        return signedIn(c.store, user);
    }

    /** {"status":"success","access_token":t,"data":{user...,"access_token":t}}, as sign-in and sign-up read it. */
    private static Reply signedIn(Store store, JsonObject user) {
        String token = store.issueToken(Store.str(user, "user_id"));
        JsonObject data = store.publicUser(user);
        data.addProperty("access_token", token);
        return Reply.ok(data).with("access_token", token);
    }

    /** Multipart form: first_name, last_name, email, password, sex, dob, phone, country_code, country_name, device_id, file. */
    private static Reply signUp(Call c) {
        JsonArray missing = new JsonArray();
        for (String key : new String[]{"first_name", "last_name", "email", "password"}) {
            if (c.field(key) == null) missing.add("The " + key.replace('_', ' ') + " field is required.");
        }
        if (missing.size() > 0) throw new ApiError(400, "E0004", missing.get(0).getAsString(), missing);
        String email = c.field("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) fail("E0106", "The email must be a valid email address.");
        if (c.field("password").length() < 6) fail("E0108", "The password must be at least 6 characters.");
        String dob = c.field("dob");
        if (dob != null) checkDate(dob);
        String sex = c.field("sex");
        if (sex != null && !sex.equalsIgnoreCase("male") && !sex.equalsIgnoreCase("female")) {
            fail("E0101", "The sex must be male or female.");
        }
        if (c.store.userByEmail(email) != null) fail("E0102", "The email has already been taken.");

        JsonObject user = new JsonObject();
        user.addProperty("user_id", String.valueOf(c.store.nextId("user")));
        for (String key : new String[]{"first_name", "last_name", "password", "phone", "country_code", "country_name", "dob", "device_id"}) {
            if (c.field(key) != null) user.addProperty(key, c.field(key));
        }
        user.addProperty("email", email.toLowerCase(Locale.ROOT));
        if (sex != null) user.addProperty("gender", sex.toLowerCase(Locale.ROOT));
        JsonObject currencies = c.store.map("settings").getAsJsonObject("currencies");
        if (currencies != null && c.field("country_name") != null && currencies.has(c.field("country_name"))) {
            user.addProperty("currency_code", currencies.get(c.field("country_name")).getAsString());
        }
        user.addProperty("status", "active");
        user.addProperty("verified", 0);
        user.addProperty("invites_count", 0);
        user.addProperty("total_score", "0");
        user.addProperty("level", 1);
        user.addProperty("registration_date", Store.now());
        user.addProperty("level_attained_at", Store.now().substring(0, 10));
        c.store.list("users").add(user);
        return signedIn(c.store, user);
    }

    /** Matches the user by email and date of birth; opens a reset request and "sends" its recovery code. */
    private static Reply forgotPassword(Call c) {
        String email = c.required("email");
        String dob = c.required("dob");
        checkDate(dob);
        JsonObject user = c.store.userByEmail(email);
        if (user == null || !dob.equals(Store.str(user, "dob"))) {
            throw new ApiError(404, "E0114", "No account matches that email and date of birth.");
        }
        String requestId = String.valueOf(c.store.nextId("password_reset"));
        JsonObject request = new JsonObject();
        request.addProperty("user_id", Store.str(user, "user_id"));
        request.addProperty("token", Store.randomDigits(6));
        request.addProperty("status", "open");
        request.addProperty("created_at", Store.now());
        c.store.map("password_resets").add(requestId, request);
        JsonObject data = new JsonObject();
        data.addProperty("request_id", requestId);
        data.addProperty("secret_question", Store.str(user, "security_question"));
        return Reply.ok(data);
    }

    private static Reply resetPassword(Call c) {
        JsonObject request = c.store.map("password_resets").getAsJsonObject(c.pathParam("requestId"));
        if (request == null) throw new ApiError(404, "E0139", "There is no open password reset request with that id.");
        if (!"open".equals(Store.str(request, "status"))) fail("E0141", "This password reset request is already closed.");
        if (!Store.str(request, "token").equals(c.required("token"))) fail("E0140", "The recovery code is not correct.");
        String password = c.required("password");
        if (password.length() < 6) fail("E0108", "The password must be at least 6 characters.");
        JsonObject user = c.store.userById(Store.str(request, "user_id"));
        String answer = Store.str(user, "security_answer");
        if (answer != null && !answer.trim().equalsIgnoreCase(String.valueOf(c.field("security_answer")))) {
            fail("E0137", "The answer to your security question is not correct.");
        }
        user.addProperty("password", password);
        request.addProperty("status", "closed");
        JsonObject data = new JsonObject();
        data.addProperty("message", "Your password has been reset. You can now log in with the new password.");
        return Reply.ok(data);
    }

    private static Reply getUser(Call c) {
        c.user();
        JsonObject user = c.store.userById(c.pathParam("userId"));
        if (user == null) throw new ApiError(404, "E0005", "No user with that id.");
        return Reply.ok(c.store.publicUser(user));
    }

    /** Body: source, user_id, token, app_version. An app older than settings.min_app_version gets E167. */
    private static Reply registerDevice(Call c) {
        JsonObject user = c.user();
        String userId = c.required("user_id");
        if (!userId.equals(Store.str(user, "user_id"))) fail("E0142", "The device token cannot be registered for another user.");
        String token = c.required("token");
        int version;
        try {
            version = Integer.parseInt(c.required("app_version"));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "E0004", "The app version must be a number.");
        }
        JsonElement min = c.store.map("settings").get("min_app_version");
        if (min != null && version < min.getAsInt()) {
            fail("E167", "A newer version of the app is available. Please update to continue.");
        }
        JsonArray devices = c.store.list("devices");
        for (int i = devices.size() - 1; i >= 0; i--) {
            if (token.equals(Store.str(devices.get(i).getAsJsonObject(), "token"))) devices.remove(i);
        }
        JsonObject device = new JsonObject();
        device.addProperty("user_id", userId);
        device.addProperty("token", token);
        device.addProperty("source", c.field("source"));
        device.addProperty("app_version", version);
        device.addProperty("registered_at", Store.now());
        devices.add(device);
        JsonObject data = new JsonObject();
        data.addProperty("message", "Device registered");
        return Reply.ok(data);
    }

    private static void checkDate(String date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        f.setLenient(false);
        try {
            f.parse(date);
        } catch (ParseException e) {
            fail("E0107", "The date must be in the form yyyy-mm-dd.");
        }
    }

    static void fail(String code, String message) {
        throw new ApiError(400, code, message);
    }
}
