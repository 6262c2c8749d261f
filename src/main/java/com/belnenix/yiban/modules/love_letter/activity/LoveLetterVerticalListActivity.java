/*
 * Shows the love letter list by placing a LoveLetterListFragment into fl_love_letter_list under a
 * header titled love_letter_list.
 */
package com.belnenix.yiban.modules.love_letter.activity;

import android.os.Bundle;
import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.love_letter.fragment.LoveLetterListFragment;

import yiban.yiban1314.com.lib.base.BaseActivity;

/**
 * 情书列表
 */
public class LoveLetterVerticalListActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupHeader(R.layout.activity_love_letter_vertical_list, getString(R.string.love_letter_list), "");
        showRealView();
    }

    @Override
    protected void initRealView(View view) {
        // The lookup keeps a recreated activity, whose fragment manager has already restored the
        // list, from adding a second one; a plain commit is used here.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_love_letter_list) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_love_letter_list, new LoveLetterListFragment()).commit();
        }
    }
}
