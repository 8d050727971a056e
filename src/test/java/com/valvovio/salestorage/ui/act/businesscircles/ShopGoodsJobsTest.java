/*
 * Robolectric tests of the shop screens against the stub server's Store. Each test builds
 * activities directly with the extras their real caller passes, then drives taps and editor
 * actions. idleUntil waits for the server's answers, and the tests check rows, toasts and started
 * intents. Data effects are checked by reading Store rows for the signed-in user. enterShop and
 * ShopCartAdd repeat the navigation into a shop and into its add-to-cart sheet, and ShopTesting's
 * static helpers do the rest.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static com.valvovio.salestorage.ui.act.businesscircles.ShopTesting.confirm;
import static com.valvovio.salestorage.ui.act.businesscircles.ShopTesting.rows;
import static com.valvovio.salestorage.ui.act.businesscircles.ShopTesting.started;
import static com.valvovio.salestorage.ui.act.businesscircles.ShopTesting.text;
import static com.valvovio.salestorage.ui.act.businesscircles.ShopTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.base.BaseContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import stubserver.Store;

/** Shop area: search shops, the shop's goods, goods detail, add to cart, call the shop. */
@RunWith(AppTestRunner.class)
public class ShopGoodsJobsTest {

    /**
     * Set by enterShop; tests that call it read the shop screen from here.
     */
    private OrderGoodsSelectListAvtivity shop;

    /** Inside 鲜果坊 as the shop list's row tap opens it, its first goods page shown. */
    private RecyclerView enterShop() {
        ShopTesting.shopUser();
        // The telephone extra set here is what callTheShopAfterConfirming expects in the
        // confirmation text and the dial URI.
        Intent in = new Intent().putExtra("wldwid", 1).putExtra("wldwtel", "02885550101").putExtra("wldwname", "鲜果坊");
        // setClass makes the intent explicit for the activity being built.
        shop = Robolectric.buildActivity(OrderGoodsSelectListAvtivity.class, in.setClass(
                org.robolectric.RuntimeEnvironment.getApplication(), OrderGoodsSelectListAvtivity.class)).setup().get();
        RecyclerView goods = shop.findViewById(R.id.recyclerview_list);
        // The first page holds five goods; the sixth arrives only with the second page.
        rows(goods, 5);
        return goods;
    }

    private static void search(EditText box, String keyword) {
        box.setText(keyword);
        // Sends the keyboard's search action, the same route as pressing search on the soft
        // keyboard.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchAShopAndFollowIt() {
        int me = ShopTesting.shopUser();
        SearchShopsListActivity search = Robolectric.buildActivity(SearchShopsListActivity.class).setup().get();
        ShopTesting.pause();
        search((EditText) search.findViewById(R.id.et_search), "粮油");
        RecyclerView list = search.findViewById(R.id.recyclerview_list);
        // Exactly one shop matches 粮油; tv_qxgz shows 关注 because it is not followed yet.
        View row = rows(list, 1).get(0);
        assertEquals("粮油批发部", text(row, R.id.tv_title));
        assertEquals("关注", text(row, R.id.tv_qxgz));
        row.findViewById(R.id.ll_qxgz).performClick();
        idleUntil(() -> "关注成功!".equals(toast()));
        // After the follow succeeds, the list is expected to hold no rows.
        rows(list, 0);
        // The stored follow row carries wldwid 2, the id of the shop just followed, for this user.
        assertEquals(2, Store.integer(ShopTesting.rows("shop_follows", "dhuser_id", me).get(0), "wldwid"));
    }

    @Test
    public void blankKeywordIsRefused() {
        ShopTesting.shopUser();
        SearchShopsListActivity search = Robolectric.buildActivity(SearchShopsListActivity.class).setup().get();
        // Two refusal paths with different messages: a whitespace-only keyword through the editor
        // action, and an empty box through the iv_search icon.
        search((EditText) search.findViewById(R.id.et_search), "  ");
        assertEquals("请输入商家关键字", toast());
        ShopTesting.pause();
        ((EditText) search.findViewById(R.id.et_search)).setText("");
        search.findViewById(R.id.iv_search).performClick();
        assertEquals("请输入搜索内容", toast());
    }

