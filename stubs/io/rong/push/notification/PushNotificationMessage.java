// Stand-in for RongCloud Push 2.x PushNotificationMessage (not served by any registry): a push notification's fields.
package io.rong.push.notification;

import java.io.Serializable;

/**
 * This stub keeps only four fields; the real class also carries title, sender and conversation
 * type.
 */
public class PushNotificationMessage implements Serializable {
    private final String targetId;
    private final String pushData;
    private final String extra;
    private final String pushFlag;

    public PushNotificationMessage(String targetId, String pushData, String extra, String pushFlag) {
        this.targetId = targetId;
        this.pushData = pushData;
        this.extra = extra;
        this.pushFlag = pushFlag;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getPushData() {
        return pushData;
    }

    public String getExtra() {
        return extra;
    }

    public String getPushFlag() {
        return pushFlag;
    }
}
