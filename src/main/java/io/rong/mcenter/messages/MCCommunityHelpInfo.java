/*
 * Message payload of six optional strings, registered with the IM library under the
 * RC:ML:Community:HelpInfo tag. encode writes the fields as a JSON object in UTF-8 bytes, and the
 * byte[] constructor reads them back key by key. writeToParcel and the Parcel constructor move the
 * same fields through a Parcel in one fixed order. The getters and setters check nothing, so any
 * field may be null or empty.
 */
package io.rong.mcenter.messages;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The flag value ORs ISCOUNTED and ISPERSISTED together, so both flags apply to this type.
 */
@MessageTag(value = "RC:ML:Community:HelpInfo", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MCCommunityHelpInfo extends MessageContent {

    /**
     * A field stays null until it is set, decoded from a present key, or read from a parcel. Each
     * JSON key is spelled exactly as its field name.
     */
    private String opreatorId;
    private String opreatorName;
    private String opreatorPortraitUrl;
    private String contentUrl;
    private String content;
    private String extra;

    public MCCommunityHelpInfo() {
    }

    /**
     * Decodes the JSON that encode produces. A payload of {"content":"hi"} sets content to "hi"
     * and leaves the other five fields null. Malformed text makes the JSONObject constructor
     * throw; the exception is printed and caught, so the object ends up with every field null.
     */
    public MCCommunityHelpInfo (byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // The has() check matters because optString returns "" for a missing key, and without
            // it an absent field would become an empty string instead of null.
            if(jsonObj.has("opreatorId"))
                this.opreatorId = jsonObj.optString("opreatorId");

            if(jsonObj.has("opreatorName"))
                this.opreatorName = jsonObj.optString("opreatorName");

            if(jsonObj.has("opreatorPortraitUrl"))
                this.opreatorPortraitUrl = jsonObj.optString("opreatorPortraitUrl");

            if(jsonObj.has("contentUrl"))
                this.contentUrl = jsonObj.optString("contentUrl");

            if(jsonObj.has("content"))
                this.content = jsonObj.optString("content");

            if(jsonObj.has("extra"))
                this.extra = jsonObj.optString("extra");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Puts each field under its own name and returns the UTF-8 bytes. JSONObject.put removes the
     * key when the value is null, so null fields are left out. For example, opreatorId "7" with
     * all other fields null encodes to {"opreatorId":"7"}, and decoding that sets only opreatorId.
     */
    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("opreatorId", this.opreatorId);
            jsonObj.put("opreatorName", this.opreatorName);
            jsonObj.put("opreatorPortraitUrl", this.opreatorPortraitUrl);
            jsonObj.put("contentUrl", this.contentUrl);
            jsonObj.put("content", this.content);
            jsonObj.put("extra", this.extra);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // UTF-8 is a charset every Java platform must support, so this encoding call does not
        // throw in practice.
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }



    /**
     * describe marshalling of a Parcelable object, The content
     * describing the special object type, marshalling collection can be [FileDescriptor.CONTENTS_FILE_DESCRIPTOR,
     *        	 			PARCELABLE_WRITE_RETURN_VALUE]
     * @return 0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * write object to the Parcel
     * @param dest Parcel Object
     * @param flags normally is  [android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE]
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the six fields in the same order the Parcel constructor reads them. A new field
        // must take the same position in both methods, or every value after it lands in the wrong
        // field.
        ParcelUtils.writeToParcel(dest, this.opreatorId);
        ParcelUtils.writeToParcel(dest, this.opreatorName);
        ParcelUtils.writeToParcel(dest, this.opreatorPortraitUrl);
        ParcelUtils.writeToParcel(dest, this.contentUrl);
        ParcelUtils.writeToParcel(dest, this.content);
        ParcelUtils.writeToParcel(dest, this.extra);

    }

    /**
     * CREATOR factory class for Parcelable.
     */
    public static final Parcelable.Creator<MCCommunityHelpInfo> CREATOR = new Parcelable.Creator<MCCommunityHelpInfo>() {

        @Override
        public MCCommunityHelpInfo createFromParcel(Parcel source) {
            return new MCCommunityHelpInfo(source);
        }

        @Override
        public MCCommunityHelpInfo[] newArray(int size) {
            return new MCCommunityHelpInfo[size];
        }

    };

    /**
     * Reads the fields in the order writeToParcel writes them.
     *
     * @param in the Parcel object which need to read from
     */
    protected MCCommunityHelpInfo(Parcel in) {
        this.opreatorId = ParcelUtils.readFromParcel(in);
        this.opreatorName = ParcelUtils.readFromParcel(in);
        this.opreatorPortraitUrl = ParcelUtils.readFromParcel(in);
        this.contentUrl = ParcelUtils.readFromParcel(in);
        this.content = ParcelUtils.readFromParcel(in);
        this.extra = ParcelUtils.readFromParcel(in);

    }

    /**
     * Setters store the value as given. A null stored here is omitted by encode and comes back as
     * null after decoding.
     */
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

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }



    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

}
