/*
 * Shows a dropdown list of strings in a focusable popup. The constructor inflates the popup layout
 * and wires a SpinnerAdapter into its ListView. setItemsWithSelection feeds that adapter. A tap
 * closes the popup and then passes the tapped position to the listener set with setItemListener.
 */
package com.belnenix.yiban.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belnenix.yiban.R;

import java.util.List;

/**
 * 下拉选择列表的弹出窗口
 *
 */

public class SpinnerPopupWindow extends PopupWindow implements OnItemClickListener {

	private Context context ;
	private ListView listView ;
	private SpinnerAdapter adapter ;
	private SpinnerItemAdapter.ItemSelectListener itemListener ;

	public SpinnerPopupWindow(Context context) {
		super(context) ;
		this.context = context ;
		initView() ;
	}

	public void setItemListener(SpinnerItemAdapter.ItemSelectListener itemListener) {
		this.itemListener = itemListener;
	}


	private void initView() {
		LayoutInflater inflater = LayoutInflater.from(context) ;
		View view = inflater.inflate(R.layout.spiner_window_layout, null) ;
		setContentView(view) ;

		this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT); 
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); 
		this.setFocusable(true) ;
		// A fully transparent colour, so only the inflated layout's own look is visible.
		ColorDrawable dw = new ColorDrawable(0x00);
		this.setBackgroundDrawable(dw); 

		listView = (ListView) view.findViewById(R.id.listview) ;
		adapter = new SpinnerAdapter(context) ;
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this) ;
	}

	public void setItemsWithSelection(List<String> items, int selection) {
		// A null list or a selection of -1 leaves the current items unchanged. Other negative
		// selections still reach the adapter.
		if(items != null && selection != -1) {
			adapter.setItems(items, selection);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The popup is dismissed before the listener runs. With no listener set, a tap only closes
		// the popup.
		dismiss() ;
		if(itemListener != null) {
			itemListener.onItemSelected(position);
		}
	}


}
