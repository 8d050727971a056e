// Stand-in for the app's backend, for running and testing here: the server's in-memory data, seeded from seed.json.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Store {

    /** The seed's single values (company, siteconfig, systemconfig, purview, ...), as loaded. */
    public final JsonObject config;
    /** Rows per table; the seed's arrays (users, appversions, ...) start them. Tests read them while the server writes. */
    private final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    /** SMS codes per phone + "|" + type. */
    public final Map<String, String> smsCodes = new HashMap<>();

    Store(JsonObject seed) {
        config = seed;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = table(e.getKey());
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
            }
        }
    }

    static Store load(String path) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        return new Store(JsonParser.parseString(text).getAsJsonObject());
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>());
    }

    /** The first row whose key holds the value (compared as text), or null. */
    public JsonObject find(String table, String key, Object value) {
        for (JsonObject row : table(table)) {
            if (str(row, key).equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** A new id under the key: above every stored one and every one given before, so deleted ids are not reused. */
    public int nextId(String table, String key) {
        int max = lastIds.getOrDefault(table, 0);
        for (JsonObject row : table(table)) {
            max = Math.max(max, integer(row, key));
        }
        lastIds.put(table, max + 1);
        return max + 1;
    }

    public JsonObject obj(String key) {
        return config.getAsJsonObject(key);
    }

    /** A value as text: "" when absent or null; numbers without a trailing ".0". */
    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            double d = e.getAsDouble();
            return d == Math.rint(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : String.valueOf(d);
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** One page (pageIndex from 1 in the request) of the rows, size rows a page; empty past the end. */
    public static <T> List<T> page(List<T> rows, JsonObject req, int size) {
        int from = Math.min(rows.size(), (Math.max(1, integer(req, "pageIndex")) - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    public static int integer(JsonObject o, String key) {
        String s = str(o, key).trim();
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }
}
