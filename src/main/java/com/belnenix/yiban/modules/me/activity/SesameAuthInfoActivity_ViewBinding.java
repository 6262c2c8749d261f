/*
 * Wires SesameAuthInfoActivity's six view fields: two images, two text inputs, a button and a text
 * line. The constructor finds each required view by id in the given root and checks its type.
 * unbind clears every field along with the holder's own target.
 */
package com.belnenix.yiban.modules.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class SesameAuthInfoActivity_ViewBinding implements Unbinder {
  private SesameAuthInfoActivity target;

  @UiThread
  public SesameAuthInfoActivity_ViewBinding(SesameAuthInfoActivity target, View view) {
    this.target = target;

    target.ivSesameLog = Utils.findRequiredViewAsType(view, R.id.iv_sesame_log, "field 'ivSesameLog'", ImageView.class);
    target.ivSesameDesc = Utils.findRequiredViewAsType(view, R.id.iv_sesame_desc, "field 'ivSesameDesc'", ImageView.class);
    target.etAuthName = Utils.findRequiredViewAsType(view, R.id.et_auth_name, "field 'etAuthName'", EditText.class);
    target.etAuthCode = Utils.findRequiredViewAsType(view, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    target.btnNext = Utils.findRequiredViewAsType(view, R.id.btn_next, "field 'btnNext'", Button.class);
    target.tvSesameFlag = Utils.findRequiredViewAsType(view, R.id.tv_sesame_flag, "field 'tvSesameFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SesameAuthInfoActivity target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer references its views, so any later use of
    // these fields would hit null.
    target.ivSesameLog = null;
    target.ivSesameDesc = null;
    target.etAuthName = null;
    target.etAuthCode = null;
    target.btnNext = null;
    target.tvSesameFlag = null;
  }
}
