// Stand-in for the app's backend, for running and testing here: basic data (record tree) endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.Store.integer;
import static stubserver.Store.str;
import static stubserver.StubServer.Fail;
import static stubserver.StubServer.route;
import static stubserver.StubServer.store;

/**
 * One tree per record kind, in the table named as GetCategory's type: rows with id, par_id (0 root), issonnum
 * (0 record, 1 category), code, fullname, pym, isstop, comment and the kind's own fields under the app's key names.
 */
class RecordApi {

    static final int PAGE_SIZE = 10;
    /** Endpoint word -> table; the detail/delete id key is the table name + "id". */
    static final Map<String, String> KINDS = new HashMap<>();
    static final String[] APPTYPES = {"sp", "wldw", "zy"};

    static void register() {
        KINDS.put("SP", "sp");
        KINDS.put("WLDW", "wldw");
        KINDS.put("ZY", "zy");
        KINDS.put("CK", "ck");
        KINDS.put("BM", "bm");
        KINDS.put("YHZH", "yhzh");
        KINDS.put("SRLX", "srlx");
        KINDS.put("FYLX", "fylx");
        for (Map.Entry<String, String> k : KINDS.entrySet()) {
            String table = k.getValue();
            String idKey = table + "id";
            route("/api/Product/Exec" + k.getKey() + "_add", p -> save(table, p.values));
            route("/api/Product/Exec" + k.getKey() + "_update", p -> save(table, p.values));
            route("/api/Product/Exec" + k.getKey() + "_delete", p -> delete(table, integer(p.values, idKey)));
            if (!table.equals("sp")) {
                route("/api/Product/Search" + k.getKey() + "_query", p -> page(table, p.values));
                route("/api/Product/Search" + k.getKey() + "_detail", p -> detail(table, integer(p.values, idKey)));
            }
        }
        route("/api/Product/SearchProduct_detail", p -> detail("sp", integer(p.values, "spid")));
        route("/api/Product/SearchBaseDataProductInfo", p -> {
            JsonObject out = new JsonObject();
            out.addProperty("apptype", integer(p.values, "apptype"));
            out.add("ProductInfos", StubServer.GSON.toJsonTree(page("sp", p.values)));
            out.add("WLDWInfos", new JsonArray());
            out.add("EmployeeInfo", new JsonArray());
            return out;
        });
        route("/api/Product/GetProductCategory", p -> categories("sp", integer(p.values, "parentcategoryid"), "category_id", "category_fullname"));
        route("/api/Product/GetWldwCategory", p -> categories("wldw", integer(p.values, "parentcategoryid"), "id", "fullname"));
        route("/api/Product/GetZyCategory", p -> categories("zy", integer(p.values, "parentcategoryid"), "id", "fullname"));
        route("/api/Product/GetCategory", p -> {
            String table = p.str("type");
            if (!KINDS.containsValue(table)) {
                throw new Fail("未知的资料类型: " + table);
            }
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> rows = integer(p.values, "querytype") == 1
                    ? children(table, integer(p.values, "par_id")) : descendants(table, integer(p.values, "par_id"));
            for (JsonObject row : rows) {
                if (integer(row, "issonnum") != 0 && matches(row, p.str("edsp"), "fullname", "code", "pym")) {
                    JsonObject c = new JsonObject();
                    c.addProperty("id", str(row, "id"));
                    c.addProperty("fullname", str(row, "fullname"));
                    c.addProperty("pathname", pathname(table, row));
                    out.add(c);
                }
            }
            return out;
        });
        route("/api/Product/ExecBaseDataProductInfo", p -> {
            int apptype = integer(p.values, "apptype");
            if (apptype < 0 || apptype > 2) {
                throw new Fail("未知的资料类型: " + apptype);
            }
            Map<String, String> filter = filter(p.str("filter"));
            String table = APPTYPES[apptype];
            if (p.str("querytype").equals("删除")) {
                return delete(table, Integer.parseInt(filter.getOrDefault("id", "0")));
            }
            if (!p.str("querytype").equals("添加")) {
                throw new Fail("不支持的操作: " + p.str("querytype"));
            }
            JsonObject row = new JsonObject();
            for (Map.Entry<String, String> e : filter.entrySet()) {
                row.addProperty(e.getKey(), e.getValue());
            }
            return save(table, row);
        });
        route("/api/Product/EditGoods_Picture", p -> {
            JsonObject row = find("sp", integer(p.values, "goods_id"));
            row.addProperty("img_url", p.str("img_url"));
            for (int i = 1; i <= 9; i++) {
                row.addProperty("content" + i, p.str("content" + i));
            }
            return 1;
        });
        route("/api/Product/GetCode_Wldw", p -> str(store().obj("company"), "userdwcode"));
        route("/api/file/UploadGoodsPicture", p -> {
            List<Map<String, String>> out = new ArrayList<>();
            for (StubServer.Part part : p.files) {
                String name = part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
                int n = store().nextId("pictures", "n");
                String path = "/goods_picture/" + p.str("dbname") + "/" + p.str("spbh") + "_" + n + "_" + name;
                StubServer.publish(path, part.bytes);
                JsonObject stored = new JsonObject();
                stored.addProperty("n", n);
                stored.addProperty("path", path);
                store().table("pictures").add(stored);
                Map<String, String> pic = new HashMap<>();
                pic.put("name", part.filename);
                pic.put("path", path);
                out.add(pic);
            }
            if (out.isEmpty()) {
                throw new Fail("没有上传的图片");
            }
            return out;
        });
    }

