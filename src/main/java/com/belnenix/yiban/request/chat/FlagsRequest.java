/*
 * Passes its parameter map and flag straight to ConditionalMapRequest and adds no behavior.
 */
package com.belnenix.yiban.request.chat;

import java.util.HashMap;

public class FlagsRequest extends ConditionalMapRequest {

    public FlagsRequest(HashMap<String, Object> paramMap, boolean useFlag) {
        super(paramMap, useFlag);
    }
}
