/*
 * Shows how to get and add another user's WeChat. An IntimacyInfo from the intent supplies the
 * explanation text, the image and the tutorial link. The download button must pass login, status
 * and prompt checks before it asks ViewActionHelper for action 4. The showEmpty callback and the
 * permission result both lead to ProfileDialogPresenter.requestPayInfo for toUserId once storage
 * permission is held. Otherwise showEmpty requests that permission with code 1001, and a permanent
 * refusal offers a dialog that opens the app settings.
 */
package com.belnenix.yiban.modules.user.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.contract.EmptyView;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.base.presenter.ViewActionHelper;
import com.belnenix.yiban.launch.AppSettingsIntentBuilder;
import com.belnenix.yiban.launch.ContextLauncher;
import com.belnenix.yiban.modules.user.model.IntimacyResponse;
import com.belnenix.yiban.modules.user.presenter.ProfileDialogPresenter;
import com.belnenix.yiban.modules.user.view.UserDownloadView;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.PermissionUtils;
import com.belnenix.yiban.util.ViewUtils2;

import io.rong.imkit.utilities.PermissionCheckUtil;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.SpanUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

/**
 * 微信下载说明
 */
public class WxDownLoadInfoActivity extends BaseActivity implements EmptyView, UserDownloadView {
    @BindView(R.id.tv_head_message)
    TextView tvHeadMessage;

    @BindView(R.id.piv_img)
    ImageView pivImg;
    @BindView(R.id.btn_down)
    Button btnDown;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_use_more)
    TextView tvUseMore;

    /**
     * Built with this activity in onCreate; it carries out the download button's action.
     */
    private ViewActionHelper downloadPresenter;
    /**
     * Read from the to_user_id extra, default 0, after showRealView. It is used only later, in the
     * permission and empty-state callbacks.
     */
    private int toUserId;

    /**
     * Taken from the wx_info_data extra and must be present: initRealView and the tutorial link
     * read it directly.
     */
    private IntimacyResponse.IntimacyInfo wxInfo;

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
        setupHeaderTitle(R.layout.activity_wx_down_load, getIntent().getStringExtra("title"));
        this.downloadPresenter = new ViewActionHelper(this);
        wxInfo = (IntimacyResponse.IntimacyInfo) getIntent().getSerializableExtra("wx_info_data");

        showRealView();
        toUserId = getIntent().getIntExtra("to_user_id", 0);
    }

    @Override
    protected void initRealView(View view) {
        super.initRealView(view);
        // The header message keeps its layout state unless the explanation is non-empty. In that
        // case it is filled with the explanation and made visible.
        if (!TextUtils.isEmpty(wxInfo.getIntimacyExplain())) {
            ViewUtils2.setTextIfNotEmpty(tvHeadMessage, wxInfo.getIntimacyExplain());
            tvHeadMessage.setVisibility(View.VISIBLE);
        }

        // Builds three runs: plain, coloured, plain. The middle run uses c_main when
        // AppConfig.isAppType4() is true and c_0099a0 otherwise.
        SpanUtils.builder()
                .appendPlain("注意：对方不会随便添加陌生人微信，请记得备注")
                .appendColor("“来自婚恋交友平台的，希望进一步了解”", AppConfig.isAppType4() ? context.getResources().getColor(R.color.c_main) : context.getResources().getColor(R.color.c_0099a0))
                .appendPlain("，否则不会通过。")
                .applyTo(tvDesc);

        ImageLoaderHelper.displayImage2(pivImg, wxInfo.getImgURL());
    }

    public ProfileDialogPresenter createModel() {
        return new ProfileDialogPresenter();
    }

    public UserDownloadView getView() {
        return this;
    }


    @Override
    protected void initListeners() {
        super.initListeners();

        ClickUtils.setOnClick(btnDown, new ClickCallback() {
            @Override
            public void onClick(Object view) {
                // The checks run left to right and stop at the first failure. The tourist check
                // must return false, then checkEnterStatus and checkAndPrompt must both return
                // true.
                if (!AuthGuard.checkTouristLogin(context, true)
                        && AuthGuard.checkEnterStatus(context)
                        && DialogUtils2.checkAndPrompt(context, true)) {
                    downloadPresenter.performAction(4);
                }
            }
        });

        ClickUtils.setOnClick(tvHeadMessage, new ClickCallback() {
            @Override
            public void onClick(Object view) {
                // A tap opens agreement page 7 only when intimacyEnough is 0; any other value, or
                // a null wxInfo, makes the tap do nothing.
                if (wxInfo != null && wxInfo.getIntimacyEnough() == 0) {
                    new ActionPresenter<>().openAgreementPage(context, 7);
                }
            }
        });

    }

    @OnClick(R.id.tv_use_more)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_use_more) {
            // Opens the tutorial URL from wxInfo in a web page titled with web_wx_jc_title.
            ActivityNavigator.openWebUrl(context, wxInfo.getDownloadTutorialURL(), getString(R.string.web_wx_jc_title));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 1001 is the request code that showEmpty uses. If storage is now granted, the flow
        // continues to requestPayInfo. A permanent refusal shows a dialog whose confirm button
        // opens the app settings. A plain denial does nothing.
        if (requestCode == 1001) {
            if (PermissionCheckUtil.checkPermissions(context, PermissionUtils.PermissionGroup.STORAGE))
                ((ProfileDialogPresenter) getPresenter()).requestPayInfo(toUserId);
            else if (PermissionUtils.isAlwaysRefused(context, PermissionUtils.PermissionGroup.STORAGE)) {
                DialogUtils.showConfirmDialog(context, R.string.save_tip, R.string.write_always_refuse_permission_tip,
                        R.string.ok_go_setting, R.string.cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new AppSettingsIntentBuilder(new ContextLauncher(context))
                                        .launch();
                            }
                        });
            }
        }
    }

    @Override
    public void showEmpty() {
        // EmptyView callback. With storage permission it goes straight to requestPayInfo;
        // otherwise it asks for storage with code 1001, and onRequestPermissionsResult continues
        // from there.
        if (PermissionCheckUtil.checkPermissions(context, PermissionUtils.PermissionGroup.STORAGE))
            ((ProfileDialogPresenter) getPresenter()).requestPayInfo(toUserId);
        else
            PermissionCheckUtil.requestPermissions(this, PermissionUtils.PermissionGroup.STORAGE, 1001);
    }
}
