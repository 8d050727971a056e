/*
 * Exercises the login screens against the stub server and supplies helpers that the account-form
 * tests reuse. tap waits out the app's click guard before clicking, and sendCode clears, then
 * waits for, the code the server stores under phone|type. started and dialogSaying run the main
 * looper until the next screen starts or a dialog shows, and toast reads the app's custom toast
 * layout. A login counts as successful when it starts the expected screen and LoginContext and
 * shared preferences hold the expected data; a refusal shows as no screen started, with the
 * current one still open, or as a dialog.
 */
package com.valvovio.salestorage.ui.act.login;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.main.MainActivity;
import com.valvovio.salestorage.ui.act.me.AccountManagementActivity;
import com.valvovio.salestorage.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/** Login: one-click, SMS, register, password login, forgotten password, WeChat. */
@RunWith(AppTestRunner.class)
public class LoginJobsTest {

    /**
     * Phone the stub server has bound to the admin account; logging in with it lands as 店主.
     */
    static final String ADMIN_PHONE = "13800000000";

    /** Taps a view once the app's 500 ms double-click guard (wall clock) has passed. */
    static void tap(Activity a, int id) {
        try {
            // Sleeps real time because the guard reads the wall clock, which looper idling does
            // not advance; 510 leaves a 10 ms margin. Every tap therefore costs about half a
            // second.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Runs work queued by the last action first, so the click sees the screen's current state.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Types the phone, taps 获取验证码 and returns the code the server generated for (phone, type). */
    static String sendCode(Activity a, String phone, String smsType) {
        // Clearing first stops the wait below from returning a code left by an earlier request for
        // the same phone and type, such as a key of 13800000000|3.
        StubServer.store().smsCodes.remove(phone + "|" + smsType);
        type(a, R.id.et_phone, phone);
        tap(a, R.id.btnGetCode);
        idleUntil(() -> StubServer.store().smsCodes.get(phone + "|" + smsType) != null);
        return StubServer.store().smsCodes.get(phone + "|" + smsType);
    }

    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // App toasts use a custom layout, so the text is read from its toast_text view; returns
        // null when no toast has been shown.
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    static Intent started(Activity activity) {
        // A one-element array lets the lambda keep the intent: getNextStartedActivity removes it
        // from the queue, so it must be stored on the call that finds it.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static Dialog dialogSaying(String text) {
        // Waits until the latest dialog is showing and has a tv_name view, so a dialog without
        // that view is not mistaken for the one expected.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_name) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(text, ((TextView) d.findViewById(R.id.tv_name)).getText().toString());
        return d;
    }

    /** A user with a password and no company account bound, made on the server directly. */
    static JsonObject newUser(String phone, String userName, String password) {
        JsonObject u = new JsonObject();
        // user_id comes from the server's next id for the users table. The stored row itself is
        // returned, so tests can read the server's later changes to it.
        u.addProperty("user_id", StubServer.store().nextId("users", "user_id"));
        u.addProperty("user_name", userName);
        u.addProperty("password", password);
        u.addProperty("phonenumber", phone);
        u.addProperty("nick_name", userName);
        u.addProperty("status", 1);
        StubServer.store().table("users").add(u);
        return u;
    }

    private static Activity smsLogin(String phone) {
        Activity sms = Robolectric.buildActivity(LoginSMSActivity.class).setup().get();
        // SMS login uses code type 3. The terms box must be ticked before submitting, or the
        // screen stops at the terms check.
        type(sms, R.id.et_code, sendCode(sms, phone, "3"));
        tap(sms, R.id.iv_agree);
        tap(sms, R.id.btnSure);
        return sms;
    }

    private static void assertLoggedInAsAdmin(Intent next) {
        // A full admin login starts Main, loads the user detail and permissions (xsd 1) and stores
        // the edition name in shared preferences.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("店主", LoginContext.getUserDetailBean().get_nick_name());
        assertEquals(1, LoginContext.getJxcPurviewInfoBean().getXsd());
        assertEquals("标准版", SharedPreferenceUtil.getInstance().getString("system_type"));
    }

    @Test
    public void oneClickLoginWithThePhoneOfTheDeviceOpensMain() {
        // One-click login reads the device phone from this system property. It is cleared in
        // finally, so later tests run with no phone set.
        System.setProperty("gatewayauth.phone", ADMIN_PHONE);
        try {
            Activity fast = Robolectric.buildActivity(LoginFastActivity.class).setup().get();
            assertLoggedInAsAdmin(started(fast));
            assertTrue(fast.isFinishing());
        } finally {
            System.clearProperty("gatewayauth.phone");
        }
    }

    @Test
    public void oneClickLoginWithoutAPhoneFallsBackToSms() {
        // Without the property, one-click login fails, shows a toast and hands over to SMS login.
        Activity fast = Robolectric.buildActivity(LoginFastActivity.class).setup().get();
        assertEquals(LoginSMSActivity.class.getName(), started(fast).getComponent().getClassName());
        assertEquals("一键登录失败切换到其他登录方式", ShadowToast.getTextOfLatestToast());
        assertTrue(fast.isFinishing());
    }

    @Test
    public void smsLoginOfABoundPhoneOpensMain() {
        Activity sms = smsLogin(ADMIN_PHONE);
        assertLoggedInAsAdmin(started(sms));
        assertTrue(sms.isFinishing());
    }

    @Test
    public void smsLoginOfANewPhoneLeadsToAccountManagement() {
        Activity sms = smsLogin("13770000501");
        // An unbound phone gets a prompt to bind. Confirming it opens account management marked
        // from=login, with the phone already in the login bean.
        dialogSaying("该手机号尚未绑定进销存账号，请先绑定").findViewById(R.id.iv_right).performClick();
        Intent next = started(sms);
        assertEquals(AccountManagementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("login", next.getStringExtra("from"));
        assertEquals("13770000501", LoginContext.getLoginBean().getPhonenumber());
    }

    @Test
    public void smsLoginChecksAndAWrongCode() {
        Activity sms = Robolectric.buildActivity(LoginSMSActivity.class).setup().get();
        // The checks fire in this order: phone missing, phone not 11 digits (checked on the code
        // request), code missing, terms not accepted. Only after all four does the server see the
        // wrong code.
        tap(sms, R.id.btnSure);
        assertEquals("请输入手机号", toast());
        type(sms, R.id.et_phone, "1377000050");
        tap(sms, R.id.btnGetCode);
        assertEquals("请输入正确的11位手机号码", toast());
        type(sms, R.id.et_phone, "13770000502");
        tap(sms, R.id.btnSure);
        assertEquals("请输入验证码", toast());
        type(sms, R.id.et_code, "0");
        tap(sms, R.id.btnSure);
        assertEquals("请同意服务条款", toast());
        tap(sms, R.id.iv_agree);
        tap(sms, R.id.btnSure);
        dialogSaying("验证码错误").findViewById(R.id.iv_right).performClick();
        // Confirming the wrong-code dialog closes the screen without starting another.
        assertTrue(sms.isFinishing());
        assertNull(shadowOf(sms).getNextStartedActivity());
    }

    @Test
    public void registerOpensMain() {
        Activity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Registration requests its code under type 0.
        String code = sendCode(reg, "13770000601", "0");
        type(reg, R.id.et_nickname, "新店");
        type(reg, R.id.et_username, "acc_j6");
        type(reg, R.id.et_pass, "pw601");
        type(reg, R.id.et_code, code);
        tap(reg, R.id.iv_agree);
        tap(reg, R.id.btnSure);
        assertEquals(MainActivity.class.getName(), started(reg).getComponent().getClassName());
        // User info and permissions are fetched before Main (an unbound account has none).
        assertEquals("新店", LoginContext.getUserDetailBean().get_nick_name());
        assertEquals(0, LoginContext.getJxcPurviewInfoBean().getXsd());
        assertNotNull(StubServer.store().find("users", "user_name", "acc_j6"));
    }

    @Test
    public void registerChecksAndADuplicateAccount() {
        Activity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.et_phone, "13770000602");
        // The form checks nickname, then user name, then password before anything is sent.
        tap(reg, R.id.btnSure);
        assertEquals("请输入昵称", toast());
        type(reg, R.id.et_nickname, "n");
        tap(reg, R.id.btnSure);
        assertEquals("请输入登录账号", toast());
        type(reg, R.id.et_username, "admin");
        tap(reg, R.id.btnSure);
        assertEquals("请输入密码", toast());
        type(reg, R.id.et_pass, "x");
        type(reg, R.id.et_code, sendCode(reg, "13770000602", "0"));
        tap(reg, R.id.iv_agree);
        tap(reg, R.id.btnSure);
        // No toast or screen change follows the refusal, so the test idles a fixed second and then
        // checks that nothing was created.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The server refuses the taken name; the screen stays, as its loadFail is empty.
        assertNull(StubServer.store().find("users", "phonenumber", "13770000602"));
        assertFalse(reg.isFinishing());
    }

    @Test
    public void passwordLoginOpensMain() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The password screen uses et_phone for the account name and et_code for the password.
        type(login, R.id.et_phone, "admin");
        type(login, R.id.et_code, "123456");
        tap(login, R.id.iv_agree);
        tap(login, R.id.btnSure);
        assertLoggedInAsAdminUserInfo(started(login));
    }

    /**
     * Checks the same as assertLoggedInAsAdmin except for the edition in shared preferences.
     */
    private static void assertLoggedInAsAdminUserInfo(Intent next) {
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("店主", LoginContext.getUserDetailBean().get_nick_name());
        assertEquals(1, LoginContext.getJxcPurviewInfoBean().getXsd());
    }

    @Test
    public void codeRequestStaysOnLoginAndAWrongPasswordIsRefused() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen can request a code too, here under type 0.
        String code = sendCode(login, "13770000701", "0");
        assertNotNull(code);
        // The code's answer does not count as a login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(login).getNextStartedActivity());
        type(login, R.id.et_phone, "admin");
        tap(login, R.id.btnSure);
        assertEquals("请输入密码", toast());
        type(login, R.id.et_code, "wrong");
        tap(login, R.id.btnSure);
        assertEquals("请同意服务条款", toast());
        tap(login, R.id.iv_agree);
        tap(login, R.id.btnSure);
        // A wrong password starts nothing within a second, and the screen stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgottenPasswordIsChangedAndTheNewOneLogsIn() {
        // Seeded with an old password so the change can be seen.
        newUser("13770000801", "acc_j8", "old801");
        Activity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        // The forgotten-password screen requests its code under type 1.
        String code = sendCode(forget, "13770000801", "1");
        type(forget, R.id.et_pass, "new801");
        type(forget, R.id.et_code, code);
        tap(forget, R.id.btnSure);
        idleUntil(() -> "操作成功".equals(toast()));

        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The new password works with the user name, not only the phone.
        type(login, R.id.et_phone, "acc_j8");
        type(login, R.id.et_code, "new801");
        tap(login, R.id.iv_agree);
        tap(login, R.id.btnSure);
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordChecksAndAWrongCode() {
        newUser("13770000802", "acc_j8b", "old802");
        Activity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        // Order of checks: phone missing, phone badly formed, new password missing, code missing.
        tap(forget, R.id.btnGetCode);
        assertEquals("电话号码不能为空", toast());
        type(forget, R.id.et_phone, "1377000080");
        tap(forget, R.id.btnGetCode);
        assertEquals("请输入正确格式的手机号码", toast());
        type(forget, R.id.et_phone, "13770000802");
        tap(forget, R.id.btnSure);
        assertEquals("请输入新密码", toast());
        type(forget, R.id.et_pass, "new802");
        tap(forget, R.id.btnSure);
        assertEquals("请输入验证码", toast());
        type(forget, R.id.et_code, "0");
        tap(forget, R.id.btnSure);
        idleUntil(() -> "验证码错误".equals(toast()));
        // The wrong code leaves the stored password as it was.
        assertEquals("old802", StubServer.store().find("users", "user_name", "acc_j8b").get("password").getAsString());
    }

    @Test
    public void wechatLoginHandsOffWithoutCrashing() {
        Activity sms = Robolectric.buildActivity(LoginSMSActivity.class).setup().get();
        // Only checks that tapping the WeChat button on either screen neither crashes nor closes
        // it.
        tap(sms, R.id.iv_loginwx);
        Activity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        tap(reg, R.id.iv_loginwx);
        assertFalse(sms.isFinishing());
        assertFalse(reg.isFinishing());
    }
}
