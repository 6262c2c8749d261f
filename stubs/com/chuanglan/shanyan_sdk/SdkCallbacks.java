// Stand-in for the Shanyan one-key login SDK's listener holder (vendor AAR only): the listeners the in-tree privacy text (f/PrivacyTextHelper) reports clicks to.
package com.chuanglan.shanyan_sdk;

public class SdkCallbacks {
    public static PrivacyClickListener privacyClickListener;
    public static ActionListener actionListener;

    public interface PrivacyClickListener {
        void onPrivacyClick(int type, String name, String url);
    }

    public interface ActionListener {
        void onAction(int type, int code, String message);
    }
}
