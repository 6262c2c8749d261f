// Stand-in for Shanyan one-key login SDK ShanYanUIConfig (obfuscated f.b_2; vendor AAR only), built by f.b_2.a_2: no auth page is shown here, so only the privacy-text settings are kept (in SdkConfig); the look of the page is taken and not used.
package com.chuanglan.shanyan_sdk.f;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.e.i;

public class b_2 extends SdkConfig {

    /** ShanYanUIConfig.Builder */
    public static class a_2 {
        private final b_2 config = new b_2();

        /** setAppPrivacyOne(name, url) */
        public a_2 a(String name, String url) {
            // Only the clause name is kept and the url is dropped, whereas the real builder keeps
            // both, the url being the page that the clause link opens.
            config.clauseName1 = name;
            return this;
        }

        /** setAppPrivacyTwo(name, url) */
        public a_2 b(String name, String url) {
            config.clauseName2 = name;
            return this;
        }

        /** setPrivacyText(start, separator1, separator2, separator3, end) */
        public a_2 a(String start, String separator1, String separator2, String separator3, String end) {
            config.privacyTextStart = start;
            config.privacySeparator1 = separator1;
            config.privacySeparator2 = separator2;
            config.privacySeparator3 = separator3;
            config.privacyTextEnd = end;
            return this;
        }

        /** addCustomView(view, finish, type, listener) */
        public a_2 a(View view, boolean finish, boolean type, i listener) {
            // The custom view and its listener are dropped, whereas the real builder places the
            // view on the auth page.
            return this;
        }

        // 以下为授权页外观（导航栏、logo、号码、slogan、登录按钮、勾选框等），不显示授权页，不保存
        public a_2 a(int navColor) { return this; }
        public a_2 a(String navText) { return this; }
        public a_2 a(boolean navTransparent) { return this; }
        public a_2 a(Drawable logo) { return this; }
        public a_2 a(int baseColor, int clauseColor) { return this; }
        public a_2 b(int navTextColor) { return this; }
        public a_2 b(boolean logoHidden) { return this; }
        public a_2 b(String loginButtonText) { return this; }
        public a_2 b(Drawable background) { return this; }
        public a_2 c(int logoOffsetY) { return this; }
        public a_2 c(boolean privacyState) { return this; }
        public a_2 c(String uncheckedToast) { return this; }
        public a_2 c(Drawable uncheckedImage) { return this; }
        public a_2 d(int logoSize) { return this; }
        public a_2 d(boolean flag) { return this; }
        public a_2 d(Drawable checkedImage) { return this; }
        public a_2 e(int value) { return this; }
        public a_2 e(boolean flag) { return this; }
        public a_2 f(int numberOffsetY) { return this; }
        public a_2 g(int numberSize) { return this; }
        public a_2 h(int numberColor) { return this; }
        public a_2 i(int sloganOffsetY) { return this; }
        public a_2 j(int value) { return this; }
        public a_2 k(int loginButtonTextSize) { return this; }
        public a_2 l(int value) { return this; }
        public a_2 m(int loginButtonTextColor) { return this; }
        public a_2 n(int loginButtonWidth) { return this; }
        public a_2 o(int loginButtonHeight) { return this; }
        public a_2 p(int privacyOffsetBottomY) { return this; }
        public a_2 q(int loginButtonOffsetY) { return this; }
        public a_2 r(int sloganColor) { return this; }

        /** build */
        public b_2 a() {
            return config;
        }
    }
}
