// Stand-in for the app's backend, for running and testing here: document endpoints (goods documents, pickers, history,
// detail, delete, void, copy); money documents, stocktakes and printing are in MoneyApi and PrintApi.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.Ledger.number;
import static stubserver.RecordApi.matches;
import static stubserver.ReportApi.round;
import static stubserver.Store.integer;
import static stubserver.Store.str;
import static stubserver.StubServer.Fail;
import static stubserver.StubServer.route;
import static stubserver.StubServer.store;

class DocumentApi {

    /** Rows per page of every list here; the page after the last is empty. */
    static final int PAGE = 10;

    static void register() {
        route("/api/Product/GetDJCode", p -> nextCode(integer(p.values, "djtype"), today()));
        route("/api/Product/GetMrsjInfo_Dj", p -> defaults(p.values));
        route("/api/Product/SearchCondition", p -> Store.page(search(p.values), p.values, PAGE));
        route("/api/Product/SearchProduct_unit", p -> units(p.values));
        route("/api/Product/SearchProduct_price", p -> prices(p.values));
        route("/api/Product/SearchProduct_pici", p -> batches(integer(p.values, "spid"), integer(p.values, "ckid")));
        route("/api/Product/SaveDj_V1", p -> String.valueOf(save(p.values, "dj")));
        route("/api/Product/SearchZyw_XsdHistoryInfo", p -> Store.page(history(p.values), p.values, PAGE));
        route("/api/Product/SearchDjcg_Djdetail", p -> detail(doc("dj", integer(p.values, "apar_id"))));
        route("/api/Product/DeleteDjcgReport", p -> {
            store().table("dj").remove(doc("dj", integer(p.values, "djid")));
            return "";
        });
        route("/api/Product/DeleteDjhczf", p -> {
            JsonObject doc = doc("dj", integer(p.values, "djid"));
            if (integer(doc, "dj_state") != 2 || integer(doc, "voided") == 1) {
                throw new Fail(integer(doc, "voided") == 1 ? "单据已红冲作废" : "草稿单据不能红冲作废");
            }
            doc.addProperty("voided", 1);
            return "";
        });
        route("/api/Product/CopyDj", p -> {
            JsonObject copy = doc("dj", integer(p.values, "dj_id")).deepCopy();
            copy.addProperty("id", store().nextId("dj", "id"));
            copy.addProperty("dj_state", 1);
            copy.addProperty("voided", 0);
            copy.addProperty("ywdate", today());
            copy.addProperty("code", nextCode(integer(copy, "djtype"), today()));
            copy.remove("djdatas");
            store().table("dj").add(copy);
            return String.valueOf(integer(copy, "id"));
        });
        MoneyApi.register();
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }

    static JsonObject doc(String table, int id) {
        JsonObject doc = store().find(table, "id", id);
        if (doc == null) {
            throw new Fail("单据不存在");
        }
        return doc;
    }

    static final Map<Integer, String> PREFIX = new LinkedHashMap<>();

    static {
        String[] names = {"1:XSD", "2:XSTHD", "4:XSDD", "5:JHD", "6:JHTHD", "8:JHDD", "10:QTCKD", "11:QTRKD", "12:BSD",
                "13:BYD", "14:CBTJD", "15:TJDBD", "16:BJDBD", "17:XJFYD", "18:YBFYD", "19:QTSRD", "20:ZZD", "21:SKD",
                "22:FKD", "0:PDD", "28:YSKJS", "29:YSKZJ", "30:YFKZJ", "31:YFKJS", "32:ZJJS", "33:ZJZJ", "59:HZD", "60:ZSD"};
        for (String n : names) {
            PREFIX.put(Integer.parseInt(n.substring(0, n.indexOf(':'))), n.substring(n.indexOf(':') + 1));
        }
    }

    /** The next number of the kind on the date: prefix-yyyyMMdd-nnnn, above every stored one of that prefix and day. */
    static String nextCode(int djtype, String date) {
        String head = PREFIX.getOrDefault(djtype, "DJ" + djtype) + "-" + date.replace("-", "") + "-";
        int max = 0;
        for (String table : new String[]{"dj", "pdd"}) {
            for (JsonObject d : store().table(table)) {
                String code = str(d, "code");
                if (code.startsWith(head) && code.substring(head.length()).matches("\\d+")) {
                    max = Math.max(max, Integer.parseInt(code.substring(head.length())));
                }
            }
        }
        return head + String.format(Locale.ROOT, "%04d", max + 1);
    }

