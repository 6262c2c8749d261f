// Stand-in for AliyunVodPlayer 3.x MtsCore (Aliyun's repository only): the core for MTS play info.
package com.aliyun.vodplayer.player.core;

import com.aliyun.vodplayer.player.source.info.model.MediaSource;

public class MtsCore extends PlayerCore {
    public MtsCore(MediaSource mediaSource, String id) {
        super(mediaSource);
    }

    @Override
    public String getPlayerName() {
        return "Mts";
    }
}
