/*
 * Hosts one IM conversation screen opened from a "rong" URI. onCreate reads the target id, title
 * and options from the URI's query parameters and sorts the chat into ordinary private (mode 0),
 * system (mode 1) or store recommendation (mode 2), then registers the matching text message type
 * with RongIM. handleIncomingIntent then connects to RongIM with the stored token, embeds a
 * KefuConversationFragment for the target, or returns to the main screen. initRealView sets up the
 * title bar for the mode, sends read receipts and checks unread messages for gifts, and asks
 * ChatActionPresenter for chat config, which comes back through onUserInfoLoaded. A
 * SendMessageInterceptor gates outgoing messages and, after a successful send, inserts delayed tip
 * messages and reports to the presenter; userId, checkStatus, chatData and giftSent are shared
 * across these callbacks.
 */
package com.belnenix.yiban.im.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.im.ChatManager;
import com.belnenix.yiban.im.bean.ChatConfigResponse;
import com.belnenix.yiban.im.bean.CustomizeTipsMessage;
import com.belnenix.yiban.im.bean.MessageType;
import com.belnenix.yiban.im.bean.UserIdBean;
import com.belnenix.yiban.im.cus_bean.CustomizeGiftMessage;
import com.belnenix.yiban.im.cus_bean.SystemOldTextMessage;
import com.belnenix.yiban.im.cus_bean.SystemOldTextProvider;
import com.belnenix.yiban.im.fragment.KefuConversationFragment;
import com.belnenix.yiban.im.remote.ChatActionPresenter;
import com.belnenix.yiban.im.remote.ChatSettingPresenter;
import com.belnenix.yiban.im.remote.GiftTipPresenter;
import com.belnenix.yiban.im.remote.ImUserService;
import com.belnenix.yiban.im.view.ChatView;
import com.belnenix.yiban.im.widge.GiftSendDialog;
import com.belnenix.yiban.modules.loginregist.bean.SettingsResponse;
import com.belnenix.yiban.modules.me.bean.SpareBean;
import com.belnenix.yiban.modules.user.presenter.UserActionPresenter;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.CacheUtils;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.DrawableCenterTextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ActivityStack;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;

public class ChattingActivity extends BaseActivity implements ChatView
{
    public static final String className = "com.belnenix.yiban.im.activity.ChattingActivity";

    @BindView(R.id.iv_setting_base)
    ImageView iv_setting;

    @BindView(R.id.tv_title_base)
    TextView tv_title;

    /**
     * Labels for the settings popup. They are rebuilt on every tap of the settings icon and read
     * directly by OptionsAdapter, so the adapter only works once a tap has filled this list.
     */
    private ArrayList<String> optionItems;

    private ListView optionsList;
    private PopupWindow optionsPopup;

    /**
     * IM id of the other party, from the targetId query parameter. In ordinary chats it is
     * decrypted into the numeric userId.
     */
    private String targetId;
    private String chatTitle;
    private String pendingMessage;
    /**
     * Numeric id of the other user. It stays 0 for system and store chats, or when decrypting or
     * parsing targetId fails. Several branches skip their server calls when it is 0.
     */
    private int userId;
    /**
     * From the "type" query parameter. A value of 1 skips the unread-count and gift check in
     * initRealView.
     */
    private int openType;
    /**
     * Replaced by the "code" query parameter, which is only read when "type" is also present.
     */
    private int code = 10120;
    /**
     * From the "lockState" query parameter. A value of 1 makes onCreate request lock info for
     * userId.
     */
    private int lockState;
    /**
     * Rating state passed to submitRating. The first popup option sets it to 1, onStart moves 1 to
     * 2, and a nonzero MessageType event replaces it.
     */
    private int checkStatus;
    /**
     * From the "isSend" query parameter. While true, every successful send calls acceptInvite.
     */
    private boolean sendOnOpen;
    /**
     * Set when the URI says the screen was opened from a push. On exit, the app then goes back to
     * the main screen and clears the stack instead of simply finishing.
     */
    private boolean fromPush = false;
    /**
     * Becomes 1 once an unread gift addressed to the current user has been shown. It is passed to
     * sendGiftMessage after each successful send.
     */
    private int giftSent = 0;

