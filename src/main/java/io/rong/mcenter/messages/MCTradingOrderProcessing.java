package io.rong.mcenter.messages;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.mcenter.messages.base.MCPlainTextBaseMessage;

@MessageTag(value = "RC:ML:Trading:OrderProcessing", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MCTradingOrderProcessing extends MCPlainTextBaseMessage {

    public MCTradingOrderProcessing(byte[] data) {
        super(data);
    }

    protected MCTradingOrderProcessing(Parcel in) {
        super(in);
    }

    public static final Creator<MCTradingOrderProcessing> CREATOR = new Creator<MCTradingOrderProcessing>() {
        @Override
        public MCTradingOrderProcessing createFromParcel(Parcel source) {
            return new MCTradingOrderProcessing(source);
        }

        @Override
        public MCTradingOrderProcessing[] newArray(int size) {
            return new MCTradingOrderProcessing[size];
        }
    };
}
