/*
 * Runs the shared KindJobs scenarios (list, add and edit, delete, category add, picking) against
 * the zy screens, and adds one test of the filter drawer's second level. setUp logs in before each
 * test, and KIND gives the shared jobs the screens, the name field ids and the two result keys
 * ("zy_id", "zy_name") they use.
 */
package com.valvovio.salestorage.ui.act.recorddata;

import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** 职员 (zy): list, add/edit/detail, delete, category, select, through its own screens. */
@RunWith(AppTestRunner.class)
public class StaffJobsTest {

    /**
     * The two add screens name their input differently: et_staffname on the record screen and
     * et_unitname on the category screen.
     */
    static final KindJobs.Kind KIND = new KindJobs.Kind("zy", StaffInformationListAvtivity.class, AddStaffActivity.class, R.id.et_staffname,
            StaffInformationSubcategoryListAvtivity.class, AddClassificationActivity.class, R.id.et_unitname, "zy_id", "zy_name");

    @Before
    public void setUp() {
        KindJobs.login();
    }

    @Test
    public void listFilterSearchAndPage() {
        // Unlike bm or ck, this kind hands the list job an extra field and value ("tel",
        // "0571-zy") for its filter and search checks.
        KindJobs.listFilterSearchPage(KIND, "tel", "0571-zy");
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
    public void drawerSecondLevelListsStaffCategories() {
        // Builds a three-level tree: a top category, a subcategory under it, and one record inside
        // the subcategory. The flag is true for the two category rows and false for the record.
        String cat = Records.unique("类"), sub = Records.unique("子"), name = Records.unique("员");
        int catId = Records.put("zy", 0, true, cat);
        int subId = Records.put("zy", catId, true, sub);
        Records.put("zy", subId, false, name);
        // Opens the list at the top level (parent 0, no extra), so the drawer shows every top
        // category.
        Activity screen = KindJobs.open(StaffInformationListAvtivity.class, 0, null);
        // tv_sieve opens the drawer that holds the two category lists.
        Records.tap(screen.findViewById(R.id.tv_sieve));
        RecyclerView l1 = screen.findViewById(R.id.recyclerview_type1), l2 = screen.findViewById(R.id.recyclerview_type2);
        Records.item(l1, Records.position(l1, R.id.tv_name, cat)).findViewById(R.id.ll_item).performClick();
        // sub is looked up in the second list only after cat has been picked in the first list.
        Records.item(l2, Records.position(l2, R.id.tv_name, sub)).findViewById(R.id.ll_item).performClick();
        screen.findViewById(R.id.tv_sure).performClick();
        RecyclerView rows = KindJobs.rows(screen);
        // Waits until the row titles equal exactly [name], so the filtered list shows only the
        // record stored under sub.
        Records.waitFor(() -> Records.texts(rows, R.id.tv_title).equals(Arrays.asList(name)));
    }
}
