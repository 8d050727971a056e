/*
 * Drives the money-document screens end to end under Robolectric against the stub server. A
 * document is built in AddSFKFYOrderActivity, and its rows and settlement account come back from
 * picker activities whose result intents the test delivers by hand. The saved record is then read
 * back from the stub store's dj table. Each child screen is built from the intent its parent
 * started, and its result is passed to that parent through the shadow, so every picker step goes
 * parent to child and returns child to parent. setUp logs in and creates a uniquely tagged client,
 * staff member, fee type, income type and two accounts, so a search by name narrows to one row.
 * The detail tests open SFKFYOrderDetailActivity on a saved id to check edit, linked receipts,
 * copy, void and delete.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.ui.act.doworknew.AccountSelectInfoAvtivity;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Ledger;

/** Money documents: fee, income and account rows, settlement account, linked receipts, detail. */
@RunWith(AppTestRunner.class)
public class MoneyDocumentJobsTest {

    /**
     * Suffix from unique("mo"), added to every created name so searches and assertions only match
     * this test's records.
     */
    String tag;
    /**
     * Ids returned by record() in setUp, later compared with the ids stored in saved documents.
     */
    int client;
    int staff;
    int fee;
    int income;
    int cash;
    int bank;

    @Before
    public void setUp() {
        login(1);
        tag = unique("mo");
        client = record("wldw", "客户" + tag, ",\"saleselect\":1");
        staff = record("zy", "李四" + tag, "");
        fee = record("fylx", "运费" + tag, "");
        income = record("srlx", "租金" + tag, "");
        cash = record("yhzh", "现金" + tag, "");
        bank = record("yhzh", "银行" + tag, "");
        // Stored before any screen is built, since every test builds its screens only after setUp.
        SharedPreferenceUtil.getInstance().setString("system_type", "标准版");
    }

    /**
     * Builds the money screen for one document type and waits until its mrSjInfoDjBean field is
     * set, so no test touches the form before that.
     */
    private AddSFKFYOrderActivity newMoney(int djtype) {
        AddSFKFYOrderActivity a = Robolectric.buildActivity(AddSFKFYOrderActivity.class,
                new Intent().putExtra("djtype", djtype).putExtra("title", "新增")).setup().get();
        idleUntil(() -> a.mrSjInfoDjBean != null);
        return a;
    }

    private void header(AddSFKFYOrderActivity a) {
        // The client row is picked only when the screen shows it; the staff row is picked for
        // every type.
        if (a.rlClients.getVisibility() == android.view.View.VISIBLE) {
            pick(a, R.id.rl_clients, "wldw_id", client + "", "wldw_name", "客户" + tag);
        }
        pick(a, R.id.rl_people, "zy_id", staff + "", "zy_name", "李四" + tag);
    }

    /** 选择费用类型/收入类型/账户 -> the list -> the amount screen -> back with the row. */
    /** The account list: search the name and open the amount screen of its row. */
    private AccountSelectInfoAvtivity openRow(AddSFKFYOrderActivity a, String name) {
        // started(a) returns the intent the screen launched; it is kept in toList so addRow can
        // later deliver the list's result to it.
        tap(a, R.id.tv_selecttip);
        toList = started(a);
        list = Robolectric.buildActivity(AccountSelectListAvtivity.class, toList).setup().get();
        // The unfiltered list must load before the search. The wait for exactly one row after the
        // search relies on the tagged name being unique.
        idleUntil(() -> count(list.recyclerviewList) > 0);
        list.etSearch.setText(name);
        tap(list, R.id.iv_search);
        idleUntil(() -> count(list.recyclerviewList) == 1);
        tap(row(list.recyclerviewList, 0).findViewById(R.id.ll_item));
        // toInfo is kept for the same reason as toList: addRow answers the list with it.
        toInfo = started(list);
        return Robolectric.buildActivity(AccountSelectInfoAvtivity.class, toInfo).setup().get();
    }

