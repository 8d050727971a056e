/*
 * Builds directory paths under a qly folder on external storage and holds string keys, five of
 * which LoginContext uses for SharedPreferenceUtil entries.
 */
package com.valvovio.salestorage.cache;

import android.os.Environment;

import java.io.File;

public class CachePath {
    /**
     * Computed once, when the class is first initialized, and not final, so any code can reassign
     * it. With a storage root of /storage/emulated/0 this yields /storage/emulated/0/qly/images/,
     * and the trailing slash lets file names be appended directly.
     */
    public static String IMAGE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qly" + File.separator + "images/";
    public static String CACHE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qly" + File.separator + "cache/";
    public static String COMPRESS_IMAGE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qly" + File.separator + "compress/";
    public static String APP_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qly" + File.separator + "apk/";
    public static String AUDIO_LOCAL_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qly" + File.separator + "local_audio/";
    public static String VIDEO_LOCAL_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "qly" + File.separator + "local_video/";

    //数据
    public static final String LOGIN_INFO = "login_info";
    /**
     * Changing a key value orphans data already stored under the old key, because LoginContext
     * reads with the same constant it writes with.
     */
    public static final String USER_INFO = "user_info";
    public static final String CONFIG_INFO = "config_info";
    public static final String JXC_INFO = "jxc_info";
    public static final String DHUSER_ID = "dhuser_id";
    //主页的控制
    public static final String HOME_CYGN = "home_cygn";
    public static final String SYSTEM_TYPE = "system_type";
    //分析
    public static final String HOME_JYFX = "home_jyfx";
    //业务类型
    public static final String DOWORK_CYGN = "dowork_cygn";
    //首页切换项
    public static final String INDEX_SHOW = "index_show";
}
