/*
 * Lets the user write a note to another user, whose id arrives in the intent under toUserIdExtra.
 * ApplyPresenter loads the send configuration for that user and delivers it to onItemChosen. That
 * callback numbers the rule list, starts the character counter, and decides whether the SMS
 * checkbox may stay checked. The confirm button submits through the same presenter once the text
 * is long enough. The back arrow asks for confirmation whenever the box holds any text.
 */
package com.belnenix.yiban.modules.message.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.message.bean.SendConfigResponse;
import com.belnenix.yiban.modules.message.presenter.ApplyPresenter;
import com.belnenix.yiban.modules.message.view.MessageSelectCallback;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.UserPrefs;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class SendNotesActivity extends BaseActivity implements MessageSelectCallback {

    @BindView(R.id.et_chat)
    EditText etChat;
    @BindView(R.id.cb_send_sms)
    CheckBox cbSendSms;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_top_tips)
    TextView tvTopTips;

    /**
     * Intent extra key callers use to pass the recipient id; absent extras leave toUserId at 0.
     */
    public static String toUserIdExtra = "toUserId";
    private int toUserId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mode four and other modes differ only in the header's right-hand button label.
        if (AppConfig.isModeFour()) {
            setupHeaderRes(R.layout.activity_send_notes, R.string.send_notes, getString(R.string.message));
        } else {
            setupHeaderRes(R.layout.activity_send_notes, R.string.send_notes, getString(R.string.send));
        }
        toUserId = getIntent().getIntExtra(toUserIdExtra, 0);
        ((ApplyPresenter) getPresenter()).loadVipInfo(toUserId);
    }

    @Override
    public ApplyPresenter createPresenter() {
        return new ApplyPresenter();
    }

    @Override
    public MessageSelectCallback getMvpView() {
        return this;
    }

    @Override
    public void onItemChosen(final SendConfigResponse.SendConfig config) {
        // With a null config no counter watcher or SMS gating is attached, so the checkbox then
        // toggles freely.
        if (config == null) {
            return;
        }

        // Builds a numbered list with no trailing newline, e.g. items "a" and "b" give "1、a\n2、b";
        // an empty list leaves tvDesc unchanged.
        if (config.getConfigList().size() > 0) {
            String desc = "";
            for (int i = 0; i < config.getConfigList().size(); i++) {
                if (i == config.getConfigList().size() - 1) {
                    desc += (i + 1) + "、" + config.getConfigList().get(i);
                } else {
                    desc += (i + 1) + "、" + config.getConfigList().get(i) + "\n";
                }
            }

            tvDesc.setText(desc);
        }

        // Each onItemChosen call adds another watcher; the text is not limited here, only
        // reported.
        etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 500, e.g. 12 typed characters show "12/500".
                tvCount.setText(s.length() + "/500");
            }
        });

        // A CheckBox toggles its state before onClick runs, so the branches below see the new
        // state and undo a check by setting it back to false.
        cbSendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the config's VIP state and the user's own must be zero or less to block.
                // The box is then unchecked and a VIP purchase dialog is offered.
                if (config.getVipState() <= 0 && UserPrefs.getVipState()<=0) {
                    if (cbSendSms.isChecked()) {
                        cbSendSms.setChecked(false);
                    }
                    DialogUtils.showConfirmDialogButtonTexts(activity, R.string.vip_dialog, R.string.vip_dialog_des2, R.string.open_vip2, R.string.cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityNavigator.openBuyVip(activity, false);
                        }
                    });

                } else {
                    // If sendNum is positive and isSendTo is true, the check stays. If sendNum is
                    // positive but isSendTo is false, the box is unchecked and the desc1 tip is
                    // shown. If sendNum is zero or less, the box is unchecked and the desc tip is
                    // shown. These tips also appear when the user is unchecking.
                    if (config.getSendNum() > 0) {
                        if (!config.isSendTo()) {
                            if (cbSendSms.isChecked()) {
                                cbSendSms.setChecked(false);
                            }
                            DialogUtils2.showTipDialog(activity, activity.getString(R.string.desc1));
                        }

                    } else {
                        if (cbSendSms.isChecked()) {
                            cbSendSms.setChecked(false);
                        }
                        DialogUtils2.showTipDialog(activity, activity.getString(R.string.desc));
                    }

                }
            }
        });
        
        // In mode one the SMS option is hidden with INVISIBLE, so it keeps its layout space while
        // the top tip collapses.
        if (AppConfig.isModeOne()) {
            tvTopTips.setVisibility(View.GONE);
            cbSendSms.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void reloadData() {
        super.reloadData();
        ((ApplyPresenter) getPresenter()).loadVipInfo(toUserId);
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        ClickUtils.setOnClick(findViewById(R.id.tv_ok_base), new ClickCallback() {
            @Override
            public void onClick(Object object) {
                // The minimum of 5 is checked on the untrimmed text while the trimmed text is
                // sent, so "    a" passes and submits "a". The SMS flag is sent as 1 when checked,
                // 0 otherwise.
                if (etChat.getText().length() < 5) {
                    showToastRes(R.string.please_text);
                } else {
                    ((ApplyPresenter) getPresenter()).submitApply(toUserId, (cbSendSms.isChecked() ? 1 : 0), etChat.getText().toString().trim());
                }
            }
        });


    }

    /**
     * Bound through SendNotesActivity_ViewBinding rather than setupListeners.
     */
    @OnClick({R.id.iv_back_base})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_base:
                // Any text, even spaces, triggers the exit dialog instead of closing immediately.
                if (etChat.getText().length() > 0) {
                    DialogUtils2.showExitDialog(activity);
                } else {
                    finish();
                }

                break;
            default:
                break;
        }
    }
}
