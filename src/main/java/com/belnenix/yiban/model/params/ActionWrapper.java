/*
 * Wraps one ActionBean, set at construction and returned unchanged by getAction.
 */
package com.belnenix.yiban.model.params;

import com.belnenix.yiban.data.bean.ActionBean;

public class ActionWrapper {
    private  ActionBean action;

    public ActionWrapper(ActionBean action) {
        this.action = action;
    }

    public ActionBean getAction() {
        return action;
    }
}
