/*
 * Shared base for purchase-screen tests. JUnit runs startBackend before each subclass test, giving
 * a fresh backend and a signed-in account me, and runs stopBackend afterwards. The static helpers
 * wrap clicks with a main-looper drain, wait for a list adapter to hold an exact item count, wait
 * for a newly shown pay dialog, and seed vouchers or read orders through the backend's store.
 */
package com.belnenix.yiban.modules.user.activity;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import backend.Screens;
import backend.Store;
import backend.TestBackend;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview;

import static org.robolectric.Shadows.shadowOf;

/**
 * 购买类页面的测试共用：后端替身和登录的账号 me，点按钮、等列表、等支付弹框、后端记下的订单、发给账号的代金券
 */
public abstract class PayScreens {

    protected TestBackend backend;
    protected Store.Account me;

    @Before
    public void startBackend() throws Exception {
        backend = TestBackend.start();
        // signIn returns the backend's account record, which tests change directly to set up
        // state.
        me = backend.signIn("13900000001");
    }

    @After
    public void stopBackend() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** 像用户那样点击，再跑完主线程上的任务 */
    public static void click(View view) {
        Screens.click(view);
        // Running queued main-thread work right after the click means posted handlers have
        // finished before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 等 root 里 id 的列表（RecyclerView 或 SwipeRecyclerview）有 count 条数据，排好版后返回 */
    public static RecyclerView items(View root, int id, int count) throws Exception {
        // The view is looked up again on each poll since it can appear late; the adapter must be a
        // BaseQuickAdapter whose data size equals count exactly, so a list with more items keeps
        // waiting.
        TestBackend.idleUntil(() -> list(root, id) != null && list(root, id).getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter) list(root, id).getAdapter()).getData().size() == count);
        RecyclerView list = list(root, id);
        list.measure(0, 0);
        // A forced measure and layout at 1080 by 5000 turns the rows into child views that
        // getChildAt can reach.
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    private static RecyclerView list(View root, int id) {
        View view = root.findViewById(id);
        // A SwipeRecyclerview is unwrapped to the RecyclerView inside it; any other view is cast
        // directly.
        return view instanceof SwipeRecyclerview ? ((SwipeRecyclerview) view).getRecyclerView() : (RecyclerView) view;
    }

    /** 点购买按钮，等代金券查回后弹出的支付弹框 */
    public static Dialog payDialog(View buy) throws Exception {
        // The previous dialog is remembered so one left from an earlier tap, as in the VIP test's
        // second purchase, is not taken for the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        click(buy);
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** 等后端有了第 n 张订单，返回最新的一张 */
    protected Map<String, Object> order(int n) throws Exception {
        Map<String, Map<String, Object>> orders = backend.server.store.orders;
        TestBackend.idleUntil(() -> orders.size() >= n);
        // Returns the order whose orderNo is greatest as a string; with n = 2 in the VIP test this
        // is the second order placed.
        return orders.values().stream().max((a, b) -> a.get("orderNo").toString().compareTo(b.get("orderNo").toString())).get();
    }

    /** 发给账号一张代金券：price 元，subjectType 1 金币/2 VIP/3 红娘服务，满 payBasePrice 元可用 */
    public static void giveVoucher(Store.Account account, int id, int price, int subjectType, int payBasePrice) {
        Map<String, Object> v = new HashMap<>();
        v.put("id", id);
        v.put("name", price + "元代金券");
        v.put("price", price);
        v.put("subjectType", subjectType);
        v.put("payBasePrice", payBasePrice);
        // Every voucher made here has 30 days left.
        v.put("restEffectiveDays", 30);
        account.vouchers.add(v);
    }
}
