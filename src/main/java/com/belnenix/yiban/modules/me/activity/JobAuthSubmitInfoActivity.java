/*
 * Second step of job certification: shows the job details passed on by JobAuthActivity, lets the
 * user attach a proof image, and uploads both. State arrives through a sticky ThemeParams event
 * (authInfo, params and a flag) and later through UploadMaterialEvent (image path and authType).
 * imagePath then decides what the submit button does. After the upload, hideLoading posts events
 * and finishes; the PlaceholderBean it posts also closes JobAuthActivity.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.request.form.PostFormRequest;
import com.belnenix.yiban.model.response.ListResponse;
import com.belnenix.yiban.base.presenter.UploadPresenter;
import com.belnenix.yiban.contract.LoadingView;
import com.belnenix.yiban.model.params.PlaceholderBean;
import com.belnenix.yiban.model.params.ThemeParams;
import com.belnenix.yiban.model.params.UploadMaterialEvent;
import com.belnenix.yiban.model.params.VisibilityHolder;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.modules.me.bean.JobInfoResult;
import com.belnenix.yiban.widget.BottomTipsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.text.image.ImageLoader2;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class JobAuthSubmitInfoActivity extends BaseActivity implements LoadingView {

    @BindView(R.id.iv_job)
    ImageView ivJob;
    @BindView(R.id.iv_no_job)
    ImageView ivNoJob;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.tv_company_content)
    TextView tvCompanyContent;
    @BindView(R.id.tv_post_content)
    TextView tvPostContent;
    @BindView(R.id.tv_job_power)
    TextView tvJobPower;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.attention)
    BottomTipsView attention;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    /**
     * Record from the sticky event; null until that event is delivered.
     */
    private JobInfoResult.JobInfo authInfo;
    /**
     * Taken from ThemeParams.getEnabled(). JobAuthActivity builds that event with its unchanged
     * flag as the third argument.
     */
    private boolean isEditing;
    private HashMap<String, Object> params;
    /**
     * Null or empty means no image. A value starting with http is treated as the image already on
     * the server. Any other value is passed to PostFormRequest.
     */
    private String imagePath;

    @Override
    public MvpView getMvpView() {
        return getView();
    }

    @Override
    public BaseModel getModel() {
        return createModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sticky ThemeParams subscriber uses POSTING mode, so it runs inside this register
        // call, setting authInfo and params before initContentView.
        BaseUtils.register((Object) this);
        initContentView(R.layout.activity_job_auth_submit_detail_info, R.string.job_auth);
        showContentView();
    }

    @Override
    protected void initRealView(View root) {
        // Without authInfo, the details, message, image and tips are all left unset.
        if (ViewUtils.isNotNull(authInfo)) {
            tvJobPower.setText(authInfo.getProfession() + " | " + authInfo.getFunction());
            tvPostContent.setText(authInfo.getPosition());
            tvCompanyContent.setText(authInfo.getCompName());

            if (!TextUtils.isEmpty(authInfo.getMessage())) {
                tvMsg.setText(authInfo.getMessage());
                tvMsg.setVisibility(View.VISIBLE);
            } else {
                tvMsg.setVisibility(View.GONE);
            }

            if (authInfo.getJobState() == 3) {
                tvMsg.setTextColor(activity.getResources().getColor(R.color.red));
            } else {
                tvMsg.setTextColor(activity.getResources().getColor(R.color.text_main));
            }

            // A stored image becomes imagePath. If the server sent button text, submit is disabled
            // and restyled. Otherwise the delete icon lets the user replace the image.
            if (!TextUtils.isEmpty(authInfo.getImageUrl())) {
                imagePath = authInfo.getImageUrl();
                ImageLoaderHelper.displayImage2(ivJob, authInfo.getImageUrl());
                ivJob.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(authInfo.getButtonText())) {
                    btnSubmit.setText(authInfo.getButtonText());
                    btnSubmit.setBackgroundResource(R.drawable.authentication_btn_bg);
                    btnSubmit.setTextColor(-7829368);
                    btnSubmit.setEnabled(false);
                } else {
                    ivDel.setVisibility(View.VISIBLE);
                }
            }

            List<String> tips = new ArrayList<>();
            tips.add(getContext().getString(R.string.becareful_1));
            tips.add(getContext().getString(R.string.becareful_2));

            ListResponse bottomTips = new ListResponse();
            bottomTips.setData(tips);

            attention.setTips(bottomTips, false);
        }
    }

    @Override
    protected void initListeners() {
        ClickUtils.setOnClick(btnSubmit, new ClickCallback() {
            @Override
            public void onClick(Object view) {
                // 先判断有没有图片
                if (TextUtils.isEmpty(imagePath)) {
                    // 提示选择图片
                    showToastRes(R.string.please_select_img);
                } else {
                    // If the details were unchanged and the image is still the server one, there
                    // is nothing new to submit.
                    if (isEditing && imagePath.startsWith("http")) {
                        // 没有改动图片
                        showToastRes(R.string.please_eidt_update);
                    } else {
                        DialogUtils.showCancelDialogResWithListener(activity, R.string.tip, R.string.au_alert_msg, R.string.ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The server image is not sent again: PostFormRequest gets null
                                // instead of the URL. A later tap then asks for an image.
                                if (imagePath.startsWith("http"))
                                    imagePath = null;
                                ((UploadPresenter) getMvpPresenter()).upload(new PostFormRequest(params, imagePath), v);
                            }
                        });
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_job, R.id.iv_no_job, R.id.iv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_job:
                // Tapping the shown image does nothing.
                break;
            case R.id.iv_no_job:
                ActivityNavigator.openUploadJobMaterial(activity);
                break;
            case R.id.iv_del:
                // Both an empty string and null count as no image in the submit check.
                imagePath = "";
                ivJob.setVisibility(View.GONE);
                ivDel.setVisibility(View.GONE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void profFuncEvent(UploadMaterialEvent event) {
        imagePath = event.getImagePath();
        // params must already be set by the sticky event; if it is null, this put throws
        // NullPointerException.
        params.put("authType", event.getAuthType());
        ImageLoader2.loadUrl(ivJob, imagePath);
        ivJob.setVisibility(View.VISIBLE);
        ivDel.setVisibility(View.VISIBLE);
    }

    public UploadPresenter createModel() {
        return new UploadPresenter<>();
    }

    public LoadingView getView() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void jobAuthInfoEvent(ThemeParams event) {
        // Only non-null parts replace the current state, so a missing part keeps its earlier
        // value.
        if (ViewUtils.isNotNull((Object) event.getParams()))
            params = event.getParams();

        if (ViewUtils.isNotNull(event.getTheme()))
            authInfo = event.getTheme();

        isEditing = event.getEnabled();

        // Removed once consumed, so a later instance of this screen does not receive the same
        // data.
        BaseUtils.removeSticky(event);
    }

    @Override
    public void hideLoading() {
        // Posts VisibilityHolder(true), then PlaceholderBean, which makes JobAuthActivity finish,
        // and then closes this screen.
        BaseUtils.post(new VisibilityHolder(true));
        BaseUtils.post(new PlaceholderBean());
        finish();
    }
}
