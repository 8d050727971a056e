/*
 * Drives the stocktake screens end to end against the stub server: the list, the add screen with
 * the goods picker and its info screen, the detail screen, and its edit and delete actions. setUp
 * logs in and creates a staff member, a warehouse and a goods item whose names carry a per-test
 * tag. It also creates a type-5 document that leaves 10 of the goods in that warehouse, the figure
 * later assertions start from. Each screen is built from the intent the previous one started, and
 * results are handed back by hand through receiveResult, so helpers must run in the order the app
 * expects.
 */
package com.valvovio.salestorage.ui.act.dowork;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static com.valvovio.salestorage.ui.act.dowork.DocTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.ui.act.doworknew.GoodsSelectInfoAvtivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Ledger;
import stubserver.StubServer;

/** Stocktake: list, new with the goods picker and inline counts, detail, edit, delete, counted stock. */
@RunWith(AppTestRunner.class)
public class StocktakeJobsTest {

    /**
     * Per-test suffix added to every name and search text, so rows left by other tests never match
     * the list and picker searches.
     */
    String tag;
    int staff;
    int store;
    int cola;

    @Before
    public void setUp() {
        login(1);
        tag = unique("pd");
        staff = record("zy", "王五" + tag, "");
        store = record("ck", "盘点仓" + tag, "");
        // The barcode is built from the tag's hash so it differs per test too; a negative hash
        // only puts a minus sign into the string.
        cola = goods("雪碧" + tag, "65" + tag.hashCode());
        // Seeds the stock the tests measure from: after this document the ledger replays to 10 of
        // the goods in this warehouse.
        document(5, 2, GoodsDocumentJobsTest.today(), 0, store, "", new Object[]{cola, 10, 2});
    }

    private StockOrderListAvtivity list() {
        // djtype 1 is the stocktake type used throughout these tests. The drain lets the first
        // load finish, and the search on the tagged warehouse name leaves only this test's
        // documents.
        StockOrderListAvtivity l = Robolectric.buildActivity(StockOrderListAvtivity.class, new Intent().putExtra("djtype", 1).putExtra("title", "盘点单")).setup().get();
        drain();
        l.etSearch.setText("盘点仓" + tag);
        tap(l, R.id.iv_search);
        return l;
    }

    /** The goods picker opened with from=addpdd: search, open the line, enter the count, keep it. */
    private void pickGoods(AddStockOrderActivity a, String qty) {
        // Nothing is returned between screens automatically: each hop is a separate activity built
        // from the intent the previous one started.
        tap(a, R.id.tv_selecttip);
        Intent toPicker = started(a);
        assertEquals("addpdd", toPicker.getStringExtra("from"));
        GoodsSelectListAvtivity picker = Robolectric.buildActivity(GoodsSelectListAvtivity.class, toPicker).setup().get();
        // Waiting for the first load before searching makes the later count of 1 reflect the
        // search rather than an unloaded list.
        idleUntil(() -> count(picker.recyclerviewList) > 0);
        picker.etSearch.setText("雪碧" + tag);
        tap(picker, R.id.iv_search);
        idleUntil(() -> count(picker.recyclerviewList) == 1);
        tap(row(picker.recyclerviewList, 0).findViewById(R.id.ll_item));
        Intent toInfo = started(picker);
        GoodsSelectInfoAvtivity info = Robolectric.buildActivity(GoodsSelectInfoAvtivity.class, toInfo).setup().get();
        EditText num = info.findViewById(R.id.et_num);
        // Runs the field's focus listener by hand, as focusing it would, before the count is
        // typed.
        num.getOnFocusChangeListener().onFocusChange(num, true);
        num.setText(qty);
        tap(info, R.id.tv_save);
        // Results go back innermost first: the info screen's result to the picker, then the
        // picker's save, then the picker's result to the add screen, which then shows the
        // selection.
        shadowOf(picker).receiveResult(toInfo, Activity.RESULT_OK, null);
        tap(picker, R.id.tv_save);
        shadowOf(a).receiveResult(toPicker, Activity.RESULT_OK, null);
    }

    /**
     * Edits a line's count in place on the add screen. Focusing and settling first lets the row's
     * focus handling run before the text changes.
     */
    private static void typeCount(AddStockOrderActivity a, int position, String qty) {
        EditText num = row(a.recyclerviewList, position).findViewById(R.id.et_num);
        num.requestFocus();
        settle();
        num.setText(qty);
    }

    /**
     * Returns the pdd row with the highest id, taken as the one just saved; returns null if the
     * table is empty.
     */
    private static JsonObject newestStocktake() {
        JsonObject last = null;
        for (JsonObject d : StubServer.store().table("pdd")) {
            last = last == null || d.get("id").getAsInt() > last.get("id").getAsInt() ? d : last;
        }
        return last;
    }

