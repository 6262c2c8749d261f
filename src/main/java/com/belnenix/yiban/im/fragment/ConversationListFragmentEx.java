package com.belnenix.yiban.im.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnenix.yiban.R;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.im.ChatManager;
import com.belnenix.yiban.im.StringHolder;
import com.belnenix.yiban.im.bean.TargetIdBody;
import com.belnenix.yiban.im.bean.UserIdsBean;
import com.belnenix.yiban.modules.message.bean.RefreshFlag;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.fragment.IHistoryDataResultCallback;
import io.rong.imkit.model.Event;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.LogUtils;

/**
 * 融云会话列表页
 */

public class ConversationListFragmentEx extends ConversationListFragment implements ClickUtils.OnClickCallback {

    @BindView(R.id.tv_love_me_number)
    TextView tvLoveMeNumber;
    @BindView(R.id.tv_unread_love_me)
    TextView tvUnreadLoveMe;
    @BindView(R.id.tv_me_love_number)
    TextView tvMeLoveNumber;
    @BindView(R.id.tv_invite_auth_number)
    TextView tvInviteAuthNumber;
    @BindView(R.id.tv_unread_invite_auth)
    TextView tvUnreadInviteAuth;
    @BindView(R.id.tv_wx_record_number)
    TextView tvWxRecordNumber;
    @BindView(R.id.tv_unread_wx_record)
    TextView tvUnreadWxRecord;
    @BindView(R.id.cl_love_me)
    ConstraintLayout clLoveMe;
    @BindView(R.id.cl_me_love)
    ConstraintLayout clMeLove;
    @BindView(R.id.cl_invite_auth)
    ConstraintLayout clInviteAuth;
    @BindView(R.id.cl_wx_record)
    ConstraintLayout clWxRecord;

    private ConversationListAdapter adapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public ConversationListAdapter onResolveAdapter(Context context) {
        if (adapter == null) {
            adapter = new ConversationListAdapter(context);
        }
        return adapter;
    }

