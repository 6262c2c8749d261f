/*
 * Groups a JobInfoResult.JobInfo record with a parameter map and a boolean flag, all set together
 * in the constructor.
 */
package com.belnenix.yiban.model.params;

import com.belnenix.yiban.modules.me.bean.JobInfoResult;

import java.util.HashMap;

public class ThemeParams {
    /**
     * Package-private, unlike the other two fields, so classes in this package can read it
     * directly.
     */
    JobInfoResult.JobInfo theme;
    private HashMap<String, Object> params;
    private boolean enabled;

    public ThemeParams(JobInfoResult.JobInfo theme, HashMap<String, Object> params, boolean enabled) {
        this.theme = theme;
        this.params = params;
        this.enabled = enabled;
    }

    public JobInfoResult.JobInfo getTheme() {
        return theme;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
