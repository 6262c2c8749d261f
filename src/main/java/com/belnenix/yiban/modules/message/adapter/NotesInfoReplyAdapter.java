/*
 * Binds message items into item_notes_info_reply_list rows: profile header, creation time, the
 * message text or a red deletion tip, and a sent/read marker plus delete button shown only for
 * messages written by the logged-in user. The delete button confirms through DialogUtils and then
 * calls VisitorPresenter. With adapter type 1 and item type -1 it calls markMessageRead with the
 * msgId; otherwise it calls loadVisitor with the item id. removeById lets the caller drop a row by
 * its id once the presenter is done.
 */
package com.belnenix.yiban.modules.message.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.message.bean.MsgListResponse;
import com.belnenix.yiban.modules.message.presenter.VisitorPresenter;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class NotesInfoReplyAdapter extends BaseQuickAdapter<MsgListResponse.MsgPage.MsgItem, BaseVH> {

    /**
     * Compared only with 1, to pick which presenter call a confirmed delete makes.
     */
    private int type;
    private VisitorPresenter listener;

    public NotesInfoReplyAdapter(VisitorPresenter listener, int type) {
        super(R.layout.item_notes_info_reply_list);
        this.listener = listener;
        this.type = type;
    }

    @Override
    protected void convert(BaseVH vh, MsgListResponse.MsgPage.MsgItem item) {
        bindView(vh, item);
    }

    protected void bindView(BaseVH vh, MsgListResponse.MsgPage.MsgItem item) {

        ProfileBinder.bindProfileHeader(mContext, vh, item.getUser(), true, false);

        ImageView signView = (ImageView) vh.getView(R.id.iv_sign);
        ImageView delView = (ImageView) vh.getView(R.id.iv_del);
        vh.setTextValue(R.id.tv_time, item.getCreateTime());


        // Either isDel 1 or state 3 is enough to show the red deletion tip. The else branch resets
        // the colour to black because rows are reused.
        if(item.getIsDel() == 1 || item.getState() == 3){
            vh.setTextResource(R.id.tv_msg, R.string.note_is_del_tip);
            ((TextView) vh.getView(R.id.tv_msg)).setTextColor(mContext.getResources().getColor(R.color.red));
        }else{
            vh.setTextValue(R.id.tv_msg, ViewUtils.toDisplayText(item.getMsg()));
            ((TextView) vh.getView(R.id.tv_msg)).setTextColor(Color.BLACK);
        }

        // A message is the user's own when its userId equals the logged-in user's id; only then
        // are the marker and delete button shown.
        if(UserPrefs.getUserId() == item.getUserId()){

            signView.setVisibility(View.VISIBLE);
            delView.setVisibility(View.VISIBLE);

            // isRead 0 shows the sent icon and 1 shows the read icon; other values set no image
            // here.
            switch (item.getIsRead()) {
                case 0:
                    signView.setImageResource(R.mipmap.ic_notes_sent);
                    break;
                case 1:
                    signView.setImageResource(R.mipmap.ic_notes_read);
                    break;
            }

        }else{
            signView.setVisibility(View.GONE);
            delView.setVisibility(View.GONE);
        }


        // The listener is attached on every row, but delView is visible only on the user's own
        // messages.
        vh.setClick(R.id.iv_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogUtils.showConfirmDialogResIds(mContext, R.string.alert, R.string.sure_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type -1 items in a type-1 adapter are passed by msgId to
                        // markMessageRead; every other item goes by its id to loadVisitor.
                        if (type == 1 && item.getType() == -1) {
                            listener.markMessageRead(item.getMsgId());
                        } else {
                            listener.loadVisitor(item.getId());
                        }
                    }
                });


            }
        });

    }

    /**
     * Removes only the first item with this id; if none matches, nothing changes.
     */
    public void removeById(int id) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId() == id) {
                remove(i);
                break;
            }
        }
    }
}
