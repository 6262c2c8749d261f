package yiban.yiban1314.com.lib.utils;

import android.view.View;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

/**
 * 防重复点击：500毫秒内只响应第一次点击；长按同样回调
 */
public class RxClickUtils {

    public static void setOnClick(final View view, Consumer<Object> consumer) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> emitter) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        emitter.onNext(v);
                    }
                });
            }
        }).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(consumer);
    }

    public static void setOnClickDelayed(final View view, Consumer<Object> consumer) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> emitter) {
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        emitter.onNext(v);
                        return true;
                    }
                });
            }
        }).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(consumer);
    }
}
