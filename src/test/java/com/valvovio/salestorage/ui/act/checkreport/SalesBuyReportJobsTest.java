/*
 * Drives the sales and purchase report screens end to end against documents written straight into
 * the stub server's store. Each test logs in and builds a Data for its own month of 2030. It then
 * either walks from the main screen's report tab into the summary screen through summary(), or
 * starts a ranking or detail screen directly with the Data's period extras. Lists are read as
 * joined row texts and polled with waitRows until order() or a size check holds, so assertions
 * wait for the screens' asynchronous answers. The tag in every record name lets a keyword search
 * narrow the shared tables to one test's records.
 */
package com.valvovio.salestorage.ui.act.checkreport;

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
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.ui.act.recorddata.ckxx.CKXXListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.CommodityInformationListAvtivity;
import com.valvovio.salestorage.ui.act.recorddata.UnitInformationListAvtivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

/** Sales and purchase summaries, rankings and detail summaries over documents of 2030. */
@RunWith(AppTestRunner.class)
public class SalesBuyReportJobsTest {

    /**
     * Two goods (in one category), two partners, warehouses, staff and departments, and in a month of 2030 of its own
     * (days 1-20): purchases 5/6 and sales 1/2 between them, plus one sale on day 25 outside the range.
     * Sales (after discount): A 30 + 24 - 10 = 44, B 27; partner 1 47, partner 2 24; cost at the moving average 40.
     * Purchases: A 50 + 70 = 120, B 80 - 16 = 64; partner 1 114, partner 2 70.
     */
    static class Data {
        /**
         * At most six digits of the nanosecond clock; every record name starts with it, so
         * searching by the tag hides rows that other tests left in the shared store.
         */
        final String tag = "R" + System.nanoTime() % 1000000;
        final String month, from, to;
        /**
         * Field initializers run before the constructor body, so all records exist when doc()
         * looks up their names; a and b take cat as parent, which the category drill-down relies
         * on.
         */
        final int cat = record("sp", 0, true, tag + "类");
        final int a = record("sp", cat, false, tag + "甲", "unitname", "个", "gg", "G1");
        final int b = record("sp", cat, false, tag + "乙", "unitname", "个", "gg", "G2");
        final int p1 = record("wldw", 0, false, tag + "客一"), p2 = record("wldw", 0, false, tag + "客二");
        final int w1 = record("ck", 0, false, tag + "库一"), w2 = record("ck", 0, false, tag + "库二");
        final int z1 = record("zy", 0, false, tag + "员一"), z2 = record("zy", 0, false, tag + "员二");
        final int d1 = record("bm", 0, false, tag + "部一"), d2 = record("bm", 0, false, tag + "部二");

        /** month 1-10 of 2030, one per test (the stock and money report tests use 11 and 12). */
        Data(int m) {
            // Each test passes a different m, so no two tests share a month and their period
            // totals cannot mix; from and to cover days 1 to 20.
            month = String.format("2030-%02d", m);
            from = month + "-01";
            to = month + "-20";
            // Types 5 and 6 are the purchases, 1 and 2 the sales; each document uses either the
            // p1/w1/z1/d1 set or the p2/w2/z2/d2 set, which is why all four entity rankings expect
            // the same two amounts.
            doc(5, 2, month + "-01", p1, w1, z1, d1, line(a, 10, 5, 50), line(b, 10, 8, 80));
            // The type 6 document is taken off: B purchases come to 80 - 16 = 64 and partner 1 to
            // 50 + 80 - 16 = 114.
            doc(6, 2, month + "-02", p1, w1, z1, d1, line(b, 2, 8, 16));
            doc(5, 2, month + "-03", p2, w2, z2, d2, line(a, 10, 7, 70));
            // B's line totals 30 but its discounted amount is 27, so the reports go by
            // discounttotal: sales are 30 + 27 + 24 - 10 = 71.
            doc(1, 2, month + "-10", p1, w1, z1, d1, line(a, 3, 10, 30), line(b, 2, 15, 27));
            doc(1, 2, month + "-11", p2, w2, z2, d2, line(a, 2, 12, 24));
            // The type 2 sale is subtracted, so A nets 3 + 2 - 1 = 4 units and 44. At the moving
            // average A costs (50 + 70) / 20 = 6 and B 8, so cost is 4 × 6 + 2 × 8 = 40, margin
            // 31, rate 31 / 71 = 43.66%.
            doc(2, 2, month + "-12", p1, w1, z1, d1, line(a, 1, 10, 10));
            // Day 25 lies past to, so it counts only when a range has no end date, as the reset
            // test shows with partner 2's 24 + 100 = 124.
            doc(1, 2, month + "-25", p2, w2, z2, d2, line(b, 1, 100, 100));
        }

