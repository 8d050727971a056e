/*
 * Covers the stock, money, draft, statement and "more" screens against one shared set of November
 * 2030 documents. The first Data.get() writes the records and documents into the stub server's
 * store and saves its ids under the table test_reports_step10. Every later test in the same JVM
 * reads back those ids instead of writing duplicates that would double the totals. Tests open
 * screens with open(), search by the Data's tag and poll rows with rowsAre() until the
 * asynchronous answers arrive. The warehouse and draft-delete tests add December documents of
 * their own, outside the November range.
 */
package com.valvovio.salestorage.ui.act.checkreport;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static com.valvovio.salestorage.ui.act.checkreport.ReportScreens.doc;
import static com.valvovio.salestorage.ui.act.checkreport.ReportScreens.line;
import static com.valvovio.salestorage.ui.act.checkreport.ReportScreens.login;
import static com.valvovio.salestorage.ui.act.checkreport.ReportScreens.pickDate;
import static com.valvovio.salestorage.ui.act.checkreport.ReportScreens.record;
import static com.valvovio.salestorage.ui.act.checkreport.ReportScreens.reportTab;
import static com.valvovio.salestorage.ui.act.checkreport.ReportScreens.search;
import static com.valvovio.salestorage.ui.act.checkreport.ReportScreens.started;
import static com.valvovio.salestorage.ui.act.checkreport.ReportScreens.text;
import static com.valvovio.salestorage.ui.act.checkreport.ReportScreens.waitRows;
import static com.valvovio.salestorage.ui.act.checkreport.ReportScreens.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.activity.CaptureActivity;
import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.ui.act.dowork.ClientsSelectListAvtivity;
import com.valvovio.salestorage.ui.act.dowork.SalesOrderDetailActivity;
import com.valvovio.salestorage.ui.widget.echart.EchartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** Stock and money reports, drafts, statements and "more", over documents of November 2030. */
@RunWith(AppTestRunner.class)
public class StockMoneyReportJobsTest {

    /**
     * Spans every Data document; the December documents other tests add fall outside it.
     */
    private static final String FROM = "2030-11-01", TO = "2030-11-30";

    /**
     * Made once per JVM (kept in the shared store): goods A (upper limit 5) and B (lower limit 50) in a category,
     * warehouses W1/W2, a customer and a supplier, a cash and a bank account, a fee and an income type; in November
     * 2030: purchase A 10@5 + B 10@8 (100 paid from the bank, 30 owed), sale A 4@10 (30 received in cash, 10 owed),
     * transfer B 3 W1->W2, receipt 5 in cash, loss of B 1, expense 6 from cash, income 4 into the bank, a draft sale.
     * Stock: A 6 (cost 30), B 9 (72). Profit: income 40 + 4, expense 20 + 6 + 8. Cash 29, bank -96.
     */
    static final class Data {
        /**
         * Plain instance fields, so Gson can turn a Data into a stored JSON row and back.
         */
        String tag, draftCode;
        int cat, a, b, w1, w2, customer, supplier, cash, bank;

