/*
 * Carries an official help message as five nullable strings: imageUrl, helpTitle, contentUrl,
 * buttonTitle and extra. encode and the byte-array constructor form the JSON path, keyed by field
 * name and encoded as UTF-8. writeToParcel and the Parcel constructor, joined by CREATOR, form the
 * Parcel path, keyed by order. The instance is changed only through its setters and shares no
 * other state.
 */
package io.rong.mcenter.messages;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ML:Official:Help:ImgTxt", flag = 3)
public class MCOfficialHelpImgTxt extends MessageContent {
    private String imageUrl;
    private String helpTitle;
    private String contentUrl;
    private String buttonTitle;
    private String extra;

    public MCOfficialHelpImgTxt() {
    }

    /**
     * If the JSON text cannot be parsed, the JSONException is printed and no field is set. If it
     * parses, missing keys leave their fields null, and optString reads present values as strings.
     */
    public MCOfficialHelpImgTxt(byte[] data) {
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
            if (jsonObj.has("helpTitle")) {
                this.helpTitle = jsonObj.optString("helpTitle");
            }
            if (jsonObj.has("contentUrl")) {
                this.contentUrl = jsonObj.optString("contentUrl");
            }
            if (jsonObj.has("buttonTitle")) {
                this.buttonTitle = jsonObj.optString("buttonTitle");
            }
            if (jsonObj.has("extra")) {
                this.extra = jsonObj.optString("extra");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null field is skipped because put with a null value removes the key, so decoding this
     * output restores the same nulls.
     */
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("imageUrl", this.imageUrl);
            jsonObj.put("helpTitle", this.helpTitle);
            jsonObj.put("contentUrl", this.contentUrl);
            jsonObj.put("buttonTitle", this.buttonTitle);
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
     * Writes in declaration order; the Parcel constructor relies on that order because a Parcel
     * carries no field names.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.imageUrl);
        ParcelUtils.writeToParcel(dest, this.helpTitle);
        ParcelUtils.writeToParcel(dest, this.contentUrl);
        ParcelUtils.writeToParcel(dest, this.buttonTitle);
        ParcelUtils.writeToParcel(dest, this.extra);
    }

    public static final Creator<MCOfficialHelpImgTxt> CREATOR = new Creator<MCOfficialHelpImgTxt>() {
        public MCOfficialHelpImgTxt createFromParcel(Parcel source) {
            return new MCOfficialHelpImgTxt(source);
        }

        public MCOfficialHelpImgTxt[] newArray(int size) {
            return new MCOfficialHelpImgTxt[size];
        }
    };

    /**
     * Must read exactly five strings in writeToParcel's order, otherwise this field and every
     * later one get the wrong value.
     */
    protected MCOfficialHelpImgTxt(Parcel in) {
        this.imageUrl = ParcelUtils.readFromParcel(in);
        this.helpTitle = ParcelUtils.readFromParcel(in);
        this.contentUrl = ParcelUtils.readFromParcel(in);
        this.buttonTitle = ParcelUtils.readFromParcel(in);
        this.extra = ParcelUtils.readFromParcel(in);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setHelpTitle(String helpTitle) {
        this.helpTitle = helpTitle;
    }

    public String getHelpTitle() {
        return helpTitle;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    /**
     * Any string or null is stored as given; buttonTitle has no default.
     */
    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }
}
