package io.rong.mcenter.messages;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.mcenter.messages.base.MCPlainTextBaseMessage;

@MessageTag(value = "RC:ML:Trading:OrderDistribution", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MCTradingOrderDistribution extends MCPlainTextBaseMessage {

    public MCTradingOrderDistribution(byte[] data) {
        super(data);
    }

    protected MCTradingOrderDistribution(Parcel in) {
        super(in);
    }

    public static final Creator<MCTradingOrderDistribution> CREATOR = new Creator<MCTradingOrderDistribution>() {
        @Override
        public MCTradingOrderDistribution createFromParcel(Parcel source) {
            return new MCTradingOrderDistribution(source);
        }

        @Override
        public MCTradingOrderDistribution[] newArray(int size) {
            return new MCTradingOrderDistribution[size];
        }
    };
}
