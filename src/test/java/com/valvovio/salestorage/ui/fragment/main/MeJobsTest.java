/*
 * Robolectric tests of the main screen's Me tab for a logged-in user: each row must start its own
 * screen, and the customer service row must ask first and then open the dialer. Both tests open
 * the tab through me(), then act through tap() or the dialog, and read each launched Intent from
 * the activity's shadow.
 */
package com.valvovio.salestorage.ui.fragment.main;

import static com.valvovio.salestorage.AppTestRunner.idleUntil;
import static com.valvovio.salestorage.ui.act.main.MainShellJobTest.loggedInMain;
import static com.valvovio.salestorage.ui.act.main.MainShellJobTest.tab;
import static com.valvovio.salestorage.ui.act.main.MainShellJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.ui.act.businesscircles.MyAddressListAvtivity;
import com.valvovio.salestorage.ui.act.main.MainActivity;
import com.valvovio.salestorage.ui.act.me.AccountManagementActivity;
import com.valvovio.salestorage.ui.act.me.MyInfoActivity;
import com.valvovio.salestorage.ui.act.me.NewsReleaseListAvtivity;
import com.valvovio.salestorage.ui.act.set.SetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The Me tab and calling customer service. */
@RunWith(AppTestRunner.class)
public class MeJobsTest {

    /**
     * Selects tab 4, then takes the fifth fragment the support fragment manager holds. This
     * assumes the fragments are held in tab order, so that index 4 is the Me page.
     */
    private static View me(MainActivity main) {
        tab(main, 4);
        View me = main.getSupportFragmentManager().getFragments().get(4).getView();
        // Waits until the page is actually shown, so the rows found later belong to the visible
        // tab.
        idleUntil(() -> me.isShown());
        return me;
    }

    private static Intent tap(MainActivity main, View me, int id) {
        me.findViewById(id).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees
        // only the activity this click started, or null when it started none.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void headerAndRowsOpenTheirScreens() {
        MainActivity main = loggedInMain();
        View me = me(main);
        assertEquals("店主", text(me, R.id.tv_name));
        assertEquals(AccountManagementActivity.class.getName(), tap(main, me, R.id.rl_account).getComponent().getClassName());
        assertEquals(MyInfoActivity.class.getName(), tap(main, me, R.id.rl_myinfo).getComponent().getClassName());
        Intent news = tap(main, me, R.id.rl_news);
        assertEquals(NewsReleaseListAvtivity.class.getName(), news.getComponent().getClassName());
        // The news row opens the list screen with channel name "news" and channel id 6; the video
        // row below is checked only by its channel id, 8.
        assertEquals("news", news.getStringExtra("channelname"));
        assertEquals(6, news.getIntExtra("channel_id", 0));
        assertEquals(8, tap(main, me, R.id.rl_video).getIntExtra("channel_id", 0));
        assertEquals(MyAddressListAvtivity.class.getName(), tap(main, me, R.id.rl_address).getComponent().getClassName());
        assertEquals(SetActivity.class.getName(), tap(main, me, R.id.rl_set).getComponent().getClassName());
    }

    @Test
    public void customerServiceDialsTheSitePhone() {
        MainActivity main = loggedInMain();
        View me = me(main);
        me.findViewById(R.id.rl_customerservice).performClick();
        // The dialog's message sits in a view with id tv_name, and iv_right is its confirm button.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("是否联系客服?020-00000000", ((TextView) tip.findViewById(R.id.tv_name)).getText().toString());
        tip.findViewById(R.id.iv_right).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in, so the test checks the
        // number in its tel: URI.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:020-00000000", dial.getDataString());
    }
}
