/*
 * Request body carrying a zone id and a reveal value, both set only by its constructor.
 */
package com.belnenix.yiban.modules.mood.request;

public class ZoneRevealRequest {

    private int zoneId;
    private int reveal;

    public ZoneRevealRequest(int zoneId, int reveal) {
        this.zoneId = zoneId;
        this.reveal = reveal;
    }
}
