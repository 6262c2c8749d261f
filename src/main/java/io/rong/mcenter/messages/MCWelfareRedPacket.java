/*
 * Carries a welfare red-packet notice that, unlike the other welfare message, records a sender
 * user id alongside its image link, text, content link and extra string. The byte constructor
 * reads JSON written by encode() using the keys senderUserId, imageUrl, content, contentUrl and
 * extra. writeToParcel and the protected Parcel constructor copy the same five strings in the same
 * order, starting with senderUserId. CREATOR ties that constructor to Android's Parcelable
 * handling, and the accessors simply read or assign single fields.
 */
package io.rong.mcenter.messages;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ML:Welfare:RedPacket",
        flag = 3)
public class MCWelfareRedPacket extends MessageContent {
    /**
     * Each field is null until set; the decoder never touches fields whose keys are absent.
     */
    private String senderUserId;
    private String imageUrl;
    private String content;
    private String contentUrl;
    private String extra;

    public MCWelfareRedPacket() {
    }

    /**
     * Decodes UTF-8 JSON into fields, copying a key only when the object contains it. Example:
     * {"senderUserId":"u1","content":"red packet"} sets senderUserId to "u1" and content to "red
     * packet", and leaves the rest null. A JSONException is printed and the partly filled object
     * is kept.
     */
    public MCWelfareRedPacket(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // has() guards every copy so that a missing key stays null instead of becoming an
            // empty string from optString.
            if(jsonObj.has("senderUserId")) {
                this.senderUserId = jsonObj.optString("senderUserId");
            }
            if(jsonObj.has("imageUrl")) {
                this.imageUrl = jsonObj.optString("imageUrl");
            }

            if(jsonObj.has("content"))  {
                this.content = jsonObj.optString("content");
            }

            if(jsonObj.has("contentUrl"))  {
                this.contentUrl = jsonObj.optString("contentUrl");
            }

            if(jsonObj.has("extra"))  {
                this.extra = jsonObj.optString("extra");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the same five keys the byte constructor reads. org.json removes a key when it is put
     * with null, so unset fields never appear in the payload.
     */
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("senderUserId", senderUserId);
            jsonObj.put("imageUrl", imageUrl);
            jsonObj.put("content", content);
            jsonObj.put("contentUrl", contentUrl);
            jsonObj.put("extra", extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // UTF-8 here pairs with the UTF-8 decode in the byte constructor.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * senderUserId is written first, and the Parcel constructor must read it first; any change to
     * this order has to be mirrored there.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.senderUserId);
        ParcelUtils.writeToParcel(dest, this.imageUrl);
        ParcelUtils.writeToParcel(dest, this.content);
        ParcelUtils.writeToParcel(dest, this.contentUrl);
        ParcelUtils.writeToParcel(dest, this.extra);
    }

    /**
     * Reads the strings back in write order; called by CREATOR.
     */
    protected MCWelfareRedPacket(Parcel in) {
        this.senderUserId = ParcelUtils.readFromParcel(in);
        this.imageUrl = ParcelUtils.readFromParcel(in);
        this.content = ParcelUtils.readFromParcel(in);
        this.contentUrl = ParcelUtils.readFromParcel(in);
        this.extra = ParcelUtils.readFromParcel(in);
    }

    /**
     * The static CREATOR that Android looks up by name to unparcel this type; newArray only
     * allocates a typed array.
     */
    public static final Creator<MCWelfareRedPacket> CREATOR = new Creator<MCWelfareRedPacket>() {
        public MCWelfareRedPacket createFromParcel(Parcel source) {
            return new MCWelfareRedPacket(source);
        }

        public MCWelfareRedPacket[] newArray(int size) {
            return new MCWelfareRedPacket[size];
        }
    };

    /**
     * 0 signals that no file descriptors are in the parcel, only strings.
     */
    public int describeContents() {
        return 0;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }
}
