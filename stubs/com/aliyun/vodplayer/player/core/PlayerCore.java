// Stand-in for AliyunVodPlayer 3.x PlayerCore (Aliyun's repository only): reads a MediaSource's play info for the in-tree PlayerFacade.
package com.aliyun.vodplayer.player.core;

import com.alivc.player.MediaPlayer;
import com.aliyun.vodplayer.player.source.info.model.MediaInfo;
import com.aliyun.vodplayer.player.source.info.model.MediaSource;

public abstract class PlayerCore {
    public enum CoreType {
        Saas, Mts
    }

    public enum EncryptionMode {
        EncryptionNormal
    }

    private final MediaSource mediaSource;

    PlayerCore(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public abstract String getPlayerName();

    public String getPlayerVersion() {
        return "3.4.10";
    }

    /** 不开播放列表时源里只有一个视频，取第一个 */
    public MediaInfo getMediaInfo(String vid, boolean isEnablePlayList, EncryptionMode mode) {
        for (MediaInfo info : mediaSource.getMediaInfos()) {
            if (!isEnablePlayList || info.getVid().equals(vid)) {
                return info;
            }
        }
        return null;
    }

    public double getDuration(String vid, boolean isEnablePlayList) {
        MediaInfo info = getMediaInfo(vid, isEnablePlayList, EncryptionMode.EncryptionNormal);
        return info == null ? 0 : info.getDuration();
    }

    public String getUrl(MediaInfo mediaInfo) {
        return mediaInfo.getUrl();
    }

    public MediaPlayer.Definition getDefinition(String format) {
        return MediaPlayer.Definition.valueOf(format);
    }
}
