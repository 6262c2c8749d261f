/*
 * Shows one note together with its reply thread, and lets the user reply, block, unblock or
 * delete. msgBean and replyList arrive through two sticky subscribers, or msgBean is restored from
 * saved state. onCreate aborts with a toast if msgBean is still null. Older reply pages come from
 * pulling to refresh and are put in front of the loaded list. Requests go through
 * VisitorPresenter. The MessageViewCallback methods then update the adapter and menu and post a
 * NoteReplyEvent so other screens can follow the change.
 */
package com.belnenix.yiban.modules.message.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.data.bean.UserProfile;
import com.belnenix.yiban.modules.message.adapter.NotesInfoReplyAdapter;
import com.belnenix.yiban.modules.message.bean.MessageListResponse;
import com.belnenix.yiban.modules.message.bean.MsgItemResponse;
import com.belnenix.yiban.modules.message.bean.MsgListResponse;
import com.belnenix.yiban.modules.message.bean.NoteReplyEvent;
import com.belnenix.yiban.modules.message.bean.SmoothScrollLayoutManager;
import com.belnenix.yiban.modules.message.presenter.VisitorPresenter;
import com.belnenix.yiban.modules.message.view.MessageViewCallback;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.MyDivider;
import com.belnenix.yiban.widget.popupWindowMenu.DefaultPopupMenu;
import com.belnenix.yiban.widget.popupWindowMenu.PopupMenu;
import com.belnenix.yiban.widget.popupWindowMenu.PopupMenuItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.constant.Constants;
import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class NotesInfoActivity extends BaseActivity implements MessageViewCallback {
    /**
     * Bundle key for msgBean; "type" is saved next to it under a literal key.
     */
    private final String msgBeanKey = "msg_bean";

    /**
     * Filled by the sticky eventNotesReplyList subscriber; it is null when no such event was
     * delivered.
     */
    private MsgListResponse replyList;
    private DefaultPopupMenu popupMenu;
    @BindView(R.id.et_msg)
    EditText etMsg;
    @BindView(R.id.iv_msg_send)
    ImageView ivMsgSend;
    @BindView(R.id.my_divider_1)
    MyDivider myDivider1;
    @BindView(R.id.my_divider_2)
    MyDivider myDivider2;
    @BindView(R.id.my_divider_3)
    MyDivider myDivider3;
    @BindView(R.id.my_divider_4)
    MyDivider myDivider4;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_auth_type)
    ImageView ivAuthType;
    @BindView(R.id.ll_tags)
    LinearLayout llTags;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cl_note_info_head)
    ConstraintLayout clNoteInfoHead;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.fl_head)
    FrameLayout flHead;
    @BindView(R.id.srrv_datas)
    SwipeRecyclerview srrvDatas;
    @BindView(R.id.iv_setting_base)
    ImageView ivSettingBase;

    private MessageListResponse.MessagePage.MessageItem msgBean;
    private NotesInfoReplyAdapter replyAdapter;
    /**
     * Chooses the note variant. 0 shows the note text under the header, and the value is also
     * passed to the adapter, to submitMessage and to every NoteReplyEvent.
     */
    private int type;

    /**
     * Starts at 1. Each pull-to-refresh raises it by one, and decrementPage lowers it but never
     * below 1.
     */
    private int pageIndex = 1;

    @Override
    public MvpView createMvpView() {
        return getView();
    }

    @Override
    public BaseModel createBaseModel() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupHeaderTitleRes(R.layout.activity_notes_info, R.string.note_info);
        BaseUtils.register((Object) this);
        // Saved state is used only when no sticky event has already supplied msgBean.
        if (msgBean == null && savedInstanceState != null) {
            msgBean = (MessageListResponse.MessagePage.MessageItem) savedInstanceState.getSerializable(msgBeanKey);
            type = savedInstanceState.getInt("type");
        }
        // Every later step, initRealView included, dereferences msgBean and its user, so the
        // screen closes at once without it.
        if (msgBean != null) {
            // type is read from the intent extra, default 0, even after a restore.
            type = getIntent().getIntExtra("type", 0);
            showRealView();
            // Without preloaded replies, setHasMore(false) still runs so the list settles into its
            // finished state.
            if (replyList != null && replyList.getData() != null) {
                showReplies(replyList);
                setHasMore(replyList.getData().hasMore());
            } else {
                setHasMore(false);
            }
        } else {
            showToastRes(R.string.unknown_error);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void eventNotesReplyList(MsgListResponse message) {
        // Sticky, so a reply list posted before this activity registered is still delivered.
        this.replyList = message;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (msgBean != null) {
            outState.putSerializable(msgBeanKey, msgBean);
            outState.putInt("type", type);
        }
    }

    @Override
    protected void initRealView(View view) {
        super.initRealView(view);
        // Replies are loaded page by page through the refresh gesture rather than load-more.
        // onRefresh asks for the next pageIndex, and showReplies puts that page ahead of the
        // existing items.
        srrvDatas.setLayoutManager(new SmoothScrollLayoutManager(context, 150));
        srrvDatas.setOnRefreshListener(new SwipeRecyclerview.RefreshLoadListener() {
            @Override
            public void onRefresh() {
                pageIndex++;
                ((VisitorPresenter) presenter()).sendMessage(msgBean.getId(), msgBean.getToUserId(), pageIndex);
            }

            @Override
            public void onLoadMore() {

            }
        });
        replyAdapter = new NotesInfoReplyAdapter((VisitorPresenter) presenter(), type);

        srrvDatas.setAdapter(replyAdapter);

        UserProfile userProfile = msgBean.getUser();

        ImageLoaderHelper.displayCircle(ivHead, userProfile.getHeadImg().getUrl());
        ViewUtils.showVipIcon(userProfile.isVipStatus(), ivVip);
        tvName.setText(userProfile.getResume().getNickname());
        ProfileBinder.fillTagLayout(context, llTags, R.layout.item_home_tab,
                userProfile.getResume().getAge(),
                userProfile.getResume().getHeight(),
                userProfile.getResume().getCity(),
                Constants.EDUCATION.get(userProfile.getResume().getEducation()));
        // Industry and position share one line. The verified icon is attached only when the job is
        // authenticated, and the divider follows the line's visibility.
        if (userProfile.getAuthJob() != null) {
            tvJob.setText(userProfile.getAuthJob().getIndustry() + " " + userProfile.getAuthJob().getPosition());
            if (userProfile.isJobAuthStatus()) {
                tvJob.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.ic_authentication_on), null);
            } else {
                tvJob.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            tvJob.setVisibility(View.VISIBLE);
            myDivider1.setVisibility(View.VISIBLE);
        } else {
            tvJob.setVisibility(View.GONE);
            myDivider1.setVisibility(View.GONE);
        }

        if (type == 0) {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(msgBean.getTilte());
        } else {
            tvMsg.setVisibility(View.GONE);
        }
        tvTime.setText(msgBean.getCreateTime());

        //输入框提示：回复 + 对方昵称
        etMsg.setHint(getString(R.string.reply) + userProfile.getResume().getNickname() + "...");

        etMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Swaps the send icon to its "on" state while the field holds any text. The send
                // click still checks for emptiness on its own.
                if (s.length() > 0) {
                    ivMsgSend.setImageResource(R.mipmap.ic_sent_on);
                } else {
                    ivMsgSend.setImageResource(R.mipmap.ic_sent_off);
                }
            }
        });
        //右上角菜单
        ivSettingBase.setImageResource(R.drawable.ic_mood_more);
        // The menu is built here already, so that the click bound in initListeners finds popupMenu
        // set.
        ivSettingBase.setVisibility(View.VISIBLE);
        showPopupMenu(msgBean.isForbidden());
    }

    @Override
    protected void initListeners() {
        ClickUtils.bindClick(ivSettingBase, new ClickCallback() {
            @Override
            public void onClick(Object view) {
                // The menu opens 40dp to the left of the settings icon.
                popupMenu.showAt(ivSettingBase, -ViewUtils.dp2px(context, 40), 0);
            }
        });
    }

    private void showPopupMenu(boolean isForbidden) {
        // The menu object is created once. The items are cleared and rebuilt on every call, so
        // toggling the blocked state never duplicates entries.
        if (popupMenu == null) {
            popupMenu = new DefaultPopupMenu(context);
            popupMenu.setMenuBackground(context.getResources().getDrawable(R.drawable.bg_mood_popup));
            popupMenu.setTextColor(R.color.white);
            popupMenu.setDividerColor(R.color.c_57);
        }
        popupMenu.clearItems();
        // The first item is "unblock" when the note is already blocked and "block" otherwise;
        // "delete" always comes second.
        if (isForbidden) {
            popupMenu.addItem(new PopupMenuItem("取消屏蔽"));
        } else {
            popupMenu.addItem(new PopupMenuItem("屏蔽"));
        }
        popupMenu.addItem(new PopupMenuItem("删除"));
        popupMenu.setDividerHeight(ViewUtils.dp2px(context, 0));
        popupMenu.setOnItemSelectedListener(new PopupMenu.PopupMenuItemSelectedListener() {
            @Override
            public void onItemSelected(View view, PopupMenuItem popupMenuItem, int position) {
                // The selected item is matched on its title text, so these strings must stay
                // identical to the ones passed to addItem.
                if (popupMenuItem.getTitle().equals("屏蔽")) {
                    DialogUtils.showConfirmDialog(context, R.string.alert, "屏蔽对方后，将从此不会受到ta的信息\n确定屏蔽吗？\n\n提示：下次当您主动给ta传纸条或回复时，系统会自动取消屏蔽。",
                            R.string.ok, R.string.cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((VisitorPresenter) presenter()).loadWxStatus(msgBean.getToUserId());
                                }
                            }, true);
                } else if (popupMenuItem.getTitle().equals("取消屏蔽")) {
                    // Unblocking is only explained, not performed, because the dialog states that
                    // a reply from the user lifts the block.
                    DialogUtils.showTipDialog(context, R.string.alert, "您主动回复后，系统将会自动取消对ta的屏蔽", R.string.ok, null);
                } else if (popupMenuItem.getTitle().equals("删除")) {
                    // After confirmation the presenter's markMessageRead is called with the note
                    // id.
                    DialogUtils2.showConfirmDialog(context, R.string.tip, "该条纸条记录将会永远消失\n确定删除吗？", R.string.ok, R.string.cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((VisitorPresenter) presenter()).markMessageRead(msgBean.getId());
                        }
                    });
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void eventHeadUser(MessageListResponse.MessagePage.MessageItem message) {
        // Sticky counterpart of eventNotesReplyList; it supplies the note shown by this screen.
        msgBean = message;
    }

    public VisitorPresenter createPresenter() {
        return new VisitorPresenter();
    }

    public void showReplies(MsgListResponse data) {
        // Page 1 replaces the data and jumps to the last reply. Later pages are older replies: the
        // existing items are appended behind the new page. For example, new [a,b] with shown [c,d]
        // gives [a,b,c,d].
        if (pageIndex == 1) {
            replyAdapter.setNewData(data.getData().getList());
            srrvDatas.getRecyclerView().getLayoutManager().scrollToPosition(replyAdapter.getItemCount() - 1);
        } else {
            //没滑动之前先加入已有的
            if (replyAdapter.getItemCount() > 0) {
                data.getData().getList().addAll(replyAdapter.getData());
            }
            replyAdapter.setNewData(data.getData().getList());
        }
    }

    @Override
    public void setHasMore(boolean hasMore) {
        // Load-more and the footer are switched off whatever hasMore is, since paging happens only
        // through refresh.
        if (srrvDatas != null) {
            srrvDatas.loadFinish(hasMore);
            srrvDatas.setCanLoadMore(false);
            srrvDatas.setFooterVisible(false);
        }
    }

    @Override
    public int getDataSize() {
        if (replyAdapter != null) {
            return replyAdapter.getData().size();
        }
        return 0;
    }

    @Override
    public int getPage() {
        return pageIndex;
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void decrementPage() {
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    /**
     * The header opens the other user's profile. The send icon submits the typed text after an
     * emptiness check and passes the clicked view along to the presenter.
     */
    @OnClick({R.id.cl_note_info_head, R.id.iv_msg_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_msg_send:
                if (TextUtils.isEmpty(etMsg.getText().toString())) {
                    showToastRes(R.string.please_add_reply);
                } else {
                    ((VisitorPresenter) presenter()).submitMessage(msgBean.getId(), msgBean.getToUserId(),
                            type, etMsg.getText().toString(), view);
                }
                break;
            case R.id.cl_note_info_head:
                ActivityNavigator.openUserInfo(context, msgBean.getToUserId());
                break;
        }
    }

    @Override
    public void onActionSelected(MsgItemResponse.MsgItemData data) {
        // The new reply is appended at the end, then the input is cleared. The menu is reset to
        // the unblocked state, and the bottom is scrolled into view using the updated size.
        replyAdapter.addData(data);

        etMsg.setText("");
        showPopupMenu(false);//删除又恢复[回复 -> 解除屏蔽]
        // Reports the change with true, the type, the note id and the new reply's id.
        BaseUtils.post(new NoteReplyEvent(true, type, data.getMsgId(), data.getId()));
        srrvDatas.getRecyclerView().smoothScrollToPosition(getDataSize() - 1);//滚动到底部
        ViewUtils.hideKeyboard(etMsg, context);
    }

    @Override
    public void onNoteDeleted(int msgId) {
        // A reply id of 0 marks the whole note as removed, and the screen closes because nothing
        // remains to show.
        BaseUtils.post(new NoteReplyEvent(false, type, msgId, 0));
        finish();
    }

    @Override
    public void onPositionRemoved(int position) {
        // The received value goes to removeById and is also posted as the reply id of the event.
        replyAdapter.removeById(position);
        BaseUtils.post(new NoteReplyEvent(false, type, msgBean.getId(), position));
    }

    @Override
    public void onLoadMore() {
        showPopupMenu(true);//[更多 -> 解除屏蔽]
        BaseUtils.post(new NoteReplyEvent(true, type, 0, 0));
    }

    public MessageViewCallback getView() {
        return this;
    }
}
