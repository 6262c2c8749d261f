// Stand-in for Aliyun short-video SDK VideoDisplayMode (Aliyun's repository only).
package com.aliyun.svideo.sdk.external.struct.common;

public enum VideoDisplayMode {
    FILL
}
