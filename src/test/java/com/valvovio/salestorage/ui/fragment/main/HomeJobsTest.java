/*
 * Exercises the Home tab of a logged-in main screen. doc() writes signed or draft documents into
 * StubServer's "dj" table. figures() reads the figure grid into an ordered key-to-value map.
 * pickPeriod() and pickDate() drive the period wheel and the date dialogs. home() waits for the
 * first figures to load. Further tests check the shortcut list, the permission flags that remove
 * shortcuts, and the video banner, whose closed state persists in SharedPreferenceUtil's
 * "index_show".
 */
package com.valvovio.salestorage.ui.fragment.main;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static com.valvovio.salestorage.ui.act.main.MainShellJobTest.loggedInMain;
import static com.valvovio.salestorage.ui.act.main.MainShellJobTest.rows;
import static com.valvovio.salestorage.ui.act.main.MainShellJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.ui.act.dowork.AddSalesListActivity;
import com.valvovio.salestorage.ui.act.dowork.SalesOrderListAvtivity;
import com.valvovio.salestorage.ui.act.main.MainActivity;
import com.valvovio.salestorage.ui.act.me.NewsReleaseListAvtivity;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Home tab: business figures, shortcuts and fixed buttons, the video banner. */
@RunWith(AppTestRunner.class)
public class HomeJobsTest {

    /** A signed document of the year 2031 (this area's test year), stored as the documents endpoints store it. */
    private static void doc(int djtype, String date, int state, double amount, double discount, String... lineTotals) {
        JsonObject d = new JsonObject();
        // Each document takes a fresh id from the "dj" table, and its voided flag is always 0.
        d.addProperty("id", StubServer.store().nextId("dj", "id"));
        d.addProperty("djtype", djtype);
        d.addProperty("ywdate", date);
        d.addProperty("dj_state", state);
        d.addProperty("voided", 0);
        d.addProperty("youhuiTotal", amount);
        d.addProperty("yhTotal", discount);
        JsonArray lines = new JsonArray();
        // Each line total stays a string, as given, on a line with kmID 1.
        for (String t : lineTotals) {
            JsonObject l = new JsonObject();
            l.addProperty("kmID", 1);
            l.addProperty("total", t);
            lines.add(l);
        }
        d.add("productData_splist", lines);
        StubServer.store().table("dj").add(d);
    }

    /** The figures the grid shows, "Key: " -> value. */
    private static Map<String, String> figures(View home) {
        // A LinkedHashMap keeps the grid's order, so size() counts every row, including the blank
        // one.
        Map<String, String> out = new LinkedHashMap<>();
        for (View row : rows(home.findViewById(R.id.recyclerview_list))) {
            out.put(text(row, R.id.tv_tip), text(row, R.id.tv_name));
        }
        return out;
    }

    private static void pickPeriod(View home, int position) {
        home.findViewById(R.id.tv_time).performClick();
        // The period wheel is the WheelPicker with id wp. tv_right confirms the choice.
        View picker = ShadowDialog.getLatestDialog().findViewById(R.id.wp);
        ((WheelPicker) picker).setSelectedItemPosition(position);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
    }

