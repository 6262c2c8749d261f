/*
 * Hosts one or more MoodNewListFragment lists inside R.id.fl_main, chosen by the int read from
 * EXTRA_ID into type. When type is 0, a single list is shown and both the header button and the
 * participate button are hidden. For any other value, the header button opens a two-item popup
 * that swaps between an "all" list and a second list, and the participate button opens an invite
 * dialog for the topic name. Lists are tagged "all" and "gender" so that onContentViewCreated can
 * find them again after recreation, and switchFragment keeps currentFragment pointing at the
 * visible list. onCreate must set type first, because both later hooks read it.
 */
package com.belnenix.yiban.modules.mood.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.mood.list.MoodNewListFragment;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.widget.popupWindowMenu.DefaultPopupMenu;
import com.belnenix.yiban.widget.popupWindowMenu.PopupMenu;
import com.belnenix.yiban.widget.popupWindowMenu.PopupMenuItem;

import yiban.yiban1314.com.lib.base.BaseActivity2;
import yiban.yiban1314.com.lib.util.ClickCallback;

public class MoodOfficialActivity extends BaseActivity2 {
    /**
     * Intent key for the int stored in type; a missing extra yields 0, which selects the
     * single-list layout.
     */
    public static String EXTRA_ID = "id";
    public static String EXTRA_TOPIC = "topic";
    private int type;
    /**
     * The list now on screen in the topic layout; switchFragment compares against it, so it must
     * match what the FragmentManager shows.
     */
    private MoodNewListFragment currentFragment;
    private MoodNewListFragment allFragment;
    private MoodNewListFragment genderFragment;
    @BindView(R.id.tv_participate)
    TextView tvParticipate;
    private PopupMenu popupMenu;
    //话题名称
    private String topicName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type=getIntent().getIntExtra(EXTRA_ID,0);
        topicName =getIntent().getStringExtra(EXTRA_TOPIC);
        // Only the header title string differs between the two cases; the layout is the same frame
        // container.
        if (type==0){
            setupHeaderTitleRes(R.layout.layout_framelayout, R.string.official_);
        }else {
            setupHeaderTitleRes(R.layout.layout_framelayout, R.string.topic);
        }
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (type==0){
            rightButton.setVisibility(View.GONE);
            // After recreation the FragmentManager has already restored a list into fl_main, so
            // adding another would stack a second copy.
            if (manager.findFragmentById(R.id.fl_main) == null) {
                transaction.add(R.id.fl_main, MoodNewListFragment.newInstance(4,0,0));
            }
            tvParticipate.setVisibility(View.GONE);
        }else {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setBackground(context.getResources().getDrawable(R.drawable.bg_c_f6_radius_24px_padding));
            rightButton.setText(R.string.all);
            rightButton.setTextColor(context.getResources().getColor(R.color.c_55));
            rightButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            rightButton.setCompoundDrawablesWithIntrinsicBounds(null,null,context.getResources().getDrawable(R.mipmap.ic_topic_down),null);
            rightButton.setCompoundDrawablePadding(ViewUtils.dpToPxOffset(context, 5));
            tvParticipate.setVisibility(View.VISIBLE);
            ShapeBackgrounds.setSolidBackground(tvParticipate, context.getResources().getColor(R.color.main_color), ViewUtils.dpToPxOffset(context, 23));
            // Looked up by tag instead of created outright, so lists restored after recreation are
            // reused rather than duplicated.
            allFragment=(MoodNewListFragment) manager.findFragmentByTag("all");
            genderFragment=(MoodNewListFragment) manager.findFragmentByTag("gender");
            if (allFragment==null){
                allFragment=MoodNewListFragment.newInstance(5,-1,type);
                transaction.add(R.id.fl_main, allFragment, "all");
            }
            // A restored second list that is not hidden was the one on screen, so it becomes
            // current and the button label is put back to match. Otherwise the all list is current
            // and keeps the label set above.
            if (genderFragment!=null && !genderFragment.isHidden()){
                currentFragment=genderFragment;
                rightButton.setText("异性");
            }else {
                currentFragment=allFragment;
            }
        }
        // Commits the queued adds even after state has been saved, accepting that this transaction
        // may be missing from the saved state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onViewBound() {
        super.onViewBound();
        ViewUtils2.setOnClick(rightButton, new ClickCallback() {
            @Override
            public void onClick(Object data) {
                // The popup is built on the first click and reused after that; its two items
                // arrive as positions 0 and 1 in the listener below.
                if (popupMenu == null) {
                    popupMenu = new DefaultPopupMenu(context);
                    popupMenu.setBackground(context.getResources().getDrawable(R.drawable.bg_mood_popup));
                    popupMenu.setBackgroundColor(R.color.white);
                    popupMenu.setOutsideTouchable(true);
                    popupMenu.setTextColor(R.color.c_57);
                    popupMenu.setWidth(ViewUtils.dpToPx(context, 50));
                    popupMenu.addItem(new PopupMenuItem("全部"));
                    popupMenu.addItem(new PopupMenuItem("异性"));
                    popupMenu.setXOffset(ViewUtils.dpToPxOffset(context,0));
                    popupMenu.setOnItemSelectedListener(new PopupMenu.PopupMenuItemSelectedListener() {
                        @Override
                        public void onItemSelected(View view, PopupMenuItem item, int position) {
                            // Position 0 shows the all list and any other position shows the
                            // second list. Each list is created lazily with the same type and a
                            // different second argument.
                            if (position==0){
                                if (allFragment==null){
                                    allFragment=MoodNewListFragment.newInstance(5,-1,type);
                                }
                                switchFragment(allFragment);
                                rightButton.setText("全部");
                            }else {
                                if (genderFragment==null){
                                    genderFragment=MoodNewListFragment.newInstance(5,1,type);
                                }
                                switchFragment(genderFragment);
                                rightButton.setText("异性");
                            }
                        }
                    });
                }
                // Shown 30dp to the left of the header button and 6dp below it.
                popupMenu.showAsDropDown(rightButton,-ViewUtils.dpToPxOffset(context, 30), ViewUtils.dpToPxOffset(context, 6));
            }
        });
        ViewUtils2.setOnClick(tvParticipate, new ClickCallback() {
            @Override
            public void onClick(Object data) {
                // When the guard returns true, the click ends here and no invite dialog opens.
                if (AuthGuard.checkTouristLogin(context, true)) {
                    return;
                }
                ActionPresenter actionPresenter=new ActionPresenter();
                actionPresenter.showInviteDialog(context,topicName);
            }
        });
    }

    /**
     * 切换Fragment
     */
    private void switchFragment(MoodNewListFragment frg) {
        FragmentManager fgManager = getSupportFragmentManager();
        FragmentTransaction transaction = fgManager.beginTransaction();
        // Picking the list already shown commits nothing. Example: with all current and the second
        // list picked for the first time, all is hidden, the second list is added under tag
        // gender, and it becomes current.
        if (currentFragment != frg) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // A list not yet in the manager must be added with its tag so onContentViewCreated can
            // find it later; one already added was only hidden and just needs showing.
            if (!frg.isAdded()) {
                transaction.add(R.id.fl_main, frg, frg == genderFragment ? "gender" : "all");
            } else {
                transaction.show(frg);
            }
            currentFragment = frg;
            transaction.commitAllowingStateLoss();
        }
    }
}
