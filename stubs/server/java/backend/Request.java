package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in. One call as the app sends it: query string (built by plain concatenation), JSON body or multipart form,
 * and the session cookie.
 */
public class Request {
    /** A multipart part that carries a file. */
    public static class Part {
        public String name;
        public String filename;// may be ""
        public String contentType;
        public byte[] data;
    }

    private final StubServer mServer;
    private final HttpExchange mExchange;
    private final byte[] mBody;
    private final Map<String, String> mQuery = new HashMap<>();
    private final Map<String, String> mFields = new HashMap<>();
    private final List<Part> mParts = new ArrayList<>();
    private JsonElement mJson;

    Request(StubServer server, HttpExchange exchange, byte[] body) {
        mServer = server;
        mExchange = exchange;
        mBody = body;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');// a key with no '=' has the value ""
                mQuery.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            parseMultipart(type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim());
        }
    }

    public HttpExchange exchange() {
        return mExchange;
    }

    public String method() {
        return mExchange.getRequestMethod();
    }

    /**
     * A parameter from the query, else a multipart text field, else a top-level key of the JSON body.
     * Missing, empty and the literal "null" all give null.
     */
    public String param(String key) {
        String v = mQuery.get(key);
        if (v == null) {
            v = mFields.get(key);
        }
        if (v == null && json().has(key) && !json().get(key).isJsonNull()) {
            JsonElement e = json().get(key);
            v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return v == null || v.isEmpty() || v.equals("null") ? null : v;
    }

    public String param(String key, String def) {
        String v = param(key);
        return v == null ? def : v;
    }

    public int intParam(String key, int def) {
        try {
            return Integer.parseInt(param(key, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Whether the query string names the key at all (even as "key" or "key="). */
    public boolean hasQuery(String key) {
        return mQuery.containsKey(key);
    }

    /** The JSON body as an object; an empty object when the body is not one. */
    public JsonObject json() {
        JsonElement e = body();
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The JSON body as an array (POST customer sends one); an empty array otherwise. */
    public JsonArray jsonArray() {
        JsonElement e = body();
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private JsonElement body() {
        if (mJson == null && mBody.length > 0 && mParts.isEmpty() && mFields.isEmpty()) {
            try {
                mJson = JsonParser.parseString(new String(mBody, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                mJson = new JsonObject();
            }
        }
        return mJson;
    }

    /** The first multipart file part with this name (the app always names it "file"), or null. */
    public Part file(String name) {
        for (Part p : mParts) {
            if (p.name.equals(name)) {
                return p;
            }
        }
        return null;
    }

    public String cookie(String name) {
        List<String> headers = mExchange.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String header : headers) {
                for (String c : header.split(";")) {
                    int eq = c.indexOf('=');
                    if (eq > 0 && c.substring(0, eq).trim().equals(name)) {
                        return c.substring(eq + 1).trim();
                    }
                }
            }
        }
        return null;
    }

    /** The logged-in user from the session cookie, whatever host it came for; null without one. */
    public String sessionUser() {
        return mServer.sessionUser(cookie("SESSION"));
    }

    /** The session user, else the first explicit id parameter given (e.g. "userId", "creator", "id"). */
    public String userId(String... explicitKeys) {
        String id = sessionUser();
        for (int i = 0; id == null && i < explicitKeys.length; i++) {
            id = param(explicitKeys[i]);
        }
        return id;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {// raw text the app did not encode
            return s;
        }
    }

    private void parseMultipart(String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(mBody, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 2 > mBody.length || (mBody[start] == '-' && mBody[start + 1] == '-')) {
                break;
            }
            start += 2;// CRLF after the delimiter
            int next = indexOf(mBody, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(mBody, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(mBody, start, headerEnd - start, StandardCharsets.UTF_8);
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            int end = next - 2;// CRLF before the next delimiter
            content.write(mBody, headerEnd + 4, Math.max(0, end - headerEnd - 4));
            String name = headerValue(headers, "name");
            String filename = headerValue(headers, "filename");
            if (filename != null) {
                Part part = new Part();
                part.name = name;
                part.filename = filename;
                part.contentType = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        part.contentType = line.substring(13).trim();
                    }
                }
                part.data = content.toByteArray();
                mParts.add(part);
            } else if (name != null) {
                mFields.put(name, new String(content.toByteArray(), StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    /** name="..." or filename="..." from a Content-Disposition header block. */
    private static String headerValue(String headers, String key) {
        String marker = " " + key + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) {
            marker = ";" + key + "=\"";
            i = headers.indexOf(marker);
        }
        if (i < 0) {
            return null;
        }
        int from = i + marker.length();
        int to = headers.indexOf('"', from);
        return to < 0 ? null : headers.substring(from, to);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
