package com.valvovio.salestorage.ui.act.recorddata.bmxx;

import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.ui.act.recorddata.KindJobs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Step 6, 部门 (bm): list, add/edit/detail, delete, category, select, through its own screens. */
@RunWith(AppTestRunner.class)
public class BMJobsTest {

    static final KindJobs.Kind KIND = new KindJobs.Kind("bm", BMXXListAvtivity.class, AddBMXXActivity.class, R.id.et_staffname,
            BMXXSubcategoryListAvtivity.class, AddBMXXTypeActivity.class, R.id.et_staffname, "dep_id", "dep_name");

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
