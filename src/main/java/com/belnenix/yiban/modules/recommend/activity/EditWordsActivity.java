/*
 * Single-sentence editor opened with a title string id and the current text in its intent. The OK
 * button validates the input and, if it is valid, posts an IndexLabel carrying that title id and
 * the new text on EventBus, then closes; the greeting screen picks the event up. A live n/50
 * counter follows the input, and the keyboard is raised shortly after the view is built.
 */
package com.belnenix.yiban.modules.recommend.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.model.params.label.IndexLabel;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import yiban.yiban1314.com.lib.base.BaseActivity2;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;

public class EditWordsActivity extends BaseActivity2 {

    @BindView(R.id.tv_ok_base)
    TextView tv_ok_base;
    @BindView(R.id.iv_back_base)
    ImageView iv_back_base;
    @BindView(R.id.et_words)
    EditText etWords;
    @BindView(R.id.tv_words_count)
    TextView tvWordsCount;
    @BindView(R.id.delete_tips)
    TextView deleteTips;

    /**
     * Text the editor was opened with; initViews uses it to allow clearing a sentence that had
     * content.
     */
    private String originWords;
    private int titleRes;
    /**
     * True when opened for the first sentence, which may not be cleared and hides the delete tip.
     */
    private boolean isFirstWord;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras come from the caller. The title id doubles as the event index, so it must be
        // one of the sentence title ids for the result to be applied.
        titleRes = getIntent().getIntExtra("TITLE_WORDS", 0);
        originWords = getIntent().getStringExtra("WORDS");
        isFirstWord = titleRes == R.string.one_words;
        setupHeaderRes(R.layout.activity_edit_words, titleRes, getString(R.string.ok));
    }

    @Override
    protected void onViewBound() {
        super.onViewBound();
        ClickUtils.setOnClick(tv_ok_base, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                // Invalid input keeps the screen open with a toast, and nothing is posted.
                if (initViews()) {
                    EventBus.getDefault().post(new IndexLabel(titleRes, etWords.getText().toString()));
                    finish();
                } else {
                    ToastUtils.showToast(R.string.edit_you_words_toast);
                }
            }
        });
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        if (isFirstWord) {
            deleteTips.setVisibility(View.GONE);
        } else {
            deleteTips.setVisibility(View.VISIBLE);
        }
        tv_ok_base.setTextColor(getResources().getColor(R.color.c_main));
        etWords.setText(originWords);
        etWords.setSelection(etWords.getText().length());
        tvWordsCount.setText(etWords.getText().length() + "/50");
        etWords.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // The keyboard request is delayed 200 ms and runs on the Timer's background thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) etWords.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etWords, 0);
            }
        }, 200);
        etWords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tvWordsCount.setText(editable.length() + "/50");
            }
        });
    }

    // 至少两个字符；非第一句时允许清空原有内容
    public boolean initViews() {
        // Example: sentence two opened with "hello" and cleared gives length 0, so the second rule
        // passes and an empty text is posted; a single character fails both rules.
        if (etWords.length() >= 2) {
            return true;
        }
        if (!isFirstWord && originWords.length() > 0 && etWords.length() == 0) {
            return true;
        }
        return false;
    }

}
