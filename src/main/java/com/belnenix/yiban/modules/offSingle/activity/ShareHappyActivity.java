/*
 * Runs a screen where the user writes text and picks photos, chooses a duration, optionally pays a
 * donation, and then publishes everything through OffSinglePublishPresenter. On create, the
 * presenter loads a config, and onPayConfigLoaded fills in the explanation rows, the default
 * duration and the flag handed to DonationDialog. Tapping publish with nothing entered shows a
 * toast. With content but no donation record (billId 0), it sets publishPending and opens the
 * donation dialog; otherwise it submits at once. A payment started from the dialog ends in one of
 * three handlers: the order-string callback in onOrderCreated, onPayResult, or the WxPayEvent
 * subscriber. Each handler updates donatedAmount and billId, dismisses the dialog and submits if
 * publishPending is set.
 */
package com.belnenix.yiban.modules.offSingle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.picker.PhotoCallback;
import cn.finalteam.galleryfinal.picker.PhotoPicker;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.mood.adapter.MoodPublishImgAdapter;
import com.belnenix.yiban.modules.offSingle.event.PayOrderResult;
import com.belnenix.yiban.modules.offSingle.event.PrepayResult;
import com.belnenix.yiban.modules.offSingle.event.WxPayConfigResult;
import com.belnenix.yiban.modules.offSingle.presenter.OffSinglePublishPresenter;
import com.belnenix.yiban.modules.offSingle.view.OffSinglePublishView;
import com.belnenix.yiban.data.pay.AlipayVerifyReq;
import com.belnenix.yiban.data.pay.OrderCancelParam;
import com.belnenix.yiban.data.pay.PayResult;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.PayHelper;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.widget.NoScrollGridView;
import com.belnenix.yiban.widget.ScrollEditText;
import com.belnenix.yiban.widget.dailog.DonationDialog;
import com.belnenix.yiban.wxapi.WxPayEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ClickCallback;
import yiban.yiban1314.com.lib.util.SpanUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class ShareHappyActivity extends BaseActivity implements OffSinglePublishView {

    @BindView(R.id.ll_explain)
    LinearLayout llExplain;
    @BindView(R.id.et_entry)
    ScrollEditText etEntry;
    @BindView(R.id.tv_word_number)
    TextView tvWordNumber;
    @BindView(R.id.nsgv_photos)
    NoScrollGridView nsgvPhotos;
    @BindView(R.id.v_line_1)
    View vLine1;
    @BindView(R.id.tv_off_single_duration)
    TextView tvOffSingleDuration;
    @BindView(R.id.tv_off_single_duration_explain)
    TextView tvOffSingleDurationExplain;
    @BindView(R.id.tv_off_single_time)
    TextView tvOffSingleTime;
    @BindView(R.id.v_line_2)
    View vLine2;
    @BindView(R.id.tv_donation)
    TextView tvDonation;
    @BindView(R.id.tv_donation_money)
    TextView tvDonationMoney;
    @BindView(R.id.v_line_3)
    View vLine3;
    @BindView(R.id.tv_synch_mood)
    TextView tvSynchMood;
    @BindView(R.id.tv_anonymous_publish)
    TextView tvAnonymousPublish;

    private MoodPublishImgAdapter photoAdapter;
    /**
     * Only one DonationDialog is kept: showDonationDialog dismisses the previous one before
     * building a new one, and every payment outcome dismisses it.
     */
    private DonationDialog dialog;
    /**
     * 选中的捐赠金额
     */
    private int selectedDonation;
    /**
     * 同步到心情
     */
    private int publishZone = 1;
    /**
     * 是否匿名发布
     */
    private int anonymous;
    /**
     * 持续时间
     */
    private int duration;
    /**
     * 已捐赠金额
     */
    private int donatedAmount;
    /**
     * 捐赠记录id
     */
    private int billId = 0;
    /**
     * 发布
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Set by the publish click when billId is 0, so that cancelling the dialog or any payment
     * outcome goes on to submitPublish.
     */
    private boolean publishPending = false;
    /**
     * Copied from the config's isWxPaySwitch and passed to each new DonationDialog.
     */
    private boolean durationOptionsLoaded;
    private boolean pendingFlag = false;
    /**
     * Set by onPrepayLoaded. While it is non-empty, onResume queries the order and a failed
     * payment cancels it; onPayResult clears it to "".
     */
    private String orderNo;

    /**
     * The activity itself serves as the presenter's view.
     */
    @Override
    public MvpView getBasePresenter() {
        return getPresenterView();
    }

    /**
     * Each call to createModel builds a new presenter instance.
     */
    @Override
    public BaseModel getBaseModel() {
        return createModel();
    }

    /**
     * Config is requested after the content layout is set; its result arrives in
     * onPayConfigLoaded, which writes into the bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseUtils.register(this);
        setContentLayout(R.layout.activity_share_happy, mContext.getString(R.string.share_happy), this.getString(R.string.publish));
        ((OffSinglePublishPresenter) getPresenter()).loadConfig();
    }

    public OffSinglePublishPresenter createModel() {
        return new OffSinglePublishPresenter();
    }

    /**
     * A reload repeats the config request.
     */
    @Override
    protected void onReload() {
        super.onReload();
        ((OffSinglePublishPresenter) getPresenter()).loadConfig();
    }

    @Override
    protected void initRealView(View v) {
        super.initRealView(v);
        // Gives the explanation block a grey background with 5dp rounded corners.
        ShapeBackgrounds.setSolidBackground(llExplain, mContext.getResources().getColor(R.color.c_f6), ViewUtils.dp2px(mContext, 5));
        // The publish button is a fixed 53×26dp, aligned right and centred vertically, with 8dp
        // margins on all sides.
        RelativeLayout.LayoutParams publishBtnParams = new RelativeLayout.LayoutParams(ViewUtils.dp2px(mContext, 53), ViewUtils.dp2px(mContext, 26));
        publishBtnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        publishBtnParams.addRule(RelativeLayout.CENTER_VERTICAL);
        publishBtnParams.setMargins(ViewUtils.dp2px(mContext, 8), ViewUtils.dp2px(mContext, 8), ViewUtils.dp2px(mContext, 8), ViewUtils.dp2px(mContext, 8));
        publishButton.setLayoutParams(publishBtnParams);
        publishButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        publishButton.setTextColor(mContext.getResources().getColor(R.color.white));
        // A 13dp radius is half the 26dp height, so both ends of the button are fully rounded.
        ShapeBackgrounds.setSolidBackground(publishButton, mContext.getResources().getColor(R.color.main_color), ViewUtils.dp2px(mContext, 13));
        etEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only displays the current length against 1500, e.g. 12 characters shows
                // "12/1500".
                tvWordNumber.setText(s.length() + "/1500");
            }
        });
        // The adapter starts with no images; picked photos come back through galleryCallback.
        photoAdapter = new MoodPublishImgAdapter(mContext, new ArrayList<PhotoInfo>(), new PhotoPicker(galleryCallback, mContext), 1);
        nsgvPhotos.setAdapter(photoAdapter);
        // Puts a red "* " marker in front of the duration explanation.
        SpanUtils.builder().appendColor("* ", mContext.getResources().getColor(R.color.red)).append(getString(R.string.off_single_duration_explain)).into(tvOffSingleDurationExplain);
    }

    @Override
    protected void initListener() {
        super.initListener();
        ViewUtils2.setOnClick(tvOffSingleTime, new ClickCallback() {
            @Override
            public void onViewClick(Object tag) {
                // Hands over the current duration as text, together with this view, whose
                // setDuration stores and shows a new duration.
                DialogUtils2.showDurationDialog(mContext, duration + "", (OffSinglePublishView) getAttachedView());
            }
        });

        ViewUtils2.setOnClick(tvDonationMoney, new ClickCallback() {
            @Override
            public void onViewClick(Object tag) {
                showDonationDialog();
            }
        });

        ViewUtils2.setOnClick(tvSynchMood, new ClickCallback() {
            @Override
            public void onViewClick(Object tag) {
                // Flips between 1 and 0 and swaps the icon so it always matches the value.
                if (publishZone == 1) {
                    tvSynchMood.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_share_normal), null, null, null);
                    publishZone = 0;
                } else {
                    tvSynchMood.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_share_select), null, null, null);
                    publishZone = 1;
                }
            }
        });

        ViewUtils2.setOnClick(tvAnonymousPublish, new ClickCallback() {
            @Override
            public void onViewClick(Object tag) {
                if (anonymous == 1) {
                    tvAnonymousPublish.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_share_normal), null, null, null);
                    anonymous = 0;
                } else {
                    tvAnonymousPublish.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_share_select), null, null, null);
                    anonymous = 1;
                }
            }
        });

        ViewUtils2.setOnClick(publishButton, new ClickCallback() {
            @Override
            public void onViewClick(Object tag) {
                // Blocks only when there are no images and the text is empty; either one alone is
                // enough to publish.
                if (!ViewUtils.isNotEmpty(photoAdapter.getImages()) && TextUtils.isEmpty(etEntry.getText().toString())) {
                    showToastRes(R.string.not_edit_content);
                    return;
                }
                // With no donation record, the publish intent is remembered and the dialog opened;
                // cancelling or finishing a payment then submits.
                if (billId == 0) {
                    publishPending = true;
                    showDonationDialog();
                } else {
                    submitPublish();
                }
            }
        });

        ViewUtils2.setOnClick(closeButton, new ClickCallback() {
            @Override
            public void onViewClick(Object tag) {
                // Asks for confirmation only when something has been entered; an empty form closes
                // at once.
                if (ViewUtils.isNotEmpty(photoAdapter.getImages()) || !TextUtils.isEmpty(etEntry.getText().toString())) {
                    DialogUtils.showConfirmDialogResIds(mContext, R.string.tip, R.string.exit_share_happy, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Builds a fresh dialog on every call, so its listener always sees the current state.
     */
    private void showDonationDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new DonationDialog(mContext, durationOptionsLoaded, new DonationDialog.DonationListener() {
            @Override
            public void onPay(int payType, int price, View view) {
                // payType 0 goes to likeRecord and 1 to unlikeRecord; any other value starts
                // nothing but still records the price.
                if (payType == 0) {
                    ((OffSinglePublishPresenter) getPresenter()).likeRecord(price, view);
                } else if (payType == 1) {
                    ((OffSinglePublishPresenter) getPresenter()).unlikeRecord(price, view);
                }
                // Saved now and added to donatedAmount only when a success result arrives.
                selectedDonation = price;
            }

            @Override
            public void onCancel() {
                //取消捐赠，直接发布
                if (publishPending) {
                    // Only publishes if publish was tapped; opening the dialog from
                    // tvDonationMoney and cancelling just closes it.
                    submitPublish();
                }
            }
        });
    }

    /**
     * Appends non-empty picks to the adapter; failures are ignored.
     */
    private PhotoCallback galleryCallback = new PhotoCallback() {
        @Override
        public void onSuccess(int resultCode, List<PhotoInfo> resultList) {
            if (resultList != null && resultList.size() > 0) {
                photoAdapter.addImages(resultList);
            }
        }

        @Override
        public void onFailure(int i, String s) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Builds the request from the current field values and hands it, with the selected images, to
     * uploadPhotos.
     */
    private void submitPublish() {
        params.put("anonymity", anonymous);
        params.put("publishZone", publishZone);
        params.put("content", etEntry.getText().toString());
        params.put("cdtctdDuration", duration);
        // A zero billId forces donationAmount 0 even after an earlier success: donate 10, then
        // fail a second payment, and billId is reset to 0, so 0 is sent.
        if (billId == 0) {
            params.put("donationAmount", 0);
        } else {
            params.put("donationAmount", donatedAmount);
        }
        params.put("billId", billId);
        ((OffSinglePublishPresenter) getPresenter()).uploadPhotos(params, photoAdapter.getImages());
    }

    /**
     * Appends one dotted row per explanation string into llExplain, then sets the default duration
     * and the dialog flag.
     */
    @Override
    public void onPayConfigLoaded(WxPayConfigResult.PayConfig result) {
        if (ViewUtils.isNotEmpty(result.getExplainContents())) {
            for (int i = 0; i < result.getExplainContents().size(); i++) {
                View child = ViewUtils.inflate(mContext, R.layout.layout_left_dot_text, llExplain);
                ((TextView) child.findViewById(R.id.tv_content)).setText(result.getExplainContents().get(i));
                llExplain.addView(child);
            }
        }
        duration = result.getCdtctdDuration();
        tvOffSingleTime.setText(result.getCdtctdDuration() + "天");
        durationOptionsLoaded = result.isWxPaySwitch();
    }

    @Override
    public void setDuration(int duration) {
        this.duration = duration;
        tvOffSingleTime.setText(duration + "天");
    }

    @Override
    public void onOrderCreated(PayOrderResult.OrderInfo result) {
        // Pays with the order string from the result; the callback parses the response string into
        // a status and info.
        PayHelper.payWithOrderString(this, result.getOrder(), new PayHelper.PayCallback() {
            @Override
            public void onPayResult(String resp) {
                PayResult payResult = new PayResult(resp);
                String resultStatus = payResult.getResultStatus();
                String resultInfo = payResult.getResultInfo();
                switch (resultStatus) {
                    // On "9000", adds selectedDonation to the total, stores the order's billId and
                    // sends a verification request built from the response.
                    case "9000":
                        showToastRes(R.string.pay_success);
                        if (tvDonationMoney != null) {
                            donatedAmount = donatedAmount + selectedDonation;
                            tvDonationMoney.setText(getString(R.string.thank_meet) + "(" + donatedAmount + "元)");
                        }
                        billId = result.getBillId();
                        ((OffSinglePublishPresenter) getPresenter()).reportContent(new AlipayVerifyReq(UserPrefs.getUserId(), resultStatus, resultInfo, result.getExtraParam()));
                        break;
                    // On "8000" or "6004", resets billId and still sends the verification request;
                    // any other status instead cancels the order using its extra parameter.
                    case "8000":
                    case "6004":
                        billId = 0;
                        showToastRes(R.string.pay_fail);
                        ((OffSinglePublishPresenter) getPresenter()).reportContent(new AlipayVerifyReq(UserPrefs.getUserId(), resultStatus, resultInfo, result.getExtraParam()));
                        break;
                    default:
                        billId = 0;
                        showToastRes(R.string.pay_fail);
                        ((OffSinglePublishPresenter) getPresenter()).cancelOrder(new OrderCancelParam(result.getExtraParam()));
                        break;
                }
                // Every status dismisses the dialog and then submits if publish is pending, so
                // publishing goes on after a failed payment with donationAmount 0.
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (publishPending) {
                    submitPublish();
                }
            }
        });
    }

    /**
     * The WeChat payment starts only when payInfo is non-empty; billId is taken only when it
     * parses as a number, and is otherwise kept.
     */
    @Override
    public void onPrepayLoaded(PrepayResult.PayParams params) {
        if (!TextUtils.isEmpty(params.getPayInfo())) {
            PayHelper.payWithWechat(mContext, params.getPayExtra(), params.getPayInfo());
            orderNo = params.getOrderNo();
        }
        if (ViewUtils.isNumeric(params.getBillId())) {
            billId = Integer.parseInt(params.getBillId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After returning from the payment app, waits 1000 ms and then queries the order by
        // orderNo; this repeats on each resume while orderNo is non-empty.
        if (!TextUtils.isEmpty(orderNo)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((OffSinglePublishPresenter) getPresenter()).loadUserDetail(orderNo);
                }
            }, 1000);
        }
    }

    /**
     * Code 3 counts as success. Code -1 shows an error toast and any other code a failure toast;
     * both reset billId and cancel a known order. orderNo is cleared in every case.
     */
    @Override
    public void onPayResult(int code) {
        if (code == 3) {
            showToastRes(R.string.pay_success);
            if (tvDonationMoney != null) {
                donatedAmount = donatedAmount + selectedDonation;
                tvDonationMoney.setText(getString(R.string.thank_meet) + "(" + donatedAmount + "元)");
            }
        } else {
            if (code == -1) {
                showToastRes(R.string.error);
            } else {
                showToastRes(R.string.pay_fail);
            }
            billId = 0;
            //不成功需要告诉服务器 取消掉
            if (!TextUtils.isEmpty(orderNo)) {
                ((OffSinglePublishPresenter) getPresenter()).cancelOrder(new OrderCancelParam(orderNo));
            }
        }

        if (!TextUtils.isEmpty(orderNo)) {
            //完后回调后清除
            orderNo = "";
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        if (publishPending) {
            submitPublish();
        }
    }

    /**
     * Delivered on the main thread; success adds selectedDonation to the total, and failure resets
     * billId and cancels a known order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayStatusEvent(WxPayEvent messageEvent) {
        if (messageEvent.isSuccess()) {
            showToastRes(R.string.pay_success);
            if (tvDonationMoney != null) {
                donatedAmount = donatedAmount + selectedDonation;
                tvDonationMoney.setText(getString(R.string.thank_meet) + "(" + donatedAmount + "元)");
            }
        } else {
            showToastRes(R.string.pay_fail);
            billId = 0;
            //不成功需要告诉服务器 取消掉
            if (!TextUtils.isEmpty(orderNo)) {
                ((OffSinglePublishPresenter) getPresenter()).cancelOrder(new OrderCancelParam(orderNo));
            }
        }
        // As in the other payment handlers, the dialog is closed first and a pending publish
        // submitted afterwards.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (publishPending) {
            submitPublish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back applies the same confirm-if-edited rule as the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ViewUtils.isNotEmpty(photoAdapter.getImages()) || !TextUtils.isEmpty(etEntry.getText().toString())) {
                DialogUtils.showConfirmDialogResIds(mContext, R.string.tip, R.string.exit_share_happy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            } else {
                finish();
            }
        }
        return false;// 不执行父类点击事件
    }

    /**
     * Returns this activity cast to its view interface.
     */
    public OffSinglePublishView getPresenterView() {
        return this;
    }
}
