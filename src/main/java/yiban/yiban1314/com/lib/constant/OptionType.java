/*
 * Code-to-name maps for profile fields, with keys starting at 1. The first four reuse the map
 * instances in Constants. SMOKE, DRINK, FAMILY_ORDER and PARENT_STATE are built here as separate
 * maps, so SMOKE maps 1 to 不吸烟 and 3 to 经常吸烟.
 */
package yiban.yiban1314.com.lib.constant;

import java.util.HashMap;

/**
 * 资料项：编号到名称
 */
public class OptionType {

    public static final HashMap<Integer, String> EDUCATION = Constants.EDUCATION;
    public static final HashMap<Integer, String> MARRY_TIME = Constants.MARRY_TIME;
    public static final HashMap<Integer, String> MARRY_STATE = Constants.MARRY_STATUS;
    public static final HashMap<Integer, String> CHILD_STATE = Constants.CHILD_STATE;
    public static final HashMap<Integer, String> SMOKE = Constants.map(Constants.SMOKE_OPTIONS);
    public static final HashMap<Integer, String> DRINK = Constants.map(Constants.DRINK_OPTIONS);
    public static final HashMap<Integer, String> FAMILY_ORDER = Constants.map(Constants.FAMILY_ORDER_OPTIONS);
    public static final HashMap<Integer, String> PARENT_STATE = Constants.map(Constants.PARENT_STATE_OPTIONS);

}
