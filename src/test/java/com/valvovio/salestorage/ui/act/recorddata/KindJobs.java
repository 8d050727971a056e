/*
 * Shared Robolectric test flows that run against any record kind described by a Kind. Each job
 * seeds rows into the stub server's table through Records.put, opens the kind's screens, and
 * drives them with taps, row popup menus and dialogs. It then checks both what the screens show
 * and the rows left in the store. A screen that another screen starts is opened from the intent
 * the starter recorded (Records.started), and its result is handed back with Records.returnResult,
 * so each step follows the order start, finish, hand back.
 */
package com.valvovio.salestorage.ui.act.recorddata;

import static com.valvovio.salestorage.ui.act.recorddata.Records.item;
import static com.valvovio.salestorage.ui.act.recorddata.Records.position;
import static com.valvovio.salestorage.ui.act.recorddata.Records.put;
import static com.valvovio.salestorage.ui.act.recorddata.Records.returnResult;
import static com.valvovio.salestorage.ui.act.recorddata.Records.started;
import static com.valvovio.salestorage.ui.act.recorddata.Records.tap;
import static com.valvovio.salestorage.ui.act.recorddata.Records.texts;
import static com.valvovio.salestorage.ui.act.recorddata.Records.unique;
import static com.valvovio.salestorage.ui.act.recorddata.Records.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvovio.salestorage.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import stubserver.Store;

/** The jobs every record kind shares (area note §1.0-§1.2), run through the kind's own screens. */
public final class KindJobs {

    /** One kind: its table, list, form, category picker, category form, the form's name field, the picker result keys. */
    public static final class Kind {
        /**
         * Name of the stub store table that both put and Records.row use for this kind's
         * categories and records.
         */
        final String table;
        /**
         * The list screen, one form class used for add, edit and detail, the category picker the
         * form opens, and the screen the picker opens to add a category.
         */
        final Class<? extends Activity> list, form, picker, typeForm;
        /**
         * View ids of the name EditText on the form and on the category form.
         */
        final int nameField, typeNameField;
        /**
         * Extra keys that the list writes into its result intent when it is opened with
         * from=select.
         */
        final String idKey, nameKey;

        public Kind(String table, Class<? extends Activity> list, Class<? extends Activity> form, int nameField,
                    Class<? extends Activity> picker, Class<? extends Activity> typeForm, int typeNameField,
                    String idKey, String nameKey) {
            this.table = table;
            this.list = list;
            this.form = form;
            this.nameField = nameField;
            this.picker = picker;
            this.typeForm = typeForm;
            this.typeNameField = typeNameField;
            this.idKey = idKey;
            this.nameKey = nameKey;
        }
    }

    private KindJobs() {
    }

    /**
     * Delegates to Records.login, which zeroes FastClickUtils's last click time and sets the
     * seeded login and permission beans.
     */
    public static void login() {
        Records.login();
    }

