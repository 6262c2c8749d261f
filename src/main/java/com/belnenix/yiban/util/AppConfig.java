/*
 * Static switches that decide which features and product variant the app runs as. The variant
 * checks require enabled to be set and then compare appType, which is 4, so isAppType4 and
 * isFourTheme are true while the other variant checks are false. The mode checks return false
 * here, so the restriction checks reduce to isCheckSaveOff, which is driven by the stored
 * "check_save" flag.
 */
package com.belnenix.yiban.util;

import android.content.Context;

public class AppConfig {

    public static int flavor = 1;

    private static boolean enabled=true;
    // product variant, matched by isAppType2 ... isAppType5
    private static int appType=4;
    private static Context appContext;

    /**
     * True unless "check_save" has been stored as true; an absent key counts as off.
     */
    public static boolean isCheckSaveOff() {
        return !ConfigStore.getBoolean2("check_save", false);
    }


    /**
     * Returns false whatever isModeOne gives.
     */
    public static boolean isUpgradeBlocked() {
        isModeOne();
        return false;
    }

    /**
     * With both mode checks returning false, this gives the same result as isCheckSaveOff.
     */
    public static boolean isRestricted() {
        return isModeOne() || isModeTwo() || isCheckSaveOff();
    }

    public static boolean isPartiallyRestricted() {
        return isModeOne() || isCheckSaveOff();
    }

    public static boolean isModeThree() {
        return isModeOne();
    }

    public static boolean isModeFour() {
        return isModeOne() ;
    }


    public static boolean isModeFive() {
        return isModeOne();
    }

    public static boolean isModeSix() {
        isModeOne();
        return false;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static int getAppType() {
        return appType;
    }

    public static boolean isAppType2() {
        return isEnabled() && getAppType() == 2;
    }

    public static boolean isAppType3() {
        return isEnabled() && getAppType() == 3;
    }

    public static boolean isAppType4() {
        return isEnabled() && getAppType() == 4;
    }

    public static boolean isAppType5() {
        return isEnabled() && getAppType() == 5;
    }

    public static boolean isPartnerPackage() {
        return ("com.example.app").equals("com.example.partner");
    }

    public static boolean isModeOne() {
        return false;
    }

    public static boolean isModeTwo() {
        return false;
    }

    // 分享未接入（WebJsBridge 的分享方法为空），不显示分享入口
    public static boolean isShareEnabled() {
        return false;
    }

    public static boolean isFourTheme() {
        return isAppType4();
    }

}
