/*
 * Drives a photo pick in a Robolectric test: it builds the picker screen that the given activity
 * just started, writes a tiny 4x4 JPEG to a temp file, and returns that file's URI as an OK result
 * to the request the picker itself started.
 */
package com.belnenix.yiban.modules.me;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import cn.finalteam.galleryfinal.picker.PhotoSelectActivity;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试用：App 打开了选图页（GalleryFinal 的替身），在系统图库里选一张图片
 */
public final class PickPhoto {

    private PickPhoto() {
    }

    public static void from(Activity activity) throws Exception {
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoSelectActivity.class.getName(), pick.getComponent().getClassName());
        PhotoSelectActivity select = Robolectric.buildActivity(PhotoSelectActivity.class, pick).setup().get();
        File file = File.createTempFile("photo", ".jpg");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", file);
        Intent request = shadowOf(select).getNextStartedActivityForResult().intent;
        shadowOf(select).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Drains the main looper so the picker's handling of the result has run before from
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
