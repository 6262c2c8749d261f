/*
 * Thin front over a PlayerCore that chooses an implementation once, at construction, and forwards
 * every query to it. The Mts type selects MtsCore. Saas, which is the default of the two-argument
 * constructor, and any other type select SaasCore. Media info is always requested with normal
 * encryption.
 */
package com.aliyun.vodplayer.player;

import com.alivc.player.MediaPlayer;
import com.aliyun.vodplayer.player.core.MtsCore;
import com.aliyun.vodplayer.player.core.PlayerCore;
import com.aliyun.vodplayer.player.core.SaasCore;
import com.aliyun.vodplayer.player.source.info.model.MediaInfo;
import com.aliyun.vodplayer.player.source.info.model.MediaSource;

public class PlayerFacade {

    private PlayerCore core;

    public PlayerFacade(MediaSource mediaSource, String id) {
        this(mediaSource, id, PlayerCore.CoreType.Saas);
    }

    /**
     * Only Mts is tested, so a null type also falls through to SaasCore.
     */
    public PlayerFacade(MediaSource mediaSource, String id, PlayerCore.CoreType type) {
        if (type == PlayerCore.CoreType.Mts) {
            this.core = new MtsCore(mediaSource, id);
        } else {
            this.core = new SaasCore(mediaSource, id);
        }
    }

    public String getPlayerVersion() {
        return core.getPlayerVersion();
    }

    public String getPlayerName() {
        return core.getPlayerName();
    }

    public double getDuration(String vid, boolean isEnablePlayList) {
        return core.getDuration(vid, isEnablePlayList);
    }

    /**
     * Returns the core's MediaInfo with the encryption mode fixed to EncryptionNormal; the private
     * getMediaInfo is the only place a mode is passed.
     */
    public MediaInfo getMediaSource(String vid, boolean isEnablePlayList) {
        return getMediaInfo(vid, isEnablePlayList, PlayerCore.EncryptionMode.EncryptionNormal);
    }

    private MediaInfo getMediaInfo(String vid, boolean isEnablePlayList, PlayerCore.EncryptionMode mode) {
        return core.getMediaInfo(vid, isEnablePlayList, mode);
    }

    public String getUrl(MediaInfo mediaInfo) {
        return core.getUrl(mediaInfo);
    }

    public MediaPlayer.Definition getDefinition(String format) {
        return core.getDefinition(format);
    }
}
