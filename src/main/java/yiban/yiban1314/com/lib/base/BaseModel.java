/*
 * Keeps the view reference from attachView until detachView. getView and getMvpView return the
 * same field, which is null outside that span.
 */
package yiban.yiban1314.com.lib.base;

/**
 * Presenter基类：Activity/Fragment创建时attachView，销毁时detachView
 */
public class BaseModel<V extends MvpView> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public V getView() {
        return view;
    }

    public V getMvpView() {
        return view;
    }
}
