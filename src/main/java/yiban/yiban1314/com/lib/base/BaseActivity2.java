/*
 * Gives every screen a shared shell: a title bar, a progress panel, a network-error text and a
 * content container, which it fills with a subclass layout on request. onCreate installs the
 * shell, registers the activity with ActivityStack, colours the status bar and caches the shell
 * views. A subclass then calls one of the setup methods; each configures the title bar, stores the
 * content layout id and calls inflateContent. inflateContent inflates and adds the content once,
 * binds ButterKnife, then calls onContentViewCreated and onViewBound, while onDestroy undoes the
 * binding, the event-bus registration and the stack entry.
 */
package yiban.yiban1314.com.lib.base;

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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import yiban.yiban1314.com.lib.R;
import yiban.yiban1314.com.lib.util.ActivityStack;
import yiban.yiban1314.com.lib.util.EventBusUtils;
import yiban.yiban1314.com.lib.util.StatusBarUtils;
import yiban.yiban1314.com.lib.util.StringUtils;

public abstract class BaseActivity2 extends com.trello.rxlifecycle2.components.support.RxAppCompatActivity {
    /**
     * Set by inflateContent once content is bound and null until then, which is why onDestroy
     * checks it before unbinding.
     */
    private Unbinder unbinder;

    //进度
    private LinearLayout progressLayout;
    //网络错误
    private TextView netErrorView;
    private ViewGroup mainLayout;
    private RelativeLayout headLayout;
    private View contentView;
    /**
     * Both this and activityContext point at this activity after onCreate; onDestroy clears
     * context only, so activityContext stays set.
     */
    protected Context context;
    protected Context activityContext;