    static boolean moneyType(int djtype) {
        return djtype >= 17 && djtype <= 33;
    }

    /** Defaults of a new document: what this user's last document of the kind used; none yet -> to be picked. */
    static JsonObject defaults(JsonObject req) {
        int djtype = integer(req, "djtype");
        JsonObject last = null;
        for (JsonObject d : store().table("dj")) {
            if (integer(d, "djtype") == djtype && str(d, "user_id").equals(str(req, "user_id"))) {
                last = d;
            }
        }
        boolean noClient = djtype >= 10 && djtype <= 17 || djtype == 20 || djtype == 32 || djtype == 33;
        JsonObject out = new JsonObject();
        out.addProperty("dwID", last != null ? str(last, "khid") : noClient ? "0" : "");
        out.addProperty("wldwName", last != null ? str(last, "khname") : "");
        out.addProperty("ckID", last != null ? str(last, "ckid") : moneyType(djtype) ? "0" : "");
        out.addProperty("ckName", last != null ? str(last, "ckname") : "");
        out.addProperty("jsrID", last != null ? str(last, "jsrid") : "");
        out.addProperty("jsrName", last != null ? str(last, "jsrname") : "");
        out.addProperty("bmID", last != null ? integer(last, "dep_id") : 0);
        out.addProperty("bmName", last != null ? ReportApi.name("bm", integer(last, "dep_id"), "") : "");
        return out;
    }

    /** Stores the document (id 0 = new, else replaces it); returns its id. */
    static int save(JsonObject req, String table) {
        JsonObject w = null;
        for (String key : new String[]{"djdatainfonew", "djdatainfo_km_new", "djdatainfo_pdd"}) {
            if (req.has(key) && req.get(key).isJsonObject()) {
                w = req.getAsJsonObject(key).deepCopy();
            }
        }
        if (w == null) {
            throw new Fail("没有单据数据");
        }
        int djtype = integer(req, "djtype");
        int id = integer(w, "id");
        List<JsonObject> rows = store().table(table);
        JsonObject old = id > 0 ? store().find(table, "id", id) : null;
        if (id > 0 && old == null) {
            throw new Fail("单据不存在");
        }
        if (old != null && Ledger.posted(old) && integer(req, "dj_state") != 2) {
            throw new Fail("已签收的单据不能改为草稿");
        }
        w.addProperty("id", id > 0 ? id : store().nextId(table, "id"));
        w.addProperty("djtype", djtype);
        w.addProperty("dj_state", integer(req, "dj_state") == 2 ? 2 : 1);
        w.addProperty("voided", 0);
        w.addProperty("user_id", str(req, "user_id"));
        if (str(w, "ywdate").isEmpty()) {
            w.addProperty("ywdate", today());
        }
        if (str(w, "code").isEmpty()) {
            w.addProperty("code", old != null && !str(old, "code").isEmpty() ? str(old, "code") : nextCode(table.equals("pdd") ? 0 : djtype, Ledger.date(w)));
        }
        if (req.has("djdatas")) {
            w.add("djdatas", req.get("djdatas"));
        }
        if (old != null) {
            rows.set(rows.indexOf(old), w);
        } else {
            rows.add(w);
        }
        return integer(w, "id");
    }

    // ---- goods: search, prices, units, batches

    static boolean under(String table, JsonObject row, int category) {
        for (int parent = integer(row, "par_id"), n = 0; parent != 0 && n < 50; n++) {
            if (parent == category) {
                return true;
            }
            JsonObject p = store().find(table, "id", parent);
            parent = p == null ? 0 : integer(p, "par_id");
        }
        return false;
    }

    static String suffix(int unitid) {
        return unitid == 2 ? "_1" : unitid == 3 ? "_2" : "";
    }

    static String unitName(JsonObject goods, int unitid) {
        return str(goods, unitid == 2 ? "unitname_1" : unitid == 3 ? "unitname_2" : "unitname");
    }

