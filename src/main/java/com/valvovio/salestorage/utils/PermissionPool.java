/*
 * Holds integer codes for runtime permissions, numbered consecutively from 0 to 23 and grouped by
 * permission category. It also declares two annotation types that exist only in source.
 */
package com.valvovio.salestorage.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Declares only static constants and nested annotation types, so the class keeps no state.
 */
public class PermissionPool {

    /**
     * SOURCE retention drops this annotation at compile time, so it can only serve source-level
     * checks. It declares no members or allowed values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionCode {
    }

    // 联系人 -->写联系人,读取账户列表
    public static final int WRITE_CONTACTS = 0;
    public static final int GET_ACCOUNTS = 1;

    //通讯录|联系人 -->读取联系人
    public static final int READ_CONTACTS = 2;

    //电话 -->读取电话,编辑电话
    public static final int READ_CALL_LOG = 3;
    public static final int READ_PHONE_STATE = 4;
    public static final int CALL_PHONE = 5;
    public static final int WRITE_CALL_LOG = 6;
    public static final int USE_SIP = 7;
    public static final int PROCESS_OUTGOING_CALLS = 8;
    public static final int ADD_VOICEMAIL = 9;

    //日历 -->读写日历
    public static final int READ_CALENDAR = 10;
    public static final int WRITE_CALENDAR = 11;

    //摄像机 -->摄像头
    public static final int CAMERA = 12;

    //传感器 -->身体传感器
    public static final int BODY_SENSORS = 13;

    //位置信息 -->获取精确和粗糙的位置信息
    public static final int ACCESS_FINE_LOCATION = 14;
    public static final int ACCESS_COARSE_LOCATION = 15;

    //存储(公用存储,内/外存储) -->读写外存储
    public static final int READ_EXTERNAL_STORAGE = 16;
    public static final int WRITE_EXTERNAL_STORAGE = 17;

    //麦克风 -->读写录音
    public static final int RECORD_AUDIO = 18;

    //短信 -->读取短信
    public static final int READ_SMS = 19;
    public static final int RECEIVE_WAP_PUSH = 20;
    public static final int RECEIVE_MMS = 21;
    public static final int RECEIVE_SMS = 22;
    public static final int SEND_SMS = 23;

    /**
     * Like PermissionCode, this annotation is discarded after compilation and declares no members,
     * so marking a value with it places no limit on that value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionName {
    }
}
