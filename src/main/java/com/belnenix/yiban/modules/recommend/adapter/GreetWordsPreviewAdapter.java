/*
 * Renders each greeting string as a row that shows the current user's head image as a circle next
 * to the text. convert hands every item to bindGreetWord.
 */
package com.belnenix.yiban.modules.recommend.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.UserPrefs;

import java.util.List;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;

/**
 * 打招呼内容预览
 */
public class GreetWordsPreviewAdapter extends BaseQuickAdapter<String, BaseVH> {
    @Override
    protected void convert(BaseVH holder, String item) {
        bindGreetWord(holder, item);
    }

    public GreetWordsPreviewAdapter(@Nullable List<String> list) {
        super(R.layout.item_greet_words_preview, list);
    }

    protected void bindGreetWord(BaseVH vh, final String greetWords) {
        // The head image URL comes from UserPrefs, so every row shows the same avatar.
        ImageLoaderHelper.displayCircle((ImageView) vh.getView(R.id.iv_head), UserPrefs.getHeadImageUrl());

        TextView tvSmsContent = (TextView) vh.getView(R.id.tv_greet_word);
        tvSmsContent.setText(greetWords);
        // Text longer than 16 characters has its width fixed at 16 ems so it wraps. For example, a
        // 20-character greeting is held to 16 ems, while a 10-character one keeps its natural
        // width.
        if(greetWords.length() > 16){
            tvSmsContent.setEms(16);
        }
    }
}
