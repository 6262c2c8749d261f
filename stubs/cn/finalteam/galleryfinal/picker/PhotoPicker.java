// Stand-in for the GalleryFinal fork's PhotoPicker (fork not served): opens PhotoSelectActivity, which picks through the system's image picker or camera and hands the files to the PhotoCallback as PhotoInfo.
package cn.finalteam.galleryfinal.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public class PhotoPicker {
    public static final int REQUEST_CODE_GALLERY = 1000;
    public static final int REQUEST_CODE_CAMERA = 1001;
    private final PhotoCallback callback;
    private final Context context;

    public PhotoPicker(PhotoCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    public void openGallerySingle() {
        open(REQUEST_CODE_GALLERY, 1);
    }

    public void openGalleryMuti(int maxSize) {
        open(REQUEST_CODE_GALLERY, maxSize);
    }

    /** @param enableCamera 图库里是否带拍照入口；系统图库没有，不用 */
    public void openGalleryMuti(int maxSize, boolean enableCamera) {
        open(REQUEST_CODE_GALLERY, maxSize);
    }

    public void openCamera() {
        open(REQUEST_CODE_CAMERA, 1);
    }

    /** 拍照或从相册选一张 */
    public void showPickDialog() {
        new AlertDialog.Builder(context).setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    openCamera();
                } else {
                    openGallerySingle();
                }
            }
        }).show();
    }

    private void open(int requestCode, int maxSize) {
        PhotoSelectActivity.callback = callback;
        Intent intent = new Intent(context, PhotoSelectActivity.class)
                .putExtra(PhotoSelectActivity.EXTRA_REQUEST_CODE, requestCode)
                .putExtra(PhotoSelectActivity.EXTRA_MAX_SIZE, maxSize);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
