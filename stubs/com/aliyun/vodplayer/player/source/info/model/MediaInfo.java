// Stand-in for AliyunVodPlayer 3.x MediaInfo (Aliyun's repository only): one playable stream of a video.
package com.aliyun.vodplayer.player.source.info.model;

public class MediaInfo {
    private final String vid;
    private final String url;
    private final double duration;

    public MediaInfo(String vid, String url, double duration) {
        this.vid = vid;
        this.url = url;
        this.duration = duration;
    }

    public String getVid() {
        return vid;
    }

    public String getUrl() {
        return url;
    }

    public double getDuration() {
        return duration;
    }
}
