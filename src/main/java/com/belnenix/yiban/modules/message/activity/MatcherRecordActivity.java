/*
 * Shows the activity_matcher_record layout and adds no other behaviour.
 */
package com.belnenix.yiban.modules.message.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.belnenix.yiban.R;

public class MatcherRecordActivity extends AppCompatActivity{

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matcher_record);

    }

}