    /** The unit price of the goods in the unit for the kind of document and the partner's price level. */
    static double price(JsonObject goods, int unitid, int djtype, int khid) {
        String sfx = suffix(unitid);
        if (djtype == 5 || djtype == 6 || djtype == 8 || djtype == 59) {
            return number(goods, "ysBuyPrice" + sfx);
        }
        if (djtype >= 10 && djtype <= 16) {
            double avg = Ledger.replay("").avgCost(integer(goods, "id")) * Ledger.rate(goods, unitid);
            return avg > 0 ? round(avg) : number(goods, "ysBuyPrice" + sfx);
        }
        JsonObject partner = khid > 0 ? store().find("wldw", "id", khid) : null;
        int level = partner == null ? 0 : integer(partner, "saleselect");
        if (level >= 1 && level <= 3) {
            return number(goods, "price" + level + sfx);
        }
        if (level == 7) {
            return round(Ledger.replay("").avgCost(integer(goods, "id")) * Ledger.rate(goods, unitid));
        }
        return number(goods, "lsPrice" + sfx);
    }

    static List<JsonObject> search(JsonObject req) {
        String type = str(req, "type");
        int djtype = integer(req, "djtype");
        String kw = str(req, "eddw").trim();
        int category = integer(req, "curcategoryid");
        List<JsonObject> out = new ArrayList<>();
        if (type.equals("sp") && moneyType(djtype)) {
            return MoneyApi.kmRows(djtype, kw);
        }
        String table = type.equals("sp") ? "sp" : type.equals("kh") || type.equals("wldw") ? "wldw" : type.equals("jsr") ? "zy" : type;
        Ledger.State stock = type.equals("sp") ? Ledger.replay("") : null;
        String barcode = str(req, "barcode").trim();
        for (JsonObject row : store().table(table)) {
            if (integer(row, "issonnum") != 0 || integer(row, "isstop") == 1 || category > 0 && !under(table, row, category)) {
                continue;
            }
            int unitid = 1;
            if (!barcode.isEmpty()) {
                unitid = barcode.equals(str(row, "BarCode")) ? 1 : barcode.equals(str(row, "BarCode_1")) ? 2
                        : barcode.equals(str(row, "BarCode_2")) ? 3 : 0;
                if (unitid == 0) {
                    continue;
                }
            } else if (!matches(row, kw, "fullname", "code", "pym", "BarCode", "gg", "xh", "tel", "sjhm")) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", str(row, "id"));
            o.addProperty("fullname", str(row, "fullname"));
            o.addProperty("code", str(row, "code"));
            o.addProperty("comment", str(row, "comment"));
            if (stock != null) {
                int spid = integer(row, "id");
                o.addProperty("spgg", str(row, "gg"));
                o.addProperty("spxh", str(row, "xh"));
                o.addProperty("unit", unitName(row, unitid));
                o.addProperty("unitid", unitid);
                double base = req.has("ckid") ? stock.qty(spid, integer(req, "ckid")) : stock.qty(spid);
                o.addProperty("qty", round(base / Ledger.rate(row, unitid)));
                o.addProperty("discountprice", price(row, unitid, djtype, integer(req, "khid")));
                o.addProperty("costmodeName", str(row, "costModeName"));
                o.addProperty("img_url", str(row, "img_url"));
                for (int i = 1; i <= 9; i++) {
                    o.addProperty("content" + i, str(row, "content" + i));
                }
            }
            out.add(o);
        }
        return out;
    }

    static JsonObject goods(int spid) {
        JsonObject goods = store().find("sp", "id", spid);
        if (goods == null) {
            throw new Fail("商品不存在");
        }
        return goods;
    }

    static List<JsonObject> units(JsonObject req) {
        JsonObject goods = goods(integer(req, "spid"));
        List<JsonObject> out = new ArrayList<>();
        for (int unitid = 1; unitid <= 3; unitid++) {
            if (unitid == 1 || !unitName(goods, unitid).isEmpty()) {
                JsonObject o = new JsonObject();
                o.addProperty("unitid", unitid);
                o.addProperty("unit", unitName(goods, unitid));
                o.addProperty("price", price(goods, unitid, integer(req, "djtype"), integer(req, "wldwID")));
                out.add(o);
            }
        }
        return out;
    }

