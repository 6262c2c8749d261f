/*
 * Hosts two MoodNewListFragment children in the fl_main container: label 1 (newest) and label 2
 * (hot), each built for one sex. The child shown first depends on the app type. refreshList
 * switches between them and builds a new instance when the sex changes. showFragment hides the
 * current child and adds or shows the target.
 */
package com.belnenix.yiban.modules.mood.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.util.AppConfig;

import yiban.yiban1314.com.lib.base.BaseMvpFragment;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;

public class MoodTabFragment extends BaseMvpFragment {
    /**
     * Sex used to build each child; refreshList compares it with the requested sex to decide
     * whether a new instance is needed.
     */
    private int newSex = 1;
    private int hotSex = 1;

    private MoodNewListFragment newFragment;
    private MoodNewListFragment hotFragment;
    private MoodNewListFragment currentFragment;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setContentLayoutWithTitle(R.layout.layout_framelayout, false);
        showRealView();
    }

    @Override
    public void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        if (AppConfig.isAppType4()) {
            hotFragment = MoodNewListFragment.newInstance(2, 1, 0);
            hotSex = 1;
            showFragment(hotFragment);
        } else {
            newFragment = MoodNewListFragment.newInstance(1, 1, 0);
            newSex = 1;
            showFragment(newFragment);
        }
    }

    public void refreshList(int id, int sex) {
        // A child is built when it is missing or its sex differs; ids other than 1 and 2 change
        // nothing.
        if (id == 1) {
            if (newFragment == null) {
                newFragment = MoodNewListFragment.newInstance(id, sex, 0);
            } else if (newSex != sex) {
                // The replaced instance is not removed from the child manager; it is hidden only
                // if it was the one on screen.
                newFragment = MoodNewListFragment.newInstance(id, sex, 0);
            }
            newSex = sex;
            showFragment(newFragment);
        } else if (id == 2) {
            if (hotFragment == null) {
                hotFragment = MoodNewListFragment.newInstance(id, sex, 0);
            } else if (hotSex != sex) {
                hotFragment = MoodNewListFragment.newInstance(id, sex, 0);
            }
            hotSex = sex;
            showFragment(hotFragment);
        }
    }

    private void showFragment(MoodNewListFragment fragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Nothing is committed when the target is already shown, so the begun transaction is
        // dropped.
        if (currentFragment != fragment) {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            // A child is added on first display and only shown afterwards, so its state is kept
            // while hidden.
            if (!fragment.isAdded()) {
                ft.add(R.id.fl_main, fragment);
            } else {
                ft.show(fragment);
            }
            currentFragment = fragment;
            // commitAllowingStateLoss lets the switch run even after state was saved, accepting
            // that the change may be lost on restore.
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public MvpView getMvpView() {
        // This container has no MVP view or presenter, so both factory methods return null.
        return null;
    }

    @Override
    public BaseModel createPresenter() {
        return null;
    }
}
