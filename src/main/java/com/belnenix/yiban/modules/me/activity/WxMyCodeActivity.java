/*
 * Lets the user view and replace their WeChat QR code image. onCreate asks the presenter for the
 * current code, and the presenter answers through showWxCode, which fills the tips, shows either
 * the uploaded image or a sample, and decides whether the tutorial link appears. Tapping the image
 * opens a single-photo gallery pick, whose callback keeps the local path in imagePath and previews
 * it. The submit button hands that path to the presenter's upload, and the title bar's right
 * button loads the WeChat guide through the same presenter.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.picker.PhotoCallback;
import cn.finalteam.galleryfinal.picker.PhotoPicker;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.bean.AuthImageResponse;
import com.belnenix.yiban.modules.me.presenter.ImageUploadPresenter;
import com.belnenix.yiban.modules.me.view.DetailView;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ImageLoaderHelper;

import java.util.List;

import yiban.yiban1314.com.lib.base.BaseActivity;

/**
 * 我的微信：上传/修改微信二维码 (wechat, wechat/upload)，右上角进入微信设置
 */
public class WxMyCodeActivity extends BaseActivity<DetailView, ImageUploadPresenter> implements DetailView {

    private ImageView ivWxCode;
    private TextView tvTip;
    private TextView tvHint;
    private TextView tvTutorial;
    /**
     * Local file path of the picked photo; it stays null until the gallery callback delivers one,
     * and that null is what uploadImage receives if the user submits without picking.
     */
    private String imagePath;
    /**
     * Set from server data in showWxCode and read when the tutorial text is tapped; the text is
     * hidden while it is empty.
     */
    private String tutorialUrl;
    private PhotoPicker photoPicker;

    private final PhotoCallback photoCallback = new PhotoCallback() {
        @Override
        public void onSuccess(int requestCode, List<PhotoInfo> resultList) {
            if (resultList != null && !resultList.isEmpty()) {
                imagePath = resultList.get(0).getPhotoPath();
                ImageLoaderHelper.load(ivWxCode, "file://" + imagePath);
            }
        }

        @Override
        public void onFailure(int requestCode, String errorMsg) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_wx_my_code, getString(R.string.my_wx_code), getString(R.string.wx_setting));
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().loadWxGuide();
            }
        });
        getPresenter().loadWxCode();
    }

    @Override
    public ImageUploadPresenter createPresenter() {
        return new ImageUploadPresenter();
    }

    @Override
    protected void onRetry() {
        // Retry repeats the same initial load as onCreate.
        getPresenter().loadWxCode();
    }

    @Override
    protected void initRealView(View view) {
        photoPicker = new PhotoPicker(photoCallback, this);
        ivWxCode = (ImageView) view.findViewById(R.id.iv_wx_code);
        tvTip = (TextView) view.findViewById(R.id.tv_tip);
        tvHint = (TextView) view.findViewById(R.id.tv_msg);
        tvTutorial = (TextView) view.findViewById(R.id.tv_tutorial);
        ivWxCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPicker.openGallerySingle();
            }
        });
        tvTutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openLink(context, tutorialUrl, getString(R.string.web_wx_jc_title));
            }
        });
        view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().uploadImage(imagePath, v);
            }
        });
    }

    @Override
    public void showWxCode(AuthImageResponse.AuthImageData data) {
        showRealView();
        // The real view is shown before the null check, so a missing payload still takes the page
        // out of its loading state.
        if (data == null) {
            return;
        }
        tvTip.setText(data.getTopTip());
        tvHint.setText(data.getUpdateHint());
        // Falls back to the sample image when imgURL is empty, so a user with no uploaded code
        // sees sampleImgURL.
        ImageLoaderHelper.load(ivWxCode, TextUtils.isEmpty(data.getImgURL()) ? data.getSampleImgURL() : data.getImgURL());
        tutorialUrl = data.getUploadTutorialURL();
        tvTutorial.setVisibility(TextUtils.isEmpty(tutorialUrl) ? View.GONE : View.VISIBLE);
    }
}
