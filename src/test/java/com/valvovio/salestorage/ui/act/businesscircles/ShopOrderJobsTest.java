/*
 * Robolectric tests that drive the shop screens against a stub server: the cart, order
 * confirmation, the address book, the region picker, and the order list with its detail. Each test
 * first logs in as a new shop user, so filtering rows by its dhuser_id ignores data left by other
 * tests. It then seeds the stub store's tables, opens a screen, taps its views, and checks screen
 * text, toasts, dialogs and the stored rows. Robolectric only records the screens an activity
 * starts, so tests open the next screen themselves from the recorded intent and use answer() to
 * return its result. Asynchronous loads are awaited through idleUntil or the waiting form of rows.
 */
package com.valvovio.salestorage.ui.act.businesscircles;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static com.valvovio.salestorage.ui.act.businesscircles.ShopTesting.address;
import static com.valvovio.salestorage.ui.act.businesscircles.ShopTesting.cartLine;
import static com.valvovio.salestorage.ui.act.businesscircles.ShopTesting.confirm;
import static com.valvovio.salestorage.ui.act.businesscircles.ShopTesting.rows;
import static com.valvovio.salestorage.ui.act.businesscircles.ShopTesting.started;
import static com.valvovio.salestorage.ui.act.businesscircles.ShopTesting.text;
import static com.valvovio.salestorage.ui.act.businesscircles.ShopTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import stubserver.Store;

/** Shop area: the cart, confirming the order, addresses, my orders and their detail. */
@RunWith(AppTestRunner.class)
public class ShopOrderJobsTest {

