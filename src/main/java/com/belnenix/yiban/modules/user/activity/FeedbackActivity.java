/*
 * Screen for sending text feedback with optional images. initRealView wires a photo picker whose
 * results go into UploadImgAdapter, a live character counter and the header's right button. On
 * click, the trimmed text is checked; if it is not empty, it is sent with the adapter's images to
 * UploadPresenter. The presenter calls back onUploadFinished, which closes the screen.
 */
package com.belnenix.yiban.modules.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.mood.adapter.UploadImgAdapter;
import com.belnenix.yiban.modules.user.presenter.UploadPresenter;
import com.belnenix.yiban.modules.user.view.UploadView;
import com.belnenix.yiban.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.picker.PhotoCallback;
import cn.finalteam.galleryfinal.picker.PhotoPicker;
import yiban.yiban1314.com.lib.base.BaseActivity;

/**
 * 意见反馈：文字加截图（advice/add）
 */
public class FeedbackActivity extends BaseActivity<UploadView, UploadPresenter> implements UploadView {

    private EditText etFeedback;
    private TextView tvFeedbackCount;
    private NoScrollGridView nsgvPhotos;

    private UploadImgAdapter imageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument supplies the submit text for the header; initRealView later attaches
        // the click handler to rightButton.
        setupHeader(R.layout.activity_feedback, getString(R.string.feedback), getString(R.string.submit));
        // Switches straight to the content view, since no data request comes before user input.
        showRealView();
    }

    @Override
    public UploadPresenter createPresenter() {
        return new UploadPresenter();
    }

    @Override
    protected void initRealView(View view) {
        etFeedback = view.findViewById(R.id.et_feedback);
        tvFeedbackCount = view.findViewById(R.id.tv_feedback_count);
        nsgvPhotos = view.findViewById(R.id.nsgv_photos);
        // The adapter starts with an empty list and owns the picker; picked photos come back
        // through the callback below.
        imageAdapter = new UploadImgAdapter(context, new ArrayList<PhotoInfo>(), new PhotoPicker(new PhotoCallback() {
            @Override
            public void onSuccess(int requestCode, List<PhotoInfo> resultList) {
                // A null or empty result is ignored, so the adapter is only touched when something
                // was picked.
                if (resultList != null && resultList.size() > 0) {
                    imageAdapter.addImages(resultList);
                }
            }

            @Override
            public void onFailure(int requestCode, String errorMsg) {
            }
        }, context));
        nsgvPhotos.setAdapter(imageAdapter);
        etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200, e.g. 37 characters gives 37/200. This
                // listener only displays the count and does not itself limit input.
                tvFeedbackCount.setText(s.length() + "/200");
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input made only of whitespace counts as empty and is rejected with a
                // toast.
                String content = etFeedback.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToastRes(R.string.please_input_feedback);
                    return;
                }
                // Sends the trimmed text plus every image currently held by the adapter;
                // completion comes back through onUploadFinished.
                getPresenter().uploadAvatar(content, imageAdapter.getImages());
            }
        });
    }

    @Override
    public void onUploadFinished() {
        finish();
    }
}
