/*
 * Lets the user file a report: pick a type from a drop-down popup, write a description with a live
 * character count, attach at least one screenshot, then submit through PublishPresenter. onCreate
 * sets up the header and content. initRealView wires the popup, the image grid and the text
 * watcher, and initListeners hooks up the submit button. The chosen type is kept in
 * reportTypeIndex and the images are held by imageAdapter; both are read when a submit tap passes
 * isInputValid. The intent extras mode, rel_id and rel_user_id are forwarded unchanged to publish,
 * and onReportSuccess closes the screen.
 */
package com.belnenix.yiban.modules.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.picker.PhotoCallback;

import com.belnenix.yiban.R;
import com.belnenix.yiban.event.OffsetHolder;
import com.belnenix.yiban.modules.mood.adapter.UploadImgAdapter;
import com.belnenix.yiban.modules.user.presenter.PublishPresenter;
import com.belnenix.yiban.modules.user.view.ReportView;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.widget.NoScrollGridView;
import com.belnenix.yiban.widget.SpinnerItemAdapter;
import com.belnenix.yiban.widget.SpinnerPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.constant.Constants;
import yiban.yiban1314.com.lib.util.ClickCallback;

public class ReportActivity extends BaseActivity implements ReportView {


    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.iv_arrow_report)
    ImageView ivArrowReport;
    @BindView(R.id.ll_report_type)
    LinearLayout llReportType;
    @BindView(R.id.nsgv_photos)
    NoScrollGridView nsgvPhotos;
    @BindView(R.id.tv_ok_base)
    TextView tvOk;
    @BindView(R.id.tv_report_count)
    TextView tvReportCount;
    @BindView(R.id.tv_report_type)
    TextView tvReportType;

    /**
     * Drop-down list of report types. It is created in initRealView, so onViewClicked null-checks
     * it before showing it.
     */
    private SpinnerPopupWindow reportTypePopup;
    /**
     * Value sent to publish. It is 0 until a type is picked; after that it is the picked position
     * plus one, except that the fifth position maps back to 0.
     */
    private int reportTypeIndex = 0;// 反馈类型
    private List<String> reportTypes = new ArrayList<>();

    private ArrayList<PhotoInfo> selectedImages = new ArrayList<>();
    private UploadImgAdapter imageAdapter;
    /**
     * Receives gallery picker results. A non-empty selection is appended to imageAdapter; failures
     * and empty or null results change nothing.
     */
    private PhotoCallback imageSelectListener = new PhotoCallback() {

        @Override
        public void onFailure(int reqeustCode, String resultList) {

        }

        @Override
        public void onSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null && resultList.size() > 0) {
                // add
                imageAdapter.addImages(resultList);
            }
        }
    };

    @Override
    public MvpView getMvpView() {
        return getView();
    }

    @Override
    public BaseModel getModel() {
        return createModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseUtils.register((Object) this);
        setupHeaderRes(R.layout.activity_report, R.string.report, getString(R.string.submit));

        showRealView();
    }

    @Override
    protected void initRealView(View view) {
        super.initRealView(view);

        // 提交类型
        reportTypePopup = new SpinnerPopupWindow(this);
        // Fills the list from Constants.REPORT_TYPES and preselects position 0 in the popup.
        // tvReportType and reportTypeIndex change only when onItemSelected runs.
        Collections.addAll(reportTypes, Constants.REPORT_TYPES);
        reportTypePopup.setItemsWithSelection(reportTypes, 0);
        // Turns the arrow back down however the popup closes, undoing the arrow-up set in
        // onViewClicked.
        reportTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivArrowReport.setImageResource(R.mipmap.arrow_down);
            }
        });

        reportTypePopup.setItemListener(new SpinnerItemAdapter.ItemSelectListener() {
            @Override
            public void onItemSelected(int index) {
                if (index >= 0 && index <= reportTypes.size()) {
                    tvReportType.setText(reportTypes.get(index));
                    // Example: picking position 0 stores 1 and position 3 stores 4. Position 4
                    // gives 5, which the next check turns into 0.
                    reportTypeIndex = index + 1;

                    if (reportTypeIndex == 5)
                        reportTypeIndex = 0;
                }
            }
        });

        // 提交内容图片
        imageAdapter = new UploadImgAdapter(context, selectedImages, new cn.finalteam.galleryfinal.picker.PhotoPicker(imageSelectListener, this.context));
        nsgvPhotos.setAdapter(imageAdapter);

        // input text controller
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only displays the count, so 37 characters shows "37/200". This watcher does not
                // cut or block longer text.
                tvReportCount.setText(editable.length() + "/200");
            }
        });
    }

    /**
     * Checks run in order and show one toast for the first failure: tvReportType must show a type,
     * and the adapter must hold at least one image. The description may be empty.
     */
    private boolean isInputValid() {
        if (tvReportType.getText().toString().isEmpty()) {
            showToastRes(R.string.please_report_type);
            return false;
        }

        if (imageAdapter.getImages() == null || imageAdapter.getImages().size() == 0) {
            showToastRes(R.string.screenshot_explain);
            return false;
        }

        return true;
    }

    // 删除某张照片
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteImg(OffsetHolder holder) {
        // Runs on the main thread for each OffsetHolder event. The holder's contents are not read;
        // the grid is simply redrawn from the adapter's current images. The null check covers an
        // event that arrives before initRealView builds the adapter.
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        ViewUtils2.setOnClick(tvOk, new ClickCallback() {
            @Override
            public void onClick(Object view) {
                // Extras missing from the intent default to 0. The cast assumes getPresenter
                // returns the PublishPresenter made by createModel.
                if (isInputValid()) {
                    ((PublishPresenter) getPresenter()).publish(getIntent().getIntExtra("mode", 0), reportTypeIndex,
                            getIntent().getIntExtra("rel_id", 0),
                            getIntent().getIntExtra("rel_user_id", 0),
                            etDesc.getText().toString(), imageAdapter.getImages());
                }
            }
        });
    }

    @OnClick({R.id.ll_report_type, R.id.iv_back_base})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_report_type:
                if (reportTypePopup != null) {
                    // Sizes the popup to the row's current width before anchoring it below that
                    // row.
                    reportTypePopup.setWidth(llReportType.getWidth());
                    reportTypePopup.showAsDropDown(llReportType);
                }

                if (ivArrowReport != null) {
                    ivArrowReport.setImageResource(R.mipmap.arrow_up);
                }
                break;

            case R.id.iv_back_base:
                finish();
                break;
        }
    }

    public PublishPresenter createModel() {
        return new PublishPresenter();
    }

    public ReportView getView() {
        return this;
    }

    @Override
    public void onReportSuccess() {
        // ReportView callback: closes the screen once the presenter reports success.
        finish();
    }
}
