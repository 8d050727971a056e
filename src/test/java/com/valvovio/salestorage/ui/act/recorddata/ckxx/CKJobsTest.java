package com.valvovio.salestorage.ui.act.recorddata.ckxx;

import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.ui.act.recorddata.KindJobs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Step 6, 仓库 (ck): list, add/edit/detail, delete, category, select, through its own screens. */
@RunWith(AppTestRunner.class)
public class CKJobsTest {

    static final KindJobs.Kind KIND = new KindJobs.Kind("ck", CKXXListAvtivity.class, AddCKXXActivity.class, R.id.et_staffname,
            CKXXSubcategoryListAvtivity.class, AddCKXXTypeActivity.class, R.id.et_staffname, "ck_id", "ck_name");

    @Before
    public void setUp() {
        KindJobs.login();
    }

    @Test
    public void j1ListFilterSearchAndPage() {
        KindJobs.listFilterSearchPage(KIND);
    }

    @Test
    public void j2AddEditAndDetail() {
        KindJobs.addEditDetail(KIND);
    }

    @Test
    public void j3DeleteAndRefuseACategoryWithChildren() {
        KindJobs.deleteAndRefuse(KIND);
    }

    @Test
    public void j4AddACategoryThroughThePickerAndPickIt() {
        KindJobs.addCategoryAndPickIt(KIND);
    }

    @Test
    public void j5PickForAnotherScreen() {
        KindJobs.pickForAnotherScreen(KIND);
    }
}