    @Test
    public void newDraftThenEditAndSignSetsTheCountedStockSeenInThePicker() {
        StockOrderListAvtivity l = list();
        tap(l, R.id.iv_list_add);
        AddStockOrderActivity a = Robolectric.buildActivity(AddStockOrderActivity.class, started(l)).setup().get();
        pick(a, R.id.rl_people, "zy_id", staff + "", "zy_name", "王五" + tag);
        pick(a, R.id.rl_warehouse, "ck_id", store + "", "ck_name", "盘点仓" + tag);
        pickGoods(a, "7");
        assertEquals("已选择1件商品", a.tvSelected.getText().toString());
        a.etNotice.setText("月末" + tag);
        // tv_save keeps the document as a draft: the checks below expect state 1 and an unchanged
        // stock of 10.
        tap(a, R.id.tv_save);
        idleUntil(a::isFinishing);
        assertEquals("保存成功", toast());
        JsonObject draft = newestStocktake();
        assertEquals(1, draft.get("dj_state").getAsInt());
        assertTrue(draft.get("code").getAsString().startsWith("PDD-"));
        assertEquals("月末" + tag, draft.get("summery").getAsString());
        // The count 7 is stored alike in qty, num and discount.
        JsonObject line = Ledger.lines(draft).get(0);
        assertEquals(7, line.get("qty").getAsDouble(), 1e-9);
        assertEquals(7, line.get("num").getAsDouble(), 1e-9);
        assertEquals(7, line.get("discount").getAsDouble(), 1e-9);
        assertEquals(10, Ledger.replay("").qty(cola, store), 1e-9);

        StockOrderListAvtivity again = list();
        idleUntil(() -> count(again.recyclerviewList) == 1);
        tap(row(again.recyclerviewList, 0).findViewById(R.id.ll_item));
        StockOrderDetailActivity d = Robolectric.buildActivity(StockOrderDetailActivity.class, started(again)).setup().get();
        idleUntil(() -> d.pddDetailBean != null);
        assertEquals("盘点仓" + tag, d.tvCk.getText().toString());
        assertEquals(1, count(d.recyclerviewList));
        // tv_xg opens the edit screen with the saved draft, which comes up with its note already
        // filled in.
        tap(d, R.id.tv_xg);
        Intent toEdit = started(d);
        AddStockOrderActivity edit = Robolectric.buildActivity(AddStockOrderActivity.class, toEdit).setup().get();
        assertEquals("月末" + tag, edit.etNotice.getText().toString());
        typeCount(edit, 0, "5");
        // Unlike tv_save, tv_submit signs the document: state becomes 2 and the stock is set to
        // the counted 5, replacing the 10 rather than adding to it.
        tap(edit, R.id.tv_submit);
        idleUntil(edit::isFinishing);
        // The detail screen closes itself on the edit screen's OK result.
        shadowOf(d).receiveResult(toEdit, Activity.RESULT_OK, null);
        assertTrue(d.isFinishing());
        assertEquals(2, stored("pdd", draft.get("id").getAsInt()).get("dj_state").getAsInt());
        assertEquals(5, Ledger.replay("").qty(cola, store), 1e-9);

        // Opened directly with the warehouse id and from=addpdd, the picker shows that warehouse's
        // stock, which now reads the counted 5.
        Intent in = new Intent().putExtra("djtype", 1).putExtra("ckid", store + "").putExtra("from", "addpdd");
        GoodsSelectListAvtivity picker = Robolectric.buildActivity(GoodsSelectListAvtivity.class, in).setup().get();
        idleUntil(() -> count(picker.recyclerviewList) > 0);
        picker.etSearch.setText("雪碧" + tag);
        tap(picker, R.id.iv_search);
        idleUntil(() -> count(picker.recyclerviewList) == 1);
        TextView stock = row(picker.recyclerviewList, 0).findViewById(R.id.tv_kcsl);
        assertTrue(stock.getText().toString(), stock.getText().toString().contains("5"));
    }

    @Test
    public void draftDeletesAndTheChecksComeInTheirOrder() {
        // Inserted straight into the server as a draft (state 1) with one line of 3, so no UI is
        // needed to reach the detail screen.
        int draft = insert("pdd", "{\"djtype\":1,\"dj_state\":1,\"voided\":0,\"user_id\":\"1\",\"ywdate\":\"2034-02-01\",\"code\":\"" + unique("PD")
                + "\",\"ckid\":" + store + ",\"ckname\":\"盘点仓" + tag + "\",\"jsrid\":" + staff + ",\"jsrname\":\"\",\"summery\":\"\","
                + "\"productData_splist\":[{\"id\":\"" + cola + "\",\"unitid\":1,\"qty\":3}]}");
        StockOrderDetailActivity d = Robolectric.buildActivity(StockOrderDetailActivity.class,
                new Intent().putExtra("aparId", draft).putExtra("djType", 1)).setup().get();
        idleUntil(() -> d.pddDetailBean != null);
        // A draft shows the delete action.
        assertEquals(View.VISIBLE, d.tvSc.getVisibility());
        tap(d, R.id.tv_sc);
        // iv_right is the dialog's confirming button.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_right));
        idleUntil(d::isFinishing);
        assertEquals("删除成功!", toast());
        assertNull(stored("pdd", draft));
        // Deleting the draft leaves the stock at 10, since a draft never changed it.
        assertEquals(10, Ledger.replay("").qty(cola, store), 1e-9);

        AddStockOrderActivity a = Robolectric.buildActivity(AddStockOrderActivity.class, new Intent().putExtra("djtype", 1)).setup().get();
        // Saving an incomplete form reports only the first missing field. Filling each in turn
        // exposes the next: staff, then warehouse, then goods.
        tap(a, R.id.tv_save);
        assertEquals("请选择经手人信息!", toast());
        pick(a, R.id.rl_people, "zy_id", staff + "", "zy_name", "王五" + tag);
        tap(a, R.id.tv_save);
        assertEquals("请选择仓库信息!", toast());
        pick(a, R.id.rl_warehouse, "ck_id", store + "", "ck_name", "盘点仓" + tag);
        tap(a, R.id.tv_save);
        assertEquals("请选择商品信息!", toast());
        assertFalse(a.isFinishing());
    }
}
