package com.valvovio.salestorage.constent;

/**
 * Title: NormalConst
 * 项目名称: Sale
 * 包名： com.valvovio.salestorage.constent
 * 类描述：常量
 */

public class NormalConst {

    // 加载视图的默认值
    public static final int LOADVIEW_DEFAULT_VALUE = -1;
    //短信登录的type值
    public static final String LOGINTYPE_SMS="1";
    //qq登录的type值
    public static final String LOGINTYPE_QQ="2";
    //微信登录的type值
    public static final String LOGINTYPE_WX="3";



    //微信  app id
    public static final String WX_APP_ID="YOUR_WX_APP_ID";
    //QQ  app id
    public static final String QQ_APP_ID="YOUR_QQ_APP_ID";

    /**
     * Installer file name; the .apk suffix is part of the value.
     */
    public static final String APK_NAME = "示例应用.apk";

    // 摄像头的请求码
    public static final int REQ_PERM_CAMERA = 11003;

    // 扫码的请求码
    public static final int REQ_QR_CODE = 11002;

    /**
     * Intent extra key for the QR scan result. The side that puts the extra and the side that
     * reads it must use this same string.
     */
    public static final String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";

    // 读写内存的请求码
    public static final int REQ_PERM_EXTERNAL_STORAGE = 11004;

    // 蓝牙打印的请求码
    public static final int REQ_PERM_BLUETOOTH = 11005;
    // 安装权限的请求码
    public static final int INSTALL_LIMIT_REQUEST_CODE = 5000;

    /*** 列表加载 每页15条 ****/
    public static final String PAGESIZE = "15";
    // 正式地址 android 隐私政策
    public static final String  PRIVACYAGREEMENT="https://app.sample-host.example/html/privacyandroid.html";
    // 正式地址 android 用户协议
    public static final String  USERAGREEMENT="https://app.sample-host.example/html/useragreement.html";
    /**
     * Another login type value. It continues the sequence of LOGINTYPE_SMS "1", LOGINTYPE_QQ "2"
     * and LOGINTYPE_WX "3", so it must stay distinct from them.
     */
    public static final String  LOGINTYPE_SY="4";


    // 应用 app id
    public static final String  APP_ID="YOUR_APP_ID";

    // Bugly app id
    public static final String  APP_ID_BUGLY="YOUR_BUGLY_APP_ID";


    /**短信类型  0注册或登陆   1修改密码      2注销  3短信登录 **/
    public static final String SMSTYPE_LOGINORREGISTER="0";
    /**短信类型  0注册或登陆   1修改密码      2注销  3短信登录 **/
    public static final String SMSTYPE_CHANGE="1";
    /**短信类型  0注册或登陆   1修改密码      2注销  3短信登录 **/
    public static final String SMSTYPE_CANCELLATION="2";
    /**短信类型  0注册或登陆   1修改密码      2注销  3短信登录 **/
    public static final String SMSTYPE_LOGINSMS="3";
    /**短信类型  4修改手机号  **/
    public static final String SMSTYPE_CHANGEPHONENUMBER="4";
    // 选择图片
    public static final String MEDIA_IMAGE = "1";
    // 视频
    public static final String MEDIA_VIDEO = "2";
    // 无媒体
    public static final int MEDIA_NO = 0;
    // 音频
    public static final int MEDIA_AUDIO = 3;

    // 鹰眼 HOME 界面跳转类型
    public static final int HOMECYGNTYPE=1;
    // 鹰眼 补图界面跳转类型
    public static final int DOWORKCYGNTYPE=2;
}
