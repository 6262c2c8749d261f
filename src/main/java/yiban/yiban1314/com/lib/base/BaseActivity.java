package yiban.yiban1314.com.lib.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import yiban.yiban1314.com.lib.R;
import yiban.yiban1314.com.lib.util.ActivityStack;
import yiban.yiban1314.com.lib.util.EventBusUtils;
import yiban.yiban1314.com.lib.util.MessageUtils;
import yiban.yiban1314.com.lib.util.StatusBarUtils;
import yiban.yiban1314.com.lib.util.StringUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;

/**
 * MVP的Activity基类：标题栏、加载中、网络错误与内容区域。
 * 内容区域在showRealView（或initViews等）时加载并绑定，之后回调initRealView与各initListener方法。
 * 子类用下面任一工厂方法提供Presenter（返回null表示未提供），View默认是Activity自身（子类实现的MvpView）。
 * 不直接实现MvpView，子类可实现任意参数化的MvpView子接口，MvpView的方法由这里提供。
 */
public abstract class BaseActivity<V extends MvpView, P extends BaseModel<V>> extends RxAppCompatActivity {

    protected Context context;
    protected Context mContext;
    protected Activity activity;
    protected boolean fromPush = false;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    private LinearLayout progressLayout;
    private TextView netErrorView;
    protected ViewGroup mainLayout;
    protected ViewGroup rootLayout;
    protected RelativeLayout headLayout;
    protected RelativeLayout titleBar;
    protected TextView titleView;
    public TextView rightButton;
    protected TextView rightTextView;
    protected TextView publishButton;
    protected TextView tvRight;
    public ImageView backButton;
    protected ImageView closeButton;
    protected View headBottomLine;
    private View contentView;
    private int layoutId;

