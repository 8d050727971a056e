/*
 * init is the factory for login page configs. It returns a CustomXmlConfig for every UI_TYPE,
 * because the default branch shares the CUSTOM_XML case. Subclasses receive the activity, its
 * application context and the auth helper. onResume does nothing at this level, and release
 * removes both the XML and the view config registrations from the helper.
 */
package com.valvovio.salestorage.mytel.config;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.valvovio.salestorage.mytel.Constant;

/**
 * Common part of the login page configs: holds the activity and the auth helper.
 */
public abstract class BaseUIConfig implements AuthPageConfig {
    protected Activity mActivity;
    protected Context mContext;
    protected PhoneNumberAuthHelper mAuthHelper;

    protected BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        // Uses the application context rather than the activity, so code holding mContext does not
        // keep the activity itself alive.
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    public static BaseUIConfig init(Constant.UI_TYPE type, Activity activity, PhoneNumberAuthHelper authHelper) {
        switch (type) {
            case CUSTOM_XML:
            default:
                return new CustomXmlConfig(activity, authHelper);
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void release() {
        // Removes both kinds of registration, so a subclass that registered either one is cleaned
        // up by this single call.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
    }
}
