/*
 * Reuses UserReportRequest with the given type and adds no behavior of its own.
 */
package com.belnenix.yiban.request.config;

import com.belnenix.yiban.request.member.UserReportRequest;

/**
 * 协议等页面的地址
 */
public class RuleRequest extends UserReportRequest {

    public RuleRequest(int type) {
        super(type);
    }
}
