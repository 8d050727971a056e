/*
 * Drives the app's main screen under Robolectric and provides helpers that other screen tests
 * import. loggedInMain fills the static LoginContext with beans and then builds MainActivity. tab
 * clicks a bottom tab and drains the main looper. rows forces a RecyclerView to lay out its rows,
 * and text and toast read views back. The test walks every tab, checks that one back press only
 * warns while a second finishes the activity, and posts a LoginOutEntity on the default EventBus
 * to see open screens close.
 */
package com.valvovio.salestorage.ui.act.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.JxcPurviewInfoBean;
import com.valvovio.salestorage.bean.SiteConfigBean;
import com.valvovio.salestorage.bean.UserDetailBean;
import com.valvovio.salestorage.bean.UserInfosBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.entity.LoginOutEntity;
import com.valvovio.salestorage.ui.act.set.SetActivity;
import com.valvovio.salestorage.utils.GsonUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Main shell: tabs, back twice to close, a logout event closes every screen. */
@RunWith(AppTestRunner.class)
public class MainShellJobTest {

    /** The seed's bound user, logged in as the login screens leave it (beans from the server's data), on the main screen. */
    public static MainActivity loggedInMain() {
        // LoginContext must be filled before buildActivity, because setup() runs the screen's
        // creation with whatever the context holds. The purview and site config come from the stub
        // store's current JSON rather than fixed strings.
        LoginContext.setLoginBean(GsonUtil.GsonToBean("{\"user_id\":1,\"phonenumber\":\"13800000000\",\"status\":0}", UserInfosBean.class));
        LoginContext.setUserDetailBean(GsonUtil.GsonToBean("{\"_nick_name\":\"店主\",\"_sex\":\"男\",\"_avatar\":\"\"}", UserDetailBean.class));
        LoginContext.setJxcPurviewInfoBean(GsonUtil.GsonToBean(StubServer.store().obj("purview").toString(), JxcPurviewInfoBean.class));
        LoginContext.setConfigBean(GsonUtil.GsonToBean(StubServer.store().obj("siteconfig").toString(), SiteConfigBean.class));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the bottom tab at the position (0 首页 ... 4 我的). */
    public static void tab(Activity main, int position) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.navigationBar)).getChildAt(2)).getChildAt(position).performClick();
        // Idling the main looper lets the fragment work posted by the click run before callers
        // check which fragments are hidden.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows a list shows, laid out on a tall screen so every row is bound. */
    public static List<View> rows(View list) {
        RecyclerView rv = (RecyclerView) list;
        shadowOf(Looper.getMainLooper()).idle();
        // An exact 20000-pixel height leaves room for all the rows these tests' lists hold, so
        // getChildCount covers the adapter instead of only the rows a phone-sized viewport would
        // bind.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown; otherwise the text comes from the toast_text
        // view inside the toast's custom layout.
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    @Test
    public void tabsBackTwiceAndLogoutEvent() {
        MainActivity main = loggedInMain();
        // Fragment index i must match tab position i. The order 1, 2, 3, 4, 0 ends back on the
        // first tab and checks after each tap that only the tapped tab's fragment is visible.
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        for (int position : new int[]{1, 2, 3, 4, 0}) {
            tab(main, position);
            for (int i = 0; i < 5; i++) {
                assertEquals(i == position, !tabs.get(i).isHidden());
            }
        }

        // The first press only shows the hint toast and leaves the activity running; the second,
        // sent straight after, finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());

        MainActivity again = loggedInMain();
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        // The new MainActivity and the settings screen must both be finishing as soon as post
        // returns.
        EventBus.getDefault().post(new LoginOutEntity());
        assertTrue(again.isFinishing());
        assertTrue(set.isFinishing());
    }
}
