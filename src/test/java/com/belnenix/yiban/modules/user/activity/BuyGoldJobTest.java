/*
 * Tests gold purchases through the PayScreens helpers, with the inherited account's gold set to 20
 * before each test. Orders paid by Alipay fail, so their status ends at 2 and the balance stays
 * 20. A voucher lowers the 300-gold pack's price but is not attached to an order for another pack.
 * The gold-short popup can start an order, link to the invite page or close. The account page
 * shows balance, total recharge, bills and vouchers, and each of its links opens the matching
 * screen.
 */
package com.belnenix.yiban.modules.user.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.dailog.GoldCoinShorDialogActivity;

import backend.TestBackend;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 金币：买金币（付不成，订单取消，余额不变）、金币不足的快捷充值弹窗、我的账户（余额、账单明细、代金券）
 */
@RunWith(RobolectricTestRunner.class)
public class BuyGoldJobTest extends PayScreens {

    @Before
    public void giveGold() {
        // JUnit runs PayScreens' @Before methods first, so this overrides whatever balance they
        // set.
        me.gold = 20;
    }

    @Test
    public void goldOrderIsCancelledAndBalanceUnchanged() throws Exception {
        BuyGoldActivity activity = Robolectric.buildActivity(BuyGoldActivity.class).setup().get();
        // The second pack (index 1) is the 300-gold one, priced at ¥30.00 below.
        View pack = items(activity.getWindow().getDecorView(), R.id.srrv_datas, 4).getChildAt(1);
        assertEquals("剩余金币：20个", ((TextView) activity.findViewById(R.id.tv_wallet)).getText().toString());
        assertEquals("300金币", ((TextView) pack.findViewById(R.id.tv_gold)).getText().toString());

        Dialog pay = payDialog(pack.findViewById(R.id.btn_buy));
        assertEquals("￥30.00", text(pay, R.id.tv_need_pay_money));
        click(pay.findViewById(R.id.rl_alipay_type));
        click(pay.findViewById(R.id.btn_pay_ok));
        // The order is read once and then polled below until the backend cancels it.
        Map<String, Object> order = order(1);
        // The status is a boxed Object, so equals(2) compares it with an Integer 2.
        TestBackend.idleUntil(() -> order.get("status").equals(2));
        assertEquals("300金币", order.get("subject"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The failed payment leaves the balance at 20.
        assertEquals(20, me.gold);
    }

    @Test
    public void voucherOfOnePackIsNotSentWithTheNext() throws Exception {
        giveVoucher(me, 1, 10, 1, 30);
        BuyGoldActivity activity = Robolectric.buildActivity(BuyGoldActivity.class).setup().get();
        RecyclerView packs = items(activity.getWindow().getDecorView(), R.id.srrv_datas, 4);
        // With the voucher, the 300 pack's price drops from ¥30.00 in the first test to ¥20.00.
        assertEquals("￥20.00", text(payDialog(packs.getChildAt(1).findViewById(R.id.btn_buy)), R.id.tv_need_pay_money));

        Dialog pay = payDialog(packs.getChildAt(0).findViewById(R.id.btn_buy));
        click(pay.findViewById(R.id.rl_alipay_type));
        click(pay.findViewById(R.id.btn_pay_ok));
        // The order for pack 0 must carry voucherId 0, so the voucher shown on pack 1's dialog did
        // not carry over.
        assertEquals(0, order(1).get("voucherId"));
    }

    @Test
    public void shortOfGoldPopupTopsUpInvitesOrCloses() throws Exception {
        GoldCoinShorDialogActivity popup = Robolectric.buildActivity(GoldCoinShorDialogActivity.class).setup().get();
        RecyclerView packs = items(popup.getWindow().getDecorView(), R.id.rv_price, 4);
        assertEquals("剩余金币20个", ((TextView) popup.findViewById(R.id.tv_balance)).getText().toString());

        // Clicking a pack's price in the popup opens the same pay dialog; the first pack is the
        // 60-gold one.
        Dialog pay = payDialog(packs.getChildAt(0).findViewById(R.id.tv_price));
        click(pay.findViewById(R.id.rl_alipay_type));
        click(pay.findViewById(R.id.btn_pay_ok));
        Map<String, Object> order = order(1);
        TestBackend.idleUntil(() -> order.get("status").equals(2));
        assertEquals("60金币", order.get("subject"));

        click(popup.findViewById(R.id.tv_free_get_gold));
        // peek waits without consuming, so the get below still sees the intent.
        TestBackend.idleUntil(() -> shadowOf(popup).peekNextStartedActivity() != null);
        // Only the end of the URL is checked: "/h5/invite?userId=" followed by my id.
        assertTrue(shadowOf(popup).getNextStartedActivity().getStringExtra("url").endsWith("/h5/invite?userId=" + me.id));
        click(popup.findViewById(R.id.iv_delete));
        assertTrue(popup.isFinishing());
    }

    @Test
    public void accountShowsBalanceBillsAndVouchers() throws Exception {
        Map<String, Object> spent = new HashMap<>();
        spent.put("name", "解锁访客");
        // num -10 is shown as "-10个" in the bill list.
        spent.put("num", -10);
        spent.put("createTime", "2024-05-01 10:00");
        me.goldBill.add(spent);
        giveVoucher(me, 1, 10, 2, 30);
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        // The balance shows the 20 given in giveGold once loaded.
        TestBackend.idleUntil(() -> "20".equals(((TextView) account.findViewById(R.id.tv_account_gold)).getText().toString()));
        // No successful recharge exists, so the total stays 0.00.
        assertEquals("累计充值0.00元", ((TextView) account.findViewById(R.id.tv_account_money)).getText().toString());

        click(account.findViewById(R.id.tv_account_detail));
        Activity record = Robolectric.buildActivity(TransactionRecordActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        View bill = items(record.getWindow().getDecorView(), R.id.srrv_datas, 1).getChildAt(0);
        assertEquals("解锁访客", ((TextView) bill.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("-10个", ((TextView) bill.findViewById(R.id.tv_num)).getText().toString());

        click(account.findViewById(R.id.tv_account_vouchers));
        Activity vouchers = Robolectric.buildActivity(MyVouchersActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        View voucher = items(vouchers.getWindow().getDecorView(), R.id.srrv_datas, 1).getChildAt(0);
        assertEquals("10元代金券", ((TextView) voucher.findViewById(R.id.tv_voucher_name)).getText().toString());
        // Clicking a voucher leads to BuyVipActivity.
        click(voucher);
        Intent next = shadowOf(vouchers).getNextStartedActivity();
        assertEquals(BuyVipActivity.class.getName(), next.getComponent().getClassName());

        // Each link click is followed by reading its intent, since getNextStartedActivity consumes
        // them in order.
        click(account.findViewById(R.id.tv_account_buy_gold));
        assertEquals(BuyGoldActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }
}
