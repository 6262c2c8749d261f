package com.belnenix.yiban.im.bean;

import android.os.Parcel;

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

    @Override
    public byte[] encode() {
        try {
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
