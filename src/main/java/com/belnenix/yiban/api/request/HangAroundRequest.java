/*
 * Request for the guest browse feed, built from a sex value passed to ItemDetailRequest.
 */
package com.belnenix.yiban.api.request;

import com.belnenix.yiban.request.feed.ItemDetailRequest;

/**
 * 随便看看（游客）
 */
public class HangAroundRequest extends ItemDetailRequest {

    public HangAroundRequest(int sex) {
        super(sex);
    }
}