    /**
     * These three fields are set by openRow and read by addRow, so addRow must finish before
     * another openRow overwrites them.
     */
    private AccountSelectListAvtivity list;
    private Intent toList;
    private Intent toInfo;

    private void addRow(AddSFKFYOrderActivity a, String name, String amount) {
        // After the amount is typed and saved, the info screen must be finishing, which shows the
        // amount was accepted.
        AccountSelectInfoAvtivity info = openRow(a, name);
        ((EditText) info.findViewById(R.id.et_price)).setText(amount);
        tap(info, R.id.tv_save);
        assertTrue(info.isFinishing());
        // Results are delivered innermost first: the info screen's OK goes to the list, then the
        // list's OK goes to the document screen. Both result intents are null, so the row does not
        // travel in them.
        shadowOf(list).receiveResult(toInfo, Activity.RESULT_OK, null);
        assertTrue(list.isFinishing());
        shadowOf(a).receiveResult(toList, Activity.RESULT_OK, null);
    }

    /** 结算账户: the account list, tap one (or tap 保存 instead), hand back what the screen answers. */
    private void settlementAccount(AddSFKFYOrderActivity a, String name) {
        tap(a, R.id.rl_skzh);
        Intent to = started(a);
        AccountSelectListMoreAvtivity more = Robolectric.buildActivity(AccountSelectListMoreAvtivity.class, to).setup().get();
        idleUntil(() -> count(more.recyclerviewList) > 0);
        // A null name taps save without choosing a row, to check what the picker answers when
        // nothing new is tapped.
        if (name == null) {
            tap(more, R.id.tv_save);
        } else {
            more.etSearch.setText(name);
            tap(more, R.id.iv_search);
            idleUntil(() -> count(more.recyclerviewList) == 1);
            tap(row(more.recyclerviewList, 0).findViewById(R.id.ll_item));
        }
        assertTrue(more.isFinishing());
        // The result code and intent the picker set, if any, are handed to the document screen
        // unchanged.
        shadowOf(a).receiveResult(to, shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());
    }

    private JsonObject save(AddSFKFYOrderActivity a, int button) {
        tap(a, button);
        // Saving finishes the screen. Its result intent carries the new document id as a string
        // extra, which is parsed to fetch the stored dj record.
        idleUntil(a::isFinishing);
        assertEquals("保存成功", toast());
        return stored("dj", Integer.parseInt(shadowOf(a).getResultIntent().getStringExtra("id")));
    }

    /**
     * Returns row i of a stored document, as Ledger.lines splits it.
     */
    private static JsonObject line(JsonObject doc, int i) {
        return Ledger.lines(doc).get(i);
    }

