/*
 * Exposes Constants.EDUCATION under another name; both fields point at one map instance.
 */
package yiban.yiban1314.com.lib.config;

import java.util.HashMap;

import yiban.yiban1314.com.lib.constant.Constants;

/**
 * 学历编号到名称
 */
public class HelpUtils {

    public static final HashMap<Integer, String> educationNames = Constants.EDUCATION;
}
