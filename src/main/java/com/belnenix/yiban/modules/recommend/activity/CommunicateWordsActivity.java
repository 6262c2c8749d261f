/*
 * Screen for editing up to three greeting sentences, showing their review state, previewing and
 * submitting them. It loads the saved greeting on create; showRecommend fills the slots and
 * requests the rules shown by showCommunicateWords. Tapping a slot opens the editor, whose result
 * returns through onWords keyed by a title string id. The four flags set by these methods decide
 * in checkSubmit whether submitting may go ahead, and leaving after an edit asks for confirmation.
 */
package com.belnenix.yiban.modules.recommend.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.model.params.label.IndexLabel;
import com.belnenix.yiban.modules.recommend.model.ConfigResponse;
import com.belnenix.yiban.modules.recommend.model.GreetingResponse;
import com.belnenix.yiban.modules.recommend.model.IdMessageBody;
import com.belnenix.yiban.modules.recommend.presenter.CommunicateWordsPresenter;
import com.belnenix.yiban.modules.recommend.view.CommunicateWordsView;
import com.belnenix.yiban.widget.contransLayout.EditWordsConstrainLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.SpanUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

/**
 * 打招呼语
 */

public class CommunicateWordsActivity extends BaseActivity implements CommunicateWordsView {


    @BindView(R.id.tv_words_message)
    TextView tvWordsMessage;
    @BindView(R.id.tv_word_tip)
    TextView tvWordTip;
    @BindView(R.id.ewcl_one)
    EditWordsConstrainLayout ewclOne;
    @BindView(R.id.ewcl_two)
    EditWordsConstrainLayout ewclTwo;
    @BindView(R.id.ewcl_three)
    EditWordsConstrainLayout ewclThree;
    @BindView(R.id.ll_words_datas)
    LinearLayout llWordsDatas;
    @BindView(R.id.btn_words_submit)
    Button btnWordsSubmit;
    @BindView(R.id.tv_words_preview)
    TextView tvWordsPreview;
    @BindView(R.id.iv_back_base)
    ImageView ivBack;
    @BindView(R.id.tv_first_word)
    TextView tvFirstWord;
    @BindView(R.id.fl_first_word)
    FrameLayout flFirstWord;
    @BindView(R.id.iv_first_word)
    ImageView ivFirstWord;

    /**
     * The three slot flags are true while a loaded sentence's state blocks submit, and false once
     * that slot is edited; contentChanged turns true on the first applied edit and is never reset.
     */
    private boolean oneChanged, twoChanged, threeChanged, contentChanged;

    /**
     * The activity serves as its own view, and createModel supplies a new
     * CommunicateWordsPresenter.
     */
    @Override
    public MvpView createPresenter() {
        return getWordsView();
    }

    @Override
    public BaseModel createModel() {
        return newPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onWords receive the IndexLabel posted by the editor screen.
        BaseUtils.register((Object) this);
        // Once the layout is set, an empty query asks the presenter for the saved greeting, which
        // is delivered to showRecommend.
        setContentView(R.layout.activity_communicate_words, R.string.greet_words);
        ((CommunicateWordsPresenter) getPresenter()).loadRecommendByQuery("");
    }


