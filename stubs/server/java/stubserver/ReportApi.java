// Stand-in for the app's backend, for running and testing here: report endpoints (sales and purchase summaries,
// rankings and detail summaries), computed from the signed documents; the stock and money reports are in StockReportApi.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Ledger.lines;
import static stubserver.Ledger.number;
import static stubserver.RecordApi.children;
import static stubserver.RecordApi.matches;
import static stubserver.Store.integer;
import static stubserver.Store.str;
import static stubserver.StubServer.route;
import static stubserver.StubServer.store;

class ReportApi {

    static final int PAGE = 20;

    static void register() {
        route("/api/Product/SearchSaleReport", p -> summary(p, true));
        route("/api/Product/SearchBuyReport", p -> summary(p, false));
        String[][] dims = {{"Product", "sp"}, {"Wldw", "wldw"}, {"ZY", "zy"}, {"CK", "ck"}, {"BM", "bm"}};
        for (String[] d : dims) {
            route("/api/Product/SearchSaleReportOrder" + d[0], p -> ranking(p, true, d[1]));
            route("/api/Product/SearchBuyReportOrder" + d[0], p -> ranking(p, false, d[1]));
        }
        route("/api/Product/SearchSaleReportOrder", p -> details(p, true));
        route("/api/Product/SearchBuyReportOrder", p -> details(p, false));
        StockReportApi.register();
    }

    // ---- shared: the request's period, conditioninfo, rounding, record trees

    /** conditioninfo, sent as JSON text (or an object); {} when absent. */
    static JsonObject ci(StubServer.Params p) {
        JsonElement e = p.values.get("conditioninfo");
        if (e == null || e.isJsonNull()) {
            return new JsonObject();
        }
        if (e.isJsonObject()) {
            return e.getAsJsonObject();
        }
        String s = e.getAsString().trim();
        return s.startsWith("{") ? JsonParser.parseString(s).getAsJsonObject() : new JsonObject();
    }

    /** {from, to} ("" = open) of datetype: 0 all, 1 today, 2 yesterday, 3/4 this/last month, 5 the dates, 6/7 this/last week, 8/9 this/last year. */
    static String[] period(StubServer.Params p) {
        JsonObject ci = ci(p);
        String start = str(ci, "startdate").isEmpty() ? p.str("startdate") : str(ci, "startdate");
        String end = str(ci, "enddate").isEmpty() ? p.str("enddate") : str(ci, "enddate");
        LocalDate today = LocalDate.now();
        switch (integer(p.values, "datetype")) {
            case 1: return span(today, today);
            case 2: return span(today.minusDays(1), today.minusDays(1));
            case 3: return span(today.withDayOfMonth(1), today.withDayOfMonth(today.lengthOfMonth()));
            case 4: {
                LocalDate m = today.minusMonths(1);
                return span(m.withDayOfMonth(1), m.withDayOfMonth(m.lengthOfMonth()));
            }
            case 5: return new String[]{start, end};
            case 6: {
                LocalDate mon = today.with(DayOfWeek.MONDAY);
                return span(mon, mon.plusDays(6));
            }
            case 7: {
                LocalDate mon = today.with(DayOfWeek.MONDAY).minusWeeks(1);
                return span(mon, mon.plusDays(6));
            }
            case 8: return span(today.withDayOfYear(1), today.withDayOfYear(today.lengthOfYear()));
            case 9: {
                LocalDate y = today.minusYears(1);
                return span(y.withDayOfYear(1), y.withDayOfYear(y.lengthOfYear()));
            }
            default: return new String[]{"", ""};
        }
    }

    static String[] span(LocalDate from, LocalDate to) {
        return new String[]{from.toString(), to.toString()};
    }

    static double round(double v) {
        return Math.round(v * 10000) / 10000.0;
    }

    static String fmt(double v) {
        v = round(v);
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    static JsonObject record(String table, int id) {
        return id == 0 ? null : store().find(table, "id", id);
    }

    static boolean isCategory(JsonObject row) {
        return integer(row, "issonnum") == 1;
    }

    /** The records (not categories) anywhere below the category. */
    static List<JsonObject> leaves(String table, int parId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : children(table, parId)) {
            if (isCategory(row)) {
                out.addAll(leaves(table, integer(row, "id")));
            } else {
                out.add(row);
            }
        }
        return out;
    }

    // ---- net lines: sales = 1 minus 2, purchases = 5 minus 6

    /** One goods line of a posted sales/purchase document in the period, signed (returns negative). */
    static class Net {
        JsonObject doc;
        JsonObject line;
        int sign;
        double qty, total, discounttotal, cost, tax;
    }