    /**
     * setup() runs the activity through create, start and resume; aparId 0 opens the list at the
     * root, and a category id opens that category.
     */
    static Activity open(Class<? extends Activity> screen, int aparId, String from) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("aparId", aparId).putExtra("from", from);
        return Robolectric.buildActivity(screen, in).setup().get();
    }

    /**
     * For screens started by another screen, so the extras are exactly those the starter put into
     * the intent.
     */
    static Activity open(Class<? extends Activity> screen, Intent in) {
        return Robolectric.buildActivity(screen, in).setup().get();
    }

    /**
     * Casts to TextView, so it also reads EditText fields, as the form checks do.
     */
    static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The list view may appear only after the looper runs; callers fetch it again after filtering
     * or searching instead of keeping an old reference.
     */
    static RecyclerView rows(Activity a) {
        waitFor(() -> a.findViewById(R.id.recyclerview_list) != null);
        return a.findViewById(R.id.recyclerview_list);
    }

    /** Drawer filter to a root category, ten rows a page and the rest by pull-up, then a keyword below it. */
    public static void listFilterSearchPage(Kind k, String... phoneKeyValue) {
        // Seeds a root category holding a subcategory and ten records, eleven rows in all; with a
        // key and value given, only record 7 carries that field.
        String cat = unique("类"), sub = unique("子"), name = unique("项");
        int catId = put(k.table, 0, true, cat);
        put(k.table, catId, true, sub);
        for (int i = 1; i <= 10; i++) {
            put(k.table, catId, false, name + "-" + i, phoneKeyValue.length == 2 && i == 7
                    ? new String[]{phoneKeyValue[0], phoneKeyValue[1]} : new String[0]);
        }
        Activity screen = open(k.list, 0, null);
        RecyclerView first = rows(screen);
        // The first page must load before the drawer is opened.
        waitFor(() -> first.getAdapter().getItemCount() > 0);
        tap(screen.findViewById(R.id.tv_sieve));
        RecyclerView l1 = screen.findViewById(R.id.recyclerview_type1);
        // Picks the root category in the drawer's first-level list; tv_sure applies the filter.
        item(l1, position(l1, R.id.tv_name, cat)).findViewById(R.id.ll_item).performClick();
        screen.findViewById(R.id.tv_sure).performClick();
        RecyclerView rows = rows(screen);
        // The first page holds ten of the eleven rows with the subcategory first, so the pull-up
        // must bring exactly one more: 10 + 1 = 11.
        waitFor(() -> rows.getAdapter().getItemCount() == 10 && texts(rows, R.id.tv_title).get(0).equals(sub));
        Records.pullUp(screen.findViewById(R.id.refreshLayout_message_list));
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
        assertEquals(cat, shown(screen, R.id.tv_sieve));

        EditText search = screen.findViewById(R.id.et_search);
        // The keyword is either the extra field's value, expected to find only record 7, or the
        // full name of record 10.
        search.setText(phoneKeyValue.length == 2 ? phoneKeyValue[1] : name + "-10");
        tap(screen.findViewById(R.id.iv_search));
        RecyclerView found = rows(screen);
        waitFor(() -> texts(found, R.id.tv_title).equals(Arrays.asList(name + (phoneKeyValue.length == 2 ? "-7" : "-10"))));
        // An empty keyword gives the prompt toast instead of a search.
        search.setText("");
        tap(screen.findViewById(R.id.iv_search));
        assertEquals("请输入搜索内容", Records.toast());
    }

    /** Add under the opened category (name required), the list shows it; edit it; its detail is read-only. */
    public static void addEditDetail(Kind k) {
        String cat = unique("类"), name = unique("新");
        int catId = put(k.table, 0, true, cat);
        put(k.table, catId, false, unique("旧"));
        Activity list = open(k.list, catId, null);
        tap(list.findViewById(R.id.iv_add));
        // Waits for the intent the add button started, so the form gets the list's extras.
        Intent toForm = started(list);
        Activity form = open(k.form, toForm);
        // Submitting with an empty name must be refused with a toast, and the form stays open.
        tap(form.findViewById(R.id.tv_submit));
        assertEquals("请输入名称", Records.toast());
        ((EditText) form.findViewById(k.nameField)).setText(name);
        tap(form.findViewById(R.id.tv_submit));
        waitFor(form::isFinishing);
        assertEquals("保存成功", Records.toast());
        // The saved row is found by name, and its par_id must equal the opened category's id.
        JsonObject row = Records.row(k.table, "fullname", name);
        assertEquals(catId, Store.integer(row, "par_id"));
        // Handing the result back lets the list reload before the new row is looked up.
        returnResult(form, toForm, list);
        RecyclerView rows = rows(list);

        // Tapping ll_go on a freshly bound row view opens the row's popup menu, where tv_one is
        // edit and tv_three is detail.
        item(rows, position(rows, R.id.tv_title, name)).findViewById(R.id.ll_go).performClick();
        Records.menu(R.id.tv_one);
        toForm = started(list);
        Activity edit = open(k.form, toForm);
        // The edit form fills its fields after loading, so the check waits for the name.
        waitFor(() -> shown(edit, k.nameField).equals(name));
        assertTrue(shown(edit, R.id.tv_title).startsWith("修改"));
        assertEquals(cat, shown(edit, R.id.tv_fl));
        ((EditText) edit.findViewById(k.nameField)).setText(name + "改");
        tap(edit.findViewById(R.id.tv_submit));
        waitFor(edit::isFinishing);
        // The lookup is by the saved row's id, which shows the rename updated that row rather than
        // adding another.
        assertEquals(name + "改", Store.str(Records.row(k.table, "id", Store.integer(row, "id")), "fullname"));
        returnResult(edit, toForm, list);

        item(rows, position(rows, R.id.tv_title, name + "改")).findViewById(R.id.ll_go).performClick();
        Records.menu(R.id.tv_three);
        Activity detail = open(k.form, started(list));
        // Detail mode reuses the form class: its own title, a disabled name field and a hidden
        // submit button.
        waitFor(() -> shown(detail, R.id.tv_title).equals("详情信息"));
        assertFalse(detail.findViewById(k.nameField).isEnabled());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_submit).getVisibility());
    }

    /** Delete a record after the confirm dialog; a category with rows under it stays. */
    public static void deleteAndRefuse(Kind k) {
        // The subcategory gets a record under it; the record to delete sits directly under the
        // category.
        String cat = unique("类"), sub = unique("子"), name = unique("删");
        int catId = put(k.table, 0, true, cat);
        int subId = put(k.table, catId, true, sub);
        put(k.table, subId, false, unique("留"));
        int id = put(k.table, catId, false, name);
        Activity list = open(k.list, catId, null);
        RecyclerView rows = rows(list);
        item(rows, position(rows, R.id.tv_title, name)).findViewById(R.id.ll_go).performClick();
        Records.menu(R.id.tv_two);
        // confirm() returns the dialog's text before pressing its confirm button.
        assertEquals("确定要删除本条数据吗?", Records.confirm());
        waitFor(() -> !texts(rows(list), R.id.tv_title).contains(name));
        assertEquals("删除成功", Records.toast());
        assertNull(Records.row(k.table, "id", id));

        // Category rows open their menu from iv_more instead of ll_go.
        item(rows, position(rows, R.id.tv_title, sub)).findViewById(R.id.iv_more).performClick();
        Records.menu(R.id.tv_two);
        Records.confirm();
        // The refusal shows no visible change, so settle just lets the answer arrive before the
        // store is checked.
        Records.settle();
        assertNotNull(Records.row(k.table, "id", subId));
        // Of the two rows seeded under the category, only the subcategory remains.
        assertEquals(Arrays.asList(sub), texts(rows(list), R.id.tv_title));
    }

    /** From the form's 所属分类: the picker's "+" adds a category, which is then picked as the parent. */
    public static void addCategoryAndPickIt(Kind k) {
        String name = unique("分类");
        // Built without extras, so the form starts with no category chosen.
        Activity form = Robolectric.buildActivity(k.form).setup().get();
        tap(form.findViewById(R.id.rl_ssfl));
        Intent toPicker = started(form);
        Activity picker = open(k.picker, toPicker);
        tap(picker.findViewById(R.id.iv_add));
        Intent toAdd = started(picker);
        Activity add = open(k.typeForm, toAdd);
        ((EditText) add.findViewById(k.typeNameField)).setText(name);
        tap(add.findViewById(R.id.tv_submit));
        waitFor(add::isFinishing);
        // Returning the result makes the picker reload, so the new category can then be found and
        // tapped.
        returnResult(add, toAdd, picker);
        RecyclerView cats = rows(picker);
        item(cats, position(cats, R.id.tv_name, name)).findViewById(R.id.ll_item).performClick();
        returnResult(picker, toPicker, form);
        assertEquals(name, shown(form, R.id.tv_fl));
        JsonObject row = Records.row(k.table, "fullname", name);
        // issonnum 1 marks a category row, the same flag that put sets for categories.
        assertEquals(1, Store.integer(row, "issonnum"));
        // The id is compared as a string with the form's private par_id, which getParId reads.
        assertEquals(Store.str(row, "id"), String.valueOf(getParId(form)));
    }

    /**
     * Reads the form's private int field par_id by reflection; if it is missing, an AssertionError
     * fails the test.
     */
    private static int getParId(Activity form) {
        try {
            java.lang.reflect.Field f = form.getClass().getDeclaredField("par_id");
            f.setAccessible(true);
            return f.getInt(form);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** from=select: a tapped record goes back as <kind>_id / <kind>_name. */
    public static void pickForAnotherScreen(Kind k) {
        String cat = unique("类"), name = unique("选");
        int catId = put(k.table, 0, true, cat);
        // A second record's name starts with the same text, but position matches the exact title,
        // so the plain name is tapped.
        put(k.table, catId, false, name + "甲");
        int id = put(k.table, catId, false, name);
        Activity list = open(k.list, catId, "select");
        RecyclerView rows = rows(list);
        item(rows, position(rows, R.id.tv_title, name)).findViewById(R.id.ll_go).performClick();
        // In select mode, a tap finishes the list at once; no popup menu is involved.
        assertTrue(list.isFinishing());
        Intent result = org.robolectric.Shadows.shadowOf(list).getResultIntent();
        // The id comes back as a string extra, so the seeded int id is compared in that form.
        assertEquals(String.valueOf(id), result.getStringExtra(k.idKey));
        assertEquals(name, result.getStringExtra(k.nameKey));
    }
}
