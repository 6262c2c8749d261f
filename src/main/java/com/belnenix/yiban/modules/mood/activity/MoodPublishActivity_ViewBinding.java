/*
 * Binds the views of the mood publish screen into fields of a MoodPublishActivity and releases
 * them later. The constructor fills every field from the given root view, and unbind clears the
 * same fields. The two member lists must stay in step when a view is added or removed.
 */
package com.belnenix.yiban.modules.mood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.NoScrollGridView;
import com.belnenix.yiban.widget.contransLayout.SettingItemConstrainLayout;

public class MoodPublishActivity_ViewBinding implements Unbinder {
    private MoodPublishActivity target;

    /**
     * Each lookup uses ButterKnife's required-view helper, which throws when the id is absent from
     * source or the view has another type. The quoted field text only feeds that error message.
     */
    @UiThread
    public MoodPublishActivity_ViewBinding(MoodPublishActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back_base, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_base, "field 'tvTitle'", TextView.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok_base, "field 'tvOk'", TextView.class);
        target.nsgvPhotos = Utils.findRequiredViewAsType(source, R.id.nsgv_photos, "field 'nsgvPhotos'", NoScrollGridView.class);
        target.et_publish_desc = Utils.findRequiredViewAsType(source, R.id.et_publish_desc, "field 'et_publish_desc'", EditText.class);
        target.tv_publish_count = Utils.findRequiredViewAsType(source, R.id.tv_publish_count, "field 'tv_publish_count'", TextView.class);
        target.sclAddTopic = Utils.findRequiredViewAsType(source, R.id.scl_add_topic, "field 'sclAddTopic'", SettingItemConstrainLayout.class);
        target.sclAnonymous = Utils.findRequiredViewAsType(source, R.id.scl_anonymous, "field 'sclAnonymous'", SettingItemConstrainLayout.class);
        target.sclWhoCanSee = Utils.findRequiredViewAsType(source, R.id.scl_who_can_see, "field 'sclWhoCanSee'", SettingItemConstrainLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target already null and throws, so unbind may run only once per
        // binding.
        MoodPublishActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped first and then each view field is nulled, so neither the
        // binding nor the activity keeps holding the views.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvOk = null;
        target.nsgvPhotos = null;
        target.et_publish_desc = null;
        target.tv_publish_count = null;
        target.sclAddTopic = null;
        target.sclAnonymous = null;
        target.sclWhoCanSee = null;
    }
}
