package com.valvovio.salestorage.ui.act.recorddata;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static com.valvovio.salestorage.ui.act.recorddata.Records.item;
import static com.valvovio.salestorage.ui.act.recorddata.Records.position;
import static com.valvovio.salestorage.ui.act.recorddata.Records.put;
import static com.valvovio.salestorage.ui.act.recorddata.Records.texts;
import static com.valvovio.salestorage.ui.act.recorddata.Records.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Step 5, goods: list, add, edit and detail, delete, categories, pictures, barcode, select, share. */
@RunWith(AppTestRunner.class)
public class GoodsJobsTest {

    @Before
    public void setUp() {
        Records.login();
    }

    private static RecyclerView list(CommodityInformationListAvtivity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void j1ListFilterSearchAndPageGoods() {
        String a = unique("甲类"), b = unique("乙类"), c = unique("丙类");
        int aId = put("sp", 0, true, a);
        int bId = put("sp", aId, true, b);
        int cId = put("sp", bId, true, c);
        for (int i = 1; i <= 12; i++) {
            put("sp", aId, false, a + "货" + i, "unitname", "个", "lsPrice", "5", "gg", "", "xh", "");
        }
        put("sp", cId, false, c + "货", "unitname", "箱", "lsPrice", "12.5", "gg", "大", "xh", "X1");
        CommodityInformationListAvtivity screen = Robolectric.buildActivity(CommodityInformationListAvtivity.class).setup().get();
        RecyclerView rows = list(screen, R.id.recyclerview_list);

        // drawer: level 1 -> A, level 2 -> B, level 3 -> C, apply: C's goods
        screen.findViewById(R.id.tv_sieve).performClick();
        RecyclerView l1 = list(screen, R.id.recyclerview_type1), l2 = list(screen, R.id.recyclerview_type2),
                l3 = list(screen, R.id.recyclerview_type3);
        item(l1, position(l1, R.id.tv_name, a)).findViewById(R.id.ll_item).performClick();
        item(l2, position(l2, R.id.tv_name, b)).findViewById(R.id.ll_item).performClick();
        item(l3, position(l3, R.id.tv_name, c)).findViewById(R.id.ll_item).performClick();
        screen.findViewById(R.id.tv_sure).performClick();
        idleUntil(() -> texts(rows, R.id.tv_title).equals(Arrays.asList(c + "货 大 X1")));
        assertEquals(c, ((TextView) screen.findViewById(R.id.tv_sieve)).getText().toString());
        assertEquals("单位：箱", Records.text(item(rows, 0), R.id.tv_dw));
        assertEquals("零售价：12.5", Records.text(item(rows, 0), R.id.tv_lsj));

        // level 1 only: B first, then ten goods a page; pull-up brings the rest, then nothing more
        screen.findViewById(R.id.tv_reset).performClick();
        screen.findViewById(R.id.tv_sieve).performClick();
        item(l1, position(l1, R.id.tv_name, a)).findViewById(R.id.ll_item).performClick();
        screen.findViewById(R.id.tv_sure).performClick();
        idleUntil(() -> rows.getAdapter().getItemCount() == 10 && texts(rows, R.id.tv_title).get(0).equals(b));
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout_message_list);
        Records.pullUp(refresh);
        idleUntil(() -> rows.getAdapter().getItemCount() == 13);
        Records.pullUp(refresh);
        Records.settle();
        assertEquals(13, rows.getAdapter().getItemCount());

        // keyword: matches below the chosen category, at any depth
        EditText search = screen.findViewById(R.id.et_search);
        search.setText("  ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        search.setText("货1");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> rows.getAdapter().getItemCount() == 4);
        List<String> found = texts(rows, R.id.tv_title);
        assertTrue(found.toString(), found.contains(a + "货1  ") && found.contains(a + "货12  "));
    }
}
