/*
 * Runs runtime permission requests through AndPermission, checks whether notifications are
 * enabled, and defines permission groups. The three request methods differ only in how they handle
 * denial. requestPermissions shows a go-to-settings dialog when a permission is permanently
 * denied. requestPermissionsWithCallback also calls onDenied first. requestPermissionsSimple
 * ignores denial. isAlwaysDenied and its two aliases query the permanent-denial state directly.
 */
package com.belnenix.yiban.util;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.belnenix.yiban.R;
import com.belnenix.yiban.launch.AppSettingsIntentBuilder;
import com.belnenix.yiban.launch.ContextLauncher;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import yiban.yiban1314.com.lib.widge.dialog.DialogHelper;

public class PermissionUtils {


    /**
     * Callbacks receive a null View, so they must not use their argument. A denial the user can
     * still reverse by being asked again shows nothing.
     */
    public static void requestPermissions(final Context context, final View.OnClickListener onGranted, final int requestCode, String... permissions) {
        AndPermission.with(context)
                .permission(permissions)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (onGranted != null) {
                            onGranted.onClick(null);
                        }
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {

                        // The dialog appears only if a denied permission can no longer be
                        // requested. Confirming launches app settings with requestCode through a
                        // ContextLauncher wrapping the same context.
                        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                            //检查被拒后的提示
                            DialogHelper.showConfirmDialogButtonTexts(context, R.string.save_tip, R.string.write_always_refuse_permission_tip, R.string.ok_go_setting, R.string.cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new AppSettingsIntentBuilder(new ContextLauncher(context)).start(requestCode);
                                }
                            });
                        }
                    }
                })
                .start();
    }


    public static void requestPermissionsWithCallback(final Context context, final View.OnClickListener onGranted, final View.OnClickListener onDenied, final int requestCode, String... permissions) {
        AndPermission.with(context)
                .permission(permissions)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (onGranted != null) {
                            onGranted.onClick(null);
                        }
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {


                        // onDenied runs on every denial, before and regardless of the
                        // permanent-denial dialog.
                        if (onDenied != null) {
                            onDenied.onClick(null);
                        }

                        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                            //检查被拒后的提示
                            DialogHelper.showConfirmDialogButtonTexts(context, R.string.save_tip, R.string.write_always_refuse_permission_tip, R.string.ok_go_setting, R.string.cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new AppSettingsIntentBuilder(new ContextLauncher(context)).start(requestCode);
                                }
                            });
                        }
                    }
                })
                .start();
    }

    /**
     * Denial is handled silently: only the grant path has an effect.
     */
    public static void requestPermissionsSimple(final Context context, final View.OnClickListener onGranted, String... permissions) {
        AndPermission.with(context)
                .permission(permissions)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (onGranted != null) {
                            onGranted.onClick(null);
                        }
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                    }
                })
                .start();
    }


    /**
     * 判断是否打开通知
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean isNotificationEnabled(Context context) {
        // On API 26 and above, notifications turned off for the whole app give false at once.
        // Otherwise this also falls through to the AppOps check. AppOpsManager needs API 19, hence
        // the KITKAT annotation.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }

        String CHECK_OP_NO_THROW = "checkOpNoThrow";
        String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            // Reflection looks up checkOpNoThrow(int, int, String) and the OP_POST_NOTIFICATION
            // constant, then calls the method with this app's uid and package. The result is true
            // only when it returns MODE_ALLOWED. Any reflective failure is printed and reported as
            // false.
            Class appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
            // Field.get ignores its argument for a static field, so Integer.class here only fills
            // the parameter.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 权限组
     */
    public interface PermissionGroup {
        /**
         * CAMERA also asks for RECORD_AUDIO, so camera capture and audio are requested together.
         */
        String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        String[] CAMERA = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        String[] FINE_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};
        String[] PHONE_STATE = {Manifest.permission.READ_PHONE_STATE};
    }

    /**
     * 是否被拒绝且勾选了不再询问
     */
    public static boolean isAlwaysDenied(Context context, String[] permissions) {
        // Converts the array to a List because the AndPermission check takes a collection.
        return AndPermission.hasAlwaysDeniedPermission(context, Arrays.asList(permissions));
    }

    public static boolean isAlwaysRefused(Context context, String[] permissions) {
        return isAlwaysDenied(context, permissions);
    }

    public static boolean isPermissionPermanentlyDenied(Context context, String[] permissions) {
        return isAlwaysDenied(context, permissions);
    }
}
