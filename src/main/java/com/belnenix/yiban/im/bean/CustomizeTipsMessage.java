/*
 * Custom persisted RongIM message carrying a tip text and an int type. Over the wire it is UTF-8
 * JSON with the keys content and type, and encode and the byte[] constructor mirror each other.
 * Inside the app it travels as a Parcel, so writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package com.belnenix.yiban.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天页插入的提示消息（type 0 违规提醒，1 送礼提示）
 */
@MessageTag(value = "app:TipsMsg", flag = MessageTag.ISPERSISTED)
public class CustomizeTipsMessage extends MessageContent {
    private String content;
    private int type;

    public CustomizeTipsMessage(String content, int type) {
        this.content = content;
        this.type = type;
    }

    /**
     * Decoding errors are only logged, which leaves content null and type 0; for missing keys
     * optString gives an empty string and optInt gives 0.
     */
    public CustomizeTipsMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, "UTF-8"));
            content = json.optString("content");
            type = json.optInt("type");
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public CustomizeTipsMessage(Parcel in) {
        // Reads content and then type, the same order writeToParcel writes them.
        content = ParcelUtils.readFromParcel(in);
        type = in.readInt();
    }

    public static final Parcelable.Creator<CustomizeTipsMessage> CREATOR = new Parcelable.Creator<CustomizeTipsMessage>() {
        @Override
        public CustomizeTipsMessage createFromParcel(Parcel source) {
            return new CustomizeTipsMessage(source);
        }

        @Override
        public CustomizeTipsMessage[] newArray(int size) {
            return new CustomizeTipsMessage[size];
        }
    };

    @Override
    public byte[] encode() {
        try {
            // On a JSON or encoding error this returns null instead of bytes.
            return new JSONObject().put("content", content).put("type", type).toString().getBytes("UTF-8");
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        dest.writeInt(type);
    }
}
