// Part of the back-end stand-in (stubs/backend): method + host + path pattern -> handler.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes are added as ("GET", "api.backend.example", "/v1/users/{userId}", handler); several hosts
 * may be given comma-separated. The first route whose method, host and path match answers.
 */
public final class Router {

    /** Answers one call; throws ApiError for an error reply. */
    public interface Handler {
        Reply handle(Call call);
    }

    /** An error reply: HTTP status plus the JSON the app's error classes read (status, code, message). */
    public static final class ApiError extends RuntimeException {
        final int http;
        final String code;
        final JsonArray data;

        public ApiError(int http, String code, String message) {
            this(http, code, message, null);
        }

        public ApiError(int http, String code, String message, JsonArray data) {
            super(message);
            this.http = http;
            this.code = code;
            this.data = data;
        }

        Reply reply() {
            JsonObject body = new JsonObject();
            body.addProperty("status", "error");
            body.addProperty("code", code);
            body.addProperty("message", getMessage());
            if (data != null) body.add("data", data);
            return new Reply(http, body);
        }
    }

    /** An HTTP status and a JSON body. */
    public static final class Reply {
        final int http;
        final JsonObject body;
        byte[] raw;

        Reply(int http, JsonObject body) {
            this.http = http;
            this.body = body;
        }

        /** 200 with these bytes as the body (a file download) instead of JSON. */
        public static Reply bytes(byte[] raw) {
            Reply r = new Reply(200, null);
            r.raw = raw;
            return r;
        }

        /** 200 {"status":"success","data":data}. */
        public static Reply ok(JsonElement data) {
            JsonObject body = new JsonObject();
            body.addProperty("status", "success");
            if (data != null) body.add("data", data);
            return new Reply(200, body);
        }

        /** Adds a top-level field beside status and data (e.g. access_token). */
        public Reply with(String key, String value) {
            body.addProperty(key, value);
            return this;
        }
    }

    private static final class Route {
        final String method;
        final List<String> hosts;
        final String[] parts;
        final Handler handler;

        Route(String method, String hosts, String pattern, Handler handler) {
            this.method = method;
            this.hosts = Arrays.asList(hosts.split(","));
            this.parts = split(pattern);
            this.handler = handler;
        }

        Map<String, String> match(String method, String host, String[] path) {
            if (!this.method.equals(method) || !hosts.contains(host) || path.length != parts.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    params.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;

    Router(Store store) {
        this.store = store;
    }

    public void add(String method, String hosts, String pattern, Handler handler) {
        routes.add(new Route(method, hosts, pattern, handler));
    }

    /** Path segments with empty ones dropped, so "//v1/x" and "/v1/x/" match "/v1/x". */
    static String[] split(String path) {
        return Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }

    Reply route(Call call) {
        String[] path = split(call.path);
        for (Route r : routes) {
            Map<String, String> params = r.match(call.method, call.host, path);
            if (params != null) {
                call.pathParams.putAll(params);
                synchronized (store) {
                    try {
                        return r.handler.handle(call);
                    } catch (ApiError e) {
                        return e.reply();
                    }
                }
            }
        }
        return new ApiError(404, "E0002", "No such endpoint: " + call.method + " " + call.host + call.path).reply();
    }
}
