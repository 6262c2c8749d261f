/*
 * Parsed response of the publish-page config request: data holds a list of explanation lines, a
 * duration and a WeChat pay switch.
 */
package com.belnenix.yiban.modules.offSingle.event;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

/**
 * 脱单分享发布页配置（cdtctdCoil/publishPage）
 */
public class WxPayConfigResult extends BaseResponse {
    private PayConfig data;

    public PayConfig getData() {
        return data;
    }

    public static class PayConfig {
        private List<String> explainContents;
        /**
         * A plain int whose unit this class does not fix; it stays 0 when the response leaves it
         * out.
         */
        private int cdtctdDuration;
        /**
         * A primitive boolean, so it reads false when the response leaves the field out.
         */
        private boolean wxPaySwitch;

        public List<String> getExplainContents() {
            return explainContents;
        }

        public int getCdtctdDuration() {
            return cdtctdDuration;
        }

        public boolean isWxPaySwitch() {
            return wxPaySwitch;
        }
    }
}
