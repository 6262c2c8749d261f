/*
 * Models a discounts-expire notice with imageUrl, content, contentUrl, contentTitle and extra, all
 * nullable strings. The byte-array constructor and encode convert between these fields and a UTF-8
 * JSON object keyed by the field names. writeToParcel and the Parcel constructor, reached through
 * CREATOR, copy the same five values by position. A new field must appear in all four conversions
 * to survive both round trips.
 */
package io.rong.mcenter.messages;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value is the type name this class is registered under with the messaging library; the
 * flag is kept as written.
 */
@MessageTag(value = "RC:ML:Official:DiscountsExpire", flag = 3)
public class MCOfficialDiscountsExpire extends MessageContent {
    private String imageUrl;
    private String content;
    private String contentUrl;
    private String contentTitle;
    private String extra;

    public MCOfficialDiscountsExpire() {
    }

    /**
     * Decoding is lenient: each key is optional and a missing one leaves its field null. JSON
     * errors are printed rather than thrown, so a malformed payload leaves every field null.
     */
    public MCOfficialDiscountsExpire(byte[] data) {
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
            if (jsonObj.has("content")) {
                this.content = jsonObj.optString("content");
            }
            if (jsonObj.has("contentUrl")) {
                this.contentUrl = jsonObj.optString("contentUrl");
            }
            if (jsonObj.has("contentTitle")) {
                this.contentTitle = jsonObj.optString("contentTitle");
            }
            if (jsonObj.has("extra")) {
                this.extra = jsonObj.optString("extra");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A key is written for every field, but put drops any key whose value is null, so an object
     * with only content set to "x" encodes to {"content":"x"}.
     */
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("imageUrl", this.imageUrl);
            jsonObj.put("content", this.content);
            jsonObj.put("contentUrl", this.contentUrl);
            jsonObj.put("contentTitle", this.contentTitle);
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

    /**
     * Zero means the written data holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is imageUrl, content, contentUrl, contentTitle, extra, and the Parcel
     * constructor must read in the same order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.imageUrl);
        ParcelUtils.writeToParcel(dest, this.content);
        ParcelUtils.writeToParcel(dest, this.contentUrl);
        ParcelUtils.writeToParcel(dest, this.contentTitle);
        ParcelUtils.writeToParcel(dest, this.extra);
    }

    public static final Creator<MCOfficialDiscountsExpire> CREATOR = new Creator<MCOfficialDiscountsExpire>() {
        public MCOfficialDiscountsExpire createFromParcel(Parcel source) {
            return new MCOfficialDiscountsExpire(source);
        }

        public MCOfficialDiscountsExpire[] newArray(int size) {
            return new MCOfficialDiscountsExpire[size];
        }
    };

    /**
     * Reads the strings by position in writeToParcel's order; a Parcel carries no keys, so a
     * mismatch silently puts values into the wrong fields.
     */
    protected MCOfficialDiscountsExpire(Parcel in) {
        this.imageUrl = ParcelUtils.readFromParcel(in);
        this.content = ParcelUtils.readFromParcel(in);
        this.contentUrl = ParcelUtils.readFromParcel(in);
        this.contentTitle = ParcelUtils.readFromParcel(in);
        this.extra = ParcelUtils.readFromParcel(in);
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

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }
}
