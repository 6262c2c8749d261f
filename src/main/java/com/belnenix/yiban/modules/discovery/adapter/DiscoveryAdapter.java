/*
 * Binds topic entries into a discovery list, with two row styles chosen by AppConfig.isAppType4.
 * The plain style shows an image and a two-line title, and nests a horizontal list of the topic's
 * users. The type 4 style shows a header card whose corner rounding, border and bottom divider
 * depend on whether the row is first or last in the data, plus a vertical preview of three users.
 * In both styles a tap opens the topic's area screen directly for a tourist, and for other users
 * only after DialogUtils2.checkAreaAccess passes.
 */
package com.belnenix.yiban.modules.discovery.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.modules.discovery.model.TopicResponse;
import com.belnenix.yiban.widget.RoundAngleConstraintLayout;

import yiban.yiban1314.com.lib.util.ClickHelper;
import yiban.yiban1314.com.lib.util.SpanUtils.SpanBuilder;
import yiban.yiban1314.com.lib.recyclerview.BaseVH;

public class DiscoveryAdapter extends BaseQuickAdapter<TopicResponse.TopicInfo, BaseVH> {
    private Context context;
    /**
     * Set to 12dp only for app type 4 and left at 0 otherwise, since only the head style rounds
     * corners.
     */
    private float bgCornerRadius;

    public DiscoveryAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
        if(AppConfig.isAppType4()){
            bgCornerRadius = ViewUtils.dpToPx(context, 12.0F);
        }
    }

    @Override
    protected void convert(BaseVH holder, TopicResponse.TopicInfo item) {
        bindItem(holder, (TopicResponse.TopicInfo) item);
    }

    protected void bindItem(BaseVH vh, TopicResponse.TopicInfo item) {
        if(AppConfig.isAppType4()){
            bindHeadItem(vh, item);
        }
        else{
            if (vh.getView(R.id.piv_img) != null) {
                ImageLoaderHelper.displayImage2((ImageView)vh.getView(R.id.piv_img), item.getImg());
            }
            // The name fills the first line, and the description fills the second in 12dp text
            // with its own colour.
            SpanBuilder.create().append(item.getName() + "\n")
                    .append(item.getPdesc(), ViewUtils.dpToPxInt(context, 12), context.getResources().getColor(R.color.text_fedc62))
                    .into((TextView)vh.getView(R.id.tv_title));
            vh.getView(R.id.piv_img).setOnClickListener(new ItemClickListener(item.getId(), item.getName()));
            vh.getView(R.id.tv_title).setOnClickListener(new ItemClickListener(item.getId(), item.getName()));
            RecyclerView rvDatas = (RecyclerView) vh.getView(R.id.rv_datas);
            // A fresh layout manager and adapter are set on every bind, so a recycled row never
            // keeps the previous topic's users.
            rvDatas.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            rvDatas.setAdapter(new DiscoveryUserAdapter(context, item.getUserList(), item.getId(), item.getName(), item.isJobShow()));
        }
    }

    private void bindHeadItem(BaseVH vh, final TopicResponse.TopicInfo item) {
        //背景图
        if(!TextUtils.isEmpty(item.getImg())){
            // Corner and border styling happens only when there is a background image. The data
            // index is the adapter position minus the header count: with one header, adapter
            // position 1 is data index 0, the first row, whose image container gets only its top
            // corners rounded.
            ImageLoaderHelper.displayImage2((ImageView)vh.getView(R.id.iv_bg_head), item.getImg());
            //首条
            if(vh.getAdapterPosition() - getHeaderLayoutCount() == 0){
                ((RoundAngleConstraintLayout)vh.getView(R.id.rcl_bg_head)).setRadii(bgCornerRadius, bgCornerRadius, 0, 0);

                // An empty colour falls back to #4c4c4c, and Color.parseColor throws
                // IllegalArgumentException on a malformed colour string. The radius array fills
                // its first four entries for the first row, and below fills its last four for the
                // last row.
                View clMain = vh.getView(R.id.cl_main);
                int borderColor = Color.parseColor(TextUtils.isEmpty(item.getColour()) ? "#4c4c4c" : item.getColour());
                ShapeBackgrounds.setStrokeRadiiBackground(clMain, 0, 0, borderColor, new float[]{bgCornerRadius, bgCornerRadius, bgCornerRadius, bgCornerRadius, 0, 0, 0, 0});
            }
            else if(vh.getAdapterPosition() - getHeaderLayoutCount() == getData().size() - 1){//尾条
                // Because this branch is an else, a list with a single topic gets only the
                // first-row styling.
                View clMain = vh.getView(R.id.cl_main);
                int borderColor = Color.parseColor(TextUtils.isEmpty(item.getColour()) ? "#4c4c4c" : item.getColour());
                ShapeBackgrounds.setStrokeRadiiBackground(clMain, 0, 0, borderColor, new float[]{0, 0, 0, 0, bgCornerRadius, bgCornerRadius, bgCornerRadius, bgCornerRadius});
            }
        }
        //标题
        ((TextView)vh.getView(R.id.tv_title)).setText(item.getName());
        //描述
        ((TextView)vh.getView(R.id.tv_desc)).setText(item.getPdesc());
        //查看更多
        ShapeBackgrounds.setStrokedBackground((View) vh.getView(R.id.tv_more), context.getResources().getColor(R.color.transparent), ViewUtils.dpToPxInt(context, 12), context.getResources().getColor(R.color.c_f6ca47), ViewUtils.dpToPxInt(context, 1));
        //分割线
        if(vh.getAdapterPosition() - getHeaderLayoutCount() == getData().size() - 1){
            // INVISIBLE hides the divider on the last row but keeps its space.
            vh.getView(R.id.v_bottom_line).setVisibility(View.INVISIBLE);
        }
        else{
            vh.getView(R.id.v_bottom_line).setVisibility(View.VISIBLE);
        }
        //列表
        if(ViewUtils.isNotEmpty(item.getUserList()) && item.getUserList().size() > 2) {
            // Three or more users show exactly the first three. With two or fewer, the nested
            // adapter is cleared so a recycled row shows no stale list.
            RecyclerView rvDatas = (RecyclerView) vh.getView(R.id.rv_datas);
            rvDatas.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rvDatas.setAdapter(new DiscoverySpecialAdapter(item.getUserList().subList(0, 3), item.isJobShow()));
        }
        else {
            ((RecyclerView) vh.getView(R.id.rv_datas)).setAdapter(null);
        }
        //查看更多
        ClickHelper.bind(vh.getView(R.id.cl_main), new ClickHelper.Callback() {
            @Override
            public void onClick(View v) {
                // Tourists go straight to the area screen, while logged-in users must first pass
                // the area access check.
                if (AuthGuard.checkTouristLogin(context, false)) {
                    ActivityNavigator.openArea(context, item.getId(), item.getName());
                } else {
                    if (DialogUtils2.checkAreaAccess(context, true)) {
                        ActivityNavigator.openArea(context, item.getId(), item.getName());
                    }
                }
            }
        });
    }

    /**
     * Holds the topic id and name captured at bind time, so the shared click rule in onClick opens
     * the right area.
     */
    private class ItemClickListener implements View.OnClickListener {
        int id;
        String name;

        public ItemClickListener(int id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public void onClick(View v) {
            if (AuthGuard.checkTouristLogin(context, false)) {
                ActivityNavigator.openArea(context, id, name);
            } else {
                if (DialogUtils2.checkAreaAccess(context, true)) {
                    ActivityNavigator.openArea(context, id, name);
                }
            }
        }
    }
}
