/*
 * Sets up the authorization screen of the shanyan_sdk one-key phone-number login. It builds custom
 * views (a banner, a transparent header with a back button, and an "other login" link) and passes
 * them with drawables to the SDK theme config. It then registers an action listener. The listener
 * stores the agreement-checkbox status in agreementChecked, and the link's click reads it to block
 * navigation until the agreement is checked. Layout and colours branch on AppConfig.isAppType4().
 */
package com.belnenix.yiban.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnenix.yiban.R;

import yiban.yiban1314.com.lib.util.ToastUtils;

public class OneKeyLoginPage {
    /**
     * Shared by the action listener and the link's click on this instance. It stays 0 until the
     * SDK reports a check status, so the link is blocked by default.
     */
    private int agreementChecked;

    public void showOneKeyLogin(final Context context) {

        Drawable icon_drawbale = context.getResources().getDrawable(R.mipmap.ic_launcher);
        // App type 4 gets its own background drawable, and the other types share one.
        Drawable bg_drawable = context.getResources().getDrawable(AppConfig.isAppType4() ? R.drawable.sysdk_four_login_bg : R.drawable.sysdk_login_bg);   //设置授权页面背景图
        Drawable un_drawable = context.getResources().getDrawable(R.drawable.umcsdk_uncheck_image);  //隐私协议打钩未选中图片
        Drawable check_drawable = context.getResources().getDrawable(R.drawable.umcsdk_check_image); //隐私协议打钩已经选中图片

        // For type 4 the banner is wrap-content, centered, 153dp from the top. Otherwise it is
        // screen-wide with height width*602/750, so 1080px wide gives 866px by integer division.
        // It is also center-cropped and pulled up 10dp by a negative top margin.
        ImageView bannerImg = new ImageView(context);
        if (AppConfig.isAppType4()) {
            bannerImg.setImageResource(R.mipmap.bg_onekey_banner_only);
            RelativeLayout.LayoutParams imgparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            imgparams.setMargins(0, ViewUtils.dp2px(context, 153f), 0, 0);
            imgparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bannerImg.setLayoutParams(imgparams);
        } else {
            bannerImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            bannerImg.setImageResource(R.mipmap.bg_onekey_banner);
            RelativeLayout.LayoutParams imgparams = new RelativeLayout.LayoutParams(ViewUtils.getScreenWidthPx(context), ViewUtils.getScreenWidthPx(context) * 602 / 750);
            imgparams.setMargins(0, -ViewUtils.dp2px(context, 10f), 0, 0);
            bannerImg.setLayoutParams(imgparams);
        }

        // 自定义一个头部标题蒙层+返回按钮
        RelativeLayout headLayout = (RelativeLayout) ViewUtils.inflate(context, R.layout.layout_head_base);
        // The header is full width and 44dp tall.
        RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(context, 44));
        mLayoutParams.setMargins(0, 0, 0, 0);
        headLayout.setLayoutParams(mLayoutParams);
        // Color.alpha(0) evaluates to 0, which is a fully transparent colour, so the SDK
        // background shows through the header.
        headLayout.setBackgroundColor(Color.alpha(0));
        ImageView mIvReturn = headLayout.findViewById(R.id.iv_back_base);
        TextView mTvTitle = headLayout.findViewById(R.id.tv_title_base);
        View mLine = headLayout.findViewById(R.id.v_head_bottom_line);
        // The bottom line is hidden and the title left empty. Type 4 uses a black back icon and
        // title colour, and other types use a white icon.
        mLine.setVisibility(View.GONE);
        if (AppConfig.isAppType4()) {
            mIvReturn.setImageResource(R.mipmap.ic_back_black_other);
            mTvTitle.setTextColor(Color.BLACK);
        } else {
            mIvReturn.setImageResource(R.mipmap.ic_back_white_other);
        }
        mTvTitle.setText("");
        mIvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the SDK's authorization activity.
                com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        });


        // The link is centered horizontally and anchored 95dp above the bottom edge.
        TextView mTvOtherLogin = new TextView(context);
        mTvOtherLogin.setText("其他方式登录/注册");
        mTvOtherLogin.setCompoundDrawablePadding(ViewUtils.dp2px(context, 8));
        mTvOtherLogin.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.ic_right_black_onekey), null);
        mTvOtherLogin.setTextColor(context.getResources().getColor(R.color.c_22));
        mTvOtherLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        RelativeLayout.LayoutParams mTvOtherLoginParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mTvOtherLoginParam.setMargins(0, 0, 0, ViewUtils.dp2px(context, 95f));
        mTvOtherLoginParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mTvOtherLoginParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mTvOtherLogin.setLayoutParams(mTvOtherLoginParam);

        //自定义授权页面样式
        com.chuanglan.shanyan_sdk.f.b_2 uiConfig = new com.chuanglan.shanyan_sdk.f.b_2.a_2()
                .a(Color.parseColor("#ffffff"))
                .a("")
                .b(-16250872)
                .a(true)
                .a(icon_drawbale)
                .c(140)
                .d(70)
                .f(230)
                .b(true)
                .g(20)
                .h(-14540254)
                .i(220)
                .e(150)
                .j(24)
                .r(AppConfig.isAppType4() ? -0x555556 : -0xaaaaab)
                .q(200)
                .d(false)
                .b("本机号码一键登录/注册")  //登录按钮文本
                .m(0xFFFFFFFF)
                .b(bg_drawable) //授权页面背景图
                .l(130)
                .k(15)
                .o(45)
                .n(ViewUtils.getScreenWidthDp(context, true) - 60)
                .a("用户协议条款", ConfigStore.getString2("", "")) //用户协议条款
                .b("用户隐私条款", ConfigStore.getString2("yinsi_url", "")) //用户隐私条款
                .a(-0x555556, AppConfig.isAppType4() ? -19456 : -13649469)
                .p(40)
                .a("", "", "", "", "")
                .c(un_drawable)  // 勾选框未勾选时的图片
                .d(check_drawable)  // 勾选框勾选时的图片
                .c(true)
                .c(context.getResources().getString(R.string.agreement_error)) //未勾选协议时的提示信息
                .e(true)
                .a(bannerImg, false, false, null) // 自定义授权页面图片
                .a(mTvOtherLogin, false, false, new com.chuanglan.shanyan_sdk.e.i() {
                    @Override
                    public void a(Context viewContext, View view) {
                        // While agreementChecked is 0 the tap only shows the agreement error
                        // toast. Otherwise the registration page opens first and the SDK page
                        // closes after it.
                        if (agreementChecked == 0) {
                            ToastUtils.showText(context.getResources().getString(R.string.agreement_error));
                            return;
                        }
                        ActivityNavigator.openRegOne(context);
                        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();
                    }
                }) // 自定义授权页面控件
               .a(headLayout, false, false, null) // 自定义授权页面头部
                .a();

        //设置授权界面样式
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setAuthThemeConfig(uiConfig);


        // Callbacks other than code 2 are ignored. For code 2 the second argument is kept as the
        // agreement state read by the link above.
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setActionListener(new com.chuanglan.shanyan_sdk.e.a_2() {
            @Override
            public void a(int code, int protocolcheckstatus, String result) {
                if (code == 2) {
                    agreementChecked = protocolcheckstatus;
                }
            }
        });

    }
}
