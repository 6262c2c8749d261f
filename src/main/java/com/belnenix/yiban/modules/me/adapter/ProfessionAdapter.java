/*
 * Lists profession category names, one text row each. One row is drawn on a white background as
 * the selection and the rest on the background color. Row views are reused through a holder stored
 * in the view's tag. Each name view carries its position as its id and shares the click listener
 * passed in, so the listener can read the tapped row from the view's id.
 */
package com.belnenix.yiban.modules.me.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.bean.CategoryListResult;
import com.belnenix.yiban.util.ViewUtils;

import java.util.List;

public class ProfessionAdapter extends BaseAdapter {

    private Context context;
    private List<CategoryListResult.CategoryItem> items;
    private View.OnClickListener clickListener;
    // row shown with the highlighted background
    int selectedIndex=0;
    /**
     * items must be non-null, since getCount reads its size directly.
     */
    public ProfessionAdapter(Context context, List<CategoryListResult.CategoryItem> items,
                             View.OnClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = ViewUtils.inflate(context, R.layout.item_prcfession_item);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_profession);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The text color is reset on every bind so a reused row always starts black.
        holder.nameView.setTextColor(Color.BLACK);
        String member=items.get(position).getName();
        holder.nameView.setText(member);
        // Row 0 is highlighted until setSelectedIndex picks another row.
        if(selectedIndex==position){
            convertView.setBackgroundResource(R.color.white);
        }else{
            convertView.setBackgroundResource(R.color.background);
        }
        // Storing the position as the id is how the shared clickListener learns which row was
        // tapped.
        holder.nameView.setId(position);
        holder.nameView.setOnClickListener(clickListener);
        return convertView;
    }
    public void setSelectedIndex(int index) {
        // Redraws only when the index actually changes, so selecting the current row again
        // triggers no redraw.
        if (index != selectedIndex) {
            this.selectedIndex = index;
            notifyDataSetChanged();
        }
    }
    private static class ViewHolder {
        private TextView nameView;
    }

}
