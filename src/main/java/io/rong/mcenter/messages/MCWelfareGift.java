/*
 * Carries a welfare gift notice: an image link, a gift title, gift text, a content link and an
 * extra string, registered under its own message tag. The byte constructor parses JSON produced by
 * encode(), and both use the keys imageUrl, welfareTitle, welfareContent, contentUrl and extra.
 * writeToParcel and the protected Parcel constructor move the same five strings through a Parcel
 * and depend on a shared field order. CREATOR connects that constructor to Android's parcel
 * machinery, and the setters and getters only read or assign single fields.
 */
package io.rong.mcenter.messages;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ML:Welfare:Gift",
        flag = 3)
public class MCWelfareGift extends MessageContent {
    /**
     * Null means "not provided": the decoder sets a field only when its key is present, and
     * encode() omits null fields.
     */
    private String imageUrl;
    private String welfareTitle;
    private String welfareContent;
    private String contentUrl;
    private String extra;

    public MCWelfareGift() {
    }

    /**
     * Turns the UTF-8 JSON bytes back into fields. Example:
     * {"imageUrl":"a.png","welfareContent":"gift"} fills imageUrl and welfareContent and leaves
     * welfareTitle, contentUrl and extra null. A JSONException is printed rather than thrown, so
     * the object still exists with whatever was set before the error.
     */
    public MCWelfareGift(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Checking has() first keeps missing keys null, since optString would otherwise store
            // an empty string.
            if(jsonObj.has("imageUrl")) {
                this.imageUrl = jsonObj.optString("imageUrl");
            }

            if(jsonObj.has("welfareTitle"))  {
                this.welfareTitle = jsonObj.optString("welfareTitle");
            }

            if(jsonObj.has("welfareContent"))  {
                this.welfareContent = jsonObj.optString("welfareContent");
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
     * Serializes with the exact keys the byte constructor expects. Putting a null value removes
     * that key in org.json, so a gift with only a title encodes to a one-key object.
     */
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("imageUrl", imageUrl);
            jsonObj.put("welfareTitle", welfareTitle);
            jsonObj.put("welfareContent", welfareContent);
            jsonObj.put("contentUrl", contentUrl);
            jsonObj.put("extra", extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Encodes with UTF-8, the same charset the decoder uses.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Field order here (imageUrl, welfareTitle, welfareContent, contentUrl, extra) is the contract
     * with the Parcel constructor below; the two must change together.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.imageUrl);
        ParcelUtils.writeToParcel(dest, this.welfareTitle);
        ParcelUtils.writeToParcel(dest, this.welfareContent);
        ParcelUtils.writeToParcel(dest, this.contentUrl);
        ParcelUtils.writeToParcel(dest, this.extra);
    }

    /**
     * Reads the five strings in write order; reached through CREATOR.createFromParcel.
     */
    protected MCWelfareGift(Parcel in) {
        this.imageUrl = ParcelUtils.readFromParcel(in);
        this.welfareTitle = ParcelUtils.readFromParcel(in);
        this.welfareContent = ParcelUtils.readFromParcel(in);
        this.contentUrl = ParcelUtils.readFromParcel(in);
        this.extra = ParcelUtils.readFromParcel(in);
    }

    /**
     * Required by Android's Parcelable convention: the framework finds this static field by name
     * to rebuild instances and to allocate typed arrays.
     */
    public static final Creator<MCWelfareGift> CREATOR = new Creator<MCWelfareGift>() {
        public MCWelfareGift createFromParcel(Parcel source) {
            return new MCWelfareGift(source);
        }

        public MCWelfareGift[] newArray(int size) {
            return new MCWelfareGift[size];
        }
    };

    /**
     * Returns 0 because nothing but strings is parcelled.
     */
    public int describeContents() {
        return 0;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setWelfareTitle(String welfareTitle) {
        this.welfareTitle = welfareTitle;
    }

    public String getWelfareTitle() {
        return welfareTitle;
    }

    public void setWelfareContent(String welfareContent) {
        this.welfareContent = welfareContent;
    }

    public String getWelfareContent() {
        return welfareContent;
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
