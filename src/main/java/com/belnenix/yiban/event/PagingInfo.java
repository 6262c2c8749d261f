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
}
