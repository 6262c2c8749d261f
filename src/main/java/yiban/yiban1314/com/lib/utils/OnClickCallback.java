package yiban.yiban1314.com.lib.utils;

import yiban.yiban1314.com.lib.util.ClickCallback;

/**
 * 点击回调（同ClickCallback）
 */
public abstract class OnClickCallback extends ClickCallback {
}
