/*
 * Represents an official event message as five nullable strings: imageUrl, eventTitle, content,
 * contentUrl and extra. For the wire, encode builds a JSON object and returns its UTF-8 bytes, and
 * the byte-array constructor reads those bytes back. In-process transfer goes through
 * writeToParcel, CREATOR and the Parcel constructor. The JSON form matches fields by key and the
 * Parcel form matches them by position.
 */
package io.rong.mcenter.messages;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ML:Official:Event", flag = 3)
public class MCOfficialEvent extends MessageContent {
    private String imageUrl;
    private String eventTitle;
    private String content;
    private String contentUrl;
    private String extra;

    public MCOfficialEvent() {
    }

    /**
     * The bytes are decoded as UTF-8 and parsed once. Each field is assigned only when its key
     * exists, so {"eventTitle":"A"} sets eventTitle to "A" and leaves the other four null.
     */
    public MCOfficialEvent(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("imageUrl")) {
                this.imageUrl = jsonObj.optString("imageUrl");
            }
            if (jsonObj.has("eventTitle")) {
                this.eventTitle = jsonObj.optString("eventTitle");
            }
            if (jsonObj.has("content")) {
                this.content = jsonObj.optString("content");
            }
            if (jsonObj.has("contentUrl")) {
                this.contentUrl = jsonObj.optString("contentUrl");
            }
            if (jsonObj.has("extra")) {
                this.extra = jsonObj.optString("extra");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null only when UTF-8 encoding is unavailable. If a put fails, the error is printed
     * and the fields added before it are still encoded.
     */
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("imageUrl", this.imageUrl);
            jsonObj.put("eventTitle", this.eventTitle);
            jsonObj.put("content", this.content);
            jsonObj.put("contentUrl", this.contentUrl);
            jsonObj.put("extra", this.extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Position, not name, identifies each value, so this order must match the Parcel constructor
     * exactly.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.imageUrl);
        ParcelUtils.writeToParcel(dest, this.eventTitle);
        ParcelUtils.writeToParcel(dest, this.content);
        ParcelUtils.writeToParcel(dest, this.contentUrl);
        ParcelUtils.writeToParcel(dest, this.extra);
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the protected constructor, and
     * newArray allocates an array of the given size filled with nulls.
     */
    public static final Creator<MCOfficialEvent> CREATOR = new Creator<MCOfficialEvent>() {
        public MCOfficialEvent createFromParcel(Parcel source) {
            return new MCOfficialEvent(source);
        }

        public MCOfficialEvent[] newArray(int size) {
            return new MCOfficialEvent[size];
        }
    };

    protected MCOfficialEvent(Parcel in) {
        this.imageUrl = ParcelUtils.readFromParcel(in);
        this.eventTitle = ParcelUtils.readFromParcel(in);
        this.content = ParcelUtils.readFromParcel(in);
        this.contentUrl = ParcelUtils.readFromParcel(in);
        this.extra = ParcelUtils.readFromParcel(in);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public String getEventTitle() {
        return eventTitle;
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

    /**
     * Null is accepted and means extra is left out of the encode output.
     */
    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }
}
