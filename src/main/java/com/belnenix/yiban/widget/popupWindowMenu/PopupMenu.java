/*
 * Vertical popup menu. Items are queued with addItem, and the content is rebuilt from the current
 * list and styling fields on every show call. A subclass only supplies each item's View through
 * createItemView. build wraps those views in a vertical LinearLayout, adds dividers and the item
 * background, and sets a click handler that closes the popup and then reports the view, item and
 * index to the listener. The setters only store values, so their effect appears on the next show.
 */
package com.belnenix.yiban.widget.popupWindowMenu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出菜单：竖直排列的菜单项，点选后回调并关闭
 */
public abstract class PopupMenu extends PopupWindow {

    protected final Context context;
    protected final List<PopupMenuItem> items = new ArrayList<>();
    /**
     * The color fields hold color resource IDs that build resolves, with 0 meaning unset. build
     * does not read textColor, itemTextSize or itemPadding; they are protected so subclasses can
     * read them.
     */
    protected int itemBackgroundColor;
    protected int textColor;
    protected int itemTextSize;
    protected int itemPadding = -1;
    protected int dividerColor;
    protected int dividerHeight = 1;
    protected boolean dividerVisible = true;
    protected int xOffset;
    private PopupMenuItemSelectedListener listener;

    public PopupMenu(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup takes key input. The transparent ColorDrawable gives it a
        // background without painting anything, and setMenuBackground can replace it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * 创建一个菜单项的视图
     */
    protected abstract View createItemView(PopupMenuItem item);

    public void build() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.size(); i++) {
            // Dividers go only between items, so three items get two dividers. None appear when
            // dividerVisible is false or dividerHeight is 0 or less.
            if (i > 0 && dividerVisible && dividerHeight > 0) {
                View divider = new View(context);
                if (dividerColor != 0) divider.setBackgroundColor(context.getResources().getColor(dividerColor));
                root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight));
            }
            // position is the index in items, not the child index in root, which also counts
            // dividers.
            final int position = i;
            final PopupMenuItem item = items.get(i);
            View itemView = createItemView(item);
            // This runs after createItemView, so a configured color replaces any background the
            // subclass gave the view.
            if (itemBackgroundColor != 0) itemView.setBackgroundColor(context.getResources().getColor(itemBackgroundColor));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes before the listener runs, whether or not a listener is set.
                    dismiss();
                    if (listener != null) listener.onItemSelected(v, item, position);
                }
            });
            root.addView(itemView);
        }
        setContentView(root);
    }

    public void addItem(PopupMenuItem item) {
        items.add(item);
    }

    public void clearItems() {
        items.clear();
    }

    public void setMenuBackground(Drawable background) {
        setBackgroundDrawable(background);
    }

    public void setBackground(Drawable background) {
        setMenuBackground(background);
    }

    public void setBackgroundColor(int colorRes) {
        itemBackgroundColor = colorRes;
    }

    public void setTextColor(int colorRes) {
        textColor = colorRes;
    }

    public void setItemTextColor(int colorRes) {
        setTextColor(colorRes);
    }

    public void setItemTextSize(int px) {
        itemTextSize = px;
    }

    public void setItemPadding(int px) {
        itemPadding = px;
    }

    public void setDividerColor(int colorRes) {
        dividerColor = colorRes;
    }

    public void setDividerHeight(int px) {
        dividerHeight = px;
    }

    public void setDividerVisible(boolean visible) {
        dividerVisible = visible;
    }

    public void setXOffset(int xOffset) {
        this.xOffset = xOffset;
    }

    public void setOnItemSelectedListener(PopupMenuItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Every show path ends here and build runs each time, so items or styles changed since the
     * last show are applied.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        build();
        super.showAsDropDown(anchor, xoff, yoff);
    }

    public void showAt(View anchor) {
        // Uses the stored xOffset and no vertical offset.
        showAsDropDown(anchor, xOffset, 0);
    }

    public void showAt(View anchor, int xoff, int yoff) {
        showAsDropDown(anchor, xoff, yoff);
    }

    public interface PopupMenuItemSelectedListener {
        void onItemSelected(View view, PopupMenuItem item, int position);
    }
}
