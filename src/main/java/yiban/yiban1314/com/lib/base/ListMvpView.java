/*
 * View contract for paged lists. Results and page numbers each pass down a chain of default
 * methods, so an implementation can override whichever link it likes; left alone, the chain ends
 * in a no-op or page 1.
 */
package yiban.yiban1314.com.lib.base;

/**
 * Description   :列表页面的View接口
 */

public interface ListMvpView<T> extends MvpView {
    /**
     * 列表数据返回，实现类重写其中任一方法即可
     */
    default void setData(T data) {
        showData(data);
    }

    default void showData(T data) {
        onResult(data);
    }

    default void onResult(T data) {
        onPageData(data);
    }

    default void onPageData(T data) {
    }
    void setHasMore(boolean hasMore);
    void decrementPage();
    int getDataSize();

    void showEmptyView();

    /**
     * 当前页码（从1开始），实现类重写其中任一方法即可
     */
    default int getPage() {
        return getCurrentPage();
    }

    default int getCurrentPage() {
        return getPageIndex();
    }

    default int getPageIndex() {
        return 1;
    }

    default int getDataCount() {
        return getDataSize();
    }

    default void showErrorView() {
        showNetError();
    }

    default void stopLoading() {
        hideLoadingDialog();
    }

    /**
     * Treats empty as no more pages, e.g. onLoadFinished(true) calls setHasMore(false).
     */
    default void onLoadFinished(boolean empty) {
        setHasMore(!empty);
    }
}