    private static void pickDate(String date) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup wheels = (ViewGroup) shadowOf(d).getView();
        // Splits "2031-03-01" into 2031, 3 and 1, which go to the dialog's first three
        // NumberPickers in that order.
        String[] ymd = date.split("-");
        for (int i = 0; i < 3; i++) {
            ((NumberPicker) wheels.getChildAt(i)).setValue(Integer.parseInt(ymd[i]));
        }
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's handler run before the next dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View home(MainActivity main) {
        // Fragment 0 is Home, and the test waits until its figures have loaded at least once.
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        idleUntil(() -> !figures(home).isEmpty());
        return home;
    }

    @Test
    public void figuresOfACustomPeriod() {
        // March holds two signed sales docs, 100 with discount 10 and 50 with none. The expected
        // 140.00 matches 100 − 10 + 50, and the count of 2 matches them.
        doc(1, "2031-03-05", 2, 100, 10);
        doc(1, "2031-03-20", 2, 50, 0);
        doc(21, "2031-03-06", 2, 0, 0, "30", "12.5");
        doc(22, "2031-03-07", 2, 0, 0, "8");
        doc(1, "2031-03-08", 1, 999, 0);  // a draft: not counted
        doc(1, "2031-04-02", 2, 70, 0);   // outside the period
        View home = home(loggedInMain());
        // The first load (today) shows the first seven figures, a blank inserted at index 1.
        assertEquals(8, figures(home).size());

        // Position 9 is the custom period. It opens a start date dialog and then an end date
        // dialog.
        pickPeriod(home, 9);
        pickDate("2031-03-01");
        pickDate("2031-03-31");
        idleUntil(() -> "140.00".equals(figures(home).get("销售金额: ")));
        Map<String, String> f = figures(home);
        assertEquals("140.00", f.get("销售毛利: "));
        assertEquals("42.50", f.get("收款金额: "));
        assertEquals("8.00", f.get("付款金额: "));
        assertEquals("2", f.get("销售单数: "));
        assertEquals("自定义", text(home, R.id.tv_time));

        pickPeriod(home, 0);
        // Position 0 switches back to today, and the test waits until the count is no longer
        // March's 2.
        idleUntil(() -> !"2".equals(figures(home).get("销售单数: ")));
        assertEquals("今日", text(home, R.id.tv_time));
    }

    @Test
    public void allSendsNoDatesAndCountsEveryYear() {
        doc(1, "2031-06-01", 2, 10, 0);
        View home = home(loggedInMain());
        double today = Double.parseDouble(figures(home).get("销售金额: "));
        pickPeriod(home, 8);
        assertEquals("所有", text(home, R.id.tv_time));
        // The check uses >= rather than == because "所有" also counts every other document in the
        // store, not just this one.
        idleUntil(() -> Double.parseDouble(figures(home).get("销售金额: ")) >= today + 10);
    }

    private static List<String> shortcuts(View home) {
        List<String> names = new ArrayList<>();
        for (View row : rows(home.findViewById(R.id.recyclerview_list2))) {
            names.add(text(row, R.id.tv_name));
        }
        return names;
    }

    @Test
    public void defaultShortcutsOpenTheirScreens() {
        MainActivity main = loggedInMain();
        View home = home(main);
        List<String> names = shortcuts(home);
        // These seven shortcuts, in this order, are the defaults for a user with full permissions.
        assertEquals(List.of("销售单", "进货单", "收款单", "销售报表", "库存报表", "单位应收应付", "草稿单据"), names);

        View sales = rows(home.findViewById(R.id.recyclerview_list2)).get(0);
        sales.performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(SalesOrderListAvtivity.class.getName(), list.getComponent().getClassName());
        assertEquals("销售单历史", list.getStringExtra("title"));
        assertEquals(1, list.getIntExtra("djtype", 0));
        // iv_add on the same row opens the add screen instead of the history list.
        sales.findViewById(R.id.iv_add).performClick();
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(AddSalesListActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("新增销售单", add.getStringExtra("title"));

        // ll_skd is a fixed button outside the shortcut list, and it opens history for djtype 21.
        home.findViewById(R.id.ll_skd).performClick();
        Intent skd = shadowOf(main).getNextStartedActivity();
        assertEquals("收款单历史", skd.getStringExtra("title"));
        assertEquals(21, skd.getIntExtra("djtype", 0));
    }

    @Test
    public void shortcutsNeedTheirPermission() {
        JsonObject purview = StubServer.store().obj("purview");
        MainActivity main;
        // The shared purview object is changed before main is built and restored in finally, so
        // later tests see both flags back at 1.
        purview.addProperty("xsgl_xsd", 0);
        purview.addProperty("kcgl_kcbb", 0);
        try {
            main = loggedInMain();
        } finally {
            purview.addProperty("xsgl_xsd", 1);
            purview.addProperty("kcgl_kcbb", 1);
        }
        // Turning the two flags off drops 销售单 and 库存报表 from the list.
        assertEquals(List.of("进货单", "收款单", "销售报表", "单位应收应付", "草稿单据"), shortcuts(home(main)));
    }

    @Test
    public void videoBannerOpensVideosAndCanBeClosed() {
        MainActivity main = loggedInMain();
        View home = home(main);
        home.findViewById(R.id.rl_xsxd).performClick();
        Intent videos = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsReleaseListAvtivity.class.getName(), videos.getComponent().getClassName());
        assertEquals("video", videos.getStringExtra("channelname"));
        // The banner opens the video channel with id 8.
        assertEquals(8, videos.getIntExtra("channel_id", 0));

        home.findViewById(R.id.iv_close).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.rl_xsxd).getVisibility());
        // Closing the banner stores index_show as false.
        assertFalse(SharedPreferenceUtil.getInstance().getBoolean("index_show", true));
        assertTrue(loggedInMainHidesBanner());
    }

    /**
     * Builds a fresh main to show that the stored flag, and not just the old view state, keeps the
     * banner hidden.
     */
    private static boolean loggedInMainHidesBanner() {
        View home = loggedInMain().getSupportFragmentManager().getFragments().get(0).getView();
        return home.findViewById(R.id.rl_xsxd).getVisibility() == View.GONE;
    }
}
