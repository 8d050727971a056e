/*
 * Drives the goods-document screens end to end under Robolectric against StubServer. setUp logs in
 * as user 1 and seeds a client, staff member, warehouse and two goods whose names carry one unique
 * tag. The tests then use the history list, the new and edited document screen, the goods picker,
 * the line editor, the batch and price pickers, scan and the detail actions. Built activities are
 * not linked, so each test takes the Intent a screen started, builds the next screen from it, and
 * returns results with receiveResult in order: line editor, then picker, then document. Checks
 * read screen text, rows in the store and stock from Ledger.replay.
 */
package com.valvovio.salestorage.ui.act.dowork;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static com.valvovio.salestorage.ui.act.dowork.DocTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.ui.act.doworknew.GoodsSelectInfoAvtivity;
import com.valvovio.salestorage.ui.act.doworknew.ProductDanJiaListAvtivity;
import com.valvovio.salestorage.ui.act.doworknew.ProductPiCiListAvtivity;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.Ledger;
import stubserver.StubServer;

/** Goods documents: history, new and edited documents, the goods picker and line editor, batches, prices, scan, detail. */
@RunWith(AppTestRunner.class)
public class GoodsDocumentJobsTest {

    /**
     * Unique per test (DocTestKit.unique), so searching for a name or notice matches only rows
     * this test inserted, even though every test writes to the same store.
     */
    String tag;
    /**
     * Ids returned by insert for the seeded rows; the pickers answer with these as strings.
     */
    int client;
    int staff;
    int store;
    /**
     * goods() gives each item price1 2.5, price3 2.3, a 箱 unit of 12 priced 28, and a barcode that
     * differs between the two by its "69" or "68" prefix.
     */
    int cola;
    int tea;

    @Before
    public void setUp() {
        login(1);
        tag = unique("gd");
        // record appends extra right after the comment field, so a non-empty extra must start with
        // a comma.
        client = record("wldw", "客户" + tag, ",\"saleselect\":1");
        staff = record("zy", "张三" + tag, "");
        store = record("ck", "仓库" + tag, "");
        cola = goods("可乐" + tag, "69" + tag.hashCode());
        tea = goods("绿茶" + tag, "68" + tag.hashCode());
    }

    /**
     * Formats the date in the default time zone, in the same yyyy-MM-dd form as the seeded ywdate
     * values.
     */
    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * Opens the editor directly with the djtype and title extras. It waits until the screen has
     * set mrSjInfoDjBean so that later taps do not run ahead of that load.
     */
    private AddSalesListActivity newDocument(int djtype, String title) {
        Bundle b = new Bundle();
        b.putInt("djtype", djtype);
        b.putString("title", title);
        AddSalesListActivity a = Robolectric.buildActivity(AddSalesListActivity.class, new Intent().putExtras(b)).setup().get();
        idleUntil(() -> a.mrSjInfoDjBean != null);
        return a;
    }

    /**
     * Fills client, staff and warehouse, the order in which checksComeInTheirOrder finds the save
     * checks asking for them. Each pick answers RESULT_OK with the id as a string plus the shown
     * name.
     */
    private void fillHeader(AddSalesListActivity a) {
        pick(a, R.id.rl_clients, "wldw_id", client + "", "wldw_name", "客户" + tag);
        pick(a, R.id.rl_people, "zy_id", staff + "", "zy_name", "张三" + tag);
        pick(a, R.id.rl_warehouse, "ck_id", store + "", "ck_name", "仓库" + tag);
    }

