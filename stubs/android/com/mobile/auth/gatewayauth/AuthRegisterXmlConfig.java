// Stand-in for the one-click login SDK (com.mobile.auth.gatewayauth), which no registry serves; written for running here.
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

/** A custom layout for the authorization page; the stand-in shows no such page, so the layout is not used. */
public class AuthRegisterXmlConfig {

    public static class Builder {

        public Builder setLayout(int layoutRes, AbstractPnsViewDelegate delegate) {
            return this;
        }

        public AuthRegisterXmlConfig build() {
            return new AuthRegisterXmlConfig();
        }
    }
}
