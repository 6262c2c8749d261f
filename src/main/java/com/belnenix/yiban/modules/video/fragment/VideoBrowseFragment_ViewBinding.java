/*
 * Binds the views of a VideoBrowseFragment layout to the fragment's fields, and later releases
 * them. The constructor looks up each required view by id under the given source view and casts it
 * to the field's type. The string given with each lookup is what Butter Knife reports if the view
 * is missing or has the wrong type. The play icon, the play row and the progress seek bar also get
 * a debouncing click listener that forwards to the fragment's single onClick. unbind must run
 * once, after the constructor, to null those fields and detach the listeners.
 */
package com.belnenix.yiban.modules.video.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class VideoBrowseFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; null means unbind has already run.
   */
  private VideoBrowseFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the same holds for the two
   * fields below.
   */
  private View viewIvSfPlay;

  private View viewLlPlay;

  private View viewProgress;

  @UiThread
  public VideoBrowseFragment_ViewBinding(final VideoBrowseFragment target, View source) {
    this.target = target;

    View view;
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", SurfaceView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    // Fetched as a plain View first, because the same reference is stored and given a listener
    // before and after the typed cast.
    view = Utils.findRequiredView(source, R.id.iv_sf_play, "field 'mIvSfPlay' and method 'onClick'");
    target.mIvSfPlay = Utils.castView(view, R.id.iv_sf_play, "field 'mIvSfPlay'", ImageView.class);
    viewIvSfPlay = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // then calls target.onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_play, "field 'mLlPlay' and method 'onClick'");
    target.mLlPlay = Utils.castView(view, R.id.ll_play, "field 'mLlPlay'", LinearLayout.class);
    viewLlPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCurrentPosition = Utils.findRequiredViewAsType(source, R.id.currentPosition, "field 'mCurrentPosition'", TextView.class);
    // The seek bar also forwards taps to the shared onClick, so onClick must tell the three views
    // apart by the id of v.
    view = Utils.findRequiredView(source, R.id.progress, "field 'mProgress' and method 'onClick'");
    target.mProgress = Utils.castView(view, R.id.progress, "field 'mProgress'", SeekBar.class);
    viewProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTotalDuration = Utils.findRequiredViewAsType(source, R.id.totalDuration, "field 'mTotalDuration'", TextView.class);
    target.mLlControlPlay = Utils.findRequiredViewAsType(source, R.id.ll_control_play, "field 'mLlControlPlay'", LinearLayout.class);
    target.mLlProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'mLlProgress'", LinearLayout.class);
    target.mActivityVideoNoSkin = Utils.findRequiredViewAsType(source, R.id.activity_video_no_skin, "field 'mActivityVideoNoSkin'", FrameLayout.class);
    target.tvVideoTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_video_time_tip, "field 'tvVideoTimeTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoBrowseFragment target = this.target;
    // A second call to unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the check above.
    this.target = null;

    target.mSurfaceView = null;
    target.mIvCover = null;
    target.mIvSfPlay = null;
    target.mIvPlay = null;
    target.mLlPlay = null;
    target.mCurrentPosition = null;
    target.mProgress = null;
    target.mTotalDuration = null;
    target.mLlControlPlay = null;
    target.mLlProgress = null;
    target.mActivityVideoNoSkin = null;
    target.tvVideoTimeTip = null;

    // The anonymous listeners capture the fragment, so they are detached here; otherwise the views
    // would keep the fragment reachable.
    viewIvSfPlay.setOnClickListener(null);
    viewIvSfPlay = null;
    viewLlPlay.setOnClickListener(null);
    viewLlPlay = null;
    viewProgress.setOnClickListener(null);
    viewProgress = null;
  }
}