    @Test
    public void feeIncomeAndAccountDocumentsSaveTheirRowsAndSettlementAccount() {
        // Type 18 gets a fee row of 120 and a bank settlement with 50 typed in etSkje. The stored
        // doc keeps 50 as sfkTotal and the row sum 120 as youhuiTotal. kmID holds the fee type id,
        // and tv_submit gives dj_state 2.
        AddSFKFYOrderActivity fees = newMoney(18);
        header(fees);
        addRow(fees, "运费" + tag, "120");
        assertEquals("已选择1个类型", fees.tvSelected.getText().toString());
        settlementAccount(fees, "银行" + tag);
        assertEquals("银行" + tag, fees.tvSkzh.getText().toString());
        fees.etSkje.setText("50");
        fees.etNotice.setText("备注" + tag);
        JsonObject doc = save(fees, R.id.tv_submit);
        assertEquals(18, doc.get("djtype").getAsInt());
        assertEquals(2, doc.get("dj_state").getAsInt());
        assertEquals(client, doc.get("khid").getAsInt());
        assertEquals(bank, doc.get("sfkid").getAsInt());
        assertEquals(50, doc.get("sfkTotal").getAsDouble(), 1e-9);
        assertEquals(120, Ledger.number(doc, "youhuiTotal"), 1e-9);
        assertEquals(fee + "", line(doc, 0).get("kmID").getAsString());
        assertEquals("备注" + tag, doc.get("summery").getAsString());

        // Type 19 is saved with tv_save instead, which stores dj_state 1; its row kmID is the
        // income type id.
        AddSFKFYOrderActivity incomes = newMoney(19);
        header(incomes);
        addRow(incomes, "租金" + tag, "300");
        settlementAccount(incomes, "现金" + tag);
        JsonObject in = save(incomes, R.id.tv_save);
        assertEquals(1, in.get("dj_state").getAsInt());
        assertEquals(cash, in.get("sfkid").getAsInt());
        assertEquals(income + "", line(in, 0).get("kmID").getAsString());

        // Type 20 rows are accounts: a bank row of 80 settled to cash stores the bank id as kmID,
        // the cash id as sfkid and 80 as youhuiTotal.
        AddSFKFYOrderActivity transfer = newMoney(20);
        header(transfer);
        addRow(transfer, "银行" + tag, "80");
        assertEquals("已选择1个账户", transfer.tvSelected.getText().toString());
        settlementAccount(transfer, "现金" + tag);
        JsonObject tr = save(transfer, R.id.tv_submit);
        assertEquals(bank + "", line(tr, 0).get("kmID").getAsString());
        assertEquals(cash, tr.get("sfkid").getAsInt());
        assertEquals(80, Ledger.number(tr, "youhuiTotal"), 1e-9);
    }

    @Test
    public void amountInTheSelectedPanelMayStartWithAPoint() {
        // Seeds the selected panel through the submitlist preference with one bank row priced 10.
        SharedPreferenceUtil.getInstance().setString("submitlist",
                "[{\"id\":\"" + bank + "\",\"kmID\":\"" + bank + "\",\"fullname\":\"银行" + tag + "\",\"price\":10,\"total\":\"10\"}]");
        AccountSelectListMoreAvtivity more = Robolectric.buildActivity(AccountSelectListMoreAvtivity.class,
                new Intent().putExtra("djtype", 18)).setup().get();
        tap(more, R.id.rl_selectedlist);
        EditText amount = row(more.recyclerviewSelected, 0).findViewById(R.id.et_price);
        // The field is focused and the loop settled before typing, as in the edit test. Typing "."
        // first checks that a lone point is taken; ".5" then shows as 0.50 in tvPrice.
        amount.requestFocus();
        settle();
        amount.setText(".");
        amount.setText(".5");
        assertEquals("0.50", more.tvPrice.getText().toString());
        // Removing the only row and saving leaves submitlist empty.
        tap(row(more.recyclerviewSelected, 0).findViewById(R.id.iv_close));
        tap(more, R.id.tv_save);
        assertEquals("", SharedPreferenceUtil.getInstance().getString("submitlist"));
    }

    @Test
    public void checksComeInTheirOrder() {
        // Logs in as a user id of 8000 plus nanoTime modulo 1000, which varies between runs and
        // differs from setUp's user 1.
        login(8000 + (int) (System.nanoTime() % 1000));
        AddSFKFYOrderActivity a = newMoney(18);
        // Save is tapped after each header pick. The toasts show the checks run client first, then
        // staff, then the type's own row check.
        tap(a, R.id.tv_save);
        assertEquals("请选择往来单位信息!", toast());
        pick(a, R.id.rl_clients, "wldw_id", client + "", "wldw_name", "客户" + tag);
        tap(a, R.id.tv_save);
        assertEquals("请选择经手人信息!", toast());
        pick(a, R.id.rl_people, "zy_id", staff + "", "zy_name", "李四" + tag);
        tap(a, R.id.tv_save);
        assertEquals("请选择费用类型", toast());
        // Types 19, 21 and 22, each with a full header, stop at their own row check, and the last
        // screen stays open.
        AddSFKFYOrderActivity incomes = newMoney(19);
        header(incomes);
        tap(incomes, R.id.tv_save);
        assertEquals("请选择收入类型", toast());
        AddSFKFYOrderActivity receipt = newMoney(21);
        header(receipt);
        tap(receipt, R.id.tv_save);
        assertEquals("请选择收款账户", toast());
        AddSFKFYOrderActivity payment = newMoney(22);
        header(payment);
        tap(payment, R.id.tv_save);
        assertEquals("请选择付款账户", toast());
        assertFalse(payment.isFinishing());
    }

