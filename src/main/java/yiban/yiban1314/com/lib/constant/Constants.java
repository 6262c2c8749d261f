/*
 * Label arrays for profile pickers, where the chosen index is the array position, plus HashMaps
 * from 1-based server codes to the same labels. map builds those maps, range builds number
 * sequences with a unit suffix, and withBounds adds 以下/以上 labels at the ends. Many fields alias
 * one array or map instance, so changing an element through any alias changes it everywhere,
 * including the maps re-exposed by DictType, OptionType, EducationNames and HelpUtils.
 */
package yiban.yiban1314.com.lib.constant;

import java.util.HashMap;

/**
 * 资料选项：数组按选择器下标排列，Map按服务端编号（从1开始）取名称
 */
public class Constants {

    public static final String[] EDUCATIONS = {"初中", "中专/职高/技校", "高中", "大专", "本科", "硕士", "博士"};
    /**
     * Each alias must come after the field it names, because a static initializer may not refer
     * forward to a later field by simple name.
     */
    public static final String[] EDUCATION_ARRAY = EDUCATIONS, EDUCATION_LIST = EDUCATIONS, EDUCATION_OPTIONS = EDUCATIONS,
            educationNames = EDUCATIONS, educationOptions = EDUCATIONS;
    /**
     * Keys run 1 to 7: 1 is 初中 and 7 is 博士.
     */
    public static final HashMap<Integer, String> EDUCATION = map(EDUCATIONS);
    public static final HashMap<Integer, String> EDUCATION_MAP = EDUCATION, EDUCATION_NAMES = EDUCATION, EDUCATION_LEVELS = EDUCATION,
            educationMap = EDUCATION;

    public static final String[] MARRY_STATE_OPTIONS = {"未婚", "离异", "丧偶"};
    /**
     * The list arrays put 不限 at index 0, and the maps are built from the OPTIONS arrays without
     * it. So a map code equals its index in the list array: code 2 is 离异 in both.
     */
    public static final String[] MARRY_STATES = {"不限", "未婚", "离异", "丧偶"};
    public static final String[] MARRY_STATE = MARRY_STATES, MARRY_LIST = MARRY_STATES;
    public static final HashMap<Integer, String> MARRY_STATUS = map(MARRY_STATE_OPTIONS);
    public static final HashMap<Integer, String> MARRIAGE_MAP = MARRY_STATUS;

    public static final String[] MARRY_TIME_OPTIONS = {"半年内", "一年内", "两年内", "时机成熟就结婚"};
    public static final String[] MARRY_TIMES = {"不限", "半年内", "一年内", "两年内", "时机成熟就结婚"};
    public static final HashMap<Integer, String> MARRY_TIME = map(MARRY_TIME_OPTIONS);
    public static final HashMap<Integer, String> MARRY_TIME_MAP = MARRY_TIME, MARRY_TIME_TEXTS = MARRY_TIME, MARRIAGE_TIMES = MARRY_TIME,
            marriageTimeMap = MARRY_TIME, marryTimeMap = MARRY_TIME, marryTimes = MARRY_TIME, EXPECT_MAP = MARRY_TIME;

    public static final String[] CHILD_STATE_OPTIONS = {"没有小孩", "有小孩归自己", "有小孩归对方"};
    public static final String[] CHILDREN_LIST = {"不限", "没有小孩", "有小孩归自己", "有小孩归对方"};
    public static final HashMap<Integer, String> CHILD_STATE = map(CHILD_STATE_OPTIONS);
    public static final String[] CAR_HOUSE_LIST = {"不限", "有房", "有车", "有房有车"};

    public static final String[] SMOKE_OPTIONS = {"不吸烟", "偶尔吸烟", "经常吸烟"};
    public static final String[] DRINK_OPTIONS = {"不喝酒", "偶尔喝酒", "经常喝酒"};
    public static final String[] FAMILY_ORDER_OPTIONS = {"独生子女", "老大", "老二", "老三", "老四及以后"};
    public static final String[] PARENT_STATE_OPTIONS = {"父母健在", "父亲健在", "母亲健在", "父母均已离世"};
    public static final String[] TRYST_OPTIONS = {"吃饭", "看电影", "逛街", "旅行", "运动", "其他"};
    /**
     * Split once at class load into 56 names in the listed order.
     */
    public static final String[] NATION_OPTIONS = ("汉族,壮族,回族,满族,维吾尔族,苗族,彝族,土家族,藏族,蒙古族,侗族,布依族,瑶族,白族,朝鲜族,哈尼族,黎族,"
            + "哈萨克族,傣族,畲族,傈僳族,东乡族,仡佬族,拉祜族,佤族,水族,纳西族,羌族,土族,仫佬族,锡伯族,柯尔克孜族,景颇族,达斡尔族,撒拉族,"
            + "布朗族,毛南族,塔吉克族,普米族,阿昌族,怒族,鄂温克族,京族,基诺族,德昂族,保安族,俄罗斯族,裕固族,乌孜别克族,门巴族,鄂伦春族,"
            + "独龙族,赫哲族,高山族,珞巴族,塔塔尔族").split(",");
    public static final String[] CONSTELLATIONS = {"不限", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座",
            "射手座", "摩羯座", "水瓶座", "双鱼座"};
    public static final String[] CONSTELLATION = CONSTELLATIONS;

