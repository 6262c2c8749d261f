/*
 * Request for the home list in review mode; it passes page and list parameter straight to
 * PagedRequest.
 */
package com.belnenix.yiban.api.request;

import com.belnenix.yiban.request.feed.PagedRequest;

/**
 * 首页列表（审核模式）
 */
public class CheckRequest extends PagedRequest {

    public CheckRequest(int page, int listParam) {
        super(page, listParam);
    }
}
