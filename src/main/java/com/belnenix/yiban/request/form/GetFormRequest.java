/*
 * Marker subclass whose type alone selects the car endpoints in FormRequest's dispatch.
 */
package com.belnenix.yiban.request.form;

import java.util.HashMap;

public class GetFormRequest extends FormRequest {
    public GetFormRequest(HashMap<String, Object> params, String filePath) {
        super(params, filePath);
    }
}
