/*
 * Hosts a MoodNewListFragment in fl_main under a header titled mood_dynamic, and adds a publish
 * button. The fragment is attached once the content view exists. The button's click uses that
 * fragment's presenter, so it relies on onContentViewCreated having set the fragment field.
 */
package com.belnenix.yiban.modules.mood.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.mood.list.MoodNewListFragment;
import com.belnenix.yiban.modules.mood.presenter.MoodPresenter;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils2;

import yiban.yiban1314.com.lib.base.BaseActivity2;
import yiban.yiban1314.com.lib.util.ClickCallback;

public class MoodUserNewActivity extends BaseActivity2 {

    private MoodNewListFragment fragment;
    @BindView(R.id.iv_mood_publish)
    ImageView ivMoodPublish;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setupHeaderTitleRes(R.layout.activity_mood_user_new, R.string.mood_dynamic);
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A fragment already in fl_main, for example after the activity is recreated, is reused
        // instead of adding a second one; otherwise a new one is built from 4, 0 and the current
        // user id.
        fragment = (MoodNewListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_main);
        if (fragment == null) {
            fragment = MoodNewListFragment.newInstance(4, 0, UserPrefs.getUserId());
            fragmentTransaction.add(R.id.fl_main, fragment);
        }
        // commitAllowingStateLoss commits even after state has been saved; when nothing was added
        // the transaction is empty.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onViewBound() {
        super.onViewBound();

        ViewUtils2.setOnClick(ivMoodPublish, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                // Stops when checkTouristLogin returns true, then requires checkUserState to pass
                // before the invite dialog opens.
                if (AuthGuard.checkTouristLogin(context, true))
                    return;
                if (DialogUtils2.checkUserState(context, true)) {
                    ((MoodPresenter) fragment.getPresenter()).showInviteDialog(context, null);
                }
            }
        });
    }
}
