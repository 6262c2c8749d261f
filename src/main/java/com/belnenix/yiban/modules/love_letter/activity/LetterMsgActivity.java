/*
 * Shows a letter's text as centred lines between dashed dividers and lets the user write a message
 * for it, with a live character counter. The letter id and text come from the launching intent.
 * Tapping submit hands the id and the typed text to LetterMsgPresenter, which calls back onResult
 * to toast the server message and close the screen. Leaving with any text typed, by the toolbar
 * back icon or the hardware back key, first asks for confirmation in a dialog.
 */
package com.belnenix.yiban.modules.love_letter.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.love_letter.presenter.LetterMsgPresenter;
import com.belnenix.yiban.modules.love_letter.view.LetterRequestView;
import com.belnenix.yiban.util.ViewUtils;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

/**
 * 留言
 */
public class LetterMsgActivity extends BaseActivity implements LetterRequestView {

    @BindView(R.id.tv_ok_base)
    TextView tvOk;
    @BindView(R.id.et_my_feeling)
    EditText et_my_feeling;
    @BindView(R.id.tv_letter_msg_count)
    TextView tv_letter_msg_count;
    private int letterId;
    private String lineMsg;

    /**
     * The activity itself is the view the presenter reports to, through getView().
     */
    @Override
    public MvpView getMvpView() {
        return getView();
    }

    @Override
    public BaseModel createPresenter() {
        return createMsgPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout(R.layout.activity_letter_msg, R.string.letter_msg, new boolean[0]);
        // letter_id falls back to 0 when the extra is absent, and line_msg may be null, which
        // addLetterLines treats as having no lines of text.
        letterId = getIntent().getIntExtra("letter_id", 0);
        lineMsg = getIntent().getStringExtra("line_msg");
        initData();
    }

    @Override
    protected void initRealView(View realView) {
        super.initRealView(realView);
        // Turns the shared toolbar's OK text into the visible submit button.
        tvOk.setVisibility(View.VISIBLE);
        tvOk.setText(R.string.submit);
        addLetterLines();
        et_my_feeling.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Only displays the count: for example, five typed characters show "5/200".
                tv_letter_msg_count.setText(s.length() + "/200");
            }
        });
    }

    @OnClick({R.id.iv_back_base, R.id.tv_ok_base})
    public void onClick(View v) {
        // Disabled at once so a repeated tap cannot act twice. The back path re-enables it before
        // showing the dialog, so it works again if the dialog is dismissed. An empty submit
        // re-enables it after the toast, and a sent submit leaves it disabled while the request
        // runs.
        v.setEnabled(false);
        switch (v.getId()) {
            case R.id.iv_back_base://返回
                // Confirmation is only asked for when there is text that would be lost.
                if (hasContent()) {
                    v.setEnabled(true);
                    DialogUtils.showConfirmDialogResIds(context, R.string.tip, R.string.letter_upload_back_tip, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
                break;
            case R.id.tv_ok_base://提交
                // Blank input is not sent, and the text that is sent is the raw, untrimmed field
                // value.
                if (hasContent()) {
                    ((LetterMsgPresenter) getPresenter()).sendMessage(letterId, et_my_feeling.getText().toString());
                } else {
                    showToastRes(R.string.send_my_feeling);
                    v.setEnabled(true);
                }
                break;
        }
    }

    @Override
    public void onResult(BaseResponse result) {
        // In LetterMsgPresenter this is called only from the success callback of sendMessage.
        showToastText(result.getMsg());
        finish();
    }

    /**
     * 输入框判断（是否有字符）
     *
     * @return true or false
     */
    private boolean hasContent() {
        // True when the text is non-empty after ViewUtils.trimString; both back handlers and
        // submit rely on this.
        String inputContent = ViewUtils.trimString(et_my_feeling.getText().toString());
        return !inputContent.isEmpty();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Follows the same confirm-before-leaving rule as the toolbar back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hasContent()) {
                DialogUtils.showConfirmDialogResIds(context, R.string.tip, R.string.letter_upload_back_tip, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            } else {
                finish();
            }
        }

        return false;
    }

    /**
     * 动态添加虚线
     */
    private void addLetterLines() {
        LinearLayout.LayoutParams paramsFill = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(context, 16.0F));
        LinearLayout.LayoutParams paramsLineText = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout layout = findViewById(R.id.ll_letter_add_view);
        // Empty by default, so a null or empty line_msg still yields one divider and no text.
        String[] lines = new String[0];
        if (!TextUtils.isEmpty(lineMsg)) {
            lines = lineMsg.split("\n");
        }

        int padding = ViewUtils.dp2px(context, 2.0F);
        final int length = lines.length;

        // Runs length + 1 times so a divider sits above every line and below the last one: for
        // "a\nb" the order is divider, a, divider, b, divider.
        for (int i = 0; i <= length; i++) {
            View view1 = new View(this);
            view1.setLayoutParams(paramsFill);
            // Each divider uses a software layer, since dashed strokes in shape drawables are not
            // drawn dashed under hardware acceleration.
            view1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            view1.setBackgroundResource(R.drawable.dash_line);
            layout.addView(view1);

            // The final pass only adds the closing divider.
            if (i != length) {
                TextView tvLine = new TextView(this);
                tvLine.setLayoutParams(paramsLineText);
                tvLine.setGravity(Gravity.CENTER);
                tvLine.setPadding(0, padding, 0, padding);
                tvLine.setTextColor(getResources().getColor(R.color.black));
                tvLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
                tvLine.setText(lines[i]);
                layout.addView(tvLine);
            }
        }
    }

    /**
     * Supplies the presenter that createPresenter returns; onClick casts getPresenter() back to
     * this type.
     */
    public LetterMsgPresenter createMsgPresenter() {
        return new LetterMsgPresenter();
    }

    public LetterRequestView getView() {
        return this;
    }
}
