/*
 * Chat-style preview of the greeting sentences passed in the GREET_WORDS extra, listed top to
 * bottom in a RecyclerView through GreetWordsPreviewAdapter.
 */
package com.belnenix.yiban.modules.recommend.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.recommend.adapter.GreetWordsPreviewAdapter;
import com.belnenix.yiban.util.ViewUtils;

import java.util.ArrayList;

import yiban.yiban1314.com.lib.base.BaseActivity2;

/**
 * 问候语预览界面
 */
public class GreetWordsPreviewActivity extends BaseActivity2 {

    @BindView(R.id.rv_preview)
    RecyclerView rvPreview;
    @BindView(R.id.iv_setting_base)
    ImageView iv_setting_base;
    private GreetWordsPreviewAdapter wordsAdapter;
    /**
     * Starts empty so the adapter always gets a list; it is replaced only when the extra is
     * present and non-empty.
     */
    private ArrayList<String> greetWords = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ViewUtils.isNotEmpty(getIntent().getStringArrayListExtra("GREET_WORDS"))) {
            greetWords = getIntent().getStringArrayListExtra("GREET_WORDS");
        }
        setupHeaderTitleRes(R.layout.activity_greet_words_preview, R.string.chat);
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // The header's setting icon is shown with the more icon; no click handling is attached
        // here.
        iv_setting_base.setVisibility(View.VISIBLE);
        iv_setting_base.setImageResource(R.mipmap.ic_more_icon);
        wordsAdapter = new GreetWordsPreviewAdapter(greetWords);
        rvPreview.setLayoutManager(new LinearLayoutManager(context));
        rvPreview.setAdapter(wordsAdapter);
    }
}
