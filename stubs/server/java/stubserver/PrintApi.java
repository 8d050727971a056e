// Stand-in for the app's backend, for running and testing here: stocktakes, the print data of a document, remote print
// jobs, the document drawn as a JPEG, and print styles per document type.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static stubserver.Ledger.number;
import static stubserver.Store.integer;
import static stubserver.Store.str;
import static stubserver.StubServer.route;
import static stubserver.StubServer.store;

class PrintApi {

    static final String[] NAMES = {"1:销售单", "2:销售退货单", "4:销售订单", "5:进货单", "6:进货退货单", "8:进货订单", "10:其它出库单",
            "11:其它入库单", "12:报损单", "13:报溢单", "14:成本调价单", "15:同价调拨单", "16:变价调拨单", "59:获赠单", "60:赠送单"};

    static String typeName(int djtype) {
        for (String n : NAMES) {
            if (n.startsWith(djtype + ":")) {
                return n.substring(n.indexOf(':') + 1);
            }
        }
        return "单据";
    }

    static void register() {
        route("/api/Product/SaveDj_pdd_V1", p -> String.valueOf(DocumentApi.save(p.values, "pdd")));
        route("/api/Product/SearchZyw_PddHistoryInfo", p -> {
            List<JsonObject> out = new ArrayList<>();
            String kw = p.str("eddw").trim();
            String from = p.str("startdate").trim();
            String to = p.str("enddate").trim();
            for (JsonObject d : store().table("pdd")) {
                String date = Ledger.date(d);
                if (RecordApi.matches(d, kw, "code", "ckname", "summery") && (from.isEmpty() || date.compareTo(from) >= 0)
                        && (to.isEmpty() || date.compareTo(to) <= 0)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", integer(d, "id"));
                    o.addProperty("djType", integer(d, "djtype"));
                    o.addProperty("date", date);
                    o.addProperty("ckName", str(d, "ckname"));
                    o.addProperty("name", str(d, "code"));
                    o.addProperty("summery", str(d, "summery"));
                    out.add(0, o);
                }
            }
            return Store.page(out, p.values, DocumentApi.PAGE);
        });
        route("/api/Product/SearchDjcg_pdd_Djdetail", p -> {
            JsonObject d = DocumentApi.doc("pdd", integer(p.values, "apar_id"));
            JsonObject h = new JsonObject();
            for (String[] k : new String[][]{{"id", "id"}, {"djtype", "djtype"}, {"jsrID", "jsrid"}, {"ckID", "ckid"}, {"dep_id", "dep_id"}, {"dj_state", "dj_state"}}) {
                h.addProperty(k[0], integer(d, k[1]));
            }
            for (String[] k : new String[][]{{"jsrName", "jsrname"}, {"ckName", "ckname"}, {"summery", "summery"}, {"code", "code"}, {"comment", "comment"}}) {
                h.addProperty(k[0], str(d, k[1]));
            }
            h.addProperty("date", Ledger.date(d));
            h.addProperty("zdrName", DocumentApi.maker(d));
            h.addProperty("bmName", ReportApi.name("bm", integer(d, "dep_id"), ""));
            JsonArray sp = new JsonArray();
            int i = 0;
            for (JsonObject l : Ledger.lines(d)) {
                JsonObject goods = store().find("sp", "id", integer(l, "id"));
                JsonObject s = new JsonObject();
                s.addProperty("id", str(l, "id"));
                s.addProperty("orderid", String.valueOf(++i));
                s.addProperty("spCode", goods == null ? "" : str(goods, "code"));
                s.addProperty("spName", goods == null ? str(l, "spName") : str(goods, "fullname"));
                s.addProperty("spgg", str(l, "spgg"));
                s.addProperty("spxh", str(l, "spxh"));
                s.addProperty("qty", number(l, "qty"));
                s.addProperty("unitid", str(l, "unitid").isEmpty() ? "1" : str(l, "unitid"));
                s.addProperty("unitName", str(l, "unit"));
                s.addProperty("goodspc", integer(l, "goodspc"));
                for (String k : new String[]{"ph", "outdate", "yxqdate"}) {
                    s.addProperty(k, str(l, k));
                }
                s.addProperty("img_url", goods == null ? "" : str(goods, "img_url"));
                sp.add(s);
            }
            JsonObject out = new JsonObject();
            out.add("productData", h);
            out.add("sp", sp);
            return out;
        });
        route("/api/Product/DeleteDjcgReport_pdd", p -> {
            store().table("pdd").remove(DocumentApi.doc("pdd", integer(p.values, "djid")));
            return "";
        });
        route("/api/Product/SearchDJPrintInfo", p -> printInfo(DocumentApi.doc("dj", integer(p.values, "apar_id"))));
        route("/api/Product/Print_YC_Dj", p -> {
            JsonObject job = new JsonObject();
            job.addProperty("dj_id", integer(DocumentApi.doc("dj", integer(p.values, "dj_id")), "id"));
            job.addProperty("user_id", p.str("user_id"));
            job.addProperty("time", System.currentTimeMillis());
            store().table("printjobs").add(job);
            return "";
        });
        route("/api/Product/SearchXsd_Image", p -> {
            JsonObject d = DocumentApi.doc("dj", integer(p.values, "id"));
            String path = "files/dj/" + str(d, "code") + ".jpeg";
            StubServer.publish("/" + path, image(d));
            return path;
        });
        route("/api/Product/get_print_style", p -> styles(integer(p.values, "djtype")));
        route("/api/Product/update_printstyle_default", p -> {
            JsonObject style = style(integer(p.values, "id"));
            for (JsonObject s : styles(integer(style, "djtype"))) {
                s.addProperty("isDefault", s == style);
            }
            return "";
        });
        route("/api/Product/update_printstyle_remark", p -> {
            JsonObject style = style(integer(p.values, "id"));
            for (String k : new String[]{"title", "row1", "row2", "row3"}) {
                style.addProperty(k, p.str(k));
            }
            return "";
        });
    }