    static List<JsonObject> prices(JsonObject req) {
        JsonObject goods = goods(integer(req, "spid"));
        String sfx = suffix(integer(req, "unitid"));
        List<JsonObject> out = new ArrayList<>();
        String[][] kinds = {{"零售价", "lsPrice"}, {"预设售价1", "price1"}, {"预设售价2", "price2"}, {"预设售价3", "price3"}, {"预设进价", "ysBuyPrice"}};
        for (String[] k : kinds) {
            JsonObject o = new JsonObject();
            o.addProperty("priceType", k[0]);
            o.addProperty("price", number(goods, k[1] + sfx));
            out.add(o);
        }
        return out;
    }

    /** Batches (lines with a batch number) of the goods held in the warehouse, from the signed documents. */
    static List<JsonObject> batches(int spid, int ckid) {
        Map<String, JsonObject> byPh = new LinkedHashMap<>();
        for (JsonObject doc : Ledger.posted("dj", "", "")) {
            int djtype = integer(doc, "djtype");
            List<JsonObject> lines = Ledger.lines(doc);
            for (int i = 0; i < lines.size(); i++) {
                JsonObject line = lines.get(i);
                String ph = str(line, "ph");
                if (integer(line, "id") != spid || ph.isEmpty()) {
                    continue;
                }
                int sign = djtype == 15 || djtype == 16 ? (integer(doc, "ckid") == ckid ? 1 : integer(doc, "OutStock_id") == ckid ? -1 : 0)
                        : integer(doc, "ckid") == ckid ? Ledger.direction(djtype) : 0;
                if (sign == 0) {
                    continue;
                }
                JsonObject b = byPh.get(ph);
                if (b == null) {
                    b = new JsonObject();
                    b.addProperty("goodspc", integer(doc, "id") * 100 + i + 1);
                    b.addProperty("ph", ph);
                    b.addProperty("outdate", str(line, "outdate"));
                    b.addProperty("yxqdate", str(line, "yxqdate"));
                    b.addProperty("qty", 0.0);
                    b.addProperty("price", 0.0);
                    b.addProperty("picibeizhu", str(line, "comment"));
                    byPh.put(ph, b);
                }
                double q = Ledger.baseQty(line);
                if (sign > 0 && b.get("price").getAsDouble() == 0 && q != 0) {
                    b.addProperty("price", round(number(line, "discounttotal") / q));
                }
                b.addProperty("qty", b.get("qty").getAsDouble() + sign * q);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : byPh.values()) {
            if (b.get("qty").getAsDouble() > 0) {
                b.addProperty("total", round(b.get("qty").getAsDouble() * b.get("price").getAsDouble()));
                out.add(b);
            }
        }
        return out;
    }

    // ---- history and detail

    static List<JsonObject> history(JsonObject req) {
        int djtype = integer(req, "djtype");
        String kw = str(req, "eddw").trim();
        String from = str(req, "startdate").trim();
        String to = str(req, "enddate").trim();
        List<JsonObject> docs = new ArrayList<>();
        for (JsonObject d : Ledger.posted("dj", from, to)) {
            if (integer(d, "djtype") == djtype && matches(d, kw, "code", "khname", "summery", "comment")) {
                docs.add(0, d);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : docs) {
            JsonObject o = new JsonObject();
            o.addProperty("id", integer(d, "id"));
            o.addProperty("code", str(d, "code"));
            o.addProperty("date", Ledger.date(d));
            o.addProperty("dw_dwqm", str(d, "khname"));
            o.addProperty("summery", str(d, "summery"));
            o.addProperty("total", number(d, "youhuiTotal"));
            out.add(o);
        }
        return out;
    }

    static String maker(JsonObject doc) {
        JsonObject u = store().find("users", "user_id", str(doc, "user_id"));
        return u == null ? "" : str(u, str(u, "nick_name").isEmpty() ? "user_name" : "nick_name");
    }

    /** DjDetailBean: the header (amount as total, discount as youhuiTotal) and the goods or money lines. */
    static JsonObject detail(JsonObject d) {
        JsonObject h = new JsonObject();
        int djtype = integer(d, "djtype");
        h.addProperty("id", integer(d, "id"));
        h.addProperty("djtype", djtype);
        h.addProperty("code", str(d, "code"));
        h.addProperty("date", Ledger.date(d));
        h.addProperty("wldwID", integer(d, "khid"));
        h.addProperty("wldwName", str(d, "khname"));
        h.addProperty("ckID", integer(d, "ckid"));
        h.addProperty("ckName", str(d, "ckname"));
        h.addProperty("jsrID", integer(d, "jsrid"));
        h.addProperty("jsrName", str(d, "jsrname"));
        h.addProperty("zdrName", maker(d));
        h.addProperty("summery", str(d, "summery"));
        h.addProperty("comment", str(d, "comment"));
        h.addProperty("total", number(d, "youhuiTotal"));
        h.addProperty("youhuiTotal", number(d, "yhTotal"));
        h.addProperty("sfkTotal", number(d, "sfkTotal"));
        h.addProperty("sfkTotalLj", round(number(d, "sfkTotal") + MoneyApi.settled(integer(d, "id"))));
        h.addProperty("sfkKm_id", integer(d, "sfkid"));
        h.addProperty("sfkKm_Name", ReportApi.name("yhzh", integer(d, "sfkid"), ""));
        h.addProperty("dep_id", integer(d, "dep_id"));
        h.addProperty("bmName", ReportApi.name("bm", integer(d, "dep_id"), ""));
        h.addProperty("OutStock_id", integer(d, "OutStock_id"));
        h.addProperty("OutStock_Name", ReportApi.name("ck", integer(d, "OutStock_id"), ""));
        h.addProperty("dj_state", integer(d, "dj_state"));
        JsonObject body = new JsonObject();
        JsonArray sps = new JsonArray();
        JsonArray sfkfys = new JsonArray();
        List<JsonObject> lines = Ledger.lines(d);
        for (int i = 0; i < lines.size(); i++) {
            JsonObject l = lines.get(i);
            if (moneyType(djtype)) {
                sfkfys.add(MoneyApi.detailRow(d, l));
                continue;
            }
            JsonObject goods = store().find("sp", "id", integer(l, "id"));
            JsonObject s = new JsonObject();
            s.addProperty("id", integer(l, "id"));
            s.addProperty("orderid", String.valueOf(i + 1));
            s.addProperty("spCode", goods != null ? str(goods, "code") : str(l, "code"));
            s.addProperty("spName", goods != null ? str(goods, "fullname") : str(l, "spName"));
            s.addProperty("spgg", str(l, "spgg"));
            s.addProperty("spxh", str(l, "spxh"));
            s.addProperty("unit", str(l, "unit"));
            s.addProperty("unitid", str(l, "unitid").isEmpty() ? "1" : str(l, "unitid"));
            for (String k : new String[]{"qty", "price", "total", "discount", "discountprice", "discounttotal", "tax", "TaxPrice", "taxTotalSum"}) {
                s.addProperty(k, number(l, k));
            }
            s.addProperty("taxtotal", number(l, "Taxtotal"));
            s.addProperty("RowType", str(l, "RowType").isEmpty() ? "0" : str(l, "RowType"));
            s.addProperty("ph", str(l, "ph"));
            s.addProperty("goodspc", integer(l, "goodspc"));
            s.addProperty("outdate", str(l, "outdate"));
            s.addProperty("yxqdate", str(l, "yxqdate"));
            s.addProperty("comment", str(l, "comment"));
            s.addProperty("ckName", str(d, "ckname"));
            s.addProperty("costModeName", goods != null ? str(goods, "costModeName") : "");
            s.addProperty("img_url", goods != null ? str(goods, "img_url") : "");
            for (int c = 1; c <= 9; c++) {
                s.addProperty("content" + c, goods != null ? str(goods, "content" + c) : "");
            }
            sps.add(s);
        }
        body.add("sps", sps);
        body.add("sfkfys", sfkfys);
        JsonObject out = new JsonObject();
        out.add("productData", h);
        out.add("productData_sp", body);
        return out;
    }
}
