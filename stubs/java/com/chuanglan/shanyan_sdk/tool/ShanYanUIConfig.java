// Stand-in for ShanYan's ShanYanUIConfig (vendor one-key login, served by no registry; a plain
// stand-in): the auth page's look. The stand-in never shows that page, so the builder keeps nothing.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

/**
 * Every Builder setter returns the builder with its argument dropped, and build() returns a config
 * holding nothing, unlike the ShanYan SDK, whose builder keeps each setting to lay out the auth
 * page it draws.
 */
public final class ShanYanUIConfig {
    private ShanYanUIConfig() {}

    public static final class Builder {
        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }

        public Builder setNavText(String text) { return this; }
        public Builder setNavReturnImgPath(Drawable image) { return this; }
        public Builder setNavReturnBtnWidth(int width) { return this; }
        public Builder setNavReturnBtnHeight(int height) { return this; }
        public Builder setNavReturnBtnOffsetX(int offsetX) { return this; }
        public Builder setNavReturnBtnOffsetY(int offsetY) { return this; }

        public Builder setLogoImgPath(Drawable image) { return this; }
        public Builder setLogoWidth(int width) { return this; }
        public Builder setLogoHeight(int height) { return this; }
        public Builder setLogoOffsetY(int offsetY) { return this; }
        public Builder setLogoHidden(boolean hidden) { return this; }

        public Builder setNumberColor(int color) { return this; }
        public Builder setNumFieldOffsetY(int offsetY) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setNumberBold(boolean bold) { return this; }
        public Builder setSloganHidden(boolean hidden) { return this; }

        public Builder setLogBtnImgPath(Drawable image) { return this; }
        public Builder setLogBtnOffsetY(int offsetY) { return this; }
        public Builder setLogBtnTextSize(int size) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnWidth(int width) { return this; }

        public Builder setCheckBoxHidden(boolean hidden) { return this; }
        public Builder setUncheckedImgPath(Drawable image) { return this; }
        public Builder setCheckedImgPath(Drawable image) { return this; }
        public Builder setCheckBoxWH(int width, int height) { return this; }
        public Builder setcheckBoxOffsetXY(int offsetX, int offsetY) { return this; }
        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) { return this; }
        public Builder setCheckBoxTipDisable(boolean disable) { return this; }

        public Builder setPrivacyOffsetGravityLeft(boolean left) { return this; }
        public Builder setOperatorPrivacyAtLast(boolean last) { return this; }
        public Builder setPrivacyOffsetY(int offsetY) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setPrivacyOffsetX(int offsetX) { return this; }
        public Builder setPrivacyGravityHorizontalCenter(boolean center) { return this; }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) { return this; }
        public Builder setPrivacyTextBold(boolean bold) { return this; }
        public Builder setPrivacyNameUnderline(boolean underline) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setPrivacyText(String first, String second, String third, String fourth, String fifth) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }

        /**
         * The view, its flags and the ShanYanCustomInterface are all ignored, so no custom view
         * appears and onClick is never called, unlike the SDK, which adds the view to its auth
         * page and calls the interface on a tap.
         */
        public Builder addCustomView(View view, boolean finish, boolean landscape, ShanYanCustomInterface onClick) { return this; }
    }
}
