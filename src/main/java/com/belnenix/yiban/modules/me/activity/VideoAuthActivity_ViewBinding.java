/*
 * Binds VideoAuthActivity's annotated view fields to views found under a source view, and sends
 * clicks on the cover frame and the record icon to onViewClicked. The constructor must run before
 * the activity uses those fields; unbind clears the fields and detaches both click listeners. It
 * may be called only once, since a second call throws.
 */
package com.belnenix.yiban.modules.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.BottomTipsView;

public class VideoAuthActivity_ViewBinding implements Unbinder {
    private VideoAuthActivity target;

    /**
     * Kept only so unbind can detach the click listeners it installed.
     */
    private View flCoverVideoView;
    private View ivRecordVideoView;

    @UiThread
    public VideoAuthActivity_ViewBinding(final VideoAuthActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming this field if the id is missing or
        // the view has another type.
        target.tvVideoMessage = Utils.findRequiredViewAsType(source, R.id.tv_video_message, "field 'tvVideoMessage'", TextView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fl_cover_video, "field 'flCoverVideo' and method 'onViewClicked'");
        target.flCoverVideo = Utils.castView(view, R.id.fl_cover_video, "field 'flCoverVideo'", FrameLayout.class);
        flCoverVideoView = view;
        // DebouncingOnClickListener drops a click that arrives while a previous click is still
        // being debounced, so rapid taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.btnToUpload = Utils.findRequiredViewAsType(source, R.id.btn_to_upload, "field 'btnToUpload'", Button.class);
        target.llHaveVideo = Utils.findRequiredViewAsType(source, R.id.ll_have_video, "field 'llHaveVideo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_record_video, "field 'ivRecordVideo' and method 'onViewClicked'");
        target.ivRecordVideo = Utils.castView(view, R.id.iv_record_video, "field 'ivRecordVideo'", ImageView.class);
        ivRecordVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvVideoEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_video_empty_desc, "field 'tvVideoEmptyDesc'", TextView.class);
        target.llNoVideo = Utils.findRequiredViewAsType(source, R.id.ll_no_video, "field 'llNoVideo'", LinearLayout.class);
        target.btmTips = Utils.findRequiredViewAsType(source, R.id.btm_tips, "field 'btmTips'", BottomTipsView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoAuthActivity target = this.target;
        // Clearing target first makes any later unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVideoMessage = null;
        target.ivCover = null;
        target.flCoverVideo = null;
        target.btnToUpload = null;
        target.llHaveVideo = null;
        target.ivRecordVideo = null;
        target.tvVideoEmptyDesc = null;
        target.llNoVideo = null;
        target.btmTips = null;

        // Removing the listeners stops these views from calling into an unbound activity.
        flCoverVideoView.setOnClickListener(null);
        flCoverVideoView = null;
        ivRecordVideoView.setOnClickListener(null);
        ivRecordVideoView = null;
    }
}
