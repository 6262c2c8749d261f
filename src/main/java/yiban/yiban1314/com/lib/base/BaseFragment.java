/*
 * Fragment version of the shell: onCreateView inflates the shared fragment_base layout, caches its
 * title bar, progress, error and container views, and wires the back button to finish the host
 * activity. A subclass chooses its content with setContentLayout, setupContentLayout or
 * setupHeader. Each configures the title bar and calls inflateContent, which inflates the layout
 * into the container once per view, binds ButterKnife against it and calls onContentViewCreated.
 * The setup methods use the cached views, so they work only after onCreateView has run.
 */
package yiban.yiban1314.com.lib.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import yiban.yiban1314.com.lib.R;
import yiban.yiban1314.com.lib.util.EventBusUtils;
import yiban.yiban1314.com.lib.util.StringUtils;

/**
 * 带标题栏的Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Bound in inflateContent against mainLayout and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * 此Context是Activity
     */
    protected Context context;
    /**
     * 头的View以及相关显示状态，初始化时默认是进度条
     */
    protected RelativeLayout headLayout;

    private LinearLayout progressLayout;
    private TextView netErrorView;
    private ViewGroup mainLayout;
    /**
     * 头的按钮
     */
    public TextView titleView;
    public TextView rightButton;
    protected ImageView backButton;
    protected ImageView redBackButton;
    protected View headBottomLine;
    private View contentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captures the host activity; it is null if the fragment is not attached yet, and
        // onDestroy clears it.
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_base, container, false);
        initViews(rootView);
        return rootView;
    }

    private void initViews(View rootView) {
        // Reset for each new view, so after the old view is destroyed inflateContent can fill the
        // new container instead of skipping it.
        contentView = null;
        mainLayout = rootView.findViewById(R.id.ll_main_base);
        progressLayout = rootView.findViewById(R.id.ll_progress_base);
        netErrorView = rootView.findViewById(R.id.tv_net_error_base);
        headLayout = rootView.findViewById(R.id.rl_head_base);
        titleView = rootView.findViewById(R.id.tv_title_base);
        rightButton = rootView.findViewById(R.id.tv_ok_base);
        backButton = rootView.findViewById(R.id.iv_back_base);
        redBackButton = rootView.findViewById(R.id.iv_back_red);
        headBottomLine = rootView.findViewById(R.id.v_head_bottom_line);
        // getActivity() returns null once the fragment is detached, so the click is ignored in
        // that case.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Written by the setup methods just before inflateContent reads it.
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
     * @param showTitle true显示标题
     */
    public void setupContentLayout(int layoutId, boolean showTitle) {
        if (showTitle) {
            setupHeader(layoutId, "", "");
        } else {
            // With the header hidden, the title and right button are left as they were.
            headLayout.setVisibility(View.GONE);
            this.layoutId = layoutId;
            inflateContent();
        }
    }

    /**
     * 设置内容区域的布局，包含header
     */
    public void setupHeader(int contentLayoutId, String titleText, String rightText, boolean... showBack) {
        titleView.setText(titleText);
        if (TextUtils.isEmpty(rightText)) {
            rightButton.setVisibility(View.GONE);
        } else {
            rightButton.setText(rightText);
            rightButton.setVisibility(View.VISIBLE);
        }
        // Only the first varargs value counts; leaving it out keeps the back button's current
        // visibility.
        if (showBack.length > 0) {
            backButton.setVisibility(showBack[0] ? View.VISIBLE : View.GONE);
        }
        this.layoutId = contentLayoutId;
        inflateContent();
    }

    /**
     * 添加内容区域，并绑定
     */
    public void inflateContent() {
        // One-shot per view: repeated setup calls update the header but keep the first content.
        if (contentView == null) {
            if (netErrorView != null) {
                netErrorView.setVisibility(View.GONE);
            }
            if (progressLayout != null) {
                progressLayout.setVisibility(View.GONE);
            }

            // Inflates with the activity captured in onCreate, then adds the result to the
            // container.
            contentView = StringUtils.inflate(context, layoutId, mainLayout);
            mainLayout.addView(contentView);
            // Binding against mainLayout is enough because the content was just added there.
            unbinder = ButterKnife.bind(this, mainLayout);
            onContentViewCreated(mainLayout);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (context != null) {
            context = null;
        }
    }

    /**
     * 初始化ViewHolder
     */
    protected void onContentViewCreated(View mainLayout) {
//需要重写的方法，用于在子类初始化ViewHolder
    }

}
