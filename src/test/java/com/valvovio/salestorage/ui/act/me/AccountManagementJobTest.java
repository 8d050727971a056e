/*
 * Covers binding a company account on the account-management screen. openFromLogin adds a status-1
 * user to the stub store with a matching login bean and opens the screen with from=login. submit
 * fills the three fields and taps submit, and started polls until the screen launches something.
 * One test binds successfully and follows the restart through SplashTwoActivity into MainActivity.
 * The other checks that local validation and server refusals leave the user unbound.
 */
package com.valvovio.salestorage.ui.act.me;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.UserInfosBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.main.MainActivity;
import com.valvovio.salestorage.ui.act.splash.SplashTwoActivity;
import com.valvovio.salestorage.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Account management: bind the company account after a login with none, then see it shown. */
@RunWith(AppTestRunner.class)
public class AccountManagementJobTest {

    /** A phone login with no company account bound (status 1), as SMS login leaves it; the screen opened from it. */
    private static Activity openFromLogin(String phone) {
        JsonObject u = new JsonObject();
        // The id is the store's next free user_id, and the same number goes into the login bean
        // below, so the screen acts on this row.
        u.addProperty("user_id", StubServer.store().nextId("users", "user_id"));
        u.addProperty("user_name", phone);
        u.addProperty("phonenumber", phone);
        u.addProperty("status", 1);
        StubServer.store().table("users").add(u);
        LoginContext.setLoginBean(GsonUtil.GsonToBean("{\"user_id\":" + u.get("user_id") + ",\"phonenumber\":\"" + phone
                + "\",\"status\":1}", UserInfosBean.class));
        // The extra from=login marks the after-login path. Opened without it, as fromMe is below,
        // the screen shows the stored binding instead of empty fields.
        return Robolectric.buildActivity(AccountManagementActivity.class, new Intent().putExtra("from", "login")).setup().get();
    }

    private static void submit(Activity a, String gsid, String user, String pass) {
        ((EditText) a.findViewById(R.id.et_gsid)).setText(gsid);
        ((EditText) a.findViewById(R.id.et_username)).setText(user);
        ((EditText) a.findViewById(R.id.et_password)).setText(pass);
        try {
            // Each submit waits past the guard, so back-to-back submits within one test are not
            // swallowed as a double click.
            Thread.sleep(510); // the screen's double-click guard
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        a.findViewById(R.id.tv_submit).performClick();
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private static Intent started(Activity a) {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the Intent it saw. getNextStartedActivity
        // removes the intent from the queue, so polling a second time would lose it.
        idleUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void bindTheCompanyAccountThenMainAndItIsShown() {
        Activity manage = openFromLogin("13770001001");
        assertEquals("", ((EditText) manage.findViewById(R.id.et_gsid)).getText().toString());
        submit(manage, "1001", "admin", "123456");
        // A successful bind restarts through SplashTwoActivity rather than going straight to
        // MainActivity.
        Intent restart = started(manage);
        assertEquals("绑定成功", toast());
        assertEquals(SplashTwoActivity.class.getName(), restart.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(SplashTwoActivity.class, restart).setup().get();
        assertEquals(MainActivity.class.getName(), started(splash).getComponent().getClassName());
        // By the time the splash screen has started MainActivity, the purview bean in LoginContext
        // must hold xsd 1.
        assertEquals(1, LoginContext.getJxcPurviewInfoBean().getXsd());

        Activity fromMe = Robolectric.buildActivity(AccountManagementActivity.class).setup().get();
        assertEquals("1001", ((EditText) fromMe.findViewById(R.id.et_gsid)).getText().toString());
        assertEquals("admin", ((EditText) fromMe.findViewById(R.id.et_username)).getText().toString());
    }

    @Test
    public void bindChecksAndAWrongPassword() {
        Activity manage = openFromLogin("13770001002");
        // A single space counts as an empty company number, so the value is trimmed before the
        // check.
        submit(manage, " ", "admin", "123456");
        assertEquals("请输入公司编号", toast());
        submit(manage, "1001", "", "123456");
        assertEquals("请输入用户名", toast());
        // Company number 1002 and password 12345 both pass the local checks, so their errors
        // arrive later from the server; hence idleUntil instead of an immediate assert.
        submit(manage, "1002", "admin", "123456");
        idleUntil(() -> "公司编号错误".equals(toast()));
        submit(manage, "1001", "admin", "12345");
        idleUntil(() -> "进销存账号或密码错误".equals(toast()));
        // Drains pending work before reading the store, which must still hold status 1 after both
        // failed binds.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, StubServer.store().find("users", "phonenumber", "13770001002").get("status").getAsInt());
    }
}
