/*
 * Event carrying a mood id and reveal value; as a MoodRevealEvent subclass it reaches listeners of
 * that type.
 */
package com.belnenix.yiban.common.event;

import com.belnenix.yiban.event.mood.MoodRevealEvent;

/**
 * 心情详情里修改了公开/私密（列表按 MoodRevealEvent 接收）
 */
public class MoodSecretEvent extends MoodRevealEvent {

    public MoodSecretEvent(int moodId, int reveal) {
        super(moodId, reveal);
    }
}
