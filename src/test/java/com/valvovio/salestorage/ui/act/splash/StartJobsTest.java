/*
 * Drives the launch path. FullscreenActivity's agreement dialog either opens SplashTwoActivity or
 * closes the launcher. SplashTwoActivity then opens fast login or MainActivity depending on the
 * stored login, and shows an update dialog when the store holds a newer version. started() idles
 * until an activity has been started and returns its intent; several tests share it.
 */
package com.valvovio.salestorage.ui.act.splash;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.UserInfosBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.login.LoginFastActivity;
import com.valvovio.salestorage.ui.act.main.MainActivity;
import com.valvovio.salestorage.ui.fragment.main.HomeFragment;
import com.valvovio.salestorage.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

/** The launcher's agreement, the start with and without a stored login, the version check. */
@RunWith(AppTestRunner.class)
public class StartJobsTest {

    /**
     * The array lets the lambda store the intent it polls for, and the intent is taken off the
     * shadow's queue as it is read.
     */
    private static Intent started(Activity activity) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void acceptingTheAgreementOpensTheSplash() {
        // The agreement dialog is already showing once setup finishes.
        Activity launcher = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.tv_yes).performClick();
        assertEquals(SplashTwoActivity.class.getName(), started(launcher).getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void decliningTheAgreementClosesTheLauncher() {
        Activity launcher = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        // tv_no closes the launcher without starting anything.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no).performClick();
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void startWithoutLoginOpensFastLogin() {
        Activity splash = Robolectric.buildActivity(SplashTwoActivity.class).setup().get();
        assertEquals(LoginFastActivity.class.getName(), started(splash).getComponent().getClassName());
        // The server's version equals the app's: no update dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aStoredLoginWithoutUserIdCountsAsLoggedOut() {
        // What a refused (status 2) login leaves stored.
        LoginContext.setLoginBean(GsonUtil.GsonToBean("{\"phonenumber\":\"13770000201\",\"user_id\":0,\"status\":2}", UserInfosBean.class));
        // user_id 0 is treated as logged out, whatever the phone number and status say.
        Activity splash = Robolectric.buildActivity(SplashTwoActivity.class).setup().get();
        assertEquals(LoginFastActivity.class.getName(), started(splash).getComponent().getClassName());
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() {
        // A 1.0.1 row sorts above the app's 1.0.0. It is removed in finally so other tests see
        // only the seeded version.
        JsonObject newer = new JsonObject();
        newer.addProperty("appId", "QLYAPP");
        newer.addProperty("appType", 1);
        newer.addProperty("version", "1.0.1");
        newer.addProperty("updateContent", "修复若干问题");
        newer.addProperty("isForceUpdates", false);
        newer.addProperty("downloadUrl", "http://127.0.0.1/app.apk");
        StubServer.store().table("appversions").add(newer);
        try {
            Activity splash = Robolectric.buildActivity(SplashTwoActivity.class).setup().get();
            // The update dialog comes from an asynchronous version answer.
            idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            Dialog update = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("修复若干问题", ((TextView) update.findViewById(R.id.tv_name)).getText().toString());
            // Navigation waits until the user answers the update dialog.
            assertNull(shadowOf(splash).getNextStartedActivity());
            // tv_left dismisses the update, and the start then continues to fast login.
            update.findViewById(R.id.tv_left).performClick();
            assertEquals(LoginFastActivity.class.getName(), started(splash).getComponent().getClassName());
        } finally {
            StubServer.store().table("appversions").remove(newer);
        }
    }

    @Test
    public void startWithBoundLoginOpensMainOnHome() {
        LoginContext.setLoginBean(GsonUtil.GsonToBean("{\"phonenumber\":\"13800000000\",\"user_id\":1}", UserInfosBean.class));
        Activity splash = Robolectric.buildActivity(SplashTwoActivity.class).setup().get();
        Intent next = started(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The purview is already loaded into LoginContext when main is started, with getXsd()
        // equal to 1.
        assertEquals(1, LoginContext.getJxcPurviewInfoBean().getXsd());

        // Main is built with the splash's own intent, so any extras it carries reach setup.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        // Of the five tabs, only the first (Home) is visible and the fifth is hidden.
        assertEquals(5, tabs.size());
        assertTrue(tabs.get(0) instanceof HomeFragment);
        assertFalse(tabs.get(0).isHidden());
        assertTrue(tabs.get(4).isHidden());
    }
}
