/*
 * Account screen showing the gold balance and the top-up total, with links to buying gold,
 * transaction records, vouchers and invites. Each onResume asks HomePresenter for the balance and
 * for the invite link. showBanners and showNotices store the results in goldInfo and inviteUrl,
 * which onClick reads. Until those callbacks arrive, taps on detail and invite do nothing because
 * both fields are still null.
 */
package com.belnenix.yiban.modules.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.bean.InviteResult;
import com.belnenix.yiban.modules.user.model.GoldResponse;
import com.belnenix.yiban.modules.user.presenter.HomePresenter;
import com.belnenix.yiban.modules.user.view.AccountPageView;
import com.belnenix.yiban.util.ActivityNavigator;

import yiban.yiban1314.com.lib.base.BaseActivity;

/**
 * 我的账户：金币余额、充值金额，充值、明细、代金券、邀请好友得金币
 */
public class MyAccountActivity extends BaseActivity<AccountPageView, HomePresenter> implements AccountPageView, View.OnClickListener {

    private TextView tvAccountGold;
    private TextView tvAccountMoney;

    private GoldResponse.GoldInfo goldInfo;
    private String inviteUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupHeader(R.layout.activity_my_account, getString(R.string.my_account), "");
        // Shows the content at once; the figures are filled in later by the requests started in
        // onResume.
        showRealView();
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void onResume() {
        // Loading in onResume refreshes the figures each time the screen becomes visible again,
        // e.g. after returning from the buy-gold screen.
        super.onResume();
        getPresenter().loadBanners();
        getPresenter().loadNotices();
    }

    @Override
    public void showBanners(GoldResponse.GoldInfo goldInfo) {
        // Kept for the detail click, which passes both figures on as strings.
        this.goldInfo = goldInfo;
        tvAccountGold.setText(String.valueOf(goldInfo.getGoldSum()));
        // Formats the top-up money into the account_top_up_money string resource.
        tvAccountMoney.setText(getString(R.string.account_top_up_money, goldInfo.getTopUpMoney()));
    }

    @Override
    public void showNotices(InviteResult.InviteUrls urls) {
        // Only the URL is kept; it stays null until this callback runs.
        inviteUrl = urls.getInviteUrl();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_account_buy_gold:
                ActivityNavigator.openBuyGold(context);
                break;
            case R.id.tv_account_detail:
                // Ignored until showBanners has run at least once.
                if (goldInfo != null) {
                    ActivityNavigator.openTransactionRecord(context, String.valueOf(goldInfo.getGoldSum()), String.valueOf(goldInfo.getTopUpMoney()));
                }
                break;
            case R.id.tv_account_vouchers:
                ActivityNavigator.openMyVouchers(context);
                break;
            case R.id.tv_account_invite:
                // Ignored until showNotices has delivered a non-null URL.
                if (inviteUrl != null) {
                    ActivityNavigator.openWebUrl(context, inviteUrl, getString(R.string.account_invite));
                }
                break;
        }
    }

    @Override
    protected void initRealView(View view) {
        tvAccountGold = view.findViewById(R.id.tv_account_gold);
        tvAccountMoney = view.findViewById(R.id.tv_account_money);
        // The four action views share this activity as their listener, and onClick tells them
        // apart by view id.
        for (int id : new int[]{R.id.tv_account_buy_gold, R.id.tv_account_detail, R.id.tv_account_vouchers, R.id.tv_account_invite}) {
            view.findViewById(id).setOnClickListener(this);
        }
    }

}
