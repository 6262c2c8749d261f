/*
 * Turns strings, image paths and photo lists into OkHttp multipart pieces for the upload
 * endpoints, compressing each file into an external cache folder before attaching it.
 */
package com.belnenix.yiban.net;

import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.belnenix.yiban.MyApplication;
import com.belnenix.yiban.util.FileUtils;
import com.belnenix.yiban.util.ViewUtils;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import yiban.yiban1314.com.lib.compress.ImageCompressor;

public class RequestParts {

    public static final String imageCacheDir = Environment.getExternalStorageDirectory() + "/yibanImageCache/";

    @NonNull
    public static RequestBody createTextBody(String value) {
        return RequestBody.create(MultipartBody.FORM, value);
    }

    /**
     * A null or empty path returns null, and a path to a missing file gives a part with an empty
     * name and value. Otherwise the cache folder is created if needed, ImageCompressor writes a
     * compressed copy there, and the part takes that copy's file name; multi is passed straight to
     * the compressor.
     */
    public static MultipartBody.Part createImagePart(String name, String imgPath, Boolean... multi) {
        MultipartBody.Part part = null;
        if (!TextUtils.isEmpty(imgPath)) {
            File tempFile =FileUtils.getFile(imgPath);
            if (tempFile != null && tempFile.exists()) {
                File yiBanImageCachePath = new File(imageCacheDir);
                if (!yiBanImageCachePath.exists()) {
                    yiBanImageCachePath.mkdirs();
                }
                File mFileImaged =
                        ImageCompressor
                                .with(MyApplication.getInstance(),
                                        yiBanImageCachePath.getAbsolutePath())
                                .compress(new File(imgPath), multi);
                RequestBody body = RequestBody.create(MultipartBody.FORM, mFileImaged);
                part = MultipartBody.Part.createFormData(name, mFileImaged.getName(), body);
            } else {
                try {
                    throw new Exception("图片路径文件为空或者不存在");
                } catch (Exception e) {
                    e.printStackTrace();
                    part = MultipartBody.Part.createFormData("", "");
                }
            }
        }
        return part;
    }

    /**
     * Parts are named key plus a 1-based index, so key "img" with three photos gives "img1",
     * "img2" and "img3", each compressed with multi true. A single photo gets multi false, and a
     * list that ViewUtils.isNotEmpty rejects returns null rather than an empty array.
     */
    public static MultipartBody.Part[] createImageParts(String key, List<PhotoInfo> photoList){
        MultipartBody.Part[] parts;
        if (ViewUtils.isNotEmpty(photoList)) {
            parts = new MultipartBody.Part[photoList.size()];
            boolean multi = photoList.size() > 1;
            int index = 1;
            for (PhotoInfo photo : photoList) {
                String param = key + index;
                parts[index - 1] = RequestParts.createImagePart(param, photo.getPhotoPath(), multi);
                index++;
            }
        } else {
            parts = null;
        }
        return parts;
    }

    public static MultipartBody.Part createEmptyPart() {
        return MultipartBody.Part.createFormData("", "");
    }

    public static RequestBody textPart(String value) {
        return createTextBody(value);
    }

    /**
     * Goes through the same compression path as images, with no multi flag.
     */
    public static MultipartBody.Part filePart(String name, String filePath) {
        return createImagePart(name, filePath);
    }

    public static MultipartBody.Part createFilePart(String name, String filePath) {
        return createImagePart(name, filePath);
    }
}
