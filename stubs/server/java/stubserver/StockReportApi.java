// Stand-in for the app's backend, for running and testing here: stock and money report endpoints (stock, stock
// movement, limit warnings, receivables/payables, profit, financial position, operating condition, drafts,
// statements), computed from the stored documents and records.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Ledger.lines;
import static stubserver.Ledger.number;
import static stubserver.RecordApi.children;
import static stubserver.ReportApi.ci;
import static stubserver.ReportApi.fmt;
import static stubserver.ReportApi.isCategory;
import static stubserver.ReportApi.leaves;
import static stubserver.RecordApi.matches;
import static stubserver.ReportApi.period;
import static stubserver.ReportApi.round;
import static stubserver.ReportApi.sort;
import static stubserver.Store.integer;
import static stubserver.Store.str;
import static stubserver.StubServer.route;
import static stubserver.StubServer.store;

class StockReportApi {

    static final String[] GOODS_KEYS = {"fullname", "code", "gg", "xh", "pym", "BarCode"};

    static void register() {
        route("/api/Product/SearchDataKucun", StockReportApi::stock);
        route("/api/Product/SearchChangedReportProduct", StockReportApi::movement);
        route("/api/Product/SearchWarnupReportProduct", p -> warn(p, true));
        route("/api/Product/SearchWarndownReportProduct", p -> warn(p, false));
        route("/api/Product/SearchDataysyf", StockReportApi::receivables);
        route("/api/Product/SearchProfitReport", p -> {
            Profit pr = new Profit(period(p));
            JsonObject out = new JsonObject();
            out.addProperty("srze", round(pr.income));
            out.addProperty("zcze", round(pr.expense));
            out.add("productData", totals(pr.income, pr.expense));
            return out;
        });
        route("/api/Product/SearchProfitReport_srl", p -> shares(new Profit(period(p)).incomeRows, number(p.values, "srze")));
        route("/api/Product/SearchProfitReport_zcl", p -> shares(new Profit(period(p)).expenseRows, number(p.values, "zcze")));
        route("/api/Product/SearchZJZYReport", p -> {
            String[] range = period(p);
            double in = 0, out = 0;
            for (JsonObject doc : Ledger.posted("dj", range[0], range[1])) {
                for (Map.Entry<Integer, Double> m : moneyMoves(doc).entrySet()) {
                    in += Math.max(0, m.getValue());
                    out += Math.max(0, -m.getValue());
                }
            }
            JsonObject res = new JsonObject();
            double[] cashBank = new double[2];
            for (Map.Entry<Integer, Double> b : balances(range[1]).entrySet()) {
                cashBank[isCash(b.getKey()) ? 0 : 1] += b.getValue();
            }
            res.addProperty("xjze", round(cashBank[0]));
            res.addProperty("yhze", round(cashBank[1]));
            res.add("productData", totals(in, out));
            return res;
        });
        route("/api/Product/SearchZJZYReport_xj", p -> accounts(true, number(p.values, "srze"), period(p)[1]));
        route("/api/Product/SearchZJZY_YHReport_yh", p -> accounts(false, number(p.values, "zcze"), period(p)[1]));
        route("/api/Product/SearchjyzkxsfxReport", p -> condition(p, true));
        route("/api/Product/SearchjyzklrfxReport", p -> condition(p, false));
        route("/api/Product/SearchDjcgReport", StockReportApi::drafts);
        route("/api/Product/SearchDzd_Wldw", StockReportApi::statement);
    }

    static JsonObject totals(double in, double out) {
        JsonObject o = new JsonObject();
        o.addProperty("srze", round(in));
        o.addProperty("zcze", round(out));
        o.addProperty("lrze", round(in - out));
        return o;
    }

    // ---- stock per goods (and warehouse), stock movement, limit warnings

