/*
 * Checks that choices made on the two customisation screens reached from Home are saved and shown
 * when Home loads again. open clicks a view in Home's fragment, asserts which screen that starts
 * and builds the screen from the same intent. row and names find and read rows by their tv_name
 * text, and shown reads one text view from every row of a Home list. Each test then builds a
 * second MainActivity, so what Home shows comes from a fresh load, not from the screen that was
 * edited.
 */
package com.valvovio.salestorage.ui.act.home;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static com.valvovio.salestorage.ui.act.main.MainShellJobTest.loggedInMain;
import static com.valvovio.salestorage.ui.act.main.MainShellJobTest.rows;
import static com.valvovio.salestorage.ui.act.main.MainShellJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.ui.act.checkreport.ProfitReportAvtivity;
import com.valvovio.salestorage.ui.act.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Choosing the Home figures and the shortcuts, reached from the Home tab. */
@RunWith(AppTestRunner.class)
public class CustomHomeJobsTest {

    private static <T extends Activity> T open(MainActivity main, int id, Class<T> screen) {
        // Fragment 0 is taken to be Home; the assertion below fails if the click starts any other
        // screen.
        main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(id).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Linear search by row name that throws instead of returning null, so a missing row fails with
     * its name in the message.
     */
    private static View row(List<View> rows, String name) {
        for (View r : rows) {
            if (text(r, R.id.tv_name).equals(name)) {
                return r;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static List<String> shown(MainActivity main, int list, int id) {
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        List<String> out = new ArrayList<>();
        for (View r : rows(home.findViewById(list))) {
            out.add(text(r, id));
        }
        return out;
    }

    @Test
    public void chosenFiguresShowOnHomeInOrder() {
        MainActivity main = loggedInMain();
        // Waits for Home's first load, which also saves the default figure choice that the custom
        // screen then lists.
        idleUntil(() -> !shown(main, R.id.recyclerview_list, R.id.tv_tip).isEmpty());
        CustomJYSJListAvtivity custom = open(main, R.id.tv_custom, CustomJYSJListAvtivity.class);
        // Ten figures are offered in all.
        idleUntil(() -> rows(custom.findViewById(R.id.recyclerview_list)).size() == 10);
        List<View> rows = rows(custom.findViewById(R.id.recyclerview_list));
        // The first seven (saved by Home's first load) start on: turn five off and one more on.
        for (String key : new String[]{"销售毛利", "进货金额", "付款金额", "费用支出", "销售单数", "其它收入"}) {
            row(rows, key).findViewById(R.id.swch_allowmoren).performClick();
        }
        // Pulling up does not load the same day again.
        ((SmartRefreshLayout) custom.findViewById(R.id.refreshLayout_message_list)).autoLoadMore();
        // Two seconds of looper time lets any load-more request finish before the rows are counted
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(10, rows(custom.findViewById(R.id.recyclerview_list)).size());

        MainActivity again = loggedInMain();
        idleUntil(() -> shown(again, R.id.recyclerview_list, R.id.tv_tip).size() == 4);
        // Home's tip texts are compared in full, order included.
        assertEquals(List.of("销售金额: ", "", "收款金额: ", "其它收入: "), shown(again, R.id.recyclerview_list, R.id.tv_tip));
    }

    @Test
    public void chosenShortcutShowsOnHomeAndProfitReportOpensItsScreen() {
        MainActivity main = loggedInMain();
        CustomCYGNListAvtivity custom = open(main, R.id.tv_edit, CustomCYGNListAvtivity.class);
        List<View> groups = rows(custom.findViewById(R.id.recyclerview_list));
        // The shortcut screen groups functions under five headings. Clicking a group opens its
        // nested list of functions, each with its own switch.
        assertEquals(List.of("销售管理", "采购管理", "库存管理", "财务管理", "其他"), names(groups));
        row(groups, "财务管理").performClick();
        // The group row is looked up again after the click so the expanded row is read.
        View finance = row(rows(custom.findViewById(R.id.recyclerview_list)), "财务管理");
        row(rows(finance.findViewById(R.id.recyclerview_list)), "利润报表").findViewById(R.id.swch_allowmoren).performClick();

        MainActivity again = loggedInMain();
        List<String> names = shown(again, R.id.recyclerview_list2, R.id.tv_name);
        // Eight shortcuts with 利润报表 seventh, which is why the click below uses index 6.
        assertEquals(List.of("销售单", "进货单", "收款单", "销售报表", "库存报表", "单位应收应付", "利润报表", "草稿单据"), names);
        View home = again.getSupportFragmentManager().getFragments().get(0).getView();
        rows(home.findViewById(R.id.recyclerview_list2)).get(6).performClick();
        // 利润报表 does not open the financial position report.
        assertEquals(ProfitReportAvtivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    private static List<String> names(List<View> rows) {
        List<String> out = new ArrayList<>();
        for (View r : rows) {
            out.add(text(r, R.id.tv_name));
        }
        return out;
    }
}