    @Test
    public void settlementPickerSavedWithoutATapKeepsTheChosenAccount() {
        // Picks bank, then reopens the picker and saves without tapping a row; both the label and
        // the saved sfkid must still be bank.
        AddSFKFYOrderActivity a = newMoney(18);
        header(a);
        addRow(a, "运费" + tag, "20");
        settlementAccount(a, "银行" + tag);
        settlementAccount(a, null);
        assertEquals("银行" + tag, a.tvSkzh.getText().toString());
        assertEquals(bank, save(a, R.id.tv_save).get("sfkid").getAsInt());
    }

    @Test
    public void anAmountOfOnlyAPointIsNotKeptAndTheAmountScreenStays() {
        AddSFKFYOrderActivity a = newMoney(18);
        header(a);
        // A lone "." as the amount is refused and the screen stays open; "20" is then accepted and
        // finishes it.
        AccountSelectInfoAvtivity info = openRow(a, "运费" + tag);
        ((EditText) info.findViewById(R.id.et_price)).setText(".");
        tap(info, R.id.tv_save);
        assertFalse(info.isFinishing());
        ((EditText) info.findViewById(R.id.et_price)).setText("20");
        tap(info, R.id.tv_save);
        assertTrue(info.isFinishing());
    }

    @Test
    public void editFromTheDetailChangesTheAmount() {
        // Two fee rows of 40 and 5 make 45. Editing from the detail and setting row 1 to 15 gives
        // 40 + 15 = 55, stored under the same id as youhuiTotal 55.
        AddSFKFYOrderActivity a = newMoney(17);
        header(a);
        addRow(a, "运费" + tag, "40");
        addRow(a, "运费" + tag, "5");
        int id = save(a, R.id.tv_save).get("id").getAsInt();
        // from "cg" is passed here and for the draft in the last test; the other detail opens pass
        // null.
        SFKFYOrderDetailActivity d = openDetail(id, 17, "cg");
        tap(d, R.id.tv_xg);
        Intent toEdit = started(d);
        AddSFKFYOrderActivity edit = Robolectric.buildActivity(AddSFKFYOrderActivity.class, toEdit).setup().get();
        assertEquals("45", edit.tvAllprice.getText().toString());
        EditText amount = row(edit.recyclerviewList, 1).findViewById(R.id.et_price);
        amount.requestFocus();
        settle();
        amount.setText("15");
        assertEquals("55", edit.tvAllprice.getText().toString());
        JsonObject doc = save(edit, R.id.tv_save);
        assertEquals(id, doc.get("id").getAsInt());
        assertEquals(55, Ledger.number(doc, "youhuiTotal"), 1e-9);
        // The edit's result goes back to the detail, which then shows 55.0.
        shadowOf(d).receiveResult(toEdit, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        idleUntil(() -> d.tvHjje.getText().toString().equals("55.0"));
    }

    @Test
    public void feeDetailRowShowsTheFeeTypeNotTheSettlementAccount() {
        AddSFKFYOrderActivity a = newMoney(18);
        header(a);
        addRow(a, "运费" + tag, "120");
        settlementAccount(a, "银行" + tag);
        // The detail's first row must show the fee type name in tv_num, not the bank settlement
        // account.
        SFKFYOrderDetailActivity d = openDetail(save(a, R.id.tv_submit).get("id").getAsInt(), 18, null);
        assertEquals("运费" + tag, ((TextView) row(d.recyclerviewList, 0).findViewById(R.id.tv_num)).getText().toString());
    }

    /**
     * Opens the detail on aparId and djType and waits for djDetailBean, so the assertions see
     * loaded data.
     */
    private SFKFYOrderDetailActivity openDetail(int id, int djtype, String from) {
        SFKFYOrderDetailActivity d = Robolectric.buildActivity(SFKFYOrderDetailActivity.class,
                new Intent().putExtra("aparId", id).putExtra("djType", djtype).putExtra("from", from)).setup().get();
        idleUntil(() -> d.djDetailBean != null);
        return d;
    }

    @Test
    public void receiptLinkedToTwoSalesLowersTheirOpenRestAndTheDetailListsThem() {
        int store = record("ck", "仓库" + tag, "");
        // The barcode mixes a fixed prefix with the tag's hashCode, so each run gets a fresh one.
        int cola = goods("可乐" + tag, "67" + tag.hashCode());
        // Two sales to the client, 4 at 10 and 2 at 15, make 40 + 30 = 70, matching the cash row
        // of 70.
        int first = document(1, 2, "2033-05-01", client, store, "", new Object[]{cola, 4, 10});
        int second = document(1, 2, "2033-05-02", client, store, "", new Object[]{cola, 2, 15});
        AddSFKFYOrderActivity a = newMoney(21);
        header(a);
        addRow(a, "现金" + tag, "70");
        // The selected-list screen starts the open-list screen; tv_all picks both sales and
        // tv_submit returns them. Each result is handed to its parent by hand.
        tap(a, R.id.rl_gldj);
        Intent toSelected = started(a);
        SelectRelationSFKOrderListAvtivity selected = Robolectric.buildActivity(SelectRelationSFKOrderListAvtivity.class, toSelected).setup().get();
        tap(selected, R.id.rl_selectgldj);
        Intent toOpen = started(selected);
        RelationSFKOrderListAvtivity open = Robolectric.buildActivity(RelationSFKOrderListAvtivity.class, toOpen).setup().get();
        idleUntil(() -> count(open.recyclerviewList) == 2);
        tap(open, R.id.tv_all);
        tap(open, R.id.tv_submit);
        shadowOf(selected).receiveResult(toOpen, Activity.RESULT_OK, shadowOf(open).getResultIntent());
        assertEquals(2, count(selected.recyclerviewList));
        tap(selected, R.id.tv_sure);
        shadowOf(a).receiveResult(toSelected, Activity.RESULT_OK, shadowOf(selected).getResultIntent());
        // Both links, totalling 70.00, are shown, and the saved receipt holds both in djdatas.
        assertEquals("已选择 2 张单据 70.00元", a.tv_selectdj.getText().toString());
        JsonObject receipt = save(a, R.id.tv_submit);
        assertEquals(2, receipt.getAsJsonArray("djdatas").size());

        // A fresh open list built from the same intent must show no rows once the receipt covers
        // both sales.
        RelationSFKOrderListAvtivity after = Robolectric.buildActivity(RelationSFKOrderListAvtivity.class, toOpen).setup().get();
        drain();
        assertEquals(0, count(after.recyclerviewList));

        // The detail's linked list must show both sales, matched by code in either order.
        SFKFYOrderDetailActivity d = openDetail(receipt.get("id").getAsInt(), 21, null);
        tap(d, R.id.rl_gldj);
        RelationSFKOrderLookListAvtivity look = Robolectric.buildActivity(RelationSFKOrderLookListAvtivity.class, started(d)).setup().get();
        idleUntil(() -> count(look.recyclerviewList) == 2);
        String codes = ((TextView) row(look.recyclerviewList, 0).findViewById(R.id.tv_title)).getText() + " "
                + ((TextView) row(look.recyclerviewList, 1).findViewById(R.id.tv_title)).getText();
        assertTrue(codes, codes.contains(stored("dj", first).get("code").getAsString()) && codes.contains(stored("dj", second).get("code").getAsString()));
    }

    @Test
    public void linksAboveTheOpenRestAreRefusedAndTheOpenPickerNeedsASelection() {
        int store = record("ck", "仓库" + tag, "");
        int cola = goods("可乐" + tag, "66" + tag.hashCode());
        // One sale of 1 at 30 to the client.
        int sale = document(1, 2, "2033-06-01", client, store, "", new Object[]{cola, 1, 30});
        AddSFKFYOrderActivity a = newMoney(21);
        header(a);
        // The open list is built directly, and submitting with nothing chosen is refused with a
        // toast.
        RelationSFKOrderListAvtivity open = Robolectric.buildActivity(RelationSFKOrderListAvtivity.class,
                new Intent().putExtra("djtype", 21).putExtra("khid", client + "")).setup().get();
        idleUntil(() -> count(open.recyclerviewList) == 1);
        tap(open, R.id.tv_submit);
        assertEquals("请选择关联单据!", toast());
        addRow(a, "现金" + tag, "50");
        tap(a, R.id.rl_gldj);
        // A link is handed back by hand claiming 50 on that sale, above its 30. Submitting must
        // not finish the screen, and no stored dj may hold a djdatas entry with this s_id.
        shadowOf(a).receiveResult(started(a), Activity.RESULT_OK, new Intent()
                .putExtra("json", "[{\"s_id\":" + sale + ",\"billCode\":\"x\",\"ye\":50,\"total\":50,\"totalSum\":30}]"));
        tap(a, R.id.tv_submit);
        drain();
        assertFalse(a.isFinishing());
        for (JsonObject doc : stubserver.StubServer.store().table("dj")) {
            assertFalse(doc.toString(), doc.has("djdatas") && doc.get("djdatas").toString().contains("\"s_id\":" + sale + ","));
        }
    }

    @Test
    public void detailShowsTheRowsAndCopiesVoidsAndDeletes() {
        // One fee row of 12 is submitted; the detail shows the code, a total of 12.0, the fee
        // section tip and one row.
        AddSFKFYOrderActivity a = newMoney(17);
        header(a);
        addRow(a, "运费" + tag, "12");
        int id = save(a, R.id.tv_submit).get("id").getAsInt();
        SFKFYOrderDetailActivity d = openDetail(id, 17, null);
        assertEquals(stored("dj", id).get("code").getAsString(), d.tvNo.getText().toString());
        assertEquals("12.0", d.tvHjje.getText().toString());
        assertEquals("费用信息", d.tvGoodstip.getText().toString());
        assertEquals(1, count(d.recyclerviewList));

        // Copy is confirmed through the dialog's iv_right. The copy is found as the highest id of
        // type 17 with dj_state 1, which must be above the original's id.
        tap(d, R.id.tv_fzdj);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_right));
        idleUntil(() -> toast().equals("复制单据成功!"));
        int copy = 0;
        for (JsonObject doc : stubserver.StubServer.store().table("dj")) {
            copy = stubserver.Store.integer(doc, "djtype") == 17 && stubserver.Store.integer(doc, "dj_state") == 1 ? Math.max(copy, stubserver.Store.integer(doc, "id")) : copy;
        }
        assertTrue(copy > id);

        // Void closes the detail and marks the original with voided = 1.
        tap(d, R.id.tv_hczf);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_right));
        idleUntil(d::isFinishing);
        assertEquals("红冲作废成功!", toast());
        assertEquals(1, stored("dj", id).get("voided").getAsInt());

        // The copy is opened as a draft and deleted, after which stored returns null for its id.
        SFKFYOrderDetailActivity draft = openDetail(copy, 17, "cg");
        tap(draft, R.id.tv_sc);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_right));
        idleUntil(draft::isFinishing);
        assertEquals("删除成功!", toast());
        assertNull(stored("dj", copy));
    }
}
