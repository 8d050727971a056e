/*
 * Runs the shared KindJobs scenarios against the yhzh screens, logging in before each test. KIND
 * gives the shared jobs these screens, the et_staffname field and the pick keys
 * "yhzh_id"/"yhzh_name".
 */
package com.valvovio.salestorage.ui.act.recorddata.yhzhxx;

import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.ui.act.recorddata.KindJobs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** 银行账户 (yhzh): list, add/edit/detail, delete, category, select, through its own screens. */
@RunWith(AppTestRunner.class)
public class YHZHJobsTest {

    static final KindJobs.Kind KIND = new KindJobs.Kind("yhzh", YHZHXXListAvtivity.class, AddYHZHXXActivity.class, R.id.et_staffname,
            YHZHXXSubcategoryListAvtivity.class, AddYHZHXXTypeActivity.class, R.id.et_staffname, "yhzh_id", "yhzh_name");

    @Before
    public void setUp() {
        KindJobs.login();
    }

    @Test
    public void listFilterSearchAndPage() {
        // This overload passes no extra filter field.
        KindJobs.listFilterSearchPage(KIND);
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
        // The pick job checks that a chosen row returns under "yhzh_id" and "yhzh_name".
        KindJobs.pickForAnotherScreen(KIND);
    }
}
