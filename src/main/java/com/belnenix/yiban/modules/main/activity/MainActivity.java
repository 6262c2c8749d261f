package com.belnenix.yiban.modules.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.im.ChatManager;
import com.belnenix.yiban.im.StringHolder;
import com.belnenix.yiban.modules.formal.fragment.FormalFourMeFragment;
import com.belnenix.yiban.modules.formal.fragment.FormalOneMeFragment;
import com.belnenix.yiban.modules.formal.fragment.FormalTwoMeFragment;
import com.belnenix.yiban.modules.home.bean.GuideResult;
import com.belnenix.yiban.modules.main.fragment.DiscoveryFragment;
import com.belnenix.yiban.modules.main.fragment.HomeFragment;
import com.belnenix.yiban.modules.main.fragment.MoodNewFragment;
import com.belnenix.yiban.modules.main.fragment.MsgFragment;
import com.belnenix.yiban.modules.main.fragment.TouristLoginFragment;
import com.belnenix.yiban.modules.main.view.MainView;
import com.belnenix.yiban.modules.me.bean.MeRedEvent;
import com.belnenix.yiban.modules.me.bean.SettingRedDotEvent;
import com.belnenix.yiban.modules.me.fragment.MeFragment;
import com.belnenix.yiban.modules.mood.bean.MoodPlaceholder;
import com.belnenix.yiban.modules.user.model.CurrentUserResponse;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;

/**
 * 主页：首页、动态、发现、消息、我的 五个标签；游客的消息与我的显示注册登录提示
 */
public class MainActivity extends BaseActivity<MainView, ActionPresenter<MainView>> implements MainView {

    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_mood)
    RadioButton rbMood;
    @BindView(R.id.iv_mood_red)
    ImageView ivMoodRed;
    @BindView(R.id.fl_mood)
    FrameLayout flMood;
    @BindView(R.id.rb_discovery)
    RadioButton rbDiscovery;
    @BindView(R.id.fl_discovery)
    FrameLayout flDiscovery;
    @BindView(R.id.rb_message)
    RadioButton rbMessage;
    @BindView(R.id.fl_message)
    FrameLayout flMessage;
    @BindView(R.id.rb_me)
    RadioButton rbMe;
    @BindView(R.id.iv_red_me)
    ImageView ivRedMe;
    @BindView(R.id.fl_me)
    FrameLayout flMe;
    @BindView(R.id.tv_msg_unread_count)
    TextView tvMsgUnreadCount;

    private final Fragment[] fragments = new Fragment[5];
    private int currentTab = -1;

    private final IUnReadMessageObserver unreadObserver = new IUnReadMessageObserver() {
        @Override
        public void onCountChanged(int count) {
            ViewUtils.showUnreadCount(count, tvMsgUnreadCount);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseUtils.register(this);
        setupContentLayout(R.layout.activity_main, false);
        showRealView();
        selectTab(getIntent().getIntExtra("select_type", 0));
        if (UserPrefs2.isLoggedIn()) {
            ChatManager.connectRongIM();
            RongIM.getInstance().addUnReadMessageCountChangedObserver(unreadObserver,
                    Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM);
            getPresenter().loadHomeRecommend();
        }
        refreshMoodRed(null);
        refreshMeRed(null);
    }

    @Override
    public ActionPresenter<MainView> createPresenter() {
        return new ActionPresenter<>();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        selectTab(intent.getIntExtra("select_type", currentTab));
    }

    @OnClick({R.id.rb_home, R.id.rb_mood, R.id.rb_discovery, R.id.rb_message, R.id.rb_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_mood:
                selectTab(1);
                break;
            case R.id.rb_discovery:
                selectTab(2);
                break;
            case R.id.rb_message:
                selectTab(3);
                break;
            case R.id.rb_me:
                selectTab(4);
                break;
            default:
                selectTab(0);
                break;
        }
    }

    /**
     * 切换标签：0首页 1动态 2发现 3消息 4我的
     */
    private void selectTab(int index) {
        if (index < 0 || index >= fragments.length) {
            index = 0;
        }
        RadioButton[] tabs = {rbHome, rbMood, rbDiscovery, rbMessage, rbMe};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setChecked(i == index);
        }
        if (index == currentTab) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            ft.hide(fragments[currentTab]);
        }
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
            ft.add(R.id.fl_main_content, fragments[index]);
        } else {
            ft.show(fragments[index]);
        }
        ft.commitAllowingStateLoss();
        currentTab = index;
    }

    private Fragment createTab(int index) {
        boolean tourist = !UserPrefs2.isLoggedIn();
        switch (index) {
            case 1:
                return new MoodNewFragment();
            case 2:
                return new DiscoveryFragment();
            case 3:
                return tourist ? new TouristLoginFragment() : new MsgFragment();
            case 4:
                return tourist ? new TouristLoginFragment() : createMeFragment();
            default:
                return HomeFragment.newInstance(UserPrefs2.getRegInfo() == null ? 0 : UserPrefs2.getRegInfo().getSex());
        }
    }

    // 与MeActivity相同：按产品类型选择“我的”页面
    private Fragment createMeFragment() {
        if (!AppConfig.isEnabled() || AppConfig.isAppType5()) {
            return new FormalOneMeFragment();
        }
        if (AppConfig.isAppType4()) {
            return new FormalFourMeFragment();
        }
        if (AppConfig.getAppType() == 2) {
            return new FormalTwoMeFragment();
        }
        return new MeFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMoodRed(MoodPlaceholder event) {
        boolean show = UserPrefs2.isLoggedIn() && (ConfigStore.getBoolean("moodnotify_red") || ConfigStore.isOffSingleRed());
        ivMoodRed.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMeRed(MeRedEvent event) {
        boolean show = UserPrefs2.isLoggedIn() && ((UserPrefs.isMarriageIsOpen() && !ConfigStore.getBoolean2("setting_red", false))
                || ConfigStore.isShown("voucher_red"));
        ivRedMe.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingRedRead(SettingRedDotEvent event) {
        refreshMeRed(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlagChanged(StringHolder event) {
        refreshMeRed(null);
    }

    @Override
    public void showSettings(CurrentUserResponse.NotifySet settings) {
    }

    @Override
    public void showHomeData(final GuideResult.GuideBean guide) {
        if (guide == null || !guide.isGuide() || TextUtils.isEmpty(guide.getMsgX())) {
            return;
        }
        DialogUtils2.showConfirmDialog(context, "", guide.getMsgX(), guide.getName(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(guide.getUrl())) {
                    ActivityNavigator.openLink(context, guide.getUrl(), guide.getName());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (UserPrefs2.isLoggedIn()) {
            RongIM.getInstance().removeUnReadMessageCountChangedObserver(unreadObserver);
        }
        super.onDestroy();
    }
}
