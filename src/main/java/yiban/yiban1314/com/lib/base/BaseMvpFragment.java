/*
 * Base for presenter-backed fragments inside a ViewPager that load their data only once visible.
 * onCreate captures the activity and attaches the presenter from createPresenter to the view from
 * createView. setupHeader only records the content layout and title settings, which onCreateView
 * applies when it builds the shared shell. loadData runs once the fragment is both created and
 * visible, from onActivityCreated or setUserVisibleHint, until showRealView sets dataLoaded and
 * inflates, binds and reports the content. showNetError and showErrorMessage swap the progress
 * panel for the error text, whose click calls onRetry, and onDestroyView resets the loaded state
 * so a rebuilt view loads again.
 */
package yiban.yiban1314.com.lib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.Subscribe;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import yiban.yiban1314.com.lib.R;
import yiban.yiban1314.com.lib.util.EventBusUtils;
import yiban.yiban1314.com.lib.util.LogUtils;
import yiban.yiban1314.com.lib.util.MessageUtils;
import yiban.yiban1314.com.lib.util.StringUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;

/**
 * Description   :用于ViewPager中的Fragment。在某一itemFragment可见之后才加载数据
 */
public abstract class BaseMvpFragment<V extends MvpView, P extends BaseModel<V>> extends Fragment {

    /**
     * 此Context是Activity
     */
    protected Context context;
    /**
     * True if the data has been loaded. When the data is loaded set this to true.
     */
    protected boolean dataLoaded = false;
    /**
     * Non-null once showRealView has bound the content, and used there as the run-once flag for
     * the hooks; onDestroyView nulls it.
     */
    private Unbinder unbinder;
    /**
     * Recorded by setupHeader and read by showRealView; 0 means no content is inflated.
     */
    private int contentLayoutId;
    private String titleText;
    private String rightText;
    /**
     * 头的View以及相关显示状态，初始化时默认是进度条
     */
    protected RelativeLayout headLayout;
    protected LinearLayout progressLayout;
    protected TextView netErrorView;
    protected ViewGroup mainLayout;
    /**
     * 头的按钮
     */
    protected TextView titleView;
    protected TextView rightButton;
    protected ImageView backButton;
    protected ImageView settingButton;
    protected ImageView redSettingButton;
    protected View headBottomLine;
    private View contentView;

    /**
     * 默认显示退出按钮，默认显示标题
     */
    private boolean showBack = true;
    private boolean showTitle = true;
    /**
     * Set once in attachPresenter; stays null unless getModel or createPresenter is overridden,
     * and then nothing is attached.
     */
    private P presenter;
    private V view;

