/*
 * Holds what is needed to play one video: either a direct url or a video id with a play
 * credential, plus a cover, a duration and local flags. Android components pass it to each other
 * as a Parcel. Setters fill it, and the fragment reads it to choose how to load the video.
 * writeToParcel and the Parcel constructor must list the fields in the same order and with the
 * same types.
 */
package com.belnenix.yiban.modules.video.bean;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class VideoPlayResult extends BaseResponse implements Parcelable {

    public static final String AUTH_TYPE = "authinfo";
    public static final String URL_TYPE = "url";

    private String url;
    private String coverURL;
    /**
     * This field is transient and is never written to the Parcel, so a copy rebuilt from a Parcel
     * always has a null bitmap.
     */
    private transient Bitmap videoCoverBitmap;
    private int zoneVideoId;
    private String videoId;
    private String playAuth;
    private String type;

    private int videoLocalId;
    private int videoTime;
    private boolean isPrevent;
    private boolean record;
    private int funtionType;
    private int state;
    private String warnMsg;

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCoverURL() {
        return coverURL;
    }

    public void setCoverURL(String coverURL) {
        this.coverURL = coverURL;
    }

    public int getVideoLocalId() {
        return videoLocalId;
    }

    public void setVideoLocalId(int videoLocalId) {
        this.videoLocalId = videoLocalId;
    }

    public Bitmap getVideoCoverBitmap() {
        return videoCoverBitmap;
    }

    public void setVideoCoverBitmap(Bitmap videoCoverBitmap) {
        this.videoCoverBitmap = videoCoverBitmap;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    public boolean isRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getFuntionType() {
        return funtionType;
    }

    public void setFuntionType(int funtionType) {
        this.funtionType = funtionType;
    }

    public int getState() {
        return state;
    }

    public String getWarnMsg() {
        return warnMsg;
    }

    public void setWarnMsg(String warnMsg) {
        this.warnMsg = warnMsg;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public int getZoneVideoId() {
        return zoneVideoId;
    }

    public void setZoneVideoId(int zoneVideoId) {
        this.zoneVideoId = zoneVideoId;
    }

    public VideoPlayResult() {
    }


    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Adding or moving a field on
     * only one side shifts every later read, so for example an int would be read where a string
     * was written.
     */
    protected VideoPlayResult(Parcel in) {
        type = in.readString();
        url = in.readString();
        coverURL = in.readString();
        videoLocalId = in.readInt();
        videoTime = in.readInt();
        // A boolean travels as one byte, and any non-zero byte reads back as true, which matches
        // the 1 or 0 written below.
        record = in.readByte() != 0;
        videoId = in.readString();
        isPrevent = in.readByte() != 0;
        funtionType = in.readInt();
        state = in.readInt();
        warnMsg = in.readString();
        playAuth = in.readString();
        zoneVideoId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(url);
        dest.writeString(coverURL);
        dest.writeInt(videoLocalId);
        dest.writeInt(videoTime);
        dest.writeByte((byte) (record ? 1 : 0));
        dest.writeString(videoId);
        dest.writeByte((byte) (isPrevent ? 1 : 0));
        dest.writeInt(funtionType);
        dest.writeInt(state);
        dest.writeString(warnMsg);
        dest.writeString(playAuth);
        dest.writeInt(zoneVideoId);
    }

    /**
     * Android's Parcelable machinery looks up this static factory by the name CREATOR. It rebuilds
     * instances through the protected Parcel constructor.
     */
    public static final Creator<VideoPlayResult> CREATOR = new Creator<VideoPlayResult>() {
        @Override
        public VideoPlayResult createFromParcel(Parcel in) {
            return new VideoPlayResult(in);
        }

        @Override
        public VideoPlayResult[] newArray(int size) {
            // Returns an array of nulls of the requested size for the caller to fill.
            return new VideoPlayResult[size];
        }
    };
}
