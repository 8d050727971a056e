// Stand-in for the app's backend, for running and testing here: money documents (rows of accounts or fee/income
// types), their settlement accounts and the receipts' and payments' links to open documents.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Ledger.number;
import static stubserver.Store.integer;
import static stubserver.Store.str;
import static stubserver.StubServer.route;
import static stubserver.StubServer.store;

class MoneyApi {

    static void register() {
        route("/api/Product/SaveDj_V2", p -> {
            for (JsonElement e : p.values.has("djdatas") ? p.values.getAsJsonArray("djdatas") : new com.google.gson.JsonArray()) {
                JsonObject link = e.getAsJsonObject();
                JsonObject linked = DocumentApi.doc("dj", integer(link, "s_id"));
                if (number(link, "total") > rest(linked, integer(p.values.getAsJsonObject("djdatainfo_km_new"), "id")) + 1e-6) {
                    throw new StubServer.Fail("结算金额超过未结算金额: " + str(linked, "code"));
                }
            }
            return String.valueOf(DocumentApi.save(p.values, "dj"));
        });
        route("/api/Product/GetSfkzh", p -> Store.page(records("yhzh", p.str("eddw").trim()), p.values, DocumentApi.PAGE));
        route("/api/Product/GetDj_sfk", p -> open(integer(p.values, "wldw_id"), integer(p.values, "djtype"), p.str("edsfk").trim()));
        route("/api/Product/SearchDj_sfk", p -> {
            JsonObject doc = DocumentApi.doc("dj", integer(p.values, "dj_id"));
            List<JsonObject> out = new ArrayList<>();
            if (doc.has("djdatas") && doc.get("djdatas").isJsonArray()) {
                for (JsonElement e : doc.getAsJsonArray("djdatas")) {
                    JsonObject linked = store().find("dj", "id", integer(e.getAsJsonObject(), "s_id"));
                    if (linked != null) {
                        out.add(link(linked, number(e.getAsJsonObject(), "total")));
                    }
                }
            }
            return out;
        });
        PrintApi.register();
    }

    /** What is still to be received (21) or paid (22) of a signed goods document, leaving out one receipt's own links. */
    static double rest(JsonObject d, int exceptDoc) {
        double settled = 0;
        for (JsonObject r : Ledger.posted("dj", "", "")) {
            if (integer(r, "id") != exceptDoc && r.has("djdatas") && r.get("djdatas").isJsonArray()) {
                for (JsonElement e : r.getAsJsonArray("djdatas")) {
                    if (integer(e.getAsJsonObject(), "s_id") == integer(d, "id")) {
                        settled += number(e.getAsJsonObject(), "total");
                    }
                }
            }
        }
        return ReportApi.round(number(d, "youhuiTotal") - number(d, "yhTotal") - number(d, "sfkTotal") - settled);
    }

    static JsonObject link(JsonObject d, double total) {
        JsonObject o = new JsonObject();
        o.addProperty("s_id", integer(d, "id"));
        o.addProperty("djtype", integer(d, "djtype"));
        o.addProperty("date", Ledger.date(d));
        o.addProperty("billCode", str(d, "code"));
        o.addProperty("comment", str(d, "summery"));
        o.addProperty("totalSum", number(d, "youhuiTotal"));
        o.addProperty("ye", rest(d, 0));
        o.addProperty("total", total);
        return o;
    }

    /** The partner's signed sales (for a receipt) or purchases (for a payment) with something still open. */
    static List<JsonObject> open(int partner, int djtype, String kw) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : Ledger.posted("dj", "", "")) {
            int t = integer(d, "djtype");
            boolean side = djtype == 21 ? t == 1 || t == 60 : t == 5 || t == 59;
            if (side && integer(d, "khid") == partner && rest(d, 0) > 1e-6 && RecordApi.matches(d, kw, "code", "summery")) {
                out.add(link(d, rest(d, 0)));
            }
        }
        return out;
    }

    /** The table a money document's rows come from: accounts (20-22), income types (19, 29, 31, 33) or fee types. */
    static String kmTable(int djtype) {
        switch (djtype) {
            case 20: case 21: case 22:
                return "yhzh";
            case 19: case 29: case 31: case 33:
                return "srlx";
            default:
                return "fylx";
        }
    }

    static List<JsonObject> kmRows(int djtype, String kw) {
        return records(kmTable(djtype), kw);
    }

    static List<JsonObject> records(String table, String kw) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : store().table(table)) {
            if (integer(row, "issonnum") == 0 && integer(row, "isstop") != 1 && RecordApi.matches(row, kw, "fullname", "code", "pym")) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(row, "id"));
                o.addProperty("fullname", str(row, "fullname"));
                o.addProperty("code", str(row, "code"));
                o.addProperty("comment", str(row, "comment"));
                out.add(o);
            }
        }
        return out;
    }

    /** What the signed receipts and payments settled of the document. */
    static double settled(int docId) {
        double sum = 0;
        for (JsonObject d : Ledger.posted("dj", "", "")) {
            if (d.has("djdatas") && d.get("djdatas").isJsonArray()) {
                for (JsonElement e : d.getAsJsonArray("djdatas")) {
                    if (integer(e.getAsJsonObject(), "s_id") == docId) {
                        sum += number(e.getAsJsonObject(), "total");
                    }
                }
            }
        }
        return sum;
    }

    /** SfkfysBean of a money row: its account or fee/income type, as km and as sfkKm (the header has the settlement account). */
    static JsonObject detailRow(JsonObject doc, JsonObject line) {
        int djtype = integer(doc, "djtype");
        int km = integer(line, str(line, "kmID").isEmpty() ? "id" : "kmID");
        String name = ReportApi.name(kmTable(djtype), km, "");
        JsonObject o = new JsonObject();
        o.addProperty("kmId", km);
        o.addProperty("kmName", name);
        o.addProperty("sfkKm_id", km);
        o.addProperty("sfkKm_Name", name);
        o.addProperty("total", number(line, "total"));
        o.addProperty("discountprice", number(line, "total"));
        o.addProperty("num", 1);
        o.addProperty("qty", 1);
        o.addProperty("comment", str(line, "comment"));
        return o;
    }
}
