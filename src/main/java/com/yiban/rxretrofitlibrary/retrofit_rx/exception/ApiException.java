/*
 * Unchecked exception that carries an int code beside its message; HttpManager wraps every other
 * throwable in one with NETWORK_ERROR.
 */
package com.yiban.rxretrofitlibrary.retrofit_rx.exception;

/**
 * 请求失败：网络/解析错误（code 为 NETWORK_ERROR），或服务器返回的非 200 code 与 msg
 */
public class ApiException extends RuntimeException {

    /** 网络错误、超时、数据解析失败 */
    public static final int NETWORK_ERROR = -1;

    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
