/*
 * Shows a list of user entries in a BaseQuickAdapter list. The library wraps each row view in a
 * BaseVH through createBaseViewHolder, then calls convert, which casts the holder and item and
 * hands them to bindItem. bindItem fills in the avatar, nickname and a summary line, and sets a
 * tap handler that opens the user's profile when any of three checks passes.
 */
package com.belnenix.yiban.modules.check.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.home.bean.BaseListBean;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.UserPrefs;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;

public class CheckHomeAdapter extends BaseQuickAdapter{

    public CheckHomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindItem(final BaseVH holder1,  final BaseListBean bean) {
        if(bean.getHeadImg()!= null && !TextUtils.isEmpty(bean.getHeadImg().getUrl())) {
            // When flavor is 1 the avatar is drawn as a circle; any other value uses
            // displayImage2.
            if (AppConfig.flavor == 1) {
                ImageLoaderHelper.displayCircle(holder1.getView(R.id.piv_head), bean.getHeadImg().getUrl());
            } else {
                ImageLoaderHelper.displayImage2(holder1.getView(R.id.piv_head), bean.getHeadImg().getUrl());
            }
        }
        holder1.<TextView>getView(R.id.tv_name).setText(bean.getResume().getNickname());
        // Any age or height of zero or less is left out, so age 25, height 0 and city Shanghai
        // give "25岁 | Shanghai".
        String topInfo = "";
        if(bean.getResume().getAge()>0){
            topInfo=topInfo+bean.getResume().getAge() + "岁 | ";
        }
        if(bean.getResume().getHeight()>0){
            topInfo=topInfo+bean.getResume().getHeight() + "cm | ";
        }
        if(!TextUtils.isEmpty(bean.getResume().getCity())){
            topInfo=topInfo+ bean.getResume().getCity();
        }
        holder1.<TextView>getView(R.id.tv_info).setText(topInfo);
        holder1.getView(R.id.cl_item_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run left to right with short-circuit OR, so later checks run only if
                // the earlier ones return false.
                if(AuthGuard.checkTouristLogin(mContext,false)|| UserPrefs.isBaoUser()|| DialogUtils2.checkAllow(mContext,true)){
                    ActivityNavigator.openUserInfo(mContext, bean.getResume().getUserId());
                }
            }
        });
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseVH(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The holder cast holds because createBaseViewHolder always makes a BaseVH; each item must
        // be a BaseListBean.
        this.bindItem((BaseVH)helper, (BaseListBean)item);
    }
}
