/*
 * Binds a list of year groups to rows. Each row shows the group's description and units above a
 * nested GridView of year cells. Each bind builds a fresh YearGridAdapter over that group's items,
 * and each cell's fill and text colour come from its item's selected flag. A tap walks the items
 * of every group held by the outer adapter, marks those whose year equals the tapped one and
 * clears the rest, and reports the year to the YearSelectListener. It then rebinds every row.
 * Selection therefore lives in the item beans and is shared across groups.
 */
package com.belnenix.yiban.modules.loginregist.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.loginregist.bean.YearListBean;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.ViewUtils;

import java.util.List;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;

public class RegYearAdapter extends BaseQuickAdapter<YearListBean.YearGroup, BaseVH> {

    /**
     * Set once by the constructor and called from the cell click handler for each matching item.
     */
    private YearSelectListener listener;
    private String selectedYear;

    public RegYearAdapter(@Nullable List<YearListBean.YearGroup> data, YearSelectListener listener) {
        super(R.layout.item_reg_year, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseVH helper, YearListBean.YearGroup item) {
        bindYear(helper, item);
    }

    protected void bindYear(BaseVH holder, final YearListBean.YearGroup yearGroup) {
        holder.setTextValue(R.id.tv_years, yearGroup.getYearDesc());
        holder.setTextValue(R.id.tv_years_hou,yearGroup.getUnits());
        GridView grYear = (GridView) holder.getView(R.id.gr_year);
        // A new grid adapter is built on every bind, so after notifyDataSetChanged the grid reads
        // the current selected flags.
        final YearGridAdapter yearGridAdapter = new YearGridAdapter(yearGroup.getYearBeans());
        grYear.setAdapter(yearGridAdapter);
    }


    private class YearGridAdapter extends BaseAdapter {

        List<YearListBean.YearGroup.YearItem> years;

        public YearGridAdapter(List<YearListBean.YearGroup.YearItem> years) {
            this.years = years;
        }

        @Override
        public int getCount() {
            return years.size();
        }

        public YearListBean.YearGroup.YearItem getYear(int position) {
            return years.get(position);
        }

        @Override
        public Object getItem(int i) {
            return getYear(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup parent) {
            YearTextHolder yearTextHolder;
            // A new cell is inflated and its TextView cached in the tag, while a recycled cell
            // gets its holder back from the tag, so the tag of every cell must be a
            // YearTextHolder.
            if (convertView == null) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reg_year_text, null);
                yearTextHolder = new YearTextHolder();
                yearTextHolder.yearText = view.findViewById(R.id.tv_year);
                convertView = view;
                convertView.setTag(yearTextHolder);
            } else {
                yearTextHolder = (YearTextHolder) (convertView.getTag());
            }
            yearTextHolder.yearText.setText(getYear(i).getYear());

            // Selected cells get the c_main fill with white text and others a white fill with c_22
            // text; both pass 30 dp converted to pixels.
            if (getYear(i).getSelected()) {
                ShapeBackgrounds.setSolidBackground(yearTextHolder.yearText, mContext.getResources().getColor(R.color.c_main), ViewUtils.dpToPx(mContext, 30));
                selectedYear = getYear(i).getYear();
                yearTextHolder.yearText.setTextColor(Color.WHITE);
            } else {
                ShapeBackgrounds.setSolidBackground(yearTextHolder.yearText, mContext.getResources().getColor(R.color.white), ViewUtils.dpToPx(mContext, 30));
                yearTextHolder.yearText.setTextColor(mContext.getResources().getColor(R.color.c_22));
            }
            yearTextHolder.yearText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting and clearing in one pass over every group keeps a single selection
                    // across groups; if two items share a year string, both are marked and the
                    // listener fires once for each.
                    for (YearListBean.YearGroup yearGroup : RegYearAdapter.this.getData()) {
                        for (int j = 0; j < yearGroup.getYearBeans().size(); j++) {
                            if (getYear(i).getYear().equals(yearGroup.getYearBeans().get(j).getYear())) {
                                yearGroup.getYearBeans().get(j).setSelected(true);
                                listener.onYearSelected(getYear(i).getYear());
                            } else {
                                yearGroup.getYearBeans().get(j).setSelected(false);
                            }
                        }
                    }
                    // Rebinding through the outer adapter repaints the other grids whose flags
                    // were just cleared, not only this one.
                    RegYearAdapter.this.notifyDataSetChanged();
                }
            });
            return convertView;
        }
    }

    /**
     * Cached in each cell's tag so a recycled view skips findViewById.
     */
    private static class YearTextHolder {
        TextView yearText;
    }

    /**
     * Callback to the hosting screen with the tapped year string.
     */
    public interface YearSelectListener {
        void onYearSelected(String selectedYear);
    }

}
