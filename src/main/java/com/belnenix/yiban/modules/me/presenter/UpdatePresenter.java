/*
 * Asks the server for a newer app build and, if one is offered, downloads the APK with the system
 * DownloadManager. checkUpdate first asks isDownloading about the last enqueued id and sends
 * DeviceCheckRequest in the background only when nothing is active. updateCallback reads the
 * reply: no URL or type 0 means up to date, type 1 shows an update dialog that can be cancelled,
 * and type 2 shows a dialog where cancelling or refusing permission closes every activity.
 * Up-to-date and error toasts appear only when showMessage is true.
 */
package com.belnenix.yiban.modules.me.presenter;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import yiban.yiban1314.com.lib.util.ActivityStack;
import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.R;
import com.belnenix.yiban.request.misc.DeviceCheckRequest;
import com.belnenix.yiban.modules.me.bean.ProductResponse;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.PermissionUtils;
import com.belnenix.yiban.util.UserPrefs2;

import java.io.File;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.util.ToastUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

/**
 * 更新
 */
public class UpdatePresenter extends BaseModel {
    /**
     * Used for the dialogs, the permission requests and the DownloadManager lookup.
     */
    private Context context;
    /**
     * Stays null until downloadApk runs, and isDownloading returns false while it is null, so only
     * downloads started by this instance are detected.
     */
    private DownloadManager downloadManager;
    /**
     * Id of the last enqueued download; it is also written to UserPrefs2 under apkDownId.
     */
    private long downloadId;
    /**
     * Subfolder of external public storage where the APK is saved.
     */
    private final String folderName = "yiban";
    /**
     * When false, the up-to-date, error and failure outcomes stay silent; update dialogs still
     * appear.
     */
    private boolean showMessage;
    private ApiCallback updateCallback = new ApiCallback<ProductResponse>() {

        @Override
        public void onError(ApiException responeThrowable) {
            super.onError(responeThrowable);
            if (showMessage) {
                ToastUtils.showText(UserPrefs2.getNetErrorMessage());
            }
        }

        @Override
        public void onSuccess(final ProductResponse yiBanResponse) {
            if (yiBanResponse.getData() != null) {
                final ProductResponse.ProductData productData = yiBanResponse.getData();

                // An empty URL means there is no build to fetch; msgX, when present, replaces the
                // default up-to-date text.
                if (TextUtils.isEmpty(productData.getUrl())) {
                    if (showMessage) {
                        if (!TextUtils.isEmpty(productData.getMsgX())) {
                            ToastUtils.showText(productData.getMsgX());
                        } else {
                            ToastUtils.showRes(R.string.version_newest);
                        }
                    }

                } else {
                    // Type values other than 0, 1 and 2 fall through with no action.
                    switch (productData.getType()) {
                        case 0:
                            if (showMessage) {
                                ToastUtils.showRes(R.string.version_newest);
                            }
                            break;
                        case 1:
                            DialogUtils.showMessageDialog(context, R.layout.dialog_update1, productData.getMsgX(), new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        // Cancel does nothing here; only OK starts the storage
                                        // permission request and then the download.
                                        case R.id.btn_cancel:
                                            break;
                                        case R.id.btn_ok:
                                            PermissionUtils.requestPermissions(context, new View.OnClickListener() {

                                                @Override
                                                public void onClick(View v) {
                                                    downloadApk(productData.getUrl());
                                                }
                                            }, 1001, PermissionUtils.PermissionGroup.STORAGE);
                                            break;
                                    }
                                }
                            }, R.id.btn_cancel, R.id.btn_ok);
                            break;
                        case 2:
                            DialogUtils.showGravityDialog(context, R.layout.dialog_update, productData.getMsgX(), new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.btn_cancel:
                                            // For type 2 the update cannot be skipped: cancelling,
                                            // or refusing the storage permission below, finishes
                                            // all activities.
                                            ActivityStack.finishAllActivities();
                                            break;
                                        case R.id.btn_ok:
                                            PermissionUtils.requestPermissionsWithCallback(context, new View.OnClickListener() {

                                                @Override
                                                public void onClick(View v) {
                                                    downloadApk(productData.getUrl());
                                                }
                                            }, new View.OnClickListener() {

                                                @Override
                                                public void onClick(View v) {
                                                    ActivityStack.finishAllActivities();
                                                }
                                            }, 1001, PermissionUtils.PermissionGroup.STORAGE);
                                            break;
                                    }
                                }
                            }, new int[]{R.id.btn_cancel, R.id.btn_ok});
                            break;
                    }
                }

            }
        }

        @Override
        public void onFail(ProductResponse yiBanResponse) {
            super.onFail(yiBanResponse);

            if (showMessage) {
                ToastUtils.showText(yiBanResponse.getMsg());
            }
        }
    };

    public UpdatePresenter(Context context, boolean showMessage) {
        this.context = context;
        this.showMessage = showMessage;
    }

    public void checkUpdate() {
        // Blocks a second check while the last enqueued download is paused, pending or running.
        if (isDownloading()) {
            ToastUtils.showRes(R.string.running_download);
        } else {
            // No view is passed here, so the callback reports only through ToastUtils and the
            // stored context.
            ApiClient.getInstance().executeInBackground(new DeviceCheckRequest(), updateCallback);
        }
    }

    private void downloadApk(String url) {
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        // An empty URL enqueues nothing, and downloadId keeps its previous value.
        if (!TextUtils.isEmpty(url)) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

            // The folder is created when missing; either way the file name is the URL's last path
            // segment, e.g. a URL ending in /files/app.apk saves as app.apk, and a URL with no
            // slash uses the whole string because lastIndexOf returns -1.
            File file = Environment.getExternalStoragePublicDirectory(folderName);
            if (file.exists() && file.isDirectory()) {
                request.setDestinationInExternalPublicDir(folderName, url.substring(url.lastIndexOf("/") + 1));
            } else {
                file.mkdirs();
                request.setDestinationInExternalPublicDir(folderName, url.substring(url.lastIndexOf("/") + 1));
            }

            downloadId = downloadManager.enqueue(request);
            UserPrefs2.putLong("apkDownId", downloadId);
        }
    }

    private boolean isDownloading() {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        if (downloadManager == null) return false;
        Cursor c = downloadManager.query(query);
        // An id the DownloadManager no longer knows gives an empty cursor and counts as not
        // downloading, and successful or failed downloads also return false.
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    return true;
                case DownloadManager.STATUS_SUCCESSFUL:
                    return false;
                case DownloadManager.STATUS_FAILED:
                    return false;
            }
        }
        return false;
    }
}
