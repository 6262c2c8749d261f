/*
 * Grid adapter for the publish screen. It shows the chosen photos, or one video in mode 4,
 * followed by a trailing "add" cell. The add cell opens the video selector or the multi-photo
 * gallery, limited to the slots still free. Each delete icon is tagged with a photo path (String)
 * or a video id (Integer), and onChildClick removes the matching entry. Callers feed picker
 * results in through addImages or addImage and read the list back with getImages.
 */
package com.belnenix.yiban.modules.mood.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.picker.PhotoPicker;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.video.bean.VideoPlayResult;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ImagePreviewLauncher;
import com.belnenix.yiban.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;

/**
 * 添加心情图片适配
 */
public class MoodPublishImgAdapter extends BaseAdapter implements ClickUtils.OnClickCallback {
    /**
     * Never null after construction; a non-empty list passed in is kept by reference, so the
     * caller's list and this one are the same object.
     */
    private ArrayList<PhotoInfo> images = null;
    private Context context;
    private PhotoPicker imagePicker;
    private int mode;
    private VideoPlayResult videoResult;

    /**
     * Mode 4 means video; any other value is treated as photos.
     */
    public MoodPublishImgAdapter(Context context, ArrayList<PhotoInfo> images, PhotoPicker imagePicker, int mode) {
        this.context = context;
        if( ViewUtils.isNotEmpty(images)){
            this.images = images;
        } else {
            this.images = new ArrayList<PhotoInfo>();
        }
        this.imagePicker = imagePicker;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        // There is always one more cell than entries, because the add cell is last; for example, 3
        // photos give 4 cells, and index 3 is the add cell.
        if( ViewUtils.isEmpty(images)){
            return 1;
        } else {
            return images.size() + 1;
        }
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
    public View getView(final int index, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Reuses the holder stored in the view's tag when the grid passes back an existing view.
        if( null == view ){
            view = ViewUtils.inflate(context, R.layout.item_publish_mood, viewGroup);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        // The last position is always the add cell.
        if(index == getCount() -1){
            holder.img.setImageResource(R.mipmap.publish_mood_add_pic);
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mode == 4){ //视频
                        // Video mode allows one entry and photo mode allows nine; the add cell
                        // stays visible at the limit and only shows a toast.
                        if(images.size() == 1){
                            ToastUtils.show("最多只能上传一个视频");
                        } else {
                            ActivityNavigator.openVideoSelect(context, 1);
                        }
                    } else { //图片
                        if(images.size() == 9){
                            ToastUtils.show("最多只能上传九张图片");
                        }else{
                            // The picker may only return the remaining slots; for example, 6
                            // photos allow 3 more.
                            imagePicker.openGalleryMuti(9 - images.size(), false);
                        }
                    }
                }
            });
            // Resets the delete icon and video flag, because a reused view may come from an entry
            // cell where they were visible.
            holder.ivDel.setVisibility(View.GONE);//删除默认不显示
            holder.ivVideoFlag.setVisibility(View.GONE);
        } else {

            if(mode == 4){//视频

                // A video with a MediaStore id uses its mini thumbnail and tags the delete icon
                // with the Integer id; otherwise the first frame at the file path is shown and the
                // icon is tagged with the String path.
                if(images.get(index).getVideoId() > 0 ){ //手机视频 获取缩略图和地址
                    holder.img.setImageBitmap(MediaStore.Video.Thumbnails.getThumbnail(
                            context.getContentResolver(),images.get(index).getVideoId(),
                            MediaStore.Video.Thumbnails.MINI_KIND,new BitmapFactory.Options()));
                    holder.ivDel.setTag(images.get(index).getVideoId());
                    holder.ivVideoFlag.setVisibility(View.VISIBLE);
                }else if(!TextUtils.isEmpty(images.get(index).getPhotoPath())){//按路径获取视频首帧
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(images.get(index).getPhotoPath());
                    holder.img.setImageBitmap(media.getFrameAtTime());
                    holder.ivDel.setTag(images.get(index).getPhotoPath());
                    holder.ivVideoFlag.setVisibility(View.VISIBLE);
                }
                holder.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            // Playback uses the VideoPlayResult set through setVideoResult, not
                            // the entry in the list.
                            ActivityNavigator.openVideoBasePlay(context, getVideoResult());
                    }
                });
            } else { //图片
                // Photos load from their file path as a URI, and the preview opens the whole list
                // at this index.
                holder.img.setImageURI(Uri.parse(images.get(index).getPhotoPath()));
                holder.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       ImagePreviewLauncher.previewImages(context, images, index, false, true);
                    }
                });
                holder.ivDel.setTag(images.get(index).getPhotoPath());
            }

            // Delete taps go through ClickUtils to onChildClick.
            ClickUtils.bindChildClick(holder.ivDel, this);
            holder.ivDel.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Appends without any count check; the 1 and 9 limits apply only inside the add cell's click
     * handler.
     */
    public void addImages(List<PhotoInfo> imageList){
        if(images == null){
            images = new ArrayList<PhotoInfo>();
        }
        images.addAll(imageList);
        notifyDataSetChanged();
    }

    public void addImage(PhotoInfo image){
        if(images == null){
            images = new ArrayList<PhotoInfo>();
        }
        images.add(image);
        notifyDataSetChanged();
    }

    static class ViewHolder{
        @BindView(R.id.iv_publish)
        ImageView img;
        @BindView(R.id.iv_publish_image_del)
        ImageView ivDel;
        @BindView(R.id.iv_publish_video_flag)
        ImageView ivVideoFlag;
        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    public VideoPlayResult getVideoResult() {
        return videoResult;
    }

    public void setVideoResult(VideoPlayResult videoResult) {
        this.videoResult = videoResult;
    }

    public ArrayList<PhotoInfo> getImages() {
        return images;
    }

    @Override
    public void onChildClick(View view) {
        switch (view.getId()){
            case R.id.iv_publish_image_del:
                // An untagged icon is ignored. A String tag is compared with photo paths and an
                // Integer tag with video ids. Only the first match is removed, and the loop stops
                // right after, so no index is skipped. The grid refreshes even when nothing
                // matched.
                if(view.getTag() == null) return;
                if( images != null ){
                    for (int i=0; i < images.size(); i++){
                        if( view.getTag() instanceof String){
                            if( images.get(i).getPhotoPath().equals((String)view.getTag()) ){
                                images.remove(i);
                                break;
                            }
                        } else if( view.getTag() instanceof Integer ){
                            if( images.get(i).getVideoId() == ((Integer)view.getTag())){
                                images.remove(i);
                                break;
                            }
                        }

                    }
                }
                notifyDataSetChanged();
                break;
        }
    }
}
