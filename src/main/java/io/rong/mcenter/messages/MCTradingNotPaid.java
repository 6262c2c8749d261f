package io.rong.mcenter.messages;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.mcenter.messages.base.MCPlainTextBaseMessage;

@MessageTag(value = "RC:ML:Trading:NotPaid", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MCTradingNotPaid extends MCPlainTextBaseMessage {

    public MCTradingNotPaid(byte[] data) {
        super(data);
    }

    protected MCTradingNotPaid(Parcel in) {
        super(in);
    }

    public static final Creator<MCTradingNotPaid> CREATOR = new Creator<MCTradingNotPaid>() {
        @Override
        public MCTradingNotPaid createFromParcel(Parcel source) {
            return new MCTradingNotPaid(source);
        }

        @Override
        public MCTradingNotPaid[] newArray(int size) {
            return new MCTradingNotPaid[size];
        }
    };
}
