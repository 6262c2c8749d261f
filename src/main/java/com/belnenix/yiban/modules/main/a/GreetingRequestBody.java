/*
 * Request body that adds an autoSend flag and the ids of the users to greet to the fields of
 * BaseReqBody.
 */
package com.belnenix.yiban.modules.main.a;

import com.belnenix.yiban.net.BaseReqBody;

import java.util.List;

public class GreetingRequestBody extends BaseReqBody {
    private boolean autoSend;
    private List<Integer> listGreetingUserId;

    public GreetingRequestBody(boolean autoSend, List<Integer> listGreetingUserId) {
        this.autoSend = autoSend;
        this.listGreetingUserId = listGreetingUserId;

    }



    /**
     * Replaces only the id list; autoSend has no setter and keeps the constructor's value.
     */
    public void setListGreetingUserId(List<Integer> listGreetingUserId) {
        this.listGreetingUserId = listGreetingUserId;
    }
}