    /** The goods picker, searched for the name until one row shows. */
    private GoodsSelectListAvtivity openPicker(Activity order, String name) {
        // The started Intent is kept in lastPickerIntent because keepLine must later answer
        // exactly that request.
        tap(order, R.id.tv_selecttip);
        lastPickerIntent = started(order);
        GoodsSelectListAvtivity picker = Robolectric.buildActivity(GoodsSelectListAvtivity.class, lastPickerIntent).setup().get();
        // Waits for the unfiltered first load before searching, so its late answer cannot replace
        // the filtered list.
        idleUntil(() -> count(picker.recyclerviewList) > 0);
        picker.etSearch.setText(name);
        tap(picker, R.id.iv_search);
        // Exactly one row, since only this test's goods carry the tag and the two names differ in
        // their head.
        idleUntil(() -> count(picker.recyclerviewList) == 1);
        return picker;
    }

    /** The goods picker: search the name and open the line editor of its row. */
    private GoodsSelectInfoAvtivity openLine(Activity order, String name) {
        GoodsSelectListAvtivity picker = openPicker(order, name);
        // row() measures and lays out the list at 1080 by 20000 first; without a layout no view
        // holder exists for position 0.
        tap(row(picker.recyclerviewList, 0).findViewById(R.id.ll_item));
        Intent toInfo = started(picker);
        GoodsSelectInfoAvtivity info = Robolectric.buildActivity(GoodsSelectInfoAvtivity.class, toInfo).setup().get();
        // Recorded for keepLine; each openLine overwrites them, so keepLine only unwinds the most
        // recently opened line.
        lastPicker = picker;
        lastInfoIntent = toInfo;
        return info;
    }

