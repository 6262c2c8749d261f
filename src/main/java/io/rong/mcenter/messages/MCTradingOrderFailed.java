package io.rong.mcenter.messages;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.mcenter.messages.base.MCPlainTextBaseMessage;

@MessageTag(value = "RC:ML:Trading:OrderFailed", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MCTradingOrderFailed extends MCPlainTextBaseMessage {

    public MCTradingOrderFailed(byte[] data) {
        super(data);
    }

    protected MCTradingOrderFailed(Parcel in) {
        super(in);
    }

    public static final Creator<MCTradingOrderFailed> CREATOR = new Creator<MCTradingOrderFailed>() {
        @Override
        public MCTradingOrderFailed createFromParcel(Parcel source) {
            return new MCTradingOrderFailed(source);
        }

        @Override
        public MCTradingOrderFailed[] newArray(int size) {
            return new MCTradingOrderFailed[size];
        }
    };
}
