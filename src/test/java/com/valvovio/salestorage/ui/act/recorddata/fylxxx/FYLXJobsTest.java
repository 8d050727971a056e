package com.valvovio.salestorage.ui.act.recorddata.fylxxx;

import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.ui.act.recorddata.KindJobs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Step 6, 费用类型 (fylx): list, add/edit/detail, delete, category, through its own screens. */
@RunWith(AppTestRunner.class)
public class FYLXJobsTest {

    static final KindJobs.Kind KIND = new KindJobs.Kind("fylx", FYLXXXListAvtivity.class, AddFYLXXXActivity.class, R.id.et_staffname,
            FYLXXXSubcategoryListAvtivity.class, AddFYLXXXTypeActivity.class, R.id.et_staffname, null, null);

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
}
