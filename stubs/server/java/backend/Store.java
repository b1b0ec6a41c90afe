package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Part of the backend stand-in. In-memory tables of JSON rows, seeded from stubs/server/data/*.json (each file: {"table": [row, ...], ...}).
 * Rows are plain Gson JsonObjects with string ids; they are answered as they are stored.
 */
public class Store {
    private final Map<String, List<JsonObject>> mTables = new HashMap<>();
    private long mNextId = 900001;

    /** Drops every table and reads the seed files again. */
    void load(File dir) {
        mTables.clear();
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new IllegalStateException("no seed data in " + dir.getAbsolutePath());
        }
        Arrays.sort(files);
        for (File f : files) {
            try {
                JsonObject tables = JsonParser.parseString(
                        new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> t : tables.entrySet()) {
                    for (JsonElement row : t.getValue().getAsJsonArray()) {
                        table(t.getKey()).add(row.getAsJsonObject());
                    }
                }
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("bad seed file " + f, e);
            }
        }
    }

    /** The table's rows (live list); an empty table is made on first use. */
    public List<JsonObject> table(String name) {
        return mTables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A field as text (numbers as their text); null when missing or JSON null. */
    public static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(str(row, field))) {
                return row;
            }
        }
        return null;
    }

    public List<JsonObject> findAll(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (Objects.equals(value, str(row, field))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Adds the row with a new string id (and createTime if it has none); returns it. */
    public JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", newId());
        if (!row.has("createTime")) {
            row.addProperty("createTime", now());
        }
        table(table).add(row);
        return row;
    }

    /** Copies the given fields onto the row with this id; returns the row, or null if there is none. */
    public JsonObject update(String table, String id, JsonObject fields) {
        JsonObject row = find(table, "id", id);
        if (row != null) {
            for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
                if (!f.getKey().equals("id")) {
                    row.add(f.getKey(), f.getValue());
                }
            }
        }
        return row;
    }

    public boolean delete(String table, String id) {
        return table(table).removeIf(row -> Objects.equals(id, str(row, "id")));
    }

    public String newId() {
        return String.valueOf(mNextId++);
    }

    /** One page (1-based pageNo) as the app reads it: {allCount, pageNo, pageSize, data}. */
    public static JsonObject page(List<JsonObject> list, int pageNo, int pageSize) {
        pageNo = Math.max(pageNo, 1);
        pageSize = pageSize > 0 ? pageSize : 10;
        JsonArray data = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < list.size() && i < pageNo * pageSize; i++) {
            data.add(list.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("allCount", list.size());
        page.addProperty("pageNo", pageNo);
        page.addProperty("pageSize", pageSize);
        page.add("data", data);
        return page;
    }

    /** page() with the request's pageNo and pageSize. */
    public static JsonObject page(List<JsonObject> list, Request r) {
        return page(list, r.intParam("pageNo", 1), r.intParam("pageSize", 10));
    }

    /** A copy of the rows, newest first by createTime. */
    public static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return sorted;
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
