/*
 * An abstract BaseAdapter for drop-down lists. It shows each item's toString() in a TextView from
 * spiner_item_layout and reuses row views through a ViewHolder stored in the tag. Callers pass the
 * list and a selected index to setItems. getItem returns each item's string form, which getView
 * sets as the row text.
 */
package com.belnenix.yiban.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnenix.yiban.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉列表的文字适配器
 *
 */

public abstract class SpinnerItemAdapter<T> extends BaseAdapter {

	public interface ItemSelectListener {
		void onItemSelected(int position);
	}

	private List<T> items = new ArrayList<T>();
	/**
	 * setItems clamps this into 0 to size-1. For an empty list it becomes -1.
	 */
	private int selectedPosition = 0;
	private LayoutInflater inflater;
	private Context context;

	public SpinnerItemAdapter(Context context) {
		init(context);
	}

	public void setItems(List<T> items, int selectedIndex) {
		// The given list is stored as is, not copied.
		this.items = items;
		if (selectedIndex < 0) selectedIndex = 0;
		// Examples: with 3 items, index 5 becomes 2 and index -1 becomes 0.
		selectedPosition = selectedIndex >= this.items.size() ? this.items.size() - 1 : selectedIndex;
	}

	private void init(Context context) {
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		// Each item must be non-null, because toString is called on it.
		return items.get(i).toString();
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		ViewHolder holder;
		if (view == null) {
			// Inflating with a null parent means the root layout params from the XML are not
			// applied.
			view = inflater.inflate(R.layout.spiner_item_layout, null);
			holder = new ViewHolder();
			holder.textView = (TextView) view.findViewById(R.id.textView);
			view.setTag(holder);
		} else {
			// A reused row already carries the holder put in its tag when it was first inflated.
			holder = (ViewHolder) view.getTag();
		}

		final String item = (String) getItem(position);
		holder.textView.setText(item);

		return view;
	}

	public static class ViewHolder {
		public TextView textView;
	}

}
