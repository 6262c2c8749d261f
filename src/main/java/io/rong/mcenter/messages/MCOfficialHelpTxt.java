package io.rong.mcenter.messages;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.mcenter.messages.base.MCPlainTextBaseMessage;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ML:Official:Help:Txt", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MCOfficialHelpTxt extends MCPlainTextBaseMessage {
    private String buttonTitle;

    public MCOfficialHelpTxt(byte[] data) {
        super(data);
    }

    protected MCOfficialHelpTxt(Parcel in) {
        super(in);
        this.buttonTitle = ParcelUtils.readFromParcel(in);
    }

    @Override
    protected void readJson(JSONObject jsonObj) {
        super.readJson(jsonObj);
        if (jsonObj.has("buttonTitle"))
            this.buttonTitle = jsonObj.optString("buttonTitle");
    }

    @Override
    protected void writeJson(JSONObject jsonObj) throws JSONException {
        super.writeJson(jsonObj);
        jsonObj.put("buttonTitle", this.buttonTitle);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, this.buttonTitle);
    }

    public static final Creator<MCOfficialHelpTxt> CREATOR = new Creator<MCOfficialHelpTxt>() {
        @Override
        public MCOfficialHelpTxt createFromParcel(Parcel source) {
            return new MCOfficialHelpTxt(source);
        }

        @Override
        public MCOfficialHelpTxt[] newArray(int size) {
            return new MCOfficialHelpTxt[size];
        }
    };

    public String getButtonTitle() {
        return buttonTitle;
    }
}
