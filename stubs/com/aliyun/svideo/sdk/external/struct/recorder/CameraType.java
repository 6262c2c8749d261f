// Stand-in for Aliyun short-video SDK CameraType (Aliyun's repository only).
package com.aliyun.svideo.sdk.external.struct.recorder;

public enum CameraType {
    FRONT
}
