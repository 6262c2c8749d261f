/*
 * Lets the user write a short letter, optionally attach one picture, and submit both through
 * LetterUploadPresenter. On creation the presenter fetches upload information, which comes back
 * through onStateResult into the bottom tips view. The text watcher caches typed text in content
 * and cuts it back to 50 characters. Submit validates that cached text, then sends it with the
 * chosen image's path, or with an empty path when none is chosen. The picture area opens the
 * picker or, once a picture is chosen, previews it; leaving with text typed asks for confirmation
 * first.
 */
package com.belnenix.yiban.modules.love_letter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.picker.PhotoCallback;
import cn.finalteam.galleryfinal.picker.PhotoPicker;

import com.belnenix.yiban.R;
import com.belnenix.yiban.model.response.ListResponse;
import com.belnenix.yiban.modules.love_letter.presenter.LetterUploadPresenter;
import com.belnenix.yiban.modules.love_letter.view.LetterStateView;
import com.belnenix.yiban.util.ImagePreviewLauncher;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.BottomTipsView;

import java.io.File;
import java.util.List;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.text.image.ImageLoader2;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

/**
 * 情书上传
 */
public class LetterUploadActivity extends BaseActivity implements LetterStateView {

    @BindView(R.id.iv_letter_img)
    ImageView ivLetterImg;
    @BindView(R.id.iv_letter_del)
    ImageView ivLetterDel;
    @BindView(R.id.et_letter_content)
    EditText etLetterContent;
    @BindView(R.id.tv_ok_base)
    TextView tvOk;
    @BindView(R.id.btm_tips)
    BottomTipsView btmTips;
    /**
     * Caret range read after each edit, used to cut the character that pushed the text over the
     * limit.
     */
    private int selectionStart, selectionEnd;
    /**
     * Latest full text, set on every change; it stays null until the first edit.
     */
    private String content;
    private PhotoPicker galleryPicker = null;
    /**
     * The one attached picture, or null when there is none; its path is what sendLetter uploads.
     */
    private PhotoInfo selectedImage = null;
    private PhotoCallback imageCallback = new PhotoCallback() {
        @Override
        public void onSuccess(int i, List<PhotoInfo> list) {
            if (list != null && list.size() > 0) {
                selectedImage = list.get(0);
                ImageLoader2.loadFile(ivLetterImg, new File(selectedImage.getPhotoPath()));
                ivLetterDel.setVisibility(View.VISIBLE);
                ivLetterImg.setVisibility(View.VISIBLE);
            }
        }

        // A failed pick changes nothing.
        @Override
        public void onFailure(int i, String s) {
        }
    };

    @Override
    public MvpView getMvpView() {
        return getView();
    }

    @Override
    public BaseModel createPresenter() {
        return createUploadPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout(R.layout.activity_letter_upload, R.string.letter_upload, getString(R.string.submit),
                new boolean[0]);
        // Upload info is requested right after setup, and the answer arrives in onStateResult.
        initData();
        ((LetterUploadPresenter) getPresenter()).loadUploadInfo();
    }

    public LetterUploadPresenter createUploadPresenter() {
        return new LetterUploadPresenter();
    }

    @Override
    protected void initRealView(View realView) {
        super.initRealView(realView);
        // The picker reports through imageCallback, which updates selectedImage and the image
        // views.
        this.galleryPicker = new PhotoPicker(imageCallback, this);
        etLetterContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caches the text for the length check below and for isInputValid and hasContent.
                content = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = etLetterContent.getSelectionStart();
                selectionEnd = etLetterContent.getSelectionEnd();
                // Over 50 characters, the character just before the caret is removed. For example,
                // with 51 characters and the caret at the end, delete(50, 51) leaves 50, and the
                // caret is then moved to the end of the text.
                if (content.length() > 50) {
                    showToastRes(R.string.send_is_more);
                    s.delete(selectionStart - 1, selectionEnd);
                    etLetterContent.setText(s);
                    etLetterContent.setSelection(etLetterContent.getText().toString().length());
                }
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Submit goes through ClickUtils rather than the @OnClick list, and it only sends when
        // isInputValid passes.
        ClickUtils.setOnClickCallback(tvOk, new ClickCallback() {
            @Override
            public void onClick(Object view) {
                if (isInputValid()) {
                    // Without a picture, the path is sent as an empty string.
                    if (selectedImage == null) {
                        ((LetterUploadPresenter) getPresenter()).sendLetter(etLetterContent.getText().toString(), "");
                    } else {
                        ((LetterUploadPresenter) getPresenter()).sendLetter(etLetterContent.getText().toString(), selectedImage.getPhotoPath());
                    }
                }
            }
        });
    }

    /**
     * 输入验证
     *
     * @return true or false
     */
    private boolean isInputValid() {
        // Checks the cached text after ViewUtils.trimString. An empty result and one under 5
        // characters each show their own toast, so "abcd" fails and "abcde" passes.
        String inputContent = ViewUtils.trimString(content);

        if (inputContent.isEmpty()) {
            showToastRes(R.string.send_is_empty);
            return false;
        }

        if (inputContent.length() < 5) {
            showToastRes(R.string.send_is_no);
            return false;
        }

        return true;
    }

    /**
     * 输入框逻辑判断
     *
     * @return true or false
     */
    public boolean hasContent() {
        // True when the trimmed text is non-empty; this decides whether leaving needs
        // confirmation.
        return !ViewUtils.trimString(content).isEmpty() && content.length() > 0;
    }

    @OnClick({R.id.ll_letter_select_img, R.id.iv_letter_del, R.id.iv_back_base})
    public void onViewClicked(View v) {
        // Disabled on entry against repeated taps. Each branch re-enables it; on back with content
        // this happens before the dialog, so the icon works again if the dialog is dismissed.
        v.setEnabled(false);
        switch (v.getId()) {
            case R.id.ll_letter_select_img://选择图片
                // With no picture chosen the tap opens the picker; with one chosen it previews
                // that picture instead.
                if (selectedImage == null) {
                    galleryPicker.showPickDialog();
                } else {
                    ImagePreviewLauncher.previewImage(context, selectedImage);
                }
                v.setEnabled(true);
                break;
            case R.id.iv_letter_del://删除图片
                v.setEnabled(true);
                // Clearing the choice means the next tap on the picture area opens the picker
                // again, and submit sends an empty path.
                selectedImage = null;
                ivLetterImg.setVisibility(View.GONE);
                ivLetterDel.setVisibility(View.GONE);
                break;
            case R.id.iv_back_base:
                if (hasContent()) {
                    v.setEnabled(true);
                    DialogUtils.showConfirmDialogResIds(context, R.string.tip, R.string.letter_upload_back_tip, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                } else {
                    v.setEnabled(true);
                    finish();
                }
                break;
        }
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

    @Override
    public void onStateResult(ListResponse result) {
        // Shows the upload info requested in onCreate in the bottom tips view.
        btmTips.showTips(result, false);
    }

    public LetterStateView getView() {
        return this;
    }
}
