// Stand-in for AliyunVodPlayer 3.x MediaPlayer2 (Aliyun's repository only): the states the in-tree PlayerStateMachine tracks.
package com.aliyun.vodplayer.media;

public class MediaPlayer2 {
    public enum PlayerState {
        Idle, Prepared, Started, Paused, Stopped, Replay, ChangeQuality, Completed, SeekLive, Error
    }
}
