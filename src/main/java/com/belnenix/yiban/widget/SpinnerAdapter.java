/*
 * Fixes the generic spinner item adapter to plain String items.
 */
package com.belnenix.yiban.widget;

import android.content.Context;

public class SpinnerAdapter extends SpinnerItemAdapter<String> {

	public SpinnerAdapter(Context context) {
		super(context);
	}

}
