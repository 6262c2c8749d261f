/*
 * Groups an EducationResponse.EducationData record with a parameter map and a boolean flag, all
 * set together in the constructor.
 */
package com.belnenix.yiban.model.params;

import com.belnenix.yiban.modules.me.bean.EducationResponse;

import java.util.HashMap;

public class ProfileParams {
    /**
     * Package-private, unlike the other two fields, so classes in this package can read it
     * directly.
     */
    EducationResponse.EducationData profile;
    private HashMap<String, Object> params;
    private boolean enabled;

    public ProfileParams(EducationResponse.EducationData profile, HashMap<String, Object> params, boolean enabled) {
        this.profile = profile;
        this.params = params;
        this.enabled = enabled;
    }

    public EducationResponse.EducationData getProfile() {
        return profile;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
