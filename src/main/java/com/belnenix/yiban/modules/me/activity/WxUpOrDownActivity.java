/*
 * Toggles whether the user's WeChat is on shelf, using a checkbox whose checked state means on
 * shelf (isDel 0). The initial state comes from the cached WeChat info in UserPrefs. A tap sends
 * the new state to the presenter, and showCount writes the returned isDel back into that cache.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.belnenix.yiban.R;
import com.belnenix.yiban.data.bean.UserProfile;
import com.belnenix.yiban.modules.me.presenter.ItemStatePresenter;
import com.belnenix.yiban.modules.me.view.CountView;
import com.belnenix.yiban.util.UserPrefs;

import yiban.yiban1314.com.lib.base.BaseActivity;

/**
 * 微信上架/下架：下架后其他用户不能下载我的微信 (wechat/updateState，isDel 1 为下架)
 */
public class WxUpOrDownActivity extends BaseActivity<CountView, ItemStatePresenter> implements CountView {

    private CheckBox cbWxUp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_wx_up_or_down, getString(R.string.wx_up_or_down));
        showRealView();
    }

    @Override
    public ItemStatePresenter createPresenter() {
        return new ItemStatePresenter();
    }

    @Override
    protected void initRealView(View view) {
        cbWxUp = (CheckBox) view.findViewById(R.id.cb_wx_up);
        UserProfile.WechatInfo wxInfo = UserPrefs.getWxInfo();
        // When there is no cached info, the box starts checked, as if on shelf.
        cbWxUp.setChecked(wxInfo == null || wxInfo.getIsDel() == 0);
        cbWxUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked sends 0 and unchecked sends 1, matching isDel, where 1 takes the WeChat
                // down.
                getPresenter().changeState(cbWxUp.isChecked() ? 0 : 1);
            }
        });
    }

    @Override
    public void showCount(int isDel) {
        UserProfile.WechatInfo wxInfo = UserPrefs.getWxInfo();
        // With no cached info there is nothing to update, so the value is not stored.
        if (wxInfo != null) {
            wxInfo.setIsDel(isDel);
            UserPrefs.setWxInfo(wxInfo);
        }
    }

    @Override
    public void updateCount(int isDel) {
        cbWxUp.setChecked(isDel != 0);
    }
}
