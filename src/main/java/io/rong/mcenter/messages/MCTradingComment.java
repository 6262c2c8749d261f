package io.rong.mcenter.messages;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.mcenter.messages.base.MCPlainTextBaseMessage;

@MessageTag(value = "RC:ML:Trading:Comment", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MCTradingComment extends MCPlainTextBaseMessage {

    public MCTradingComment(byte[] data) {
        super(data);
    }

    protected MCTradingComment(Parcel in) {
        super(in);
    }

    public static final Creator<MCTradingComment> CREATOR = new Creator<MCTradingComment>() {
        @Override
        public MCTradingComment createFromParcel(Parcel source) {
            return new MCTradingComment(source);
        }

        @Override
        public MCTradingComment[] newArray(int size) {
            return new MCTradingComment[size];
        }
    };
}
