/*
 * Holds paging data (page index and size, session id, a more-pages flag, sort order and total) and
 * reuses the same six fields as a reply add/remove record. The second group of getters reads each
 * field under another name.
 */
package com.belnenix.yiban.event;

public class PagingInfo {
    private int pageIndex;
    private int pageSize;
    private String sessionId;
    private boolean hasMore;
    private String sortOrder;
    private int total;

    public boolean getHasMore() {
        return hasMore;
    }

    /**
     * The argument order differs from the field order; for the reply reading, pass isAdd, replyId,
     * commentId, content, toUserId and toUserName in that order.
     */
    public PagingInfo(boolean hasMore, int pageIndex, int pageSize, String sessionId, int total, String sortOrder) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.sessionId = sessionId;
        this.hasMore = hasMore;
        this.sortOrder = sortOrder;
        this.total = total;
    }

    /**
     * Leaves the session id and sort order null, the total at 0 and hasMore false.
     */
    public PagingInfo(int pageIndex, int pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getTotal() {
        return total;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    // ---- 回复详情页新增/删除回复时的叫法（MoodDetailActivity 按 MoodDetailAdapter.addReply/removeReply 的顺序传：
    // getCommentId() 是新增或删掉的那条的 id，getReplyId() 是它所在评论的 id）、内容、被回复人 ----

    public boolean isAdd() {
        return hasMore;
    }

    public int getCommentId() {
        return pageSize;
    }

    public int getReplyId() {
        return pageIndex;
    }

    public String getContent() {
        return sessionId;
    }

    public int getToUserId() {
        return total;
    }

    public String getToUserName() {
        return sortOrder;
    }
}
