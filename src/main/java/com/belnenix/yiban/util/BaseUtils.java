package com.belnenix.yiban.util;

import yiban.yiban1314.com.lib.util.EventBusUtils;

public class BaseUtils extends EventBusUtils {

}