    //头的布局按钮
    public TextView rightButton;
    public ImageView backButton;
    private View headBottomLine;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shell must be the content view before initViews, since every findViewById there
        // looks inside it; subclasses add their layout into the shell through the setup methods
        // rather than calling setContentView.
        setContentView(R.layout.activity_base);
        ActivityStack.add(this, getClass());
        context = this;
        activityContext = this;
        StatusBarUtils.setup(this);
        // On API 23 (M) and above the status bar takes the title-bar colour; below that it takes
        // the c_22 colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏颜色
            StatusBarUtils.setColor(BaseActivity2.this, context.getResources().getColor(R.color.c_title_bg));
        } else {
            StatusBarUtils.setColor(BaseActivity2.this, context.getResources().getColor(R.color.c_22));
        }
        initViews();
        // A missing isfrompush extra yields false; subclasses read it through the protected field.
        fromPush = getIntent().getBooleanExtra("isfrompush", false);
    }

    protected boolean fromPush = false;

    /**
     * Caches the shell views; the back button finishes the activity, and it stays visible unless a
     * setup call passes showBack false.
     */
    private void initViews() {
        mainLayout = (ViewGroup) findViewById(R.id.ll_main_base);
        progressLayout = (LinearLayout) findViewById(R.id.ll_progress_base);
        netErrorView = (TextView) findViewById(R.id.tv_net_error_base);
        headLayout = (RelativeLayout) findViewById(R.id.rl_head_base);
        backButton = (ImageView) findViewById(R.id.iv_back_base);
        rightButton = (TextView) findViewById(R.id.tv_ok_base);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity2.this.finish();
            }
        });
        headBottomLine = findViewById(R.id.v_head_bottom_line);
    }

    /**
     * Written by the setup methods just before they call inflateContent, which reads it.
     */
    private int layoutId;

    /**
     * 设置内容区域的布局
     *
     * @param layoutId 内容区域的布局
     */
    public void setContentLayout(int layoutId) {
        setupHeader(layoutId, "", "");
    }

    /**
     * 设置内容区域的布局，设置是否显示标题栏
     *
     * @param layoutId 内容区域的布局
     */
    public void setupContentLayout(int layoutId, boolean showTitle) {
        if (showTitle) {
            setupHeader(layoutId, "", "");
        } else {
            // With the header hidden, the title text and right button are left untouched.
            headLayout.setVisibility(View.GONE);
            this.layoutId = layoutId;
            inflateContent();
        }
    }

    /**
     * 设置标题栏与内容区域的布局
     */
    public void setupHeader(int contentLayoutId, String titleText, String rightText, boolean... showBack) {
        ((TextView) findViewById(R.id.tv_title_base)).setText(titleText);
        // TextUtils.isEmpty treats both null and "" as empty, so either hides the right button.
        if (TextUtils.isEmpty(rightText)) {
            rightButton.setVisibility(View.GONE);
        } else {
            rightButton.setText(rightText);
            rightButton.setVisibility(View.VISIBLE);
        }
        // Only the first varargs value counts. setupHeader(id, "Title", "") leaves the back button
        // as it was, while setupHeader(id, "Title", "", false) hides it.
        if (showBack.length > 0) {
            backButton.setVisibility(showBack[0] ? View.VISIBLE : View.GONE);
        }
        this.layoutId = contentLayoutId;
        inflateContent();
    }

    /**
     * 设置标题栏与内容区域的布局，标题为字符串资源
     */
    public void setupHeaderRes(int contentLayoutId, int titleResId, String rightText, boolean... showBack) {
        TextView tvTitleBase = (TextView) findViewById(R.id.tv_title_base);
        // A resource id of 0 means no title, so the title view keeps whatever text it already had.
        if (titleResId != 0) {
            tvTitleBase.setText(titleResId);
        }
        if (TextUtils.isEmpty(rightText)) {
            rightButton.setVisibility(View.GONE);
        } else {
            rightButton.setText(rightText);
            rightButton.setVisibility(View.VISIBLE);
        }
        if (showBack.length > 0) {
            backButton.setVisibility(showBack[0] ? View.VISIBLE : View.GONE);
        }
        this.layoutId = contentLayoutId;
        inflateContent();
    }

    /**
     * 包含headLayout
     *
     * @param titleText title
     * @param showBack  是否允许退出
     */
    public void setupHeaderTitle(int layoutId, String titleText, boolean... showBack) {
        setupHeader(layoutId, titleText, "", showBack);
    }

    public void setContentWithTitle(int layoutId, String titleText, boolean... showBack) {
        setupHeader(layoutId, titleText, "", showBack);
    }

    public void setContentWithTitleText(int layoutId, String titleText) {
        setupHeader(layoutId, titleText, "");
    }

    /**
     * 包含headLayout
     *
     * @param showBack 是否允许退出
     */
    public void setupHeaderTitleRes(int layoutId, int titleResId, boolean... showBack) {
        setupHeaderRes(layoutId, titleResId, "", showBack);
    }

    /**
     * 添加内容区域，并绑定
     */
    public void inflateContent() {
        // Makes inflation one-shot: a later setup call still updates the header, but its new
        // layoutId is ignored and the first content stays.
        if (contentView == null) {
            if (netErrorView != null) {
                netErrorView.setVisibility(View.GONE);
            }
            if (progressLayout != null) {
                progressLayout.setVisibility(View.GONE);
            }
            contentView = StringUtils.inflate(this, layoutId, mainLayout);
            mainLayout.addView(contentView);
            // Binding runs after addView so ButterKnife finds the content views in the activity
            // window; the two hooks then run with the bound fields ready.
            unbinder = ButterKnife.bind(this);
            onContentViewCreated(mainLayout);
            onViewBound();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (context != null) {
            context = null;
        }
        ActivityStack.remove(this);
    }

    /**
     * 初始化ViewHolder，重写时一定要调用super
     */
    protected void onContentViewCreated(View mainLayout) {
//需要重写的方法，用于在子类初始化ViewHolder
    }


    /**
     * Hook that runs right after onContentViewCreated, once for the single content inflation.
     */
    protected void onViewBound() {
        //重写
    }

    protected void initListeners() {
        //重写
    }
}
