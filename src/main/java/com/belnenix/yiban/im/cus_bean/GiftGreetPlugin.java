/*
 * Adds a chat-input plugin that is either the gift button or the greeting-phrases button, chosen
 * by the title passed to the constructor. Tapping the gift button opens the send-gift screen for
 * the current conversation partner. Tapping the greeting button asks the server which greeting
 * state applies; depending on the answer it shows a dialog, opens profile editing, or sends the
 * server's greeting list as private text messages. Two shared flags control repeat taps:
 * requesting is false while a request is in flight, and sent becomes true after any greeting is
 * delivered.
 */
package com.belnenix.yiban.im.cus_bean;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.R;
import com.belnenix.yiban.request.misc.CommunicateWordsRequest;
import com.belnenix.yiban.modules.recommend.model.GreetingResponse;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.CacheUtils;
import com.belnenix.yiban.util.DialogUtils2;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

/**
 * 礼物、沟通用语
 */

public class GiftGreetPlugin implements IPluginModule {

    /**
     * Title matched literally against "礼物" and "沟通用语"; it must be non-null, because both equals
     * and the switch on it throw on null.
     */
    private String title;

    public GiftGreetPlugin(String title) {
        this.title = title;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        // Any title other than "礼物" gets the greeting icon.
        return title.equals("礼物") ? context.getResources().getDrawable(R.mipmap.im_send_gift) : context.getResources().getDrawable(R.mipmap.im_send_greetwords);
    }

    @Override
    public String obtainTitle(Context context) {
        return title;
    }

    /**
     * Partner id from the last tap; sendTexts reads it later from async callbacks.
     */
    private String targetId;

    @Override
    public void onClick(final Fragment currentFragment, RongExtension extension) {
        // A title matching neither case leaves the tap doing nothing.
        targetId = extension.getTargetId();
        switch (title) {
            // 礼物赠送
            case "礼物":
                try {
                    // The value CacheUtils.decrypt returns for targetId is parsed as an int for
                    // the last navigator argument; any exception, including a parse failure, is
                    // printed and the screen is not opened.
                    ActivityNavigator.toSendGift(currentFragment.getActivity(), false, targetId, Integer.parseInt(CacheUtils.decrypt(targetId, "REPLACE_WITH_KEY")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // 沟通用语
            case "沟通用语":
                if (currentFragment.getActivity() != null) {
                    // Once a greeting has been sent, further taps only show a toast; while a
                    // request is pending (requesting false), taps do nothing.
                    if (!sent) {
                        if (requesting) {
                            requestCheck(currentFragment.getActivity());
                        }
                    } else {
                        Toast.makeText(currentFragment.getActivity(), R.string.repeat_send_msg, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Set in a send callback and never reset, so it lasts for this plugin instance.
     */
    private boolean sent = false;

    private void requestCheck(final Context context) {
        // Cleared before the call and restored only in onFinish, so a second tap cannot start a
        // parallel request.
        requesting = false;
        ApiClient.getInstance().request(new CommunicateWordsRequest(), new ApiCallback<GreetingResponse>() {
            @Override
            public void onSuccess(final GreetingResponse response) {
                // A response without data ends silently, and onFinish still re-enables taps.
                if (response.getData() == null)
                    return;
                // Dialogs and sends happen only when DialogUtils2.checkStatus approves; state
                // values other than the five below do nothing.
                if (DialogUtils2.checkStatus(context, true)) {
                    switch (response.getData().getState()) {
                        case 1:
                            // State 1 shows the server warning with one acknowledge button and no
                            // further action.
                            DialogUtils.showCancelDialogResButton(context, R.string.tip, response.getData().getWarnMsg(), R.string.ok_me, null);
                            break;
                        case 0:
                            // State 0 sends the greetings only after the user chooses to continue.
                            DialogUtils.showConfirmDialogStringButtons(context, context.getString(R.string.tip), response.getData().getWarnMsg(), context.getString(R.string.continue_operate), context.getString(R.string.cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sendTexts(response.getData().getGreetingList());
                                }
                            }, null);
                            break;
                        case 3:
                            // States 3 and -1 both lead to profile editing, through different
                            // dialogs.
                            DialogUtils.showConfirmDialogStringButtons(context, context.getString(R.string.tip), response.getData().getWarnMsg(), context.getString(R.string.go_edit), context.getString(R.string.cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityNavigator.toEditProfile(context);
                                }
                            }, null);
                            break;
                        case -1:
                            DialogUtils.showDialogToImprove(context, context.getString(R.string.fate_tip), R.mipmap.fate_secret, response.getData().getWarnMsg(), context.getString(R.string.fate_tip_improve), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityNavigator.toEditProfile(context);
                                }
                            });
                            break;
                        case 2:
                            // State 2 sends at once without asking.
                            sendTexts(response.getData().getGreetingList());
                            break;
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                requesting = true;
            }
        });
    }

    /**
     * Sends each entry that is non-null with non-empty text as its own text message to targetId;
     * the list itself must be non-null. For example, entries "hi", "" and null produce one
     * message.
     */
    private void sendTexts(List<GreetingResponse.GreetingState.GreetingMessage> sendMsg) {
        for (int i = 0; i < sendMsg.size(); i++) {
            if (sendMsg.get(i) != null && !TextUtils.isEmpty(sendMsg.get(i).getMessage()))
                RongIM.getInstance().sendMessage(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(sendMsg.get(i).getMessage())), null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {
                        // Any single successful message marks the greeting as sent, even if others
                        // fail; errors are ignored.
                        sent = true;
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                    }
                });
        }
    }

    private boolean requesting = true;

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }

}
