/*
 * Covers the "me" area. It edits the nickname and sex in MyInfoActivity and checks that the me tab
 * refreshes, and that a blank nickname is refused. It also checks the news and video lists of
 * NewsReleaseListAvtivity and the about screen's site-config text. Most tests start from
 * loggedInMain for the seed user's context. The nickname test then swaps in its own user, so the
 * edit lands on a row it created.
 */
package com.valvovio.salestorage.ui.act.me;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static com.valvovio.salestorage.ui.act.main.MainShellJobTest.loggedInMain;
import static com.valvovio.salestorage.ui.act.main.MainShellJobTest.tab;
import static com.valvovio.salestorage.ui.act.main.MainShellJobTest.text;
import static com.valvovio.salestorage.ui.act.main.MainShellJobTest.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.bean.UserDetailBean;
import com.valvovio.salestorage.bean.UserInfosBean;
import com.valvovio.salestorage.cache.LoginContext;
import com.valvovio.salestorage.ui.act.main.MainActivity;
import com.valvovio.salestorage.ui.act.publicactivity.WebViewLookActivity;
import com.valvovio.salestorage.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** My info, news and video lists, about us. */
@RunWith(AppTestRunner.class)
public class MeScreensJobsTest {

    @Test
    public void changedNickNameAndSexAreStoredAndShownOnMe() {
        JsonObject u = new JsonObject();
        u.addProperty("user_id", StubServer.store().nextId("users", "user_id"));
        u.addProperty("user_name", "acc_j19");
        u.addProperty("phonenumber", "13770001901");
        u.addProperty("nick_name", "旧名");
        u.addProperty("sex", "男");
        u.addProperty("status", 0);
        StubServer.store().table("users").add(u);
        // Called only for its LoginContext side effect. The returned activity is discarded, and a
        // second MainActivity is built through a controller so it can be paused and resumed.
        loggedInMain();
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shell.get();
        tab(main, 4);
        // Pausing before the login bean changes means the later resume is what makes the me tab
        // reload for the new user.
        shell.pause();
        // The edit screen reads the phone number and user id from this bean, so from here on it
        // targets the row added above instead of the seed user.
        LoginContext.setLoginBean(GsonUtil.GsonToBean("{\"user_id\":" + u.get("user_id") + ",\"phonenumber\":\"13770001901\"}", UserInfosBean.class));
        LoginContext.setUserDetailBean(GsonUtil.GsonToBean("{\"_nick_name\":\"旧名\",\"_sex\":\"男\"}", UserDetailBean.class));

        Activity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        assertEquals("13770001901", text(info.getWindow().getDecorView(), R.id.tv_phone));
        ((EditText) info.findViewById(R.id.et_nickname)).setText("新名");
        info.findViewById(R.id.rb_woman).performClick();
        info.findViewById(R.id.tv_right).performClick();
        idleUntil(info::isFinishing);
        assertEquals("保存成功", toast());
        // Reads the JsonObject that was added to the table, so the save must have updated that
        // same object in the store.
        assertEquals("新名", u.get("nick_name").getAsString());
        assertEquals("女", u.get("sex").getAsString());

        shell.resume();
        // Fragment index 4 is the me tab. Its name view is polled because the refresh after resume
        // finishes asynchronously.
        idleUntil(() -> "新名".equals(text(main.getSupportFragmentManager().getFragments().get(4).getView(), R.id.tv_name)));
    }

    @Test
    public void anEmptyNickNameIsRefused() {
        loggedInMain();
        Activity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        ((EditText) info.findViewById(R.id.et_nickname)).setText(" ");
        info.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入昵称", toast());
        // The blank nickname is rejected before any save, so seed user 1 keeps the nickname from
        // the stub data.
        assertEquals("店主", StubServer.store().find("users", "user_id", 1).get("nick_name").getAsString());
    }

    /**
     * Opens the list for one channel, named by the channelname extra and selected by channel_id.
     * It waits until the first load fills the adapter.
     */
    private static ListView list(String channel, int id) {
        loggedInMain();
        Intent intent = new Intent().putExtra("channelname", channel).putExtra("channel_id", id);
        Activity screen = Robolectric.buildActivity(NewsReleaseListAvtivity.class, intent).setup().get();
        ListView lv = screen.findViewById(R.id.lv_list);
        idleUntil(() -> lv.getAdapter().getCount() > 0);
        return lv;
    }

    @Test
    public void newsAndVideoListsShowTheirChannel() {
        ListView news = list("news", 6);
        assertEquals(2, news.getAdapter().getCount());
        // This adapter's items compare as plain title strings.
        assertEquals("新版开单功能上线", news.getAdapter().getItem(0));
        ListView videos = list("video", 8);
        assertEquals(1, videos.getAdapter().getCount());
        // Clicking the only video opens WebViewLookActivity, with the video's address in the url
        // extra and its title in the name extra.
        videos.performItemClick(null, 0, 0);
        Intent play = shadowOf((Activity) videos.getContext()).getNextStartedActivity();
        assertEquals(WebViewLookActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://127.0.0.1/video/1.mp4", play.getStringExtra("url"));
        assertEquals("三分钟学会开销售单", play.getStringExtra("name"));
    }

    @Test
    public void aboutUsShowsTheSiteConfig() {
        loggedInMain();
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("进销存 1.0.0", text(about.getWindow().getDecorView(), R.id.tv_version));
        String info = text(about.getWindow().getDecorView(), R.id.tv_info);
        // tv_info joins the site config's fields one per line, each under a fixed label.
        assertEquals("示例商贸有限公司\n地址：示例市示例路1号\n电话：020-00000000\n邮箱：service@example.com\n网址：http://127.0.0.1", info);
    }
}