    static List<Net> netLines(String[] period, boolean sales) {
        int plus = sales ? 1 : 5;
        int minus = sales ? 2 : 6;
        List<Net> out = new ArrayList<>();
        Ledger.State state = sales ? Ledger.replay(period[1]) : null;
        Map<String, Ledger.State> atDate = new HashMap<>();
        for (JsonObject doc : Ledger.posted("dj", period[0], period[1])) {
            int djtype = integer(doc, "djtype");
            if (djtype != plus && djtype != minus) {
                continue;
            }
            for (JsonObject line : lines(doc)) {
                Net n = new Net();
                n.doc = doc;
                n.line = line;
                n.sign = djtype == plus ? 1 : -1;
                n.qty = n.sign * Ledger.baseQty(line);
                n.total = n.sign * number(line, "total");
                n.discounttotal = n.sign * number(line, "discounttotal");
                n.tax = n.sign * (line.has("taxTotalSum") ? number(line, "taxTotalSum") : number(line, "discounttotal"));
                if (sales && djtype == plus) {
                    n.cost = state.lineCost.getOrDefault(line, 0.0);
                } else if (sales) {
                    // a return comes back at the moving average cost of its day
                    Ledger.State s = atDate.computeIfAbsent(Ledger.date(doc), Ledger::replay);
                    n.cost = n.qty * s.avgCost(integer(line, "id"));
                }
                out.add(n);
            }
        }
        return out;
    }

    /** The entity a net line belongs to in a ranking over the table. */
    static int key(Net n, String table) {
        switch (table) {
            case "sp": return integer(n.line, "id");
            case "wldw": return integer(n.doc, "khid");
            case "zy": return integer(n.doc, "jsrid");
            case "ck": return integer(n.doc, "ckid");
            default: return integer(n.doc, "dep_id");
        }
    }

    // ---- sales and purchase summaries

    static Object summary(StubServer.Params p, boolean sales) {
        List<Net> net = netLines(period(p), sales);
        double amount = 0, cost = 0;
        Set<JsonObject> docs = new HashSet<>();
        Map<Integer, Double> byGoods = new LinkedHashMap<>();
        Map<Integer, Double> byPartner = new LinkedHashMap<>();
        for (Net n : net) {
            amount += n.discounttotal;
            cost += n.cost;
            if (n.sign > 0) {
                docs.add(n.doc);
            }
            byGoods.merge(integer(n.line, "id"), n.discounttotal, Double::sum);
            byPartner.merge(integer(n.doc, "khid"), n.discounttotal, Double::sum);
        }
        JsonObject out = new JsonObject();
        out.addProperty("xsze", round(amount));
        out.addProperty("xsbs", docs.size());
        out.addProperty("xsml", sales ? round(amount - cost) : 0);
        out.addProperty("xsmll", sales && amount != 0 ? round((amount - cost) / amount * 100) : 0);
        Map.Entry<Integer, Double> goods = top(byGoods);
        Map.Entry<Integer, Double> partner = top(byPartner);
        out.addProperty("xsezgcp", goods == null ? "" : name("sp", goods.getKey(), ""));
        out.addProperty("xsezgcpje", goods == null ? 0 : round(goods.getValue()));
        out.addProperty("gmezgwldw", partner == null ? "" : name("wldw", partner.getKey(), ""));
        out.addProperty("gmezgwldwje", partner == null ? 0 : round(partner.getValue()));
        return out;
    }

    static Map.Entry<Integer, Double> top(Map<Integer, Double> amounts) {
        Map.Entry<Integer, Double> best = null;
        for (Map.Entry<Integer, Double> e : amounts.entrySet()) {
            if (e.getValue() > 0 && (best == null || e.getValue() > best.getValue())) {
                best = e;
            }
        }
        return best;
    }

    static String name(String table, int id, String fallback) {
        JsonObject row = record(table, id);
        return row == null ? fallback : str(row, "fullname");
    }

    // ---- sales and purchase rankings

    static class Agg {
        double qty, total, discounttotal, cost, tax;
        Set<JsonObject> docs = new HashSet<>();

        void add(Net n) {
            qty += n.qty;
            total += n.total;
            discounttotal += n.discounttotal;
            cost += n.cost;
            tax += n.tax;
            docs.add(n.doc);
        }

        void add(Agg a) {
            qty += a.qty;
            total += a.total;
            discounttotal += a.discounttotal;
            cost += a.cost;
            tax += a.tax;
            docs.addAll(a.docs);
        }
    }