    /**
     * Shows the real content, asks the presenter for the rules list, then fills the warning, the
     * tip and the sentences.
     */
    @Override
    public void showRecommend(GreetingResponse.GreetingState greeting, String words) {
        showRealView();
        ((CommunicateWordsPresenter) getPresenter()).loadWords();

        // With no warning, the row's visibility is left unchanged.
        if (!TextUtils.isEmpty(greeting.getWarnMsg())) {
            tvWordsMessage.setText(greeting.getWarnMsg());
            tvWordsMessage.setVisibility(View.VISIBLE);
        }
        // Only the bracketed hint is 12sp, grey with a teal preview label; the first part keeps
        // the view's own style.
        int size = ViewUtils.sp2px(mContext, 12);
        SpanUtils.builder()
                .append("为避免让对方误以为是系统回复，请分开编辑内容，用语尽量自然流畅").append("（编辑后可点击右下方的", size, 0xFFAAAAAA).append("“预览效果”", size, 0xFF2FB9C3)
                .append("查看）", size, 0xFFAAAAAA).into(tvWordTip);
        // Entries map by position: index 0 goes to the first slot, and 1 and 2 go to the edit
        // layouts. Entries past the third are ignored, and missing ones leave their slot and flag
        // untouched.
        if (ViewUtils.isNotEmpty(greeting.getGreetingList())) {
            List<GreetingResponse.GreetingState.GreetingMessage> messages = greeting.getGreetingList();
            for (int i = 0; i < messages.size(); i++) {
                String words2 = ViewUtils.nullToEmpty(messages.get(i).getMessage());
                int useState = messages.get(i).getState();
                switch (i) {
                    case 0:
                        oneChanged = showFirstWord(words2, useState);
                        break;
                    case 1:
                        twoChanged = ewclTwo.setWordWithStatus(words2, useState);
                        break;
                    case 2:
                        threeChanged = ewclThree.setWordWithStatus(words2, useState);
                        break;
                }
            }
        }
    }

    /**
     * Shows the first sentence with a status icon and returns true only for state 3, which
     * checkSubmit treats as blocking. States 0 and 2 show the usable icon, 1 shows the checking
     * icon, and other states keep the previous icon; e.g. ("hi", 3) shows the modify icon and
     * returns true.
     */
    private boolean showFirstWord(String words, int useState) {
        boolean isChanged = false;
        if (!TextUtils.isEmpty(words)) {
            tvFirstWord.setText(words);
            tvFirstWord.setCompoundDrawables(null, null, null, null);
            ivFirstWord.setVisibility(View.VISIBLE);
            switch (useState) {
                case 0:
                case 2:
                    ivFirstWord.setImageResource(R.mipmap.ic_words_can_use);
                    break;
                case 1:
                    ivFirstWord.setImageResource(R.mipmap.ic_words_check);
                    break;
                case 3:
                    isChanged = true;
                    ivFirstWord.setImageResource(R.mipmap.ic_words_modify);
                    break;
            }
        } else {
            // Empty text hides the icon and returns false, leaving the required-first-sentence
            // check to catch it.
            tvFirstWord.setText("");
            ivFirstWord.setVisibility(View.GONE);
        }
        return isChanged;
    }

    /**
     * Appends one numbered 12sp HTML line per config item, e.g. the second becomes "2、" plus its
     * config. Existing lines are kept, so each call adds more.
     */
    @Override
    public void showCommunicateWords(List<ConfigResponse.ConfigItem> datas) {
        // A single LayoutParams is shared by all lines, and every pass writes the same margins
        // into it.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout llWords = (LinearLayout) findViewById(R.id.ll_words_datas);
        int topMargin = ViewUtils.dp2px(mContext, 2);
        for (int i = 0, len = datas.size(); i < len; i++) {
            TextView tv = new TextView(this);

            lp.topMargin = topMargin;
            lp.rightMargin = ViewUtils.dp2px(mContext, 5);
            tv.setPadding(0, 0, ViewUtils.dp2px(mContext, 5), 0);
            tv.setLayoutParams(lp);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setLineSpacing(topMargin, 1.2F);
            tv.setText(Html.fromHtml((i + 1) + "、" + datas.get(i).getConfig()));
            llWords.addView(tv);
        }
    }

