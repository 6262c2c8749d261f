/*
 * Robolectric tests for the matchmaker request flow, relying on PayScreens for the signed-in
 * account, the backend and the click, text and items helpers. Each test sets the account's service
 * state by writing flags into me.state, opens the contact page through openContact, taps confirm
 * and checks the toast, dialog or started page that follows. Without the service, every path ends
 * on the price page and no order is created. With it, the request appears in the record list and
 * in its detail notices.
 */
package com.belnenix.yiban.modules.matcher.activity;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.user.activity.PayScreens;
import com.belnenix.yiban.modules.marriage.activity.MarriagePricesActivity;
import com.belnenix.yiban.util.ActivityNavigator;

import backend.Screens;
import backend.Store;
import backend.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 红娘牵线：没开通服务时被拒（416 提示，417 引去购买服务），服务说明引去购买；开通了服务（只随付费开通，测试直接设定）
 * 则请红娘牵线被记下，牵线记录和进度详情显示它，对同一人不能重复申请
 */
@RunWith(RobolectricTestRunner.class)
public class MatcherJobTest extends PayScreens {

    private Store.Account her;

    @Before
    public void someoneToMatch() {
        // The person to be matched is created before each test, and openContact passes her id.
        her = Screens.person(backend, "13900000009", "小美");
    }

    @Test
    public void withoutServiceTheMatchmakerLeadsToTheService() throws Exception {
        MatcherContactActivity contact = openContact();
        click(contact.findViewById(R.id.tv_matcher_confirm));
        // With no service flags set, the request is refused with a toast only.
        TestBackend.idleUntil(() -> "你还没有开通红娘服务".equals(ShadowToast.getTextOfLatestToast()));

        // marriageIsExpired turns the refusal into a renewal dialog, whose ok button opens the
        // price page.
        me.state.put("marriageIsExpired", true);
        click(contact.findViewById(R.id.tv_matcher_confirm));
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog renew = ShadowDialog.getLatestDialog();
        assertEquals("你的红娘服务已过期，是否续费？", text(renew, R.id.tv_message));
        click(renew.findViewById(R.id.btn_ok));
        assertEquals(MarriagePricesActivity.class.getName(), shadowOf(contact).getNextStartedActivity().getComponent().getClassName());

        MatcherDescriptionsActivity descriptions = Robolectric.buildActivity(MatcherDescriptionsActivity.class).setup().get();
        TestBackend.idleUntil(() -> descriptions.findViewById(R.id.ll_matcher_tips) != null
                && ((android.view.ViewGroup) descriptions.findViewById(R.id.ll_matcher_tips)).getChildCount() == 5);
        click(descriptions.findViewById(R.id.tv_apply_matcher));
        assertEquals(MarriagePricesActivity.class.getName(), shadowOf(descriptions).getNextStartedActivity().getComponent().getClassName());
        // Reaching the price pages must not create an order by itself.
        assertTrue(backend.server.store.orders.isEmpty());
    }

    @Test
    public void withServiceTheRequestIsKeptAndItsProgressShown() throws Exception {
        // Set directly on the account state rather than through a payment.
        me.state.put("marriageIsOpen", true);
        MatcherContactActivity contact = openContact();
        click(contact.findViewById(R.id.tv_matcher_confirm));
        // A successful submission finishes the contact page, and the wait uses that as its signal.
        TestBackend.idleUntil(contact::isFinishing);
        assertEquals("已提交，红娘会尽快为你牵线", ShadowToast.getTextOfLatestToast());
        // A second request for the same person opens a fresh contact page and is refused with a
        // dialog.
        click(openContact().findViewById(R.id.tv_matcher_confirm));
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("你已请红娘为Ta牵线，请耐心等待", text(ShadowDialog.getLatestDialog(), R.id.tv_message));

        Activity list = Robolectric.buildActivity(MatcherListActivity.class).setup().get();
        RecyclerView records = items(list.getWindow().getDecorView(), R.id.srrv_datas, 1);
        assertEquals("小美", ((TextView) records.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        click(records.getChildAt(0).findViewById(R.id.iv_head));
        assertEquals(her.id, shadowOf(list).getNextStartedActivity().getIntExtra("touserId", 0));
        // Tapping the row itself opens the record details; that intent is taken from the list and
        // used to build the details activity below.
        click(records.getChildAt(0).findViewById(R.id.cl_item));

        Activity details = Robolectric.buildActivity(MatcherRecordDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView notices = items(details.getWindow().getDecorView(), R.id.srrv_datas, 1);
        assertTrue(((TextView) notices.getChildAt(1).findViewById(R.id.tv_explain)).getText().toString().endsWith("红娘已收到你的牵线申请，会尽快联系对方"));
        // The first child of the top notice opens her profile.
        click(((android.view.ViewGroup) notices.getChildAt(0)).getChildAt(0));
        assertEquals(her.id, shadowOf(details).getNextStartedActivity().getIntExtra("touserId", 0));
    }

    /** 资料页“请红娘牵线”打开的页面（对方是 her） */
    private MatcherContactActivity openContact() {
        Activity profile = Robolectric.setupActivity(Activity.class);
        // A plain Activity starts the contact page the way the profile does, with null as the
        // second argument; the intent it starts is then used to build the page.
        ActivityNavigator.openMatcherContact(profile, null, her.id);
        return Robolectric.buildActivity(MatcherContactActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
    }
}
