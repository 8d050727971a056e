package com.valvovio.salestorage.ui.fragment.main;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static com.valvovio.salestorage.ui.act.businesscircles.ShopTesting.confirm;
import static com.valvovio.salestorage.ui.act.businesscircles.ShopTesting.rows;
import static com.valvovio.salestorage.ui.act.businesscircles.ShopTesting.started;
import static com.valvovio.salestorage.ui.act.businesscircles.ShopTesting.text;
import static com.valvovio.salestorage.ui.act.businesscircles.ShopTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.activity.CaptureActivity;
import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.JxcPurviewInfoBean;
import com.valvovio.salestorage.bean.UserDetailBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.utils.GsonUtil;
import com.valvovio.salestorage.ui.act.businesscircles.OrderGoodsSelectListAvtivity;
import com.valvovio.salestorage.ui.act.businesscircles.ShopTesting;
import com.valvovio.salestorage.ui.act.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

/** The 生意圈 tab of the main screen: followed shops, following by scan, unfollowing, and the way into a shop. */
@RunWith(AppTestRunner.class)
public class ShopsListFragmentTest {

    /**
     * Set by shopsTab; scan and started(main) use it later to reach the activities the tab
     * launched.
     */
    private MainActivity main;

    /** The main screen's 生意圈 tab, once its list has loaded with n shops. */
    private RecyclerView shopsTab(int n) {
        // LoginContext is filled before MainActivity is built: the purview comes from the stub
        // server's stored "purview" object, and the user detail holds only a nick name.
        LoginContext.setJxcPurviewInfoBean(GsonUtil.GsonToBean(StubServer.store().obj("purview").toString(), JxcPurviewInfoBean.class));
        LoginContext.setUserDetailBean(GsonUtil.GsonToBean("{\"_nick_name\":\"买家\"}", UserDetailBean.class));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 3 of the fragment manager's list is taken to be this tab, and the cast fails if
        // the order differs.
        ShopsListFragment tab = (ShopsListFragment) main.getSupportFragmentManager().getFragments().get(3);
        RecyclerView list = tab.getView().findViewById(R.id.recyclerview_list);
        // Waits until LoginContext holds a dhuser id other than "0"; a test that sets "0"
        // beforehand therefore waits for the id the tab puts there.
        idleUntil(() -> !LoginContext.getDhUserId().equals("0"));
        rows(list, n);
        return list;
    }

    /**
     * Adds a follow row straight to the stub server's shop_follows table. It must run before
     * shopsTab so that the list loaded there includes it.
     */
    private static void follow(int dhuser, int wldwid) {
        JsonObject f = new JsonObject();
        f.addProperty("dhuser_id", dhuser);
        f.addProperty("wldwid", wldwid);
        StubServer.store().table("shop_follows").add(f);
    }

    @Test
    public void followedShopsShowWithTheirComment() {
        int me = ShopTesting.shopUser();
        // Resetting the id to "0" lets the check below prove that the tab put the shop user's id
        // back into LoginContext.
        LoginContext.setDhUserId("0");
        // Follows go in as wldwid 2 and then 1, and the rows come out in that order: 粮油批发部 (2)
        // first, 鲜果坊 (1) second.
        follow(me, 2);
        follow(me, 1);
        List<View> shops = rows(shopsTab(2));
        assertEquals("" + me, LoginContext.getDhUserId());
        assertEquals("粮油批发部", text(shops.get(0), R.id.tv_title));
        assertEquals("米面粮油", text(shops.get(0), R.id.tv_des));
        assertEquals("鲜果坊", text(shops.get(1), R.id.tv_title));
        assertEquals("取消关注", text(shops.get(1), R.id.tv_qxgz));
    }

    @Test
    public void newPhoneGetsAShopUserAndAnEmptyList() {
        String phone = ShopTesting.login();
        shopsTab(0);
        // The new phone must now have a dhusers row in the stub server, and its dhuser_id must
        // match the one LoginContext holds.
        assertEquals(LoginContext.getDhUserId(), stubserver.Store.str(StubServer.store().find("dhusers", "phonenumber", phone), "dhuser_id"));
    }

    /** Logs in, scans the code from the shops tab and hands the scanner's answer back; returns the shop list. */
    private RecyclerView scan(String code) {
        ShopTesting.login();
        RecyclerView list = shopsTab(0);
        // CAMERA is granted before the tap on iv_scan, and the tap is then expected to have
        // started an activity for result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.getSupportFragmentManager().getFragments().get(3).getView().findViewById(R.id.iv_scan).performClick();
        // The same intent builds the scanner and routes its answer back, so receiveResult below
        // delivers the result to main as the reply to that request.
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        ViewGroupText.type(scanner, code);
        shadowOf(main).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        return list;
    }

    @Test
    public void scanningTheShopCodeFollowsIt() {
        // The code is a link whose barcode parameter WXT1002 leads to 粮油批发部, so exactly one row
        // appears.
        RecyclerView list = scan("https://shop.example/follow?barcode=WXT1002");
        assertEquals("粮油批发部", text(rows(list, 1).get(0), R.id.tv_title));
    }

    @Test
    public void scanningACodeThatIsNoLinkFollowsNothing() {
        assertEquals(0, rows(scan("tel:02885550101")).size());
    }

    @Test
    public void unfollowAfterConfirming() {
        int me = ShopTesting.shopUser();
        follow(me, 1);
        follow(me, 2);
        RecyclerView list = shopsTab(2);
        rows(list).get(0).findViewById(R.id.ll_qxgz).performClick();
        assertEquals("确定取消关注该商家吗?", confirm());
        // Row 0 was wldwid 1 (鲜果坊), the one followed first. After confirming, only 粮油批发部 remains,
        // both on screen and in shop_follows.
        assertEquals("粮油批发部", text(rows(list, 1).get(0), R.id.tv_title));
        assertEquals("取消关注成功!", toast());
        assertEquals(1, ShopTesting.rows("shop_follows", "dhuser_id", me).size());
    }

    @Test
    public void tappingAShopEntersItAsItsCustomer() {
        int me = ShopTesting.shopUser();
        follow(me, 1);
        rows(shopsTab(1)).get(0).findViewById(R.id.ll_item).performClick();
        Intent shop = started(main);
        assertEquals(OrderGoodsSelectListAvtivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(1, shop.getIntExtra("wldwid", 0));
        assertEquals("鲜果坊", shop.getStringExtra("wldwname"));
        assertEquals("02885550101", shop.getStringExtra("wldwtel"));
        // Entering the shop also leaves exactly one shop_customers row for this user.
        assertEquals(1, ShopTesting.rows("shop_customers", "dhuser_id", me).size());
    }

    /** Types into the scanner stand-in's field and presses its button. */
    static class ViewGroupText {
        static void type(Activity scanner, String code) {
            android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
            ((EditText) root.getChildAt(0)).setText(code);
            root.getChildAt(1).performClick();
            // OK sets the result and finishes the activity, so the scanner must already be
            // finishing here.
            assertTrue(scanner.isFinishing());
        }
    }
}
