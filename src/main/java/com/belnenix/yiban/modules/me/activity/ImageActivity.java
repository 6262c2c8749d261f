/*
 * Shows a grid of photos and opens a preview when one is tapped. The list arrives through a sticky
 * PhotosEvent and is replaced by the remaining list on each PhotoDeletedEvent. Each cell's
 * position travels in its ImageView id to one shared click listener, which passes the whole list,
 * that index and the isMe flag to the preview.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.belnenix.yiban.R;
import com.belnenix.yiban.events.user.PhotoDeletedEvent;
import com.belnenix.yiban.events.user.PhotosEvent;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ImagePreviewLauncher;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity2;
import yiban.yiban1314.com.lib.util.StringUtils;

/**
 * @Project: Yiban.
 * @Package com.belnenix.yiban.modules.me.activity
 * @Description: 所有照片页面
 */
public class ImageActivity extends BaseActivity2 {
    /**
     * Replaced whole by each event; the adapter reads it directly, so it must be set before the
     * grid asks for its count.
     */
    private List<PhotoInfo> photos;
    private PhotoGridAdapter adapter;
    @BindView(R.id.gv_photos)
    GridView gvPhotos;
    /**
     * Intent extra key for isMe; an absent extra means false.
     */
    public static String IS_ME_KEY = "isMe";
    private boolean isMe;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the adapter exists; a sticky PhotosEvent delivered now only stores the
        // list, and setAdapter below then reads it.
        BaseUtils.register((Object) this);
        setContentWithTitleText(R.layout.activity_image, getIntent().getStringExtra("name"));
        isMe = getIntent().getBooleanExtra(IS_ME_KEY, false);

        adapter = new PhotoGridAdapter();
        gvPhotos.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void photosesData(PhotosEvent infoEntity) {
        photos = infoEntity.getPhotos();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteImg(PhotoDeletedEvent infoEntity) { // 删除让更新页面
        if (adapter != null) {
            photos = infoEntity.getRemainingPhotos();
            adapter.notifyDataSetChanged();
        }
    }

    class PhotoGridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            // The cell's ImageView is kept in the view tag so a recycled cell skips findViewById.
            ImageView ivPhoto;
            if (view == null) {
                view = StringUtils.inflate(activityContext, R.layout.item_square_img1, parent);
                ivPhoto = (ImageView) view.findViewById(R.id.piv_img);
                view.setTag(ivPhoto);
            } else
                ivPhoto = (ImageView) view.getTag();

            ImageLoaderHelper.displayImage2(ivPhoto, photos.get(i).getUrl());

            // The view id carries the grid position, so the shared listener knows which photo was
            // tapped; position 3 opens the preview at index 3.
            ivPhoto.setId(i);
            ivPhoto.setOnClickListener(itemClickListener);
            return view;
        }

        private View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePreviewLauncher.previewImages(activityContext, photos, v.getId(), isMe);
            }
        };
    }
}