    static final Map<String, String[]> SEARCH_KEYS = Map.of(
            "sp", new String[]{"fullname", "code", "gg", "xh", "pym", "BarCode"},
            "wldw", new String[]{"fullname", "code", "pym", "person", "tel"},
            "zy", new String[]{"fullname", "code", "pym"},
            "ck", new String[]{"fullname", "code", "pym"},
            "bm", new String[]{"fullname", "code", "pym"});

    static Object ranking(StubServer.Params p, boolean sales, String table) {
        JsonObject ci = ci(p);
        String keyword = p.str("edsp").trim();
        int apar = integer(p.values, "apar_id");
        Map<Integer, Agg> byId = new HashMap<>();
        for (Net n : netLines(period(p), sales)) {
            byId.computeIfAbsent(key(n, table), k -> new Agg()).add(n);
        }
        List<JsonObject> rows = new ArrayList<>();
        String[] keys = SEARCH_KEYS.get(table);
        if (integer(ci, "notshowcategory") == 1) {
            for (JsonObject leaf : leaves(table, apar)) {
                if (matches(leaf, keyword, keys)) {
                    rows.add(rankingRow(table, leaf, byId.getOrDefault(integer(leaf, "id"), new Agg()), 0));
                }
            }
        } else {
            for (JsonObject child : children(table, apar)) {
                if (!isCategory(child)) {
                    if (matches(child, keyword, keys)) {
                        rows.add(rankingRow(table, child, byId.getOrDefault(integer(child, "id"), new Agg()), 0));
                    }
                    continue;
                }
                Agg sum = new Agg();
                boolean any = false;
                for (JsonObject leaf : leaves(table, integer(child, "id"))) {
                    if (matches(leaf, keyword, keys)) {
                        any = true;
                        sum.add(byId.getOrDefault(integer(leaf, "id"), new Agg()));
                    }
                }
                if (any || keyword.isEmpty()) {
                    rows.add(rankingRow(table, child, sum, children(table, integer(child, "id")).size()));
                }
            }
        }
        if (integer(ci, "numbernot0") == 1) {
            rows.removeIf(r -> number(r, "qty") == 0);
        }
        sort(rows, ci, "qty", "discounttotal");
        double sl = 0, je = 0;
        for (JsonObject r : rows) {
            sl += number(r, "qty");
            je += number(r, "discounttotal");
        }
        JsonObject head = new JsonObject();
        head.addProperty("XSsl", round(sl));
        head.addProperty("XSje", round(je));
        JsonObject out = new JsonObject();
        out.add(sales ? "xshz" : "cghz", head);
        out.add("productData", StubServer.GSON.toJsonTree(Store.page(rows, p.values, PAGE)));
        return out;
    }

    /** Sorts by the qty key (numberasc/numberdesc) or the amount key (totaljeasc, totaljedesc: the default). */
    static void sort(List<JsonObject> rows, JsonObject ci, String qtyKey, String amountKey) {
        Comparator<JsonObject> by;
        if (integer(ci, "numberasc") == 1) {
            by = Comparator.comparingDouble(r -> number(r, qtyKey));
        } else if (integer(ci, "numberdesc") == 1) {
            by = Comparator.<JsonObject>comparingDouble(r -> number(r, qtyKey)).reversed();
        } else if (integer(ci, "totaljeasc") == 1) {
            by = Comparator.comparingDouble(r -> number(r, amountKey));
        } else {
            by = Comparator.<JsonObject>comparingDouble(r -> number(r, amountKey)).reversed();
        }
        rows.sort(by.thenComparingInt(r -> integer(r, "id")));
    }

