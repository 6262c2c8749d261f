// Stand-in for the Aliyun short-video recorder screen (AliyunVideoRecorder; Aliyun's repository only): records with the system camera app, copies the clip to its own output file and hands back result_type 4002 (record) with output_path.
package com.aliyun.apsaravideo.recorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import com.aliyun.svideo.sdk.external.struct.snap.AliyunSnapVideoParam;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AliyunVideoRecorder extends Activity {
    public static final int RESULT_TYPE_RECORD = 4002;
    private static final int REQUEST_CAPTURE = 1;

    /** startRecordForResult */
    public static void a(Activity activity, int requestCode, AliyunSnapVideoParam param) {
        // Only the maximum duration is taken from the param; its other recording settings, such as
        // resolution and ratio, are dropped here, whereas the SDK's recorder screen records with
        // them.
        activity.startActivityForResult(new Intent(activity, AliyunVideoRecorder.class)
                .putExtra("max_duration", param.getMaxDuration()), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                    .putExtra(MediaStore.EXTRA_DURATION_LIMIT, getIntent().getIntExtra("max_duration", 0) / 1000), REQUEST_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(RESULT_CANCELED);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            File output = new File(getCacheDir(), System.currentTimeMillis() + ".mp4");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(output)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                setResult(RESULT_OK, new Intent().putExtra("result_type", RESULT_TYPE_RECORD)
                        .putExtra("output_path", output.getAbsolutePath()));
            } catch (IOException e) {
                output.delete();
            }
        }
        finish();
    }
}
