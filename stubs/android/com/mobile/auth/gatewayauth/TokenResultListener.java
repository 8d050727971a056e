// Stand-in for the one-click login SDK (com.mobile.auth.gatewayauth), which no registry serves; written for running here.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String json);

    void onTokenFailed(String json);
}
