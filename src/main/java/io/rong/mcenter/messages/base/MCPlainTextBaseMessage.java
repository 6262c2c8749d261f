package io.rong.mcenter.messages.base;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 纯文本消息的公共部分（content、contentUrl、extra 的 JSON 编解码与 Parcel 读写），供不同 MessageContent 子类复用
 */
public abstract class MCPlainTextBaseMessage extends MessageContent {
    private String content;
    private String contentUrl;
    private String extra;

    protected MCPlainTextBaseMessage(byte[] data) {
        try {
            readJson(new JSONObject(new String(data, "UTF-8")));
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    protected MCPlainTextBaseMessage(Parcel in) {
        this.content = ParcelUtils.readFromParcel(in);
        this.contentUrl = ParcelUtils.readFromParcel(in);
        this.extra = ParcelUtils.readFromParcel(in);
    }

    protected void readJson(JSONObject jsonObj) {
        if (jsonObj.has("content"))
            this.content = jsonObj.optString("content");
        if (jsonObj.has("contentUrl"))
            this.contentUrl = jsonObj.optString("contentUrl");
        if (jsonObj.has("extra"))
            this.extra = jsonObj.optString("extra");
    }

    protected void writeJson(JSONObject jsonObj) throws JSONException {
        jsonObj.put("content", this.content);
        jsonObj.put("contentUrl", this.contentUrl);
        jsonObj.put("extra", this.extra);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            writeJson(jsonObj);
            return jsonObj.toString().getBytes("UTF-8");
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
        ParcelUtils.writeToParcel(dest, this.content);
        ParcelUtils.writeToParcel(dest, this.contentUrl);
        ParcelUtils.writeToParcel(dest, this.extra);
    }

    public String getContent() {
        return content;
    }

    public String getContentUrl() {
        return contentUrl;
    }
}
