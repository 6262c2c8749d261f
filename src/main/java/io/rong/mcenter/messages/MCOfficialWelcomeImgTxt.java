/*
 * Carries an official welcome message made of an image link, a title, body text, a content link
 * and a free extra string. It converts between three forms: JSON bytes for sending, a Parcel for
 * passing between Android components, and plain getters and setters for code that builds or reads
 * it. The byte constructor and encode() form the JSON pair and share the same five keys, so
 * renaming a key means changing both. writeToParcel and the Parcel constructor form the parcel
 * pair and must keep the same field order.
 */
package io.rong.mcenter.messages;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ML:Official:Welcome:ImgTxt",
        flag = 3)
public class MCOfficialWelcomeImgTxt extends MessageContent {
    /**
     * Every field stays null until a setter, the JSON decoder or the parcel reader fills it; a key
     * missing from the payload leaves its field null.
     */
    private String imageUrl;
    private String welcomeTitle;
    private String content;
    private String contentUrl;
    private String extra;

    public MCOfficialWelcomeImgTxt() {
    }

    /**
     * Decodes a payload in the form encode() produces: the bytes are read as UTF-8 text and parsed
     * as one JSON object. Each of the five keys is copied only when present, so
     * {"welcomeTitle":"Hi"} sets welcomeTitle to "Hi" and leaves the other four null. A
     * JSONException is printed, and fields assigned before the failing step keep their values.
     */
    public MCOfficialWelcomeImgTxt(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // The has() check keeps an absent key as null; optString alone would turn it into an
            // empty string.
            if(jsonObj.has("imageUrl")) {
                this.imageUrl = jsonObj.optString("imageUrl");
            }

            if(jsonObj.has("welcomeTitle"))  {
                this.welcomeTitle = jsonObj.optString("welcomeTitle");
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
     * Builds the JSON object with the same keys the byte constructor reads. org.json's put drops a
     * key whose value is null, so unset fields are left out of the payload and decode back to
     * null.
     */
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("imageUrl", imageUrl);
            jsonObj.put("welcomeTitle", welcomeTitle);
            jsonObj.put("content", content);
            jsonObj.put("contentUrl", contentUrl);
            jsonObj.put("extra", extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // UTF-8 matches the charset the byte constructor decodes with; null is returned only
            // when the encoding step throws.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the fields in the order imageUrl, welcomeTitle, content, contentUrl, extra. The
     * Parcel constructor reads them in that same order, so adding or moving a field requires the
     * same change in both places.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.imageUrl);
        ParcelUtils.writeToParcel(dest, this.welcomeTitle);
        ParcelUtils.writeToParcel(dest, this.content);
        ParcelUtils.writeToParcel(dest, this.contentUrl);
        ParcelUtils.writeToParcel(dest, this.extra);
    }

    protected MCOfficialWelcomeImgTxt(Parcel in) {
        this.imageUrl = ParcelUtils.readFromParcel(in);
        this.welcomeTitle = ParcelUtils.readFromParcel(in);
        this.content = ParcelUtils.readFromParcel(in);
        this.contentUrl = ParcelUtils.readFromParcel(in);
        this.extra = ParcelUtils.readFromParcel(in);
    }

    /**
     * Android looks up this static CREATOR by name to rebuild parcelled instances;
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<MCOfficialWelcomeImgTxt> CREATOR = new Creator<MCOfficialWelcomeImgTxt>() {
        public MCOfficialWelcomeImgTxt createFromParcel(Parcel source) {
            return new MCOfficialWelcomeImgTxt(source);
        }

        public MCOfficialWelcomeImgTxt[] newArray(int size) {
            return new MCOfficialWelcomeImgTxt[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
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

    public void setWelcomeTitle(String welcomeTitle) {
        this.welcomeTitle = welcomeTitle;
    }

    public String getWelcomeTitle() {
        return welcomeTitle;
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
