// Stand-in for the one-click login SDK (com.mobile.auth.gatewayauth), which no registry serves; written for running here.
// There is no carrier here: the phone number is a setting, the system property "gatewayauth.phone". When it is set,
// getLoginToken reports code 600000 with the token "phone:<number>" (the stand-in server turns it back into the
// number); when not, it reports 600007 (no SIM card), after which the app falls back to SMS login. No authorization
// page is shown, so page configuration, the SDK key and the page click listener are accepted and not used.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    private static final String PHONE_PROPERTY = "gatewayauth.phone";

    private final TokenResultListener mListener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        mListener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthSDKInfo(String secret) {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void quitLoginPage() {
    }

    /** Reports the result through the listener on the main thread. */
    public void getLoginToken(Context context, int timeoutMs) {
        String phone = System.getProperty(PHONE_PROPERTY, "");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (phone.isEmpty()) {
                mListener.onTokenFailed("{\"code\":\"600007\",\"msg\":\"未检测到sim卡\"}");
            } else {
                mListener.onTokenSuccess("{\"code\":\"600000\",\"msg\":\"获取token成功\",\"token\":\"phone:" + phone + "\"}");
            }
        });
    }
}
