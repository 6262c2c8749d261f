/*
 * Feeds a grid of VIP privilege cells from a list of VipGridItem, using the BaseAdapter
 * view-holder pattern. getView inflates item_gv_vip only when no recycled view is offered, stores
 * its three child views in the tag, then rebinds icon and title on every call. Tapping a cell's
 * layout opens the privilege instructions screen with the item's id, title and message. The list
 * starts empty and is replaced wholesale by setItems.
 */
package com.belnenix.yiban.modules.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.bean.MessageListResult;
import com.belnenix.yiban.modules.user.model.VipGridItem;
import com.belnenix.yiban.util.ActivityNavigator;

import java.util.ArrayList;

public class VipAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<VipGridItem> items = new ArrayList<>();

    public VipAdapter(Context context) {
        this.context = context;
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
        // The row id comes from the item itself rather than its position, so ids follow the data.
        return items.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VipGridItem item = items.get(position);
        // Only a fresh view is inflated and tagged; a recycled one already carries its holder in
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gv_vip, null);
            ViewHolder holder = new ViewHolder();
            holder.icon = convertView.findViewById(R.id.iv_vip);
            holder.label = convertView.findViewById(R.id.tv_vip);
            holder.layout = convertView.findViewById(R.id.ll_vip);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.icon.setImageResource(item.getIconRes());
        holder.label.setText(item.getMessageItem().getTitle());
        // A new listener per bind keeps the click tied to the item currently shown in this
        // recycled cell.
        holder.layout.setOnClickListener(new ItemClickListener(item.getId(), item.getMessageItem()));
        return convertView;
    }

    public void setItems(ArrayList<VipGridItem> items) {
        // Replaces the list reference; this method sends no change notification.
        this.items = items;
    }

    private class ViewHolder {
        ImageView icon;
        TextView label;
        LinearLayout layout;
    }

    private class ItemClickListener implements View.OnClickListener {
        /**
         * Holds the item id that getView passes in, not the adapter position.
         */
        private int position;
        private MessageListResult.MessageItem item;

        private ItemClickListener(int position, MessageListResult.MessageItem item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            ActivityNavigator.openVipPrivilegeInstructions(context, position, item.getTitle(), item.getMessage());
        }
    }
}
