/*
 * Request body for zone actions that adds four int ids to what BaseReqBody holds, all set once
 * through constructors.
 */
package com.belnenix.yiban.request3;

import com.belnenix.yiban.net.BaseReqBody;

/**
 * 空间请求体
 */

public class ZoneReqBody extends BaseReqBody {

    private int id;
    private int toUserId;
    private int zoneUserId;
    private int zoneId;

    public ZoneReqBody(int id, int toUserId, int zoneUserId, int zoneId) {
        this.id = id;
        this.toUserId = toUserId;
        this.zoneUserId = zoneUserId;
        this.zoneId = zoneId;
    }

    /**
     * Only id is set; toUserId, zoneUserId and zoneId stay 0.
     */
    public ZoneReqBody(int id) {
        this.id = id;
    }
}
