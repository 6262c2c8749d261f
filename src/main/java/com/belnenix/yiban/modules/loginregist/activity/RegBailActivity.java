/*
 * Shows the registration deposit payment screen and runs the payment round trip. onCreate and
 * onReload ask the OptionPresenter for price info, which comes back through showProfile and fills
 * the price, invitation and user-count views. The pay button opens a PayRegistDialog with the
 * summed price, and the presenter's reply reaches showStatus, which either hands the order to
 * PayHelper or starts a WeChat payment and keeps its order number. That number makes onResume ask
 * the presenter about the order. Results arrive through showName or a WxPayEvent: success opens
 * the main screen with the stack cleared, and failure cancels the kept order.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.contract.ProfileView;
import com.belnenix.yiban.data.pay.OrderCancelParam;
import com.belnenix.yiban.modules.loginregist.bean.PayResponse;
import com.belnenix.yiban.modules.loginregist.bean.PaymentConfigResponse;
import com.belnenix.yiban.modules.loginregist.bean.PriceResponse;
import com.belnenix.yiban.modules.loginregist.presenter.OptionPresenter;
import com.belnenix.yiban.modules.loginregist.view.BirthdayView;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.PayHelper;
import com.belnenix.yiban.util.ScrollFadeHelper;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.StatusBarUtil;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.ObservableScrollView;
import com.belnenix.yiban.widget.TipDialog;
import com.belnenix.yiban.widget.dailog.PayRegistDialog;
import com.belnenix.yiban.wxapi.WxPayEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ActivityStack;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.SpanUtils;

/**
 *
 * @describe 注册缴纳保证金              认证#保证金
 */