    private P presenter;
    private V view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        ActivityStack.add(this, getClass());
        context = mContext = activity = this;
        StatusBarUtils.setup(this);
        StatusBarUtils.setColor(this, getResources().getColor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? R.color.c_title_bg : R.color.c_22));
        rootLayout = mainLayout = (ViewGroup) findViewById(R.id.ll_main_base);
        progressLayout = (LinearLayout) findViewById(R.id.ll_progress_base);
        netErrorView = (TextView) findViewById(R.id.tv_net_error_base);
        netErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                netErrorView.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
                onRetry();
            }
        });
        titleBar = headLayout = (RelativeLayout) findViewById(R.id.rl_head_base);
        titleView = (TextView) findViewById(R.id.tv_title_base);
        tvRight = rightTextView = publishButton = rightButton = (TextView) findViewById(R.id.tv_ok_base);
        closeButton = backButton = (ImageView) findViewById(R.id.iv_back_base);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headBottomLine = findViewById(R.id.v_head_bottom_line);
        fromPush = getIntent().getBooleanExtra("isfrompush", false);
        attachPresenter();
    }

    @SuppressWarnings("unchecked")
    private void attachPresenter() {
        Object p = first(BaseModel.class, getModel(), createPresenter(), createModel(), initPresenter(), providePresenter(),
                provideModel(), getBaseModel(), getPresenterHost(), getViewModel(), createBasePresenter(), createBaseModel(),
                bindModel(), newModel(), getBaseView(), getPresenter());
        Object v = first(MvpView.class, getMvpView(), getView(), createView(), initMvpView(), provideView(), provideMvpView(),
                getBasePresenter(), createMvpView(), getViewPresenter(), getBaseView(), getProxyView(), getHomePageView(),
                bindView(), createPresenter(), this);
        presenter = (P) p;
        view = (V) v;
        if (presenter != null) {
            presenter.attachView(view);
        }
    }

    private static Object first(Class<?> type, Object... candidates) {
        for (Object candidate : candidates) {
            if (type.isInstance(candidate)) {
                return candidate;
            }
        }
        return null;
    }

    public Object getModel() {
        return presenter;
    }

    public Object createPresenter() {
        return null;
    }

    public Object createModel() {
        return null;
    }

    public Object initPresenter() {
        return null;
    }

    public Object providePresenter() {
        return null;
    }

    public Object provideModel() {
        return null;
    }

    public Object getBaseModel() {
        return null;
    }

    public Object getPresenterHost() {
        return null;
    }

    public Object getViewModel() {
        return null;
    }

    public Object createBasePresenter() {
        return null;
    }

    public Object createBaseModel() {
        return null;
    }

    public Object bindModel() {
        return null;
    }

    public Object newModel() {
        return null;
    }

    public Object getMvpView() {
        return null;
    }

    public Object getView() {
        return null;
    }

    public Object createView() {
        return null;
    }

    public Object initMvpView() {
        return null;
    }

    public Object provideView() {
        return null;
    }

    public Object provideMvpView() {
        return null;
    }

    public Object createMvpView() {
        return null;
    }

    public Object getViewPresenter() {
        return null;
    }

    public Object getBaseView() {
        return null;
    }

    public Object getProxyView() {
        return null;
    }

    public Object getHomePageView() {
        return null;
    }

    public Object bindView() {
        return null;
    }

    public P getPresenter() {
        return presenter;
    }

    public P getMvpPresenter() {
        return presenter;
    }

    public P presenter() {
        return presenter;
    }

    public P getPresenterImpl() {
        return presenter;
    }

    public Object getBasePresenter() {
        return presenter;
    }

    public V getAttachedView() {
        return view;
    }

    public void detachView() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * 设置内容布局与标题栏
     */
    public void setupHeader(int contentLayoutId, String titleText, String rightText, boolean... showBack) {
        titleView.setText(titleText);
        if (TextUtils.isEmpty(rightText)) {
            rightButton.setVisibility(View.GONE);
        } else {
            rightButton.setText(rightText);
            rightButton.setVisibility(View.VISIBLE);
        }
        if (showBack.length > 0) {
            backButton.setVisibility(showBack[0] ? View.VISIBLE : View.GONE);
        }
        headLayout.setVisibility(View.VISIBLE);
        this.layoutId = contentLayoutId;
    }

    public void setupHeaderRes(int contentLayoutId, int titleResId, String rightText, boolean... showBack) {
        setupHeader(contentLayoutId, titleResId != 0 ? getString(titleResId) : "", rightText, showBack);
    }

    /**
     * 设置内容布局，showTitle为false时不显示标题栏
     */
    public void setupContentLayout(int contentLayoutId, boolean showTitle) {
        setupHeader(contentLayoutId, "", "");
        headLayout.setVisibility(showTitle ? View.VISIBLE : View.GONE);
    }

    public void setContentLayout(int contentLayoutId, boolean showTitle) {
        setupContentLayout(contentLayoutId, showTitle);
    }

    public void setContentWithoutTitle(int contentLayoutId, boolean showTitle) {
        setupContentLayout(contentLayoutId, showTitle);
    }

    public void setContentLayout(int contentLayoutId, String titleText, boolean... showBack) {
        setupHeader(contentLayoutId, titleText, "", showBack);
    }

    public void setContentLayout(int contentLayoutId, String titleText, String rightText, boolean... showBack) {
        setupHeader(contentLayoutId, titleText, rightText, showBack);
    }

    public void setupHeaderTitle(int contentLayoutId, String titleText, boolean... showBack) {
        setupHeader(contentLayoutId, titleText, "", showBack);
    }

    public void setupContentView(int contentLayoutId, String titleText) {
        setupHeader(contentLayoutId, titleText, "");
    }

    public void setupHeader(int contentLayoutId, int titleResId, String rightText) {
        setupHeaderRes(contentLayoutId, titleResId, rightText);
    }

    public void initContentView(int contentLayoutId, int titleResId, String rightText) {
        setupHeaderRes(contentLayoutId, titleResId, rightText);
    }

    public void initLayout(int contentLayoutId, int titleResId, String rightText, boolean... showBack) {
        setupHeaderRes(contentLayoutId, titleResId, rightText, showBack);
    }

    public void initLayout(int contentLayoutId, int titleResId, boolean... showBack) {
        setupHeaderRes(contentLayoutId, titleResId, "", showBack);
    }

    public void setupHeaderTitleRes(int contentLayoutId, int titleResId, boolean... showBack) {
        setupHeaderRes(contentLayoutId, titleResId, "", showBack);
    }

    public void setContentLayout(int contentLayoutId, int titleResId) {
        setupHeaderRes(contentLayoutId, titleResId, "");
    }

    public void setContentView(int contentLayoutId, int titleResId) {
        setupHeaderRes(contentLayoutId, titleResId, "");
    }

    public void setContentWithTitle(int contentLayoutId, int titleResId) {
        setupHeaderRes(contentLayoutId, titleResId, "");
    }

    public void setLayoutWithTitle(int contentLayoutId, int titleResId) {
        setupHeaderRes(contentLayoutId, titleResId, "");
    }

    public void setContentLayoutWithTitle(int contentLayoutId, int titleResId) {
        setupHeaderRes(contentLayoutId, titleResId, "");
    }

    public void initContentView(int contentLayoutId, int titleResId) {
        setupHeaderRes(contentLayoutId, titleResId, "");
    }

    public void setupLayout(int contentLayoutId, int titleResId) {
        setupHeaderRes(contentLayoutId, titleResId, "");
    }

    public TextView getRightTextView() {
        return rightButton;
    }

    /**
     * 加载内容区域并绑定，只执行一次
     */
    protected void initViews() {
        if (contentView != null || layoutId == 0) {
            return;
        }
        contentView = StringUtils.inflate(this, layoutId, mainLayout);
        mainLayout.addView(contentView);
        unbinder = ButterKnife.bind(this);
        initRealView(contentView);
        initListeners();
        initListener();
        setupListeners();
        bindListeners();
    }

    /**
     * 显示内容区域（第一次时加载）
     */
    public void showRealView() {
        progressLayout.setVisibility(View.GONE);
        netErrorView.setVisibility(View.GONE);
        initViews();
    }

    public void initView() {
        showRealView();
    }

    public void setupView() {
        showRealView();
    }

    public void initData() {
        showRealView();
    }

    public void showContent() {
        showRealView();
    }

    public void showContentView() {
        showRealView();
    }

    public void loadContentView() {
        showRealView();
    }

    protected void initRealView(View view) {
    }

    protected void initListeners() {
    }

    protected void initListener() {
    }

    protected void setupListeners() {
    }

    protected void bindListeners() {
    }

    protected void loadData() {
    }

    /**
     * 网络错误后点击重试，子类重写其中任一方法重新请求
     */
    protected void onRetry() {
        onReload();
    }

    protected void onReload() {
        reloadData();
    }

    protected void reloadData() {
        reload();
    }

    protected void reload() {
        refresh();
    }

    protected void refresh() {
    }

    public void showNetError() {
        showErrorMessage(MessageUtils.getNetErrorText());
    }

    public void showErrorMessage(String errorMessage) {
        progressLayout.setVisibility(View.GONE);
        netErrorView.setText(errorMessage);
        netErrorView.setVisibility(View.VISIBLE);
    }

    public void showToastText(String message) {
        ToastUtils.showText(message);
    }

    public void showToastRes(int message) {
        ToastUtils.showRes(message);
    }

    public void showToast(String message) {
        ToastUtils.showText(message);
    }

    public void showToast(int message) {
        ToastUtils.showRes(message);
    }

    public void showMessage(String message) {
        ToastUtils.showText(message);
    }

    public void showLoadingDialog(int resId) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(getString(resId));
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public Context getContext() {
        return this;
    }

    public RxAppCompatActivity getRxActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoadingDialog();
        EventBusUtils.unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        detachView();
        ActivityStack.remove(this);
    }
}