    static JsonObject stockRow(JsonObject goods, double qty, double total, int sonnum, Ledger.State s) {
        int spid = integer(goods, "id");
        JsonObject r = new JsonObject();
        r.addProperty("id", spid);
        r.addProperty("sonnum", sonnum);
        r.addProperty("sp_spqm", str(goods, "fullname"));
        r.addProperty("sp_spbh", str(goods, "code"));
        r.addProperty("sp_gg", str(goods, "gg"));
        r.addProperty("sp_xh", str(goods, "xh"));
        r.addProperty("sp_jbdw", str(goods, "unitname"));
        r.addProperty("fzqty", fmt(qty) + str(goods, "unitname"));
        r.addProperty("stockqty", round(qty));
        r.addProperty("stocktotal", round(total));
        r.addProperty("stockprice", qty == 0 ? round(s.avgCost(spid)) : round(total / qty));
        for (String k : new String[]{"lsPrice", "price1", "price2", "price3"}) {
            r.addProperty(k, number(goods, k));
        }
        r.addProperty("lowestSalePrice", number(goods, "lowestSalePrice"));
        double latest = 0;
        for (JsonObject doc : Ledger.posted("dj", "", "")) {
            if (integer(doc, "djtype") == 5) {
                for (JsonObject l : lines(doc)) {
                    if (integer(l, "id") == spid && number(l, "qty") != 0) {
                        latest = number(l, "discounttotal") / number(l, "qty");
                    }
                }
            }
        }
        r.addProperty("latestBuyPrice", round(latest));
        return r;
    }

    static Object stock(StubServer.Params p) {
        JsonObject ci = ci(p);
        Ledger.State s = Ledger.replay("");
        int ckid = integer(p.values, "ckid");
        String keyword = p.str("edsp").trim();
        String barcode = p.str("barcode").trim();
        int apar = integer(p.values, "apar_id");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> level = integer(ci, "notshowcategory") == 1 ? leaves("sp", apar) : children("sp", apar);
        for (JsonObject rec : level) {
            double qty = 0, total = 0;
            boolean any = false;
            List<JsonObject> under = isCategory(rec) ? leaves("sp", integer(rec, "id")) : List.of(rec);
            for (JsonObject g : under) {
                if (matches(g, keyword, GOODS_KEYS) && (barcode.isEmpty() || barcode.equals(str(g, "BarCode")))) {
                    int spid = integer(g, "id");
                    double q = ckid == 0 ? s.qty(spid) : s.qty(spid, ckid);
                    qty += q;
                    total += q * s.avgCost(spid);
                    any = true;
                }
            }
            if (any || (isCategory(rec) && keyword.isEmpty() && barcode.isEmpty())) {
                rows.add(stockRow(rec, qty, total, isCategory(rec) ? children("sp", integer(rec, "id")).size() : 0, s));
            }
        }
        if (integer(ci, "numbernot0") == 1) {
            rows.removeIf(r -> number(r, "stockqty") == 0);
        }
        sort(rows, ci, "stockqty", "stocktotal");
        double kcsl = 0, kcje = 0;
        for (JsonObject r : rows) {
            kcsl += number(r, "stockqty");
            kcje += number(r, "stocktotal");
        }
        JsonObject head = new JsonObject();
        head.addProperty("kcsl", round(kcsl));
        head.addProperty("kcje", round(kcje));
        JsonObject out = new JsonObject();
        out.add("kchz", head);
        out.add("productData", StubServer.GSON.toJsonTree(Store.page(rows, p.values, ReportApi.PAGE)));
        return out;
    }

