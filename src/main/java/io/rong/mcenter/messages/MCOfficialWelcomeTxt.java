package io.rong.mcenter.messages;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.mcenter.messages.base.MCPlainTextBaseMessage;

@MessageTag(value = "RC:ML:Official:Welcome:Txt", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MCOfficialWelcomeTxt extends MCPlainTextBaseMessage {

    public MCOfficialWelcomeTxt(byte[] data) {
        super(data);
    }

    protected MCOfficialWelcomeTxt(Parcel in) {
        super(in);
    }

    public static final Creator<MCOfficialWelcomeTxt> CREATOR = new Creator<MCOfficialWelcomeTxt>() {
        @Override
        public MCOfficialWelcomeTxt createFromParcel(Parcel source) {
            return new MCOfficialWelcomeTxt(source);
        }

        @Override
        public MCOfficialWelcomeTxt[] newArray(int size) {
            return new MCOfficialWelcomeTxt[size];
        }
    };
}
