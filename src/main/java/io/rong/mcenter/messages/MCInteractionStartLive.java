package io.rong.mcenter.messages;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.mcenter.messages.base.MCPlainTextBaseMessage;

@MessageTag(value = "RC:ML:Interaction:StartLive", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MCInteractionStartLive extends MCPlainTextBaseMessage {

    public MCInteractionStartLive(byte[] data) {
        super(data);
    }

    protected MCInteractionStartLive(Parcel in) {
        super(in);
    }

    public static final Creator<MCInteractionStartLive> CREATOR = new Creator<MCInteractionStartLive>() {
        @Override
        public MCInteractionStartLive createFromParcel(Parcel source) {
            return new MCInteractionStartLive(source);
        }

        @Override
        public MCInteractionStartLive[] newArray(int size) {
            return new MCInteractionStartLive[size];
        }
    };
}