    /**
     * 范围选择（年龄、身高）：第一项为起始值
     */
    public static final String[] AGES = range(18, 60, "岁");
    public static final String[] AGE = AGES, AGE_LIST = AGES;
    /**
     * Both ends are inclusive: AGES runs 18岁 to 60岁 in 43 entries, and HEIGHT runs 145cm to 200cm
     * in 56.
     */
    public static final String[] HEIGHT = range(145, 200, "cm");
    public static final String[] HEIGHT_LIST = HEIGHT;
    /**
     * 单选身高、体重：首项为"以下"，末项为"以上"
     */
    public static final String[] HEIGHT_OPTIONS = withBounds(HEIGHT, "cm");
    public static final String[] HEIGHTS = HEIGHT_OPTIONS;
    /**
     * HEIGHT_OPTIONS has 58 entries. Weight 40 to 80 gives 41 values plus the two bound labels, 43
     * in all, from 40kg以下 to 80kg以上.
     */
    public static final String[] WEIGHT_OPTIONS = withBounds(range(40, 80, "kg"), "kg");

    public static final String[] SALARY_MINS = {"3k", "5k", "8k", "10k", "15k", "20k", "30k", "40k", "50k"};
    /**
     * Same length as SALARY_MINS, so index i gives a bracket: 0 is 3k to 5k, and 8 is 50k to
     * 50k以上.
     */
    public static final String[] SALARY_MAXES = {"5k", "8k", "10k", "15k", "20k", "30k", "40k", "50k", "50k以上"};
    public static final String[] SALARY_LEFT = SALARY_MINS, INCOME_FROM = SALARY_MINS, SALARY_RIGHT = SALARY_MAXES, INCOME_TO = SALARY_MAXES;
    public static final String[] SALARIES = SALARY_MINS;
    public static final String[] SALARY = SALARIES, SALARY_LIST = SALARIES;

    public static final String[] REPORT_TYPES = {"色情低俗", "骚扰广告", "诈骗", "资料虚假", "其他"};

    /**
     * 认证方式，下标为服务端的authType
     */
    public static final String[] JOB_AUTH_TYPES = {"", "工作证", "劳动合同", "营业执照", "社保"};
    public static final String[] EDU_AUTH_TYPES = {"", "学信网", "毕业证", "学位证"};
    public static final String[] CAR_AUTH_TYPES = {"", "行驶证", "购车发票"};
    public static final String[] HOUSE_AUTH_TYPES = {"", "房产证", "购房合同"};
    public static final String[] professionAuthTypes = JOB_AUTH_TYPES, educationAuthTypes = EDU_AUTH_TYPES,
            carAuthTypes = CAR_AUTH_TYPES, houseAuthTypes = HOUSE_AUTH_TYPES;

    /**
     * Package-private so OptionType can use it. Each call returns a new map keyed from 1, so
     * {"a","b"} gives 1=a, 2=b.
     */
    static HashMap<Integer, String> map(String[] names) {
        HashMap<Integer, String> map = new HashMap<>();
        for (int i = 0; i < names.length; i++) {
            map.put(i + 1, names[i]);
        }
        return map;
    }

    private static String[] range(int from, int to, String unit) {
        // Holds to - from + 1 values, so both ends are included.
        String[] values = new String[to - from + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = (from + i) + unit;
        }
        return values;
    }

    private static String[] withBounds(String[] values, String unit) {
        // Needs a non-empty input because values[0] is read; the output is two entries longer than
        // the input.
        String[] result = new String[values.length + 2];
        result[0] = values[0] + "以下";
        System.arraycopy(values, 0, result, 1, values.length);
        result[result.length - 1] = values[values.length - 1] + "以上";
        return result;
    }
}
