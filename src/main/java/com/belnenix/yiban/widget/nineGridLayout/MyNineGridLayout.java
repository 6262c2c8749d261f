/*
 * Shows up to nine photos as a three-column grid of square, center-cropped images. setUrlList
 * copies the list and builds one ImageView per photo; onMeasure sizes the squares from the width,
 * and onLayout places them row by row. A tap opens the image preview for plain photos, or the
 * video player for entries that carry a video id.
 */
package com.belnenix.yiban.widget.nineGridLayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnenix.yiban.modules.video.bean.VideoPlayResult;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ImagePreviewLauncher;

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * 九宫格图片：每行3张，点击预览大图（动态的视频则播放）
 */
public class MyNineGridLayout extends ViewGroup {

    private static final int COLUMNS = 3;
    private final int spacing;
    private List<PhotoInfo> urlList = new ArrayList<>();
    private boolean itemIsNeedClick = true;

    public MyNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (getResources().getDisplayMetrics().density * 4);
    }

    public void setItemIsNeedClick(boolean itemIsNeedClick) {
        this.itemIsNeedClick = itemIsNeedClick;
    }

    public void setUrlList(List<PhotoInfo> list) {
        // Null becomes an empty list, and longer lists are cut to the first nine, so twelve photos
        // show nine. Because of the copy, later additions or removals in the caller's list do not
        // change the grid.
        urlList = list == null ? new ArrayList<PhotoInfo>() : new ArrayList<>(list.subList(0, Math.min(9, list.size())));
        removeAllViews();
        for (int i = 0; i < urlList.size(); i++) {
            final int index = i;
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoaderHelper.displayImage2(iv, urlList.get(i).getImg());
            // The flag is read here, so setItemIsNeedClick must come before setUrlList to affect
            // these views.
            if (itemIsNeedClick) {
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhotoInfo photo = urlList.get(index);
                        if (TextUtils.isEmpty(photo.getVid())) {
                            // Plain photos open the preview at this index, over the whole grid
                            // list.
                            ImagePreviewLauncher.previewImages(getContext(), urlList, index);
                            return;
                        }
                        // 动态的视频：进入视频浏览播放
                        VideoPlayResult video = new VideoPlayResult();
                        video.setVideoId(photo.getVid());
                        video.setZoneVideoId(photo.getVideoId());
                        video.setCoverURL(photo.getCoverURL());
                        video.setPlayAuth(photo.getPlayAuth());
                        video.setVideoTime(photo.getVideoTime());
                        ArrayList<VideoPlayResult> videos = new ArrayList<>();
                        videos.add(video);
                        // The video is opened as a one-item list.
                        ActivityNavigator.openVideoBrowseList(getContext(), 0, 0, videos);
                    }
                });
            }
            addView(iv);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A width of 312 with no padding and 12-pixel spacing gives (312 - 24) / 3 = 96 per cell.
        int cell = (width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS;
        // Rounds up: four images need two rows.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int childSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        // No images gives a height of 0, padding included; two rows of 96 with 12 spacing give 204
        // plus padding.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Index 4 lands in column 1, row 1, so with 96-pixel cells and 12 spacing its left
            // edge is paddingLeft + 108.
            int left = getPaddingLeft() + (i % COLUMNS) * (child.getMeasuredWidth() + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (child.getMeasuredHeight() + spacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
