// Stand-in for Aliyun VOD upload SDK UploadConfigStore (Aliyun's repository only): keeps one UploadRecord per file path in SharedPreferences, as JSON.
package com.alibaba.sdk.android.vod.upload.common.utils;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadRecord;
import com.google.gson.Gson;

public class UploadConfigStore {
    public static UploadRecord getRecord(Context context, String spName, String filePath) {
        String json = context.getSharedPreferences(spName, Context.MODE_PRIVATE).getString(filePath, null);
        return json == null ? null : new Gson().fromJson(json, UploadRecord.class);
    }

    public static void saveRecord(Context context, String spName, String filePath, UploadRecord record) {
        context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putString(filePath, new Gson().toJson(record)).apply();
    }

    public static boolean removeRecord(Context context, String spName, String filePath) {
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().remove(filePath).commit();
    }
}
