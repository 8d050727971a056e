/*
 * Runs the shared KindJobs scenarios against the ck screens, logging in before each test. KIND
 * gives the shared jobs these screens, the et_staffname field and the pick keys "ck_id"/"ck_name".
 */
package com.valvovio.salestorage.ui.act.recorddata.ckxx;

import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.ui.act.recorddata.KindJobs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** 仓库 (ck): list, add/edit/detail, delete, category, select, through its own screens. */
@RunWith(AppTestRunner.class)
public class CKJobsTest {

    static final KindJobs.Kind KIND = new KindJobs.Kind("ck", CKXXListAvtivity.class, AddCKXXActivity.class, R.id.et_staffname,
            CKXXSubcategoryListAvtivity.class, AddCKXXTypeActivity.class, R.id.et_staffname, "ck_id", "ck_name");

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
        KindJobs.pickForAnotherScreen(KIND);
    }
}