    /** Signs the document and waits for the dialog that offers what comes next. */
    private static Dialog signAndWaitForTheChoices(AddSalesListActivity a) {
        // Inside the wait, every shown dialog is scanned and the last one still showing that holds
        // tv_jxkd is kept. Dialogs that were dismissed earlier are skipped by isShowing. The
        // one-element array lets the lambda set the result.
        tap(a, R.id.tv_submit);
        Dialog[] choices = new Dialog[1];
        idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                choices[0] = d.isShowing() && d.findViewById(R.id.tv_jxkd) != null ? d : choices[0];
            }
            return choices[0] != null;
        });
        return choices[0];
    }

    /** Opens the saved document's detail and its 修改, which starts the editor on it. */
    private static AddSalesListActivity editFromDetail(int id) {
        // Extras match those used for the draft detail in the void test: aparId, djType 1, from
        // "cg". The editor is built from the Intent that tv_xg starts, so it loads the same
        // document.
        SalesOrderDetailActivity detail = Robolectric.buildActivity(SalesOrderDetailActivity.class,
                new Intent().putExtra("aparId", id).putExtra("djType", 1).putExtra("from", "cg")).setup().get();
        idleUntil(() -> detail.djDetailBean != null);
        tap(detail, R.id.tv_xg);
        return Robolectric.buildActivity(AddSalesListActivity.class, started(detail)).setup().get();
    }

    /**
     * Shared state between openPicker/openLine and keepLine; null until a test opens a picker.
     */
    GoodsSelectListAvtivity lastPicker;
    Intent lastPickerIntent;
    Intent lastInfoIntent;

    /**
     * Unwinds the chain a real back stack would: save the line and confirm it passed its checks by
     * finishing, then deliver RESULT_OK to the picker, save the picker, and deliver RESULT_OK to
     * the document. The data is null; the picked lines show up in the "submitlist" preference that
     * later tests read.
     */
    private void keepLine(Activity order, GoodsSelectInfoAvtivity info) {
        tap(info, R.id.tv_save);
        assertTrue(info.isFinishing());
        shadowOf(lastPicker).receiveResult(lastInfoIntent, Activity.RESULT_OK, null);
        tap(lastPicker, R.id.tv_save);
        shadowOf(order).receiveResult(lastPickerIntent, Activity.RESULT_OK, null);
    }

    /**
     * qty is typed as text, so decimals and an empty string reach the screen's own parsing.
     */
    private void addLine(Activity order, String name, String qty) {
        GoodsSelectInfoAvtivity info = openLine(order, name);
        type(((EditText) info.findViewById(R.id.et_num)), qty);
        keepLine(order, info);
    }

    /**
     * setText does not move focus. A field's focus listener is called first, as a tap would call
     * it, so whatever the screen does on gaining focus has already run before the text changes.
     * The real focus is not changed, and fields already focused via requestFocus skip this step.
     */
    private static void type(TextView field, String text) {
        if (!field.hasFocus() && field.getOnFocusChangeListener() != null) {
            field.getOnFocusChangeListener().onFocusChange(field, true); // focus moves here as a tap would move it
        }
        field.setText(text);
    }

    /**
     * Highest id in the table, or 0 when it is empty. Signing and copying do not hand the new id
     * back to the test, so it is found this way.
     */
    private static int newest(String table) {
        int max = 0;
        for (JsonObject d : StubServer.store().table(table)) {
            max = Math.max(max, d.get("id").getAsInt());
        }
        return max;
    }

    /**
     * Twelve signed sales documents dated 2031-03-11 to 2031-03-22. A page holds 10 of them and
     * pulling up loads the other 2. The date filter from 15 to 17 includes both ends, so it keeps
     * 3, and the first row is the 17th.
     */
    @Test
    public void historyListsByKeywordAndDatesAndOpensTheDetail() {
        for (int i = 1; i <= 12; i++) {
            document(1, 2, "2031-03-" + (10 + i), client, store, "hist" + tag, new Object[]{cola, 1, 3});
        }
        Intent in = new Intent().putExtra("djtype", 1).putExtra("title", "销售单");
        SalesOrderListAvtivity list = Robolectric.buildActivity(SalesOrderListAvtivity.class, in).setup().get();
        idleUntil(() -> count(list.recyclerviewList) > 0);
        list.etSearch.setText("hist" + tag);
        tap(list, R.id.iv_search);
        // Waits for the filtered page and for its first title, so an earlier unfiltered answer is
        // not mistaken for it.
        idleUntil(() -> count(list.recyclerviewList) == 10
                && ((TextView) row(list.recyclerviewList, 0).findViewById(R.id.tv_title)).getText().toString().equals("客户" + tag));
        // Lets any answers still on their way arrive before the title is checked again, so a late
        // reply that overwrote the list would fail here.
        drain();
        TextView title = row(list.recyclerviewList, 0).findViewById(R.id.tv_title);
        assertEquals("客户" + tag, title.getText().toString());
        pullUp(list.refreshLayoutMessageList);
        idleUntil(() -> count(list.recyclerviewList) == 12);

        list.tvStarttime.setText("2031-03-15");
        list.tvEndtime.setText("2031-03-17");
        tap(list, R.id.tv_sure);
        idleUntil(() -> count(list.recyclerviewList) == 3);
        TextView date = row(list.recyclerviewList, 0).findViewById(R.id.tv_time);
        assertEquals("2031-03-17", date.getText().toString());

        tap(row(list.recyclerviewList, 0).findViewById(R.id.ll_item));
        Intent detail = started(list);
        assertEquals(SalesOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("djType", 0));
        assertEquals("2031-03-17", stored("dj", detail.getIntExtra("aparId", 0)).get("ywdate").getAsString());
    }

    /**
     * Two cola at 2.5 give 5 and three tea at 2.5 give 7.5, so the total is 12.5. A plain save
     * keeps the document as a draft with dj_state 1 and returns its id as a string extra.
     */
    @Test
    public void newDocumentFromTheHistorySavesTwoLinesAsDraft() {
        SalesOrderListAvtivity list = Robolectric.buildActivity(SalesOrderListAvtivity.class,
                new Intent().putExtra("djtype", 1).putExtra("title", "销售单")).setup().get();
        tap(list, R.id.iv_list_add);
        Intent toNew = started(list);
        assertEquals("新增销售单", toNew.getStringExtra("title"));
        AddSalesListActivity a = Robolectric.buildActivity(AddSalesListActivity.class, toNew).setup().get();
        fillHeader(a);
        addLine(a, "可乐" + tag, "2");
        addLine(a, "绿茶" + tag, "3");
        assertEquals("已选择2件商品", a.tvSelected.getText().toString());
        assertEquals("12.5", a.tvAllprice.getText().toString());
        a.etNotice.setText("备注" + tag);
        tap(a, R.id.tv_save);
        idleUntil(a::isFinishing);
        assertEquals("保存成功", toast());
        JsonObject doc = stored("dj", Integer.parseInt(shadowOf(a).getResultIntent().getStringExtra("id")));
        assertEquals(1, doc.get("dj_state").getAsInt());
        assertEquals("备注" + tag, doc.get("summery").getAsString());
        assertEquals(2, Ledger.lines(doc).size());
        assertEquals(12.5, doc.get("youhuiTotal").getAsDouble(), 1e-9);
        assertTrue(doc.get("code").getAsString().startsWith("XSD-"));
    }

    /**
     * Signing stores a new document with dj_state 2. Continuing from the choices dialog empties
     * the lines and total but leaves the screen open for the next document.
     */
    @Test
    public void saveAndSignOffersTheChoicesAndContinueClearsTheForm() {
        AddSalesListActivity a = newDocument(1, "新增销售单");
        fillHeader(a);
        addLine(a, "可乐" + tag, "1");
        addLine(a, "绿茶" + tag, "1");
        int before = newest("dj");
        Dialog choices = signAndWaitForTheChoices(a);
        JsonObject doc = stored("dj", newest("dj"));
        assertTrue(newest("dj") > before);
        assertEquals(2, doc.get("dj_state").getAsInt());
        tap(choices.findViewById(R.id.tv_jxkd));
        assertEquals("已选择0件商品", a.tvSelected.getText().toString());
        assertEquals("0", a.tvAllprice.getText().toString());
        assertFalse(a.isFinishing());
    }

    /**
     * Logs in again under a user id other than setUp's 1. Each save then reports only the first
     * missing item: client, staff, warehouse, goods. isClickSave is back to false after each
     * refusal.
     */
    @Test
    public void checksComeInTheirOrder() {
        login(7000 + (int) (System.nanoTime() % 1000));
        AddSalesListActivity a = newDocument(1, "新增销售单");
        tap(a, R.id.tv_save);
        assertEquals("请选择客户信息!", toast());
        pick(a, R.id.rl_clients, "wldw_id", client + "", "wldw_name", "客户" + tag);
        tap(a, R.id.tv_save);
        assertEquals("请选择经手人信息!", toast());
        pick(a, R.id.rl_people, "zy_id", staff + "", "zy_name", "张三" + tag);
        tap(a, R.id.tv_save);
        assertEquals("请选择仓库信息!", toast());
        pick(a, R.id.rl_warehouse, "ck_id", store + "", "ck_name", "仓库" + tag);
        tap(a, R.id.tv_save);
        assertEquals("请选择商品信息!", toast());
        assertFalse(a.isClickSave);
    }

    /**
     * The seeded lines are 2 × 2.5 = 5 and 1 × 2.5 = 2.5. Adding 4 tea gives a third line worth
     * 10, so the total is 17.5 and the line count is 3 even though tea appears twice. Saving an
     * edit keeps the same id.
     */
    @Test
    public void editFromTheDetailReplacesTheDocument() {
        int id = document(1, 1, today(), client, store, "edit" + tag, new Object[]{cola, 2, 2.5}, new Object[]{tea, 1, 2.5});
        AddSalesListActivity a = editFromDetail(id);
        assertEquals("已选择2件商品", a.tvSelected.getText().toString());
        addLine(a, "绿茶" + tag, "4");
        tap(a, R.id.tv_save);
        idleUntil(a::isFinishing);
        assertEquals(String.valueOf(id), shadowOf(a).getResultIntent().getStringExtra("id"));
        assertEquals(3, Ledger.lines(stored("dj", id)).size());
        assertEquals(17.5, stored("dj", id).get("youhuiTotal").getAsDouble(), 1e-9);
    }

    /**
     * After signing an edited document and continuing, the next save makes another document. It
     * gets a fresh XSD- code and an empty notice, not the old "old" notice.
     */
    @Test
    public void continueAfterSigningAnEditedDocumentStartsAFreshCodeAndNotice() {
        int id = document(1, 1, today(), client, store, "old" + tag, new Object[]{cola, 1, 2.5});
        AddSalesListActivity a = editFromDetail(id);
        tap(signAndWaitForTheChoices(a).findViewById(R.id.tv_jxkd));
        addLine(a, "绿茶" + tag, "2");
        tap(a, R.id.tv_save);
        idleUntil(a::isFinishing);
        JsonObject next = stored("dj", Integer.parseInt(shadowOf(a).getResultIntent().getStringExtra("id")));
        assertTrue(next.get("id").getAsInt() != id);
        assertTrue(next.get("code").getAsString().startsWith("XSD-"));
        assertEquals("", next.get("summery").getAsString());
    }

    /**
     * Default price 2.5 × qty 4 = 10. A discount of 0.8 gives a discounted total of 8 and a unit
     * price of 2. A 13 tax rate gives 8 × 0.13 = 1.04 tax and a taxed total of 9.04.
     */
    @Test
    public void lineEditorComputesUnitPriceDiscountTaxAndGift() {
        AddSalesListActivity a = newDocument(1, "新增销售单");
        fillHeader(a);
        GoodsSelectInfoAvtivity info = openLine(a, "可乐" + tag);
        assertEquals("2.5", ((EditText) info.findViewById(R.id.et_djprice)).getText().toString());
        type(((EditText) info.findViewById(R.id.et_num)), "4");
        assertEquals("10", ((EditText) info.findViewById(R.id.et_totalprice)).getText().toString());
        ((CompoundButton) info.findViewById(R.id.swch_zk)).setChecked(true);
        type(((EditText) info.findViewById(R.id.et_zk)), "0.8");
        assertEquals("8", ((EditText) info.findViewById(R.id.et_zhtotalprice)).getText().toString());
        assertEquals("2", ((EditText) info.findViewById(R.id.et_zhprice)).getText().toString());
        ((CompoundButton) info.findViewById(R.id.swch_sl)).setChecked(true);
        type(((EditText) info.findViewById(R.id.et_sl)), "13");
        assertEquals("9.04", ((EditText) info.findViewById(R.id.et_hstotalprice)).getText().toString());
        assertEquals("1.04", ((EditText) info.findViewById(R.id.et_sj)).getText().toString());

        // The unit list has two rows, 瓶 then 箱. Tapping row 1 takes the 箱 price1_1 of 28.
        idleUntil(() -> count((RecyclerView) info.findViewById(R.id.recyclerview_list)) == 2);
        tap(row((RecyclerView) info.findViewById(R.id.recyclerview_list), 1).findViewById(R.id.ll_item));
        assertEquals("28", ((EditText) info.findViewById(R.id.et_djprice)).getText().toString());

        ((CompoundButton) info.findViewById(R.id.swch_zp)).setChecked(true);
        assertEquals("", ((EditText) info.findViewById(R.id.et_djprice)).getText().toString());
        type(((EditText) info.findViewById(R.id.et_num)), "");
        tap(info, R.id.tv_save);
        assertEquals("请输入数量", toast());
        type(((EditText) info.findViewById(R.id.et_num)), "2");
        keepLine(a, info);
        assertEquals("已选择1件商品", a.tvSelected.getText().toString());
        String saved = SharedPreferenceUtil.getInstance().getString("submitlist");
        assertTrue(saved, saved.contains("\"RowType\":\"1\"") && saved.contains("\"unitid\":2") && saved.contains("\"qty\":2.0"));
    }

    /**
     * With qty 4 and unit price 0, typing a discounted price of 3 also fills the unit price with 3
     * and the discounted total with 4 × 3 = 12. requestFocus first gives the field real focus, so
     * type() skips its own listener call.
     */
    @Test
    public void discountedPriceOnAZeroUnitPriceFillsTheDiscountedTotal() {
        AddSalesListActivity a = newDocument(1, "新增销售单");
        fillHeader(a);
        GoodsSelectInfoAvtivity info = openLine(a, "可乐" + tag);
        type(((EditText) info.findViewById(R.id.et_num)), "4");
        info.findViewById(R.id.et_djprice).requestFocus();
        type(((EditText) info.findViewById(R.id.et_djprice)), "0");
        ((CompoundButton) info.findViewById(R.id.swch_zk)).setChecked(true);
        info.findViewById(R.id.et_zhprice).requestFocus();
        type(((EditText) info.findViewById(R.id.et_zhprice)), "3");
        assertEquals("3", ((EditText) info.findViewById(R.id.et_djprice)).getText().toString());
        assertEquals("12", ((EditText) info.findViewById(R.id.et_zhtotalprice)).getText().toString());
        keepLine(a, info);
        String saved = SharedPreferenceUtil.getInstance().getString("submitlist");
        assertTrue(saved, saved.contains("\"discounttotal\":12.0"));
    }

    @Test
    public void batchAndPricePickersFillTheLine() {
        // A signed purchase (djtype 5) of 6 cola at 2 with batch PH plus the tag gives the batch
        // picker exactly one row.
        document(5, 2, today(), client, store, "", new Object[]{cola, 6, 2, "PH" + tag});
        Intent in = new Intent().putExtra("djtype", 1).putExtra("spid", cola).putExtra("ckid", store).putExtra("wldwID", client)
                .putExtra("spdwID", 1).putExtra("name", "可乐" + tag).putExtra("price", 2.5).putExtra("spdw", "瓶");
        GoodsSelectInfoAvtivity info = Robolectric.buildActivity(GoodsSelectInfoAvtivity.class, in).setup().get();
        idleUntil(() -> count((RecyclerView) info.findViewById(R.id.recyclerview_list)) == 2);
        // Lays out the unit list once so its rows exist before the pickers are opened.
        row((RecyclerView) info.findViewById(R.id.recyclerview_list), 1);

        tap(info, R.id.iv_ph);
        Intent toBatch = started(info);
        ProductPiCiListAvtivity batches = Robolectric.buildActivity(ProductPiCiListAvtivity.class, toBatch).setup().get();
        idleUntil(() -> count((RecyclerView) batches.findViewById(R.id.recyclerview_list)) == 1);
        tap(row((RecyclerView) batches.findViewById(R.id.recyclerview_list), 0).findViewById(R.id.ll_item));
        assertEquals("PH" + tag, shadowOf(batches).getResultIntent().getStringExtra("ph"));
        // settle lets layout passes run, because focus asked for before them is granted only then.
        // Only after that is the result delivered to the line editor.
        settle();
        shadowOf(info).receiveResult(toBatch, Activity.RESULT_OK, shadowOf(batches).getResultIntent());
        assertEquals("PH" + tag, ((EditText) info.findViewById(R.id.et_ph)).getText().toString());

        tap(info, R.id.iv_djprice);
        Intent toPrice = started(info);
        ProductDanJiaListAvtivity prices = Robolectric.buildActivity(ProductDanJiaListAvtivity.class, toPrice).setup().get();
        // Five price rows. Row 3 answers 2.3, the price3 given by goods().
        idleUntil(() -> count((RecyclerView) prices.findViewById(R.id.recyclerview_list)) == 5);
        tap(row((RecyclerView) prices.findViewById(R.id.recyclerview_list), 3).findViewById(R.id.ll_item));
        settle();
        shadowOf(info).receiveResult(toPrice, Activity.RESULT_OK, shadowOf(prices).getResultIntent());
        assertEquals(2.3, shadowOf(prices).getResultIntent().getDoubleExtra("price", 0), 1e-9);
        assertEquals("2.3", ((EditText) info.findViewById(R.id.et_djprice)).getText().toString());

        ((EditText) prices.findViewById(R.id.et_search)).setText("售价");
        tap(prices, R.id.iv_search);
        idleUntil(() -> count((RecyclerView) prices.findViewById(R.id.recyclerview_list)) == 4);
        ((EditText) batches.findViewById(R.id.et_search)).setText("QQ");
        tap(batches, R.id.iv_search);
        idleUntil(() -> count((RecyclerView) batches.findViewById(R.id.recyclerview_list)) == 0);
    }

    @Test
    public void scanAddsALineThenOneMoreAndTellsUnknownCodes() {
        // The scan button is used here with camera permission granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AddSalesListActivity a = newDocument(1, "新增销售单");
        fillHeader(a);
        String barcode = stored("sp", cola).get("BarCode").getAsString();
        pick(a, R.id.iv_scan, "qr_scan_result", barcode);
        // The first scan of cola's barcode adds a line worth 2.5. The second raises the same line
        // to 5 instead of adding a line, so one goods item is still selected.
        idleUntil(() -> a.tvAllprice.getText().toString().equals("2.5"));
        pick(a, R.id.iv_scan, "qr_scan_result", barcode);
        idleUntil(() -> a.tvAllprice.getText().toString().equals("5"));
        // An unknown code only shows a toast; the count and the total stay as they were.
        pick(a, R.id.iv_scan, "qr_scan_result", "000" + tag);
        idleUntil(() -> toast().equals("未查到此商品"));
        assertEquals("已选择1件商品", a.tvSelected.getText().toString());
        assertEquals("5", a.tvAllprice.getText().toString());
    }

    @Test
    public void pickerPanelQuantitiesAndRemovalsReachTheDocument() {
        AddSalesListActivity a = newDocument(1, "新增销售单");
        fillHeader(a);
        // Tea is kept through the full chain. Cola is then saved in the line editor, but its
        // picker stays open so its selected panel can be edited.
        addLine(a, "绿茶" + tag, "1");
        GoodsSelectInfoAvtivity info = openLine(a, "可乐" + tag);
        type(((EditText) info.findViewById(R.id.et_num)), "1");
        tap(info, R.id.tv_save);
        shadowOf(lastPicker).receiveResult(lastInfoIntent, Activity.RESULT_OK, null);
        tap(lastPicker, R.id.rl_selectedlist);
        RecyclerView panel = lastPicker.findViewById(R.id.recyclerview_selected);
        // requestFocus plus settle give the panel field real focus after layout. "." and then ".5"
        // must be accepted as partial input before "3" is typed.
        EditText num = row(panel, 1).findViewById(R.id.et_num);
        num.requestFocus();
        settle();
        num.setText(".");
        num.setText(".5");
        assertEquals(".5", num.getText().toString());
        num.setText("3");
        // Removing row 0 leaves the row whose quantity became 3, so the document shows 1 goods and
        // 3 × 2.5 = 7.5.
        tap(row(panel, 0).findViewById(R.id.iv_close));
        tap(lastPicker, R.id.tv_save);
        shadowOf(a).receiveResult(lastPickerIntent, Activity.RESULT_OK, null);
        assertEquals("已选择1件商品", a.tvSelected.getText().toString());
        assertEquals("7.5", a.tvAllprice.getText().toString());
    }

    @Test
    public void detailShowsHeaderTotalsAndLinesAndOpensALine() {
        int id = document(1, 2, today(), client, store, "detail" + tag, new Object[]{cola, 2, 2.5}, new Object[]{tea, 4, 3});
        SalesOrderDetailActivity d = Robolectric.buildActivity(SalesOrderDetailActivity.class,
                new Intent().putExtra("aparId", id).putExtra("djType", 1)).setup().get();
        idleUntil(() -> d.djDetailBean != null);
        assertEquals(stored("dj", id).get("code").getAsString(), d.tvNo.getText().toString());
        assertEquals("客户" + tag, d.tvDw.getText().toString());
        assertEquals("17.0", d.tvHjje.getText().toString());
        assertEquals("detail" + tag, d.tv_bz.getText().toString());
        assertEquals(2, count(d.recyclerviewList));
        tap(row(d.recyclerviewList, 1));
        Intent line = started(d);
        assertEquals(GoodsDetailActivity.class.getName(), line.getComponent().getClassName());
        Robolectric.buildActivity(GoodsDetailActivity.class, line).setup();
    }

    @Test
    public void voidRestoresStockDeleteRemovesCopyMakesADraft() {
        // Stock is 10 bought minus 4 sold, which is 6. The copy becomes a new draft with dj_state
        // 1 and the same notice.
        document(5, 2, today(), client, store, "", new Object[]{cola, 10, 2});
        int sale = document(1, 2, today(), client, store, "void" + tag, new Object[]{cola, 4, 3});
        assertEquals(6.0, Ledger.replay("").qty(cola, store), 1e-9);
        SalesOrderDetailActivity d = Robolectric.buildActivity(SalesOrderDetailActivity.class,
                new Intent().putExtra("aparId", sale).putExtra("djType", 1)).setup().get();
        idleUntil(() -> d.djDetailBean != null);
        int before = newest("dj");
        tap(d, R.id.tv_fzdj);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_right));
        idleUntil(() -> toast().equals("复制单据成功!"));
        JsonObject copy = stored("dj", newest("dj"));
        assertTrue(newest("dj") > before);
        assertEquals(1, copy.get("dj_state").getAsInt());
        assertEquals("void" + tag, copy.get("summery").getAsString());

        // Red-voiding the signed sale closes the detail and gives the 4 back, so replayed stock
        // returns to 10.
        tap(d, R.id.tv_hczf);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_right));
        idleUntil(d::isFinishing);
        assertEquals("红冲作废成功!", toast());
        assertEquals(10.0, Ledger.replay("").qty(cola, store), 1e-9);

        // The copy is opened as a draft and deleted, after which find returns null for its id.
        SalesOrderDetailActivity draft = Robolectric.buildActivity(SalesOrderDetailActivity.class,
                new Intent().putExtra("aparId", copy.get("id").getAsInt()).putExtra("djType", 1).putExtra("from", "cg")).setup().get();
        idleUntil(() -> draft.djDetailBean != null);
        tap(draft, R.id.tv_sc);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_right));
        idleUntil(draft::isFinishing);
        assertEquals("删除成功!", toast());
        assertEquals(null, stored("dj", copy.get("id").getAsInt()));
    }

    @Test
    public void stockInThePickerFollowsASignedPurchaseAndSale() {
        // Stock is built through the screens this time: signing a purchase of 10 and a sale of 3
        // must leave 7.
        AddSalesListActivity buy = newDocument(5, "新增进货单");
        fillHeader(buy);
        addLine(buy, "可乐" + tag, "10");
        tap(buy, R.id.tv_submit);
        idleUntil(() -> Ledger.replay("").qty(cola, store) == 10);
        AddSalesListActivity sell = newDocument(1, "新增销售单");
        fillHeader(sell);
        addLine(sell, "可乐" + tag, "3");
        tap(sell, R.id.tv_submit);
        idleUntil(() -> Ledger.replay("").qty(cola, store) == 7);

        AddSalesListActivity next = newDocument(1, "新增销售单");
        fillHeader(next);
        GoodsSelectListAvtivity picker = openPicker(next, "可乐" + tag);
        TextView stock = row(picker.recyclerviewList, 0).findViewById(R.id.tv_kcsl);
        // contains, not equals, so any number format of 7 shown in tv_kcsl passes.
        assertTrue(stock.getText().toString(), stock.getText().toString().contains("7"));
    }
}
