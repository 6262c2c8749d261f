/*
 * RxJava Consumer whose accept passes the value down a chain: onClick, then onClicked, then
 * onCallback, then onViewClick. Overriding any one link receives the value, and an override that
 * does not call super stops the later links.
 */
package yiban.yiban1314.com.lib.util;

import io.reactivex.functions.Consumer;

/**
 * 点击回调（配合ClickUtils防重复点击），子类重写其中任一方法即可
 */
public abstract class ClickCallback implements Consumer<Object> {

    @Override
    public void accept(Object o) {
        onClick(o);
    }

    public void onClick(Object o) {
        onClicked(o);
    }

    public void onClicked(Object o) {
        onCallback(o);
    }

    public void onCallback(Object o) {
        onViewClick(o);
    }

    public void onViewClick(Object o) {
    }
}