    @Override
    protected List<View> onAddHeaderView() {
        List<View> views = super.onAddHeaderView();
        View view = ViewUtils.inflate(getContext(), R.layout.layout_msg_head);
        ButterKnife.bind(this, view);
        views.add(view);
        refreshBadges();
        ClickUtils.setOnClick(this, clLoveMe, clMeLove, clInviteAuth, clWxRecord);
        refreshCounts();
        return views;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshReadEvent(TargetIdBody body) {
        if (adapter != null) {
            LogUtils.log("onRefreshReadEvent", "onRefreshReadEvent");
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCusConversation(StringHolder pair) {
        if (pair == null) return;
        switch (pair.getValue()) {
            case "myCus.heart_beat":
                showBadge(tvUnreadLoveMe, ConfigStore.getCount("myCus.heart_beat"));
                break;
            case "myCus.wechat_download":
                showBadge(tvUnreadWxRecord, ConfigStore.getCount("myCus.wechat_download"));
                break;
            case "AUTH_INVITE_RECEIVE":
            case "AUTH_INVITE_SEND":
            case "myCus.auth_invite":
                showBadge(tvUnreadInviteAuth, ConfigStore.getCount("AUTH_INVITE_RECEIVE") + ConfigStore.getCount("AUTH_INVITE_SEND"));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMsgNumEvent(RefreshFlag event) {
        if (event != null && event.isRefresh()) {
            refreshCounts();
        }
    }

    private void showBadge(TextView tv, int n) {
        if (n > 0) {
            tv.setText(n > 99 ? "99+" : "" + n);
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    private void refreshBadges() {
        showBadge(tvUnreadLoveMe, ConfigStore.getCount("myCus.heart_beat"));
        showBadge(tvUnreadInviteAuth, ConfigStore.getCount("AUTH_INVITE_RECEIVE") + ConfigStore.getCount("AUTH_INVITE_SEND"));
        showBadge(tvUnreadWxRecord, ConfigStore.getCount("myCus.wechat_download"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private String sentUserIds = "";
    private boolean firstLoad = true;

    @Override
    public void getConversationList(Conversation.ConversationType[] conversationTypes, final IHistoryDataResultCallback<List<Conversation>> resultCallback, final boolean isRefresh) {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback() {
            public void onSuccess(Object o) {
                handleConversations((List<Conversation>) o);
            }

            public void handleConversations(List<Conversation> conversations) {
                if (getActivity() != null && !getActivity().isFinishing() && resultCallback != null) {
                    ArrayList<Conversation> resultConversation = new ArrayList();
                    if (conversations != null && conversations.size() > 0) {
                        for (Conversation conversation : conversations) {
                            if (conversation == null)
                                continue;
                            String targetId = conversation.getTargetId();
                            if (targetId.contains("sys.business") || isCusPrivate(targetId, conversation.getConversationType()))
                                continue;
                            else if (targetId.contains("myCus"))
                                setCusFlag(targetId);

                            // 跳过本地已删除名单中的会话
                            if (ViewUtils.isNotEmpty(ConfigStore.getRemovedIds())) {
                                boolean exist = false;
                                for (String s : ConfigStore.getRemovedIds()) {
                                    if (conversation.getTargetId().equals(s)) {
                                        exist = true;
                                        break;
                                    }
                                }
                                if (exist)
                                    continue;
                            }

                            // 纯运营号，不显示在消息页
                            if (targetId.equals("myCus.heart_beat") || targetId.equals("myCus.auth_invite") || targetId.equals("myCus.wechat_download"))
                                continue;
                            resultConversation.add(conversation);

                            // 首次加载时收集有未读消息的私聊用户
                            if (firstLoad && conversation.getConversationType().equals(Conversation.ConversationType.PRIVATE) && conversation.getUnreadMessageCount() > 0) {
                                if (TextUtils.isEmpty(sentUserIds))
                                    sentUserIds += ChatManager.getCachedInt(targetId);
                                else
                                    sentUserIds += "," + ChatManager.getCachedInt(targetId);
                            }
                        }
                    }
                    if (firstLoad) {
                        firstLoad = false;
                        if (!TextUtils.isEmpty(sentUserIds))
                            BaseUtils.post(new UserIdsBean(sentUserIds));
                    }
                    if (!hasNotes)
                        resultConversation.add(ChatManager.createSystemConversation("myCus.slip", R.string.im_notes_name));

                    if (UserPrefs.isPrivileged()) {
                        if (!hasRecentVisit)
                            resultConversation.add(ChatManager.createSystemConversation("myCus.recent_visit", R.string.im_recents_name));
                        // 牵线
                        if (!hasMatchService && UserPrefs.isMatchServiceOpen())
                            resultConversation.add(ChatManager.createSystemConversation("myCus.match_service", R.string.im_maker));
                    }

                    // 打招呼
                    if (!hasGreet)
                        resultConversation.add(ChatManager.createSystemConversation("myCus.greet", R.string.im_greet_msg));

                    for (Conversation conversation : resultConversation) {
                        if (conversation.getTargetId().equals("myCus.heart_beat") || conversation.getTargetId().equals("myCus.wechat_download") || conversation.getTargetId().equals("myCus.auth_invite")) {
                            resultConversation.remove(conversation);
                        }
                    }

                    resultCallback.onResult(resultConversation);
                }
            }

            public void onError(RongIMClient.ErrorCode e) {
                if (resultCallback != null) {
                    resultCallback.onError();
                }
            }
        }, conversationTypes);
    }

    private boolean hasMatchService, hasNotes, hasRecentVisit, hasHeartBeat, hasAuthInvite, hasWechatDownload, hasGreet;

    private void setCusFlag(String targetId) {
        switch (targetId) {
            case "myCus.slip":
                hasNotes = true; // 笔记
                break;
            case "myCus.match_service":
                hasMatchService = true; // 牵线
                break;
            case "myCus.recent_visit":
                hasRecentVisit = true; // 最近访客
                break;
            case "myCus.greet":
                hasGreet = true; // 打招呼
                break;
            case "myCus.heart_beat":
                hasHeartBeat = true; // 心动速递
                break;
            case "myCus.wechat_download":
                hasWechatDownload = true; // 微信资料
                break;
            case "myCus.auth_invite":
                hasAuthInvite = true; // 认证邀请
                break;
        }
    }

    private boolean isCusPrivate(String targetId, Conversation.ConversationType type) {
        if (targetId.contains("myCus") && type.equals(Conversation.ConversationType.PRIVATE))
            return true;
        else
            return false;
    }

    public void handleCusUnread(String targetId) {
        if (targetId.contains("myCus")) {
            if (ConfigStore.contains(targetId)) {
                ChatManager.updateCusConversation(targetId);
            } else {
                this.onEventMainThread(new Event.ConversationUnreadEvent(Conversation.ConversationType.SYSTEM, targetId));
            }
        }
    }

    public void clearCusConversation(String targetId) {
        if (targetId.contains("myCus")) {
            ChatManager.updateCusConversation(targetId);
        }
    }

    @Override
    public void onClick(View view) {
        if (AuthGuard.checkTouristLogin(view.getContext(), true)) {
            return;
        }
        if (!AuthGuard.checkEnterStatus(view.getContext())) {
            return;
        }

        switch (view.getId()) {
            case R.id.cl_love_me:
                ActivityNavigator.toLoveMe(view.getContext(), 2);
                break;
            case R.id.cl_me_love:
                ActivityNavigator.toMeLove(view.getContext());
                break;
            case R.id.cl_invite_auth:
                ActivityNavigator.toInviteAuth(view.getContext());
                break;
            case R.id.cl_wx_record:
                ActivityNavigator.toWxRecord(view.getContext(), 2);
                break;
            default:
                break;
        }
    }

    private void refreshCounts() {
        if (UserPrefs2.getMsgNumber() != null && tvLoveMeNumber != null) {
            tvLoveMeNumber.setText(String.valueOf(UserPrefs2.getMsgNumber().getToUserLoveNum()));
            tvMeLoveNumber.setText(String.valueOf(UserPrefs2.getMsgNumber().getUserLoveNum()));
            tvInviteAuthNumber.setText(String.valueOf(UserPrefs2.getMsgNumber().getAuthInviteNum()));
            tvWxRecordNumber.setText(String.valueOf(UserPrefs2.getMsgNumber().getWechatDownloadNum()));
        }
    }
}
