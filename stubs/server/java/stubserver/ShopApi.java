// Stand-in for the app's backend, for running and testing here: shop (生意圈) endpoints: shops a user follows,
// their goods, categories and units, a cart per user and shop, orders, and the user's delivery addresses.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Store.integer;
import static stubserver.Store.str;
import static stubserver.StubServer.Fail;
import static stubserver.StubServer.Params;
import static stubserver.StubServer.route;
import static stubserver.StubServer.store;

/**
 * Seed tables: shops (wldwid, barcode, wldw_Name, wldw_comment, wldw_tel), shop_categories (category_id, wldwid,
 * par_id, category_fullname), shop_goods (id, wldwid, category_id, fullname, code, spgg, spxh, img_url, content,
 * units [{unitid, unit, price}], the first the base unit), shop_areas (province tree {name, sub}).
 * Kept here: dhusers (dhuser_id, phonenumber, nick_name), shop_follows and shop_customers (dhuser_id, wldwid),
 * shop_cart, shop_orders (with their lines), shop_addresses.
 */
class ShopApi {

    static final int PAGE_SIZE = 5;

    static void register() {
        route("/api/dhuser/SearchShopWLDW", p -> {
            JsonObject u = dhuser(p);
            JsonArray shops = new JsonArray();
            for (JsonObject f : store().table("shop_follows")) {
                if (integer(f, "dhuser_id") == integer(u, "dhuser_id")) {
                    shops.add(shopRow(store().find("shops", "wldwid", integer(f, "wldwid"))));
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("dhuser_id", integer(u, "dhuser_id"));
            d.add("lst_wldw", shops);
            return d;
        });
        route("/api/dhuser/SearchUnShopWLDW", p -> {
            JsonObject u = dhuser(p);
            String kw = p.str("keyword").trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : store().table("shops")) {
                if (follow(u, s) == null && (str(s, "wldw_Name").contains(kw) || str(s, "code").contains(kw)
                        || str(s, "barcode").contains(kw))) {
                    out.add(shopRow(s));
                }
            }
            return out;
        });
        route("/api/dhuser/AddShopWLDW", p -> {
            JsonObject u = dhuser(p);
            JsonObject s = store().find("shops", "barcode", p.str("barcode"));
            if (p.str("barcode").isEmpty() || s == null) {
                throw new Fail("商家不存在");
            }
            if (follow(u, s) == null) {
                store().table("shop_follows").add(link(u, s));
            }
            return null;
        });
        route("/api/dhuser/DeleteShopWLDW", p -> {
            JsonObject u = dhuser(p);
            JsonObject s = store().find("shops", "barcode", p.str("barcode"));
            if (s == null || follow(u, s) == null) {
                throw new Fail("未关注该商家");
            }
            store().table("shop_follows").remove(follow(u, s));
            return null;
        });
        route("/api/order/LoginShopWldw", p -> {
            JsonObject u = dhuser(p);
            JsonObject s = shop(p.str("wldwid"));
            if (!p.str("nick_name").isEmpty()) {
                u.addProperty("nick_name", p.str("nick_name"));
            }
            boolean known = false;
            for (JsonObject c : store().table("shop_customers")) {
                known |= integer(c, "dhuser_id") == integer(u, "dhuser_id") && integer(c, "wldwid") == integer(s, "wldwid");
            }
            if (!known) {
                store().table("shop_customers").add(link(u, s));
            }
            return null;
        });
        route("/api/order/GetProductCategory", p -> {
            JsonObject s = shop(p.str("wldwid"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : store().table("shop_categories")) {
                if (integer(c, "wldwid") == integer(s, "wldwid") && integer(c, "par_id") == integer(p.values, "parentcategoryid")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("category_id", integer(c, "category_id"));
                    row.addProperty("category_fullname", str(c, "category_fullname"));
                    out.add(row);
                }
            }
            return out;
        });
        route("/api/order/GetProductList", p -> {
            JsonObject s = shop(p.str("wldwid"));
            String kw = p.str("eddw").trim();
            int cat = integer(p.values, "parentcategoryid");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : store().table("shop_goods")) {
                if (integer(g, "wldwid") == integer(s, "wldwid") && (cat <= 0 || inCategory(integer(g, "category_id"), cat))
                        && (str(g, "fullname").contains(kw) || str(g, "code").contains(kw) || str(g, "spgg").contains(kw)
                        || str(g, "spxh").contains(kw))) {
                    out.add(goodsRow(g));
                }
            }
            return Store.page(out, p.values, PAGE_SIZE);
        });
        route("/api/order/SearchProduct_unit", p -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : goods(p.str("spid"), p.str("wldwid")).getAsJsonArray("units")) {
                out.add(e.getAsJsonObject());
            }
            return out;
        });
        route("/api/order/GetProductDetail", p -> goodsRow(goods(p.str("spid"), p.str("wldwID"))));
        route("/api/order/AddShopCart", p -> {
            JsonObject u = dhuser(p);
            double qty = Double.parseDouble(p.str("qty").isEmpty() ? "0" : p.str("qty"));
            if (qty <= 0) {
                throw new Fail("请输入数量");
            }
            JsonObject g = goods(p.str("spid"), p.str("wldwid"));
            JsonObject unit = unit(g, integer(p.values, "unitid"));
            JsonObject line = cartLine(u, p);
            if (line == null) {
                line = new JsonObject();
                line.addProperty("id", store().nextId("shop_cart", "id"));
                line.addProperty("dhuser_id", integer(u, "dhuser_id"));
                line.addProperty("wldwid", integer(g, "wldwid"));
                line.addProperty("goodsid", integer(g, "id"));
                line.addProperty("unitid", integer(unit, "unitid"));
                line.addProperty("fullName", str(g, "fullname"));
                line.addProperty("spgg", str(g, "spgg"));
                line.addProperty("spxh", str(g, "spxh"));
                line.addProperty("unit", str(unit, "unit"));
                line.addProperty("price", Ledger.number(unit, "price"));
                line.addProperty("img_url", str(g, "img_url"));
                line.addProperty("qty", 0);
                store().table("shop_cart").add(line);
            }
            setQty(line, Ledger.number(line, "qty") + qty);
            return null;
        });
        route("/api/order/ModifyShopCart", p -> {
            JsonObject line = cartLine(dhuser(p), p);
            double qty = Double.parseDouble(p.str("qty").isEmpty() ? "0" : p.str("qty"));
            if (line == null) {
                throw new Fail("购物车中没有该商品");
            }
            if (qty < 0) {
                throw new Fail("数量不能小于0");
            }
            setQty(line, qty);
            return null;
        });
        route("/api/order/DeleteShopCart", p -> {
            JsonObject line = cartLine(dhuser(p), p);
            if (line == null) {
                throw new Fail("购物车中没有该商品");
            }
            store().table("shop_cart").remove(line);
            return null;
        });
        route("/api/order/SearchShopCart", p -> {
            JsonObject u = dhuser(p);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject line : store().table("shop_cart")) {
                if (owned(line, u, p.str("wldwid"))) {
                    out.add(line);
                }
            }
            return Store.page(out, p.values, PAGE_SIZE);
        });
        route("/api/order/AddOrder", p -> {
            JsonObject u = dhuser(p);
            JsonObject s = shop(p.str("wldwid"));
            Set<Integer> ids = new HashSet<>();
            Matcher m = Pattern.compile("\\d+").matcher(p.str("cartid"));
            while (m.find()) {
                ids.add(Integer.parseInt(m.group()));
            }
            List<JsonObject> taken = new ArrayList<>();
            for (JsonObject line : store().table("shop_cart")) {
                if (owned(line, u, p.str("wldwid")) && ids.contains(integer(line, "id"))) {
                    taken.add(line);
                }
            }
            if (taken.isEmpty() || taken.size() != ids.size()) {
                throw new Fail("请选择提交的商品!");
            }
            if (p.str("shouhuorenName").isEmpty() || p.str("shouhuorendizhi").isEmpty()) {
                throw new Fail("请选择收货地址!");
            }
            int id = store().nextId("shop_orders", "id");
            Date now = new Date();
            JsonObject order = new JsonObject();
            order.addProperty("id", id);
            order.addProperty("dhuser_id", integer(u, "dhuser_id"));
            order.addProperty("wldwid", integer(s, "wldwid"));
            order.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(now));
            order.addProperty("code", "DD" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(now) + String.format("%04d", id));
            for (String key : new String[]{"shouhuorenName", "shouhuorendianhua", "shouhuorendizhi", "comment"}) {
                order.addProperty(key, p.str(key));
            }
            JsonArray lines = new JsonArray();
            double sum = 0;
            for (JsonObject line : taken) {
                JsonObject copy = line.deepCopy();
                copy.remove("id");
                copy.remove("dhuser_id");
                copy.remove("wldwid");
                lines.add(copy);
                sum += Ledger.number(line, "total");
            }
            order.addProperty("totalsum", Math.round(sum * 100) / 100.0);
            order.addProperty("dj_state", 2);
            order.addProperty("zhuangtai", "2");
            order.add("lines", lines);
            store().table("shop_orders").add(order);
            store().table("shop_cart").removeAll(taken);
            return null;
        });
        route("/api/order/SearchOrder", p -> {
            JsonObject u = dhuser(p);
            String state = p.str("zhuangtai");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : store().table("shop_orders")) {
                if (integer(o, "dhuser_id") == integer(u, "dhuser_id")
                        && (p.str("wldwid").isEmpty() || str(o, "wldwid").equals(p.str("wldwid")))
                        && (state.isEmpty() || state.equals("0") || str(o, "dj_state").equals(state))) {
                    JsonObject row = o.deepCopy();
                    row.remove("lines");
                    out.add(row);
                }
            }
            out.sort(Comparator.comparingInt((JsonObject o) -> integer(o, "id")).reversed());
            return Store.page(out, p.values, PAGE_SIZE);
        });
        route("/api/order/SearchOrderDetail", p -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : order(p).getAsJsonArray("lines")) {
                out.add(e.getAsJsonObject());
            }
            return out;
        });
        route("/api/order/DeleteOrder", p -> {
            JsonObject o = order(p);
            if (integer(o, "dj_state") != 1 && integer(o, "dj_state") != 2) {
                throw new Fail("订单已发货，不能删除");
            }
            store().table("shop_orders").remove(o);
            return null;
        });
        route("/api/dhuser/SearchAddressList", p -> {
            List<JsonObject> out = addresses(integer(dhuser(p), "dhuser_id"));
            out.sort(Comparator.comparingInt((JsonObject a) -> -integer(a, "is_default")));
            return out;
        });
        route("/api/dhuser/GetDefaultAddress", p -> {
            for (JsonObject a : addresses(integer(dhuser(p), "dhuser_id"))) {
                if (integer(a, "is_default") == 1) {
                    JsonObject d = new JsonObject();
                    d.addProperty("shouhuorenName", str(a, "accept_name"));
                    d.addProperty("shouhuorendianhua", str(a, "mobile"));
                    d.addProperty("shouhuorendizhi", str(a, "area") + str(a, "address"));
                    return d;
                }
            }
            throw new Fail("暂无默认地址");
        });
        route("/api/dhuser/AddAddress", p -> {
            JsonObject u = dhuser(p);
            JsonObject a = new JsonObject();
            a.addProperty("adds_id", store().nextId("shop_addresses", "adds_id"));
            a.addProperty("dhuser_id", integer(u, "dhuser_id"));
            a.addProperty("is_default", 0);
            checkAddress(p);
            store().table("shop_addresses").add(a);
            fillAddress(a, p);
            return null;
        });
        route("/api/dhuser/ModifyAddress", p -> {
            fillAddress(address(p), p);
            return null;
        });
        route("/api/dhuser/DeleteAddress", p -> {
            JsonObject a = address(p);
            store().table("shop_addresses").remove(a);
            oneDefault(integer(a, "dhuser_id"), null);
            return null;
        });
        route("/api/dhuser/SetDefaultAddress", p -> {
            JsonObject a = address(p);
            oneDefault(integer(a, "dhuser_id"), a);
            return null;
        });
        // The app takes data as a string of JSON (it removes every backslash, then parses it).
        route("/api/dhuser/GetAddressArea", p -> StubServer.GSON.toJson(store().table("shop_areas")));
    }

    /** The shop user: by dhuser_id when one is given, else by phone (created on first use). */
    static JsonObject dhuser(Params p) {
        String id = p.str("dhuser_id");
        JsonObject u = id.isEmpty() || id.equals("0") ? null : store().find("dhusers", "dhuser_id", id);
        String phone = p.str("phonenumber");
        if (u == null && !phone.isEmpty()) {
            u = store().find("dhusers", "phonenumber", phone);
            if (u == null) {
                u = new JsonObject();
                u.addProperty("dhuser_id", store().nextId("dhusers", "dhuser_id"));
                u.addProperty("phonenumber", phone);
                u.addProperty("nick_name", p.str("nick_name"));
                store().table("dhusers").add(u);
            }
        }
        if (u == null) {
            throw new Fail("用户不存在");
        }
        return u;
    }

    static JsonObject shop(String wldwid) {
        JsonObject s = store().find("shops", "wldwid", wldwid);
        if (s == null) {
            throw new Fail("商家不存在");
        }
        return s;
    }

    static JsonObject shopRow(JsonObject s) {
        JsonObject row = new JsonObject();
        row.addProperty("wldwid", integer(s, "wldwid"));
        for (String key : new String[]{"barcode", "wldw_Name", "wldw_comment", "wldw_tel"}) {
            row.addProperty(key, str(s, key));
        }
        return row;
    }

    static JsonObject link(JsonObject u, JsonObject s) {
        JsonObject f = new JsonObject();
        f.addProperty("dhuser_id", integer(u, "dhuser_id"));
        f.addProperty("wldwid", integer(s, "wldwid"));
        return f;
    }

    static JsonObject follow(JsonObject u, JsonObject s) {
        for (JsonObject f : store().table("shop_follows")) {
            if (integer(f, "dhuser_id") == integer(u, "dhuser_id") && integer(f, "wldwid") == integer(s, "wldwid")) {
                return f;
            }
        }
        return null;
    }

    /** Whether category id lies in the tree under (or is) category root. */
    static boolean inCategory(int id, int root) {
        for (int guard = 0; id > 0 && guard < 50; guard++) {
            if (id == root) {
                return true;
            }
            JsonObject c = store().find("shop_categories", "category_id", id);
            id = c == null ? 0 : integer(c, "par_id");
        }
        return false;
    }

    static JsonObject goods(String spid, String wldwid) {
        for (JsonObject g : store().table("shop_goods")) {
            if (str(g, "id").equals(spid) && str(g, "wldwid").equals(wldwid)) {
                return g;
            }
        }
        throw new Fail("商品不存在");
    }

    static JsonObject unit(JsonObject g, int unitid) {
        for (JsonElement e : g.getAsJsonArray("units")) {
            if (integer(e.getAsJsonObject(), "unitid") == unitid) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("商品单位不存在");
    }

    /** A goods row in its base (first) unit. */
    static JsonObject goodsRow(JsonObject g) {
        JsonObject base = g.getAsJsonArray("units").get(0).getAsJsonObject();
        JsonObject row = new JsonObject();
        row.addProperty("id", integer(g, "id"));
        for (String key : new String[]{"fullname", "spgg", "spxh", "code", "content", "img_url"}) {
            row.addProperty(key, str(g, key));
        }
        row.addProperty("price", Ledger.number(base, "price"));
        row.addProperty("unit", str(base, "unit"));
        row.addProperty("unitid", integer(base, "unitid"));
        return row;
    }

    static boolean owned(JsonObject row, JsonObject u, String wldwid) {
        return integer(row, "dhuser_id") == integer(u, "dhuser_id") && str(row, "wldwid").equals(wldwid);
    }

    static JsonObject cartLine(JsonObject u, Params p) {
        for (JsonObject line : store().table("shop_cart")) {
            if (owned(line, u, p.str("wldwid")) && str(line, "goodsid").equals(p.str("spid"))
                    && str(line, "unitid").equals(p.str("unitid"))) {
                return line;
            }
        }
        return null;
    }

    static void setQty(JsonObject line, double qty) {
        line.addProperty("qty", qty);
        line.addProperty("total", Math.round(qty * Ledger.number(line, "price") * 100) / 100.0);
    }

    static JsonObject order(Params p) {
        JsonObject u = dhuser(p);
        JsonObject o = store().find("shop_orders", "id", p.str("orderid"));
        if (o == null || !owned(o, u, p.str("wldwid"))) {
            throw new Fail("订单不存在");
        }
        return o;
    }

    static List<JsonObject> addresses(int dhuserId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store().table("shop_addresses")) {
            if (integer(a, "dhuser_id") == dhuserId) {
                out.add(a);
            }
        }
        return out;
    }

    static JsonObject address(Params p) {
        JsonObject a = store().find("shop_addresses", "adds_id", p.str("adds_id"));
        if (p.str("adds_id").isEmpty() || a == null) {
            throw new Fail("地址不存在");
        }
        return a;
    }

    static void checkAddress(Params p) {
        if (p.str("accept_name").trim().isEmpty() || p.str("mobile").trim().isEmpty() || p.str("address").trim().isEmpty()) {
            throw new Fail("请填写收货人、电话和详细地址");
        }
    }

    static JsonObject fillAddress(JsonObject a, Params p) {
        checkAddress(p);
        for (String key : new String[]{"accept_name", "mobile", "area", "address"}) {
            a.addProperty(key, p.str(key));
        }
        boolean makeDefault = p.str("is_default").equals("1");
        if (!makeDefault && integer(a, "is_default") == 1) {
            a.addProperty("is_default", 0);
        }
        oneDefault(integer(a, "dhuser_id"), makeDefault ? a : null);
        return a;
    }

    /** Makes chosen the owner's only default; with none chosen, keeps the current one or makes the first one default. */
    static void oneDefault(int dhuserId, JsonObject chosen) {
        List<JsonObject> all = addresses(dhuserId);
        if (chosen == null) {
            for (JsonObject a : all) {
                if (integer(a, "is_default") == 1) {
                    chosen = a;
                }
            }
        }
        if (chosen == null && !all.isEmpty()) {
            chosen = all.get(0);
        }
        for (JsonObject a : all) {
            a.addProperty("is_default", a == chosen ? 1 : 0);
        }
    }
}
