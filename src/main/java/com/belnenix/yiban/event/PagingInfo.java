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

    public PagingInfo(boolean hasMore, int pageIndex, int pageSize, String sessionId, int total, String sortOrder) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.sessionId = sessionId;
        this.hasMore = hasMore;
        this.sortOrder = sortOrder;
        this.total = total;
    }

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

    // ---- 回复详情页新增/删除回复时的叫法：评论id、回复id、内容、被回复人 ----

    public boolean isAdd() {
        return hasMore;
    }

    public int getCommentId() {
        return pageIndex;
    }

    public int getReplyId() {
        return pageSize;
    }

    public String getContent() {
        return sortOrder;
    }

    public int getToUserId() {
        return total;
    }

    public String getToUserName() {
        return sessionId;
    }
}
