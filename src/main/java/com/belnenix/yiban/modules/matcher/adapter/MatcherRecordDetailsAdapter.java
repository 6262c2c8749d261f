/*
 * Shows the notices of one matcher record as a vertical timeline, one row per notice. bindItem
 * picks which dot and connector lines to show from the row's place among the data rows, then
 * writes the time and type text. It also shows an explanation block when the notice needs
 * confirmation or carries feedback. The confirm button calls back into the MatchDetailPresenter
 * given at construction.
 */
package com.belnenix.yiban.modules.matcher.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.matcher.model.MatcherNoticeResponse;
import com.belnenix.yiban.modules.matcher.presenter.MatchDetailPresenter;

import yiban.yiban1314.com.lib.util.SpanUtils;

public class MatcherRecordDetailsAdapter extends BaseQuickAdapter<MatcherNoticeResponse.Notice, MatcherRecordDetailsAdapter.ViewHolder> {

    private MatchDetailPresenter presenter;
    /**
     * This value is passed to presenter.loadFollow from every row. MatcherDetailFragment supplies
     * the record id here, not a row index.
     */
    private int position;

    public MatcherRecordDetailsAdapter(MatchDetailPresenter presenter, int position) {
        super(R.layout.item_matcher_record_details);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    protected void convert(ViewHolder baseViewHolder, MatcherNoticeResponse.Notice notice) {
        bindItem(baseViewHolder, notice);
    }

    protected void bindItem(final ViewHolder holder, final MatcherNoticeResponse.Notice mItem) {
        // Adapter positions include header rows, so the first data row sits at
        // getHeaderLayoutCount() and the last at getHeaderLayoutCount() + size - 1. With one
        // header and three notices, those are positions 1 and 3, and position 2 takes the middle
        // branch. A single notice gets the first-style dot alone, with no connector lines.
        if (getData().size() == 1) {
            holder.vLineSpot1.setVisibility(View.GONE);
            holder.vLineSpot2.setVisibility(View.GONE);
            holder.ivSpot2.setVisibility(View.GONE);
            holder.ivSpot1.setVisibility(View.VISIBLE);
        } else if (holder.getAdapterPosition() == getHeaderLayoutCount()) {

            // First row: first-style dot with only the lower line.
            holder.vLineSpot1.setVisibility(View.GONE);
            holder.vLineSpot2.setVisibility(View.VISIBLE);
            holder.ivSpot2.setVisibility(View.GONE);
            holder.ivSpot1.setVisibility(View.VISIBLE);
        } else if (holder.getAdapterPosition() == getHeaderLayoutCount() + getData().size() - 1) {
            // Last row: second-style dot with only the upper line. Middle rows show that same dot
            // with both lines.
            holder.vLineSpot1.setVisibility(View.VISIBLE);
            holder.vLineSpot2.setVisibility(View.GONE);
            holder.ivSpot2.setVisibility(View.VISIBLE);
            holder.ivSpot1.setVisibility(View.GONE);
        } else {
            holder.vLineSpot1.setVisibility(View.VISIBLE);
            holder.vLineSpot2.setVisibility(View.VISIBLE);
            holder.ivSpot2.setVisibility(View.VISIBLE);
            holder.ivSpot1.setVisibility(View.GONE);
        }

        holder.tvDescribe.setText(mItem.getDisplayTime() + "  " + mItem.getTypeDescription());
        // When a notice needs no confirmation and has no feedback, the explanation block is
        // hidden. If there is more than one notice, the vLine2 separator is shown in its place.
        if (!mItem.isNeedConfirm() && TextUtils.isEmpty(mItem.getFeedback())) {
            holder.llSeeExplain.setVisibility(View.GONE);
            if (getData().size() != 1) {
                holder.vLine2.setVisibility(View.VISIBLE);
            }
        } else {
            holder.llSeeExplain.setVisibility(View.VISIBLE);
            holder.vLine2.setVisibility(View.GONE);
            // The confirm button and the feedback text are toggled independently, so a notice can
            // show either one or both.
            if (mItem.isNeedConfirm()) {
                holder.llLickSee.setVisibility(View.VISIBLE);
            } else {
                holder.llLickSee.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mItem.getFeedback())) {
                holder.tvExplain.setVisibility(View.VISIBLE);
                // The feedback is prefixed with the service_instructions string and a full-width
                // colon, coloured c_main, followed by the plain feedback text.
                SpanUtils.builder()
                        .foregroundSpan(mContext.getString(R.string.service_instructions) + "：", mContext.getResources().getColor(R.color.c_main))
                        .append(mItem.getFeedback())
                        .applyTo(holder.tvExplain);
            } else {
                holder.tvExplain.setVisibility(View.GONE);
            }
        }

        holder.llLickSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every row sends the same constructor value, whichever notice was tapped.
                presenter.loadFollow(position);
            }
        });

    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.v_line_spot_1)
        View vLineSpot1;
        @BindView(R.id.iv_spot_1)
        ImageView ivSpot1;
        @BindView(R.id.iv_spot_2)
        ImageView ivSpot2;
        @BindView(R.id.v_line_spot_2)
        View vLineSpot2;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;
        @BindView(R.id.ll_lick_see)
        LinearLayout llLickSee;
        @BindView(R.id.tv_explain)
        TextView tvExplain;
        @BindView(R.id.ll_see_explain)
        LinearLayout llSeeExplain;
        @BindView(R.id.v_line_2)
        View vLine2;

        ViewHolder(View view) {
            super(view);
            // Binding in the holder's constructor fills the annotated fields once per created
            // holder. Each later bind reuses those fields.
            ButterKnife.bind(this, view);
        }
    }

}