    @Override
    @Subscribe
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Runs before any view exists, so the presenter is attached before loadData can fire.
        attachPresenter();
    }

    /**
     * 设置内容区域的布局
     *
     * @param contentLayoutId 内容区域的布局
     */
    public void setContentLayout(int contentLayoutId) {
        setupHeader(contentLayoutId, "", "");
    }

    /**
     * 与setContentLayout方法一样，另外，设置是否显示header
     *
     * @param showTitle true表示显示title和返回按钮 默认是显示的
     * @see #setContentLayout(int contentLayoutId)
     */
    public void setContentLayoutWithTitle(int contentLayoutId, boolean showTitle) {
        // Must be called before onCreateView, the only place where the header is applied.
        this.showTitle = showTitle;
        setContentLayout(contentLayoutId);
    }

    /**
     * 设置header与内容区域的布局
     *
     * @param contentLayoutId 内容区域的布局 必须
     */
    public void setupHeader(int contentLayoutId, String titleText, String rightText, boolean... showBack) {
        // Only records values and draws nothing, so calling this after the view exists has no
        // visible effect.
        this.contentLayoutId = contentLayoutId;
        this.titleText = titleText;
        this.rightText = rightText;
        if (showBack.length > 0) {
            this.showBack = showBack[0];
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_base, container, false);
        mainLayout = (ViewGroup) rootView.findViewById(R.id.ll_main_base);
        progressLayout = (LinearLayout) rootView.findViewById(R.id.ll_progress_base);
        netErrorView = (TextView) rootView.findViewById(R.id.tv_net_error_base);
        //加载触发
        netErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches back to the progress panel before onRetry, so the retry shows loading
                // until showRealView or another error call.
                netErrorView.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
                onRetry();
            }
        });
        headLayout = (RelativeLayout) rootView.findViewById(R.id.rl_head_base);
        titleView = (TextView) headLayout.findViewById(R.id.tv_title_base);
        rightButton = (TextView) headLayout.findViewById(R.id.tv_ok_base);
        backButton = (ImageView) headLayout.findViewById(R.id.iv_back_base);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) context).finish();
            }
        });
        settingButton = (ImageView) headLayout.findViewById(R.id.iv_setting_base);
        redSettingButton = (ImageView) headLayout.findViewById(R.id.iv_red_setting_base);
        headBottomLine = rootView.findViewById(R.id.v_head_bottom_line);
        //设置头部
        if (showTitle && !TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
            // An empty right text leaves the right button as the layout defines it, without hiding
            // it.
            if (!TextUtils.isEmpty(rightText)) {
                rightButton.setText(rightText);
            }
            // The back button is hidden only inside a shown header; showBack defaults to true.
            if (!showBack) {
                headLayout.findViewById(R.id.iv_back_base).setVisibility(View.GONE);
            }
            headLayout.setVisibility(View.VISIBLE);
        } else {
            headLayout.setVisibility(View.GONE);
        }


        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a page that is already visible when created; setUserVisibleHint covers pages that
        // become visible later.
        if (getUserVisibleHint() && !dataLoaded) {
            loadData();
        }
    }

    protected void loadData() {
        //需要重写的方法，需要访问网络的就重写该方法
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mainLayout != null means onCreateView has run, since the hint can arrive before it;
        // dataLoaded prevents a second load after showRealView.
        if (isVisibleToUser && !dataLoaded && mainLayout != null) {
            loadData();
        }
    }

    /**
     * 用于第一次加载的内容
     */
    public void showRealView() {
        LogUtils.log("showRealViewB", getClass().getSimpleName());
        try {
            // Set first, so a later visibility change does not call loadData again even if the
            // steps below throw.
            dataLoaded = true;
            if (progressLayout != null) {
                progressLayout.setVisibility(View.GONE);
            }
            if (netErrorView != null) {
                netErrorView.setVisibility(View.GONE);
            }

            // A contentLayoutId of 0 skips inflation but still binds and calls the hooks below.
            if (contentView == null && contentLayoutId > 0) {
                contentView = StringUtils.inflate(context, contentLayoutId, mainLayout);
                mainLayout.addView(contentView);
            }
            // A second showRealView call only hides the panels, because unbinder is already set.
            if (unbinder == null) {
                unbinder = ButterKnife.bind(this, mainLayout);
                onContentViewCreated(mainLayout);
                onViewBound();
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the panels stay hidden and dataLoaded
            // stays true.
            e.printStackTrace();
        }
    }

    public void showContent() {
        showRealView();
    }

    /**
     * 当第一次加载时网络出错
     */
    public void showNetError() {
        if (progressLayout != null) {
            progressLayout.setVisibility(View.GONE);
        }
        if (netErrorView != null) {
            netErrorView.setText(MessageUtils.getNetErrorText());
            netErrorView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 服务器返回错误
     */
    public void showErrorMessage(String message) {
        // Same panel switch as showNetError, but showing the server's message instead of the
        // network-error text.
        if (progressLayout != null) {
            progressLayout.setVisibility(View.GONE);
        }
        if (netErrorView != null) {
            netErrorView.setVisibility(View.VISIBLE);
            netErrorView.setText(message);
        }
    }

    /**
     * 初始化ViewHolder，重写时一定要调用super
     */
    public void onContentViewCreated(View rootView) {
//需要重写的方法，用于在子类初始化ViewHolder
    }



    protected void onViewBound() {
        //重写
    }

    protected void onRetry() {
        //重写
    }

    public void hideBackButton() {
        if (backButton != null) {
            backButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing unbinder and contentView lets showRealView inflate and bind again into the next
        // view, and resetting dataLoaded makes that view load its data again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        contentView = null;
        dataLoaded = false;
    }

    @Override
    public Context getContext() {
        // Returns the activity captured in onCreate rather than the framework's context, so it is
        // null after onDestroy.
        return context;
    }

    public com.trello.rxlifecycle2.components.support.RxAppCompatActivity getRxActivity() {
        return (com.trello.rxlifecycle2.components.support.RxAppCompatActivity) getActivity();
    }

    public void showLoadingDialog(int title) {
        // Forwards only when the host is a BaseActivity; otherwise nothing is shown.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog(title);
        }
    }

    public void hideLoadingDialog() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoadingDialog();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        if (context != null) {
            context = null;
        }
        // Detaches only when attachPresenter had both a presenter and a view to attach.
        if (presenter != null && view != null) {
            presenter.detachView();
        }
    }

    public void showToastText(String text) {
        ToastUtils.showText(text);
    }

    public void showToastRes(int res) {
        ToastUtils.showRes(res);
    }

    @SuppressWarnings("unchecked")
    public P createPresenter() {
        // Whatever getModel returns is unchecked-cast to P; by default that is null, so no
        // presenter exists.
        return (P) getModel();
    }

    /**
     * 子类可用getModel、getMvpView或createMvpView代替createPresenter与createView
     */
    public BaseModel getModel() {
        return null;
    }

    public P getPresenter() {
        return presenter;
    }

    @SuppressWarnings("unchecked")
    public V createView() {
        // Picks the first non-null of getMvpView, createMvpView, then the fragment itself if it
        // implements MvpView; e.g. a fragment implementing MvpView that overrides neither becomes
        // its own view.
        return (V) (getMvpView() != null ? getMvpView() : createMvpView() != null ? createMvpView() : this instanceof MvpView ? (MvpView) this : null);
    }

    public MvpView getMvpView() {
        return null;
    }

    public MvpView createMvpView() {
        return null;
    }

    private void attachPresenter() {
        // The null checks keep a presenter or view that already exists instead of replacing it.
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (view == null) {
            view = createView();
        }
        if (presenter != null && view != null) {
            presenter.attachView(view);
        }
    }

}
