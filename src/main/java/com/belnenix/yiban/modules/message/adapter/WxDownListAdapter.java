/*
 * Shows visit records in item_love_list in one of two modes fixed at construction. Mode 1 uses the
 * wx_down_time_me text. Mode 2 uses the wx_down_time_ta text and also passes true as the last
 * ProfileBinder flag. Each row's icon opens a delete confirmation that calls
 * HiddenVisitPresenter.hideVisitor with the record id and mode. removeItemById lets the caller
 * drop a row by record id.
 */
package com.belnenix.yiban.modules.message.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.message.bean.VisitRecordListResponse;
import com.belnenix.yiban.modules.message.presenter.HiddenVisitPresenter;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ClickUtils;
import com.belnenix.yiban.util.ProfileBinder;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;

public class WxDownListAdapter extends BaseQuickAdapter<VisitRecordListResponse.VisitRecordPage.VisitRecord, BaseVH> {

    /**
     * Any value other than 1 gets the wx_down_time_ta wording, but only exactly 2 passes true to
     * ProfileBinder. For example, mode 3 gets the ta text with a false flag.
     */
    private int mode;
    private HiddenVisitPresenter presenter;

    public WxDownListAdapter(int mode, HiddenVisitPresenter presenter) {
        super(R.layout.item_love_list);
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    protected void convert(BaseVH baseVH, VisitRecordListResponse.VisitRecordPage.VisitRecord visitRecord) {
        bindItem(baseVH, visitRecord);
    }

    protected void bindItem(BaseVH vh, VisitRecordListResponse.VisitRecordPage.VisitRecord visit) {
        ProfileBinder.bindProfileHeader(mContext, vh, visit.getUser(), false, mode == 2);
        vh.setImageResId(R.id.iv_love_or_del, R.mipmap.ic_home_downward);

        if (mode == 1){
            vh.setTextValue(R.id.tv_love_time, String.format(mContext.getString(R.string.wx_down_time_me),
                    visit.getCreateTime()));
        }else {
            vh.setTextValue(R.id.tv_love_time, String.format(mContext.getString(R.string.wx_down_time_ta),
                    visit.getCreateTime()));
        }
        // A fresh listener captures this row's record id at bind time, so a recycled holder always
        // acts on the record it now shows.
        vh.setClick(R.id.iv_love_or_del, new ActionClickListener(visit.getId()));
        // Hands the row tap to ClickUtils with the profile user's id, the mode and the constant 1.
        ClickUtils.bindTagClick(vh.getView(R.id.cl_item_main), visit.getUser().getBaseInfo().getUserId(), mode, 1);
    }

    /**
     * A linear scan that removes only the first match. For ids [7, 9, 7], removeItemById(7)
     * removes index 0 only. An id that is absent changes nothing.
     */
    public void removeItemById(int id){
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId() == id){
                remove(i);
                break;
            }
        }
    }

    /**
     * Reads the adapter's presenter and mode when clicked, while the record id is fixed when the
     * listener is created.
     */
    private class ActionClickListener implements View.OnClickListener {
        private int itemId;

        public ActionClickListener(int itemId) {
            this.itemId = itemId;
        }

        @Override
        public void onClick(View v) {
            DialogUtils2.showDeleteDialog(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.hideVisitor(itemId, mode);
                }
            });
        }
    }
}