    @Test
    public void goodsPagesKeywordAndCategoryDrawer() {
        RecyclerView goods = enterShop();
        assertEquals("鲜果坊", text(shop, R.id.tv_title));
        assertEquals("鲜榨橙汁", text(rows(goods).get(0), R.id.tv_title));
        assertEquals("6.5", text(rows(goods).get(0), R.id.tv_je));
        assertEquals("/瓶", text(rows(goods).get(0), R.id.tv_dw));
        // pulling up loads the second page, which holds the sixth goods
        SmartRefreshLayout refresh = ReflectionHelpers.getField(shop, "refreshLayoutMessageList");
        // The load-more listener is called directly through reflection instead of a drag gesture.
        // The private field names refreshLayoutMessageList and mLoadMoreListener are tied to the
        // activity and the refresh library, so renaming them breaks this test.
        ReflectionHelpers.<OnLoadMoreListener>getField(refresh, "mLoadMoreListener").onLoadMore(refresh);
        assertEquals("绿茶", text(rows(goods, 6).get(5), R.id.tv_title));

        // tv_sieve opens the category drawer. The first level shows three categories with 饮品
        // second, and choosing it fills the second level, where 果汁 is second.
        shop.findViewById(R.id.tv_sieve).performClick();
        RecyclerView level1 = shop.findViewById(R.id.recyclerview_type1);
        List<View> tops = rows(level1, 3);
        assertEquals("饮品", text(tops.get(1), R.id.tv_name));
        tops.get(1).findViewById(R.id.ll_item).performClick();
        RecyclerView level2 = shop.findViewById(R.id.recyclerview_type2);
        assertEquals("果汁", text(rows(level2, 2).get(1), R.id.tv_name));
        shop.findViewById(R.id.tv_sure).performClick();
        // Confirming the category reloads the goods to the four in 饮品, and tv_sieve then shows
        // that category's name.
        idleUntil(() -> goods.getAdapter().getItemCount() == 4);
        assertEquals("饮品", text(shop, R.id.tv_sieve));
        assertEquals("矿泉水", text(rows(goods).get(2), R.id.tv_title));

        ShopTesting.pause();
        search((EditText) shop.findViewById(R.id.et_search), "橙");
        assertEquals("鲜榨橙汁", text(rows(goods, 1).get(0), R.id.tv_title));
    }

    @Test
    public void salesPickerRowsStayOutOfTheShop() {
        // A submitlist left in preferences by another screen must not appear in the shop's
        // selected list.
        com.valvovio.salestorage.utils.SharedPreferenceUtil.getInstance().setString("submitlist", "[{\"total\":\"12\",\"price\":6}]");
        enterShop();
        assertEquals(0, ((RecyclerView) shop.findViewById(R.id.recyclerview_selected)).getAdapter().getItemCount());
    }

    @Test
    public void goodsDetailShowsItsDescriptionAndPictures() {
        RecyclerView goods = enterShop();
        rows(goods).get(0).findViewById(R.id.ll_item).performClick();
        // The intent the goods row tap started opens the detail, so the detail gets that row's
        // extras.
        Intent in = started(shop);
        ShopGoodDetailActivity detail = Robolectric.buildActivity(ShopGoodDetailActivity.class, in).setup().get();
        // The detail arrives from the server, so the test waits until the name is filled before
        // checking the other fields.
        idleUntil(() -> text(detail, R.id.tv_name).equals("鲜榨橙汁"));
        assertEquals("500ml", text(detail, R.id.tv_ggxh));
        assertEquals("6.5", text(detail, R.id.tv_dj));
        RecyclerView pics = detail.findViewById(R.id.recyclerview_list);
        assertEquals(2, pics.getAdapter().getItemCount());
        List<String> urls = ReflectionHelpers.getField(detail, "imag");
        // Picture URLs are BaseContent.baseUrlShopImag followed by the stored path.
        assertEquals(BaseContent.baseUrlShopImag + "/goods_picture/orange_2.png", urls.get(1));
        // The description goes to the WebView through loadDataWithBaseURL, so the page text is
        // read from the shadow's last call.
        String page = shadowOf((WebView) detail.findViewById(R.id.wv)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("当季橙子鲜榨"));
        detail.findViewById(R.id.tv_add).performClick();
        // tv_add passes the selectList extra on unchanged to the screen it starts.
        assertEquals(in.getStringExtra("selectList"), shadowOf(detail).getNextStartedActivity().getStringExtra("selectList"));
    }

