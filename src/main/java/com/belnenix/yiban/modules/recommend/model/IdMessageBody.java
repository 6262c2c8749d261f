/*
 * Request body pairing an int id with a list of message strings; setMsg replaces the list after
 * construction.
 */
package com.belnenix.yiban.modules.recommend.model;

import java.util.List;

public class IdMessageBody {
    private int id;
    private List<String> msg;

    public IdMessageBody(int id, List<String> msg) {
        this.id = id;
        this.msg = msg;
    }

    public void setMsg(List<String> msg) {
        this.msg = msg;
    }
}
