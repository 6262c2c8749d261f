/*
 * Parses the string returned by the Alipay client into resultStatus, result and memo. It splits on
 * semicolons and takes the text between "key={" and the last closing brace. Null or empty input
 * leaves all three null, and getResultStatus then returns an empty string.
 */
package com.belnenix.yiban.data.pay;

import android.text.TextUtils;

/**
 * 支付宝客户端返回的结果，格式：resultStatus={9000};memo={...};result={...}
 * resultStatus：9000 成功，8000 处理中，6004 结果未知，其它为失败
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String item : rawResult.split(";")) {
            // resultStatus must be tested before result, since it also starts with "result";
            // otherwise "resultStatus={9000}" would land in result.
            if (item.startsWith("resultStatus")) {
                resultStatus = getValue(item, "resultStatus");
            } else if (item.startsWith("result")) {
                result = getValue(item, "result");
            } else if (item.startsWith("memo")) {
                memo = getValue(item, "memo");
            }
        }
    }

    private static String getValue(String content, String key) {
        String prefix = key + "={";
        // For "memo={paid}" with key memo, the prefix "memo={" ends at index 6 and the last brace
        // sits at 10, giving "paid".
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    public String getResultStatus() {
        // Never null, so callers can compare it with "9000" directly.
        return resultStatus == null ? "" : resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    // ---- 同一字段的其它叫法 ----

    public String getResultInfo() {
        return result;
    }

    public String getResultMemo() {
        return memo;
    }

    public String getResultMessage() {
        return memo;
    }
}
