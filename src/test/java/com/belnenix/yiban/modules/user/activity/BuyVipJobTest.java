/*
 * Drives the VIP purchase screen end to end against the in-process test backend that PayScreens
 * starts, signing in the account me before each test. Each test builds BuyVipActivity and waits
 * through plan for the three-row price list. It then taps a buy button, the pay dialog, the
 * voucher picker or a privilege tile, and checks both the screen text and the order maps the
 * backend records. Because order(n) waits for n orders and returns the one with the greatest
 * orderNo, the second call in the first test reads the second order placed.
 */
package com.belnenix.yiban.modules.user.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.util.UserPrefs;

import backend.TestBackend;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 购买VIP：看到套餐和特权，选套餐下单，支付宝付不成则订单被取消、未装微信则回到页面时查单并取消；VIP 始终未开通
 */
@RunWith(RobolectricTestRunner.class)
public class BuyVipJobTest extends PayScreens {

    @Test
    public void orderIsCancelledAndVipStaysClosed() throws Exception {
        // setup() runs create, start and resume, so the price request has already been issued; the
        // controller is kept so the test can pause and resume the same activity later.
        ActivityController<BuyVipActivity> controller = Robolectric.buildActivity(BuyVipActivity.class).setup();
        // Row index 1 is the second plan, which the next assertion pins to the three-month plan.
        View buy = plan(controller.get(), 1);
        assertEquals("3个月", ((TextView) ((View) buy.getParent()).findViewById(R.id.tv_name)).getText().toString());

        Dialog pay = payDialog(buy);
        // With no vouchers the amount due equals the plan price; compare the voucher test, where
        // 68 − 20 gives 48.
        assertEquals("￥68.00", text(pay, R.id.tv_need_pay_money));
        click(pay.findViewById(R.id.rl_alipay_type));
        click(pay.findViewById(R.id.btn_pay_ok));
        Map<String, Object> order = order(1);
        // Status 2 marks the order as cancelled after the failed Alipay payment; the wait blocks
        // until the backend has stored that change, not just until the toast appears.
        TestBackend.idleUntil(() -> order.get("status").equals(2));
        assertEquals(3, order.get("id"));
        assertEquals("支付宝", order.get("channel"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // A fresh dialog is opened and confirmed without picking Alipay, so the default channel,
        // asserted below as WeChat, is used and a second order is created.
        click(payDialog(buy).findViewById(R.id.btn_pay_ok));
        Map<String, Object> wechat = order(2);
        assertEquals("微信", wechat.get("channel"));
        TestBackend.idleUntil(() -> "您还没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // Right after the missing-WeChat toast the order is still at status 1, so it is not
        // cancelled at that point.
        assertEquals(1, wechat.get("status"));
        // Pausing and resuming stands for coming back to the page, which should make the client
        // query and cancel the pending order; one second of main-looper time lets delayed tasks
        // posted on resume run before waiting on the backend.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.idleUntil(() -> wechat.get("status").equals(2));

        // Both the backend's account record and the locally stored prefs must still read 0, so
        // neither failed order opened VIP.
        assertEquals(0, me.state.get("vipState"));
        assertEquals(0, UserPrefs.getVipState());
    }

    @Test
    public void privilegeOpensItsInstructions() throws Exception {
        BuyVipActivity activity = Robolectric.buildActivity(BuyVipActivity.class).setup().get();
        // Called only for its wait on the three-row price list before the grid is read.
        plan(activity, 0);
        GridView grid = activity.findViewById(R.id.gv_vip);
        assertEquals(12, grid.getAdapter().getCount());
        // getView with a null convertView builds the item at position 5 straight from the adapter,
        // so the grid does not need to be laid out.
        View item = grid.getAdapter().getView(5, null, grid);
        assertEquals("查看谁喜欢我", ((TextView) item.findViewById(R.id.tv_vip)).getText().toString());
        item.findViewById(R.id.ll_vip).performClick();

        // The tile starts an activity; its Intent is replayed into the instructions screen to
        // check the extras carry the chosen privilege's title and description.
        Intent next = shadowOf(activity).getNextStartedActivity();
        VIPPrivilegeInstructionsActivity info = Robolectric.buildActivity(VIPPrivilegeInstructionsActivity.class, next).setup().get();
        assertEquals("查看谁喜欢我", ((TextView) info.findViewById(R.id.tv_vip_id)).getText().toString());
        assertEquals("查看所有喜欢你的人", ((TextView) info.findViewById(R.id.tv_vip_desc)).getText().toString());
    }

    @Test
    public void vouchersDeductAndTheChosenOneGoesWithTheOrder() throws Exception {
        // Arguments are id, price, subjectType, payBasePrice: voucher 1 takes 10 off VIP from 30,
        // voucher 2 takes 20 off VIP from 60, voucher 3 takes 5 off gold coins with no minimum.
        giveVoucher(me, 1, 10, 2, 30);
        giveVoucher(me, 2, 20, 2, 60);
        giveVoucher(me, 3, 5, 1, 0);
        BuyVipActivity activity = Robolectric.buildActivity(BuyVipActivity.class).setup().get();
        Dialog pay = payDialog(plan(activity, 1));
        // Two of the three vouchers apply to the 68 plan: both VIP vouchers meet their minimums
        // (30 and 60 are at most 68), while the gold-coin voucher is of another type.
        assertEquals("2/3", text(pay, R.id.tv_use_count2));
        // The larger voucher is preselected, so 68 − 20 = 48 is due.
        assertEquals("-￥20.00", text(pay, R.id.tv_redbag_deduction));
        assertEquals("￥48.00", text(pay, R.id.tv_need_pay_money));

        click(pay.findViewById(R.id.rl_voucher_deduction));
        GoSelectVoucherActivity select = Robolectric.buildActivity(GoSelectVoucherActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The picker lists all three vouchers, including the one that can't be used; items waits
        // for exactly three and lays them out so rows can be reached by index.
        RecyclerView list = items(select.getWindow().getDecorView(), R.id.srrv_datas, 3);
        // Row 2 is the gold-coin voucher; tapping it only shows a toast and leaves the picker
        // open.
        click(list.getChildAt(2).findViewById(R.id.ll_voucher_item_bg));
        assertEquals("该优惠券暂不可用", ShadowToast.getTextOfLatestToast());
        // Row 0 is the 10-yuan voucher; choosing it closes the picker and the dialog drops to 68 −
        // 10 = 58.
        click(list.getChildAt(0).findViewById(R.id.ll_voucher_item_bg));
        assertTrue(select.isFinishing());
        assertEquals("￥58.00", text(pay, R.id.tv_need_pay_money));

        click(pay.findViewById(R.id.rl_alipay_type));
        click(pay.findViewById(R.id.btn_pay_ok));
        Map<String, Object> order = order(1);
        TestBackend.idleUntil(() -> order.get("status").equals(2));
        // The backend receives the chosen voucher's id and the reduced amount, stored as a float.
        assertEquals(1, order.get("voucherId"));
        assertEquals(58f, order.get("money"));
    }

    @Test
    public void lifetimeVipIsToldInsteadOfOrdering() throws Exception {
        // vipState 2 is set on the backend account before the page loads, so the page treats the
        // user as a lifetime member.
        me.state.put("vipState", 2);
        click(plan(Robolectric.buildActivity(BuyVipActivity.class).setup().get(), 0));
        assertEquals("您已经是VIP会员了", text(ShadowDialog.getLatestDialog(), R.id.tv_message));
        // Only a message dialog appears; no order reaches the backend's store.
        assertTrue(backend.server.store.orders.isEmpty());
    }

    /** 等价格表显示出来，返回第 index 个套餐的“购买” */
    private static View plan(BuyVipActivity activity, int index) throws Exception {
        // items lays the list out at 1080 by 5000 so every row exists as a child view; the buy
        // button is looked up inside the row at index.
        return items(activity.getWindow().getDecorView(), R.id.nslv_datas, 3).getChildAt(index).findViewById(R.id.btn_buy);
    }
}
