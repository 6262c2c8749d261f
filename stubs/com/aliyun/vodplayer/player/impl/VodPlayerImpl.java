// Stand-in for AliyunVodPlayer 3.x VodPlayerImpl (Aliyun's repository only): the player object that the in-tree PlayerStateMachine names in its log lines.
package com.aliyun.vodplayer.player.impl;

public class VodPlayerImpl {
}
