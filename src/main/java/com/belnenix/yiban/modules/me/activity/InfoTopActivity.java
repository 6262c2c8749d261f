/*
 * Shows an introduction to the resume top feature and asks StatsPresenter to run it when the
 * button is tapped. The result comes back through showTitle as a code and message. Code 200 shows
 * a toast and closes the page; 400, 414 and 415 show a dismiss dialog; 416, 417 and 495 show a
 * dialog whose confirm button opens the price page; any other code shows a toast. App type 4 swaps
 * both images and the button colour.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.presenter.StatsPresenter;
import com.belnenix.yiban.modules.me.view.TitleView;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.ActivityNavigator;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

/**
 * @Project: Yiban.
 * @Package com.belnenix.yiban.modules.me.activity
 * @Description: 简历置顶介绍页面
 */
public class InfoTopActivity extends BaseActivity implements TitleView {
    @BindView(R.id.btn_go_info_top)
    Button btnGoInfoTop;
    @BindView(R.id.iv_top1)
    ImageView ivTop1;
    @BindView(R.id.iv_top2)
    ImageView ivTop2;

    @Override
    public MvpView provideMvpView() {
        // Gives the base class this activity as the TitleView and a fresh StatsPresenter, which
        // the click handler casts getPresenter() back to.
        return getMvpView();
    }

    @Override
    public BaseModel provideModel() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_info_top, R.string.info_top);

        initViews();
    }

    @Override
    protected void initListeners() {
        ClickUtils.setOnClick(btnGoInfoTop, new ClickCallback() {
            @Override
            public void onClick(Object view) {
                ((StatsPresenter) getPresenter()).loadStats();
            }
        });
    }

    @Override
    protected void initRealView(View view) {
        super.initRealView(view);

        // Only app type 4 changes the visuals; every other type keeps the layout's images and
        // button colour.
        if (AppConfig.isAppType4()) {
            ivTop1.setImageResource(R.mipmap.info_four_top1);
            ivTop2.setImageResource(R.mipmap.info_four_top2);
            btnGoInfoTop.setBackgroundColor(context.getResources().getColor(R.color.c_ddb174));
        }
    }

    @Override
    public void showTitle(int requestCode, String errorMsg) {
        // The message is always shown; the code only chooses between a toast, a plain dialog and a
        // dialog leading to the price page.
        switch (requestCode) {
            case 200:
                showToast(errorMsg);
                finish();
                break;
            case 400:
            case 414:
            case 415:
                DialogUtils.showCancelDialogStringRes(this, R.string.tip, errorMsg, R.string.ok_me);
                break;
            // Codes 417, 416 and 495 differ only in the confirm button label.
            case 417:
                DialogUtils.showConfirmDialogMixed(this, R.string.tip, errorMsg, R.string.vip_alert_ok, R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityNavigator.openMarriagePrices(context);
                    }
                });
                break;
            case 416:
            case 495:
                DialogUtils.showConfirmDialogMixed(this, R.string.tip, errorMsg, R.string.open_vip_detail, R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityNavigator.openMarriagePrices(context);
                    }
                });
                break;
            default:
                showToast(errorMsg);
                break;
        }
    }

    public StatsPresenter createPresenter() {
        return new StatsPresenter();
    }

    public TitleView getMvpView() {
        return this;
    }
}
