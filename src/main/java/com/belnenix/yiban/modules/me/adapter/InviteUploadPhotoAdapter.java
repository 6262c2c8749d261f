/*
 * Shows a list of users who invited the current user to upload photos, one row each, and turns
 * taps on a row into either an upload prompt or a delete request. Binding runs through convert,
 * which casts the holder and the item before bindItem fills the row. Tapping the avatar or the row
 * body opens a dialog. The dialog's button hands off to the PhotoPicker, and an inline link in its
 * message opens the inviter's profile. The delete icon goes through the presenter after a
 * confirmation. The open dialog is kept in a field so the link can close it.
 */
package com.belnenix.yiban.modules.me.adapter;

import android.app.Dialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import cn.finalteam.galleryfinal.picker.PhotoPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.bean.InviteResponse;
import com.belnenix.yiban.modules.me.presenter.PhotoPresenter;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.ActivityNavigator;

import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.SpanUtils.SpanBuilder;
import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.widge.dialog.DialogHelper;

/**
 * 邀请上传照片
 */
public class InviteUploadPhotoAdapter extends BaseQuickAdapter {
    /**
     * Receives delete requests from each row's delete icon; set once in the constructor.
     */
    private PhotoPresenter presenter;
    /**
     * Must be set through setUploadCallback before a user confirms the upload dialog, because the
     * confirm handler calls it directly.
     */
    private PhotoPicker uploadCallback;
    /**
     * Holds the dialog most recently opened by showUploadDialog, and each new dialog replaces the
     * reference; the profile link in its message dismisses it before navigating.
     */
    private Dialog uploadDialog;

    public InviteUploadPhotoAdapter(PhotoPresenter presenter) {
        super(R.layout.item_love_list);
        this.presenter = presenter;
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // Returning BaseVH here is what lets convert cast every holder to BaseVH.
        return new BaseVH(view);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindItem((BaseVH) holder, (InviteResponse.InviteData.InviteItem) item);
    }

    protected void bindItem(final BaseVH holder, final InviteResponse.InviteData.InviteItem item) {
        ProfileBinder.bindProfileHeader(mContext, holder, item.getUser(), false, false);
        holder.bindImage(R.id.iv_love_or_del, R.mipmap.ic_home_downward);
        // The invite time fills the placeholder in the ta_intive_upload_photo string, and the
        // result goes into the time text view.
        SpanBuilder.create().append(String.format(mContext.getString(R.string.ta_intive_upload_photo),
                item.getInviteTime())).into((TextView) holder.getView(R.id.tv_love_time));
        ClickUtils.setOnClick(holder.getView(R.id.iv_head), new ClickCallback() {
            @Override
            public void onClicked(Object v) {
                showUploadDialog(item.getUser().getBaseInfo().getUserId());
            }
        });
        ClickUtils.setOnClick(holder.getView(R.id.cl_item_main), new ClickCallback() {
            @Override
            public void onClicked(Object v) {
                showUploadDialog(item.getUser().getBaseInfo().getUserId());
            }
        });
        ClickUtils.setOnClick(holder.getView(R.id.iv_love_or_del), new ClickCallback() {
            @Override
            public void onClicked(Object v) {
                DialogHelper.showConfirm(mContext, R.string.alert, R.string.sure_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position sent is the data index, the adapter position minus any
                        // header rows; for example, adapter position 1 with one header sends 0.
                        presenter.loadPhotoStatus(item.getId(),
                                holder.getAdapterPosition() - getHeaderLayoutCount());
                    }
                });
            }
        });
    }

    public void setUploadCallback(PhotoPicker uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    private void showUploadDialog(final int targetId) {
        // The message carries a clickable link built by buildTipSpan for the same targetId, so the
        // link and the upload button refer to one inviter.
        uploadDialog = DialogHelper.showDialog(mContext,
                mContext.getString(R.string.vip_dialog),
                buildTipSpan(mContext.getString(R.string.intive_upload_photo_msg), targetId),
                R.string.go_upload_photo,
                R.string.cancel,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uploadCallback.openGalleryMuti(9);
                    }
                }, false);
    }

    /**
     * Appends two line breaks and a five-character link to prefix, and makes that link open the
     * given user's profile.
     */
    private Spannable buildTipSpan(String prefix, final int targetId) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(prefix);
        ssb.append("\n\n直接查看>");
        // the link covers the five characters after the two line breaks
        int start = prefix.length() + 2;
        // For a prefix of 12 characters, start is 14 and end is 19, which spans exactly the
        // appended link text.
        int end = start + 5;
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Closes the dialog first so it does not stay open over the profile screen.
                if (uploadDialog != null) {
                    uploadDialog.dismiss();
                }
                ActivityNavigator.openUserInfo(mContext, targetId);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in the c_main color and turns off the default underline.
                ds.setColor(mContext.getResources().getColor(R.color.c_main));
                ds.setUnderlineText(false);
            }
        }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ssb;
    }
}
