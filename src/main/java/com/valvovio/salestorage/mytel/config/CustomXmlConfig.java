/*
 * Sets up the one-tap phone-number login page on the gateway auth helper for the given Activity.
 * configAuthPage first drops earlier XML and view registrations. It then registers a custom layout
 * whose delegate sets the title and wires three click targets, and finally applies an AuthUIConfig
 * with the app's agreement links, checkbox images and screen orientation. The click targets hand
 * control elsewhere: one starts LoginSMSActivity for a result, and the other two post events on
 * the default EventBus for subscribers to handle.
 */
package com.valvovio.salestorage.mytel.config;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.valvovio.salestorage.R;
import com.valvovio.salestorage.constent.NormalConst;
import com.valvovio.salestorage.entity.SMSLoginEntity;
import com.valvovio.salestorage.entity.WxLoginEntity;
import com.valvovio.salestorage.ui.act.login.LoginSMSActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义xml布局，用xml实现自定义控件
 */

public class CustomXmlConfig extends BaseUIConfig {

    public CustomXmlConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }



    @Override
    public void configAuthPage() {
        // Both kinds of registration are cleared first so that only the layout added below is
        // registered on the helper.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        int screenOrientation;

        // Only API level 26 gets SCREEN_ORIENTATION_BEHIND, which takes the orientation of the
        // activity underneath; every other level is locked to sensor portrait.
        if (Build.VERSION.SDK_INT == 26) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // This runs once the custom layout is inflated: the back arrow is hidden,
                        // and the title is set to 登录 at text size 20.
                        findViewById(R.id.iv_back).setVisibility(View.GONE);
                        TextView titleView = (TextView) findViewById(R.id.tv_title);
                        titleView.setText("登录");
                        titleView.setTextSize(20);

                        findViewById(R.id.tv_switch).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 切换到短信登录界面
                                Intent intent = new Intent(mActivity, LoginSMSActivity.class);
                                // When LoginSMSActivity finishes, its result comes back to
                                // mActivity's onActivityResult tagged with request code 1002.
                                mActivity.startActivityForResult(intent, 1002);
                            }
                        });
                        // Tapping iv_loginwx posts a WxLoginEntity carrying "start", and the login
                        // itself is left to whatever subscribes to that event.
                        findViewById(R.id.iv_loginwx).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 微信登录
                                EventBus.getDefault().post(new WxLoginEntity("start"));
                            }
                        });
                        // Tapping iv_loginqq posts an empty SMSLoginEntity on the default
                        // EventBus.
                        findViewById(R.id.iv_loginqq).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 短信登录
                                EventBus.getDefault().post(new SMSLoginEntity());
                            }
                        });
                    }
                }).build());


        // The two agreement entries link to NormalConst.USERAGREEMENT and PRIVACYAGREEMENT. With
        // setPrivacyState(false) the checkbox starts unchecked, and setLogBtnToastHidden(false)
        // makes the login button show a toast if it is tapped before the box is checked. Status
        // bar color 0 together with SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN lets the page draw under the
        // status bar.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户协议》", NormalConst.USERAGREEMENT)
                .setAppPrivacyTwo("《隐私政策》", NormalConst.PRIVACYAGREEMENT)
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#ff4d4d"))
                .setPrivacyTextSize(12)

                .setLogBtnText("本机号码一键登录") //设置登录按钮文字
                .setLogBtnTextSize(16) // 修改按钮字体大小
                .setLogBtnBackgroundPath("bg_roundedcorners_colortitle_5dp") // 替换按钮的背景图
                .setSwitchAccHidden(false) //是否隐藏页面的切换账号按钮
                .setSwitchAccText("")
                .setSwitchAccTextColor(mContext.getResources().getColor(R.color.color9e9e9d))
                .setSwitchAccTextSize(14)
                .setNavHidden(true)
                .setLogoHidden(false)
                .setSloganHidden(false)
                .setPrivacyState(false)
                .setLightColor(true)
                .setStatusBarColor(0)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

                .setWebNavTextSize(20)
                .setNumberSize(20) // 设置电话号码字体大小
                .setNumberColor(0xff000000) // 设置手机号码字体颜色
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyBefore("一键登录表示您已阅读并同意")

                .setCheckboxHidden(false) // 是否隐藏协议勾选框(false)
                .setUncheckedImgPath("bg_notice_check") // 设置复选框未选中时的图片
                .setCheckedImgPath("bg_notice_checked") // 设置复选框选中时的图片
                .setCheckBoxHeight(18)
                .setCheckBoxWidth(18)

                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("ic_logo")
                .setLogBtnToastHidden(false) // false: 当协议框不勾选时，点击授权登录会有toast提示
                .setScreenOrientation(screenOrientation)
                .setProtocolAction("com.valvovio.salestorage.protocolWeb")
                .setPackageName("com.valvovio.salestorage")
                .setNavColor(0)
                .setWebNavColor(Color.RED)
                .create());

    }
}