    @Test
    public void addToCartWithoutTheDetailDoesNothing() {
        ShopTesting.shopUser();
        // spid 999999 gets no detail, so tv_add has nothing to add.
        Intent in = new Intent().putExtra("spid", "999999").putExtra("wldwid", 1).putExtra("wldwtel", "02885550101");
        ShopGoodDetailActivity detail = Robolectric.buildActivity(ShopGoodDetailActivity.class, in.setClass(
                org.robolectric.RuntimeEnvironment.getApplication(), ShopGoodDetailActivity.class)).setup().get();
        ShopTesting.pause();
        // Running the main looper first lets any server answer land before the tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        detail.findViewById(R.id.tv_add).performClick();
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void addToCartInAChosenUnit() {
        RecyclerView goods = enterShop();
        ShopCartAdd add = ShopCartAdd.open(shop, rows(goods).get(0));
        List<View> units = rows(add.units, 2);
        assertEquals("箱", text(units.get(1), R.id.tv_name));
        units.get(1).findViewById(R.id.ll_item).performClick();
        // Choosing the second unit switches the price to that unit: 70.0 per 箱.
        assertEquals("70.0/箱", text(add.screen, R.id.tv_price));
        ((EditText) add.screen.findViewById(R.id.et_num)).setText("2");
        // Quantity 2 plus one tap on iv_jia gives 3; the stored total is 3 * 70 = 210.
        add.screen.findViewById(R.id.iv_jia).performClick();
        add.screen.findViewById(R.id.tv_save).performClick();
        // The sheet finishes itself once the server accepts the line.
        idleUntil(() -> add.screen.isFinishing());
        assertEquals("已添加到购物车!", toast());
        JsonObject line = ShopTesting.rows("shop_cart", "dhuser_id", Integer.parseInt(
                com.valvovio.salestorage.cache.LoginContext.getDhUserId())).get(0);
        assertEquals("箱", Store.str(line, "unit"));
        assertEquals("3", Store.str(line, "qty"));
        assertEquals("210", Store.str(line, "total"));
    }

    @Test
    public void addingTheSameGoodsAgainAddsToItsLineAndAnEmptyQuantityIsRefused() {
        RecyclerView goods = enterShop();
        int me = Integer.parseInt(com.valvovio.salestorage.cache.LoginContext.getDhUserId());
        for (int i = 0; i < 2; i++) {
            ShopCartAdd add = ShopCartAdd.open(shop, rows(goods).get(2));
            ((EditText) add.screen.findViewById(R.id.et_num)).setText(i == 0 ? "" : "4");
            ShopTesting.pause();
            add.screen.findViewById(R.id.tv_save).performClick();
            if (i == 0) {
                assertEquals("请输入数量", toast());
                ((EditText) add.screen.findViewById(R.id.et_num)).setText("1");
                ShopTesting.pause();
                add.screen.findViewById(R.id.tv_save).performClick();
            }
            idleUntil(() -> add.screen.isFinishing());
        }
        List<JsonObject> cart = ShopTesting.rows("shop_cart", "dhuser_id", me);
        // Adding the same goods twice merges into one cart line instead of creating a second.
        assertEquals(1, cart.size());
        assertEquals("5", Store.str(cart.get(0), "qty"));
        assertEquals("10", Store.str(cart.get(0), "total"));
    }

    @Test
    public void callTheShopAfterConfirming() {
        enterShop();
        shop.findViewById(R.id.ll_kefu).performClick();
        assertEquals("是否联系商家?02885550101", confirm());
        // The dial intent is checked only after the confirmation showing the shop's number.
        Intent dial = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialer gets tel: plus the number; the user places the call.
        assertEquals("tel:02885550101", dial.getDataString());
    }

    /** The add-to-cart sheet as the goods row's cart icon opens it, with its units loaded. */
    static class ShopCartAdd {
        ShopSelectGoodsDialogAvtivity screen;
        RecyclerView units;

        static ShopCartAdd open(OrderGoodsSelectListAvtivity shop, View row) {
            row.findViewById(R.id.iv_car).performClick();
            // The cart icon opens the sheet for a result, so its intent is read from the
            // for-result record.
            Intent in = shadowOf(shop).getNextStartedActivityForResult().intent;
            ShopCartAdd add = new ShopCartAdd();
            add.screen = Robolectric.buildActivity(ShopSelectGoodsDialogAvtivity.class, in).setup().get();
            add.units = add.screen.findViewById(R.id.recyclerview_list);
            // Units load from the server after the sheet opens; tests pick a unit only once this
            // list has rows.
            idleUntil(() -> add.units.getAdapter().getItemCount() > 0);
            return add;
        }
    }
}
