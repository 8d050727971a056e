package com.valvovio.salestorage.ui.act.recorddata.srlxxx;

import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.ui.act.recorddata.KindJobs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Step 6, 收入类型 (srlx): list, add/edit/detail, delete, category, through its own screens. */
@RunWith(AppTestRunner.class)
public class SRLXJobsTest {

    static final KindJobs.Kind KIND = new KindJobs.Kind("srlx", SRLXXXListAvtivity.class, AddSRLXXXActivity.class, R.id.et_staffname,
            SRLXXXSubcategoryListAvtivity.class, AddSRLXXXTypeActivity.class, R.id.et_staffname, null, null);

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
