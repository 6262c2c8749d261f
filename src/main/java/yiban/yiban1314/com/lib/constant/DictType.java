/*
 * Two more names for the marriage-state and child-state maps in Constants, sharing the same
 * HashMap instances.
 */
package yiban.yiban1314.com.lib.constant;

import java.util.HashMap;

/**
 * 字典：编号到名称
 */
public class DictType {

    public static final HashMap<Integer, String> MARRY_STATE_MAP = Constants.MARRY_STATUS;
    public static final HashMap<Integer, String> CHILD_STATE_MAP = Constants.CHILD_STATE;
}
