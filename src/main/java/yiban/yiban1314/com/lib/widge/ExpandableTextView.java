/*
 * A vertical LinearLayout that shows a text block and, when the text runs past MAX_COLLAPSED_LINES
 * lines, a toggle label below it that switches between clipped and full text. setText and toggle
 * clicks only set the relayout flag; onMeasure does the work on the next pass, when the real width
 * is known for counting lines. In lists, a shared SparseBooleanArray keyed by item position holds
 * each item's collapsed state, so recycled views get it back.
 */
package yiban.yiban1314.com.lib.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import yiban.yiban1314.com.lib.R;

/**
 * 可展开的文字：超过3行时收起，并显示"全文/收起"；列表中用collapsedStatus记住每项的展开状态
 */
public class ExpandableTextView extends LinearLayout {

    private static final int MAX_COLLAPSED_LINES = 3;
    private TextView textView;
    private TextView toggleView;
    /**
     * True means the text is clipped to MAX_COLLAPSED_LINES; it is also the default for any
     * position missing from collapsedStatus.
     */
    private boolean collapsed = true;
    /**
     * Set by setText and by toggle clicks; onMeasure clears it after one full pass.
     */
    private boolean relayout;
    private SparseBooleanArray collapsedStatus;
    private int position;
    private ClickDescCallback clickDescCallback;

    public interface ClickDescCallback {
        void onDescClick();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Uses the inflated child with this id if there is one, otherwise adds a plain TextView.
        textView = (TextView) findViewById(R.id.expandable_text);
        if (textView == null) {
            textView = new TextView(getContext());
            addView(textView);
        }
        toggleView = new TextView(getContext());
        toggleView.setTextColor(getResources().getColor(R.color.c_main));
        toggleView.setVisibility(GONE);
        // Added last, so it sits below the text in the vertical layout.
        addView(toggleView);
        toggleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                collapsed = !collapsed;
                if (collapsedStatus != null) {
                    // Written back so that this position keeps its state when the view is reused
                    // for it.
                    collapsedStatus.put(position, collapsed);
                }
                relayout = true;
                requestLayout();
            }
        });
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickDescCallback != null) {
                    clickDescCallback.onDescClick();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // While the view is GONE the flag stays set, so the work runs on the first measure after
        // it becomes visible.
        if (!relayout || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        relayout = false;
        toggleView.setVisibility(GONE);
        // Lines are counted without a cap. For five lines of text, collapsed shows three lines
        // plus the toggle and expanded shows all five plus the toggle; three lines or fewer keep
        // the toggle hidden.
        textView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (textView.getLineCount() <= MAX_COLLAPSED_LINES) {
            return;
        }
        if (collapsed) {
            textView.setMaxLines(MAX_COLLAPSED_LINES);
        }
        toggleView.setText(collapsed ? "全文" : "收起");
        toggleView.setVisibility(VISIBLE);
        // Measured again because the line cap and the toggle's visibility changed the children's
        // sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setText(CharSequence text) {
        relayout = true;
        textView.setText(text);
    }

    public void setText(CharSequence text, SparseBooleanArray collapsedStatus, int position) {
        this.collapsedStatus = collapsedStatus;
        this.position = position;
        // collapsedStatus must be non-null here, and a position never toggled reads as collapsed.
        // This is assigned before setText so that the coming measure uses it.
        collapsed = collapsedStatus.get(position, true);
        setText(text);
    }

    public void setClickDescListener(ClickDescCallback clickDescCallback) {
        this.clickDescCallback = clickDescCallback;
    }
}
