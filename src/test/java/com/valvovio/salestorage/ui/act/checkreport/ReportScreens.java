package com.valvovio.salestorage.ui.act.checkreport;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.JxcPurviewInfoBean;
import com.valvovio.salestorage.bean.UserDetailBean;
import com.valvovio.salestorage.bean.UserInfosBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.main.MainActivity;
import com.valvovio.salestorage.utils.GsonUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import stubserver.Store;
import stubserver.StubServer;

/** Test data put straight into the stand-in server's store, and ways to read and drive the report screens. */
final class ReportScreens {

    private ReportScreens() {
    }

    /** Logs in as the seed's user with the seed's permissions, cost viewing (cbck) as given. */
    static void login(int cbck) {
        LoginContext.setLoginBean(GsonUtil.GsonToBean("{\"phonenumber\":\"13800000000\",\"user_id\":1}", UserInfosBean.class));
        JsonObject purview = StubServer.store().obj("purview").deepCopy();
        purview.addProperty("cbck", cbck);
        LoginContext.setJxcPurviewInfoBean(GsonUtil.GsonToBean(purview.toString(), JxcPurviewInfoBean.class));
        LoginContext.setUserDetailBean(GsonUtil.GsonToBean("{}", UserDetailBean.class));
    }

    /** A record (or, with category true, a category) of a tree table; returns its id. */
    static int record(String table, int parId, boolean category, String name, String... keyValues) {
        Store store = StubServer.store();
        JsonObject row = new JsonObject();
        int id = store.nextId(table, "id");
        row.addProperty("id", id);
        row.addProperty("par_id", parId);
        row.addProperty("issonnum", category ? 1 : 0);
        row.addProperty("code", table + id);
        row.addProperty("fullname", name);
        row.addProperty("pym", "");
        row.addProperty("isstop", 0);
        row.addProperty("comment", "");
        for (int i = 0; i < keyValues.length; i += 2) {
            row.addProperty(keyValues[i], keyValues[i + 1]);
        }
        store.table(table).add(row);
        return id;
    }

    /** A goods line: goods id, quantity in the base unit, price, amount after discount. */
    static JsonObject line(int spid, double qty, double price, double discounttotal) {
        JsonObject l = new JsonObject();
        l.addProperty("id", spid);
        l.addProperty("unitid", 1);
        l.addProperty("qty", qty);
        l.addProperty("price", price);
        l.addProperty("total", qty * price);
        l.addProperty("discount", qty * price == 0 ? 1 : discounttotal / (qty * price));
        l.addProperty("discounttotal", discounttotal);
        l.addProperty("RowType", "0");
        return l;
    }

    /**
     * A document as the SaveDj wrapper sends it, with the server's fields, stored signed (state 2) or as a draft (1):
     * partner, warehouse, staff, department ids (0 = none), lines; sfkTotal paid at once into account sfkid.
     */
    static JsonObject doc(int djtype, int state, String date, int khid, int ckid, int jsrid, int depId, JsonObject... lines) {
        Store store = StubServer.store();
        JsonObject d = new JsonObject();
        int id = store.nextId("dj", "id");
        d.addProperty("id", id);
        d.addProperty("djtype", djtype);
        d.addProperty("dj_state", state);
        d.addProperty("voided", 0);
        d.addProperty("code", "R2030-" + id);
        d.addProperty("ywdate", date);
        d.addProperty("khid", khid);
        d.addProperty("khname", name("wldw", khid));
        d.addProperty("ckid", ckid);
        d.addProperty("ckname", name("ck", ckid));
        d.addProperty("jsrid", jsrid);
        d.addProperty("jsrname", name("zy", jsrid));
        d.addProperty("dep_id", depId);
        d.addProperty("summery", "");
        d.addProperty("comment", "");
        d.addProperty("OutStock_id", 0);
        d.addProperty("yhTotal", 0);
        d.addProperty("sfkid", 0);
        d.addProperty("sfkTotal", 0);
        JsonArray list = new JsonArray();
        double sum = 0;
        for (JsonObject l : lines) {
            list.add(l);
            sum += l.get("discounttotal").getAsDouble();
        }
        d.addProperty("youhuiTotal", sum);
        d.add("productData_splist", list);
        store.table("dj").add(d);
        return d;
    }

    private static String name(String table, int id) {
        JsonObject row = StubServer.store().find(table, "id", id);
        return row == null ? "" : Store.str(row, "fullname");
    }

    /** The main screen's 查报表 tab. */
    static Fragment reportTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main.getSupportFragmentManager().getFragments().get(2);
    }

    static Intent started(Activity activity) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the text view shows the text. */
    static void waitText(Activity activity, int id, String expected) {
        try {
            idleUntil(() -> text(activity, id).equals(expected));
        } catch (AssertionError e) {
            throw new AssertionError("expected " + expected + " but shows " + text(activity, id));
        }
    }

    /** Lets the screen's first answers arrive and the double-tap guard's half second pass. */
    static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Types the keyword and taps 查询 once the screen's first answer is in. */
    static void search(Activity a, String keyword) {
        settle();
        ((EditText) a.findViewById(R.id.et_search)).setText(keyword);
        a.findViewById(R.id.iv_search).performClick();
    }

    /** Taps the view that opens a date picker and picks yyyy-MM-dd there. */
    static void pickDate(Activity activity, int trigger, String date) {
        activity.findViewById(trigger).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), NumberPicker.class, wheels);
        String[] ymd = date.split("-");
        for (int i = 0; i < 3; i++) {
            wheels.get(i).setValue(Integer.parseInt(ymd[i]));
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /** Each row the list shows, as the texts of its text views joined by "|". */
    static List<String> rows(RecyclerView list) {
        list.setItemAnimator(null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<TextView> texts = new ArrayList<>();
            collect(list.getChildAt(i), TextView.class, texts);
            StringBuilder sb = new StringBuilder();
            for (TextView t : texts) {
                sb.append(t.getText()).append('|');
            }
            out.add(sb.toString());
        }
        return out;
    }

    /** Runs the looper until the rows the list shows pass the check; returns them. */
    static List<String> waitRows(RecyclerView list, Predicate<List<String>> check) {
        List<String>[] rows = new List[1];
        try {
            idleUntil(() -> check.test(rows[0] = rows(list)));
        } catch (AssertionError e) {
            throw new AssertionError("unexpected rows " + rows[0] + " of " + list.getAdapter().getItemCount());
        }
        return rows[0];
    }
}
