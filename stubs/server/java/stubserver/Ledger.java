// Stand-in for the app's backend, for running and testing here: stock and cost, replayed from the stored documents.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.integer;
import static stubserver.Store.str;
import static stubserver.StubServer.store;

/**
 * Documents live in table "dj" (goods and money documents: the SaveDj wrapper as sent, with id, djtype, dj_state,
 * code, voided) and "pdd" (stocktakes); goods in table "sp". A document counts once signed (dj_state 2) and not voided.
 * Units of a goods row: unitid 1 the base unit, 2 unitname_1 (Rate_1 base units), 3 unitname_2 (Rate_2).
 */
public class Ledger {

    /** djtype -> +1 into ckid, -1 out of ckid; transfers (15, 16) move from OutStock_id to ckid. */
    static int direction(int djtype) {
        switch (djtype) {
            case 1: case 6: case 10: case 12: case 60:
                return -1;
            case 2: case 5: case 11: case 13: case 59:
                return 1;
            default:
                return 0;
        }
    }

    public static boolean posted(JsonObject doc) {
        return integer(doc, "dj_state") == 2 && integer(doc, "voided") == 0;
    }

    /** Signed, not voided documents of the table dated from..to (yyyy-MM-dd, "" = open), oldest first. */
    public static List<JsonObject> posted(String table, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject doc : store().table(table)) {
            String date = date(doc);
            if (posted(doc) && (from.isEmpty() || date.compareTo(from) >= 0) && (to.isEmpty() || date.compareTo(to) <= 0)) {
                out.add(doc);
            }
        }
        out.sort(Comparator.comparing(Ledger::date).thenComparingInt(d -> integer(d, "id")));
        return out;
    }

    public static String date(JsonObject doc) {
        String d = str(doc, "ywdate");
        return d.length() > 10 ? d.substring(0, 10) : d;
    }

    public static List<JsonObject> lines(JsonObject doc) {
        List<JsonObject> out = new ArrayList<>();
        if (doc.has("productData_splist") && doc.get("productData_splist").isJsonArray()) {
            for (JsonElement e : doc.getAsJsonArray("productData_splist")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    public static double number(JsonObject o, String key) {
        String s = str(o, key).trim();
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Base units in one unit of the goods. */
    public static double rate(JsonObject goods, int unitid) {
        double rate = goods == null || unitid <= 1 ? 1 : number(goods, unitid == 2 ? "Rate_1" : "Rate_2");
        return rate > 0 ? rate : 1;
    }

    /** A line's quantity in base units. */
    public static double baseQty(JsonObject line) {
        return number(line, "qty") * rate(store().find("sp", "id", integer(line, "id")), integer(line, "unitid"));
    }

    /** Stock per goods and warehouse and moving average cost per goods, after every counted document up to a date. */
    public static class State {
        public final Map<String, Double> qty = new HashMap<>();
        public final Map<Integer, Double> avgCost = new HashMap<>();
        /** The cost (at the moving average before it) of each outgoing line, by identity. */
        public final Map<JsonObject, Double> lineCost = new IdentityHashMap<>();

        public double qty(int spid, int ckid) {
            return qty.getOrDefault(spid + "|" + ckid, 0.0);
        }

        public double qty(int spid) {
            double sum = 0;
            for (Map.Entry<String, Double> e : qty.entrySet()) {
                if (e.getKey().startsWith(spid + "|")) {
                    sum += e.getValue();
                }
            }
            return sum;
        }

        public double avgCost(int spid) {
            return avgCost.getOrDefault(spid, 0.0);
        }

        void move(int spid, int ckid, double q) {
            qty.merge(spid + "|" + ckid, q, Double::sum);
        }
    }

    /** Replays the signed goods documents and stocktakes dated up to 'to' ("" = all), in date order. */
    public static State replay(String to) {
        List<JsonObject> docs = posted("dj", "", to);
        docs.addAll(posted("pdd", "", to));
        docs.sort(Comparator.comparing(Ledger::date));
        State s = new State();
        for (JsonObject doc : docs) {
            boolean stocktake = store().table("pdd").contains(doc);
            int djtype = integer(doc, "djtype");
            int ckid = integer(doc, "ckid");
            for (JsonObject line : lines(doc)) {
                int spid = integer(line, "id");
                double q = baseQty(line);
                double avg = s.avgCost(spid);
                if (stocktake) {
                    s.move(spid, ckid, q - s.qty(spid, ckid));
                } else if (djtype == 14) {
                    s.avgCost.put(spid, number(line, "price") / rate(store().find("sp", "id", spid), integer(line, "unitid")));
                } else if (djtype == 15 || djtype == 16) {
                    s.move(spid, integer(doc, "OutStock_id"), -q);
                    s.move(spid, ckid, q);
                } else if (direction(djtype) < 0) {
                    s.lineCost.put(line, q * avg);
                    s.move(spid, ckid, -q);
                } else if (direction(djtype) > 0) {
                    double held = s.qty(spid);
                    double value = djtype == 2 ? q * avg : number(line, "discounttotal");
                    if (held + q > 0) {
                        s.avgCost.put(spid, (Math.max(held, 0) * avg + value) / (Math.max(held, 0) + q));
                    }
                    s.move(spid, ckid, q);
                }
            }
        }
        return s;
    }
}
