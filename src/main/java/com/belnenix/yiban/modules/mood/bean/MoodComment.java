/*
 * Plain value object describing a comment change on a mood: isAdd tells whether a comment was
 * added, zoneId and commentId locate it, and nickName and content are optional details that can be
 * set later.
 */
package com.belnenix.yiban.modules.mood.bean;

public class MoodComment {
    private int zoneId;
    private int commentId;
    private boolean isAdd;
    private String nickName;
    private String content;

    /**
     * Leaves nickName and content null, so callers reading them must handle null or set them
     * afterwards.
     */
    public MoodComment(boolean isAdd,int zoneId, int commentId) {
        this.zoneId = zoneId;
        this.commentId = commentId;
        this.isAdd = isAdd;
    }

    public MoodComment(boolean isAdd, int zoneId, int commentId,String nickName,String content) {
        this.zoneId = zoneId;
        this.commentId = commentId;
        this.nickName = nickName;
        this.content = content;
        this.isAdd = isAdd;
    }

    public int getZoneId() {
        return zoneId;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isAdd() {
        return isAdd;
    }
}
