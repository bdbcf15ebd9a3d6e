// Part of the back-end stand-in (stubs/backend): one parsed request (host, path, query, body, token).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The body is read as JSON, or, for multipart/form-data, as one JSON object of its text fields
 * (file parts are kept as byte arrays in files).
 */
public final class Call {

    public final String method;
    public final String host;
    public final String path;
    public final Map<String, String> query = new HashMap<>();
    public final Map<String, String> pathParams = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final JsonObject body;
    public final Store store;

    Call(HttpExchange ex, Store store) throws IOException {
        this.store = store;
        method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String h = ex.getRequestHeaders().getFirst("Host");
        host = h == null ? "" : h.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
        java.net.URI uri = ex.getRequestURI();
        // A path that starts with "//" (the app writes some URLs that way) parses as an authority.
        path = uri.getScheme() == null && uri.getRawAuthority() != null ? "//" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            body = parseMultipart(raw, type.replaceFirst("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else {
            JsonObject parsed = new JsonObject();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                try {
                    JsonElement e = JsonParser.parseString(text);
                    if (e.isJsonObject()) parsed = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new Router.ApiError(400, "E0004", "The request body is not valid JSON");
                }
            }
            body = parsed;
        }
    }

    private JsonObject parseMultipart(byte[] raw, String boundary) {
        JsonObject fields = new JsonObject();
        // ISO-8859-1 maps each byte to one char, so file bytes survive the split.
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = headers.replaceFirst("(?is).*?\\bname=\"([^\"]*)\".*", "$1");
            if (name.equals(headers)) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.toLowerCase(Locale.ROOT).contains("filename=")) {
                files.put(name, bytes);
            } else {
                fields.addProperty(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** A body field as text, trimmed; null when absent, JSON null, empty or the text "null". */
    public String field(String key) {
        String v = Store.str(body, key);
        if (v == null) return null;
        v = v.trim();
        return v.isEmpty() || v.equals("null") ? null : v;
    }

    /** A body field that must be present, else E0004. */
    public String required(String key) {
        String v = field(key);
        if (v == null) throw new Router.ApiError(400, "E0004", "The field " + key + " is required");
        return v;
    }

    public String pathParam(String name) {
        return pathParams.get(name);
    }

    /** The user the ?access_token= was issued to, else E0001 (the app logs out on that code). */
    public JsonObject user() {
        JsonObject u = store.userByToken(query.get("access_token"));
        if (u == null) throw new Router.ApiError(401, "E0001", "Access denied: the access token is missing or not valid");
        return u;
    }
}
