/*
 * Immutable event pairing a mood id with its new reveal value; both are set once in the
 * constructor and only read afterwards.
 */
package com.belnenix.yiban.event.mood;

/**
 * 心情的公开/私密状态改变
 */
public class MoodRevealEvent {

    private int moodId;
    private int reveal;

    public MoodRevealEvent(int moodId, int reveal) {
        this.moodId = moodId;
        this.reveal = reveal;
    }

    public int getMoodId() {
        return moodId;
    }

    public int getReveal() {
        return reveal;
    }
}
