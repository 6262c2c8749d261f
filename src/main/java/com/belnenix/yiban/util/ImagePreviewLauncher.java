/*
 * Opens the image preview screen for one or several photos. The list itself is posted as a sticky
 * EventBus event, while the start index and flags travel as intent extras. Every entry point ends
 * in either the four-argument or the five-argument previewImages.
 */
package com.belnenix.yiban.util;

import android.content.Context;
import android.content.Intent;

import com.belnenix.yiban.modules.other.activity.ImagePreviewActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

public class ImagePreviewLauncher {

    /**
     * A single photo is wrapped in a new list and shown at index 0.
     */
    public static void previewImage(Context context, PhotoInfo info) {
        ArrayList<PhotoInfo> images = new ArrayList<>();
        images.add(info);
        previewImages(context, images, 0);
    }

    public static void previewImage(Context context, PhotoInfo info, boolean isShowDel) {
        List<PhotoInfo> images = new ArrayList<>();
        images.add(info);
        previewImages(context, images, 0, isShowDel);
    }

    public static void previewImages(Context context, List<PhotoInfo> images, int index) {
        previewImages(context, images, index, false);
    }

    /**
     * A later postSticky of the same event type replaces this one, so posting right before
     * starting the screen keeps the screen and its list paired. The index is not checked against
     * the list size.
     */
    public static void previewImages(Context context, List<PhotoInfo> images, int index, boolean isShowDel) {
        // the preview screen reads the images from this holder, only the index travels in the intent
        EventBus.getDefault().postSticky(images);
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("showDel", isShowDel);
        context.startActivity(intent);
    }

    /**
     * Same as the four-argument form, plus an "isLoca" extra.
     */
    public static void previewImages(Context context, List<PhotoInfo> images, int index, boolean isShowDel,boolean isLoca) {
        EventBus.getDefault().postSticky(images);
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("showDel", isShowDel);
        intent.putExtra("isLoca",isLoca);
        context.startActivity(intent);
    }


    public static void preview(Context context, PhotoInfo info, boolean isShowDel) {
        previewImage(context, info, isShowDel);
    }

}
