// Stand-in for AliyunVodPlayer 3.x com.alivc.player.MediaPlayer (Aliyun's repository only): only its video definitions (qualities) are named.
package com.alivc.player;

public interface MediaPlayer {
    enum Definition {
        FD, LD, SD, HD, OD
    }
}
