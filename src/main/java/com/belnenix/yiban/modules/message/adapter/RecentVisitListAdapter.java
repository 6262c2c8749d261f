/*
 * Shows visit records in the item_love_list layout and gives each row two actions: tapping the row
 * opens the visited user's profile, and tapping the trailing icon asks for confirmation before
 * passing the record id to the BlockPresenter given at construction. Every row shares that one
 * presenter. BlockPresenter later reports the id back through its view callback.
 */
package com.belnenix.yiban.modules.message.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.message.bean.VisitRecordListResponse;
import com.belnenix.yiban.modules.message.presenter.BlockPresenter;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ProfileBinder;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;

public class RecentVisitListAdapter extends BaseQuickAdapter<VisitRecordListResponse.VisitRecordPage.VisitRecord,BaseVH> {
    /**
     * Every row's confirm dialog calls this presenter, so it must be non-null before any user
     * confirms a delete.
     */
    private BlockPresenter presenter;

    public RecentVisitListAdapter(BlockPresenter presenter) {
        super(R.layout.item_love_list);
        this.presenter = presenter;
    }

    @Override
    protected void convert(BaseVH baseVH, VisitRecordListResponse.VisitRecordPage.VisitRecord visitRecord) {
        bindVisit(baseVH, visitRecord);
    }

    /**
     * Sets the visibility of tags, auth message, second divider and marriage time on every bind,
     * because a recycled holder keeps the previous row's state. The shared layout is cut down here
     * to the parts a visit row needs.
     */
    protected void bindVisit(BaseVH vh, final VisitRecordListResponse.VisitRecordPage.VisitRecord visit) {
        ProfileBinder.bindProfileHeader(mContext, vh, visit.getUser(), false, false);
        vh.setImageResId(R.id.iv_love_or_del, R.mipmap.ic_home_downward);

        vh.setVisibleFlag(R.id.ll_tags, true);
        vh.setVisibleFlag(R.id.tv_auth_msg, false);
        vh.setVisibleFlag(R.id.my_divider_2, false);
        vh.setVisibleFlag(R.id.tv_marry_time, false);

        // The recent_visit_time format string gets the visit time as its only argument.
        vh.setTextValue(R.id.tv_love_time, String.format(mContext.getString(R.string.recent_visit_time), visit.getVisitTime()));

        vh.getView(R.id.cl_item_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openUserInfo(mContext, visit.getToUserId());
            }
        });

        vh.getView(R.id.iv_love_or_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils2.showDeleteDialog(mContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the record's own id, not getToUserId(), which the row tap uses to
                        // open the profile.
                        presenter.blockUser(visit.getId());
                    }
                });
            }
        });
    }
}
