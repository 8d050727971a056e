// Stand-in for the one-click login SDK (com.mobile.auth.gatewayauth), which no registry serves; written for running here.
package com.mobile.auth.gatewayauth;

/** Look of the authorization page. The stand-in shows no such page, so every setting is accepted and not used. */
public class AuthUIConfig {

    public static class Builder {
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setPrivacyTextSize(int value) { return this; }
        public Builder setLogBtnText(String value) { return this; }
        public Builder setLogBtnTextSize(int value) { return this; }
        public Builder setLogBtnBackgroundPath(String value) { return this; }
        public Builder setSwitchAccHidden(boolean value) { return this; }
        public Builder setSwitchAccText(String value) { return this; }
        public Builder setSwitchAccTextColor(int value) { return this; }
        public Builder setSwitchAccTextSize(int value) { return this; }
        public Builder setNavHidden(boolean value) { return this; }
        public Builder setLogoHidden(boolean value) { return this; }
        public Builder setSloganHidden(boolean value) { return this; }
        public Builder setPrivacyState(boolean value) { return this; }
        public Builder setLightColor(boolean value) { return this; }
        public Builder setStatusBarColor(int value) { return this; }
        public Builder setStatusBarUIFlag(int value) { return this; }
        public Builder setWebNavTextSize(int value) { return this; }
        public Builder setNumberSize(int value) { return this; }
        public Builder setNumberColor(int value) { return this; }
        public Builder setVendorPrivacyPrefix(String value) { return this; }
        public Builder setVendorPrivacySuffix(String value) { return this; }
        public Builder setPrivacyBefore(String value) { return this; }
        public Builder setCheckboxHidden(boolean value) { return this; }
        public Builder setUncheckedImgPath(String value) { return this; }
        public Builder setCheckedImgPath(String value) { return this; }
        public Builder setCheckBoxHeight(int value) { return this; }
        public Builder setCheckBoxWidth(int value) { return this; }
        public Builder setPageBackgroundPath(String value) { return this; }
        public Builder setLogoImgPath(String value) { return this; }
        public Builder setLogBtnToastHidden(boolean value) { return this; }
        public Builder setScreenOrientation(int value) { return this; }
        public Builder setProtocolAction(String value) { return this; }
        public Builder setPackageName(String value) { return this; }
        public Builder setNavColor(int value) { return this; }
        public Builder setWebNavColor(int value) { return this; }

        /**
         * The config built here carries none of the settings above, whereas the SDK's config takes
         * them to its authorization page.
         */
        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
