package yiban.yiban1314.com.lib.base;

/**
 * Description   :列表页面的View接口
 */

public interface ListMvpView<T> extends MvpView {
    void setData(T data);
    void setHasMore(boolean hasMore);
    void decrementPage();
    int getDataSize();

    void showEmptyView();

    int getPage();
}
