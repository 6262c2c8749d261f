/*
 * A grid adapter for photos chosen for upload. Slot 0 is always an "add" button, and slot n shows
 * images[n-1]. Tapping the button opens the PhotoPicker with the number of slots left out of 9.
 * Tapping a photo opens a preview of the whole list at that photo. addImages appends new picks and
 * redraws the grid. getImages returns the same list the adapter draws from, so changes made
 * through it appear on the next redraw.
 */
package com.belnenix.yiban.modules.mood.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.picker.PhotoPicker;

import com.belnenix.yiban.R;
import com.belnenix.yiban.util.ImagePreviewLauncher;
import com.belnenix.yiban.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片的adapter，第一格为添加图片
 */
public class UploadImgAdapter extends BaseAdapter {

    private Context context;
    /**
     * May stay null until addImages is first called. getCount and the add button both treat null
     * as zero images.
     */
    private ArrayList<PhotoInfo> images = null;
    private PhotoPicker imageSelector;

    public UploadImgAdapter(Context context, ArrayList<PhotoInfo> images, PhotoPicker imageSelector) {
        this.context = context;
        this.images = images;
        this.imageSelector = imageSelector;
    }

    @Override
    public int getCount() {
        // The extra slot is the add button. For example, a null or empty list gives 1 slot, and 3
        // images give 4.
        if (ViewUtils.isEmpty(images)) {
            return 1;
        } else {
            return images.size() + 1;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // 每行的构造
        if (convertView == null) {
            // Recycled views reuse the holder stored in their tag, so inflation and binding happen
            // only once per view.
            convertView = ViewUtils.inflate(context, R.layout.item_square_img1, parent);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Slot 0 is always the add button, with its own icon and a click that opens the gallery.
        if (position == 0) {
            viewHolder.img.setImageResource(R.mipmap.report_add_pic);
            viewHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker limit is what is left out of 9. For example, 4 chosen photos
                    // allow 5 more.
                    imageSelector.openGalleryMuti(9 - (images == null ? 0 : images.size()));
                }
            });
        } else {
            // Positions are shifted by one because of the add slot. For example, position 1 shows
            // images[0].
            viewHolder.img.setImageURI(Uri.parse(images.get(position - 1).getPhotoPath()));
            viewHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview opens on the tapped photo's index, position - 1, within the full
                    // list.
                    ImagePreviewLauncher.previewImages(context, images, position - 1, true, true);
                }
            });

        }
        return convertView;
    }

    public void addImages(List<PhotoInfo> images) {
        // Creates the list on first use, so adding works even when the constructor received null.
        if (this.images == null) {
            this.images = new ArrayList<PhotoInfo>();
        }
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    public ArrayList<PhotoInfo> getImages() {
        return images;
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, which needs all four ids in
     * item_square_img1.
     */
    static class ViewHolder {
        @BindView(R.id.piv_img)
        ImageView img;
        @BindView(R.id.tv_all)
        TextView tvAll;
        @BindView(R.id.iv_unread)
        View ivUnread;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
