package yiban.yiban1314.com.lib.widge.dialog;

/**
 * 确认Dialog（同DialogUtils）
 */
public class ConfirmDialogUtils extends DialogUtils {
}
