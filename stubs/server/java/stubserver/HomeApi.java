// Stand-in for the app's backend, for running and testing here: home, news and Me endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.Store.integer;
import static stubserver.Store.str;
import static stubserver.StubServer.Fail;
import static stubserver.StubServer.route;
import static stubserver.StubServer.store;

class HomeApi {

    static void register() {
        route("/api/Product/SearchHomePageJYReport", p -> {
            AccountApi.user(p.str("user_id"));
            JsonArray out = new JsonArray();
            for (Map.Entry<String, Double> e : figures(p.str("begindate"), p.str("enddate")).entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("Key", e.getKey());
                item.addProperty("Value", e.getKey().endsWith("单数") ? String.valueOf(e.getValue().intValue())
                        : String.format("%.2f", e.getValue()));
                out.add(item);
            }
            return out;
        });
        route("/api/News/Get_categoryList", p -> {
            int channel = integer(p.values, "channel_id");
            String condition = p.str("condition");
            JsonObject data = new JsonObject();
            JsonArray categories = new JsonArray();
            for (JsonObject c : store().table("newscategories")) {
                if (integer(c, "_channel_id") == channel) {
                    categories.add(c);
                }
            }
            JsonArray items = new JsonArray();
            for (JsonObject n : store().table("news")) {
                if (integer(n, "_channel_id") == channel && (condition.isEmpty() || str(n, "_title").contains(condition))) {
                    items.add(n);
                }
            }
            data.add("list", categories);
            data.add("newslst", items);
            return data;
        });
        route("/api/News/Get_Detail", p -> {
            JsonObject n = store().find("news", "_id", p.str("id"));
            if (n == null) {
                throw new Fail("内容不存在");
            }
            n.addProperty("_click", integer(n, "_click") + 1);
            return n;
        });
    }

    /**
     * The Home figures of the signed, not voided documents dated from..to ("" = open). Goods documents count at their
     * amount less the discount (youhuiTotal - yhTotal), money documents at the sum of their lines; the gross profit
     * of sales takes off the cost of the sold lines at the moving average.
     */
    static Map<String, Double> figures(String from, String to) {
        Map<String, Double> f = new LinkedHashMap<>();
        for (String key : new String[]{"销售金额", "销售毛利", "进货金额", "收款金额", "付款金额", "费用支出", "销售单数",
                "销售退货金额", "进货退货金额", "其它收入"}) {
            f.put(key, 0.0);
        }
        Ledger.State state = Ledger.replay(to);
        for (JsonObject doc : Ledger.posted("dj", from, to)) {
            double amount = Ledger.number(doc, "youhuiTotal") - Ledger.number(doc, "yhTotal");
            double lines = 0;
            double cost = 0;
            for (JsonObject line : Ledger.lines(doc)) {
                lines += Ledger.number(line, "total");
                cost += state.lineCost.getOrDefault(line, 0.0);
            }
            switch (integer(doc, "djtype")) {
                case 1:
                    f.merge("销售金额", amount, Double::sum);
                    f.merge("销售毛利", amount - cost, Double::sum);
                    f.merge("销售单数", 1.0, Double::sum);
                    break;
                case 2:
                    f.merge("销售退货金额", amount, Double::sum);
                    break;
                case 5:
                    f.merge("进货金额", amount, Double::sum);
                    break;
                case 6:
                    f.merge("进货退货金额", amount, Double::sum);
                    break;
                case 21:
                    f.merge("收款金额", lines, Double::sum);
                    break;
                case 22:
                    f.merge("付款金额", lines, Double::sum);
                    break;
                case 17:
                case 18:
                    f.merge("费用支出", lines, Double::sum);
                    break;
                case 19:
                    f.merge("其它收入", lines, Double::sum);
                    break;
                default:
                    break;
            }
        }
        return f;
    }
}
