package com.belnenix.yiban.util;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.yanzhenjie.permission.a_2;
import com.yanzhenjie.permission.b_2;
import com.belnenix.yiban.R;
import com.belnenix.yiban.launch.AppSettingsIntentBuilder;
import com.belnenix.yiban.launch.ContextLauncher;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import yiban.yiban1314.com.lib.widge.dialog.DialogHelper;

public class PermissionUtils {


    public static void requestPermissions(final Context context, final View.OnClickListener onGranted, final int requestCode, String... permissions) {
        b_2.a(context)
                .a(permissions)
                .a(new a_2() {
                    @Override
                    public void a(List<String> permissions) {
                        if (onGranted != null) {
                            onGranted.onClick(null);
                        }
                    }
                })
                .b(new a_2() {
                    @Override
                    public void a(@NonNull List<String> permissions) {

                        if (b_2.a(context, permissions)) {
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
                .a();
    }


    public static void requestPermissionsWithCallback(final Context context, final View.OnClickListener onGranted, final View.OnClickListener onDenied, final int requestCode, String... permissions) {
        b_2.a(context)
                .a(permissions)
                .a(new a_2() {
                    @Override
                    public void a(List<String> permissions) {
                        if (onGranted != null) {
                            onGranted.onClick(null);
                        }
                    }
                })
                .b(new a_2() {
                    @Override
                    public void a(@NonNull List<String> permissions) {


                        if (onDenied != null) {
                            onDenied.onClick(null);
                        }

                        if (b_2.a(context, permissions)) {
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
                .a();
    }

    public static void requestPermissionsSimple(final Context context, final View.OnClickListener onGranted, String... permissions) {
        b_2.a(context)
                .a(permissions)
                .a(new a_2() {
                    @Override
                    public void a(List<String> permissions) {
                        if (onGranted != null) {
                            onGranted.onClick(null);
                        }
                    }
                })
                .b(new a_2() {
                    @Override
                    public void a(@NonNull List<String> permissions) {
                    }
                })
                .a();
    }


    /**
     * 判断是否打开通知
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean isNotificationEnabled(Context context) {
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
            Class appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
