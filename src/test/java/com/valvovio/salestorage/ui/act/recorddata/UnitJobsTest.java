/*
 * Runs the shared KindJobs scenarios against the wldw screens, then checks the row menu's phone
 * item. The dial target is sjhm when that field is set, and tel when sjhm is empty. setUp logs in
 * before each test, and KIND passes the screens, the name field ids and the keys
 * "wldw_id"/"wldw_name".
 */
package com.valvovio.salestorage.ui.act.recorddata;

import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** 往来单位 (wldw): list, add/edit/detail, delete, category, select, through its own screens. */
@RunWith(AppTestRunner.class)
public class UnitJobsTest {

    /**
     * Here the record screen and the category screen both use et_unitname for the name.
     */
    static final KindJobs.Kind KIND = new KindJobs.Kind("wldw", UnitInformationListAvtivity.class, AddUnitActivity.class, R.id.et_unitname,
            UnitInformationSubcategoryListAvtivity.class, AddClassificationActivity.class, R.id.et_unitname, "wldw_id", "wldw_name");

    @Before
    public void setUp() {
        KindJobs.login();
    }

    @Test
    public void listFilterSearchAndPage() {
        // The list job filters and searches on "sjhm" with the value "1390000".
        KindJobs.listFilterSearchPage(KIND, "sjhm", "1390000");
    }

    @Test
    public void addEditAndDetail() {
        KindJobs.addEditDetail(KIND);
    }

    @Test
    public void deleteAndRefuseACategoryWithChildren() {
        KindJobs.deleteAndRefuse(KIND);
    }

    @Test
    public void addACategoryThroughThePickerAndPickIt() {
        KindJobs.addCategoryAndPickIt(KIND);
    }

    @Test
    public void pickForAnotherScreen() {
        KindJobs.pickForAnotherScreen(KIND);
    }

    @Test
    public void phoneMenuDialsTheMobileElseThePhone() {
        String cat = Records.unique("类"), both = Records.unique("双号"), tel = Records.unique("座机");
        int catId = Records.put("wldw", 0, true, cat);
        // One record carries both numbers, and the next has an empty sjhm and only a tel.
        Records.put("wldw", catId, false, both, "tel", "0571-1111", "sjhm", "13911112222");
        Records.put("wldw", catId, false, tel, "tel", "0571-3333", "sjhm", "");
        Activity list = KindJobs.open(UnitInformationListAvtivity.class, catId, null);
        RecyclerView rows = KindJobs.rows(list);
        // Each pair is a row title and the URI to expect: "tel:13911112222" when a mobile number
        // exists, and "tel:0571-3333" when it is empty.
        for (String[] c : new String[][]{{both, "tel:13911112222"}, {tel, "tel:0571-3333"}}) {
            // ll_go on the row opens its menu, and tv_four is the dial entry.
            Records.item(rows, Records.position(rows, R.id.tv_title, c[0])).findViewById(R.id.ll_go).performClick();
            Records.menu(R.id.tv_four);
            Intent dial = Records.started(list);
            // The app only starts a dial screen (ACTION_DIAL); it never places the call.
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals(c[1], dial.getData().toString());
        }
    }
}
