/*
 * Parcelable photo record with a full image path, an id and a small image path, so it can be
 * passed between Android components in a Bundle or Intent.
 */
package com.belnenix.yiban.modules.mood.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ResumePhotos implements Parcelable {
    private String img;
    private int id;
    private String img_small;

    public void setImg(String img) {
        this.img = img;
    }

    public void setImg_small(String img_small) {
        this.img_small = img_small;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.img);
        parcel.writeInt(this.id);
        parcel.writeString(this.img_small);
    }

    public ResumePhotos() {
    }

    protected ResumePhotos(Parcel in) {
        this.img = in.readString();
        this.id = in.readInt();
        this.img_small = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR; newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<ResumePhotos> CREATOR = new Creator<ResumePhotos>() {
        @Override
        public ResumePhotos createFromParcel(Parcel parcel) {
            return new ResumePhotos(parcel);
        }

        @Override
        public ResumePhotos[] newArray(int i) {
            return new ResumePhotos[i];
        }
    };
}
