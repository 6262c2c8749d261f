package yiban.yiban1314.com.lib.base;

/**
 * View接口（同MvpView）
 */
public interface BaseView extends MvpView {
}
