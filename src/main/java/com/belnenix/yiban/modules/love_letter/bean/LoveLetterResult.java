/*
 * Gson-mapped paged response for letters, with each letter also Parcelable. DataBean holds the
 * paging counters and an ArrayList of ResultBean, and each ResultBean can be written to and
 * rebuilt from a Parcel. LoveLetterContentFragment receives one ResultBean through its arguments
 * and fills its header from the getters, while LoveLetterListEventBus parcels a whole list of
 * them. The field order used in writeToParcel and in the Parcel constructor is the wire format,
 * and it is independent of the declaration order.
 */
package com.belnenix.yiban.modules.love_letter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult;

import java.util.ArrayList;

public class LoveLetterResult extends BasePageResult {

    /**
     * getData overrides the BasePageResult accessor with the covariant DataBean return type, so
     * callers get typed page data without a cast.
     */
    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Extends PageData, the page type nested in BasePageResult; the paging fields declared here
     * are private and filled by Gson.
     */
    public static class DataBean extends PageData {

        private int totalPageCount;
        private int currentPageNo;
        private boolean hasPreviousPage;
        private int pageSize;
        private int totalCount;
        /**
         * Letters of this page; null when the JSON omits the key.
         */
        private ArrayList<ResultBean> result;

        public ArrayList<ResultBean> getResult() {
            return result;
        }

        public void setResult(ArrayList<ResultBean> result) {
            this.result = result;
        }

        /**
         * One letter. It is Parcelable so it can be put in a Bundle, as
         * LoveLetterContentFragment.newInstance does under the key detail_data.
         */
        public static class ResultBean implements Parcelable {

            private int id;
            private String img;
            /**
             * The JSON key msg maps onto msgX, as in the other letter beans.
             */
            @SerializedName(value = "msg")
            private String msgX;
            private int likeShowNum;
            private int userId;
            private String title;
            private String nickName;
            /**
             * The fragment compares sex to 1: a value of 1 picks the man icon and background, and
             * any other value picks the woman ones.
             */
            private int sex;
            private int age;
            /**
             * In the fragment, isLike equal to 1 shows the selected like icon; any other value
             * shows the normal icon.
             */
            private int isLike;
            /**
             * day, dayChinese and week are preformatted strings; the fragment shows week and
             * dayChinese joined by two spaces, for example week "Mon" and dayChinese "D" become
             * "Mon  D".
             */
            private String day;
            private String dayChinese;
            private String week;
            private String city;
            private String startExpire;
            private String birthday;
            private String shareUrl;
            private String shareTitle;

            /**
             * Reads in the order writeToParcel writes: id, img, msgX, userId, likeShowNum,
             * nickName, sex, birthday, city, title, startExpire, age, day, week, dayChinese,
             * isLike, shareUrl, shareTitle. userId comes before likeShowNum here even though it is
             * declared after it, so a new field must be added at the same position on both sides.
             */
            protected ResultBean(Parcel in) {
                this.id = in.readInt();
                this.img = in.readString();
                this.msgX = in.readString();
                this.userId = in.readInt();
                this.likeShowNum = in.readInt();
                this.nickName = in.readString();
                this.sex = in.readInt();
                this.birthday = in.readString();
                this.city = in.readString();
                this.title = in.readString();
                this.startExpire = in.readString();
                this.age = in.readInt();
                this.day = in.readString();
                this.week = in.readString();
                this.dayChinese = in.readString();
                this.isLike = in.readInt();
                this.shareUrl = in.readString();
                this.shareTitle = in.readString();
            }

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getMsgX() {
                return msgX;
            }

            public void setMsgX(String msgX) {
                this.msgX = msgX;
            }

            public int getLikeShowNum() {
                return likeShowNum;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getSex() {
                return sex;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setStartExpire(String startExpire) {
                this.startExpire = startExpire;
            }

            public int getAge() {
                return age;
            }

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }

            public String getDayChinese() {
                return dayChinese;
            }

            public void setDayChinese(String dayChinese) {
                this.dayChinese = dayChinese;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            /**
             * Parcelable requires this Creator; readArrayList with this class's loader and
             * Bundle.getParcelable use it to rebuild instances.
             */
            public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
                @Override
                public ResultBean createFromParcel(Parcel source) {
                    return new ResultBean(source);
                }

                @Override
                public ResultBean[] newArray(int size) {
                    return new ResultBean[size];
                }
            };

            /**
             * Returning 0 means no file descriptors are written into the parcel.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * String fields may be null; Parcel.writeString and readString round-trip null values.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.img);
                dest.writeString(this.msgX);
                dest.writeInt(this.userId);
                dest.writeInt(this.likeShowNum);
                dest.writeString(this.nickName);
                dest.writeInt(this.sex);
                dest.writeString(this.birthday);
                dest.writeString(this.city);
                dest.writeString(this.title);
                dest.writeString(this.startExpire);
                dest.writeInt(this.age);
                dest.writeString(this.day);
                dest.writeString(this.week);
                dest.writeString(this.dayChinese);
                dest.writeInt(this.isLike);
                dest.writeString(this.shareUrl);
                dest.writeString(this.shareTitle);
            }
        }
    }
}
