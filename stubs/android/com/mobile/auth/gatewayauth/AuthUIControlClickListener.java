// Stand-in for the one-click login SDK (com.mobile.auth.gatewayauth), which no registry serves; written for running here.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String json);
}
