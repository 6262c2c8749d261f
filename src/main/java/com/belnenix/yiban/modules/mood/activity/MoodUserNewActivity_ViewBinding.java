/*
 * Binds the publish button of MoodUserNewActivity from the root view and nulls it on unbind. A
 * missing or mistyped view throws at bind time, and a second unbind throws because target is
 * already cleared.
 */
package com.belnenix.yiban.modules.mood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class MoodUserNewActivity_ViewBinding implements Unbinder {
    private MoodUserNewActivity target;

    @UiThread
    public MoodUserNewActivity_ViewBinding(MoodUserNewActivity target, View source) {
        this.target = target;

        target.ivMoodPublish = Utils.findRequiredViewAsType(source, R.id.iv_mood_publish, "field 'ivMoodPublish'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoodUserNewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivMoodPublish = null;
    }
}
