/*
 * Holds a liked-interaction message as five nullable strings: opreatorId, opreatorName,
 * opreatorPortraitUrl, contentUrl and extra. encode writes them as a UTF-8 JSON object, and the
 * byte-array constructor parses that object back. writeToParcel writes the same strings to a
 * Parcel, which CREATOR hands to the Parcel constructor. Both pairs must agree on the field set,
 * so a new field needs changes in all four methods.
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
 * The tag value is the type name the messaging library ties to this class; the flag is kept as
 * written.
 */
@MessageTag(value = "RC:ML:Interaction:Liked", flag = 3)
public class MCInteractionLiked extends MessageContent {
    private String opreatorId;
    private String opreatorName;
    private String opreatorPortraitUrl;
    private String contentUrl;
    private String extra;

    public MCInteractionLiked() {
    }

    /**
     * A malformed payload makes the JSONObject constructor throw before any field is set, so the
     * printed JSONException leaves every field null. A missing key also leaves its field null, and
     * optString turns a non-string value such as 5 into "5".
     */
    public MCInteractionLiked(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("opreatorId")) {
                this.opreatorId = jsonObj.optString("opreatorId");
            }
            if (jsonObj.has("opreatorName")) {
                this.opreatorName = jsonObj.optString("opreatorName");
            }
            if (jsonObj.has("opreatorPortraitUrl")) {
                this.opreatorPortraitUrl = jsonObj.optString("opreatorPortraitUrl");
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
     * JSONObject.put with a null value removes the key, so null fields are left out and decode
     * back to null.
     */
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("opreatorId", this.opreatorId);
            jsonObj.put("opreatorName", this.opreatorName);
            jsonObj.put("opreatorPortraitUrl", this.opreatorPortraitUrl);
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
     * The Parcel constructor reads these in exactly this order; reordering either side shifts
     * values into the wrong fields.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.opreatorId);
        ParcelUtils.writeToParcel(dest, this.opreatorName);
        ParcelUtils.writeToParcel(dest, this.opreatorPortraitUrl);
        ParcelUtils.writeToParcel(dest, this.contentUrl);
        ParcelUtils.writeToParcel(dest, this.extra);
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<MCInteractionLiked> CREATOR = new Creator<MCInteractionLiked>() {
        public MCInteractionLiked createFromParcel(Parcel source) {
            return new MCInteractionLiked(source);
        }

        public MCInteractionLiked[] newArray(int size) {
            return new MCInteractionLiked[size];
        }
    };

    protected MCInteractionLiked(Parcel in) {
        this.opreatorId = ParcelUtils.readFromParcel(in);
        this.opreatorName = ParcelUtils.readFromParcel(in);
        this.opreatorPortraitUrl = ParcelUtils.readFromParcel(in);
        this.contentUrl = ParcelUtils.readFromParcel(in);
        this.extra = ParcelUtils.readFromParcel(in);
    }

    public void setOpreatorId(String opreatorId) {
        this.opreatorId = opreatorId;
    }

    public String getOpreatorId() {
        return opreatorId;
    }

    public void setOpreatorName(String opreatorName) {
        this.opreatorName = opreatorName;
    }

    public String getOpreatorName() {
        return opreatorName;
    }

    public void setOpreatorPortraitUrl(String opreatorPortraitUrl) {
        this.opreatorPortraitUrl = opreatorPortraitUrl;
    }

    public String getOpreatorPortraitUrl() {
        return opreatorPortraitUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    /**
     * No check is made here; a null drops extra from the next encode output.
     */
    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }
}
