/*
 * Gatekeeping checks that run before actions needing a logged-in or admitted user. Each check
 * reads flags stored in UserPrefs or UserPrefs2, may show a dialog or open a screen, and returns a
 * boolean the caller uses to decide whether to go on.
 */
package com.belnenix.yiban.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.belnenix.yiban.R;

import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class AuthGuard {

    /**
     * Returns true when the user is not logged in, meaning the caller should stop. A stored
     * tourist dialog text replaces the default message when it is non-empty. With isDlg false the
     * dialog is skipped, but true is still returned.
     */
    public static boolean checkTouristLogin(final Context context, boolean isDlg) {
        if (!UserPrefs2.isLoggedIn()) {
            String msg = context.getString(R.string.tourist_alert);
            if (!TextUtils.isEmpty(UserPrefs2.getTouristDialog())) {
                msg = UserPrefs2.getTouristDialog();
            }
            if (isDlg)
                DialogUtils.showConfirmDialogMixed(context, R.string.alert, msg, R.string.to_register_login, R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewUtils.toLogin(context);
                    }
                });
            return true;
        }
        return false;
    }

    /**
     * Works in the opposite sense to checkTouristLogin: false means the user is not admitted yet,
     * and the registration step screen has already been opened.
     */
    public static boolean checkEnterStatus(Context context) {
        if (!UserPrefs.isEnterUser()) {
            ActivityNavigator.openRegTwo(context);
            return false;
        }
        return true;
    }

    /**
     * Only job states 0 and 3 trigger the dialog, and only when tips are requested; a true result
     * tells the caller to stop.
     */
    public static boolean promptJobAuth(final Context context, boolean isShowJobTestTips) {
        boolean shouldIntercept = false;
        if (isShowJobTestTips && (UserPrefs.getJobState() == 0 || UserPrefs.getJobState() == 3)) {
            DialogUtils2.showImageDialog(context, R.mipmap.bg_job_dialog, 0,
                    context.getString(R.string.job_auth_dialog_tip), R.string.go_job_auth, false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityNavigator.openJobAuth(context);
                        }
                    });
            shouldIntercept = true;
        }
        return shouldIntercept;
    }

    public static boolean isRestricted(Context context, boolean isDlg) {
        return checkTouristLogin(context, isDlg);
    }

    public static boolean isAllowed(Context context) {
        return checkEnterStatus(context);
    }

    public static boolean isLoggedIn(Context context) {
        return checkEnterStatus(context);
    }
}
