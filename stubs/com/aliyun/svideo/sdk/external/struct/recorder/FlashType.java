// Stand-in for Aliyun short-video SDK FlashType (Aliyun's repository only).
package com.aliyun.svideo.sdk.external.struct.recorder;

public enum FlashType {
    ON
}
