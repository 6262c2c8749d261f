/*
 * Gender picker in the registration flow. Tapping one of two labels stores the choice in
 * preferences and moves on. Leaving through the header back control or the back key resets any
 * saved choice to 0 before finishing. Where a choice leads depends on the boolean reg_type intent
 * extra.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.modules.loginregist.bean.UserFilter;
import com.belnenix.yiban.widget.RegStepHeadView;

import yiban.yiban1314.com.lib.base.BaseActivity2;
import yiban.yiban1314.com.lib.util.ClickCallback;

/**
 * 选择性别：注册流程(reg_type)进入学历选择，游客进入首页浏览
 */

public class SexActivity  extends BaseActivity2{

    @BindView(R.id.reg_step)
    RegStepHeadView regStep;

    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_woman)
    TextView tvWoman;

    //性别选择信息
    private UserFilter sexInfo;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupContentLayout(R.layout.activity_reg_sex_select,false);

        // Created fresh on each create, so selectSex saves this new filter object with the chosen
        // sex set, not the previously saved filter.
        sexInfo = new UserFilter();
    }

    @Override
    protected void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);

        //设置回退点击事件的监听
        regStep.setMonitorBackClick(new RegStepHeadView.MonitorBackClickListener() {
            @Override
            public void onBackClick() {

                //重置本地保存的性别
                if (UserPrefs2.getRegInfo()!=null){

                    UserFilter filter = UserPrefs2.getRegInfo();

                    // 0 means no choice, as opposed to 1 for male and 2 for female in selectSex.
                    filter.setSex(0);

                    UserPrefs2.setRegInfo(filter);

                }

                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Same reset as the header back click, so both ways out leave the saved sex cleared.
        if (keyCode==KeyEvent.KEYCODE_BACK){

            //重置本地保存的性别
            if (UserPrefs2.getRegInfo()!=null){

                UserFilter filter = UserPrefs2.getRegInfo();

                filter.setSex(0);

                UserPrefs2.setRegInfo(filter);

            }

            finish();
        }

        // Returns false for every key, including back after finish has been called.
        return false;
    }

    @Override
    protected void onViewBound() {
        super.onViewBound();

        ViewUtils2.setOnClick(tvMan, new ClickCallback() {
            @Override
            public void onClicked(Object o) {

                //选择男性，进入下一流程
                selectSex(1);

            }
        });

        ViewUtils2.setOnClick(tvWoman, new ClickCallback() {
            @Override
            public void onClicked(Object o) {

                //选择女性，进入下一流程
                selectSex(2);

            }
        });
    }

    /**选择性别*/
    private void selectSex(int sex){

        // sex is 1 or 2, coming from the two click handlers.
        sexInfo.setSex(sex);

        //本地存储信息
        UserPrefs2.setRegInfo(sexInfo);

        // A missing extra counts as false, so without reg_type the user lands on the main screen
        // with the task stack cleared.
        if (getIntent().getBooleanExtra("reg_type", false)) {
            ActivityNavigator.openRegEduSelect(context,true);
        } else {
            ActivityNavigator.openMainClearingStack(context);
        }

    }

}
