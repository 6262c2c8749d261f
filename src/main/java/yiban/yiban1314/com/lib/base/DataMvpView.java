/*
 * View contract that receives a single data item through setData.
 */
package yiban.yiban1314.com.lib.base;

/**
 * Description   :显示单个数据的View接口
 */
public interface DataMvpView<T> extends MvpView {

    void setData(T data);

}