    /**
     * Explicit intent for one of the app's screens, built on the test application context.
     */
    private static Intent in(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** 鲜果坊's cart as the goods screen's 购物车 button opens it. */
    private static ShopCarAvtivity cart() {
        // These extras carry the trading partner's id, phone and name; order() and cartLine() seed
        // every row with wldwid 1 to match.
        Intent in = in(ShopCarAvtivity.class).putExtra("wldwid", 1).putExtra("wldwtel", "02885550101").putExtra("wldwname", "鲜果坊");
        return Robolectric.buildActivity(ShopCarAvtivity.class, in).setup().get();
    }

    /**
     * setup() takes the screen through create, start, resume and visible, so its views exist and
     * any load it starts on launch is queued.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private static void answer(Activity from, Activity to, Intent request) {
        // Delivers the finished screen's result code and data to the screen that asked for it,
        // matched through the request intent, so that screen's onActivityResult runs.
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /**
     * Adds one order for the user to the stub shop_orders table and returns that same stored
     * object. The state goes into both dj_state and zhuangtai (as text) and also forms the date's
     * last digit. The single goods line is 2 bags of 薯片 whose total equals the order total.
     */
    private static JsonObject order(int me, int state, String code, double total) {
        JsonObject o = new JsonObject();
        o.addProperty("id", stubserver.StubServer.store().nextId("shop_orders", "id"));
        o.addProperty("dhuser_id", me);
        o.addProperty("wldwid", 1);
        o.addProperty("date", "2031-05-0" + state + " 10:00:00");
        o.addProperty("code", code);
        o.addProperty("shouhuorenName", "张三");
        o.addProperty("shouhuorendizhi", "四川省成都市锦江区春熙路1号");
        o.addProperty("comment", "");
        o.addProperty("totalsum", total);
        o.addProperty("dj_state", state);
        o.addProperty("zhuangtai", "" + state);
        JsonObject line = new JsonObject();
        line.addProperty("goodsid", 4);
        line.addProperty("fullName", "薯片");
        line.addProperty("unit", "袋");
        line.addProperty("qty", 2);
        line.addProperty("total", total);
        com.google.gson.JsonArray lines = new com.google.gson.JsonArray();
        lines.add(line);
        o.add("lines", lines);
        stubserver.StubServer.store().table("shop_orders").add(o);
        return o;
    }

    @Test
    public void cartSelectQuantityDeleteAndTotal() {
        // Two lines: 6.5 × 2 = 13 plus 2 × 1 = 2 gives the opening total of 15.00, so both lines
        // start selected.
        int me = ShopTesting.shopUser();
        cartLine(me, 1, 1, "鲜榨橙汁", "瓶", 6.5, 2);
        cartLine(me, 3, 1, "矿泉水", "瓶", 2, 1);
        ShopCarAvtivity cart = cart();
        RecyclerView list = cart.findViewById(R.id.recyclerview_list);
        List<View> lines = rows(list, 2);
        assertEquals("15.00", text(cart, R.id.tv_price));
        // Deselecting the juice leaves only the water line: 2 × 1 = 2.00.
        lines.get(0).findViewById(R.id.iv_select).performClick();
        assertEquals("2.00", text(cart, R.id.tv_price));
        // Plus raises the water to 2, so the total becomes 2 × 2 = 4.00.
        rows(list).get(1).findViewById(R.id.iv_jia).performClick();
        assertEquals("4.00", text(cart, R.id.tv_price));
        // The total changes on screen at once, but the quantity must also reach the store; waiting
        // here keeps the later minus taps from racing that update.
        idleUntil(() -> Store.str(ShopTesting.rows("shop_cart", "dhuser_id", me).get(1), "qty").equals("2"));
        // Two minus taps from 2 end at 1, not 0: the second tap leaves the quantity at 1, and the
        // total is back to 2.00.
        rows(list).get(1).findViewById(R.id.iv_jian).performClick();
        rows(list).get(1).findViewById(R.id.iv_jian).performClick();
        assertEquals("1", ((EditText) rows(list).get(1).findViewById(R.id.et_num)).getText().toString());
        assertEquals("2.00", text(cart, R.id.tv_price));
        // Deleting the first row (the deselected juice) asks for confirmation, and confirm()
        // accepts the dialog.
        rows(list).get(0).findViewById(R.id.tv_sc).performClick();
        assertEquals("确定删除该商品吗?", confirm());
        assertEquals("矿泉水", text(rows(list, 1).get(0), R.id.tv_title));
        idleUntil(() -> ShopTesting.rows("shop_cart", "dhuser_id", me).size() == 1);
        // The remaining water row keeps the quantity 1 that the minus taps left.
        assertEquals("1", Store.str(ShopTesting.rows("shop_cart", "dhuser_id", me).get(0), "qty"));
    }

    @Test
    public void nothingSelectedIsNotSubmitted() {
        int me = ShopTesting.shopUser();
        cartLine(me, 4, 1, "薯片", "袋", 7.5, 1);
        ShopCarAvtivity cart = cart();
        // Waits for the single line to show before toggling; select-all then clears the one
        // selected line, so the total drops to 0.00.
        rows(cart.findViewById(R.id.recyclerview_list), 1);
        cart.findViewById(R.id.ll_selectall).performClick();
        assertEquals("0.00", text(cart, R.id.tv_price));
        cart.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择提交的商品!", toast());
    }

    @Test
    public void confirmWithAnotherAddressPlacesTheOrderAndEmptiesThoseLines() {
        int me = ShopTesting.shopUser();
        address(me, "张三", "四川省成都市锦江区", "春熙路1号", 1);
        address(me, "李四", "四川省绵阳市涪城区", "临园路2号", 0);
        // Six lines of 薯片 at 7.5 with quantities 1 to 6.
        for (int i = 0; i < 6; i++) {
            cartLine(me, 4, 1, "薯片", "袋", 7.5, i + 1);
        }
        ShopCarAvtivity cart = cart();
        RecyclerView list = cart.findViewById(R.id.recyclerview_list);
        // Only five rows show at first, with quantities 1 to 5: 7.5 × (1+2+3+4+5) = 7.5 × 15 =
        // 112.50. The quantity-6 line is not among them.
        rows(list, 5);
        assertEquals("112.50", text(cart, R.id.tv_price));
        cart.findViewById(R.id.tv_save).performClick();
        // Submitting starts the confirmation screen for a result; that request is kept so answer()
        // can return the result to the cart later.
        Intent request = shadowOf(cart).getNextStartedActivityForResult().intent;
        SureOrderActivity sure = open(SureOrderActivity.class, request);
        // The confirmation screen loads the address that has is_default 1 (张三) and lists the five
        // submitted lines.
        idleUntil(() -> text(sure, R.id.tv_name).equals("张三"));
        assertEquals("四川省成都市锦江区春熙路1号", text(sure, R.id.tv_address));
        assertEquals(5, ((RecyclerView) sure.findViewById(R.id.recyclerview_list)).getAdapter().getItemCount());

        sure.findViewById(R.id.ll_address).performClick();
        Intent pick = shadowOf(sure).getNextStartedActivityForResult().intent;
        MyAddressListAvtivity book = open(MyAddressListAvtivity.class, pick);
        // The address book lists both addresses; tapping the second row (李四) picks it, and
        // answer() passes the pick back to the confirmation screen.
        rows(book.findViewById(R.id.recyclerview_list), 2).get(1).findViewById(R.id.ll_address).performClick();
        answer(book, sure, pick);
        assertEquals("李四", text(sure, R.id.tv_name));

        ((EditText) sure.findViewById(R.id.tv_bz)).setText("下午送");
        sure.findViewById(R.id.tv_save).performClick();
        // Submitting finishes the confirmation screen once the order is saved; the stored order
        // carries 李四's area and address joined, the remark, and exactly the five submitted lines.
        idleUntil(sure::isFinishing);
        assertEquals("提交成功!", toast());
        JsonObject placed = ShopTesting.rows("shop_orders", "dhuser_id", me).get(0);
        assertEquals("112.5", Store.str(placed, "totalsum"));
        assertEquals("四川省绵阳市涪城区临园路2号", Store.str(placed, "shouhuorendizhi"));
        assertEquals("下午送", Store.str(placed, "comment"));
        assertEquals(5, placed.getAsJsonArray("lines").size());
        // Only the quantity-6 line stays in the cart table.
        assertEquals(1, ShopTesting.rows("shop_cart", "dhuser_id", me).size());

        // the cart reloads with the line left, selected again
        answer(sure, cart, request);
        // After the confirmation result returns, the cart reloads with one row: 7.5 × 6 = 45.00.
        rows(list, 1);
        assertEquals("45.00", text(cart, R.id.tv_price));
    }

    @Test
    public void noAddressIsNotSubmitted() {
        int me = ShopTesting.shopUser();
        JsonObject line = cartLine(me, 4, 1, "薯片", "袋", 7.5, 1);
        // Builds the confirmation screen directly. The json extra is a JSON array holding the one
        // stored cart line, and price and wldwid are passed as strings. This user has no
        // addresses.
        Intent in = in(SureOrderActivity.class).putExtra("json", "[" + line + "]").putExtra("price", "7.50").putExtra("wldwid", "1");
        ActivityController<SureOrderActivity> c = Robolectric.buildActivity(SureOrderActivity.class, in).setup();
        // Runs the main looper's pending work so the screen's address load ends before the tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        c.get().findViewById(R.id.tv_save).performClick();
        assertEquals("请选择收货地址!", toast());
        // The rejected submit leaves the cart row where it was.
        assertEquals(1, ShopTesting.rows("shop_cart", "dhuser_id", me).size());
    }

    @Test
    public void addressesListSetDefaultAndDelete() {
        int me = ShopTesting.shopUser();
        address(me, "张三", "四川省成都市锦江区", "春熙路1号", 0);
        address(me, "李四", "四川省绵阳市涪城区", "临园路2号", 1);
        MyAddressListAvtivity book = open(MyAddressListAvtivity.class, in(MyAddressListAvtivity.class));
        RecyclerView list = book.findViewById(R.id.recyclerview_list);
        // 李四 was added second but lists first, and only that row shows the 默认 badge, because its
        // is_default is 1.
        List<View> rows = rows(list, 2);
        assertEquals("李四", text(rows.get(0), R.id.tv_title));
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.tv_ismoren).getVisibility());
        assertEquals("四川省成都市锦江区春熙路1号", text(rows.get(1), R.id.tv_des));
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.tv_ismoren).getVisibility());

        // Setting 张三 as default moves that address to the top once the list reloads.
        rows.get(1).findViewById(R.id.iv_moren).performClick();
        idleUntil(() -> text(rows(list).get(0), R.id.tv_title).equals("张三"));
        // The second row is now 李四; deleting it leaves 张三 alone, both on screen and in the store.
        rows(list).get(1).findViewById(R.id.tv_sc).performClick();
        assertEquals("确定要删除该地址吗?", confirm());
        assertEquals("张三", text(rows(list, 1).get(0), R.id.tv_title));
        assertEquals("删除成功", toast());
        assertEquals(1, ShopTesting.rows("shop_addresses", "dhuser_id", me).size());
    }

    @Test
    public void addAnAddressWithItsRegionThenEditIt() {
        // Only a login, with no shop user in the store, so the address book is opened with no
        // addresses seeded for this phone.
        String phone = ShopTesting.login();
        MyAddressListAvtivity book = open(MyAddressListAvtivity.class, in(MyAddressListAvtivity.class));
        // The list is taken from the activity's recyclerviewList field rather than by view id.
        RecyclerView list = ReflectionHelpers.getField(book, "recyclerviewList");
        book.findViewById(R.id.tv_submit).performClick();
        Intent addRequest = shadowOf(book).getNextStartedActivityForResult().intent;
        AddAddressActivity add = open(AddAddressActivity.class, addRequest);
        ((EditText) add.findViewById(R.id.et_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13911112222");
        add.findViewById(R.id.tv_area).performClick();
        Intent regionRequest = shadowOf(add).getNextStartedActivityForResult().intent;
        AddressSelectDialogActivity region = open(AddressSelectDialogActivity.class, regionRequest);
        // Waits until the region picker has loaded and holds 锦江区 as its current county before
        // confirming with the right-hand button.
        idleUntil(() -> "锦江区".equals(ReflectionHelpers.getField(region, "countryName")));
        region.findViewById(R.id.tv_right).performClick();
        answer(region, add, regionRequest);
        assertEquals("四川省成都市锦江区", text(add, R.id.tv_area));
        ((EditText) add.findViewById(R.id.et_address)).setText("天府大道1号");
        // The form's submit is guarded against quick repeat taps; pausing past that window lets
        // this tap count.
        ShopTesting.pause();
        add.findViewById(R.id.tv_submit).performClick();
        idleUntil(add::isFinishing);
        assertEquals("保存成功", toast());
        // Returning the save result makes the book reload; the new address shows area and street
        // joined and carries the default badge.
        answer(add, book, addRequest);
        View row = rows(list, 1).get(0);
        assertEquals("四川省成都市锦江区天府大道1号", text(row, R.id.tv_des));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_ismoren).getVisibility());

        row.findViewById(R.id.iv_bj).performClick();
        // Editing starts a plain activity, not one for a result, so started() fetches the recorded
        // intent.
        AddAddressActivity edit = open(AddAddressActivity.class, started(book));
        assertEquals("编辑收货地址", text(edit, R.id.tv_title));
        assertEquals("王五", text(edit, R.id.et_name));
        ((EditText) edit.findViewById(R.id.et_address)).setText("天府大道9号");
        ShopTesting.pause();
        edit.findViewById(R.id.tv_submit).performClick();
        idleUntil(edit::isFinishing);
        // login() created no dhusers row, so this lookup depends on the phone's shop user having
        // been created during the flow; its first saved address must hold the edited street and
        // the phone typed earlier.
        JsonObject user = stubserver.StubServer.store().find("dhusers", "phonenumber", phone);
        JsonObject saved = ShopTesting.rows("shop_addresses", "dhuser_id", Store.integer(user, "dhuser_id")).get(0);
        assertEquals("天府大道9号", Store.str(saved, "address"));
        assertEquals("13911112222", Store.str(saved, "mobile"));
    }

    @Test
    public void regionPickerKeepsTheFirstProvinceAndLevelsWithOneChild() {
        ShopTesting.shopUser();
        AddressSelectDialogActivity region = open(AddressSelectDialogActivity.class, in(AddressSelectDialogActivity.class));
        com.aigestudio.wheelpicker.WheelPicker provinces = region.findViewById(R.id.wp);
        // The province wheel fills with three entries from the stub data, 北京市 first.
        idleUntil(() -> provinces.getData().size() == 3);
        assertEquals("北京市", String.valueOf(provinces.getData().get(0)));
        // Turning the second wheel to its second entry makes 涪城区 the current county.
        pick(region.findViewById(R.id.wp2), 1);
        assertEquals("涪城区", ReflectionHelpers.getField(region, "countryName"));
        // Turning the province wheel back to 北京市 must reset the lower levels too. The result joins
        // province, city and county as 北京市 + 北京市 + 东城区.
        pick(provinces, 0);
        region.findViewById(R.id.tv_right).performClick();
        Intent result = shadowOf(region).getResultIntent();
        assertEquals("北京市北京市东城区", result.getStringExtra("provinceName") + result.getStringExtra("cityName")
                + result.getStringExtra("countryName"));
    }

    /** Turns the wheel to the item, as a user's swipe does. */
    private static void pick(android.widget.NumberPicker wheel, int position) {
        // Calls NumberPicker's non-public setValueInternal(position, true); the true flag fires
        // the value-change listener as a real swipe would.
        ReflectionHelpers.callInstanceMethod(android.widget.NumberPicker.class, wheel, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, position),
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
    }

    @Test
    public void ordersByStatusTab() {
        int me = ShopTesting.shopUser();
        // Orders in states 2, 3 and 4. The 全部 tab lists them with the one added last (DD-C) first,
        // and the three status tabs each show one order.
        order(me, 2, "DD-A", 15);
        order(me, 3, "DD-B", 20);
        order(me, 4, "DD-C", 30);
        MyOrderActivity orders = open(MyOrderActivity.class, in(MyOrderActivity.class).putExtra("wldwid", 1).putExtra("wldwtel", "02885550101"));
        List<androidx.fragment.app.Fragment> tabs = orders.getSupportFragmentManager().getFragments();
        // Four tabs: 全部 followed by one tab per status.
        assertEquals(4, tabs.size());
        List<View> all = rows(tabs.get(0).getView().findViewById(R.id.recyclerview_list), 3);
        assertEquals("订单编号：DD-C", text(all.get(0), R.id.tv_ddbh));
        assertEquals("已完成", text(all.get(0), R.id.tv_status));
        assertEquals("待发货", text(all.get(2), R.id.tv_status));
        String[] codes = {"DD-A", "DD-B", "DD-C"};
        // Tab t shows the order in state t + 1: tab 1 shows DD-A (state 2), tab 2 DD-B (3), tab 3
        // DD-C (4).
        for (int t = 1; t <= 3; t++) {
            View only = rows(tabs.get(t).getView().findViewById(R.id.recyclerview_list), 1).get(0);
            assertEquals("订单编号：" + codes[t - 1], text(only, R.id.tv_ddbh));
        }
        all.get(1).findViewById(R.id.ll_item).performClick();
        Intent detail = started(orders);
        assertEquals(MyOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping the middle row starts the detail with that order passed as a serializable bean
        // under "bean".
        assertEquals("DD-B", ((com.valvovio.salestorage.bean.shop.MyOrderListBean) detail.getSerializableExtra("bean")).getCode());
    }

    @Test
    public void orderTabsComeBackWhenTheScreenIsRecreated() {
        int me = ShopTesting.shopUser();
        order(me, 3, "DD-R", 20);
        ActivityController<MyOrderActivity> screen = Robolectric.buildActivity(MyOrderActivity.class,
                in(MyOrderActivity.class).putExtra("wldwid", 1).putExtra("wldwtel", "02885550101")).setup();
        // After recreation the fragment manager restores the tabs. Index 2 is the state-3 tab and
        // must reload DD-R.
        screen.recreate();
        androidx.fragment.app.Fragment shipping = screen.get().getSupportFragmentManager().getFragments().get(2);
        View only = rows(shipping.getView().findViewById(R.id.recyclerview_list), 1).get(0);
        assertEquals("订单编号：DD-R", text(only, R.id.tv_ddbh));
    }

    @Test
    public void orderDetailAndDeleteWhileAwaitingShipment() {
        int me = ShopTesting.shopUser();
        JsonObject shipped = order(me, 3, "DD-S", 20);
        // Added last, DD-W lists first in 全部 and DD-S second.
        JsonObject waiting = order(me, 2, "DD-W", 15);
        MyOrderActivity orders = open(MyOrderActivity.class, in(MyOrderActivity.class).putExtra("wldwid", 1).putExtra("wldwtel", "02885550101"));
        RecyclerView all = orders.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerview_list);
        rows(all, 2).get(1).findViewById(R.id.ll_item).performClick();
        MyOrderDetailActivity done = open(MyOrderDetailActivity.class, started(orders));
        // A shipped order (state 3) hides the delete button.
        assertEquals(View.GONE, done.findViewById(R.id.tv_sc).getVisibility());

        rows(all).get(0).findViewById(R.id.ll_item).performClick();
        MyOrderDetailActivity detail = open(MyOrderDetailActivity.class, started(orders));
        assertEquals("DD-W", text(detail, R.id.tv_ddbh));
        View line = rows(detail.findViewById(R.id.recyclerview_list), 1).get(0);
        assertEquals("薯片", text(line, R.id.tv_title));
        // An order awaiting shipment (state 2) can be deleted: confirm, wait for the detail to
        // finish, then check the toast.
        detail.findViewById(R.id.tv_sc).performClick();
        assertEquals("确定删除当前订单吗?", confirm());
        idleUntil(detail::isFinishing);
        assertEquals("删除成功!", toast());
        // substring(5) drops the five-character 订单编号： label, so the reloaded list shows only DD-S.
        assertEquals("DD-S", text(rows(all, 1).get(0), R.id.tv_ddbh).substring(5));
        assertEquals(1, ShopTesting.rows("shop_orders", "dhuser_id", me).size());
        // The shipped order is still the same object in the table, and only the awaiting order is
        // gone.
        assertTrue(stubserver.StubServer.store().table("shop_orders").contains(shipped));
    }
}
