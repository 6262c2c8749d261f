/*
 * Holds three counts (follow-up, completed and terminated), set once in the constructor and only
 * readable after that.
 */
package com.belnenix.yiban.modules.matcher.model;

public class MatcherCounts {

    private int followUP;
    private int completed;
    private int terminated;

    public MatcherCounts(int followUP, int completed, int terminated) {
        this.followUP = followUP;
        this.completed = completed;
        this.terminated = terminated;
    }

    public int getFollowUP() {
        return followUP;
    }

    public int getCompleted() {
        return completed;
    }

    public int getTerminated() {
        return terminated;
    }
}
