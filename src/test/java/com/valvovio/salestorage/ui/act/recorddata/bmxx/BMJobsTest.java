/*
 * Runs the shared KindJobs scenarios against the bm screens. It then checks that editing a
 * department's name through AddBMXXActivity leaves its stored tel and addr as they were. The edit
 * test writes its row straight into StubServer's "bm" table, opens the edit screen from a bean
 * holding only the id, and reads the saved row back from the same store.
 */
package com.valvovio.salestorage.ui.act.recorddata.bmxx;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.CKXXListBean;
import com.valvovio.salestorage.ui.act.recorddata.KindJobs;
import com.valvovio.salestorage.utils.GsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

/** 部门 (bm): list, add/edit/detail, delete, category, select, through its own screens. */
@RunWith(AppTestRunner.class)
public class BMJobsTest {

    /**
     * Both add screens use et_staffname, and a pick result comes back under "dep_id" and
     * "dep_name".
     */
    static final KindJobs.Kind KIND = new KindJobs.Kind("bm", BMXXListAvtivity.class, AddBMXXActivity.class, R.id.et_staffname,
            BMXXSubcategoryListAvtivity.class, AddBMXXTypeActivity.class, R.id.et_staffname, "dep_id", "dep_name");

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

    @Test
    public void editKeepsPhoneAndAddress() {
        JsonObject row = new JsonObject();
        // nextId gives a fresh id, and code and fullname are built from it. With id 12 they would
        // be "BM12" and "部门12".
        int id = StubServer.store().nextId("bm", "id");
        row.addProperty("id", id);
        row.addProperty("par_id", 0);
        row.addProperty("issonnum", 0);
        row.addProperty("code", "BM" + id);
        row.addProperty("fullname", "部门" + id);
        row.addProperty("tel", "0571-88001");
        row.addProperty("addr", "一号楼");
        // The row is added while holding the store's lock, so it cannot interleave with other code
        // that locks the same store.
        synchronized (StubServer.store()) {
            StubServer.store().table("bm").add(row);
        }
        // The bean holds only the id, so the screen has to load every other field itself.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), AddBMXXActivity.class)
                .putExtra("bean", GsonUtil.GsonToBean("{\"id\":" + id + "}", CKXXListBean.class));
        AddBMXXActivity edit = Robolectric.buildActivity(AddBMXXActivity.class, in).setup().get();
        EditText name = edit.findViewById(R.id.et_staffname);
        // Waits for the loaded name before typing. Setting the text earlier could race the load
        // and be replaced by it.
        idleUntil(() -> name.getText().toString().equals("部门" + id));
        name.setText("部门" + id + "改");
        edit.findViewById(R.id.tv_submit).performClick();
        // The screen finishing marks the end of the submit.
        idleUntil(edit::isFinishing);
        JsonObject saved = StubServer.store().find("bm", "id", id);
        assertEquals("部门" + id + "改", Store.str(saved, "fullname"));
        // Neither tel nor addr appears on this screen, so these checks show the save kept them.
        assertEquals("0571-88001", Store.str(saved, "tel"));
        assertEquals("一号楼", Store.str(saved, "addr"));
    }
}
