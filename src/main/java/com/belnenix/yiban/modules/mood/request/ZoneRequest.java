/*
 * Request body pairing a user, a target user and a zone, set once in the constructor; only the
 * zone id has a getter.
 */
package com.belnenix.yiban.modules.mood.request;

public class ZoneRequest {

    private int userId;
    private int toUserId;
    private int zoneId;

    public ZoneRequest(int userId, int toUserId, int zoneId) {
        this.userId = userId;
        this.toUserId = toUserId;
        this.zoneId = zoneId;
    }

    public int getZoneId() {
        return zoneId;
    }
}
