package com.belnenix.yiban.util;

import android.content.Context;
import android.content.Intent;

import com.belnenix.yiban.modules.other.activity.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.b.b_2;

public class ImagePreviewLauncher {

    public static void previewImage(Context context, b_2 info) {
        ArrayList<b_2> images = new ArrayList<>();
        images.add(info);
        previewImages(context, images, 0);
    }

    public static void previewImage(Context context, b_2 info, boolean isShowDel) {
        List<b_2> images = new ArrayList<>();
        images.add(info);
        previewImages(context, images, 0, isShowDel);
    }

    public static void previewImages(Context context, List<b_2> images, int index) {
        previewImages(context, images, index, false);
    }

    public static void previewImages(Context context, List<b_2> images, int index, boolean isShowDel) {
        // the preview screen reads the images from this holder, only the index travels in the intent
        PreviewImageHolder.setImages(images);
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("showDel", isShowDel);
        context.startActivity(intent);
    }

    public static void previewImages(Context context, List<b_2> images, int index, boolean isShowDel,boolean isLoca) {
        PreviewImageHolder.setImages(images);
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("showDel", isShowDel);
        intent.putExtra("isLoca",isLoca);
        context.startActivity(intent);
    }

}
