/*
 * Checks both ways out of a session: the Settings logout button, and the Me tab's logout behind a
 * confirm dialog. main() fills LoginContext with user 1 and the store's purview and siteconfig
 * objects, then opens MainActivity. assertLoggedOut then checks three things: the screen that
 * acted started LoginFastActivity, the login bean is null, and each screen passed to it is
 * finishing.
 */
package com.valvovio.salestorage.ui.act.set;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.JxcPurviewInfoBean;
import com.valvovio.salestorage.bean.SiteConfigBean;
import com.valvovio.salestorage.bean.UserDetailBean;
import com.valvovio.salestorage.bean.UserInfosBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.login.LoginFastActivity;
import com.valvovio.salestorage.ui.act.main.MainActivity;
import com.valvovio.salestorage.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Log out, from Settings and from the Me tab. */
@RunWith(AppTestRunner.class)
public class LogoutJobTest {

    /** The seed's bound user logged in, as the login screens leave it, and the main screen open. */
    private static MainActivity main() {
        // status 0 is the value the bound seed user reports elsewhere in these tests.
        LoginContext.setLoginBean(GsonUtil.GsonToBean("{\"user_id\":1,\"phonenumber\":\"13800000000\",\"status\":0}", UserInfosBean.class));
        LoginContext.setUserDetailBean(GsonUtil.GsonToBean("{\"_nick_name\":\"店主\"}", UserDetailBean.class));
        // Purview and siteconfig come from the store as JSON, so they match what the server
        // endpoints would return.
        LoginContext.setJxcPurviewInfoBean(GsonUtil.GsonToBean(StubServer.store().obj("purview").toString(), JxcPurviewInfoBean.class));
        LoginContext.setConfigBean(GsonUtil.GsonToBean(StubServer.store().obj("siteconfig").toString(), SiteConfigBean.class));
        // The context is filled before the activity is built, so setup already sees a logged-in
        // user.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void assertLoggedOut(Activity from, Activity... closed) {
        // The started intent is read from `from`, the screen whose button was pressed, not from
        // main.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(LoginFastActivity.class.getName(), next.getComponent().getClassName());
        assertNull(LoginContext.getLoginBean());
        // Every screen passed in must be finishing. Passing none checks only the login screen and
        // the cleared bean.
        for (Activity a : closed) {
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void logoutFromSettingsClosesEveryScreen() {
        MainActivity main = main();
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.findViewById(R.id.tv_loginout).performClick();
        // main is listed as well, although the click happened on Settings: logging out there
        // finishes the screens behind it too.
        assertLoggedOut(set, set, main);
    }

    @Test
    public void logoutFromMeAsksFirst() {
        MainActivity main = main();
        // The third child of navigationBar holds the tab buttons, and its fifth child (index 4)
        // opens the Me tab.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigationBar)).getChildAt(2);
        bar.getChildAt(4).performClick();
        // The tab's logout button only exists and shows after the fragment switch has run, so the
        // test idles until then.
        idleUntil(() -> main.findViewById(R.id.tv_loginout) != null && main.findViewById(R.id.tv_loginout).isShown());
        main.findViewById(R.id.tv_loginout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录吗？", ((TextView) confirm.findViewById(R.id.tv_name)).getText().toString());
        // iv_right is the confirm button. No logout happens until it is clicked.
        confirm.findViewById(R.id.iv_right).performClick();
        // main is both the screen that starts login and the one that must close.
        assertLoggedOut(main, main);
    }
}
