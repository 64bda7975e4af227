package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in part of the local backend (see LocalBackend): one HTTP request as the services see it
 * (method, path below the service prefix, query, headers, body, calling user) and the answer they
 * compute for it.
 */
final class Call {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final String method;
    /** Path below the service prefix, without leading slash, still URL-encoded per segment. */
    final String path;
    final String[] segments;
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, List<String>> headers;
    final byte[] body;

    int status = 404;
    String contentType = "application/json; charset=utf-8";
    byte[] answer = "{\"message\":\"no such endpoint\"}".getBytes(StandardCharsets.UTF_8);

    Call(String method, String path, String rawQuery, Map<String, List<String>> headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.segments = path.isEmpty() ? new String[0] : path.split("/");
        this.headers = headers;
        this.body = body;
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                query.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
    }

    static Call read(HttpExchange exchange, String path) throws IOException {
        byte[] raw = readAll(exchange.getRequestBody());
        String encoding = exchange.getRequestHeaders().getFirst("Content-Encoding");
        if (encoding != null && encoding.toLowerCase().contains("gzip") && raw.length > 0) {
            raw = readAll(new GZIPInputStream(new ByteArrayInputStream(raw)));
        }
        return new Call(exchange.getRequestMethod().toUpperCase(), path, exchange.getRequestURI().getRawQuery(),
                exchange.getRequestHeaders(), raw);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    boolean is(String method, String path) {
        return this.method.equals(method) && this.path.equals(path);
    }

    String segment(int index) {
        return index < segments.length ? decode(segments[index]) : null;
    }

    String header(String name) {
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(name) && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return null;
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    JsonElement json() {
        String text = text().trim();
        return text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
    }

    /** The body as a JSON object; an empty or non-object body gives an empty object. */
    JsonObject object() {
        JsonElement json = json();
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /**
     * The calling user: the "oid" (else "sub", else first of "emails") claim when the bearer token
     * is a JWT, else the token itself; null without an Authorization header.
     */
    String user() {
        String authorization = header("Authorization");
        if (authorization == null || authorization.trim().isEmpty()) return null;
        String token = authorization.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        if (token.isEmpty()) return null;
        String[] parts = token.split("\\.", -1);
        if (parts.length == 3) {
            try {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                for (String claim : new String[]{"oid", "sub"}) {
                    if (claims.has(claim)) return claims.get(claim).getAsString();
                }
                if (claims.has("emails") && claims.get("emails").isJsonArray() && claims.getAsJsonArray("emails").size() > 0) {
                    return claims.getAsJsonArray("emails").get(0).getAsString();
                }
            } catch (RuntimeException notJwt) {
                // a token that only looks like a JWT names the user by itself
            }
        }
        return token;
    }

    Call reply(int status, Object json) {
        this.status = status;
        this.contentType = "application/json; charset=utf-8";
        this.answer = (json instanceof JsonElement ? json.toString() : GSON.toJson(json)).getBytes(StandardCharsets.UTF_8);
        return this;
    }

    /** A 2xx answer without body (Retrofit Completable calls). */
    Call empty(int status) {
        this.status = status;
        this.answer = new byte[0];
        return this;
    }

    /**
     * An error answer. The app's NetworkErrorInterceptor needs a body on every non-2xx answer, and
     * this one has no "data" so a 404 is not taken for an unsupported localization.
     */
    Call error(int status, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("message", message);
        return reply(status, body);
    }

    boolean requireUser() {
        if (user() == null) {
            error(401, "missing or empty Authorization header");
            return false;
        }
        return true;
    }
}