    static JsonObject rankingRow(String table, JsonObject rec, Agg a, int sonnum) {
        JsonObject r = new JsonObject();
        r.addProperty("id", integer(rec, "id"));
        r.addProperty("par_id", integer(rec, "par_id"));
        r.addProperty("sonnum", sonnum);
        String fullname = str(rec, "fullname");
        String code = str(rec, "code");
        switch (table) {
            case "sp":
                r.addProperty("sp_spqm", fullname);
                r.addProperty("sp_spbh", code);
                r.addProperty("sp_gg", str(rec, "gg"));
                r.addProperty("sp_xh", str(rec, "xh"));
                r.addProperty("sp_jbdw", str(rec, "unitname"));
                r.addProperty("fzqty", fmt(a.qty) + str(rec, "unitname"));
                break;
            case "wldw":
                r.addProperty("dw_dwqm", fullname);
                r.addProperty("dw_dwbh", code);
                r.addProperty("dw_lxr", str(rec, "person"));
                r.addProperty("dw_dhhm", str(rec, "tel"));
                r.addProperty("dw_dwdz", str(rec, "addr"));
                break;
            default:
                r.addProperty(table + "_" + table + "qm", fullname);
                r.addProperty(table + "_" + table + "bh", code);
        }
        r.addProperty("qty", round(a.qty));
        r.addProperty("Qty", round(a.qty));
        r.addProperty("total", round(a.total));
        r.addProperty("discounttotal", round(a.discounttotal));
        r.addProperty("costtotal", round(a.cost));
        r.addProperty("taxTotalSum", round(a.tax));
        r.addProperty("taxTotalSumjj", a.qty == 0 ? 0 : round(a.tax / a.qty));
        r.addProperty("xsjj", a.qty == 0 ? 0 : round(a.total / a.qty));
        r.addProperty("zkjj", a.qty == 0 ? 0 : round(a.discounttotal / a.qty));
        r.addProperty("zke", round(a.total - a.discounttotal));
        r.addProperty("zkml", round(a.discounttotal - a.cost));
        r.addProperty("mll", a.discounttotal == 0 ? 0 : round((a.discounttotal - a.cost) / a.discounttotal * 100));
        r.addProperty("xiaoshoucishu", a.docs.size());
        r.addProperty("jinhuocishu", a.docs.size());
        return r;
    }

    // ---- sales and purchase detail summaries

    static final Map<Integer, String> DJNAMES = new HashMap<>();

    static {
        String[] names = {"1 销售单", "2 销售退货单", "4 销售订单", "60 赠送单", "8 进货订单", "5 进货单", "6 进货退货单", "59 获赠单",
                "12 报损单", "13 报溢单", "11 其它入库单", "10 其它出库单", "15 同价调拨单", "16 变价调拨单", "14 成本调价单", "21 收款单",
                "22 付款单", "17 现金费用单", "18 一般费用单", "19 其它收入单", "20 提现存现转账", "29 应收款增加", "28 应收款减少",
                "30 应付款增加", "31 应付款减少", "33 资金增加", "32 资金减少"};
        for (String n : names) {
            String[] parts = n.split(" ");
            DJNAMES.put(Integer.parseInt(parts[0]), parts[1]);
        }
    }

    static Object details(StubServer.Params p, boolean sales) {
        JsonObject ci = ci(p);
        String keyword = p.str("edsp").trim();
        int apar = integer(p.values, "apar_id");
        Set<Integer> inCategory = new HashSet<>();
        for (JsonObject leaf : leaves("sp", apar)) {
            inCategory.add(integer(leaf, "id"));
        }
        String[] filters = {"wldwid", "wldw", "zyid", "zy", "ckid", "ck", "bmid", "bm", "spid", "sp"};
        List<JsonObject> rows = new ArrayList<>();
        for (Net n : netLines(period(p), sales)) {
            boolean keep = apar == 0 || inCategory.contains(integer(n.line, "id"));
            for (int i = 0; i < filters.length; i += 2) {
                int want = integer(p.values, filters[i]);
                keep &= want == 0 || key(n, filters[i + 1]) == want;
            }
            JsonObject goods = record("sp", integer(n.line, "id"));
            String spname = goods == null ? str(n.line, "spName") : str(goods, "fullname");
            String wldwName = name("wldw", integer(n.doc, "khid"), str(n.doc, "khname"));
            if (!keep || !(keyword.isEmpty() || spname.contains(keyword) || wldwName.contains(keyword)
                    || str(n.doc, "code").contains(keyword) || (goods != null && matches(goods, keyword, SEARCH_KEYS.get("sp"))))) {
                continue;
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", integer(n.doc, "id"));
            r.addProperty("djcode", str(n.doc, "code"));
            r.addProperty("date", Ledger.date(n.doc));
            r.addProperty("summery", str(n.doc, "summery"));
            r.addProperty("comment", str(n.doc, "comment"));
            r.addProperty("djname", DJNAMES.getOrDefault(integer(n.doc, "djtype"), ""));
            r.addProperty("wldwName", wldwName);
            r.addProperty("spname", spname);
            r.addProperty("Qty", round(n.qty));
            r.addProperty("total", round(n.total));
            r.addProperty("discounttotal", round(n.discounttotal));
            if (sales) {
                r.addProperty("costtotal", round(n.cost));
            } else {
                r.addProperty("taxTotalSum", round(n.tax));
            }
            rows.add(r);
        }
        if (integer(ci, "numbernot0") == 1) {
            rows.removeIf(r -> number(r, "Qty") == 0);
        }
        sort(rows, ci, "Qty", "discounttotal");
        return Store.page(rows, p.values, PAGE);
    }
}
