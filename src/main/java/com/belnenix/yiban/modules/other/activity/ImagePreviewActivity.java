/*
 * Shows a swipeable full-screen preview of a photo list with a "current/total" counter, and can
 * delete the photo on screen. The list does not come from the intent: it arrives as a sticky
 * EventBus event that must land in `photos` before the views are set up, and an empty or missing
 * list closes the screen at once. A confirmed delete either goes through the presenter, using the
 * photo id, or for local photos runs `onComplete` directly. `onComplete` removes the page,
 * rebuilds the pager and posts the removed index. Leaving posts the shortened list, but only if
 * something was removed.
 */
package com.belnenix.yiban.modules.other.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bm.library.PhotoView;
import com.belnenix.yiban.R;
import com.belnenix.yiban.event.OffsetHolder;
import com.belnenix.yiban.event.PhotoList;
import com.belnenix.yiban.modules.other.callback.CompletionCallback;
import com.belnenix.yiban.modules.other.presenter.SettingPresenter;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ViewUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.text.image.ImageLoader2;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class ImagePreviewActivity extends BaseActivity implements CompletionCallback {

    /**
     * Filled by `ImagePreviewActivity_ViewBinding` and set back to null when it unbinds.
     */
    @BindView(R.id.vp_pager) ViewPager vpPager;
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.iv_delete) ImageView ivDelete;
    @BindView(R.id.tv_info) TextView tvInfo;

    /**
     * The same list object is handed to each `ImagePreviewAdapter` without copying, so a removal
     * here also changes the adapter's count.
     */
    private List<PhotoInfo> photos;
    /**
     * `currentIndex` is the starting page from the intent; `currentPage` follows the selected page
     * as the user swipes.
     */
    private int currentIndex;
    private int currentPage;
    private int itemPosition;

    /**
     * Set only in `onComplete`; the back handler posts the list to subscribers only when this is
     * true.
     */
    private boolean photosChanged = false;

    /**
     * The presenter gets this activity as its `CompletionCallback`, so a delete it reports back
     * arrives in `onComplete`.
     */
    @Override
    public CompletionCallback getView() {
        return this;
    }

    @Override
    public SettingPresenter newModel() {
        return new SettingPresenter();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before the layout is built because, for a sticky subscriber, EventBus
        // delivers the last posted photo list during `register`, which fills `photos` before
        // `initRealView` reads it.
        BaseUtils.registerEvents((Object) this);
        setContentLayout(R.layout.activity_image_preview, false);
        showRealView();
    }

    /**
     * Keeps the posted list itself rather than a copy, so later removals change the list the
     * sender posted.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void photosesData(List<PhotoInfo> photoList) {
        photos = photoList;
    }

    @Override
    protected void initRealView(View view) {
        super.initRealView(view);

        // Nothing to show without photos, so the screen closes before any view is touched.
        if (photos == null || photos.size() == 0) {
            finish();
            return;
        }

        // A missing "index" extra opens the first photo.
        currentIndex = getIntent().getIntExtra("index", 0);
        currentPage = currentIndex;
        itemPosition = getIntent().getIntExtra("item_position", 0);
        // 初始化
        vpPager.setAdapter(new ImagePreviewAdapter(photos));
        vpPager.setCurrentItem(currentIndex);
        ivDelete.setVisibility(getIntent().getBooleanExtra("showDel", false) ? View.VISIBLE : View.GONE);
        // The counter is 1-based, so index 2 of 5 photos shows "3/5".
        tvInfo.setText(currentIndex + 1 + "/" + photos.size());
        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                tvInfo.setText(position + 1 + "/" + photos.size());
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    @Override
    public void onComplete() {
        // Trace with 3 photos on the last page (index 2): after the remove the size is 2, which
        // equals `curIndex`, so the pager moves to index 1. On page 0 it stays at 0, which now
        // holds the former second photo.
        int curIndex = vpPager.getCurrentItem();
        photos.remove(curIndex);
        photosChanged = true;
        tvInfo.setText(curIndex + 1 + "/" + photos.size());

        // A fresh adapter makes the pager rebuild every page from the shortened list instead of
        // keeping the removed page's view.
        vpPager.setAdapter(new ImagePreviewAdapter(photos));

        if (curIndex == photos.size()) vpPager.setCurrentItem(curIndex - 1);
        else vpPager.setCurrentItem(curIndex);

        // Posts the index of the removed photo so subscribers can drop the same entry.
        BaseUtils.postEvent(new OffsetHolder(curIndex));

        // When the last photo is gone, the back click posts the now-empty list and finishes.
        if (photos.size() == 0) ivBack.performClick();
    }

    @OnClick({R.id.iv_back, R.id.iv_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                if (photosChanged) EventBus.getDefault().post(new PhotoList(photos));

                finish();
                break;
            case R.id.iv_delete:
                // The cancel listener is empty, so cancelling only closes the dialog.
                DialogUtils.showConfirmDialogStringBothListeners(context, R.string.alert, context.getString(R.string.sure_del), R.string.ok, R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // With "isLoca" false, the presenter gets the id of the photo on the
                        // current page; `onComplete` then runs only if the presenter calls back.
                        if (!getIntent().getBooleanExtra("isLoca", false)) {// true是本地相册的图片
                            SettingPresenter model = (SettingPresenter) getModel();
                            model.updateStatus(photos.get(vpPager.getCurrentItem()).getPhotoId());
                        } else {
                            onComplete();
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The null check guards against the binding having been cleared before this runs.
        if (ivBack != null) {
            ivBack.performClick();
        }
    }

    private class ImagePreviewAdapter extends PagerAdapter {

        private List<PhotoInfo> photos;
        /**
         * Updated on every `setPrimaryItem` to the page view the pager treats as current.
         */
        private PhotoView currentView;

        public ImagePreviewAdapter(List<PhotoInfo> previewPhotos) {
            photos = previewPhotos;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            currentView = (PhotoView) object;
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is its `PhotoView`, so the view and the key are the same object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = ViewUtils.inflate(ImagePreviewActivity.this, R.layout.item_photo_preview, container);
            final PhotoView photoView = (PhotoView) view.findViewById(R.id.pv_img);
            photoView.a();
            container.addView(photoView);
            // Sources are tried in order `img`, `url`, then `photoPath`; the first non-empty one
            // is used. A value that starts with "http" is loaded over the network, anything else
            // is read as a local file path, and if all three are empty the view stays blank.
            String imgPath = photos.get(position).getImg();
            String path = photos.get(position).getUrl();
            if (!TextUtils.isEmpty(imgPath)) {
                if (imgPath.indexOf("http") == 0) {
                    ImageLoaderHelper.loadImage(photoView, imgPath);
                } else {
                    ImageLoader2.loadFile(photoView, new File(imgPath));
                }
            } else if (!TextUtils.isEmpty(path)) {
                if (path.indexOf("http") == 0) {
                    ImageLoaderHelper.loadImage(photoView, path);
                } else {
                    ImageLoader2.loadFile(photoView, new File(path));
                }
            } else {
                String resultPath = photos.get(position).getPhotoPath();
                if (!TextUtils.isEmpty(resultPath)) {
                    if (resultPath.indexOf("http") == 0) {
                        ImageLoaderHelper.loadImage(photoView, resultPath);
                    } else {
                        ImageLoader2.loadFile(photoView, new File(resultPath));
                    }
                }
            }
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabling the view stops further taps while the screen closes through
                    // `onBackPressed`.
                    photoView.setEnabled(false);
                    if((Activity) context != null) {
                        ((Activity) context).onBackPressed();
                    }
                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key returned by `instantiateItem` is the view itself, so it can be removed
            // directly.
            container.removeView((View) object);
        }
    }
}
