/*
 * Builds an intent that opens this app's details page in system settings, and can start it through
 * a Launcher.
 */
package com.belnenix.yiban.launch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开本应用的系统设置页（用于去开启被永久拒绝的权限）
 */
public class AppSettingsIntentBuilder {

    private Launcher launcher;

    public AppSettingsIntentBuilder() {
    }

    public AppSettingsIntentBuilder(Launcher launcher) {
        this.launcher = launcher;
    }

    public Intent build(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI must name this app's own package, or the settings page would open for
        // some other app.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }

    /**
     * launch and start both rely on the launcher, so they need the one-argument constructor; only
     * build works with the no-argument one.
     */
    public void launch() {
        launcher.startActivity(build(launcher.getContext()));
    }

    public void start(int requestCode) {
        launcher.startActivityForResult2(build(launcher.getContext()), requestCode);
    }
}
