/*
 * Custom chat message for a sent gift, carrying the recipient's id, the gift's image and name, and
 * its gold value. It converts to and from JSON bytes for the wire and to and from a Parcel for
 * passing between components. Its tag flags make the message count toward unread and be stored
 * locally.
 */
package com.belnenix.yiban.im.cus_bean;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 礼物消息
 */
@MessageTag(value = "app:GiftMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CustomizeGiftMessage extends MessageContent {
    private int toUserId;
    private String giftImg;
    private String giftName;
    private int gold;

    public CustomizeGiftMessage(byte[] data) {
        try {
            // The bytes are decoded as UTF-8 JSON. opt reads give 0 for a missing int and an empty
            // string for a missing text, so a partial payload still builds. A parse failure prints
            // the trace and leaves every field at its default.
            JSONObject jsonObj = new JSONObject(new String(data, "UTF-8"));
            this.toUserId = jsonObj.optInt("toUserId");
            this.giftImg = jsonObj.optString("giftImg");
            this.giftName = jsonObj.optString("giftName");
            this.gold = jsonObj.optInt("gold");
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: toUserId, giftImg,
     * giftName, gold. Changing one order without the other breaks restoring.
     */
    protected CustomizeGiftMessage(Parcel in) {
        this.toUserId = in.readInt();
        this.giftImg = ParcelUtils.readFromParcel(in);
        this.giftName = ParcelUtils.readFromParcel(in);
        this.gold = in.readInt();
    }

    @Override
    public byte[] encode() {
        try {
            // Writes the same four keys the byte constructor reads, so an encoded message decodes
            // back to equal values. If encoding fails, the trace is printed and null is returned.
            return new JSONObject().put("toUserId", toUserId).put("giftImg", giftImg).put("giftName", giftName)
                    .put("gold", gold).toString().getBytes("UTF-8");
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ints go in directly. Strings go through ParcelUtils so that they pair with its read calls in
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(toUserId);
        ParcelUtils.writeToParcel(dest, giftImg);
        ParcelUtils.writeToParcel(dest, giftName);
        dest.writeInt(gold);
    }

    public static final Creator<CustomizeGiftMessage> CREATOR = new Creator<CustomizeGiftMessage>() {
        @Override
        public CustomizeGiftMessage createFromParcel(Parcel source) {
            return new CustomizeGiftMessage(source);
        }

        @Override
        public CustomizeGiftMessage[] newArray(int size) {
            return new CustomizeGiftMessage[size];
        }
    };

    public int getToUserId() {
        return toUserId;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGold() {
        return gold;
    }
}
