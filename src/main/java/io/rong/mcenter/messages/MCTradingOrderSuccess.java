package io.rong.mcenter.messages;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.mcenter.messages.base.MCPlainTextBaseMessage;

@MessageTag(value = "RC:ML:Trading:OrderSuccess", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MCTradingOrderSuccess extends MCPlainTextBaseMessage {

    public MCTradingOrderSuccess(byte[] data) {
        super(data);
    }

    protected MCTradingOrderSuccess(Parcel in) {
        super(in);
    }

    public static final Creator<MCTradingOrderSuccess> CREATOR = new Creator<MCTradingOrderSuccess>() {
        @Override
        public MCTradingOrderSuccess createFromParcel(Parcel source) {
            return new MCTradingOrderSuccess(source);
        }

        @Override
        public MCTradingOrderSuccess[] newArray(int size) {
            return new MCTradingOrderSuccess[size];
        }
    };
}
