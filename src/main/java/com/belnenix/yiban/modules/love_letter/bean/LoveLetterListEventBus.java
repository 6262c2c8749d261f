/*
 * Parcelable holder that carries a list of letter ResultBeans together with a position, a page
 * number and a flag for whether more pages exist, so the whole set can travel inside a Bundle or
 * Intent. writeToParcel and the Parcel constructor must stay in step, in this order: canMore as a
 * byte, then position, then the list, then page.
 */
package com.belnenix.yiban.modules.love_letter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LoveLetterListEventBus implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    private ArrayList<LoveLetterResult.DataBean.ResultBean> datas;
    private boolean canMore;
    private int page;
    private int position;
    /**
     * Note the argument order: position comes before page, unlike the field declarations, so
     * callers passing two ints must keep that order.
     */
    public LoveLetterListEventBus(ArrayList<LoveLetterResult.DataBean.ResultBean> datas, boolean canMore, int position, int page) {
        this.datas = datas;
        this.canMore = canMore;
        this.position = position;
        this.page = page;
    }

    public ArrayList<LoveLetterResult.DataBean.ResultBean> getDatas() {
        return datas;
    }

    public void setDatas(ArrayList<LoveLetterResult.DataBean.ResultBean> datas) {
        this.datas = datas;
    }

    public int getPage() {
        return page;
    }

    public boolean getCanMore() {
        return canMore;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // canMore is stored as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.canMore ? (byte) 1 : (byte) 0);
        dest.writeInt(this.position);
        // writeList records each element with its class; reading it back uses ResultBean's class
        // loader so the Parcelable elements can be recreated.
        dest.writeList(this.datas);
        dest.writeInt(this.page);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reordering either side
     * shifts every later value.
     */
    protected LoveLetterListEventBus(Parcel in) {
        this.canMore = in.readByte() != 0;
        this.position = in.readInt();
        this.datas = in.readArrayList(LoveLetterResult.DataBean.ResultBean.class.getClassLoader());
        this.page = in.readInt();
    }

    public static final Parcelable.Creator<LoveLetterListEventBus> CREATOR = new Parcelable.Creator<LoveLetterListEventBus>() {
        @Override
        public LoveLetterListEventBus createFromParcel(Parcel source) {return new LoveLetterListEventBus(source);}

        @Override
        public LoveLetterListEventBus[] newArray(int size) {return new LoveLetterListEventBus[size];}
    };
}
