/*
 * Exercises the goods screens against the stub server's "sp" table, where categories and goods are
 * rows linked by par_id. Each test seeds rows with put and opens the list, the form, the category
 * picker or another screen. It hands intents between screens with started and returnResult the way
 * the platform would. Results are checked both on screen and in the stored rows, so a change to a
 * form's field-to-column mapping shows up here. Names made with unique keep text lookups tied to
 * the rows a test created.
 */
package com.valvovio.salestorage.ui.act.recorddata;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static com.valvovio.salestorage.ui.act.recorddata.Records.item;
import static com.valvovio.salestorage.ui.act.recorddata.Records.position;
import static com.valvovio.salestorage.ui.act.recorddata.Records.put;
import static com.valvovio.salestorage.ui.act.recorddata.Records.texts;
import static com.valvovio.salestorage.ui.act.recorddata.Records.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static com.valvovio.salestorage.ui.act.recorddata.Records.returnResult;
import static com.valvovio.salestorage.ui.act.recorddata.Records.started;
import static com.valvovio.salestorage.ui.act.recorddata.Records.tap;
import static com.valvovio.salestorage.ui.act.recorddata.Records.waitFor;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.google.gson.JsonObject;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;
import com.aigestudio.wheelpicker.WheelPicker;
import org.robolectric.RuntimeEnvironment;
import com.google.zxing.activity.CaptureActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvovio.salestorage.base.BaseContent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import org.robolectric.shadows.ShadowDialog;
import stubserver.Store;
import stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** goods: list, add, edit and detail, delete, categories, pictures, barcode, select, share. */
@RunWith(AppTestRunner.class)
public class GoodsJobsTest {

    @Before
    public void setUp() {
        // As @Before, this runs ahead of every test, so each one starts from the state
        // Records.login leaves.
        Records.login();
    }