        /**
         * Carries datetype 5 with the Data's from and to, the same extras the summary screen hands
         * its ranking screens, so a screen started this way opens on the test's own period.
         */
        Intent period(Class<?> screen) {
            return new Intent().setClassName("com.valvovio.salestorage", screen.getName())
                    .putExtra("datetype", 5).putExtra("startdate", from).putExtra("enddate", to);
        }
    }

    /**
     * Taps the purchase entry when row is "buy" and the sales entry for any other value, builds
     * the report from the intent that tap started, then opens ll_gd, picks from and to and
     * confirms. Each call builds a fresh MainActivity through reportTab().
     */
    private static SalesReportAvtivity summary(String row, Data d) {
        Activity main = reportTab().getActivity();
        main.findViewById(row.equals("buy") ? R.id.ll_cgbb : R.id.ll_xsbb).performClick();
        Intent open = started(main);
        SalesReportAvtivity report = Robolectric.buildActivity(SalesReportAvtivity.class, open).setup().get();
        report.findViewById(R.id.ll_gd).performClick();
        pickDate(report, R.id.tv_starttime, d.from);
        pickDate(report, R.id.tv_endtime, d.to);
        report.findViewById(R.id.tv_sure).performClick();
        return report;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recyclerview_list);
    }

    /**
     * True only when the list shows exactly as many rows as names and row i contains names[i];
     * containment lets the rest of a row vary, while a wrong count fails even if the named rows
     * appear.
     */
    private static boolean order(List<String> rows, String... names) {
        if (rows.size() != names.length) {
            return false;
        }
        for (int i = 0; i < names.length; i++) {
            if (!rows.get(i).contains(names[i])) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void salesSummaryOverTheDrawerPeriodAndItsRankingRows() {
        login(1);
        Data d = new Data(1);
        SalesReportAvtivity report = summary("sales", d);
        // The figures arrive asynchronously, so the total is awaited first and the rest read
        // afterwards; 2笔 counts the two type 1 documents in range, and 31.00 is 71 minus 40 of
        // cost.
        waitText(report, R.id.tv_xsze, "71.00元");
        assertEquals("2笔", text(report, R.id.tv_xsbs));
        assertEquals("31.00元", text(report, R.id.tv_xsml));
        assertEquals("43.66%", text(report, R.id.tv_mll));
        assertEquals(d.tag + "甲", text(report, R.id.tv_cp1));
        assertEquals("44.0元", text(report, R.id.tv_price1));
        assertEquals(d.tag + "客一", text(report, R.id.tv_cp2));
        assertEquals("47.0元", text(report, R.id.tv_price2));

        // The ranking must receive the drawer's period: datetype 5 with the picked dates rather
        // than the screen's default.
        report.findViewById(R.id.rl_phb1).performClick();
        Intent ranking = started(report);
        assertEquals(SalesReportMerchandiseRankingListAvtivity.class.getName(), ranking.getComponent().getClassName());
        assertEquals(5, ranking.getIntExtra("datetype", 0));
        assertEquals(d.from, ranking.getStringExtra("startdate"));
        assertEquals(d.to, ranking.getStringExtra("enddate"));
        report.findViewById(R.id.rl_phb6).performClick();
        assertEquals(SalesReportMXHZListAvtivity.class.getName(), started(report).getComponent().getClassName());

        // ll_qb leaves the drawer range; the total only has to move off 71.00, because the shared
        // store holds other months' documents and the new sum is not fixed.
        report.findViewById(R.id.ll_qb).performClick();
        AppTestRunner.idleUntil(() -> !text(report, R.id.tv_xsze).equals("71.00元"));
    }

    @Test
    public void purchaseSummaryOverTheDrawerPeriod() {
        login(1);
        Data d = new Data(2);
        SalesReportAvtivity report = summary("buy", d);
        // 184 = 120 of A plus 64 of B after the return.
        waitText(report, R.id.tv_xsze, "184.00元");
        assertEquals("采购报表", text(report, R.id.tv_title));
        assertEquals("2笔", text(report, R.id.tv_cgbs));
        assertEquals(d.tag + "甲", text(report, R.id.tv_cp1));
        assertEquals("120.0元", text(report, R.id.tv_price1));
        assertEquals(d.tag + "客一", text(report, R.id.tv_cp2));
        assertEquals("114.0元", text(report, R.id.tv_price2));
        report.findViewById(R.id.rl_phb2).performClick();
        Intent ranking = started(report);
        assertEquals(BuyReportClientsRankingListAvtivity.class.getName(), ranking.getComponent().getClassName());
        assertEquals(d.from, ranking.getStringExtra("startdate"));
    }

    @Test
    public void goodsSalesRankingOrdersSortsSearchesAndDrillsIntoACategory() {
        login(1);
        Data d = new Data(3);
        Activity screen = Robolectric.buildActivity(SalesReportMerchandiseRankingListAvtivity.class,
                d.period(SalesReportMerchandiseRankingListAvtivity.class)).setup().get();
        // search() settles first, so the first load and the double-tap guard have passed before
        // the tag is sent.
        search(screen, d.tag);
        List<String> rows = waitRows(list(screen), r -> order(r, d.tag + "甲", d.tag + "乙"));
        // Row A: 4 units, 44 after discount, cost 4 × 6 = 24.0, margin 20; the trailing | checks
        // 44 and 20 are whole fields, not the start of longer numbers.
        assertTrue(rows.get(0), rows.get(0).contains("销售数量：4个") && rows.get(0).contains("折后金额：44|"));
        assertTrue(rows.get(0), rows.get(0).contains("成本金额：24.0") && rows.get(0).contains("销售毛利：20|"));
        // Footer totals: 4 + 2 = 6 units and 71.00.
        assertEquals("6.00", text(screen, R.id.tv_kcbb1));
        assertEquals("71.00", text(screen, R.id.tv_kcbb2));

        // ll_pxfs1 with tv_sure re-sorts, putting B (27) before A (44).
        screen.findViewById(R.id.ll_pxfs1).performClick();
        screen.findViewById(R.id.tv_sure).performClick();
        waitRows(list(screen), r -> order(r, d.tag + "乙", d.tag + "甲"));

        // ll_bxsfl shows category rows; the single category row's ll_go opens this screen again
        // with the category id as aparId, and that child lists A and B.
        screen.findViewById(R.id.ll_bxsfl).performClick();
        screen.findViewById(R.id.tv_sure).performClick();
        waitRows(list(screen), r -> order(r, d.tag + "类"));
        list(screen).getChildAt(0).findViewById(R.id.ll_go).performClick();
        Intent drill = started(screen);
        assertEquals(d.cat, drill.getIntExtra("aparId", 0));
        Activity child = Robolectric.buildActivity(SalesReportMerchandiseRankingListAvtivity.class, drill).setup().get();
        waitRows(list(child), r -> order(r, d.tag + "甲", d.tag + "乙"));
    }

    @Test
    public void j4to7SalesRankingsByPartnerStaffWarehouseDepartment() {
        login(1);
        Data d = new Data(4);
        // Each entry pairs a screen with the name part its rows carry; every screen expects its 一
        // record at 47 and 二 record at 24, with 71.00 in total.
        Object[][] screens = {{SalesReportClientsRankingListAvtivity.class, "客"}, {SalesReportZYListAvtivity.class, "员"},
                {SalesReportCKListAvtivity.class, "库"}, {SalesReportBMListAvtivity.class, "部"}};
        for (Object[] s : screens) {
            Class<? extends Activity> type = (Class<? extends Activity>) s[0];
            Activity screen = Robolectric.buildActivity(type, d.period(type)).setup().get();
            search(screen, d.tag);
            List<String> rows = waitRows(list(screen), r -> order(r, d.tag + s[1] + "一", d.tag + s[1] + "二"));
            assertTrue(type + " " + rows, rows.get(0).contains("47") && rows.get(1).contains("24"));
            assertEquals("71.00", text(screen, R.id.tv_kcbb2));
        }
    }

    @Test
    public void resetDatesAreNotSentWithTheNextRange() {
        login(1);
        Data d = new Data(10);
        Activity screen = Robolectric.buildActivity(SalesReportClientsRankingListAvtivity.class,
                d.period(SalesReportClientsRankingListAvtivity.class)).setup().get();
        search(screen, d.tag);
        waitRows(list(screen), r -> order(r, d.tag + "客一", d.tag + "客二"));
        // With both ends on day 11 only partner 2's 24 remains, so partner 2 moves to the top.
        pickDate(screen, R.id.tv_startdate, d.month + "-11");
        pickDate(screen, R.id.tv_enddate, d.month + "-11");
        screen.findViewById(R.id.tv_sure).performClick();
        waitRows(list(screen), r -> order(r, d.tag + "客二", d.tag + "客一"));
        // tv_reset clears both dates and only a start date is picked again; day 25's 100 then
        // joins partner 2, which shows the cleared end date is not sent.
        screen.findViewById(R.id.tv_reset).performClick();
        pickDate(screen, R.id.tv_startdate, d.month + "-10");
        screen.findViewById(R.id.tv_sure).performClick();
        // from day 10 on, with no end date: partner 2 24 + 100 (day 25), partner 1 47
        List<String> rows = waitRows(list(screen), r -> order(r, d.tag + "客二", d.tag + "客一") && r.get(0).contains("124"));
        assertTrue(rows.get(1), rows.get(1).contains("47"));
    }

    @Test
    public void salesDetailSummaryFilteredByPartnerThenGoods() {
        login(1);
        Data d = new Data(5);
        SalesReportMXHZListAvtivity screen = Robolectric.buildActivity(SalesReportMXHZListAvtivity.class,
                d.period(SalesReportMXHZListAvtivity.class)).setup().get();
        // Four sale lines fall in days 1-20: A and B on day 10, A on day 11 and the type 2 A on
        // day 12.
        waitRows(list(screen), r -> r.size() == 4);

        screen.findViewById(R.id.tv_wldw).performClick();
        Intent pick = started(screen);
        assertEquals(UnitInformationListAvtivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("select", pick.getStringExtra("from"));
        // The pick screen's answer is handed back directly, with the partner id as a string under
        // wldw_id.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("wldw_id", String.valueOf(d.p1)).putExtra("wldw_name", d.tag + "客一"));
        screen.findViewById(R.id.tv_sure).performClick();
        // Partner 1 keeps its three lines of days 10 and 12.
        List<String> rows = waitRows(list(screen), r -> r.size() == 3);
        assertTrue(rows.toString(), rows.stream().allMatch(r -> r.contains(d.tag + "客一")));

        screen.findViewById(R.id.tv_spxx).performClick();
        pick = started(screen);
        assertEquals(CommodityInformationListAvtivity.class.getName(), pick.getComponent().getClassName());
        // The goods filter adds to the partner filter, leaving only partner 1's day 10 B line.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("sp_id", String.valueOf(d.b)).putExtra("sp_name", d.tag + "乙"));
        screen.findViewById(R.id.tv_sure).performClick();
        rows = waitRows(list(screen), r -> r.size() == 1);
        assertTrue(rows.get(0), rows.get(0).contains(d.tag + "乙"));
    }

    @Test
    public void goodsPurchaseRankingOrdersAndSorts() {
        login(1);
        Data d = new Data(6);
        Activity screen = Robolectric.buildActivity(BuyReportMerchandiseRankingListAvtivity.class,
                d.period(BuyReportMerchandiseRankingListAvtivity.class)).setup().get();
        search(screen, d.tag);
        waitRows(list(screen), r -> order(r, d.tag + "甲", d.tag + "乙"));
        // 28 = 10 + 10 - 2 + 10 purchased units; 184.00 is the purchase total.
        assertEquals("28.00", text(screen, R.id.tv_kcbb1));
        assertEquals("184.00", text(screen, R.id.tv_kcbb2));
        screen.findViewById(R.id.iv_list_select).performClick();
        // ll_pxfs3 with tv_sure, in the panel iv_list_select opens, puts B (64) before A (120).
        screen.findViewById(R.id.ll_pxfs3).performClick();
        screen.findViewById(R.id.tv_sure).performClick();
        waitRows(list(screen), r -> order(r, d.tag + "乙", d.tag + "甲"));
    }

    @Test
    public void j10to13PurchaseRankingsByPartnerStaffWarehouseDepartment() {
        login(1);
        Data d = new Data(7);
        Object[][] screens = {{BuyReportClientsRankingListAvtivity.class, "客"}, {BuyReportZYListAvtivity.class, "员"},
                {BuyReportCKListAvtivity.class, "库"}, {BuyReportBMListAvtivity.class, "部"}};
        for (Object[] s : screens) {
            Class<? extends Activity> type = (Class<? extends Activity>) s[0];
            Activity screen = Robolectric.buildActivity(type, d.period(type)).setup().get();
            search(screen, d.tag);
            List<String> rows = waitRows(list(screen), r -> order(r, d.tag + s[1] + "一", d.tag + s[1] + "二"));
            // Each 一 record carries 50 + 80 - 16 = 114 and each 二 record the 70 of day 3.
            assertTrue(type + " " + rows, rows.get(0).contains("114") && rows.get(1).contains("70"));
            assertEquals("184.00", text(screen, R.id.tv_kcbb2));
        }
    }

    @Test
    public void purchaseDetailSummaryFilteredByWarehouse() {
        login(1);
        Data d = new Data(8);
        BuyReportMXHZListAvtivity screen = Robolectric.buildActivity(BuyReportMXHZListAvtivity.class,
                d.period(BuyReportMXHZListAvtivity.class)).setup().get();
        // Four purchase lines: A and B on day 1, the B return on day 2, A on day 3.
        waitRows(list(screen), r -> r.size() == 4);
        screen.findViewById(R.id.tv_ckxx).performClick();
        Intent pick = started(screen);
        assertEquals(CKXXListAvtivity.class.getName(), pick.getComponent().getClassName());
        // Only the day 3 document used w2, so one row remains: A at 70.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("ck_id", String.valueOf(d.w2)).putExtra("ck_name", d.tag + "库二"));
        screen.findViewById(R.id.tv_sure).performClick();
        List<String> rows = waitRows(list(screen), r -> r.size() == 1);
        assertTrue(rows.get(0), rows.get(0).contains(d.tag + "甲") && rows.get(0).contains("70"));
    }

    @Test
    public void costMaskingHidesMarginAndPurchaseAmounts() {
        // cbck 0 turns cost viewing off in the purview login() builds.
        login(0);
        Data d = new Data(9);
        SalesReportAvtivity sales = summary("sales", d);
        waitText(sales, R.id.tv_xsze, "71.00元");
        assertEquals("*", text(sales, R.id.tv_xsml));
        assertEquals("*", text(sales, R.id.tv_mll));
        // On the purchase summary the document count still shows while every amount is masked.
        SalesReportAvtivity buy = summary("buy", d);
        waitText(buy, R.id.tv_cgbs, "2笔");
        assertEquals("*", text(buy, R.id.tv_xsze));
        assertEquals("*", text(buy, R.id.tv_price1));
        Activity ranking = Robolectric.buildActivity(SalesReportMerchandiseRankingListAvtivity.class,
                d.period(SalesReportMerchandiseRankingListAvtivity.class)).setup().get();
        search(ranking, d.tag);
        List<String> rows = waitRows(list(ranking), r -> r.size() == 2);
        // Cost and margin are masked on each goods row.
        assertTrue(rows.get(0), rows.get(0).contains("成本金额：*") && rows.get(0).contains("销售毛利：*"));
    }
}
