/*
 * Shows one grid of choices for a registration step, picked by the is_edu intent extra. It shows
 * education levels by default, or income ranges when the extra is false, in which case the header
 * switches to the income texts. Tapping a cell highlights it and stores the choice in the saved
 * UserFilter. It then opens the birthday step after education, or the city step after income.
 * Leaving by the header or back key resets this mode's field to 0 before finishing.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.loginregist.bean.UserFilter;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.RegStepHeadView;

import java.util.Arrays;
import java.util.List;

import yiban.yiban1314.com.lib.base.BaseActivity2;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.StringUtils;

/**
 * 教育程度选择、收入水平选择
 */
public class RegEduSelectActivity extends BaseActivity2 {

    @BindView(R.id.reg_step)
    RegStepHeadView regStep;//自定义头部
    @BindView(R.id.gv_edu)
    GridView gvEdu;

    /**
     * Intent key read in onCreate. An absent or true value picks education; false picks income.
     */
    public static String EXTRA_IS_EDU = "is_edu";//教育程度/月薪范围

    /**
     * Stays true when there is no intent or no extra. It decides the options, what back clears,
     * what a tap saves and which screen opens next.
     */
    private boolean isEdu = true;


    /**
     * Filled in onContentViewCreated before the adapter is set, since getCount reads its size.
     */
    private List<String> options;//视图中的所有可选项

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            isEdu = getIntent().getBooleanExtra(EXTRA_IS_EDU, true);
        }
        setupContentLayout(R.layout.activity_reg_edu_select, false);
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        if (isEdu) {//教育程度
            options = Arrays.asList("初中", "中专/职高/技校", "高中", "大专", "本科", "硕士", "博士");
        } else {//收入水平
            // Only income mode changes the header; education mode leaves it as the layout sets it.
            regStep.setHeadInfo(getString(R.string.reg_income), getString(R.string.reg_income_desc), "5", "7", false);
            options = Arrays.asList("1-4k", "4-6k", "6-8k", "8-10k", "10-15k", "15-20k", "20-30k", "30-40k", "40-50k");
        }
        regStep.setMonitorBackClick(new RegStepHeadView.MonitorBackClickListener() {
            @Override
            public void onBackClick() {
                if(UserPrefs2.getRegInfo()!=null){
                    UserFilter userFilter = UserPrefs2.getRegInfo();
                    if(isEdu){
                        // 0 is written back here and in onKeyDown to mean no choice, while a tap
                        // on an education cell always stores 1 or more.
                        userFilter.setEdu(0);
                    }else{
                        userFilter.setIncomeMin(0);
                        userFilter.setIncomeMax(0);
                    }
                    UserPrefs2.setRegInfo(userFilter);
                }
                finish();
            }
        });
        gvEdu.setAdapter(new EduOptionAdapter());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(UserPrefs2.getRegInfo()!=null){
                UserFilter userFilter = UserPrefs2.getRegInfo();
                if(isEdu){
                    userFilter.setEdu(0);
                }else{
                    userFilter.setIncomeMin(0);
                    userFilter.setIncomeMax(0);
                }
                UserPrefs2.setRegInfo(userFilter);
            }
            finish();
        }
        return false;
    }

    /**
     * 教育程度/收入的适配器
     */
    public class EduOptionAdapter extends BaseAdapter {
        /**
         * -1 means nothing is highlighted yet. It lives only in this adapter, so a fresh adapter
         * starts unselected.
         */
        private int selectedPosition = -1;

        @Override
        public int getCount() {
            return options.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId return null and 0; getView reads options directly instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final TextView tvText;
            // Rows are recycled: the TextView is stored as the row's tag on inflate and read back
            // on reuse, so findViewById runs once per row view.
            if (convertView == null) {
                convertView = StringUtils.inflate(context, R.layout.item_textview, parent);
                tvText = (TextView) convertView.findViewById(R.id.tv_text);
                convertView.setTag(tvText);
            } else {
                tvText = (TextView) convertView.getTag();
            }
            // The background is set on every bind, not just on inflate, because a recycled row may
            // still carry the highlight of another position.
            if (selectedPosition == position) {//选中
                ShapeBackgrounds.setSolidBackground(tvText, context.getResources().getColor(R.color.main_color), ViewUtils.dp2px(context, 8));
            } else {//未选中
                ShapeBackgrounds.setSolidBackground(tvText, context.getResources().getColor(R.color.c_f6), ViewUtils.dp2px(context, 8));
            }
            tvText.setText(options.get(position));
            // The listener is set on every bind so the click uses this row's current position.
            ClickUtils.setClickListener(tvText, new ClickCallback() {
                @Override
                public void onClicked(Object view) {
                    selectedPosition = position;
                    // Updating selectedPosition and then calling notifyDataSetChanged redraws all
                    // rows, moving the highlight to the tapped one.
                    notifyDataSetChanged();
                    if(UserPrefs2.getRegInfo()!=null){
                        UserFilter userFilter = UserPrefs2.getRegInfo();
                        if(isEdu){
                            // Education is stored 1-based: the first option saves 1 and the fifth
                            // saves 5.
                            userFilter.setEdu(position + 1);
                        }else{
                            try {
                                // Trace for "10-15k": the dash is at index 2, so min is "10". max
                                // runs from index 3 up to but not including the last character,
                                // which drops the k and gives 15. "1-4k" gives 1 and 4.
                                int incomeMin = Integer.valueOf(options.get(position).substring(0,options.get(position).indexOf("-")));
                                userFilter.setIncomeMin(incomeMin);
                                int incomeMax = Integer.valueOf(options.get(position).substring(options.get(position).indexOf("-")+1,options.get(position).length()-1));
                                userFilter.setIncomeMax(incomeMax);
                            } catch (Exception e) {
                                // A parse failure is only printed. The filter is still saved and
                                // the next screen still opens.
                                e.printStackTrace();
                            }
                        }
                        UserPrefs2.setRegInfo(userFilter);
                    }
                    // Navigation happens even when no UserFilter is stored.
                    if (isEdu){
                        ActivityNavigator.openRegBirthday(context);
                    }else{
                        ActivityNavigator.openRegCity(context);
                    }
                }
            });
            return convertView;
        }
    }
}
