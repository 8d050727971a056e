/*
 * Sends SplashPresenter's start-up requests to StubServer and checks which view callback each
 * answer reaches. View keeps the kind, data and tag of the last answer. expect() idles until any
 * answer has arrived, then compares kind and tag together. A new View for each request keeps an
 * earlier answer from satisfying the next expect().
 */
package com.valvovio.salestorage.ui.act.splash;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.base.mvp.BaseModel;
import com.valvovio.salestorage.bean.CheckVersionBean;
import com.valvovio.salestorage.bean.UserInfosBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** The start's requests, through SplashPresenter and BaseReq, against the stand-in server. */
@RunWith(AppTestRunner.class)
public class SplashPresenterTest {

    /** Records the last answer that reached the view. */
    static class View implements SplashView {
        /**
         * kind stays null until the first loadSuccess, loadEmpty or loadFail, which is what
         * expect() waits for.
         */
        String kind;
        Object data;
        int tag;

        void expect(String kind, int tag) {
            idleUntil(() -> this.kind != null);
            // Kind and tag are joined into one string so a failure shows both.
            assertEquals(kind + " " + tag, this.kind + " " + this.tag);
        }

        void answer(String kind, Object data, int tag) {
            this.kind = kind;
            this.data = data;
            this.tag = tag;
        }

        @Override public void loadSuccess(Object o, int tag) { answer("success", o, tag); }
        @Override public void loadEmpty(Object o, int tag) { answer("empty", o, tag); }
        @Override public void loadFail(Object o, int tag) { answer("fail", o, tag); }
        /**
         * The remaining callbacks are ignored, so only success, empty and fail answers are
         * recorded.
         */
        @Override public void loadStart(Object o, int tag) { }
        @Override public void showError(String msg) { }
        @Override public void onErrorCode(BaseModel model) { }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void goDownload(String url) { }
        @Override public void stopDownload() { }
    }

    /**
     * Stores only phonenumber and user_id, the fields these requests read from the login bean.
     */
    private static void login(String phone, int userId) {
        LoginContext.setLoginBean(GsonUtil.GsonToBean(
                "{\"phonenumber\":\"" + phone + "\",\"user_id\":" + userId + "}", UserInfosBean.class));
    }

    @Test
    public void siteConfigAndVersionFillLoginContext() {
        View view = new View();
        // The tag passed to the request comes back with the callback, here 4.
        new SplashPresenter(view).requestGetSiteConfig(4);
        view.expect("success", 4);
        // A successful site config request leaves its bean in LoginContext.
        assertEquals("020-00000000", LoginContext.getConfigBean().get_webtel());

        view = new View();
        new SplashPresenter(view).requestAppVersion(3);
        view.expect("success", 3);
        assertEquals("1.0.0", ((CheckVersionBean) view.data).getVersion());
    }

    @Test
    public void phoneNumberCheckStatusesReachTheirCallbacks() {
        // User 1 is deep-copied so the new row does not share its JsonObject with the seeded one.
        // User 70 differs in id, phone and status 1.
        JsonObject unbound = StubServer.store().find("users", "user_id", 1).deepCopy();
        unbound.addProperty("user_id", 70);
        unbound.addProperty("phonenumber", "13900000070");
        unbound.addProperty("status", 1);
        StubServer.store().table("users").add(unbound);

        View view = new View();
        login("13800000000", 1);
        // Three cases: user 1 succeeds with status 0, user 70 (status 1) reaches loadEmpty with
        // the binding message, and user 99, who is not in the table, reaches loadFail.
        new SplashPresenter(view).requestIdLogin(1);
        view.expect("success", 1);
        assertEquals(0, LoginContext.getLoginBean().getStatus());

        view = new View();
        login("13900000070", 70);
        new SplashPresenter(view).requestIdLogin(1);
        view.expect("empty", 1);
        assertEquals("该手机号尚未绑定进销存账号，请先绑定", view.data);

        view = new View();
        login("13900000099", 99);
        new SplashPresenter(view).requestIdLogin(1);
        view.expect("fail", 1);
        assertEquals("该手机号未注册", view.data);
    }

    @Test
    public void errorCodeReachesOnErrorWithTheServersMessage() {
        // A stored login whose user the server no longer has.
        login("13900000071", 999071);

        View view = new View();
        new SplashPresenter(view).requestJxcPurviewInfo(5);
        // The fail answer arrives with tag 1, not the 5 passed to the request, and carries the
        // server's message "用户不存在".
        view.expect("fail", 1);
        assertEquals("用户不存在", view.data);
    }
}