    /**
     * The back key runs the back icon's click handling; false is returned for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ivBack.performClick();
        }
        return false;
    }

    /**
     * Dispatches on view id. Edit targets pass a title string id that comes back as the IndexLabel
     * index in onWords.
     */
    @OnClick({R.id.btn_words_submit, R.id.ewcl_three, R.id.ewcl_two, R.id.iv_back_base, R.id.tv_words_preview, R.id.fl_first_word})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_words_submit:
                // Submitting needs checkSubmit to pass and the dialog to be confirmed; the body
                // holds the user id and the three sentences in slot order.
                if (checkSubmit()) {
                    DialogUtils2.showTipDialog(mContext, R.string.tip, R.string.greet_words_submit_tip, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((CommunicateWordsPresenter) getPresenter()).reportContent(new IdMessageBody(UserPrefs.getUserId(), Arrays.asList(tvFirstWord.getText().toString(),
                                    ewclTwo.getWords(), ewclThree.getWords())));
                        }
                    });
                }
                break;
            case R.id.ewcl_two:
                ActivityNavigator.toEditWords(mContext, R.string.two_words, ewclTwo.getWords());
                break;
            case R.id.ewcl_three:
                ActivityNavigator.toEditWords(mContext, R.string.three_words, ewclThree.getWords());
                break;
            case R.id.tv_words_preview:
                // Collects the non-empty sentences in slot order; with the first and third filled,
                // the preview gets two. If none is filled, a toast is shown instead.
                ArrayList<String> scripts = new ArrayList<>();
                if (!TextUtils.isEmpty(tvFirstWord.getText().toString())) {
                    scripts.add(tvFirstWord.getText().toString());
                }
                if (!TextUtils.isEmpty(ewclTwo.getWords())) {
                    scripts.add(ewclTwo.getWords());
                }
                if (!TextUtils.isEmpty(ewclThree.getWords())) {
                    scripts.add(ewclThree.getWords());
                }
                if (scripts.size() > 0) {
                    ActivityNavigator.toGreetWordsPreview(mContext, scripts);
                } else {
                    showToastRes(R.string.edit_you_words);
                }
                break;
            case R.id.iv_back_base:
                // After any applied edit, leaving needs confirmation.
                if (contentChanged) {
                    DialogUtils.showConfirmDialogResIds(mContext, R.string.tip, R.string.publish_mood_back_tip, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
                break;
            case R.id.fl_first_word:
                ActivityNavigator.toEditWords(mContext, R.string.one_words, tvFirstWord.getText().toString());
                break;
        }
    }

    /**
     * Applies an editor result on the main thread. The index is the title id the editor was opened
     * with, and a slot updates only when the text differs. When it does, that slot's changed flag
     * clears and the content counts as edited.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWords(IndexLabel indexLabel) {
        if (indexLabel != null) {
            int index = indexLabel.getIndex();
            String label = ViewUtils.nullToEmpty(indexLabel.getLabel());
            switch (index) {
                case R.string.one_words:
                    if (!label.equals(tvFirstWord.getText().toString())) {
                        // A previously empty slot gains the right-arrow drawable, otherwise
                        // drawables are cleared; the status icon is not touched.
                        if (TextUtils.isEmpty(tvFirstWord.getText().toString())) {
                            tvFirstWord.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getDrawable(R.mipmap.ic_right), null);
                        } else {
                            tvFirstWord.setCompoundDrawables(null, null, null, null);
                        }
                        tvFirstWord.setText(label);
                        oneChanged = false;
                        contentChanged = true;
                    }
                    break;
                case R.string.two_words:
                    if (!label.equals(ewclTwo.getWords())) {
                        ewclTwo.setWords(label);
                        twoChanged = false;
                        contentChanged = true;
                    }
                    break;
                case R.string.three_words:
                    if (!label.equals(ewclThree.getWords())) {
                        ewclThree.setWords(label);
                        threeChanged = false;
                        contentChanged = true;
                    }
                    break;
            }
        }
    }

    /**
     * Checks run in order and stop with a toast at the first failure: a first sentence is
     * required, no slot may be flagged, and something must be edited. E.g. if the first sentence
     * loaded in state 3 and only the second was edited, oneChanged is still true, so the second
     * check fails.
     */
    public boolean checkSubmit() {
        if (ViewUtils.nullToEmpty(tvFirstWord.getText().toString()).isEmpty()) {
            showToastRes(R.string.one_words_must);
            return false;
        }

        if (oneChanged || twoChanged || threeChanged) {
            showToastRes(R.string.no_modify_fail);
            return false;
        }
        if (!contentChanged) {
            showToastRes(R.string.no_modify_content);
            return false;
        }
        return true;
    }

    /**
     * Called after a successful report; the screen closes.
     */
    @Override
    public void showSubmitSuccess() {
        finish();
    }

    public CommunicateWordsPresenter newPresenter() {
        return new CommunicateWordsPresenter();
    }

    public CommunicateWordsView getWordsView() {
        return this;
    }
}
