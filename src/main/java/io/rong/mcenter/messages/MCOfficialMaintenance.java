package io.rong.mcenter.messages;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.mcenter.messages.base.MCPlainTextBaseMessage;

@MessageTag(value = "RC:ML:Official:Maintenance", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MCOfficialMaintenance extends MCPlainTextBaseMessage {

    public MCOfficialMaintenance(byte[] data) {
        super(data);
    }

    protected MCOfficialMaintenance(Parcel in) {
        super(in);
    }

    public static final Creator<MCOfficialMaintenance> CREATOR = new Creator<MCOfficialMaintenance>() {
        @Override
        public MCOfficialMaintenance createFromParcel(Parcel source) {
            return new MCOfficialMaintenance(source);
        }

        @Override
        public MCOfficialMaintenance[] newArray(int size) {
            return new MCOfficialMaintenance[size];
        }
    };
}