public class RegBailActivity extends BaseActivity implements ProfileView,BirthdayView {

    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.tv_bail_desc)
    TextView tvBailDesc;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_example1)
    ImageView ivExample1;
    @BindView(R.id.iv_example2)
    ImageView ivExample2;
    @BindView(R.id.tv_example2)
    TextView tvExample2;
    @BindView(R.id.iv_arrow2)
    ImageView ivArrow2;
    @BindView(R.id.iv_arrow3)
    ImageView ivArrow3;
    @BindView(R.id.iv_example3)
    ImageView ivExample3;
    @BindView(R.id.iv_example4)
    ImageView ivExample4;
    @BindView(R.id.tv_example4)
    TextView tvExample4;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_bail_price)
    TextView tvBailPrice;
    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.tv_register_price_old)
    TextView tvRegisterPriceOld;
    @BindView(R.id.tv_register_price)
    TextView tvRegisterPrice;
    @BindView(R.id.tv_invitation_link)
    TextView tvInvitationLink;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.btn_look_over)
    Button btnLookOver;
    @BindView(R.id.tv_register_desc)
    TextView tvRegisterDesc;
    @BindView(R.id.osv_main)
    ObservableScrollView osvMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_head)
    RelativeLayout rlHeadView;

    /**
     * Both are set only by showProfile and stay 0 until a price response with data arrives, so a
     * pay tap before then passes a total of 0 to the dialog.
     */
    private double registerPrice,//费用
            bailPrice;//保证金
    private PriceResponse priceResponse;
    /**
     * Set only when showStatus starts a WeChat payment. A non-empty value makes onResume query the
     * order and lets failure paths cancel it. showName resets it to "".
     */
    private String payOrderNo;
    /**
     * Copied from the price response in showProfile and handed on to the pay dialog.
     */
    private boolean limitedDiscount;//是否是限时优惠

    @Override
    public BaseModel initPresenter() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseUtils.register((Object) this);
        // Type-4 builds use their own layout and skip the transparent status bar that the other
        // layout is drawn under.
        if(AppConfig.isAppType4()){
            setContentLayout(R.layout.activity_four_bail_new,false);
        }else{
            StatusBarUtil.setTransparentStatusBar(this);
            setContentLayout(R.layout.activity_bail_new,false);
        }

        //获取配置
        ((OptionPresenter) getPresenter()).loadRegisterInfo();
    }

    @Override
    protected void initRealView(View view) {
        super.initRealView(view);
        // Links the scroll position to the header and title so the header fades as the page
        // scrolls.
        ScrollFadeHelper.bindScrollFade(osvMain, rlHeadView, tvTitle);

        // Both branches show the same text and differ only in the highlight color: #ffb400 for
        // type-4, #2fb9c3 otherwise.
        tvBailDesc.setText(AppConfig.isAppType4() ? Html.fromHtml("为了让您享受到稍后认证的方便，同时也能保障平台的真实性，您需要先缴纳认证保证金，当您进入应用后，只要在1年内<font color='#ffb400'>认证成功</font>，保证金将会<font color='#ffb400'>全额返回</font>给您！") : Html.fromHtml("为了让您享受到稍后认证的方便，同时也能保障平台的真实性，您需要先缴纳认证保证金，当您进入应用后，只要在1年内<font color='#2fb9c3'>认证成功</font>，保证金将会<font color='#2fb9c3'>全额返回</font>给您！"));

        tvTitle.setText(R.string.pay_bail_title);

        // Only type-4 restyles the buttons in code: a solid color with 3dp corners for the
        // look-over button and a horizontal two-color gradient with 23dp corners for the pay
        // button.
        if(AppConfig.isAppType4()){
            ShapeBackgrounds.setSolidBackground(btnLookOver, context.getResources().getColor(R.color.c_ffb400), ViewUtils.dpToPx(context, 3.0f));
            ShapeBackgrounds.setHorizontalGradient(btnPay,new int[]{context.getResources().getColor(R.color.c_fdd619),context.getResources().getColor(R.color.c_fdb719)}, ViewUtils.dpToPx(context, 23.0f));

        }
    }

    /**
     * The binding class attaches debouncing listeners to these three views. The pay button is
     * wired separately in initListener.
     */
    @OnClick({R.id.iv_back, R.id.tv_invitation_link, R.id.btn_look_over})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_invitation_link:
                ActivityNavigator.openInvitation(context);
                break;
            case R.id.btn_look_over:
                // Opens a dialog showing the layout named in the call and nothing else.
                new TipDialog(this,R.layout.dialog_look_renzheng_reason).show();
                break;
        }
    }

    /**
     * Repeats the config request made in onCreate, so a reload refreshes every price view through
     * showProfile.
     */
    @Override
    protected void onReload() {
        super.onReload();
        //获取配置
        ((OptionPresenter) getPresenter()).loadRegisterInfo();
    }

    @Override
    protected void initListener() {

        ClickUtils.setOnClick(btnPay, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                // The dialog receives the sum of the two fees. For example, a bail of 99 and a
                // register price of 20 are passed as 119.
                new PayRegistDialog(context).showPayDialog(btnPay, bailPrice + registerPrice, true,limitedDiscount, new PayRegistDialog.OnPayConfirmListener() {
                    @Override
                    public void onAlipaySelected(boolean isChecked) {
                        // The dialog's checked flag picks between two presenter calls:
                        // updateGender(1) when checked, otherwise checkRegisterStatus with the pay
                        // button.
                        if (isChecked) {
                            ((OptionPresenter) getPresenter()).updateGender(1);
                        } else {
                            ((OptionPresenter) getPresenter()).checkRegisterStatus(btnPay, true);
                        }
                    }
                });
            }
        });
    }

    public OptionPresenter createPresenter() {
        return new OptionPresenter();
    }

    /**
     * The presenter gets this activity itself through getBailView, so its callbacks land in
     * showStatus, showName and showProfile here.
     */
    @Override
    public MvpView getMvpView() {
        return getBailView();
    }

    @Override
    public void showStatus(PayResponse response) {
        // Nothing happens on a missing response or missing data.
        if (response == null || response.getData() == null) return;

        // Empty WeChat params send the whole response to PayHelper.payWithOrder along with the
        // presenter. Non-empty params with empty extra data start nothing and leave payOrderNo
        // unchanged.
        if (TextUtils.isEmpty(response.getData().getWxPayParams())) {
            PayHelper.payWithOrder(this, response, (ActionPresenter) getPresenter());
        } else {
            if (!TextUtils.isEmpty(response.getData().getWxPayExtra())) {
                PayHelper.payWithWechat(context, response.getData().getWxPayParams(), response.getData().getWxPayExtra());
                // The order number is stored after the WeChat payment is launched, so the next
                // onResume can query that order.
                payOrderNo = response.getData().getOrderNo();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs only while an order is pending and waits 1000 ms before asking the presenter for
        // that order's details. Each resume before payOrderNo is cleared schedules its own
        // request.
        if (!TextUtils.isEmpty(payOrderNo)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((OptionPresenter) getPresenter()).loadUserDetail(payOrderNo);
                }
            }, 1000);
        }
    }

    /**
     * Result codes: 3 shows success and opens the main screen with the stack cleared, -1 shows a
     * general error, and any other value shows payment failure. Every non-3 result also cancels
     * the pending order, if there is one.
     */
    @Override
    public void showName(int result) {
        if (result == 3) {
            showToastRes(R.string.pay_success);
            ActivityNavigator.openMainClearingStack(context);
        } else {
            if (result == -1) {
                showToastRes(R.string.error);
            } else {
                showToastRes(R.string.pay_fail);
            }
            if (!TextUtils.isEmpty(payOrderNo)) {
                ((OptionPresenter) getPresenter()).cancelOrder(new OrderCancelParam(payOrderNo));
            }
        }

        // Clearing the number on both success and failure stops the next onResume from querying
        // the same order again.
        if (!TextUtils.isEmpty(payOrderNo)) {
            payOrderNo = "";
        }
    }

    /**
     * Delivered on the main thread. The event is ignored unless RegBailActivity is in the
     * ActivityStack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayStatusEvent(WxPayEvent event) {
        if (!ActivityStack.contains(RegBailActivity.class)) {
            return;
        }

        if (event.isSuccess()) {
            showToastRes(R.string.pay_success);
            ActivityNavigator.openMainClearingStack(context);
        } else {
            showToastRes(R.string.pay_fail);
            if (!TextUtils.isEmpty(payOrderNo)) {
                ((OptionPresenter) getPresenter()).cancelOrder(new OrderCancelParam(payOrderNo));
            }
        }
    }

    @Override
    public void showProfile(PriceResponse response) {
        // The response is stored before the null check, so a response without data is kept here,
        // but the views and prices keep their earlier values.
        priceResponse = response;
        if(response == null || response.getData() == null){
            return;
        }

        limitedDiscount = response.getData().isLimitedDiscount();
        // Only types 0 and 1 change the link's visibility. Any other value leaves it as the layout
        // set it.
        switch (response.getData().getInvitationType()) {
            case 0:
                tvInvitationLink.setVisibility(View.GONE);
                break;
            case 1:
                tvInvitationLink.setVisibility(View.VISIBLE);
                break;
        }

        // Builds "(price，限时优惠价)" with a strikethrough span that starts at index 1, right after the
        // opening parenthesis. The span's end index comes from the formatted price's length.
        SpannableStringBuilder oldS = new SpannableStringBuilder();
        oldS.append("(");
        oldS.append(ScrollFadeHelper.formatPrice(response.getData().getOriginalPrice()));
        oldS.setSpan(new StrikethroughSpan(), 1, ScrollFadeHelper.formatPrice(response.getData().getOriginalPrice()).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        oldS.append("，限时优惠价)");
        tvRegisterPriceOld.setText(oldS);

        // These fields feed the pay dialog total in initListener.
        bailPrice = response.getData().getBailPrice();
        registerPrice = response.getData().getRegisterPrice();

        tvBailPrice.setText(ScrollFadeHelper.formatPrice(bailPrice));
        tvRegisterPrice.setText(ScrollFadeHelper.formatPrice(registerPrice));

        // The user count is inserted into HTML with the non-type-4 color. On type-4 builds this
        // text is replaced just below.
        tvRegisterDesc.setText(Html.fromHtml("唯有真心诚意才值得拥有真挚的爱情<br/>目前已有<font color='#2fb9c3'>" + response.getData().getUserCount() + "</font>位用户选择此途径进入应用"));

        if(AppConfig.isAppType4()){
            // Passes an empty url together with the local banner resource and a 12dp corner
            // radius.
            ImageLoaderHelper.displayWithPlaceholder(ivBanner,"",ViewUtils.dpToPx(context,12.0f),new int[]{R.mipmap.bg_four_bail_banner_new});
            // Rebuilds the description with a bold 18dp headline and the user count in #ffb400,
            // overwriting the HTML text set above.
            SpanUtils.builder()
                    .boldTextSpan("“我们只欢迎认真的人”\n",ViewUtils.dpToPx(context,18.0f))
                    .append("唯有真心诚意才值得拥有真挚的爱情\n")
                    .append("目前已有")
                    .colorTextSpan(response.getData().getUserCount()+"位",context.getResources().getColor(R.color.c_ffb400))
                    .append("用户选择此途径进入应用")
                    .into(tvRegisterDesc);
        }

    }

    /**
     * Payment config responses are received and ignored.
     */
    @Override
    public void showUserInfo(PaymentConfigResponse response) {

    }
    /**
     * Both the system back key and iv_back end here: an alert is shown and the activity is never
     * finished.
     */
    @Override
    public void onBackPressed() {
        DialogUtils2.showAlert(context,R.string.regist_three_alert);
    }

    public BirthdayView getBailView() {
        return this;
    }
}
