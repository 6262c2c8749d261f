/*
 * Message content type that reuses the base plain-text message's decoding from bytes and from a
 * Parcel. It adds only the tag and the Parcelable creator.
 */
package com.belnenix.yiban.im.cus_bean;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.mcenter.messages.base.MCPlainTextBaseMessage;

/**
 * 旧版文本消息：系统会话里的文本按它解码（与 TextMessage 同一 tag，注册谁就解成谁），可带跳转链接
 */
@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SystemOldTextMessage extends MCPlainTextBaseMessage {

    /**
     * All JSON parsing is done by the base class, so any link or text fields come from there.
     */
    public SystemOldTextMessage(byte[] data) {
        super(data);
    }

    protected SystemOldTextMessage(Parcel in) {
        super(in);
    }

    /**
     * Parcelable requires this static CREATOR; it rebuilds instances through the protected Parcel
     * constructor.
     */
    public static final Creator<SystemOldTextMessage> CREATOR = new Creator<SystemOldTextMessage>() {
        @Override
        public SystemOldTextMessage createFromParcel(Parcel source) {
            return new SystemOldTextMessage(source);
        }

        @Override
        public SystemOldTextMessage[] newArray(int size) {
            return new SystemOldTextMessage[size];
        }
    };
}
