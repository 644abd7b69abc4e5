// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), written for this
// project: the look of the authorization page. The stand-in never shows that page (one-key
// login is not supported here), so the builder takes the settings and keeps none.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ShanYanUIConfig {

    private ShanYanUIConfig() {
    }

    public static class Builder {
        public Builder setStatusBarHidden(boolean hidden) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setNavReturnBtnWidth(int width) { return this; }
        public Builder setNavReturnBtnHeight(int height) { return this; }
        public Builder setNavReturnBtnOffsetX(int offsetX) { return this; }
        public Builder setNavReturnImgPath(Drawable drawable) { return this; }
        public Builder setAuthBGImgPath(Drawable drawable) { return this; }
        public Builder setLogoImgPath(Drawable drawable) { return this; }
        public Builder setLogoHidden(boolean hidden) { return this; }
        public Builder setLogoWidth(int width) { return this; }
        public Builder setLogoHeight(int height) { return this; }
        public Builder setLogoOffsetY(int offsetY) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setNumberBold(boolean bold) { return this; }
        public Builder setNumFieldOffsetY(int offsetY) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setSloganTextSize(int size) { return this; }
        public Builder setSloganHidden(boolean hidden) { return this; }
        public Builder setSloganOffsetY(int offsetY) { return this; }
        public Builder setDialogDimAmount(float amount) { return this; }
        public Builder setFullScreen(boolean fullScreen) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnImgPath(Drawable drawable) { return this; }
        public Builder setLogBtnTextSize(int size) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnOffsetY(int offsetY) { return this; }
        public Builder setLogBtnWidth(int width) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setPrivacyText(String before, String and1, String and2, String and3, String after) { return this; }
        public Builder setPrivacyOffsetBottomY(int offsetY) { return this; }
        public Builder setPrivacyOffsetGravityLeft(boolean left) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setPrivacyOffsetX(int offsetX) { return this; }
        public Builder setPrivacyGravityHorizontalCenter(boolean center) { return this; }
        public Builder setPrivacySmhHidden(boolean hidden) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setCheckBoxHidden(boolean hidden) { return this; }
        public Builder setShanYanSloganHidden(boolean hidden) { return this; }
        public Builder setLoadingView(View view) { return this; }
        /**
         * The view is never placed on a page and the listener never runs here; the SDK's builder
         * adds the view to the authorization page and reacts to its clicks.
         */
        public Builder addCustomView(View view, boolean finishOnClick, boolean landscape, View.OnClickListener listener) { return this; }

        /**
         * Holds none of the builder's settings; in the SDK the built config carries them to
         * setAuthThemeConfig, which draws the authorization page from them.
         */
        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