    static JsonObject find(String table, int id) {
        JsonObject row = id == 0 ? null : store().find(table, "id", id);
        if (row == null) {
            throw new Fail("该资料不存在");
        }
        return row;
    }

    static List<JsonObject> children(String table, int parId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : store().table(table)) {
            if (integer(row, "par_id") == parId) {
                out.add(row);
            }
        }
        return out;
    }

    /** Every row below parId, depth first. */
    static List<JsonObject> descendants(String table, int parId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : children(table, parId)) {
            out.add(row);
            if (integer(row, "issonnum") != 0) {
                out.addAll(descendants(table, integer(row, "id")));
            }
        }
        return out;
    }

    static boolean matches(JsonObject row, String keyword, String... keys) {
        if (keyword.trim().isEmpty()) {
            return true;
        }
        for (String k : keys) {
            if (str(row, k).toLowerCase(Locale.ROOT).contains(keyword.trim().toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    static String pathname(String table, JsonObject row) {
        String path = str(row, "fullname");
        for (JsonObject r = store().find(table, "id", integer(row, "par_id")); r != null && integer(r, "id") != 0;
             r = store().find(table, "id", integer(r, "par_id"))) {
            path = str(r, "fullname") + "/" + path;
        }
        return path;
    }

    /** A page of the direct children of apar_id (categories first), or with edsp the matching records below it. */
    static List<JsonObject> page(String table, JsonObject q) {
        String keyword = str(q, "edsp");
        int parId = integer(q, "apar_id");
        List<JsonObject> rows = new ArrayList<>();
        if (keyword.trim().isEmpty()) {
            rows.addAll(children(table, parId));
            rows.sort(Comparator.comparingInt((JsonObject r) -> integer(r, "issonnum") == 0 ? 1 : 0));
        } else {
            String[] keys = table.equals("sp") ? new String[]{"fullname", "code", "pym", "gg", "xh", "BarCode"}
                    : table.equals("wldw") ? new String[]{"fullname", "code", "pym", "tel", "sjhm"}
                    : table.equals("zy") ? new String[]{"fullname", "code", "pym", "tel"} : new String[]{"fullname", "code", "pym"};
            for (JsonObject row : descendants(table, parId)) {
                if (integer(row, "issonnum") == 0 && matches(row, keyword, keys)) {
                    rows.add(row);
                }
            }
        }
        int from = (Math.max(integer(q, "pageIndex"), 1) - 1) * PAGE_SIZE;
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(from + PAGE_SIZE, rows.size()));
    }

    static List<JsonObject> categories(String table, int parId, String idKey, String nameKey) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : children(table, parId)) {
            if (integer(row, "issonnum") != 0) {
                JsonObject c = new JsonObject();
                c.addProperty(idKey, integer(row, "id"));
                c.addProperty(nameKey, str(row, "fullname"));
                out.add(c);
            }
        }
        return out;
    }

    static JsonObject detail(String table, int id) {
        JsonObject out = find(table, id).deepCopy();
        out.addProperty("pathname", integer(out, "par_id") == 0 ? ""
                : pathname(table, find(table, integer(out, "par_id"))));
        return out;
    }

    /** Adds (id 0) or updates a row with the sent keys; the reply is the row's id as a JSON number. */
    static int save(String table, JsonObject sent) {
        int id = integer(sent, "id");
        int parId = integer(sent, "par_id");
        if (str(sent, "fullname").trim().isEmpty()) {
            throw new Fail("请输入名称");
        }
        if (parId != 0) {
            JsonObject parent = find(table, parId);
            if (integer(parent, "issonnum") == 0) {
                throw new Fail("所属分类不是分类");
            }
            for (JsonObject r = parent; r != null; r = store().find(table, "id", integer(r, "par_id"))) {
                if (id != 0 && integer(r, "id") == id) {
                    throw new Fail("所属分类不能是自身或其下级");
                }
            }
        }
        JsonObject row = id == 0 ? new JsonObject() : find(table, id);
        for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
            if (!e.getKey().equals("user_id")) {
                row.add(e.getKey(), e.getValue());
            }
        }
        if (id == 0) {
            id = store().nextId(table, "id");
            store().table(table).add(row);
        }
        row.addProperty("id", id);
        row.addProperty("par_id", parId);
        row.addProperty("issonnum", integer(row, "issonnum") != 0 ? 1 : 0);
        row.addProperty("isstop", integer(row, "isstop") != 0 ? 1 : 0);
        return id;
    }

    /** Deletes a row; refuses a category with rows under it and a row that documents name. */
    static int delete(String table, int id) {
        JsonObject row = find(table, id);
        if (!children(table, id).isEmpty()) {
            throw new Fail("该分类下有数据，不能删除");
        }
        if (used(table, id)) {
            throw new Fail("该资料已被单据使用，不能删除");
        }
        store().table(table).remove(row);
        return 1;
    }

    static boolean used(String table, int id) {
        List<JsonObject> docs = new ArrayList<>(store().table("dj"));
        docs.addAll(store().table("pdd"));
        for (JsonObject doc : docs) {
            int djtype = integer(doc, "djtype");
            boolean money = DocumentApi.moneyType(djtype);
            switch (table) {
                case "sp":
                    for (JsonObject line : Ledger.lines(doc)) {
                        if (!money && integer(line, "id") == id) {
                            return true;
                        }
                    }
                    break;
                case "wldw":
                    if (integer(doc, "khid") == id) {
                        return true;
                    }
                    break;
                case "zy":
                    if (integer(doc, "jsrid") == id) {
                        return true;
                    }
                    break;
                case "ck":
                    if (integer(doc, "ckid") == id || integer(doc, "OutStock_id") == id) {
                        return true;
                    }
                    break;
                case "bm":
                    if (integer(doc, "dep_id") == id) {
                        return true;
                    }
                    break;
                case "yhzh":
                    if (integer(doc, "sfkid") == id) {
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return false;
    }

    /** ";k=v;k=v" -> map. */
    static Map<String, String> filter(String text) {
        Map<String, String> out = new HashMap<>();
        for (String pair : text.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(pair.substring(0, eq).trim(), pair.substring(eq + 1));
            }
        }
        return out;
    }
}