    static Object movement(StubServer.Params p) {
        JsonObject ci = ci(p);
        String[] range = period(p);
        int ckid = integer(p.values, "ckid");
        String keyword = p.str("edsp").trim();
        Ledger.State before = Ledger.replay(range[0].isEmpty() ? "0000-00-00" : LocalDate.parse(range[0]).minusDays(1).toString());
        Ledger.State after = Ledger.replay(range[1]);
        Map<Integer, double[]> moves = new HashMap<>();
        for (JsonObject doc : Ledger.posted("dj", range[0], range[1])) {
            int djtype = integer(doc, "djtype");
            for (JsonObject l : lines(doc)) {
                int spid = integer(l, "id");
                double q = Ledger.baseQty(l);
                double[] m = moves.computeIfAbsent(spid, k -> new double[4]);
                int dir = Ledger.direction(djtype);
                boolean transfer = djtype == 15 || djtype == 16;
                if ((dir > 0 || transfer) && (ckid == 0 || integer(doc, "ckid") == ckid)) {
                    m[0] += q;
                    m[1] += djtype == 2 || transfer || number(l, "discounttotal") == 0
                            ? q * after.avgCost(spid) : number(l, "discounttotal");
                }
                if ((dir < 0 && (ckid == 0 || integer(doc, "ckid") == ckid))
                        || (transfer && (ckid == 0 || integer(doc, "OutStock_id") == ckid))) {
                    m[2] += q;
                    m[3] += after.lineCost.getOrDefault(l, q * after.avgCost(spid));
                }
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : leaves("sp", 0)) {
            if (!matches(g, keyword, GOODS_KEYS)) {
                continue;
            }
            int spid = integer(g, "id");
            double q0 = ckid == 0 ? before.qty(spid) : before.qty(spid, ckid);
            double q3 = ckid == 0 ? after.qty(spid) : after.qty(spid, ckid);
            double[] m = moves.getOrDefault(spid, new double[4]);
            double counted = q3 - q0 - m[0] + m[2];
            JsonObject r = new JsonObject();
            r.addProperty("id", spid);
            r.addProperty("sp_spbh", str(g, "code"));
            r.addProperty("sp_spqm", str(g, "fullname"));
            r.addProperty("sp_gg", str(g, "gg"));
            r.addProperty("sp_xh", str(g, "xh"));
            r.addProperty("sp_jbdw", str(g, "unitname"));
            r.addProperty("Qty_0", round(q0));
            r.addProperty("total_0", round(q0 * before.avgCost(spid)));
            r.addProperty("Qty_1", round(m[0] + Math.max(0, counted)));
            r.addProperty("total_1", round(m[1] + Math.max(0, counted) * after.avgCost(spid)));
            r.addProperty("Qty_2", round(m[2] + Math.max(0, -counted)));
            r.addProperty("total_2", round(m[3] + Math.max(0, -counted) * after.avgCost(spid)));
            r.addProperty("Qty_3", round(q3));
            r.addProperty("total_3", round(q3 * after.avgCost(spid)));
            rows.add(r);
        }
        if (integer(ci, "numbernot0") == 1) {
            rows.removeIf(r -> number(r, "Qty_3") == 0 && number(r, "Qty_1") == 0 && number(r, "Qty_2") == 0);
        }
        sort(rows, ci, "Qty_3", "total_3");
        return Store.page(rows, p.values, ReportApi.PAGE);
    }

    static Object warn(StubServer.Params p, boolean up) {
        JsonObject ci = ci(p);
        Ledger.State s = Ledger.replay("");
        String keyword = p.str("edsp").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : leaves("sp", integer(p.values, "apar_id"))) {
            double qty = s.qty(integer(g, "id"));
            double limitUp = number(g, "warnUP"), limitDown = number(g, "warnDown");
            if (!matches(g, keyword, GOODS_KEYS) || (up ? !(limitUp > 0 && qty > limitUp) : !(limitDown > 0 && qty < limitDown))) {
                continue;
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", integer(g, "id"));
            r.addProperty("sp_spbh", str(g, "code"));
            r.addProperty("sp_spqm", str(g, "fullname"));
            r.addProperty("sp_gg", str(g, "gg"));
            r.addProperty("sp_xh", str(g, "xh"));
            r.addProperty("sp_jbdw", str(g, "unitname"));
            r.addProperty("Qty", round(qty));
            r.addProperty("warnup", limitUp);
            r.addProperty("warndown", limitDown);
            rows.add(r);
        }
        sort(rows, ci, "Qty", "Qty");
        return Store.page(rows, p.values, ReportApi.PAGE);
    }

    // ---- money: partner balances (receivables/payables, statements) and account balances (financial position)

    /** A money document's amount: the sum of its lines' totals, or youhuiTotal when it has no lines. */
    static double moneyTotal(JsonObject doc) {
        List<JsonObject> ls = lines(doc);
        if (ls.isEmpty()) {
            return number(doc, "youhuiTotal");
        }
        double sum = 0;
        for (JsonObject l : ls) {
            sum += number(l, "total");
        }
        return sum;
    }

    /** {receivable change, payable change} of a posted document for its partner khid. */
    static double[] partnerEffect(JsonObject doc) {
        double rest = number(doc, "youhuiTotal") - number(doc, "yhTotal") - number(doc, "sfkTotal");
        switch (integer(doc, "djtype")) {
            case 1: return new double[]{rest, 0};
            case 2: return new double[]{-rest, 0};
            case 5: return new double[]{0, rest};
            case 6: return new double[]{0, -rest};
            case 21: return new double[]{-moneyTotal(doc), 0};
            case 22: return new double[]{0, -moneyTotal(doc)};
            case 29: return new double[]{moneyTotal(doc), 0};
            case 28: return new double[]{-moneyTotal(doc), 0};
            case 30: return new double[]{0, moneyTotal(doc)};
            case 31: return new double[]{0, -moneyTotal(doc)};
            default: return new double[]{0, 0};
        }
    }

    /** Money in (+) and out (-) per account (yhzh id) of a posted document. */
    static Map<Integer, Double> moneyMoves(JsonObject doc) {
        Map<Integer, Double> m = new LinkedHashMap<>();
        int djtype = integer(doc, "djtype");
        int sfkid = integer(doc, "sfkid");
        double paid = number(doc, "sfkTotal");
        int sign;
        switch (djtype) {
            case 1: case 6: case 19: case 33: sign = 1; break;
            case 2: case 5: case 17: case 18: case 32: sign = -1; break;
            default: sign = 0;
        }
        if (sign != 0 && sfkid != 0 && paid != 0) {
            m.merge(sfkid, sign * paid, Double::sum);
        }
        if (djtype == 21 || djtype == 22 || djtype == 20) {
            for (JsonObject l : lines(doc)) {
                int account = integer(l, "kmID") != 0 ? integer(l, "kmID") : integer(l, "id");
                m.merge(account, (djtype == 22 ? -1 : 1) * number(l, "total"), Double::sum);
            }
            if (djtype == 20 && sfkid != 0) {
                m.merge(sfkid, -moneyTotal(doc), Double::sum);
            }
        }
        return m;
    }

    /** Balance per account (every yhzh record, 0 when unused) after every posted document up to a date ("" = all). */
    static Map<Integer, Double> balances(String to) {
        Map<Integer, Double> b = new LinkedHashMap<>();
        for (JsonObject acc : leaves("yhzh", 0)) {
            b.put(integer(acc, "id"), 0.0);
        }
        for (JsonObject doc : Ledger.posted("dj", "", to)) {
            for (Map.Entry<Integer, Double> m : moneyMoves(doc).entrySet()) {
                b.merge(m.getKey(), m.getValue(), Double::sum);
            }
        }
        return b;
    }

    /** Cash accounts are those named 现金 (the account records carry no kind); the others count as bank. */
    static boolean isCash(int account) {
        JsonObject acc = store().find("yhzh", "id", account);
        return acc != null && str(acc, "fullname").contains("现金");
    }

    static Object accounts(boolean cash, double whole, String to) {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<Integer, Double> b : balances(to).entrySet()) {
            if (isCash(b.getKey()) == cash) {
                rows.add(share(ReportApi.name("yhzh", b.getKey(), ""), b.getValue(), whole));
            }
        }
        return rows;
    }

