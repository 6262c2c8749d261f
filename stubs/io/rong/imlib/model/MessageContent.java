// Stand-in for RongCloud IMLib 2.x MessageContent (not served by any registry): a message body; each type has a MessageTag, encode() and a byte[] constructor.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    public abstract byte[] encode();
}
