// Stand-in for AliyunVodPlayer 3.x AliyunVodPlayer (obfuscated g; Aliyun's repository only): no decoder or renderer here; it takes its source, walks through the player states and reports them to its listeners on the main thread (a missing local file is ALIVC_ERR_INVALID_INPUTFILE). It never plays to the end or buffers.
package com.aliyun.vodplayer.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.alivc.player.AliyunErrorCode;

import java.io.File;

public class g {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private h.t state = h.t.Idle;
    private long position;
    private h.k preparedListener;
    private h.f errorListener;
    private h.m seekCompleteListener;
    private h.o stoppedListener;

    public g(Context context) {
    }

    public void setOnPreparedListener(h.k listener) {
        preparedListener = listener;
    }

    public void setOnErrorListener(h.f listener) {
        errorListener = listener;
    }

    /** 不解码，不会播完 */
    public void setOnCompletionListener(h.e listener) {
    }

    public void setOnSeekCompleteListener(h.m listener) {
        seekCompleteListener = listener;
    }

    public void setOnStoppedListner(h.o listener) {
        stoppedListener = listener;
    }

    /** 不解码，没有缓冲 */
    public void setOnBufferingUpdateListener(h.b_2 listener) {
    }

    /** setDisplay */
    public void a(SurfaceHolder holder) {
    }

    /** surfaceChanged */
    public void a() {
    }

    /** prepareAsync(AliyunPlayAuth) */
    public void a(d playAuth) {
        // The play auth is ignored and prepared is reported at once, whereas the real player first
        // resolves the play info over the network and can report an error from that step.
        prepared();
    }

    /** prepareAsync(AliyunLocalSource) */
    public void a(b_2 localSource) {
        String source = localSource.source;
        if (source != null && source.startsWith("/") && !new File(source).isFile()) {
            state = h.t.Error;
            final AliyunErrorCode error = AliyunErrorCode.ALIVC_ERR_INVALID_INPUTFILE;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (errorListener != null) {
                        errorListener.a(error.getCode(), 0, error.getDescription());
                    }
                }
            });
            return;
        }
        prepared();
    }

    private void prepared() {
        state = h.t.Prepared;
        position = 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (preparedListener != null) {
                    preparedListener.a();
                }
            }
        });
    }

    /** changeQuality：只有一路源，无可切换 */
    public void a(String quality) {
    }

    /** seekTo */
    public void a(int position) {
        // Only the seek target is stored, and start never advances it, so getCurrentPosition keeps
        // returning this value, unlike the real player, whose position moves during playback.
        this.position = position;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (seekCompleteListener != null) {
                    seekCompleteListener.a();
                }
            }
        });
    }

    /** start */
    public void b() {
        if (state == h.t.Prepared || state == h.t.Paused) {
            state = h.t.Started;
        }
    }

    /** pause */
    public void c() {
        if (state == h.t.Started) {
            state = h.t.Paused;
        }
    }

    /** resume */
    public void d() {
        b();
    }

    /** stop */
    public void e() {
        state = h.t.Stopped;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (stoppedListener != null) {
                    stoppedListener.a();
                }
            }
        });
    }

    /** stop（播完后的停止入口） */
    public void f() {
        e();
    }

    /** release */
    public void g() {
        state = h.t.Idle;
        handler.removeCallbacksAndMessages(null);
    }

    /** getDuration：没有解码器，时长未知 */
    public long h() {
        return 0;
    }

    /** getCurrentPosition */
    public long i() {
        return position;
    }

    /** isPlaying */
    public boolean j() {
        return state == h.t.Started;
    }

    /** getPlayerState */
    public h.t k() {
        return state;
    }

    /** replay */
    public void l() {
        position = 0;
        state = h.t.Started;
    }
}
