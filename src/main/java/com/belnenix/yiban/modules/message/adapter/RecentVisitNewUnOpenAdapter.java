/*
 * Shows visit records as small grid cells with an avatar and a VIP badge. The nickname appears
 * only when getGoldUntie() returns 1. Binding stores the record as the item view's tag and
 * registers the adapter itself as the ClickUtils callback, so one onViewClick serves every cell by
 * reading that tag back. Unlocked records open the visited user's profile. Locked ones show a
 * dialog whose confirm button opens the marriage prices page.
 */
package com.belnenix.yiban.modules.message.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.message.bean.VisitRecordListResponse;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import com.belnenix.yiban.util.ClickUtils;

/**
 * 最近来访
 */
public class RecentVisitNewUnOpenAdapter extends BaseQuickAdapter<VisitRecordListResponse.VisitRecordPage.VisitRecord, BaseVH> implements ClickUtils.OnClickCallback {

    public RecentVisitNewUnOpenAdapter() {
        super(R.layout.item_gv_unopen_visit);
    }

    @Override
    protected void convert(BaseVH baseVH, VisitRecordListResponse.VisitRecordPage.VisitRecord visitRecord) {
        bindVisit(baseVH, visitRecord);
    }

    /**
     * The hidden name uses INVISIBLE rather than GONE, so the cell keeps the name's layout space
     * in both states.
     */
    protected void bindVisit(BaseVH vh, VisitRecordListResponse.VisitRecordPage.VisitRecord visit) {
        // The empty int array passes no extra options. getUser() and getHeadImage() must both be
        // non-null, or binding throws.
        ImageLoaderHelper.displayCircle((ImageView) vh.getView(R.id.iv_head), visit.getUser().getHeadImage().getUrl(),
                new int[0]);
        if (visit.getGoldUntie() == 1) {
            vh.setTextValue(R.id.tv_name, visit.getUser().getBaseInfo().getNickName());
            vh.getView(R.id.tv_name).setVisibility(View.VISIBLE);
        } else {
            vh.getView(R.id.tv_name).setVisibility(View.INVISIBLE);
        }
        vh.setVisibleFlag(R.id.iv_vip, visit.getUser().isVip());

        // The tag is the only link between a cell and its record in onViewClick. It is reset on
        // every bind so that a recycled holder points at the record it now shows.
        vh.getItemView().setTag(visit);
        ClickUtils.setOnClick(this, vh.getItemView());
    }

    @Override
    public void onViewClick(View v) {
        // The instanceof check also fails on null, so clicks on views without a record tag are
        // ignored.
        if (v.getTag() != null && v.getTag() instanceof VisitRecordListResponse.VisitRecordPage.VisitRecord){
            VisitRecordListResponse.VisitRecordPage.VisitRecord visitRecord = (VisitRecordListResponse.VisitRecordPage.VisitRecord) v.getTag();

            // The same getGoldUntie() == 1 test used for the name decides the action: a visible
            // name means the profile opens, and a hidden name means the prompt dialog appears.
            if (visitRecord.getGoldUntie() == 1){
                ActivityNavigator.openUserInfo(mContext, visitRecord.getToUserId());

            }else {
                DialogUtils2.showMessageDialog(mContext, mContext.getString(R.string.apply_marriage_tip), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityNavigator.openMarriagePrices(mContext);
                    }
                }, null);
            }

        }
    }
}
