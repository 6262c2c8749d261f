/*
 * Forwards the open flag to ToggleRequest and adds nothing else.
 */
package com.belnenix.yiban.request.chat;

public class ServiceTimeRequest extends ToggleRequest {

    public ServiceTimeRequest(boolean open) {
        super(open);
    }
}
