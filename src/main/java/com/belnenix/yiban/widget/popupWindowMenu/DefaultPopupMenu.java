/*
 * Builds each menu item as centered text, optionally with the item's icon on its left.
 */
package com.belnenix.yiban.widget.popupWindowMenu;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * 文字（可带左侧图标）的弹出菜单
 */
public class DefaultPopupMenu extends PopupMenu {

    private boolean showIcon;

    public DefaultPopupMenu(Context context) {
        super(context);
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    @Override
    protected View createItemView(PopupMenuItem item) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setText(item.getTitle());
        // A negative itemPadding means the 10dp default.
        int padding = itemPadding >= 0 ? itemPadding : (int) (context.getResources().getDisplayMetrics().density * 10);
        tv.setPadding(padding, padding, padding, padding);
        // textColor is a color resource id; a value of 0, or an itemTextSize that is not positive,
        // keeps the TextView default.
        if (textColor != 0) tv.setTextColor(context.getResources().getColor(textColor));
        if (itemTextSize > 0) tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
        // The icon shows only when icons are enabled and the item has one, with a gap of half the
        // padding: 30 pixels of padding gives 15.
        if (showIcon && item.getIcon() != 0) {
            tv.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
            tv.setCompoundDrawablePadding(padding / 2);
        }
        return tv;
    }
}
