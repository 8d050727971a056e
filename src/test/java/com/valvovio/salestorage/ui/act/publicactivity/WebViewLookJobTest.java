package com.valvovio.salestorage.ui.act.publicactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.valvovio.salestorage.AppTestRunner;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.ui.act.login.LoginSMSActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The web page viewer, reached from the agreement link of the SMS login screen. */
@RunWith(AppTestRunner.class)
public class WebViewLookJobTest {

    @Test
    public void agreementLinkOpensThePageWithItsTitle() {
        Activity sms = Robolectric.buildActivity(LoginSMSActivity.class).setup().get();
        sms.findViewById(R.id.tv_user_agreement).performClick();
        Intent next = shadowOf(sms).getNextStartedActivity();
        assertEquals(WebViewLookActivity.class.getName(), next.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(WebViewLookActivity.class, next).setup().get();
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The WebView's last loaded URL must equal the url extra that the link put into the
        // intent.
        assertEquals(next.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl());
    }

    @Test
    public void anAddressWithoutSchemeGetsHttpsAndNoNameShowsPreview() {
        Intent intent = new Intent().putExtra("url", "example.com/page");
        Activity page = Robolectric.buildActivity(WebViewLookActivity.class, intent).setup().get();
        assertEquals("预览", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://example.com/page", shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl());
    }
}