        static Data get() {
            List<JsonObject> kept = StubServer.store().table("test_reports_step10");
            // A saved row means the set already exists; its ids and tag are returned and nothing
            // is written again.
            if (!kept.isEmpty()) {
                return StubServer.GSON.fromJson(kept.get(0), Data.class);
            }
            Data d = new Data();
            // The tag starts every name, so a search by it narrows lists to this set.
            d.tag = "S" + System.nanoTime() % 1000000;
            d.cat = record("sp", 0, true, d.tag + "类");
            // A gets upper limit 5 and the barcode tag + 69 used by the scan test; B gets lower
            // limit 50.
            d.a = record("sp", d.cat, false, d.tag + "甲", "unitname", "个", "warnUP", "5", "warnDown", "0",
                    "BarCode", d.tag + "69");
            d.b = record("sp", d.cat, false, d.tag + "乙", "unitname", "个", "warnUP", "0", "warnDown", "50");
            d.w1 = record("ck", 0, false, d.tag + "库一");
            d.w2 = record("ck", 0, false, d.tag + "库二");
            d.customer = record("wldw", 0, false, d.tag + "客户");
            d.supplier = record("wldw", 0, false, d.tag + "供应商");
            d.cash = record("yhzh", 0, false, d.tag + "现金");
            d.bank = record("yhzh", 0, false, d.tag + "银行");
            int fee = record("fylx", 0, false, d.tag + "运费");
            int income = record("srlx", 0, false, d.tag + "租金");
            // Purchase of 50 + 80 = 130 with 100 paid from the bank leaves 30 owed to the
            // supplier.
            paid(doc(5, 2, "2030-11-01", d.supplier, d.w1, 0, 0, line(d.a, 10, 5, 50), line(d.b, 10, 8, 80)), d.bank, 100);
            // Sale of 40 with 30 in cash leaves the customer owing 10; at 5 each its cost is 20.
            paid(doc(1, 2, "2030-11-05", d.customer, d.w1, 0, 0, line(d.a, 4, 10, 40)), d.cash, 30);
            // The document names w2 as ckid and w1 as OutStock_id, moving 3 B from w1 to w2
            // without changing total stock.
            doc(15, 2, "2030-11-06", 0, d.w2, 0, 0, line(d.b, 3, 8, 24)).addProperty("OutStock_id", d.w1);
            // The receipt's money line uses the cash account's id and total 5, bringing the
            // customer's balance to 10 - 5 = 5.
            money(doc(21, 2, "2030-11-07", d.customer, 0, 0, 0), d.cash, 5);
            doc(12, 2, "2030-11-08", 0, d.w1, 0, 0, line(d.b, 1, 8, 8));
            // Expense of 6 on the fee type, paid from cash: cash ends at 30 + 5 - 6 = 29.
            paid(money(doc(17, 2, "2030-11-09", 0, 0, 0, 0), fee, 6), d.cash, 6);
            // Income of 4 into the bank: bank ends at -100 + 4 = -96; profit is 40 + 4 income less
            // 20 + 8 + 6 expense, 10.
            paid(money(doc(19, 2, "2030-11-10", 0, 0, 0, 0), income, 4), d.bank, 4);
            // State 1 keeps this sale a draft, which the stock and money totals above leave out;
            // its code is kept for the draft tests.
            d.draftCode = doc(1, 1, "2030-11-11", d.customer, d.w1, 0, 0, line(d.a, 1, 10, 10)).get("code").getAsString();
            // Saved only after every document exists, so a failure on the way leaves the table
            // empty and the next call creates a new set.
            kept.add(StubServer.GSON.toJsonTree(d).getAsJsonObject());
            return d;
        }

        /**
         * Fills the sfkid and sfkTotal that doc() leaves at 0, recording the amount settled at
         * once and its account.
         */
        static JsonObject paid(JsonObject doc, int account, double amount) {
            doc.addProperty("sfkid", account);
            doc.addProperty("sfkTotal", amount);
            return doc;
        }