    static JsonObject share(String name, double total, double whole) {
        JsonObject r = new JsonObject();
        r.addProperty("fullname", name);
        r.addProperty("total", round(total));
        r.addProperty("percent", whole == 0 ? 0 : Math.round(total / whole * 10000) / 100.0);
        return r;
    }

    static Object shares(Map<String, Double> parts, double whole) {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Double> e : parts.entrySet()) {
            rows.add(share(e.getKey(), e.getValue(), whole));
        }
        return rows;
    }

    static Object receivables(StubServer.Params p) {
        JsonObject ci = ci(p);
        Map<Integer, double[]> byPartner = new HashMap<>();
        for (JsonObject doc : Ledger.posted("dj", "", "")) {
            double[] e = partnerEffect(doc);
            double[] sum = byPartner.computeIfAbsent(integer(doc, "khid"), k -> new double[2]);
            sum[0] += e[0];
            sum[1] += e[1];
        }
        String keyword = p.str("eddw").trim();
        String[] keys = {"fullname", "code", "person", "tel", "sjhm", "pym"};
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> level = integer(ci, "notshowcategory") == 1
                ? leaves("wldw", integer(p.values, "apar_id")) : children("wldw", integer(p.values, "apar_id"));
        for (JsonObject rec : level) {
            double ys = 0, yf = 0;
            boolean any = false;
            for (JsonObject u : isCategory(rec) ? leaves("wldw", integer(rec, "id")) : List.of(rec)) {
                if (matches(u, keyword, keys)) {
                    double[] s = byPartner.getOrDefault(integer(u, "id"), new double[2]);
                    ys += s[0];
                    yf += s[1];
                    any = true;
                }
            }
            if (!any && !(isCategory(rec) && keyword.isEmpty())) {
                continue;
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", integer(rec, "id"));
            r.addProperty("sonnum", isCategory(rec) ? children("wldw", integer(rec, "id")).size() : 0);
            r.addProperty("fullname", str(rec, "fullname"));
            r.addProperty("person", str(rec, "person"));
            r.addProperty("tel", str(rec, "tel"));
            r.addProperty("ystotal", round(ys));
            r.addProperty("yftotal", round(yf));
            rows.add(r);
        }
        if (integer(ci, "numbernot0") == 1) {
            rows.removeIf(r -> number(r, "ystotal") == 0 && number(r, "yftotal") == 0);
        }
        sort(rows, ci, "ystotal", "yftotal");
        double ys = 0, yf = 0;
        for (JsonObject r : rows) {
            ys += number(r, "ystotal");
            yf += number(r, "yftotal");
        }
        JsonObject head = new JsonObject();
        head.addProperty("ystotal", round(ys));
        head.addProperty("yftotal", round(yf));
        JsonObject out = new JsonObject();
        out.add("kchz", head);
        out.add("productData", StubServer.GSON.toJsonTree(Store.page(rows, p.values, ReportApi.PAGE)));
        return out;
    }

    static Object statement(StubServer.Params p) {
        int khid = integer(p.values, "wldwID");
        String begin = p.str("beginDate"), end = p.str("endDate");
        double balance = 0;
        List<JsonObject> rows = new ArrayList<>();
        JsonArray out = new JsonArray();
        for (JsonObject doc : Ledger.posted("dj", "", end)) {
            if (integer(doc, "khid") != khid) {
                continue;
            }
            double[] e = partnerEffect(doc);
            if (!begin.isEmpty() && Ledger.date(doc).compareTo(begin) < 0) {
                balance += e[0] - e[1];
            } else if (e[0] != 0 || e[1] != 0) {
                rows.add(doc);
            }
        }
        out.add(rowInfo("期初余额：" + fmt(balance)));
        for (JsonObject doc : rows) {
            double[] e = partnerEffect(doc);
            balance += e[0] - e[1];
            boolean goods = !lines(doc).isEmpty() && integer(doc, "djtype") <= 16;
            out.add(rowInfo(Ledger.date(doc) + " " + str(doc, "code") + " "
                    + ReportApi.DJNAMES.getOrDefault(integer(doc, "djtype"), "") + " 金额：" + fmt(goods ? number(doc, "youhuiTotal") : moneyTotal(doc))
                    + " 收付：" + fmt(number(doc, "sfkTotal")) + " 余额：" + fmt(balance)));
        }
        out.add(rowInfo("期末余额：" + fmt(balance)));
        return out;
    }

    static JsonObject rowInfo(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("rowInfo", text);
        return o;
    }

    // ---- profit (profit report, operating condition profit) and sales (operating condition sales) of a period

    static class Profit {
        double sales, salesCost, salesCount, income, expense;
        final Map<String, Double> incomeRows = new LinkedHashMap<>();
        final Map<String, Double> expenseRows = new LinkedHashMap<>();

        Profit(String[] range) {
            for (ReportApi.Net n : ReportApi.netLines(range, true)) {
                sales += n.discounttotal;
                salesCost += n.cost;
            }
            incomeRows.put("销售收入", round(sales));
            expenseRows.put("销售成本", round(salesCost));
            Ledger.State s = null;
            for (JsonObject doc : Ledger.posted("dj", range[0], range[1])) {
                int djtype = integer(doc, "djtype");
                salesCount += djtype == 1 ? 1 : 0;
                for (JsonObject l : lines(doc)) {
                    int km = integer(l, "kmID") != 0 ? integer(l, "kmID") : integer(l, "id");
                    if (djtype == 19) {
                        incomeRows.merge(ReportApi.name("srlx", km, "其它收入"), number(l, "total"), Double::sum);
                    } else if (djtype == 17 || djtype == 18) {
                        expenseRows.merge(ReportApi.name("fylx", km, "费用"), number(l, "total"), Double::sum);
                    } else if (djtype == 13) {
                        incomeRows.merge("报溢", number(l, "discounttotal"), Double::sum);
                    } else if (djtype == 12) {
                        s = s == null ? Ledger.replay(range[1]) : s;
                        expenseRows.merge("报损", s.lineCost.getOrDefault(l, 0.0), Double::sum);
                    }
                }
            }
            for (double v : incomeRows.values()) {
                income += v;
            }
            for (double v : expenseRows.values()) {
                expense += v;
            }
        }
    }

    /** Operating condition (sales or profit): totals of the day, month or year of sdate, and the chart's points (7 days, the month's days, 12 months). */
    static Object condition(StubServer.Params p, boolean sales) {
        int mode = integer(p.values, "datetype");
        String sdate = p.str("sdate");
        List<String[]> buckets = new ArrayList<>();
        List<Integer> labels = new ArrayList<>();
        String[] whole;
        if (mode == 0) {
            LocalDate day = LocalDate.parse(sdate.substring(0, 10));
            whole = ReportApi.span(day, day);
            for (int i = 6; i >= 0; i--) {
                LocalDate d = day.minusDays(i);
                buckets.add(ReportApi.span(d, d));
                labels.add(d.getDayOfMonth());
            }
        } else if (mode == 1) {
            YearMonth ym = YearMonth.parse(sdate.substring(0, 7));
            whole = ReportApi.span(ym.atDay(1), ym.atEndOfMonth());
            for (int d = 1; d <= ym.lengthOfMonth(); d++) {
                buckets.add(ReportApi.span(ym.atDay(d), ym.atDay(d)));
                labels.add(d);
            }
        } else {
            int year = Integer.parseInt(sdate.substring(0, 4));
            whole = ReportApi.span(LocalDate.of(year, 1, 1), LocalDate.of(year, 12, 31));
            for (int m = 1; m <= 12; m++) {
                YearMonth ym = YearMonth.of(year, m);
                buckets.add(ReportApi.span(ym.atDay(1), ym.atEndOfMonth()));
                labels.add(m);
            }
        }
        JsonObject out = new JsonObject();
        out.add("productData", point(new Profit(whole), sales, -1));
        JsonArray chart = new JsonArray();
        for (int i = 0; i < buckets.size(); i++) {
            chart.add(point(new Profit(buckets.get(i)), sales, labels.get(i)));
        }
        out.add("productDatachart", chart);
        return out;
    }

    static JsonObject point(Profit pr, boolean sales, int label) {
        JsonObject o = new JsonObject();
        if (label >= 0) {
            o.addProperty("sjsl", label);
        }
        if (sales) {
            o.addProperty("zbs", pr.salesCount);
            o.addProperty("ze", round(pr.sales));
            o.addProperty("ml", round(pr.sales - pr.salesCost));
        } else {
            o.addProperty("sr", round(pr.income));
            o.addProperty("zc", round(pr.expense));
            o.addProperty("lr", round(pr.income - pr.expense));
        }
        return o;
    }

    // ---- drafts

    static Object drafts(StubServer.Params p) {
        String keyword = p.str("eddw").trim();
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> docs = new ArrayList<>(store().table("dj"));
        docs.sort(Comparator.comparing(Ledger::date).thenComparingInt(d -> integer(d, "id")));
        for (int i = docs.size() - 1; i >= 0; i--) {
            JsonObject doc = docs.get(i);
            String partner = ReportApi.name("wldw", integer(doc, "khid"), str(doc, "khname"));
            if (integer(doc, "dj_state") != 1 || integer(doc, "voided") == 1
                    || !(keyword.isEmpty() || str(doc, "code").contains(keyword) || partner.contains(keyword)
                    || str(doc, "comment").contains(keyword) || str(doc, "summery").contains(keyword))) {
                continue;
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", integer(doc, "id"));
            r.addProperty("djType", integer(doc, "djtype"));
            r.addProperty("code", str(doc, "code"));
            r.addProperty("date", Ledger.date(doc));
            r.addProperty("dw_dwqm", partner);
            r.addProperty("total", round(number(doc, "youhuiTotal")));
            r.addProperty("dj_Caption", ReportApi.DJNAMES.getOrDefault(integer(doc, "djtype"), ""));
            rows.add(r);
        }
        return Store.page(rows, p.values, ReportApi.PAGE);
    }
}
