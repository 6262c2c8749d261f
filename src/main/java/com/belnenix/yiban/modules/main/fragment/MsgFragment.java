/*
 * Hosts the message tab: an IM conversation list child fragment plus two buttons that open the
 * warm-tip list. ImSyncPresenter syncs IM groups and loads the unread count. EventBus handlers
 * react to fast-reply requests, IM connection, custom conversation updates and conversation
 * flushes. The fragment registers with BaseUtils in onCreate and unregisters in onDestroy, so
 * events can reach it while its view is still being built. The conversation list is created once
 * in attachPresenter and placed into ll_content when the content view is ready. loadConversations
 * tries one reconnect at most; later failures show an error tip.
 */
package com.belnenix.yiban.modules.main.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.im.ChatManager;
import com.belnenix.yiban.im.StringHolder;
import com.belnenix.yiban.im.bean.FlushStrangerFlag;
import com.belnenix.yiban.im.bean.UserIdsBean;
import com.belnenix.yiban.im.fragment.ConversationListFragmentEx;
import com.belnenix.yiban.modules.me.bean.SpareBean;
import com.belnenix.yiban.modules.message.presenter.ImSyncPresenter;
import com.belnenix.yiban.modules.message.view.MessageRefreshCallback;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.PermissionUtils;
import com.belnenix.yiban.util.UserPrefs2;

import io.rong.imlib.model.Conversation;
import io.rong.mcenter.events.TCPConnectedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseMvpFragment;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.LogUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

/**
 * Fragment- 消息
 *
 */
public class MsgFragment extends BaseMvpFragment implements MessageRefreshCallback {

    @BindView(R.id.tv_ok_base)
    TextView tvOk;
    @BindView(R.id.tv_title_four)
    TextView tvTitleFour;
    @BindView(R.id.tv_message_ok)
    TextView tvMessageOk;

