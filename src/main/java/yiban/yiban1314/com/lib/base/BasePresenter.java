package yiban.yiban1314.com.lib.base;

/**
 * Presenter基类（同BaseModel）
 */
public class BasePresenter<V extends MvpView> extends BaseModel<V> {
}
