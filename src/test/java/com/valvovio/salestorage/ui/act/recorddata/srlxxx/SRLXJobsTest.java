/*
 * Runs the shared KindJobs scenarios against the srlx screens, logging in before each test. It has
 * no pick test, and KIND passes null for both pick result keys.
 */
package com.valvovio.salestorage.ui.act.recorddata.srlxxx;

import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.ui.act.recorddata.KindJobs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** 收入类型 (srlx): list, add/edit/detail, delete, category, through its own screens. */
@RunWith(AppTestRunner.class)
public class SRLXJobsTest {

    /**
     * The last two arguments are null because this kind is never picked from another screen.
     */
    static final KindJobs.Kind KIND = new KindJobs.Kind("srlx", SRLXXXListAvtivity.class, AddSRLXXXActivity.class, R.id.et_staffname,
            SRLXXXSubcategoryListAvtivity.class, AddSRLXXXTypeActivity.class, R.id.et_staffname, null, null);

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
}
