/*
 * Another name for Constants.EDUCATION: the same map instance, with keys 1 to 7.
 */
package yiban.yiban1314.com.lib.constant;

import java.util.HashMap;

/**
 * 学历编号到名称
 */
public class EducationNames {

    public static final HashMap<Integer, String> nameMap = Constants.EDUCATION;
}
