/*
 * Shows a two-wheel picker and reports the chosen pair as one string. The left wheel lists
 * provinces and the right wheel lists the cities of the chosen province. All the work happens in
 * the constructor: it shows the dialog, binds one adapter per wheel, swaps the city adapter
 * whenever the province wheel moves, and on confirm reads both wheel positions, calls the listener
 * and dismisses. city[i] must hold the cities for province[i].
 */
package com.belnenix.yiban.widget.dailog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.belnenix.yiban.R;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.ViewUtils;

import yiban.yiban1314.com.lib.widge.wheelcity.OnWheelChangedListener;
import yiban.yiban1314.com.lib.widge.wheelcity.WheelView;
import yiban.yiban1314.com.lib.widge.wheelcity.adapter.AbstractWheelTextAdapter;

/**
 * Description: 用于选择省份和城市
 */

public class CitySelectDialog {

    public CitySelectDialog(Context ctx, final String[] province, final String[][] city, final OnCitySelectedListener listener) {
        // The dialog is not cancelable, so back and outside taps do nothing. Only the cancel or OK
        // button closes it.
        final AlertDialog dialog = new AlertDialog.Builder(ctx, R.style.mydialog).setCancelable(false).show();
        Window w = dialog.getWindow();
        w.setContentView(R.layout.dialog_select_city);
        View main = w.findViewById(R.id.cl_main);
        ShapeBackgrounds.setSolidBackground(main, ctx.getResources().getColor(R.color.white), ViewUtils.dp2px(ctx, 8.0f));

        View btnOk = w.findViewById(R.id.btn_ok);
        ShapeBackgrounds.setSolidBackground(btnOk, ctx.getResources().getColor(R.color.main_color), ViewUtils.dp2px(ctx, 20.0f));

        final WheelView pro_wv = w.findViewById(R.id.wheel_view_wv1);
        final WheelView city_wv = w.findViewById(R.id.wheel_view_wv2);

        CityWheelAdapter pro_adapter = new CityWheelAdapter(ctx, province);
        // city[0] seeds the right wheel because the province wheel starts at index 0, so city
        // needs at least one row.
        CityWheelAdapter city_adapter = new CityWheelAdapter(ctx, city[0]);
        pro_wv.setViewAdapter(pro_adapter);
        city_wv.setViewAdapter(city_adapter);

        pro_wv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // A new adapter is built for each province change. Resetting to item 0 keeps the
                // city position inside city[newValue] when the new province has fewer cities than
                // the old one.
                CityWheelAdapter adapter = new CityWheelAdapter(ctx, city[newValue]);
                city_wv.setViewAdapter(adapter);
                city_wv.setCurrentItem(0);
            }
        });
        w.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        w.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both indices are read when OK is clicked. The result joins province and city
                // with a full-width comma, so province "A" and city "B" give "A，B".
                String cit = city[pro_wv.getCurrentItem()][city_wv.getCurrentItem()];
                String pr = province[pro_wv.getCurrentItem()];
                listener.onCitySelected(pr + "，" + cit);
                dialog.dismiss();
            }
        });
    }

    private static class CityWheelAdapter extends AbstractWheelTextAdapter {

        private String[] cities;

        /**
         * setItemTextResource names the TextView inside item_reg_select_city that the base adapter
         * fills with getItemText.
         */
        CityWheelAdapter(Context context, String[] cities) {
            super(context, R.layout.item_reg_select_city);
            setItemTextResource(R.id.tv_city);
            this.cities = cities;
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            // A null array reports zero items, so the wheel shows nothing instead of failing.
            return cities != null ? cities.length : 0;
        }

        @Override
        public CharSequence getItemText(int index) {
            return cities[index];
        }

        // 下标越界时返回第一项
        @Override
        public CharSequence getItemValue(int index) {
            return ((index >= 0 && index < cities.length) ? cities[index] : cities[0]);
        }
    }

    public interface OnCitySelectedListener {
        void onCitySelected(String cityName);
    }
}