    static JsonObject style(int id) {
        JsonObject s = store().find("printstyles", "ID", id);
        if (s == null) {
            throw new StubServer.Fail("打印样式不存在");
        }
        return s;
    }

    /** The styles of the document type: a 58 mm and an 80 mm ticket, the first the default (isDefault a JSON boolean, as PrintStyleListBean has it), made when first asked for. */
    static List<JsonObject> styles(int djtype) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (PrintApi.class) {
            for (JsonObject s : store().table("printstyles")) {
                if (integer(s, "djtype") == djtype) {
                    out.add(s);
                }
            }
            if (out.isEmpty()) {
                for (String width : new String[]{"58mm", "80mm"}) {
                    JsonObject s = new JsonObject();
                    s.addProperty("ID", store().nextId("printstyles", "ID"));
                    s.addProperty("djtype", djtype);
                    s.addProperty("printname", typeName(djtype) + width + "小票");
                    s.addProperty("printURL", "");
                    s.addProperty("title", typeName(djtype));
                    s.addProperty("row1", "");
                    s.addProperty("row2", "");
                    s.addProperty("row3", "");
                    s.addProperty("isDefault", out.isEmpty());
                    store().table("printstyles").add(s);
                    out.add(s);
                }
            }
        }
        return out;
    }

    static String num(double v) {
        return Store.str(numberObject(v), "v");
    }

    static JsonObject numberObject(double v) {
        JsonObject o = new JsonObject();
        o.addProperty("v", ReportApi.round(v));
        return o;
    }

    /** DjPrintInfoBean: the default style's title, the company, the lines; amounts as numeric strings. */
    static JsonObject printInfo(JsonObject d) {
        JsonObject style = null;
        for (JsonObject s : styles(integer(d, "djtype"))) {
            style = s.get("isDefault").getAsBoolean() ? s : style;
        }
        JsonObject o = new JsonObject();
        o.addProperty("djname", style == null || str(style, "title").isEmpty() ? typeName(integer(d, "djtype")) : str(style, "title"));
        o.addProperty("code", str(d, "code"));
        o.addProperty("date", Ledger.date(d));
        o.addProperty("dwName", str(d, "khname"));
        o.addProperty("summery", str(d, "summery"));
        o.addProperty("TotalSum", num(number(d, "youhuiTotal")));
        JsonObject sys = new JsonObject();
        sys.addProperty("dwqm", str(store().obj("company"), "userdwname"));
        sys.addProperty("dwdz", style != null && !str(style, "row3").isEmpty() ? str(style, "row3") : str(store().obj("siteconfig"), "_webaddress"));
        sys.addProperty("dhhm", style != null && !str(style, "row2").isEmpty() ? str(style, "row2") : str(store().obj("siteconfig"), "_webtel"));
        sys.addProperty("dwbz", style == null ? "" : str(style, "row1"));
        o.add("systemvalue", sys);
        JsonArray lines = new JsonArray();
        for (JsonObject l : Ledger.lines(d)) {
            JsonObject goods = store().find("sp", "id", integer(l, "id"));
            JsonObject x = new JsonObject();
            x.addProperty("spName", goods == null ? str(l, "spName") : str(goods, "fullname"));
            x.addProperty("qty", num(number(l, "qty")));
            x.addProperty("discountprice", num(number(l, "discountprice")));
            x.addProperty("discounttotal", num(number(l, "discounttotal")));
            lines.add(x);
        }
        o.add("djdata_detaillist", lines);
        return o;
    }

    /** The document drawn as a JPEG: header, one row per line, total. */
    static byte[] image(JsonObject d) throws java.io.IOException {
        JsonObject info = printInfo(d);
        List<String> rows = new ArrayList<>();
        rows.add(str(info, "djname") + "  " + str(info, "code"));
        rows.add("日期: " + str(info, "date") + "  单位: " + str(info, "dwName"));
        for (com.google.gson.JsonElement e : info.getAsJsonArray("djdata_detaillist")) {
            JsonObject l = e.getAsJsonObject();
            rows.add(str(l, "spName") + "  " + str(l, "qty") + " x " + str(l, "discountprice") + " = " + str(l, "discounttotal"));
        }
        rows.add("合计: " + str(info, "TotalSum"));
        BufferedImage img = new BufferedImage(600, 40 + rows.size() * 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 18));
        for (int i = 0; i < rows.size(); i++) {
            g.drawString(rows.get(i), 20, 35 + i * 30);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpeg", out);
        return out.toByteArray();
    }
}
