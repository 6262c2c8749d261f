/*
 * Selects the job endpoints in FormRequest. The one-argument constructor passes an empty path, so
 * the plain form call is used rather than the upload.
 */
package com.belnenix.yiban.request.form;

import java.util.HashMap;

public class PostFormRequest extends FormRequest {
    public PostFormRequest(HashMap<String, Object> params, String filePath) {
        super(params, filePath);
    }

    public PostFormRequest(HashMap<String, Object> params) {
        super(params, "");
    }
}
