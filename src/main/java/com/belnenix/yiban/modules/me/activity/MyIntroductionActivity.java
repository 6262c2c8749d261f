/*
 * Edits the user's introduction, which arrives as the "desc" intent extra and leaves as a DescBean
 * posted through BaseUtils on submit; nothing is stored directly here. Back asks to discard only
 * when the text really changed. Submit requires 10 to 500 trimmed characters that differ from the
 * original. showOptions passes a list response to the bottom tips view.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.model.response.ListResponse;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.contract.OptionsView;
import com.belnenix.yiban.modules.me.bean.DescBean;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.BottomTipsView;

import yiban.yiban1314.com.lib.base.BaseActivity;

public class MyIntroductionActivity extends BaseActivity implements OptionsView {

    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_ok_base)
    TextView tvOk;
    @BindView(R.id.btm_tips)
    BottomTipsView btmTips;
    /**
     * Holds the "desc" extra as received. When it equals the introduction_desc string, the user
     * has no real text yet, so it is shown only as a hint.
     */
    private String originalDesc;

    @Override
    public OptionsView getView() {
        return this;
    }

    @Override
    public ActionPresenter createPresenter() {
        return new ActionPresenter<OptionsView>();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWithTitle(R.layout.activity_my_introduction, R.string.introduction);
        showRealView();
    }

    @OnClick({R.id.iv_back_base, R.id.tv_ok_base})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_base:
                // For example, an original of "abc" and a field of "abc " are equal after
                // trimming, so the page closes. If the original is the placeholder and the field
                // is empty, it also closes, because the placeholder was never real text.
                if (originalDesc != null && !originalDesc.equals(etDesc.getText().toString().trim())) {
                    if (originalDesc.equals(mContext.getString(R.string.introduction_desc)) && TextUtils.isEmpty(etDesc.getText().toString())) {
                        finish();
                    } else {
                        DialogUtils2.showDiscardDialog(mContext);
                    }
                } else {
                    finish();
                }
                break;
            case R.id.tv_ok_base:
                // Length counts the trimmed text, so twelve spaces count as 0 and are rejected.
                if (etDesc.getText().toString().trim().length() < 10 || etDesc.getText().toString().trim().length() > 500) {
                    showToast(R.string.introduction_error);
                    return;
                }

                // Resubmitting the unchanged original is refused with a toast instead of posting a
                // redundant DescBean.
                if(originalDesc != null && originalDesc.equals(etDesc.getText().toString().trim())){
                    showToast(R.string.edit_content_tip);
                    return;
                }
                // The trimmed text is posted, hiding the keyboard comes before finish, and then
                // the page closes.
                BaseUtils.post(new DescBean(etDesc.getText().toString().trim()));
                ViewUtils.hideSoftInput(this);
                finish();
                break;
        }
    }

    @Override
    protected void initRealView(View view) {
        super.initRealView(view);
        tvOk.setVisibility(View.VISIBLE);
        tvOk.setText(R.string.submit);
        tvOk.setPadding(0, 0, ViewUtils.dp2px(mContext, 8), 0);
        tvOk.setTextColor(mContext.getResources().getColor(R.color.main_color));

        originalDesc = getIntent().getStringExtra("desc");
        if (!TextUtils.isEmpty(originalDesc)) {
            // The placeholder goes in as a hint, not as text, so the field starts empty and the
            // back check above can treat an empty field as unchanged.
            if (originalDesc.equals(mContext.getString(R.string.introduction_desc))) {
                etDesc.setHint(R.string.introduction_desc);
            } else {
                etDesc.setText(originalDesc);
                etDesc.setSelection(originalDesc.length());
            }

        }
        ((ActionPresenter) getPresenter()).loadNearbyUsers();

    }

    @Override
    public void showOptions(ListResponse body) {
        // Hands the whole list response to the bottom tips view, along with a true flag.
        btmTips.bindTips(body, true);
    }
}
