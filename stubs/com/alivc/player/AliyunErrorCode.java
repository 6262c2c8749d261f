// Stand-in for AliyunVodPlayer 3.x AliyunErrorCode (Aliyun's repository only): the player's error codes.
package com.alivc.player;

public enum AliyunErrorCode {
    ALIVC_ERR_AUTH_EXPIRED(4002, "鉴权过期"),
    ALIVC_ERR_INVALID_INPUTFILE(4003, "无效的输入文件");

    private final int code;
    private final String description;

    AliyunErrorCode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
