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
import static stubserver.StubServer.store;

class MoneyApi {

    static void register() {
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
            if (integer(row, "issonnum") == 0 && integer(row, "isstop") != 1 && DocumentApi.matches(row, kw, "fullname", "code", "pym")) {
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

    /** SfkfysBean of a money row: the account or fee/income type (km) and the settlement account (sfkKm). */
    static JsonObject detailRow(JsonObject doc, JsonObject line) {
        int djtype = integer(doc, "djtype");
        int km = integer(line, str(line, "kmID").isEmpty() ? "id" : "kmID");
        JsonObject o = new JsonObject();
        o.addProperty("kmId", km);
        o.addProperty("kmName", DocumentApi.name(kmTable(djtype), km));
        int account = kmTable(djtype).equals("yhzh") ? km : integer(doc, "sfkid");
        o.addProperty("sfkKm_id", account);
        o.addProperty("sfkKm_Name", DocumentApi.name("yhzh", account));
        o.addProperty("total", number(line, "total"));
        o.addProperty("discountprice", number(line, "total"));
        o.addProperty("num", 1);
        o.addProperty("qty", 1);
        o.addProperty("comment", str(line, "comment"));
        return o;
    }
}
