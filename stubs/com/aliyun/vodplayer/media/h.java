// Stand-in for AliyunVodPlayer 3.x IAliyunVodPlayer (obfuscated h; Aliyun's repository only): player states (t) and listeners (k prepared, f error, e completion, m seek complete, o stopped, b_2 buffering).
package com.aliyun.vodplayer.media;

public interface h {
    /** PlayerState */
    enum t {
        Idle, Prepared, Started, Paused, Stopped, Replay, Error
    }

    /** OnPreparedListener */
    interface k {
        void a();
    }

    /** OnErrorListener */
    interface f {
        void a(int code, int extra, String msg);
    }

    /** OnCompletionListener */
    interface e {
        void a();
    }

    /** OnSeekCompleteListener */
    interface m {
        void a();
    }

    /** OnStoppedListener */
    interface o {
        void a();
    }

    /** OnBufferingUpdateListener */
    interface b_2 {
        void a(int percent);
    }
}