        /** A money line (SubmitSFKFYListBean keys) on a money document. */
        static JsonObject money(JsonObject doc, int km, double total) {
            JsonObject l = new JsonObject();
            l.addProperty("id", String.valueOf(km));
            l.addProperty("kmID", String.valueOf(km));
            l.addProperty("total", String.valueOf(total));
            JsonArray lines = new JsonArray();
            lines.add(l);
            doc.add("productData_splist", lines);
            doc.addProperty("youhuiTotal", total);
            return doc;
        }
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recyclerview_list);
    }

    /**
     * Like an exact row-count check, but each expected entry may join several pieces with &, all
     * of which must appear in row i; "乙&9个&72" needs the name, 9个 and 72.
     */
    private static boolean rowsAre(List<String> rows, String... parts) {
        if (rows.size() != parts.length) {
            return false;
        }
        for (int i = 0; i < parts.length; i++) {
            for (String part : parts[i].split("&")) {
                if (!rows.get(i).contains(part)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Sets the screen as the intent's component, so a caught started intent and a fresh empty one
     * are built the same way.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClassName("com.valvovio.salestorage", type.getName())).setup().get();
    }

    @Test
    public void stockHubShowsTotalsAndOpensItsReports() {
        login(1);
        Data.get();
        Activity main = reportTab().getActivity();
        main.findViewById(R.id.ll_kczk).performClick();
        KCReportAvtivity hub = open(KCReportAvtivity.class, started(main));
        // The hub's total depends on everything in the store, so only its 元 suffix is awaited.
        idleUntil(() -> text(hub, R.id.tv_xsze).endsWith("元"));
        hub.findViewById(R.id.rl_phb2).performClick();
        Intent movement = started(hub);
        assertEquals(JXCBDListAvtivity.class.getName(), movement.getComponent().getClassName());
        assertEquals(5, movement.getIntExtra("datetype", 0));
        hub.findViewById(R.id.rl_phb3).performClick();
        assertEquals(0, started(hub).getIntExtra("type", -1));
    }

    @Test
    public void inventoryStatusByKeywordThenIntoTheCategory() {
        login(1);
        Data d = Data.get();
        InventoryStatusListAvtivity screen = open(InventoryStatusListAvtivity.class, new Intent().putExtra("isShowScan", true));
        search(screen, d.tag);
        // At the top level the category row sums its goods: 6 + 9 = 15.
        waitRows(list(screen), r -> rowsAre(r, d.tag + "类&库存数量：15"));
        list(screen).getChildAt(0).findViewById(R.id.ll_go).performClick();
        Intent drill = started(screen);
        assertEquals(d.cat, drill.getIntExtra("aparId", 0));
        InventoryStatusListAvtivity child = open(InventoryStatusListAvtivity.class, drill);
        // Inside the category B (9 units, 72) comes before A (6 units, 30); the footer is compared
        // without decimals, so 15, 15.0 and 15.00 all pass.
        List<String> rows = waitRows(list(child), r -> rowsAre(r, d.tag + "乙&9个&72", d.tag + "甲&6个&30"));
        assertEquals("15", text(child, R.id.tv_kcbb1).replace(".00", "").replace(".0", ""));
    }

    @Test
    public void warehouseDrawerShowsThePickedWarehousesStock() {
        login(1);
        Data d = Data.get();
        // The first active, non-category warehouse in the store, which the test expects at the top
        // of the drawer's warehouse list.
        JsonObject first = StubServer.store().table("ck").stream()
                .filter(r -> Store.integer(r, "issonnum") == 0 && Store.integer(r, "isstop") != 1).findFirst().get();
        int firstId = Store.integer(first, "id");
        String name = "K" + System.nanoTime() % 1000000 + "丙";
        int spid = record("sp", 0, false, name, "unitname", "个");
        // Two type 11 documents on 2030-12-01 give a new goods 7 units (14) in that warehouse and
        // 2 (4) in another one, 9 and 18 in all.
        doc(11, 2, "2030-12-01", 0, firstId, 0, 0, line(spid, 7, 2, 14));
        doc(11, 2, "2030-12-01", 0, firstId == d.w1 ? d.w2 : d.w1, 0, 0, line(spid, 2, 2, 4));
        InventoryStatusListAvtivity screen = open(InventoryStatusListAvtivity.class, new Intent().putExtra("isShowScan", true));
        search(screen, name);
        waitRows(list(screen), r -> rowsAre(r, name + "&9个"));
        // The drawer's first warehouse with tv_sureright narrows the row to 7 units and 14 and
        // names the warehouse in tv_sieve; tv_resetright brings back 9 and 18.
        screen.findViewById(R.id.iv_list_select).performClick();
        RecyclerView warehouses = screen.findViewById(R.id.recyclerview_type1);
        assertTrue(waitRows(warehouses, r -> !r.isEmpty()).get(0).startsWith(Store.str(first, "fullname") + "|"));
        warehouses.getChildAt(0).findViewById(R.id.ll_item).performClick();
        screen.findViewById(R.id.tv_sureright).performClick();
        waitRows(list(screen), r -> rowsAre(r, name + "&7个&14"));
        assertEquals(Store.str(first, "fullname"), text(screen, R.id.tv_sieve));
        screen.findViewById(R.id.tv_resetright).performClick();
        waitRows(list(screen), r -> rowsAre(r, name + "&9个&18"));
    }

    @Test
    public void scanFindsTheGoodsByItsBarcode() {
        login(1);
        Data d = Data.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        InventoryStatusListAvtivity screen = open(InventoryStatusListAvtivity.class, new Intent().putExtra("isShowScan", true));
        // settle() lets the first load and the double-tap guard pass before the panel taps.
        ReportScreens.settle();
        screen.findViewById(R.id.tv_sieve).performClick();
        screen.findViewById(R.id.ll_bxsfl).performClick();
        screen.findViewById(R.id.tv_sure).performClick();
        screen.findViewById(R.id.iv_scan).performClick();
        Intent scan = started(screen);
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // The first child of the scanner's content holds an edit field at index 0 and a button at
        // 1; the test types A's barcode there, taps the button and feeds the scanner's result back
        // to the list.
        ViewGroup box = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) box.getChildAt(0)).setText(d.tag + "69");
        box.getChildAt(1).performClick();
        shadowOf(screen).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // The barcode matches only A: 6 units, cost 30.
        waitRows(list(screen), r -> rowsAre(r, d.tag + "甲&6个&30"));
        assertEquals("6", text(screen, R.id.tv_kcbb1).replace(".00", "").replace(".0", ""));
    }

    @Test
    public void stockMovementOfThePeriod() {
        login(1);
        Data d = Data.get();
        JXCBDListAvtivity screen = open(JXCBDListAvtivity.class,
                new Intent().putExtra("datetype", 5).putExtra("startdate", FROM).putExtra("enddate", TO));
        search(screen, d.tag);
        List<String> rows = waitRows(list(screen), r -> r.size() == 2);
        // B: 10 bought plus 3 moved in give 13, 3 moved out plus 1 lost give 4, leaving 9; A: 10
        // in, 4 sold, 6 left.
        assertTrue(rows.toString(), rowsAre(rows, d.tag + "乙&13&4&9", d.tag + "甲&10&4&6"));
    }

    @Test
    public void upperAndLowerLimitWarnings() {
        login(1);
        Data d = Data.get();
        // Type 0 lists goods over their upper limit, A at 6 over 5; type 1 those under their lower
        // limit, B at 9 under 50.
        KCSXXXWarnUpListAvtivity up = open(KCSXXXWarnUpListAvtivity.class, new Intent().putExtra("type", 0));
        search(up, d.tag);
        waitRows(list(up), r -> rowsAre(r, d.tag + "甲&6"));
        KCSXXXWarnUpListAvtivity down = open(KCSXXXWarnUpListAvtivity.class, new Intent().putExtra("type", 1));
        search(down, d.tag);
        waitRows(list(down), r -> rowsAre(r, d.tag + "乙&9&50"));
    }

    @Test
    public void receivablesAndPayablesPerPartner() {
        login(1);
        Data d = Data.get();
        Activity main = reportTab().getActivity();
        main.findViewById(R.id.ll_dwysyf).performClick();
        UnitYSYFListAvtivity screen = open(UnitYSYFListAvtivity.class, started(main));
        search(screen, d.tag);
        // The customer owes 10 - 5 = 5 and the supplier is owed 30; settle() lets the double-tap
        // guard pass before the sort taps.
        waitRows(list(screen), r -> rowsAre(r, d.tag + "客户&5", d.tag + "供应商&30"));
        ReportScreens.settle();
        screen.findViewById(R.id.ll_pxfs4).performClick();
        screen.findViewById(R.id.tv_sure).performClick();
        waitRows(list(screen), r -> rowsAre(r, d.tag + "供应商&30", d.tag + "客户&5"));
    }

    @Test
    public void profitReportAndItsIncomeBreakdown() {
        login(1);
        Data d = Data.get();
        ProfitReportAvtivity screen = open(ProfitReportAvtivity.class, new Intent());
        // Tapped before any period is picked, the breakdown receives ye 0.0.
        screen.findViewById(R.id.rl_srl1).performClick();
        assertEquals(0.0, started(screen).getDoubleExtra("ye", -1), 0);
        pickDate(screen, R.id.tv_starttime, FROM);
        pickDate(screen, R.id.tv_endtime, TO);
        screen.findViewById(R.id.tv_sure).performClick();
        // Income 40 + 4 = 44, expense 20 cost + 8 loss + 6 fee = 34, result 10.
        waitText(screen, R.id.tv_rlbb1, "44.00");
        assertEquals("34.00", text(screen, R.id.tv_rlbb2));
        assertEquals("10.00", text(screen, R.id.tv_rlbb3));
        screen.findViewById(R.id.rl_zcl2).performClick();
        Intent breakdown = started(screen);
        assertEquals("zc", breakdown.getStringExtra("from"));
        // The rl_zcl2 breakdown receives the 34 as ye and lists cost of sales, loss and fee in
        // that order.
        assertEquals(34.0, breakdown.getDoubleExtra("ye", 0), 0);
        FinancialPositionReportXJAvtivity zc = open(FinancialPositionReportXJAvtivity.class, breakdown);
        waitRows(list(zc), r -> rowsAre(r, "销售成本&20", "报损&8", d.tag + "运费&6"));
    }

    @Test
    public void financialPositionAndItsCashAccounts() {
        login(1);
        Data d = Data.get();
        FinancialPositionReportAvtivity screen = open(FinancialPositionReportAvtivity.class, new Intent());
        pickDate(screen, R.id.tv_starttime, FROM);
        pickDate(screen, R.id.tv_endtime, TO);
        screen.findViewById(R.id.tv_sure).performClick();
        waitText(screen, R.id.tv_rlbb1, "39.00");
        assertEquals("106.00", text(screen, R.id.tv_rlbb2));
        screen.findViewById(R.id.rl_srl1).performClick();
        Intent cash = started(screen);
        assertEquals("xj", cash.getStringExtra("from"));
        FinancialPositionReportXJAvtivity accounts = open(FinancialPositionReportXJAvtivity.class, cash);
        List<String> rows = waitRows(list(accounts), r -> r.stream().anyMatch(s -> s.contains(d.tag + "现金")));
        // Only the cash account row is traced: 30 received + 5 receipt - 6 expense = 29.
        assertTrue(rows.toString(), rows.stream().anyMatch(s -> s.contains(d.tag + "现金") && s.contains("29")));
    }

    @Test
    public void j23to25SalesAndProfitAnalysisOfAMonthWithTheirCharts() {
        login(1);
        Data.get();
        OperatingConditionReportNewAvtivity hub = open(OperatingConditionReportNewAvtivity.class, new Intent().putExtra("datetype", 1));
        hub.findViewById(R.id.rl_xsfx).performClick();
        Intent xs = started(hub);
        assertEquals(1, xs.getIntExtra("datetype", -1));
        OperatingConditionReportXSAvtivity sales = open(OperatingConditionReportXSAvtivity.class,
                new Intent().putExtra("datetype", 1).putExtra("sdate", "2030-11"));
        // Each poll moves the main looper's clock on by 100 ms, so posts delayed on the screen
        // run, until the total reads 40.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return text(sales, R.id.tv_rlbb2).equals("40");
        });
        // One signed sale in the month, 40 of sales, margin 40 - 20 = 20; the draft is not
        // counted.
        assertEquals("1", text(sales, R.id.tv_rlbb1));
        assertEquals("20", text(sales, R.id.tv_rlbb3));
        EchartView chart = sales.findViewById(R.id.lineChart);
        assertEquals("file:///android_asset/echarts/index.html", shadowOf(chart).getLastLoadedUrl());
        // Firing onPageFinished by hand makes the chart evaluate its loadEcharts script, whose
        // days run to 30日, November's last.
        shadowOf(chart).getWebViewClient().onPageFinished(chart, shadowOf(chart).getLastLoadedUrl());
        String js = shadowOf(chart).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("loadEcharts(") && js.contains("销售总额") && js.contains("30日"));

        OperatingConditionReportLRAvtivity profit = open(OperatingConditionReportLRAvtivity.class,
                new Intent().putExtra("datetype", 1).putExtra("sdate", "2030-11"));
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Profit of the month: 44 - 34 = 10.
            return text(profit, R.id.tv_rlbb3).equals("10");
        });
        assertEquals("收入(元)", text(profit, R.id.tv_rlbbtip1));
    }

    @Test
    public void draftShowsAndOpensItsDetail() {
        login(1);
        Data d = Data.get();
        DraftOrderListAvtivity screen = open(DraftOrderListAvtivity.class, new Intent());
        search(screen, d.draftCode);
        // The draft row shows its code, the customer, 10 and the sale's type name.
        waitRows(list(screen), r -> rowsAre(r, d.draftCode + "&" + d.tag + "客户&10&销售单"));
        list(screen).getChildAt(0).findViewById(R.id.ll_item).performClick();
        Intent detail = started(screen);
        assertEquals(SalesOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("djType", 0));
    }

    @Test
    public void draftDeletedFromItsDetailLeavesTheListAndASignedOneOffersNoDelete() {
        login(1);
        Data d = Data.get();
        // A second draft on 2030-12-02 with a code of its own, so deleting it leaves the shared
        // draft and the November totals alone.
        JsonObject draft = doc(1, 1, "2030-12-02", d.customer, d.w1, 0, 0, line(d.a, 1, 10, 10));
        draft.addProperty("code", d.tag + "-DEL");
        DraftOrderListAvtivity screen = open(DraftOrderListAvtivity.class, new Intent());
        search(screen, d.tag + "-DEL");
        waitRows(list(screen), r -> rowsAre(r, d.tag + "-DEL"));
        list(screen).getChildAt(0).findViewById(R.id.ll_item).performClick();
        SalesOrderDetailActivity detail = open(SalesOrderDetailActivity.class, started(screen));
        waitText(detail, R.id.tv_no, d.tag + "-DEL");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_sc).getVisibility());
        // tv_sc and then the dialog's iv_right delete the draft and close the detail; the list
        // screen then drops its RecyclerView for the empty-state text, and the dj row is gone from
        // the store.
        detail.findViewById(R.id.tv_sc).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_right).performClick();
        idleUntil(detail::isFinishing);
        idleUntil(() -> list(screen) == null);
        List<TextView> shown = new ArrayList<>();
        ReportScreens.collect(screen.getWindow().getDecorView(), TextView.class, shown);
        assertTrue(shown.stream().anyMatch(t -> t.getText().toString().startsWith("暂无数据")));
        assertEquals(null, StubServer.store().find("dj", "id", draft.get("id").getAsInt()));

        // A signed document (state 2) opened directly; its detail is expected to hide both tv_sc
        // and tv_xg.
        JsonObject signed = doc(4, 2, "2030-12-02", d.customer, d.w1, 0, 0, line(d.a, 1, 10, 10));
        SalesOrderDetailActivity signedDetail = open(SalesOrderDetailActivity.class, new Intent()
                .putExtra("aparId", signed.get("id").getAsInt()).putExtra("djType", 4).putExtra("from", "cg"));
        waitText(signedDetail, R.id.tv_no, signed.get("code").getAsString());
        assertEquals(View.GONE, signedDetail.findViewById(R.id.tv_sc).getVisibility());
        assertEquals(View.GONE, signedDetail.findViewById(R.id.tv_xg).getVisibility());
    }

    @Test
    public void statementOfAPartner() {
        login(1);
        Data d = Data.get();
        CheckBillActivity query = open(CheckBillActivity.class, new Intent());
        ReportScreens.settle();
        query.findViewById(R.id.tv_submit).performClick();
        // Submitting with no partner picked only shows this toast.
        assertEquals("请选择往来单位", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        query.findViewById(R.id.rl_clients).performClick();
        Intent pick = started(query);
        assertEquals(ClientsSelectListAvtivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(query).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("clientId", String.valueOf(d.customer)).putExtra("clientName", d.tag + "客户"));
        pickDate(query, R.id.rl_date_start, FROM);
        pickDate(query, R.id.rl_date_end, TO);
        // Settling again keeps the second submit from falling inside the double-tap guard's half
        // second.
        ReportScreens.settle();
        query.findViewById(R.id.tv_submit).performClick();
        CheckBillListNewActivity result = open(CheckBillListNewActivity.class, started(query));
        ListView rows = result.findViewById(R.id.lv_list);
        // Four entries: opening 0, the sale of 40 with 30 received leaving 10, the receipt of 5,
        // closing 10 - 5 = 5.
        idleUntil(() -> rows.getAdapter().getCount() == 4);
        assertEquals("期初余额：0", rows.getAdapter().getItem(0));
        assertTrue(rows.getAdapter().getItem(1).toString().contains("销售单 金额：40 收付：30 余额：10"));
        assertTrue(rows.getAdapter().getItem(2).toString().contains("收款单 金额：5"));
        assertEquals("期末余额：5", rows.getAdapter().getItem(3));
    }

    @Test
    public void moreReturnsNumberAccountAmountsAndRemarks() {
        login(1);
        AddSalesMoreActivity more = open(AddSalesMoreActivity.class, new Intent().putExtra("djtype", 1)
                .putExtra("sfkid", "3").putExtra("sfkname", "现金账户").putExtra("sfkTotal", "12").putExtra("code", "NO-1")
                .putExtra("comment", "附言").putExtra("summery", "备注").putExtra("dep_id", 0));
        assertEquals("NO-1", text(more, R.id.tv_djbh));
        more.findViewById(R.id.iv_search).performClick();
        // iv_search replaces NO-1 with a newly fetched number, which starts with XSD- for djtype
        // 1.
        idleUntil(() -> text(more, R.id.tv_djbh).startsWith("XSD-"));
        more.findViewById(R.id.tv_submit).performClick();
        // Submitting returns RESULT_OK with the account, amount and remarks as they were passed
        // in.
        Intent back = shadowOf(more).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(more).getResultCode());
        assertEquals("现金账户", back.getStringExtra("sfkname"));
        assertEquals("3", back.getStringExtra("sfkid"));
        assertEquals("12", back.getStringExtra("sfkTotal"));
        assertEquals("附言", back.getStringExtra("comment"));
    }
}
