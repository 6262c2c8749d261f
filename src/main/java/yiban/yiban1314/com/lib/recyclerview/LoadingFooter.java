/*
 * A footer row that shows one of three views: loading, network error or end of list, according to
 * a FooterState. setState hides the other two views and inflates the wanted ViewStub the first
 * time that state is entered. It keeps the inflated view in a field, because a stub can be
 * inflated only once. Every constructor calls initView, so a new footer already shows the loading
 * view.
 */
package yiban.yiban1314.com.lib.recyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import yiban.yiban1314.com.lib.R;

/**
 * 上拉加载显示效果
 */

public class LoadingFooter extends RelativeLayout {

    private View loadingView;      //加载View
    private View errorView;        //加载错误View
    private View endView;          //到底显示View
    /**
     * Starts as Normal, so the Loading state set in initView counts as a change and is not skipped
     * by the equality check. SwipeRecyclerview reads this field; write it only through setState,
     * so the state and the visible view stay in step.
     */
    public FooterState state = FooterState.Normal;

    public LoadingFooter(Context context) {
        super(context);
        initView(context);
    }

    public LoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
    }


    public enum FooterState {
        Normal, TheEnd, Loading, NetWorkError
    }

    public void initView(Context context) {
        inflate(context, R.layout.sample_common_list_footer, this);
        setState(FooterState.Loading);
    }

    public void setState(FooterState state) {
        if (this.state == state) {//状态未变化，不处理
            return;
        }
        this.state = state;

        switch (state) {
            // Normal only records the state: whichever view was visible stays visible.
            case Normal:
                break;
            case TheEnd:     //加载到底
                if (loadingView != null)
                    loadingView.setVisibility(GONE);
                if (errorView != null)
                    errorView.setVisibility(GONE);
                if (endView == null) {
                    // Inflating removes the stub from the view tree, so it cannot be found or
                    // inflated again. The cached field is the only way back to the inflated view.
                    ViewStub viewStub = (ViewStub) findViewById(R.id.end_viewstub);
                    endView = viewStub.inflate();
                }
                endView.setVisibility(VISIBLE);
                break;

            case Loading:    //加载中
                if (endView != null)
                    endView.setVisibility(GONE);
                if (errorView != null)
                    errorView.setVisibility(GONE);
                if (loadingView == null) {
                    ViewStub viewStub = (ViewStub) findViewById(R.id.loading_viewstub);
                    loadingView = viewStub.inflate();
                }
                loadingView.setVisibility(VISIBLE);
                break;

            case NetWorkError: //加载错误
                if (loadingView != null)
                    loadingView.setVisibility(GONE);
                if (endView != null)
                    endView.setVisibility(GONE);
                if (errorView == null) {
                    ViewStub viewStub = (ViewStub) findViewById(R.id.network_error_viewstub);
                    errorView = viewStub.inflate();
                }
                errorView.setVisibility(VISIBLE);
                break;
        }
    }
}