    private static RecyclerView list(CommodityInformationListAvtivity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void listFilterSearchAndPageGoods() {
        String a = unique("甲类"), b = unique("乙类"), c = unique("丙类");
        // put returns the new row's id, which becomes the next row's parent, giving the chain a >
        // b > c. The boolean marks a category row.
        int aId = put("sp", 0, true, a);
        int bId = put("sp", aId, true, b);
        int cId = put("sp", bId, true, c);
        for (int i = 1; i <= 12; i++) {
            // The trailing arguments are column/value pairs. Empty gg and xh still shape the shown
            // title, as traced below.
            put("sp", aId, false, a + "货" + i, "unitname", "个", "lsPrice", "5", "gg", "", "xh", "");
        }
        put("sp", cId, false, c + "货", "unitname", "箱", "lsPrice", "12.5", "gg", "大", "xh", "X1");
        CommodityInformationListAvtivity screen = Robolectric.buildActivity(CommodityInformationListAvtivity.class).setup().get();
        RecyclerView rows = list(screen, R.id.recyclerview_list);
        // Waits for the first asynchronous page before touching the drawer.
        idleUntil(() -> rows.getAdapter().getItemCount() > 0);

        // drawer: level 1 -> A, level 2 -> B, level 3 -> C, apply: C's goods
        screen.findViewById(R.id.tv_sieve).performClick();
        RecyclerView l1 = list(screen, R.id.recyclerview_type1), l2 = list(screen, R.id.recyclerview_type2),
                l3 = list(screen, R.id.recyclerview_type3);
        // Each level's list shows the children of the item chosen at the level before, so the
        // three clicks must go in this order.
        item(l1, position(l1, R.id.tv_name, a)).findViewById(R.id.ll_item).performClick();
        item(l2, position(l2, R.id.tv_name, b)).findViewById(R.id.ll_item).performClick();
        item(l3, position(l3, R.id.tv_name, c)).findViewById(R.id.ll_item).performClick();
        screen.findViewById(R.id.tv_sure).performClick();
        // The title joins name, spec and model with spaces: c+"货", "大" and "X1" give c+"货 大 X1".
        // With empty spec and model the title ends in two spaces, as the lookups elsewhere expect.
        idleUntil(() -> texts(rows, R.id.tv_title).equals(Arrays.asList(c + "货 大 X1")));
        assertEquals(c, ((TextView) screen.findViewById(R.id.tv_sieve)).getText().toString());
        assertEquals("单位：箱", Records.text(item(rows, 0), R.id.tv_dw));
        assertEquals("零售价：12.5", Records.text(item(rows, 0), R.id.tv_lsj));

        // level 1 only: B first, then ten goods a page; pull-up brings the rest, then nothing more
        screen.findViewById(R.id.tv_reset).performClick();
        screen.findViewById(R.id.tv_sieve).performClick();
        item(l1, position(l1, R.id.tv_name, a)).findViewById(R.id.ll_item).performClick();
        screen.findViewById(R.id.tv_sure).performClick();
        // Choosing only a lists a's direct children: category b first, then its 12 goods, 13 rows
        // in all, served ten per page.
        idleUntil(() -> rows.getAdapter().getItemCount() == 10 && texts(rows, R.id.tv_title).get(0).equals(b));
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout_message_list);
        Records.pullUp(refresh);
        idleUntil(() -> rows.getAdapter().getItemCount() == 13);
        // A second pull-up finds no further page. settle lets any late load finish before the
        // count is checked at 13.
        Records.pullUp(refresh);
        Records.settle();
        assertEquals(13, rows.getAdapter().getItemCount());

        // keyword: matches below the chosen category, at any depth
        EditText search = screen.findViewById(R.id.et_search);
        // Whitespace alone is refused locally with a toast.
        search.setText("  ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        search.setText("货1");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Four titles contain "货1": a货1, a货10, a货11 and a货12. c货 does not, although it also lies
        // under a.
        idleUntil(() -> rows.getAdapter().getItemCount() == 4);
        List<String> found = texts(rows, R.id.tv_title);
        assertTrue(found.toString(), found.contains(a + "货1  ") && found.contains(a + "货12  "));
    }

    /**
     * aparId selects the category whose contents are listed, with 0 for the top level. from
     * changes what a row tap does; "select" returns the picked goods to the caller.
     */
    private static CommodityInformationListAvtivity goodsUnder(int catId, String from) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), CommodityInformationListAvtivity.class)
                .putExtra("aparId", catId).putExtra("from", from);
        return Robolectric.buildActivity(CommodityInformationListAvtivity.class, in).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void addGoodsWithCategoryUnitsPricesLimitsCostModeAndStop() {
        SharedPreferenceUtil.getInstance().setString("system_type", "标准版");
        String cat = unique("丁类"), name = unique("可乐");
        int catId = put("sp", 0, true, cat);
        CommodityInformationListAvtivity list = goodsUnder(0, null);
        tap(list.findViewById(R.id.iv_add));
        // tap and started stand in for the platform: the add button's intent is taken from the
        // list and used to build the form.
        AddGoodsNewActivity form = Robolectric.buildActivity(AddGoodsNewActivity.class, started(list)).setup().get();

        tap(form.findViewById(R.id.rl_ssfl));
        Intent toPicker = started(form);
        GoodsSubcategoryListAvtivity picker = Robolectric.buildActivity(GoodsSubcategoryListAvtivity.class, toPicker).setup().get();
        RecyclerView cats = picker.findViewById(R.id.recyclerview_list);
        item(cats, position(cats, R.id.tv_name, cat)).findViewById(R.id.ll_item).performClick();
        // returnResult delivers the picker's result to the form as the answer to toPicker, which
        // is how the category name reaches tv_fl.
        returnResult(picker, toPicker, form);
        assertEquals(cat, shown(form, R.id.tv_fl));

        type(form, R.id.et_goodsname, name);
        type(form, R.id.et_gg, "330ml");
        type(form, R.id.et_unitname, "瓶");
        type(form, R.id.et_lsj, "3.5");
        type(form, R.id.et_ysj1, "3");
        ((CompoundButton) form.findViewById(R.id.swch_allowmorenfz1)).setChecked(true);
        type(form, R.id.et_unitnamefz1, "箱");
        type(form, R.id.et_lsjfz1, "80");
        type(form, R.id.et_dwgxfz1, "24");
        type(form, R.id.et_kcsx, "500");
        type(form, R.id.et_kcxx, "10");
        tap(form.findViewById(R.id.rl_cbsf));
        Dialog modes = ShadowDialog.getLatestDialog();
        ((WheelPicker) modes.findViewById(R.id.wp)).setSelectedItemPosition(2);
        modes.findViewById(R.id.tv_right).performClick();
        assertEquals("先进先出", shown(form, R.id.tv_cbsf));
        ((CompoundButton) form.findViewById(R.id.swch_allowmorenty)).setChecked(true);
        tap(form.findViewById(R.id.tv_submit));
        waitFor(form::isFinishing);
        assertEquals("保存成功", Records.toast());

        JsonObject row = Records.row("sp", "fullname", name);
        assertEquals(catId, Store.integer(row, "par_id"));
        // issonnum 0 marks a goods row; a category created through the picker is stored with 1.
        assertEquals(0, Store.integer(row, "issonnum"));
        // Order of the joined check: unit, spec, retail price, price1, auxiliary unit name, rate,
        // auxiliary retail price, upper and lower stock limits, cost mode, stop flag.
        assertEquals("瓶|330ml|3.5|3|箱|24|80|500|10|先进先出|1", String.join("|", Store.str(row, "unitname"),
                Store.str(row, "gg"), Store.str(row, "lsPrice"), Store.str(row, "price1"), Store.str(row, "unitname_1"),
                Store.str(row, "Rate_1"), Store.str(row, "lsPrice_1"), Store.str(row, "warnUP"), Store.str(row, "warnDown"),
                Store.str(row, "costModeName"), Store.str(row, "isstop")));
        // pym is never typed into the form, yet it must be stored non-empty.
        assertFalse(Store.str(row, "pym").isEmpty());
    }

    @Test
    public void editGoodsThenViewItsDetail() {
        String cat = unique("戊类"), name = unique("雪碧");
        int catId = put("sp", 0, true, cat);
        int id = put("sp", catId, false, name, "gg", "", "xh", "", "unitname", "瓶", "lsPrice", "3", "unitname_1", "箱", "Rate_1", "12");
        put("sp", catId, false, name + "二", "gg", "", "xh", "");
        CommodityInformationListAvtivity list = goodsUnder(catId, null);
        RecyclerView rows = list.findViewById(R.id.recyclerview_list);
        // Tapping ll_go on a goods row opens the action menu. In these tests tv_one leads to edit,
        // tv_two to delete, tv_three to detail and tv_four to sharing.
        item(rows, position(rows, R.id.tv_title, name + "  ")).findViewById(R.id.ll_go).performClick();
        Records.menu(R.id.tv_one);
        Intent toEdit = started(list);
        AddGoodsNewActivity form = Robolectric.buildActivity(AddGoodsNewActivity.class, toEdit).setup().get();
        // The form loads the stored goods asynchronously and switches its title once the fields
        // are filled.
        waitFor(() -> shown(form, R.id.tv_title).equals("修改信息"));
        assertEquals(name, shown(form, R.id.et_goodsname));
        assertEquals(cat, shown(form, R.id.tv_fl));
        // Rate_1 is stored as "12" but shown as "12.0", so the form passes it through a
        // floating-point value.
        assertEquals("12.0", shown(form, R.id.et_dwgxfz1));
        type(form, R.id.et_lsj, "4.2");
        tap(form.findViewById(R.id.tv_submit));
        waitFor(form::isFinishing);
        JsonObject row = Records.row("sp", "id", id);
        assertEquals("4.2", Store.str(row, "lsPrice"));
        // Editing updates the row in place: exactly one row still carries the name.
        assertEquals(1, StubServer.store().table("sp").stream().filter(r -> Store.str(r, "fullname").equals(name)).count());
        // Returning the form's result to the list makes the list reload and show the new price.
        returnResult(form, toEdit, list);
        waitFor(() -> Records.texts(rows, R.id.tv_lsj).contains("零售价：4.2"));

        int pos = position(rows, R.id.tv_title, name + "  ");
        item(rows, pos).findViewById(R.id.ll_go).performClick();
        Records.menu(R.id.tv_three);
        AddGoodsNewActivity detail = Robolectric.buildActivity(AddGoodsNewActivity.class, started(list)).setup().get();
        waitFor(() -> shown(detail, R.id.tv_title).equals("详情信息"));
        assertEquals("4.2", shown(detail, R.id.et_lsj));
        // Detail mode disables input and hides submit.
        assertFalse(detail.findViewById(R.id.et_goodsname).isEnabled());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_submit).getVisibility());
    }

    @Test
    public void deleteGoodsAndRefuseACategoryWithChildren() {
        String cat = unique("己类"), sub = unique("己子"), name = unique("芬达");
        int catId = put("sp", 0, true, cat);
        int subId = put("sp", catId, true, sub);
        put("sp", subId, false, name + "留", "gg", "", "xh", "");
        int id = put("sp", catId, false, name, "gg", "", "xh", "");
        CommodityInformationListAvtivity list = goodsUnder(catId, null);
        RecyclerView rows = list.findViewById(R.id.recyclerview_list);
        item(rows, position(rows, R.id.tv_title, name + "  ")).findViewById(R.id.ll_go).performClick();
        Records.menu(R.id.tv_two);
        // Deleting asks for confirmation first. Records.confirm returns the dialog's message, and
        // the row then disappears.
        assertEquals("确定要删除本条数据吗?", Records.confirm());
        waitFor(() -> !texts(rows, R.id.tv_title).contains(name + "  "));
        assertEquals("删除成功", Records.toast());
        assertNull(Records.row("sp", "id", id));

        // Category rows open the same menu through iv_more instead of ll_go.
        item(rows, position(rows, R.id.tv_title, sub)).findViewById(R.id.iv_more).performClick();
        Records.menu(R.id.tv_two);
        Records.confirm();
        Records.settle();
        // The subcategory still holds a goods row, so its delete is refused: the row stays and
        // remains the list's only entry.
        assertNotNull(Records.row("sp", "id", subId));
        assertEquals(Arrays.asList(sub), texts(rows, R.id.tv_title));
    }

    @Test
    public void theKeyValueGoodsFormRefusesASemicolon() {
        AddGoodsActivity form = Robolectric.buildActivity(AddGoodsActivity.class).setup().get();
        // A semicolon inside a field value is refused with a toast by this key-value form.
        type(form, R.id.et_goodsname, "可乐;par_id=9");
        tap(form.findViewById(R.id.tv_submit));
        assertEquals("内容不能包含;", Records.toast());
    }

    @Test
    public void addACategoryThroughThePickerAndPickItAsParent() {
        String parent = unique("庚类"), name = unique("庚子");
        int parentId = put("sp", 0, true, parent);
        AddGoodsNewActivity form = Robolectric.buildActivity(AddGoodsNewActivity.class).setup().get();
        tap(form.findViewById(R.id.rl_ssfl));
        Intent toPicker = started(form);
        GoodsSubcategoryListAvtivity picker = Robolectric.buildActivity(GoodsSubcategoryListAvtivity.class, toPicker).setup().get();
        picker.findViewById(R.id.tv_sieve).performClick();
        RecyclerView l1 = picker.findViewById(R.id.recyclerview_type1);
        // With the picker filtered to parent, the add button creates a child of it and passes the
        // parent's id as par_id.
        item(l1, position(l1, R.id.tv_name, parent)).findViewById(R.id.ll_item).performClick();
        picker.findViewById(R.id.tv_sure).performClick();
        tap(picker.findViewById(R.id.iv_add));
        Intent toAdd = started(picker);
        assertEquals(parentId, toAdd.getIntExtra("par_id", -1));
        AddGoodsClassificationActivity add = Robolectric.buildActivity(AddGoodsClassificationActivity.class, toAdd).setup().get();
        type(add, R.id.et_goodsname, name);
        tap(add.findViewById(R.id.tv_submit));
        waitFor(add::isFinishing);
        returnResult(add, toAdd, picker);

        // the parent had no subcategories (the empty view) until the reload brought the new one
        waitFor(() -> picker.findViewById(R.id.recyclerview_list) != null);
        RecyclerView cats = picker.findViewById(R.id.recyclerview_list);
        // A subcategory is listed by its path: the parent's name, "/", then its own name.
        item(cats, position(cats, R.id.tv_name, parent + "/" + name)).findViewById(R.id.ll_item).performClick();
        returnResult(picker, toPicker, form);
        assertEquals(parent + "/" + name, shown(form, R.id.tv_fl));
        JsonObject row = Records.row("sp", "fullname", name);
        assertEquals(parentId, Store.integer(row, "par_id"));
        // issonnum 1 marks a category row.
        assertEquals(1, Store.integer(row, "issonnum"));
    }

    /**
     * Builds the intent PictureSelector would return, with one LocalMedia per file. Each has its
     * path and real path set to the file and a JPEG MIME type.
     */
    private static Intent picked(File... files) {
        List<LocalMedia> media = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            m.setMimeType("image/jpeg");
            media.add(m);
        }
        return PictureSelector.putIntentResult(media);
    }

    private static File picture(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A 40 by 40 bitmap compressed at quality 90 gives a small real JPEG to upload.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(f));
        return f;
    }

    @Test
    public void picturesAreUploadedBoundAndShownAgain() throws IOException {
        String cat = unique("辛类"), name = unique("图货");
        int catId = put("sp", 0, true, cat);
        Intent in = new Intent(RuntimeEnvironment.getApplication(), AddGoodsNewActivity.class).putExtra("par_id", catId);
        AddGoodsNewActivity form = Robolectric.buildActivity(AddGoodsNewActivity.class, in).setup().get();
        type(form, R.id.et_goodsname, name);
        RecyclerView main = form.findViewById(R.id.recycler_zhu), others = form.findViewById(R.id.recycler);
        // The first cell of each picture list is its add cell. The main list takes one picture and
        // the other list takes two.
        tap(item(main, 0));
        Intent toGallery = started(form);
        // The gallery result is delivered as the answer to the intent the form just started.
        shadowOf(form).receiveResult(toGallery, Activity.RESULT_OK, picked(picture("main.jpg")));
        tap(item(others, 0));
        toGallery = started(form);
        shadowOf(form).receiveResult(toGallery, Activity.RESULT_OK, picked(picture("a.jpg"), picture("b.jpg")));
        tap(form.findViewById(R.id.tv_submit));
        waitFor(form::isFinishing);

        JsonObject row = Records.row("sp", "fullname", name);
        String img = Store.str(row, "img_url"), c1 = Store.str(row, "content1"), c2 = Store.str(row, "content2");
        // Stored paths end in the original file names. content1 and content2 hold the extra
        // pictures in pick order, and content3 stays empty.
        assertTrue(img, img.endsWith("main.jpg"));
        assertTrue(c1 + " " + c2, c1.endsWith("a.jpg") && c2.endsWith("b.jpg"));
        assertEquals("", Store.str(row, "content3"));
        // The uploaded main picture must be downloadable from the image base URL joined with the
        // stored path.
        assertTrue(new String(fetch(BaseContent.baseUrlShopImag + img), StandardCharsets.ISO_8859_1).length() > 0);

        // reopening (edit) shows the three stored pictures
        CommodityInformationListAvtivity list = goodsUnder(catId, null);
        RecyclerView rows = list.findViewById(R.id.recyclerview_list);
        item(rows, position(rows, R.id.tv_title, name + "  ")).findViewById(R.id.ll_go).performClick();
        Records.menu(R.id.tv_one);
        AddGoodsNewActivity edit = Robolectric.buildActivity(AddGoodsNewActivity.class, started(list)).setup().get();
        waitFor(() -> shown(edit, R.id.tv_title).equals("修改信息"));
        RecyclerView main2 = edit.findViewById(R.id.recycler_zhu), others2 = edit.findViewById(R.id.recycler);
        // The extra-pictures list holds the two stored pictures plus one add cell, so the count
        // minus one is 2; the main list holds its single picture.
        assertEquals(1 + 1, others2.getAdapter().getItemCount() - 1);
        assertEquals(1, main2.getAdapter().getItemCount());
    }

    private static byte[] fetch(String url) throws IOException {
        // try-with-resources closes the stream after readAllBytes has taken the whole body.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void scanFillsTheBarcode() {
        // Camera permission is granted up front so that the scan button opens the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AddGoodsNewActivity form = Robolectric.buildActivity(AddGoodsNewActivity.class).setup().get();
        tap(form.findViewById(R.id.tv_scan));
        Intent toScanner = started(form);
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, toScanner).setup().get();
        // The scanner's content view is read by position: child 0 takes the typed code and child 1
        // confirms it.
        ViewGroup box = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) box.getChildAt(0)).setText("6901234567892");
        box.getChildAt(1).performClick();
        returnResult(scanner, toScanner, form);
        assertEquals("6901234567892", shown(form, R.id.et_tm));
    }

    @Test
    public void pickGoodsForAnotherScreen() {
        String cat = unique("壬类"), name = unique("选货");
        int catId = put("sp", 0, true, cat);
        put("sp", catId, false, name + "甲", "gg", "", "xh", "");
        int id = put("sp", catId, false, name, "gg", "", "xh", "");
        CommodityInformationListAvtivity list = goodsUnder(catId, "select");
        RecyclerView rows = list.findViewById(R.id.recyclerview_list);
        item(rows, position(rows, R.id.tv_title, name + "  ")).findViewById(R.id.ll_go).performClick();
        // In select mode a goods tap finishes the list at once, returning sp_id as a string and
        // sp_name.
        assertTrue(list.isFinishing());
        Intent result = shadowOf(list).getResultIntent();
        assertEquals(String.valueOf(id), result.getStringExtra("sp_id"));
        assertEquals(name, result.getStringExtra("sp_name"));
    }

    @Test
    public void shareToWeChatDoesNotCrash() {
        String cat = unique("癸类"), name = unique("分享货");
        int catId = put("sp", 0, true, cat);
        String img = "/goods_picture/test/" + unique("share") + ".jpg";
        // Publishing bytes at this path lets the stored img_url resolve on the stub server when
        // sharing fetches the picture.
        StubServer.publish(img, new byte[]{1, 2, 3});
        put("sp", catId, false, name, "gg", "", "xh", "", "img_url", img);
        put("sp", catId, false, name + "乙", "gg", "", "xh", "");
        CommodityInformationListAvtivity list = goodsUnder(catId, null);
        RecyclerView rows = list.findViewById(R.id.recyclerview_list);
        item(rows, position(rows, R.id.tv_title, name + "  ")).findViewById(R.id.ll_go).performClick();
        // The row tap loads the goods' barcode into the list before the share item is chosen.
        waitFor(() -> "1001".equals(list.barcode));
        Records.menu(R.id.tv_four);
        Records.settle();
        waitFor(() -> true);
        assertFalse(list.isFinishing());
    }

    @Test
    public void addGoodsChecksCodeNameAndAuxiliaryUnits() {
        AddGoodsNewActivity form = Robolectric.buildActivity(AddGoodsNewActivity.class).setup().get();
        // Each step names a view id, the value to type, and the toast expected after submit, or
        // null to only type. In order, the steps leave an empty code, then an empty name, then an
        // auxiliary-1 name without a base unit. They then leave a base unit without an auxiliary-1
        // rate, an auxiliary-2 name without its rate, and finally a rate with no auxiliary-1 name.
        String[][] steps = {
                {"et_no", "", "请输入编号"}, {"et_no", "G1", null}, {"et_goodsname", "", "请输入名称"},
                {"et_goodsname", unique("规则货"), null}, {"et_unitnamefz1", "箱", "请输入基本单位名称"},
                {"et_unitname", "个", "请输入辅助单位1的单位关系"}, {"et_dwgxfz1", "10", null},
                {"et_unitnamefz2", "托", "请输入辅助单位2的单位关系"}, {"et_unitnamefz1", "", "请输入辅助单位1的单位名称"}};
        int count = StubServer.store().table("sp").size();
        for (String[] step : steps) {
            // Ids are resolved by name at runtime, so the steps table holds only strings.
            type(form, form.getResources().getIdentifier(step[0], "id", form.getPackageName()), step[1]);
            if (step[2] != null) {
                tap(form.findViewById(R.id.tv_submit));
                assertEquals(step[2], Records.toast());
            }
        }
        Records.settle();
        assertFalse(form.isFinishing());
        // No step may save: the form stays open and the sp table keeps its row count.
        assertEquals(count, StubServer.store().table("sp").size());
    }

    @Test
    public void categoryPickerSearchWithoutMatchEmptiesTheList() {
        String cat = unique("子类");
        put("sp", 0, true, cat);
        GoodsSubcategoryListAvtivity picker = Robolectric.buildActivity(GoodsSubcategoryListAvtivity.class).setup().get();
        RecyclerView cats = picker.findViewById(R.id.recyclerview_list);
        // The returned position is unused; the call only requires cat to be present before the
        // search.
        position(cats, R.id.tv_name, cat);
        EditText search = picker.findViewById(R.id.et_search);
        search.setText(unique("无此分类"));
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With no match the adapter empties and the list view leaves the layout, replaced by the
        // empty view.
        waitFor(() -> cats.getAdapter().getItemCount() == 0 && picker.findViewById(R.id.recyclerview_list) == null);
    }
}
