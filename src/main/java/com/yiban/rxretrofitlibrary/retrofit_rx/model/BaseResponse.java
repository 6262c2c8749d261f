package com.yiban.rxretrofitlibrary.retrofit_rx.model;

/**
 * 服务器返回的统一格式 {code, msg, data}：code 为 200 表示成功。
 * 子类各自声明 data 字段和 getData()（Gson 不允许父子类有同名字段，所以这里不声明 data）
 */
public class BaseResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return msg;
    }

    /** 子类覆盖，返回各自的 data */
    public Object getData() {
        return null;
    }
}
