// Stand-in for AliyunVodPlayer 3.x MediaSource (Aliyun's repository only): the play info of a source, one MediaInfo per video.
package com.aliyun.vodplayer.player.source.info.model;

import java.util.List;

public class MediaSource {
    private final List<MediaInfo> mediaInfos;

    public MediaSource(List<MediaInfo> mediaInfos) {
        this.mediaInfos = mediaInfos;
    }

    public List<MediaInfo> getMediaInfos() {
        return mediaInfos;
    }
}
