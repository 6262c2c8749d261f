/*
 * Base view contract for presenters: it declares the loading, toast, error and content callbacks a
 * screen must provide, plus default aliases such as showMessage and showError that forward to
 * them.
 */
package yiban.yiban1314.com.lib.base;

import android.content.Context;

/**
 * Description   :MVP中View层的接口
 */
public interface MvpView<T> {

    /**
     * 访问网络：发生错误时调用
     */
    void showErrorMessage(String errorMessage);

    void showToastText(String message);

    void showToastRes(int message);

    void showLoadingDialog(int resId);

    Context getContext();

    com.trello.rxlifecycle2.components.support.RxAppCompatActivity getRxActivity();

    void showRealView();

    void showNetError();

    void hideLoadingDialog();

    default void showMessage(String message) {
        showToastText(message);
    }

    default void showToast(String message) {
        showToastText(message);
    }

    default void showContent() {
        showRealView();
    }

    default void showError() {
        showNetError();
    }

    default void showError(String errorMessage) {
        showErrorMessage(errorMessage);
    }
}
