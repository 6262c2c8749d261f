/*
 * Selects the education endpoints in FormRequest. The one-argument constructor passes an empty
 * path, which routes to the call without an upload.
 */
package com.belnenix.yiban.request.form;

import java.util.HashMap;

public class PutFormRequest extends FormRequest {
    public PutFormRequest(HashMap<String, Object> params, String filePath) {
        super(params, filePath);
    }

    public PutFormRequest(HashMap<String, Object> params) {
        super(params, "");
    }
}
