// Stand-in for AliyunVodPlayer 3.x SaasCore (Aliyun's repository only): the core for VOD (SaaS) play info.
package com.aliyun.vodplayer.player.core;

import com.aliyun.vodplayer.player.source.info.model.MediaSource;

public class SaasCore extends PlayerCore {
    public SaasCore(MediaSource mediaSource, String id) {
        super(mediaSource);
    }

    @Override
    public String getPlayerName() {
        return "Saas";
    }
}
