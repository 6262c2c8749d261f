// Stand-in for the GalleryFinal fork's picking screen (fork not served): runs the system's image picker (ACTION_GET_CONTENT) or camera (ACTION_IMAGE_CAPTURE), copies each chosen image into the cache dir and passes them to the PhotoPicker's callback; nothing chosen, nothing passed.
package cn.finalteam.galleryfinal.picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoSelectActivity extends Activity {
    static final String EXTRA_REQUEST_CODE = "request_code";
    static final String EXTRA_MAX_SIZE = "max_size";
    static PhotoCallback callback;
    private int requestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCode = getIntent().getIntExtra(EXTRA_REQUEST_CODE, PhotoPicker.REQUEST_CODE_GALLERY);
        if (savedInstanceState != null) {
            return;
        }
        if (requestCode == PhotoPicker.REQUEST_CODE_CAMERA) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX_SIZE, 1) > 1), requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoCallback target = callback;
        callback = null;
        finish();
        if (resultCode != RESULT_OK || data == null || target == null) {
            return;
        }
        List<PhotoInfo> photos = new ArrayList<>();
        try {
            if (requestCode == PhotoPicker.REQUEST_CODE_CAMERA) {
                Bitmap bitmap = data.getParcelableExtra("data");
                if (bitmap != null) {
                    File file = newFile();
                    try (OutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    photos.add(photo(file));
                }
            } else {
                List<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
                if (uris.isEmpty() && data.getData() != null) {
                    uris.add(data.getData());
                }
                int maxSize = getIntent().getIntExtra(EXTRA_MAX_SIZE, 1);
                for (Uri uri : uris.subList(0, Math.min(maxSize, uris.size()))) {
                    photos.add(photo(copy(uri)));
                }
            }
        } catch (IOException e) {
            target.onFailure(requestCode, e.getMessage());
            return;
        }
        if (!photos.isEmpty()) {
            target.onSuccess(requestCode, photos);
        }
    }

    private File newFile() {
        return new File(getCacheDir(), "photo_" + System.nanoTime() + ".jpg");
    }

    private File copy(Uri uri) throws IOException {
        File file = newFile();
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private static PhotoInfo photo(File file) {
        PhotoInfo info = new PhotoInfo();
        info.setPhotoPath(file.getAbsolutePath());
        return info;
    }
}
