/*
 * Screen for changing the user's password. Three text fields collect the old password and the new
 * one twice. Pressing the next button packs them, with the stored user id, into a PasswordForm and
 * hands it to ChangePasswordPresenter. The activity is its own MarkerView. When
 * AppConfig.isAppType4() is true, the status bar is left as is and initRealView repaints the
 * screen in a white scheme. Otherwise the status bar is made transparent and the layout keeps its
 * own colors.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.password.PasswordForm;
import com.belnenix.yiban.modules.me.presenter.ChangePasswordPresenter;
import com.belnenix.yiban.modules.me.view.MarkerView;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.StatusBarUtil;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;

import yiban.yiban1314.com.lib.base.BaseActivity;

public class UpdatePasswordActivity extends BaseActivity implements MarkerView {
    @BindView(R.id.et_old)
    EditText etOldPw;
    @BindView(R.id.et_pass)
    EditText etNewPw;
    @BindView(R.id.et_pass1)
    EditText etNewPwOk;

    @BindView(R.id.cl_main)
    ConstraintLayout clMain;
    @BindView(R.id.cl_title_head)
    ConstraintLayout clTitleHead;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line_1)
    View vLine1;
    @BindView(R.id.v_line_2)
    View vLine2;
    @BindView(R.id.v_line_3)
    View vLine3;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * The activity itself is the MarkerView, so no separate view object exists.
     */
    @Override
    public MarkerView getView() {
        return this;
    }

    /**
     * onViewClicked casts getModel() to ChangePasswordPresenter, so this must keep returning that
     * type.
     */
    @Override
    public ChangePasswordPresenter createModel() {
        return new ChangePasswordPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppConfig.isAppType4()) {
            StatusBarUtil.setTransparentStatusBar(this);
        }
        setContentLayout(R.layout.activity_update_password_new, false);
        initView();
    }

    @Override
    protected void initRealView(View rootView) {
        super.initRealView(rootView);
        if (AppConfig.isAppType4()) {
            // Every view touched here is a bound field, so this recoloring depends on the binding
            // having run. Inputs get dark text, and the divider lines and backgrounds get light
            // colors.
            clMain.setBackgroundColor(context.getResources().getColor(R.color.white));
            clTitleHead.setBackgroundColor(context.getResources().getColor(R.color.white));
            ivBack.setImageResource(R.mipmap.ic_four_back);
            tvTitle.setTextColor(context.getResources().getColor(R.color.c_22));
            etOldPw.setTextColor(context.getResources().getColor(R.color.c_22));
            vLine1.setBackgroundColor(context.getResources().getColor(R.color.c_ed));
            etNewPw.setTextColor(context.getResources().getColor(R.color.c_22));
            vLine2.setBackgroundColor(context.getResources().getColor(R.color.c_ed));
            etNewPwOk.setTextColor(context.getResources().getColor(R.color.c_22));
            vLine3.setBackgroundColor(context.getResources().getColor(R.color.c_ed));

            // The button gets a horizontal gradient between the two colors. The last argument is
            // 20 dp converted to pixels for the current screen density.
            ShapeBackgrounds.setHorizontalGradient(btnNext,
                    new int[] { context.getResources().getColor(R.color.c_fdd619), context.getResources().getColor(R.color.c_fdb719) },
                    ViewUtils.dpToPx(context, 20.0F));
        }
    }

    @OnClick({ R.id.iv_back, R.id.btn_next})
    public void onViewClicked(View view) {
        // Both ids come from @OnClick, which the binder routes to this one method. Any other view
        // falls to default and is ignored.
        switch (view.getId()) {
        case R.id.iv_back:
            finish();
            break;
        case R.id.btn_next:
            // The three fields are read as raw strings, empty ones included. A fresh form is built
            // on every press, so editing and pressing again sends the new values.
            PasswordForm form = new PasswordForm(UserPrefs.getUserId(),
                etOldPw.getText().toString(),
                etNewPw.getText().toString(),
                etNewPwOk.getText().toString());
            ((ChangePasswordPresenter) getModel()).changePassword(form);
            break;
        default:
            break;
        }
    }
}
