/*
 * Shows an ID card photo from either an uploaded url or a newly picked local path, records that
 * location on the PhotoInfo, and then reveals the delete and description icons.
 */
package com.belnenix.yiban.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.belnenix.yiban.util.ImageLoaderHelper;

import java.io.File;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import yiban.yiban1314.com.lib.text.image.ImageLoader2;

/**
 * 身份证照片显示
 */
public class IdCardImageUtils {

    /**
     * 显示已上传的照片（url）或刚选择的本地照片（path），并显示删除和说明图标
     */
    public static void showCardImage(PhotoInfo photo, String url, String path, ImageView cardView, ImageView deleteView, ImageView descView) {
        // The url wins when both are given; when both are empty the method returns early and the
        // icon visibilities are left as they were.
        if (!TextUtils.isEmpty(url)) {
            photo.setPhotoPath(url);
            ImageLoaderHelper.displayImage2(cardView, url);
        } else if (!TextUtils.isEmpty(path)) {
            photo.setPhotoPath(path);
            ImageLoader2.loadFile(cardView, new File(path));
        } else {
            return;
        }
        deleteView.setVisibility(View.VISIBLE);
        descView.setVisibility(View.VISIBLE);
    }
}
