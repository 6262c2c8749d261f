/*
 * Drives the matchmaking-service screens under Robolectric against the in-process TestBackend that
 * PayScreens provides, asserting both on-screen text and the backend's stored state. The first
 * test picks the second price package, pays through the Alipay option and waits for the backend
 * order to reach status 2. It then checks for a failure toast and that the service flag stays
 * false, both on the account and in UserPrefs. The second test follows the service link into
 * MarriagePrivilegeActivity, and the third toggles the alert switch and reopens the page to see
 * the choice kept.
 */
package com.belnenix.yiban.modules.marriage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.user.activity.PayScreens;
import com.belnenix.yiban.util.UserPrefs;

import backend.TestBackend;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 红娘（婚恋）服务：看服务套餐，选套餐下单，付不成则订单取消、服务未开通；服务说明；开通提醒开关
 */
@RunWith(RobolectricTestRunner.class)
public class MarriageJobTest extends PayScreens {

    @Test
    public void serviceOrderIsCancelledAndServiceStaysClosed() throws Exception {
        MarriagePricesActivity activity = Robolectric.buildActivity(MarriagePricesActivity.class).setup().get();
        // The row at index 1 is the 2999 package, and it is the one selected and paid for in the
        // rest of the test.
        RecyclerView services = items(activity.getWindow().getDecorView(), R.id.nslv_marriage_datas, 2);
        // The list row shows the price with one decimal place while the pay dialog shows two, so
        // the two price checks differ only in format.
        assertEquals("￥2999.0", ((TextView) services.getChildAt(1).findViewById(R.id.tv_price)).getText().toString());
        click(services.getChildAt(1).findViewById(R.id.cl_item));
        services.layout(0, 0, 1080, 5000);

        // The pay dialog is opened from the buy-now button, and the amount it shows must match the
        // package selected in the list.
        Dialog pay = payDialog(activity.findViewById(R.id.btn_now_buy));
        assertEquals("￥2999.00", text(pay, R.id.tv_need_pay_money));
        click(pay.findViewById(R.id.rl_alipay_type));
        click(pay.findViewById(R.id.btn_pay_ok));
        // The order map is polled in the wait below, so the backend must update it in place when
        // the payment outcome moves its status to 2; the subject then ties the order to the
        // six-month package.
        Map<String, Object> order = order(1);
        TestBackend.idleUntil(() -> order.get("status").equals(2));
        assertEquals("红娘服务6个月", order.get("subject"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // A failed payment must leave the service closed in the backend account state and in the
        // app's saved preference alike.
        assertEquals(false, me.state.get("marriageIsOpen"));
        assertFalse(UserPrefs.isMarriageIsOpen());
    }

    @Test
    public void serviceLinkOpensItsStatement() throws Exception {
        MarriagePricesActivity activity = Robolectric.buildActivity(MarriagePricesActivity.class).setup().get();
        // The package list is loaded before the link is tapped, though its rows are not checked
        // here.
        items(activity.getWindow().getDecorView(), R.id.nslv_marriage_datas, 2);
        click(activity.findViewById(R.id.tv_visit_service));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The intent started by the link is fed into the privilege page, so that page receives
        // whatever extras the link set.
        MarriagePrivilegeActivity privilege = Robolectric.buildActivity(MarriagePrivilegeActivity.class, next).setup().get();
        // The privilege text arrives after setup, so the test polls until the name is filled
        // before reading the description.
        TestBackend.idleUntil(() -> "查看访客".equals(((TextView) privilege.findViewById(R.id.tv_privilege_name)).getText().toString()));
        assertEquals("查看谁看过你的资料", ((TextView) privilege.findViewById(R.id.tv_privilege_desc)).getText().toString());

        // When it is built without the link's intent, the privilege page is expected to finish
        // itself straight away.
        assertTrue(Robolectric.buildActivity(MarriagePrivilegeActivity.class).setup().get().isFinishing());
    }

    @Test
    public void alertSwitchTogglesAndIsKept() throws Exception {
        SetUserAlertActivity alert = Robolectric.buildActivity(SetUserAlertActivity.class).setup().get();
        // The null check guards the icon lookup until the view exists, and the switch must start
        // in its normal (off) icon.
        TestBackend.idleUntil(() -> alert.findViewById(R.id.iv_btn_switch) != null && switchIcon(alert) == R.mipmap.set_alert_btn_normal);
        click(alert.findViewById(R.id.iv_btn_switch));
        TestBackend.idleUntil(() -> switchIcon(alert) == R.mipmap.set_alert_btn_select);

        // A fresh instance must show the selected icon again, which shows the toggle outlived the
        // first activity.
        SetUserAlertActivity again = Robolectric.buildActivity(SetUserAlertActivity.class).setup().get();
        TestBackend.idleUntil(() -> again.findViewById(R.id.iv_btn_switch) != null && switchIcon(again) == R.mipmap.set_alert_btn_select);
    }

    /**
     * The switch state is read from the mipmap resource that the ImageView's drawable was created
     * from, through Robolectric's shadow.
     */
    private static int switchIcon(SetUserAlertActivity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_btn_switch)).getDrawable()).getCreatedFromResId();
    }
}
