// Stand-in for Aliyun short-video SDK AliyunSnapVideoParam (Aliyun's repository only): recording settings; the system camera that stands in for the recorder can only use the longest duration, the rest is taken and not used.
package com.aliyun.svideo.sdk.external.struct.snap;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType;

public class AliyunSnapVideoParam {
    private int maxDuration;

    public int getMaxDuration() {
        return maxDuration;
    }

    /**
     * Only maxDuration is stored; every other setter drops its argument, whereas the Aliyun
     * builder keeps each setting for the recorder.
     */
    public static class Builder {
        private final AliyunSnapVideoParam param = new AliyunSnapVideoParam();

        public Builder setResulutionMode(int resolutionMode) {
            return this;
        }

        public Builder setRatioMode(int ratioMode) {
            return this;
        }

        public Builder setRecordMode(int recordMode) {
            return this;
        }

        public Builder setFilterList(String[] filterList) {
            return this;
        }

        public Builder setBeautyLevel(int beautyLevel) {
            return this;
        }

        public Builder setBeautyStatus(boolean beautyStatus) {
            return this;
        }

        public Builder setCameraType(CameraType cameraType) {
            return this;
        }

        public Builder setFlashType(FlashType flashType) {
            return this;
        }

        public Builder setNeedClip(boolean needClip) {
            return this;
        }

        public Builder setFrameRate(int frameRate) {
            return this;
        }

        public Builder setCropMode(VideoDisplayMode cropMode) {
            return this;
        }

        public Builder setSortMode(int sortMode) {
            return this;
        }

        public Builder setMinDuration(int minDuration) {
            return this;
        }

        public Builder setMaxDuration(int maxDuration) {
            param.maxDuration = maxDuration;
            return this;
        }

        public AliyunSnapVideoParam build() {
            return param;
        }
    }
}