    private KefuConversationFragment chatFragment;
    private Uri chatUri;

    private ConversationType conversationType;

    /**
     * 0 is an ordinary private chat, 1 is "sys.assistant" or any "sys.put…" target, and 2 is
     * "sys.recommend.store". The title bar, message type, fragment flag and send-side tips all
     * branch on it.
     */
    private int conversationMode = 0;

    @Override
    public MvpView bindView()
    {
        return getView2();
    }

    /**
     * Supplies a new ChatActionPresenter as the model. The many casts of getPresenter() to
     * ChatActionPresenter in this class assume this type.
     */
    @Override
    public BaseModel bindModel()
    {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        BaseUtils.register(this);

        setupContentView(R.layout.activity_chatting, getString(R.string.chatting_title));

        Intent intent = getIntent();
        // All setup below depends on the intent carrying a data URI. Without one, targetId stays
        // null and no conversation fragment is loaded.
        if (intent != null && intent.getData() != null)
        {
            targetId = intent.getData().getQueryParameter("targetId");
            UserPrefs2.putString("chatting_to_user_im", targetId);

            // Examples: "sys.put.x" gives mode 1 and "sys.recommend.store" gives mode 2. Any other
            // id leaves mode 0.
            if (targetId.equals("sys.assistant") || targetId.startsWith("sys.put"))//系统会话
            {
                conversationMode = 1;
            }
            else if (targetId.equals("sys.recommend.store"))//商城精选会话
            {
                conversationMode = 2;
            }

            // Only ordinary chats decode targetId into a user id. A decrypt or parse exception is
            // printed and leaves userId at 0.
            if (conversationMode == 0 && userId == 0)
            {
                if (!TextUtils.isEmpty(targetId))
                {
                    try
                    {
                        userId = Integer.parseInt(CacheUtils.decrypt(targetId, "REPLACE_WITH_KEY"));
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }

            // Registration happens here, before handleIncomingIntent adds the fragment that shows
            // the messages.
            if (conversationMode != 0)
            {
                //  系统会话使用旧版文本消息类型
                RongIM.registerMessageType(SystemOldTextMessage.class);
                RongIM.registerMessageTemplate(new SystemOldTextProvider());
            }
            else
            {
                RongIM.registerMessageType(TextMessage.class);
                RongIM.registerMessageTemplate(new TextMessageItemProvider());
            }

            // The last path segment names the conversation type; for example "private" becomes
            // PRIVATE. Locale.US keeps the uppercasing stable across locales. An unknown name
            // makes valueOf throw IllegalArgumentException.
            conversationType = ConversationType.valueOf(intent.getData()
                                                              .getLastPathSegment()
                                                              .toUpperCase(Locale.US));
            chatTitle = intent.getData().getQueryParameter("title");
            // "code", "msg" and "isSend" are only read when "type" is present. A non-numeric
            // "type" or "code" throws NumberFormatException.
            if (intent.getData().getQueryParameter("type") != null)
            {
                openType = Integer.parseInt(intent.getData().getQueryParameter("type"));
                if (intent.getData().getQueryParameter("code") != null)
                {
                    code = Integer.parseInt(intent.getData().getQueryParameter("code"));
                }
                pendingMessage = intent.getData().getQueryParameter("msg");
                if (intent.getData().getQueryParameter("isSend") != null)
                {
                    sendOnOpen = Boolean.parseBoolean(intent.getData().getQueryParameter("isSend"));
                }
            }
            // The lock lookup uses userId, which is already decoded above; for system chats it is
            // still 0.
            if (intent.getData().getQueryParameter("lockState") != null)
            {
                lockState = Integer.parseInt(intent.getData().getQueryParameter("lockState"));
                if (lockState == 1)
                {
                    ((ChatActionPresenter) getPresenter()).loadLockInfo(userId);
                }
            }

            new ImUserService().updateUserInfo(targetId);

            // Runs last because it reads conversationType, targetId and conversationMode, which
            // are all set above.
            handleIncomingIntent(intent);
        }
    }

    @BindView(R.id.rong_content)
    FrameLayout rongContent;
    @BindView(R.id.dctv_help_meet)
    DrawableCenterTextView dctvHelpMeet;
    @BindView(R.id.dctv_add_wx)
    DrawableCenterTextView dctvAddWx;
    @BindView(R.id.tv_forbidden_word_tip)
    TextView tvForbiddenWordTip;
    @BindView(R.id.cl_chat_head)
    ConstraintLayout clChatHead;
    @BindView(R.id.v_line_1)
    View vLine1;
    @BindView(R.id.cl_midu)
    ConstraintLayout clMidu;
    @BindView(R.id.v_line_2)
    View vLine2;
    @BindView(R.id.tv_midu)
    TextView tvMidu;
    @BindView(R.id.v_forbidden_limit)
    View v_forbidden_limit;

    private ChatConfigResponse.ChatConfig chatData;

    /**
     * Runs on the main thread for each MessageType event. A nonzero type replaces checkStatus and
     * is submitted right away. A null event or type 0 changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendCheckInfo(MessageType bean)
    {
        if (bean != null)
        {
            if (bean.getType() != 0)
            {
                checkStatus = bean.getType();

                ((ChatActionPresenter) getPresenter()).submitRating(userId, checkStatus, UserPrefs.getTargetId());
            }
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // A rating left at 1 by the popup is advanced to 2 and resubmitted the next time the
        // activity starts. After that, later starts send nothing until the popup sets 1 again.
        if (checkStatus == 1)
        {
            checkStatus = 2;

            ((ChatActionPresenter) getPresenter()).submitRating(userId, checkStatus, UserPrefs.getTargetId());
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Broadcasts the current chat partner's id on every resume; the id may be 0 for system or
        // store chats.
        BaseUtils.post(new UserIdBean(userId));
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        // The empty check comes first. Without intent data, both targetId and conversationType are
        // null, and the short-circuit avoids calling equals on null.
        if (!TextUtils.isEmpty(targetId) && conversationType.equals(ConversationType.PRIVATE))
        {
            new ChatSettingPresenter().updateSetting(targetId);
        }
    }

    @Override
    protected void initRealView(View view)
    {
        // The title falls back to the raw targetId when the URI has no title.
        if (!TextUtils.isEmpty(chatTitle))
        {
            tv_title.setText(chatTitle);
        }
        else
        {
            if (!TextUtils.isEmpty(targetId))
            {
                tv_title.setText(targetId);
            }
        }

        // Ordinary chats show the "more" icon that opens the options popup. Store chats turn the
        // right text into an 80×26 dp "enter mall" button. System chats show neither.
        if (conversationMode == 0)
        {
            tvRight.setVisibility(View.GONE);
            iv_setting.setVisibility(View.VISIBLE);
            iv_setting.setImageResource(R.mipmap.ic_more_love_letter);
        }
        else if (conversationMode == 2)
        {
            iv_setting.setVisibility(View.GONE);
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setWidth(ViewUtils.dp2px(mContext, 80));
            tvRight.setHeight(ViewUtils.dp2px(mContext, 26));
            tvRight.setTextColor(mContext.getResources().getColor(R.color.white));
            tvRight.setText(R.string.enter_mall);

            ShapeBackgrounds.setHorizontalGradient(tvRight, new int[]{
                    mContext.getResources().getColor(R.color.c_ff3179),
                    mContext.getResources().getColor(R.color.c_fe0058)},
                    ViewUtils.dp2px(mContext, 26));
        }
        else
        {
            iv_setting.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        }

        // Every outgoing message passes through SendMessageInterceptor; onDestroy removes it
        // again.
        RongIM.getInstance()
                .setSendMessageListener(new SendMessageInterceptor());//发送消息拦截

        // Asks for the single newest private message from this target. If one exists, a read
        // receipt is sent carrying its sent time.
        final List<Message> messages = new ArrayList<>();
        RongIM.getInstance()
              .getLatestMessages(ConversationType.PRIVATE, targetId, 1, new RongIMClient.ResultCallback()
              {
                  @Override
                  public void onSuccess(Object o)
                  {
                      final List<Message> objects = (List<Message>) o;
                      if (ViewUtils.isNotEmpty(objects) && objects.size() > 0)
                      {
                          messages.add(objects.get(0));
                          RongIMClient.getInstance()
                                      .sendReadReceiptMessage(ConversationType.PRIVATE, targetId, objects.get(0)
                                                                                                          .getSentTime());
                      }
                  }

                  @Override
                  public void onError(RongIMClient.ErrorCode errorCode)
                  {

                  }
              });
        if (messages.size() > 0)
        {
            RongIMClient.getInstance()
                        .sendReadReceiptMessage(ConversationType.PRIVATE, targetId, messages.get(0)
                                                                                            .getSentTime());
        }

        // Skipped when userId is 0 or openType is 1. It reads the unread count, then fetches that
        // many latest messages, or 1 when nothing is unread.
        if (userId != 0 && openType != 1)
        {
            RongIM.getInstance()
                  .getUnreadCount(ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback()
                  {
                      @Override
                      public void onSuccess(Object o)
                      {
                          final Integer count = (Integer) o;
                          // Example: 3 unread gives state true and fetches 3 messages; 0 unread
                          // gives state false and fetches 1.
                          final boolean state = count > 0;
                          RongIM.getInstance()
                                .getLatestMessages(ConversationType.PRIVATE, targetId, count > 0
                                        ? count : 1, new RongIMClient.ResultCallback()
                                {
                                    @Override
                                    public void onSuccess(Object o)
                                    {
                                        final List<Message> objects = (List<Message>) o;
                                        if (ViewUtils.isNotEmpty(objects))
                                        {
                                            if (state)
                                            {
                                                // The first gift addressed to the current user shows
                                                // the dialog and ends the loop. A gift meant for
                                                // someone else still sets isShow, so no chat-state
                                                // update follows.
                                                boolean isShow = false;
                                                for (Message message : objects)
                                                {
                                                    MessageContent messageContent = message.getContent();
                                                    if (messageContent != null
                                                            && messageContent instanceof CustomizeGiftMessage)
                                                    {
                                                        CustomizeGiftMessage messageG
                                                                = (CustomizeGiftMessage) messageContent;
                                                        if (UserPrefs.getUserId() == messageG.getToUserId())
                                                        {
                                                            isShow = true;
                                                            giftSent = 1;

                                                            showGiftDialog(messageG.getGiftImg(), messageG
                                                                    .getGiftName(), messageG.getGold());
                                                            break;
                                                        }
                                                        isShow = true;
                                                    }
                                                }
                                                // With no gift among the unread messages, state 2 is
                                                // reported only when the newest message (index 0)
                                                // was sent by the other party.
                                                if (!isShow && objects.get(0)
                                                                      .getSenderUserId()
                                                                      .equals(targetId))
                                                {
                                                    ((ChatActionPresenter) getPresenter()).updateChatState(userId + "", 2);
                                                }
                                            }
                                            else
                                            {
                                                // With nothing unread, the same rule applies to the
                                                // single newest message.
                                                if (objects.get(0)
                                                           .getSenderUserId()
                                                           .equals(targetId))
                                                {
                                                    ((ChatActionPresenter) getPresenter()).updateChatState(userId + "", 2);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode)
                                    {

                                    }
                                });
                      }

                      @Override
                      public void onError(RongIMClient.ErrorCode errorCode)
                      {

                      }
                  });
        }

        // The header with intimacy and action entries is shown only for ordinary private chats.
        // The forbidden overlay appears while the user is muted.
        if (conversationType == ConversationType.PRIVATE && conversationMode == 0)
        {
            clChatHead.setVisibility(View.VISIBLE);

            if (UserPrefs.isForbiddenWordState())
                v_forbidden_limit.setVisibility(View.VISIBLE);

            // If the global settings are cached, the help-meet entry is hidden and the intimacy
            // row follows getIntimacyShow(). Without cached settings, the layout's own visibility
            // stays.
            SettingsResponse.SettingsData data = (SettingsResponse.SettingsData) ConfigStore.getSerializable
                    ("sysParam_global");
            if (data != null)
            {
                dctvHelpMeet.setVisibility(View.GONE);
                vLine1.setVisibility(View.GONE);

                if (data.getIntimacyShow() == 0)
                {
                    clMidu.setVisibility(View.GONE);
                    vLine2.setVisibility(View.GONE);
                }
                else
                {
                    clMidu.setVisibility(View.VISIBLE);
                    vLine2.setVisibility(View.VISIBLE);
                }
            }

            ((ChatActionPresenter) getPresenter()).loadChatInfo(userId);
        }
    }

    /**
     * Shows the dialog only while a ChattingActivity is alive, because the call can arrive from an
     * async callback. Closing reports chat state 2. Sending posts the text to targetId as a
     * private TextMessage, with the same text as push content, and reports state 2 without waiting
     * for the send result.
     */
    public void showGiftDialog(String url, String content, int gold)
    {
        if (ActivityStack.isActivityAlive(ChattingActivity.class))
        {
            GiftSendDialog dialog = new GiftSendDialog(ChattingActivity.this, url, content);
            dialog.show();
            dialog.setListener(new GiftSendDialog.GiftSendListener()
            {
                @Override
                public void onClose()
                {
                    ((ChatActionPresenter) getPresenter()).updateChatState(userId + "", 2);
                }

                @Override
                public void onSend(String msgContent)
                {
                    RongIM.getInstance()
                          .sendMessage(Message.obtain(targetId, ConversationType.PRIVATE, TextMessage
                                               .obtain(msgContent)), msgContent, "", new IRongCallback
                                               .ISendMessageCallback()
                          {
                              @Override
                              public void onAttached(Message message)
                              {

                              }

                              @Override
                              public void onSuccess(Message message)
                              {

                              }

                              @Override
                              public void onError(Message message, RongIMClient.ErrorCode errorCode)
                              {

                              }
                          });
                    ((ChatActionPresenter) getPresenter()).updateChatState(userId + "", 2);
                }
            });
        }
    }

    //处理传入Intent的方法
    private void handleIncomingIntent(Intent intent)
    {
        // With a rong URI that carries isFromPush, "true" always connects. Otherwise, a
        // system-conversation path goes back to the main screen, and any other path connects or
        // loads directly depending on the connection. With other URIs, it loads directly when
        // connected, or connects after a 300 ms delay when not.
        if (intent != null && intent.getData() != null)
        {
            if (intent.getData()
                      .getScheme()
                      .equals("rong") && intent.getData()
                                               .getQueryParameter("isFromPush") != null)
            {

                //isFromPush 为 true 表示从推送进入
                if (intent.getData()
                          .getQueryParameter("isFromPush")
                          .equals("true"))
                {
                    fromPush = true;
                    connectIm();
                }
                else
                {
                    if (!ChatManager.isConnected())
                    {
                        if (!intent.getData()
                                   .getPath()
                                   .contains("conversation/system"))
                        {
                            connectIm();
                        }
                        else
                        {
                            ActivityNavigator.openMainClearingStack(mContext);
                        }
                    }
                    else
                    {
                        if (!intent.getData()
                                   .getPath()
                                   .contains("conversation/system"))
                        {
                            loadConversationFragment(conversationType, targetId);
                        }
                        else
                        {
                            ActivityNavigator.openMainClearingStack(mContext);
                        }
                    }
                }
            }
            else if (!ChatManager.isConnected())
            {
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        connectIm();
                    }
                }, 300);
            }
            else
            {
                loadConversationFragment(conversationType, targetId);
            }
        }
    }

    //连接融云sdk
    private void connectIm()
    {
        // Connects with the token stored in UserPrefs2.
        String token = UserPrefs2.getToken();

        connectWithToken(token);
    }

    private void connectWithToken(String token)
    {
        // Both success and error load the conversation fragment, so the screen shows the chat even
        // when connecting fails.
        RongIM.connect(token, new RongIMClient.ConnectCallback()
        {
            @Override
            public void onSuccess(String s)
            {
                loadConversationFragment(conversationType, targetId);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode e)
            {
                loadConversationFragment(conversationType, targetId);
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus)
            {

            }
        });
    }

    /**
     * Builds a fresh fragment on each call; the flag tells it whether this is a system or store
     * chat. Its URI has the path conversation/<type in lower case> and the targetId as a query
     * parameter.
     */
    private void loadConversationFragment(ConversationType conversationType, String targetId)
    {
        chatFragment = KefuConversationFragment.newInstance(conversationMode != 0);
        chatUri = Uri.parse("rong://chat.example")
                     .buildUpon()
                     .appendPath("conversation")
                     .appendPath(conversationType.getName()
                                                 .toLowerCase())
                     .appendQueryParameter("targetId", targetId)
                     .build();
        chatFragment.setUri(chatUri);
        FragmentTransaction fragment2Trans = getSupportFragmentManager().beginTransaction();
        fragment2Trans.add(R.id.rong_content, chatFragment);
        // commitAllowingStateLoss lets the add go through even after onSaveInstanceState, which a
        // late connect callback can reach. The transaction may then be lost if the activity is
        // restored.
        fragment2Trans.commitAllowingStateLoss();

        showContent();
    }

    @Override
    protected void onDestroy()
    {
        // Only the "sys.assistant" conversation posts a SpareBean on close, before the base
        // teardown runs.
        if ("sys.assistant".equals(targetId))
        {
            BaseUtils.post(new SpareBean());
        }

        super.onDestroy();

        // Clearing the global send listener stops the interceptor, which holds this activity, from
        // running after it is destroyed.
        RongIM.getInstance()
              .setSendMessageListener(null);
    }

    public ChatActionPresenter createPresenter()
    {
        return new ChatActionPresenter();
    }

    /**
     * Stores the config that onUnreadChanged, the intimacy dialog and the send interceptor read.
     * It also caches the per-user resume limit and its explanation, which the popup's first option
     * checks.
     */
    @Override
    public void onUserInfoLoaded(ChatConfigResponse.ChatConfig data)
    {
        chatData = data;

        UserPrefs2.setEnterResumeLimit(userId, data.getEnterResumeLimit());
        UserPrefs2.putString("chat_enter_resume_limitexplain", data.getChatEnterResumeLimitExplain());

        // The label is capped, for example 12000 shows "蜜度 9999+" and 150 shows "蜜度 150".
        tvMidu.setText(data.getChatIntimacy() > 9999 ? "蜜度 9999+"
                : ("蜜度 " + data.getChatIntimacy()));

        if (!TextUtils.isEmpty(data.getToBannedChatExplain()))
        {
            tvForbiddenWordTip.setText(data.getToBannedChatExplain());
            tvForbiddenWordTip.setVisibility(View.VISIBLE);
        }
        else
        {
            tvForbiddenWordTip.setVisibility(View.GONE);
        }

        // Sends the gift tip with false here; the interceptor sends it with true after inserting a
        // violation tip.
        new GiftTipPresenter().sendGiftTip(userId, targetId, false);


    }

    /**
     * Writes the given count into chatData as the intimacy value and redraws the label with the
     * same 9999+ cap. It does nothing until onUserInfoLoaded has set chatData.
     */
    @Override
    public void onUnreadChanged(int count)
    {
        if (chatData != null)
        {
            chatData.setChatIntimacy(count);
            tvMidu.setText(chatData.getChatIntimacy() > 9999 ? "蜜度 9999+"
                    : ("蜜度 " + chatData.getChatIntimacy()));
        }
    }


    @Override
    protected void initListeners()
    {
        super.initListeners();


        // Opens agreement page 5 through the presenter.
        ClickUtils.bindClick(dctvHelpMeet, new ClickCallback()
        {
            @Override
            public void onClicked(Object o)
            {
                ((ChatActionPresenter) getPresenter()).openAgreementPage(mContext, 5);
            }
        });

        // Goes through UserActionPresenter.enterChat, but only when checkCanChat allows it.
        ClickUtils.bindClick(dctvAddWx, new ClickCallback()
        {
            @Override
            public void onClicked(Object o)
            {
                if (DialogUtils2.checkCanChat(mContext, true))
                {
                    new UserActionPresenter().enterChat(mContext, userId, chatTitle);
                }
            }
        });

        // The intimacy dialog needs the loaded config, so clicks before onUserInfoLoaded are
        // ignored.
        ClickUtils.bindClick(clMidu, new ClickCallback()
        {
            @Override
            public void onClicked(Object o)
            {
                if (chatData != null)
                    DialogUtils2.showIntimacyDialog(mContext, targetId, userId, chatTitle, chatData);
            }
        });

        // The overlay only shows a toast while the user is still muted.
        ClickUtils.bindClick(v_forbidden_limit, new ClickCallback()
        {
            @Override
            public void onClicked(Object o)
            {
                if (UserPrefs.isForbiddenWordState())
                    ToastUtils.show(R.string.forbidden_tip);
            }
        });

        // tvRight is visible only in store mode, where it acts as the mall button.
        ClickUtils.bindViewClick(tvRight, new ClickUtils.OnClickCallback()
        {
            @Override
            public void onViewClick(View v)
            {
                ((ChatActionPresenter) getPresenter()).showRecommender();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back is consumed and routed through exitChatting, so a chat opened from a push returns
        // to the main screen. Other keys return false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            exitChatting();

            return true;
        }

        return false;
    }

    private void exitChatting()
    {
        // The flag is cleared before navigating. The main screen is opened before all activities
        // are finished, so the app still has a screen afterwards.
        if (fromPush && mContext != null)
        {
            fromPush = false;

            ActivityNavigator.openMainClearingStack(mContext);
            ActivityStack.finishAllActivities();
        }
        else
        {
            super.finish();
        }
    }

    @OnClick({R.id.iv_back_base, R.id.iv_setting_base})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back_base:
                exitChatting();
                break;

            // The popup, list and labels are rebuilt on each tap. The loop runs once and adds two
            // labels. Width is 400 px and the drop-down is shifted 65 px left of the icon. Clicks
            // are handled on each row's text view in OptionsAdapter, not by the list's item
            // listener.
            case R.id.iv_setting_base:
                optionsList = new ListView(mContext);
                optionItems = new ArrayList<>();
                for (int i = 0; i < 1; i++)
                {
                    optionItems.add(getString(R.string.look_user_info));
                    optionItems.add(getString(R.string.communicate_words_set));
                }
                optionsList.setDivider(new ColorDrawable(0x55555555));
                optionsList.setDividerHeight(5);
                optionsList.setBackgroundResource(R.color.black);
                optionsList.setAdapter(new OptionsAdapter(mContext));
                optionsList.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {

                    }
                });
                optionsPopup = new PopupWindow(optionsList);
                optionsPopup.setWidth(400);
                optionsPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                optionsPopup.setOutsideTouchable(true);
                // With outside-touchable set, the background drawable lets a touch outside the
                // popup dismiss it.
                optionsPopup.setBackgroundDrawable(new BitmapDrawable());
                optionsPopup.showAsDropDown(iv_setting, -65, 0);
                break;
        }
    }

    public ChatView getView2()
    {
        return this;
    }

    /**
     * Reads the enclosing activity's optionItems, so it reflects the list built just before it was
     * created.
     */
    public class OptionsAdapter extends BaseAdapter
    {
        Context context;

        public OptionsAdapter(Context context)
        {
            this.context = context;
        }

        @Override
        public int getCount()
        {
            return optionItems.size();
        }

        @Override
        public Object getItem(int i)
        {
            return optionItems.get(i);
        }

        @Override
        public long getItemId(int i)
        {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup)
        {
            // A recycled row is reused, and only its text and click listener are replaced.
            if (view == null)
            {
                view = View.inflate(viewGroup.getContext(), R.layout.item_number, null);
            }
            TextView numberText = view.findViewById(R.id.tv_number);
            numberText.setText(optionItems.get(position));

            numberText.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // For another user's id, option 0 first checks chat permission, then shows the
                    // resume-limit explanation if a limit is cached for that user. Otherwise it
                    // sets checkStatus to 1 inside the call and submits it. For the user's own id,
                    // it opens their profile. Option 1 opens the phrases settings. Any click then
                    // dismisses the popup.
                    if (position == 0)
                    {
                        if (userId != UserPrefs.getUserId())
                        {
                            if (DialogUtils2.checkCanChat(context, true))
                            {
                                if (UserPrefs2.isEnterResumeLimit(userId))
                                {
                                    DialogUtils2.showLimitDialog(context, UserPrefs2.getString
                                            ("chat_enter_resume_limitexplain"));
                                }
                                else
                                    ((ChatActionPresenter) getPresenter()).submitRating(userId, checkStatus = 1, UserPrefs.getTargetId());
                            }
                        }
                        else
                        {
                            ActivityNavigator.openUserInfo(mContext, userId);
                        }
                    }
                    if (position == 1)
                    {
                        ActivityNavigator.openCommunicateWords(mContext);
                    }
                    if (optionsPopup.isShowing())
                    {
                        optionsPopup.dismiss();
                    }
                }
            });

            return view;
        }
    }

    /**
     * Each outgoing message is checked before sending. A null return from onSend stops the send
     * when checkCanChat refuses.
     */
    private class SendMessageInterceptor implements RongIM.OnSendMessageListener
    {
        @Override
        public Message onSend(Message message)
        {
            if (!DialogUtils2.checkCanChat(mContext, true))
            {
                return null;
            }

            return message;
        }

        @Override
        public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode)
        {
            // Follow-up work runs only when the send had no error code and the chat has a numeric
            // user id.
            if (sentMessageErrorCode == null)
            {
                if (userId != 0)
                {
                    RongIMClient.getInstance()
                                .sendReadReceiptMessage(ConversationType.PRIVATE, targetId, message.getSentTime());

                    // After 1000 ms, a violation tip (kind 0) is inserted as an incoming message
                    // from UserPrefs.getTargetId(). Clearing the flag on success shows it once per
                    // user and then triggers the gift tip with true.
                    if (ConfigStore.isNoYellow(userId) && chatData != null &&
                            !TextUtils.isEmpty(chatData.getChatPageViolationContent()))
                    {
                        new Handler().postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                RongIM.getInstance()
                                      .insertIncomingMessage(ConversationType.PRIVATE, targetId,
                                              UserPrefs.getTargetId(), null,
                                              new CustomizeTipsMessage(chatData
                                                      .getChatPageViolationContent(), 0),
                                              new RongIMClient.ResultCallback()
                                      {
                                          @Override
                                          public void onSuccess(Object o)
                                          {
                                              ConfigStore.clearNoYellow(userId);

                                              new GiftTipPresenter().sendGiftTip(userId, targetId, true);
                                          }

                                          @Override
                                          public void onError(RongIMClient.ErrorCode errorCode)
                                          {

                                          }
                                      });
                            }
                        }, 1000);
                    }

                    // The gift tip (kind 1) comes after 2500 ms in ordinary chats, so it lands
                    // after the violation tip. It is shown once per user, marked by
                    // setNoVipSendGift on success.
                    if (!TextUtils.isEmpty(UserPrefs2.getString("chat_send_gift_tip")) &&
                            conversationMode == 0 && !ConfigStore.isNoVipSendGift(userId))
                    {
                        new Handler().postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                RongIM.getInstance()
                                      .insertIncomingMessage(ConversationType.PRIVATE, targetId,
                                              UserPrefs.getTargetId(), null,
                                              new CustomizeTipsMessage(UserPrefs2
                                                      .getString("chat_send_gift_tip"), 1),
                                              new RongIMClient.ResultCallback()
                                      {
                                          @Override
                                          public void onSuccess(Object o)
                                          {
                                              ConfigStore.setNoVipSendGift(userId);
                                          }

                                          @Override
                                          public void onError(RongIMClient.ErrorCode errorCode)
                                          {

                                          }
                                      });
                            }
                        }, 2500);
                    }

                    // With isSend from the URI, each successful send accepts the invite again.
                    if (sendOnOpen)
                    {
                        ((ChatActionPresenter) getPresenter()).acceptInvite(userId);
                    }

                    // Reports whether a gift dialog was shown (giftSent) for ordinary private
                    // chats. The resume limit cached for this user is then reset to 0, so the
                    // popup's first option stops showing the limit dialog.
                    if (conversationType == ConversationType.PRIVATE && conversationMode == 0)
                        ((ChatActionPresenter) getPresenter()).sendGiftMessage(userId, giftSent);
                    UserPrefs2.setEnterResumeLimit(userId, 0);
                }
            }

            return false;
        }
    }
}
