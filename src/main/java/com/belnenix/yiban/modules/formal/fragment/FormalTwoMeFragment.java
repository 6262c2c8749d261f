/*
 * Me page for product type 2. It inherits all loading, user binding and button wiring from
 * FormalOneMeFragment, and only changes the inflated layout and adds the handling for auth-row
 * clicks.
 */
package com.belnenix.yiban.modules.formal.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.widget.MoreTextView2;


/**
 * 我的（产品类型2）：我的资料、认证、设置与账户入口
 */
public class FormalTwoMeFragment extends FormalOneMeFragment {

    /**
     * Views only in the type 2 layout. As in the parent, they are not assigned in the code shown.
     */
    TextView tvEditInfo, tvScore, tvExcept, tvIntroduce, tvVd, tvAuthVideoState, tvPhotos, tvRzMsg, tvCard, tvCardInfoName,
            tvCardInfoNo, tvCardInfoTime, tvCardInfoEdit, tvProfessionName, tvProfessionInfoName, tvProfessionName2,
            tvInviteJob, tvEdu, tvEduName, tvProfessionEduName, tvEduName2, tvEduState, tvInviteEdu, tvCarName,
            tvProfessionCarName, tvCarName2, tvInviteCar, tvHouseName, tvProfessionHouseName, tvHouseName2, tvInviteHouse,
            tvMoodWave, tvMoodCountAdd, tvMoodCount, tvMoodContent, tvDetail, tvStandardChoose, tvGift, tvGiftCountAdd,
            tvGiftCount, tvGiftContent, tv1;
    LinearLayout llEditAccount, llNoInfo, llDetailInfo, llStandardChooseInfo;
    RelativeLayout rlMyAccount;
    ConstraintLayout clFreeGoldVip, clCheckScore, clInfo, clWechat, llMtvContent, clVideoAuth, clPhotos, clCardInfo,
            clProfessionInfo, clEduInfo, clCarInfo, clHouseInfo, clAuth, clMoodWave, clDetail, clChooseStandard, clGift;
    ImageView ivWxRight, ivContentRight, ivPlayVideo, ivCard, ivEdu, ivMood, ivDetailInfoRight, ivNoStandard,
            ivStandardChooseRight, ivNotGift, ivGiftRight, ivMeInfoSetting, ivWxHead;
    Button btnFormalNoInfo;
    MoreTextView2 mtvContent;
    View vLineScore, vLine2, vLine3, vLine4, vLine5, vLine6, vLocationLine1, vLine7, vLocationLine2, vLine8,
            vLocationLine3, vLine9, vLocationLine4, vLine10, vLocationLine5, vLine11, vLine12, vLine13, vLine14, vLine15,
            vTaSpace;

    @Override
    protected int getLayoutId() {
        // The parent's onCreate calls this override, so this layout is inflated in place of the
        // type 1 layout.
        return R.layout.fragment_formal_two_me;
    }

    /**
     * Routes a click by view id to an auth page: ID card, job, education or car, each through
     * ActivityNavigator.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_card_name:
                ActivityNavigator.openSelectIdAuth(context);
                break;
            case R.id.tv_profession_name:
                ActivityNavigator.openJobAuth(context);
                break;
            case R.id.tv_edu_name:
                ActivityNavigator.openEduAuth(context);
                break;
            case R.id.tv_car_name:
                ActivityNavigator.openCarAuthSubmit(context);
                break;
            // Any id not listed above opens the house auth page, so a new clickable view needs its
            // own case to avoid landing there.
            default:
                ActivityNavigator.openHouseAuthSubmit(context);
                break;
        }
    }
}
