/*
 * Video helpers. One launches the Aliyun recorder with fixed capture settings. One lists device
 * videos from MediaStore with thumbnails. One formats a millisecond duration as HH:MM:SS.
 * Exceptions in the first two are only printed, so callers get no failure signal beyond an empty
 * or partial result.
 */
package com.belnenix.yiban.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.aliyun.apsaravideo.recorder.AliyunVideoRecorder;
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType;
import com.aliyun.svideo.sdk.external.struct.snap.AliyunSnapVideoParam;
import com.belnenix.yiban.modules.video.bean.VideoPlayResult;

import java.util.ArrayList;

public class VideoUtils {


    /**
     * 录制
     */
    public static void startVideoRecord(Activity activity, int videoQuality) {

        AliyunSnapVideoParam.Builder recordParam;

        try {
            recordParam = new AliyunSnapVideoParam.Builder()
                    .setResulutionMode(3)
                    .setRatioMode(2)
                    .setRecordMode(2)
                    .setFilterList(null)
                    .setBeautyLevel(80)
                    .setBeautyStatus(true)
                    .setCameraType(CameraType.FRONT)
                    .setFlashType(FlashType.ON)
                    .setNeedClip(true)
                    .setFrameRate(25)
                    .setCropMode(VideoDisplayMode.FILL)
                    .setSortMode(0);


            // All three branches set a 5000–20000 ms length, so videoQuality does not change the
            // recording limits.
            if (videoQuality == 1) {
                recordParam.setMinDuration(5000);
                recordParam.setMaxDuration(20000);
            } else if (videoQuality == 2) {
                recordParam.setMinDuration(5000);
                recordParam.setMaxDuration(20000);
            } else {
                recordParam.setMinDuration(5000);
                recordParam.setMaxDuration(20000);
            }

            AliyunVideoRecorder.a(activity, 2001, recordParam.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Queries all columns of external video media with no filter or sort order. A null cursor
     * returns an empty list. An exception mid-loop returns the rows collected so far.
     */
    public static ArrayList<VideoPlayResult> queryLocalVideos(Context context) {
        ArrayList<VideoPlayResult> localVideoList = new ArrayList<VideoPlayResult>();

        try {
            //视频文件所在的Uri
            Uri mVideoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

            ContentResolver mResolver = context.getContentResolver();
            //查询本地视频
            Cursor cursor = mResolver.query(mVideoUri, null, null, null, null);

            if (cursor == null) {
                return localVideoList;
            }

            // One options object is reused for every thumbnail, and ARGB_8888 decodes full-colour
            // bitmaps at 4 bytes per pixel.
            Bitmap bitmap = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            // For an empty cursor isAfterLast() is true after moveToFirst, so the loop body never
            // runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                //视频文件所在的path
                String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                //视频时长
                int videoTime = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                //视频id
                int videoId = cursor.getInt(cursor.getColumnIndexOrThrow(""));
                // Rows with zero or negative duration are skipped and get no thumbnail.
                if (videoTime > 0) {
                    VideoPlayResult videoPlayResult = new VideoPlayResult();
                    //视频封面
                    bitmap = MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), videoId, MediaStore.Images.Thumbnails.MINI_KIND, options);
                    videoPlayResult.setVideoCoverBitmap(bitmap);
                    videoPlayResult.setUrl(filePath);
                    videoPlayResult.setVideoLocalId(videoId);
                    videoPlayResult.setVideoTime(videoTime);
                    localVideoList.add(videoPlayResult);
                }
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return localVideoList;
    }


    /**
     * Milliseconds are truncated to whole seconds. For example, 3725400 ms gives 3725 s, which is
     * 1 h with 125 s left, that is 2 min 5 s, so "01:02:05". A duration of 754000 ms gives
     * "00:12:34". Hours are not capped, so 100 hours print as "100".
     */
    public static String formatDuration(int duration) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        int seconds = duration / 1000;
        int remainder = seconds % 3600;
        if (seconds >= 3600) {
            hour = seconds / 3600;
            if (remainder != 0) {
                if (remainder >= 60) {
                    int rest = remainder;
                    minute = rest / 60;
                    int sec = remainder % 60;
                    if (sec != 0) {
                        second = sec;
                    }
                } else {
                    second = remainder;
                }
            }
        } else {
            minute = seconds / 60;
            int sec = seconds % 60;
            if (sec != 0) {
                second = sec;
            }
        }

        String hourStr = hour < 10 ? "0" + hour : String.valueOf(hour);
        String minuteStr = minute < 10 ? "0" + minute : String.valueOf(minute);
        String secondStr = second < 10 ? "0" + second : String.valueOf(second);
        return hourStr + ":" + minuteStr + ":" + secondStr;

    }

}
