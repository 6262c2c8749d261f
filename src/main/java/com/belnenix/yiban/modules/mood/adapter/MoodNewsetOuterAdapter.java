/*
 * Presents a short list of recommended users' moods as an endless strip. getItemCount reports
 * Integer.MAX_VALUE rows whenever the list has items, and onBindViewHolder maps each position back
 * into the list with a modulo. Each row shows a round avatar, then one styled text that puts the
 * nickname first and the title and content after it. The highlight flag chosen at construction
 * decides the colour of the mood text.
 */
package com.belnenix.yiban.modules.mood.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.mood.bean.MoodHeaderResult;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ViewUtils;

import java.util.List;

import yiban.yiban1314.com.lib.util.SpanUtils;

/**
 * 循环滚动显示的动态列表
 */
public class MoodNewsetOuterAdapter extends RecyclerView.Adapter<MoodNewsetOuterAdapter.ItemHolder> {

    private Context context;
    private List<MoodHeaderResult.HeaderInfo.RecommendUser> moods;
    private boolean highlight;//highlight用来控制颜色是否突出

    public MoodNewsetOuterAdapter(Context context, List<MoodHeaderResult.HeaderInfo.RecommendUser> moods, boolean highlight) {
        this.context = context;
        this.moods = moods;
        this.highlight = highlight;
    }

    /**
     * Replaces the list reference and redraws every row; because the count stays at
     * Integer.MAX_VALUE for any non-empty list, rows simply cycle through the new items.
     */
    public void setMoods(List<MoodHeaderResult.HeaderInfo.RecommendUser> moods) {
        this.moods = moods;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MoodNewsetOuterAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mood_newset_outer, parent, false);
        return new MoodNewsetOuterAdapter.ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MoodNewsetOuterAdapter.ItemHolder holder, int position) {
        // Guards against a null or empty list; with count 0 this is not reached in normal binding,
        // so it only protects the modulo below from dividing by zero.
        if (ViewUtils.hasItems(moods)) {
            // Wraps the huge adapter position onto the real list, e.g. 3 moods and position 7
            // gives 7 % 3 = 1, the second mood.
            MoodHeaderResult.HeaderInfo.RecommendUser mood = moods.get(position % moods.size());

            ImageLoaderHelper.displayCircle(holder.headImage, mood.getHeadImg(), new int[0]);
            // A missing or empty nickname is shown as two asterisks so the name span is never
            // blank.
            String userName = TextUtils.isEmpty(mood.getNickName()) ? "**" : mood.getNickName();
            SpanUtils.SpanBuilder builder = SpanUtils.builder()
                    .appendForeground(userName, context.getResources().getColor(R.color.c_22));
            // The two leading spaces separate the name from the title and the four spaces separate
            // title from content, all in one span.
            String wishMood = "  " + mood.getTitle() + "    " + mood.getContent();
            // The emphasised colour is used only when the app type check passes and this adapter
            // was built with highlight set; every other case uses the plain grey.
            if (AppConfig.isAppType5() && highlight) {
                builder.appendColor(wishMood, context.getResources().getColor(R.color.c_9a591d));
            } else {
                builder.appendColor(wishMood, context.getResources().getColor(R.color.c_66));
            }
            builder.applyTo(holder.contentText);
        }
    }

    @Override
    public int getItemCount() {
        // An effectively infinite count makes the list scroll without end; a null or empty list
        // gives 0 rows.
        return ViewUtils.hasItems(moods) ? Integer.MAX_VALUE : 0;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private ImageView headImage;//头像
        private TextView contentText;

        public ItemHolder(View itemView) {
            super(itemView);
            headImage = (ImageView) itemView.findViewById(R.id.iv_head);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
