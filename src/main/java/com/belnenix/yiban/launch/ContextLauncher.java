/*
 * Implements Launcher on top of one Context given at construction. getContext returns that Context
 * and startActivity forwards to it. startActivityForResult2 casts it to Activity, so that call
 * needs an Activity as the context.
 */
package com.belnenix.yiban.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ContextLauncher extends Launcher {

    private Context context;

    public ContextLauncher(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void startActivity(Intent intent) {
        context.startActivity(intent);
    }

    @Override
    public void startActivityForResult2(Intent intent, int requestCode) {
        ((Activity)context).startActivityForResult(intent, requestCode);
    }
}
