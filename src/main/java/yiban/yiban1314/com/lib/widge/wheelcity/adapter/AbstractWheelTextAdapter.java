/*
 * Base for wheel adapters: subclasses supply the item count and text, and getItem turns an index
 * into a view for WheelView. Outside 0..count-1 it returns null, so the wheel can show a blank row
 * there. getItemValue returns the shown text unless a subclass overrides it.
 */
package yiban.yiban1314.com.lib.widge.wheelcity.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 滚轮的文字适配器：itemResource为0时每项是居中的TextView，否则加载该布局并把文字设到itemTextResource
 */
public abstract class AbstractWheelTextAdapter {

    protected Context context;
    private final int itemResource;
    /**
     * 0 means the item view is itself the TextView; otherwise it is the id of a TextView inside
     * the inflated layout.
     */
    private int itemTextResource;

    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this.context = context;
        this.itemResource = itemResource;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    /**
     * 选中项的值，默认为显示文字
     */
    public CharSequence getItemValue(int index) {
        return getItemText(index);
    }

    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = convertView;
        if (view == null) {
            if (itemResource == 0) {
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.CENTER);
                // The value is in sp, the default unit of setTextSize.
                textView.setTextSize(16);
                view = textView;
            } else {
                // Inflated without attaching to the parent, because the caller adds the view
                // itself.
                view = LayoutInflater.from(context).inflate(itemResource, parent, false);
            }
        }
        // A reused convertView keeps its layout and only gets new text, so it must have the same
        // structure as views this method creates.
        TextView textView = (TextView) (itemTextResource == 0 ? view : view.findViewById(itemTextResource));
        textView.setText(getItemText(index));
        return view;
    }
}