    /**
     * Built lazily by attachPresenter; the event handlers check it for null because events may
     * arrive first.
     */
    public ConversationListFragmentEx conversationFragment = null;
    private Uri conversationUri;
    private FragmentTransaction fragmentTransaction;
    /**
     * Cleared after the first reconnect attempt, so that later unconnected loads show an error
     * instead of reconnecting again.
     */
    private boolean firstLoad = true;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseUtils.register(this);
        setContentLayoutWithTitle(R.layout.fragment_msg, false);
    }

    /**
     * Forwards the selected user ids to the presenter's fast-reply call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fastReply(UserIdsBean params) {
        ((ImSyncPresenter) getPresenter()).sendFastReply(params.getUserIds(), 1);
    }

    @Override
    public BaseModel createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpView createView() {
        return buildView();
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Non-type-4 builds recolor both buttons with the main color and strip tvMessageOk's
        // compound drawables.
        if (!AppConfig.isAppType4()) {
            tvOk.setTextColor(getResources().getColor(R.color.c_main));
            tvMessageOk.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvMessageOk.setTextColor(getResources().getColor(R.color.c_main));
        }

        // The child fragment is added only while this fragment is attached, because the child
        // manager needs a host. commitAllowingStateLoss lets the replace go through even after
        // state has been saved.
        if (isAdded()) {
            UserPrefs2.setMainConversation(true);
            fragmentTransaction = getChildFragmentManager().beginTransaction();
            Fragment fragment = attachPresenter();
            fragmentTransaction.replace(R.id.ll_content, fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }

        //判断是否开启通知
        if (!PermissionUtils.isNotificationEnabled(context)) {
            // Only the confirm button gets a listener, which opens this app's system settings
            // page.
            DialogUtils.showConfirmDialogButtonTexts(context, R.string.tip, R.string.request_notify_permission_tip, R.string.ok_go_setting, R.string.cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.openAppSettings(context);
                }
            });
        }
    }

    //会话列表
    public Fragment attachPresenter() {
        // The list fragment and its URI are built once; later calls return the same instance, so
        // replace reuses it.
        if (conversationFragment == null) {
            conversationFragment = new ConversationListFragmentEx();
            conversationUri = Uri.parse("rong://" + "conversation.example").buildUpon()
                    .appendPath("conversationlist")
                    .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话，该会话非聚合显示
                    .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")//设置系统会话，该会话非聚合显示
                    .build();
            conversationFragment.setUri(conversationUri);//设置 FragmentUri
        }
        return conversationFragment;
    }

    //IM已连接则同步，首次未连接则重连，否则提示错误
    private void loadConversations() {
        // Trace: if connected, IM groups sync. If not connected on the first try, firstLoad
        // becomes false and onRetry reconnects and reloads. Any later unconnected call shows the
        // stored error tip.
        if(ChatManager.isConnected()) {
            ((ImSyncPresenter) getPresenter()).syncImGroups();
        } else if (firstLoad) {
            firstLoad = false;
            onRetry();
        } else {
            showErrorMessage(UserPrefs2.getErrorTip());
        }
    }

    //融云连上后再加载一次（首次打开时可能还在连接）
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnected(TCPConnectedEvent event) {
        loadConversations();
    }

    /**
     * Also requests the mailbox unread count after the base load.
     */
    @Override
    protected void loadData() {
        super.loadData();
        //消息页面检查信箱未读数
        ((ImSyncPresenter) getPresenter()).loadUnreadCount();
    }

    /**
     * Reconnects IM, then reloads, which also requests the unread count again through loadData.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        ChatManager.connectRongIM();
        loadData();
    }

    //刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCusConversation(StringHolder holder) {
        // Receive/send pairs are first folded into one key. Its action flag is set if either side
        // is shown. Example: "SLIP_SEND" sets myCus.slip to isShown("SLIP_RECEIVE") ||
        // isShown("SLIP_SEND"), then moves on as "myCus.slip". Other values pass through
        // unchanged.
        if (holder != null) {
            LogUtils.logMessage(holder.getValue());
            String cus = holder.getValue();
            switch (cus) {
                case "SLIP_RECEIVE":
                case "SLIP_SEND":
                    ConfigStore.setActionFlag("myCus.slip",
                            ConfigStore.isShown("SLIP_RECEIVE") || ConfigStore.isShown("SLIP_SEND"));
                    cus = "myCus.slip";
                    break;
                case "AUTH_INVITE_RECEIVE":
                case "AUTH_INVITE_SEND":
                    ConfigStore.setActionFlag("myCus.auth_invite",
                            ConfigStore.isShown("AUTH_INVITE_RECEIVE") || ConfigStore.isShown("AUTH_INVITE_SEND"));
                    cus = "myCus.auth_invite";
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(cus)) {
                // heart_beat, auth_invite and wechat_download keys stop here, so auth_invite only
                // updates its flag. Other keys update the list's unread state, or go out as a
                // system message if the list fragment does not exist yet.
                switch (cus) {
                    case "myCus.heart_beat":
                    case "myCus.auth_invite":
                    case "myCus.wechat_download":
                        break;
                    default:
                        if (conversationFragment != null) {
                            LogUtils.logMessage(holder.getValue());
                            conversationFragment.handleCusUnread(cus);
                        } else {
                            LogUtils.logMessage(holder.getValue());
                            ChatManager.sendSystemMessage(cus);
                        }
                        break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlushConversation(FlushStrangerFlag flag) {
        // Setting the same URI again makes the list fragment reload. A SpareBean event is then
        // posted, and the greet conversation is cleared when the flag asks to flush strangers.
        if (conversationFragment == null
                || TextUtils.isEmpty(conversationUri.toString())) return;

        LogUtils.logTagged("onFlushConversation", "onFlushConversation");
        conversationFragment.setUri(conversationUri);
        BaseUtils.post(new SpareBean());

        //打招呼
        if (flag.isFlushStanger()) {
            conversationFragment.clearCusConversation("myCus.greet");
        }
    }

    @Override
    protected void onViewBound() {
        super.onViewBound();
        // Both buttons share one rule: blocked for tourists, then the warm-tip list opens only if
        // the enter-status check passes.
        ClickUtils.setOnClick(tvOk, new ClickCallback() {
            @Override
            public void onClick(Object obj) {
                if (!AuthGuard.checkTouristLogin(context, true)) {
                    if (AuthGuard.checkEnterStatus(context))
                        ActivityNavigator.openWarmTipList(context);
                }
            }
        });

        ClickUtils.setOnClick(tvMessageOk, new ClickCallback() {
            @Override
            public void onClick(Object obj) {
                if (!AuthGuard.checkTouristLogin(context, true)) {
                    if (AuthGuard.checkEnterStatus(context))
                        ActivityNavigator.openWarmTipList(context);
                }
            }
        });
    }

    public ImSyncPresenter buildPresenter() {
        return new ImSyncPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseUtils.unregister(this);
    }

    /**
     * Called through MessageRefreshCallback; reloads conversations and hides the back button.
     */
    @Override
    public void refresh() {
        loadConversations();
        hideBackButton();
    }

    public MessageRefreshCallback buildView() {
        return this;
    }

}
