/*
 * Marker subclass whose type alone selects the house endpoints in FormRequest's dispatch.
 */
package com.belnenix.yiban.request.form;

import java.util.HashMap;

public class DeleteFormRequest extends FormRequest {
    public DeleteFormRequest(HashMap<String, Object> params, String filePath) {
        super(params, filePath);
    }
}
