package io.rong.mcenter.messages;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.mcenter.messages.base.MCPlainTextBaseMessage;

@MessageTag(value = "RC:ML:Trading:Paid", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MCTradingPaid extends MCPlainTextBaseMessage {

    public MCTradingPaid(byte[] data) {
        super(data);
    }

    protected MCTradingPaid(Parcel in) {
        super(in);
    }

    public static final Creator<MCTradingPaid> CREATOR = new Creator<MCTradingPaid>() {
        @Override
        public MCTradingPaid createFromParcel(Parcel source) {
            return new MCTradingPaid(source);
        }

        @Override
        public MCTradingPaid[] newArray(int size) {
            return new MCTradingPaid[size];
        }
    };
}
