/*
 * Covers the two account forms a logged-in user reaches: changing the phone number and cancelling
 * the account. loggedIn creates the user on the stub server and sets the matching login bean in
 * LoginContext, which both screens read. Helpers shared with the login tests type, tap, fetch the
 * server's verification code and read toasts. Success is checked on the server's rows and on
 * LoginContext; refusals are checked by the screen staying open with the old data unchanged.
 */
package com.valvovio.salestorage.ui.act.login;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static com.valvovio.salestorage.ui.act.login.LoginJobsTest.dialogSaying;
import static com.valvovio.salestorage.ui.act.login.LoginJobsTest.newUser;
import static com.valvovio.salestorage.ui.act.login.LoginJobsTest.sendCode;
import static com.valvovio.salestorage.ui.act.login.LoginJobsTest.started;
import static com.valvovio.salestorage.ui.act.login.LoginJobsTest.tap;
import static com.valvovio.salestorage.ui.act.login.LoginJobsTest.toast;
import static com.valvovio.salestorage.ui.act.login.LoginJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.UserInfosBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** Change phone number and cancel the account. */
@RunWith(AppTestRunner.class)
public class AccountFormJobsTest {

    private static JsonObject loggedIn(String phone, String userName) {
        // Returns the server's own user row, so later assertions see the changes the server makes
        // to it; the login bean carries only id, phone and status 1.
        JsonObject u = newUser(phone, userName, "pw");
        LoginContext.setLoginBean(GsonUtil.GsonToBean(
                "{\"user_id\":" + u.get("user_id") + ",\"phonenumber\":\"" + phone + "\",\"status\":1}", UserInfosBean.class));
        return u;
    }

    @Test
    public void changePhoneNumber() {
        JsonObject u = loggedIn("13770002401", "acc_j24");
        Activity change = Robolectric.buildActivity(BindingPhoneNumberActivity.class).setup().get();
        // The code is fetched under sms type 4, the type this screen requests, for the new phone
        // typed before the request.
        String code = sendCode(change, "13770002402", "4");
        type(change, R.id.et_code, code);
        tap(change, R.id.btnSure);
        idleUntil(change::isFinishing);
        assertEquals("操作成功", toast());
        // The server updates the same user row, and the screen updates the cached login bean.
        assertEquals("13770002402", u.get("phonenumber").getAsString());
        assertEquals("13770002402", LoginContext.getLoginBean().getPhonenumber());
    }

    @Test
    public void changePhoneChecksAndAPhoneInUse() {
        loggedIn("13770002403", "acc_j24b");
        Activity change = Robolectric.buildActivity(BindingPhoneNumberActivity.class).setup().get();
        // Checks come in order: an empty phone, then a nine-digit phone, both refused before any
        // request is sent.
        tap(change, R.id.btnGetCode);
        assertEquals("电话号码不能为空", toast());
        type(change, R.id.et_phone, "138000000");
        tap(change, R.id.btnGetCode);
        assertEquals("请输入正确格式的手机号码", toast());
        // The admin phone already belongs to another user, so the server refuses it; the screen
        // stays open and the cached phone is unchanged.
        type(change, R.id.et_code, sendCode(change, "13800000000", "4"));
        tap(change, R.id.btnSure);
        idleUntil(() -> "该手机号已被使用".equals(toast()));
        assertFalse(change.isFinishing());
        assertEquals("13770002403", LoginContext.getLoginBean().getPhonenumber());
    }

    @Test
    public void cancelTheAccountThenItsLoginIsRefused() {
        loggedIn("13770002501", "acc_j25");
        Activity unregis = Robolectric.buildActivity(UnRegisActivity.class).setup().get();
        // The cancellation screen fills its phone field from the login bean.
        assertEquals("13770002501", ((android.widget.TextView) unregis.findViewById(R.id.et_phone)).getText().toString());
        String code = sendCode(unregis, "13770002501", "2");
        type(unregis, R.id.et_code, code);
        tap(unregis, R.id.btnSure);
        // Cancelling asks for confirmation first, and iv_right confirms.
        dialogSaying("确定注销该账号吗？").findViewById(R.id.iv_right).performClick();
        assertEquals(LoginFastActivity.class.getName(), started(unregis).getComponent().getClassName());
        assertEquals("注销成功成功", toast());
        // On success the login bean is cleared, the server row is removed and the user is sent to
        // one-click login.
        assertNull(LoginContext.getLoginBean());
        assertNull(StubServer.store().find("users", "user_name", "acc_j25"));

        // Logging in again by SMS with the same phone brings a cancelled-account dialog, and
        // confirming it closes the screen.
        Activity sms = Robolectric.buildActivity(LoginSMSActivity.class).setup().get();
        type(sms, R.id.et_code, sendCode(sms, "13770002501", "3"));
        tap(sms, R.id.iv_agree);
        tap(sms, R.id.btnSure);
        dialogSaying("该账号已注销").findViewById(R.id.iv_right).performClick();
        assertTrue(sms.isFinishing());
    }

    @Test
    public void cancelNeedsTheCancellationCode() {
        loggedIn("13770002502", "acc_j25b");
        Activity unregis = Robolectric.buildActivity(UnRegisActivity.class).setup().get();
        sendCode(unregis, "13770002502", "2");
        // A wrong code is rejected only after the confirmation, and the user row stays on the
        // server.
        type(unregis, R.id.et_code, "0");
        tap(unregis, R.id.btnSure);
        dialogSaying("确定注销该账号吗？").findViewById(R.id.iv_right).performClick();
        idleUntil(() -> "验证码错误".equals(toast()));
        assertFalse(unregis.isFinishing());
        assertEquals("acc_j25b", StubServer.store().find("users", "phonenumber", "13770002502").get("user_name").getAsString());
    }
}
