// Stand-in for RongCloud Push 2.x PushType (not served by any registry): the channel a push came through.
package io.rong.push;

public enum PushType {
    RONG
}
