// Stand-in for Tencent Bugly's crash reporting, for running here: the served SDK reports to the vendor's server
// and kills the process on an uncaught exception, so this one sets up nothing and sends nothing.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    public static void init(Context context, String appId, boolean debug) {
    }
}
