/*
 * Binds each love-record item into a row and sends delete and bless taps to the shared
 * LoveRecordPresenter given in the constructor. bindRecord fills the avatar, name, an
 * age/height/location line, the content, the photo grid, the day count, the donation and the
 * blessing count. Each tap handler turns the holder's adapter position into a data index by
 * subtracting the header count. It passes that index with the record id to the presenter, which
 * reports the result back through its view.
 */
package com.belnenix.yiban.modules.offSingle.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.offSingle.event.OfflineSingleListResult;
import com.belnenix.yiban.modules.offSingle.presenter.LoveRecordPresenter;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.widget.nineGridLayout.MyNineGridLayout;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

/**
 * 爱情记录
 */

public class LoveRecordAdapter extends BaseQuickAdapter<OfflineSingleListResult.PageData.UserItem, BaseViewHolder> {


    /**
     * Receives deleteRecord and blessRecord calls from the tap handlers bound in bindRecord.
     */
    private LoveRecordPresenter presenter;

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // Returns a BaseVH so that the cast in convert always holds for holders this adapter
        // creates.
        return new BaseVH(view);
    }

    public LoveRecordAdapter(LoveRecordPresenter presenter) {
        super(R.layout.item_love_record);
        this.presenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OfflineSingleListResult.PageData.UserItem item) {
        bindRecord((BaseVH) helper, item);
    }

    protected void bindRecord(final BaseVH helper, final OfflineSingleListResult.PageData.UserItem item) {
        ImageLoaderHelper.displayImage2((ImageView) helper.getView(R.id.aiv_head), item.getAvatar());
        ((TextView) helper.getView(R.id.tv_name)).setText(item.getNickname());
        TextView tvInfo = (TextView) helper.getView(R.id.tv_info);
        // info stays null until a part is added, so a separator is only put between parts. For age
        // 25, height 170 and an empty location the line reads "25岁、170cm". For age 0, height 170
        // and a location the separator goes after "170cm" only.
        String info = null;
        if (item.getAge() > 0) {
            info = item.getAge() + "岁";
        }
        if (item.getHeight() > 0) {
            if (info != null) {
                info += "、";
            }
            info = (info == null ? "" : info) + item.getHeight() + "cm";
        }
        if (!TextUtils.isEmpty(item.getLocation())) {
            if (info != null) {
                info += "、";
            }
            info = (info == null ? "" : info) + item.getLocation();
        }
        if (!TextUtils.isEmpty(info)) {
            tvInfo.setText(info);
            tvInfo.setVisibility(View.VISIBLE);
        } else {
            tvInfo.setVisibility(View.GONE);
        }
        if (item.getSex() == 1) {
            tvInfo.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_mood_new_man), null, null, null);
        } else {
            tvInfo.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_mood_new_woman), null, null, null);
        }
        // Runs after the empty-text check, so this flag decides the final visibility of the info
        // line.
        if (item.getInfoHidden() == 1) {
            tvInfo.setVisibility(View.GONE);
        } else {
            tvInfo.setVisibility(View.VISIBLE);
        }
        // The delete icon shows only when the record is marked deletable and belongs to the
        // signed-in user.
        if (item.getDeletable() == 1 && item.getUserId() == UserPrefs.getUserId()) {
            helper.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_delete).setVisibility(View.GONE);
        }
        ((TextView) helper.getView(R.id.tv_content)).setText(item.getContent());
        if (ViewUtils.isNotEmpty(item.getPhotos())) {
            ((MyNineGridLayout) helper.getView(R.id.ngl_photo)).setUrlList(item.getPhotos());
            helper.getView(R.id.ngl_photo).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ngl_photo).setVisibility(View.GONE);
        }
        // With zero days the text is cleared but the view keeps its visibility, unlike the
        // donation view below.
        if (item.getDays() > 0) {
            ((TextView) helper.getView(R.id.tv_off_single_time)).setText(item.getDays() + "天脱单");
        } else {
            ((TextView) helper.getView(R.id.tv_off_single_time)).setText("");
        }
        if (item.getDonation() > 0) {
            ((TextView) helper.getView(R.id.tv_donation)).setText("捐赠 ¥ " + item.getDonation());
            helper.getView(R.id.tv_donation).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_donation).setVisibility(View.GONE);
        }
        // A positive count is appended directly to the bless_you string; otherwise only the string
        // is shown.
        if (item.getBlessCount() > 0) {
            ((TextView) helper.getView(R.id.tv_blessing)).setText(mContext.getString(R.string.bless_you) + item.getBlessCount());
        } else {
            ((TextView) helper.getView(R.id.tv_blessing)).setText(R.string.bless_you);
        }
        if (item.isBlessed()) {
            ((TextView) helper.getView(R.id.tv_blessing)).setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_blessing_heart_2), null, null, null);
        } else {
            ((TextView) helper.getView(R.id.tv_blessing)).setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_blessing_heart_1), null, null, null);
        }
        ClickUtils.setOnClick(helper.getView(R.id.iv_delete), new ClickCallback() {
            @Override
            public void onClicked(Object object) {
                DialogUtils.showConfirmDialog(mContext, mContext.getString(R.string.tip), mContext.getString(R.string.del_mood_tip), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter position counts header rows, so subtracting
                        // getHeaderLayoutCount gives the record's index in the data list.
                        presenter.deleteRecord(item.getId(), helper.getAdapterPosition() - getHeaderLayoutCount());
                    }
                });
            }
        });
        ClickUtils.setOnClick(helper.getView(R.id.tv_blessing), new ClickCallback() {
            @Override
            public void onClicked(Object object) {
                // Blessing is sent only when the user is not restricted, is logged in, passes the
                // VIP check and has not already blessed this record; in every other case the tap
                // does nothing here.
                if (!AuthGuard.isRestricted(mContext, true)) {
                    if (AuthGuard.isLoggedIn(mContext)) {
                        if (DialogUtils2.checkVip(mContext, true)) {
                            if (!item.isBlessed())
                                presenter.blessRecord(item.getId(), helper.getAdapterPosition() - getHeaderLayoutCount());
                        }
                    }
                }
            }
        });
    }
}
