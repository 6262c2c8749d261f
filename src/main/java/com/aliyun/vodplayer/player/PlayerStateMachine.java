/*
 * Tracks one player's lifecycle state and answers whether an operation is allowed in that state,
 * logging each decision with the player and its id. The state starts at Idle and changes only
 * through the package-private setState, so code in this package drives transitions while
 * canPerform only reads. A refused operation logs a warning followed by the full call stack at
 * debug level, and entering Prepared also dumps the stack.
 */
package com.aliyun.vodplayer.player;

import com.alivc.player.VcPlayerLog;
import com.aliyun.vodplayer.media.MediaPlayer2;
import com.aliyun.vodplayer.player.impl.VodPlayerImpl;

public class PlayerStateMachine {

    private static final String TAG = "b";

    private MediaPlayer2.PlayerState state = MediaPlayer2.PlayerState.Idle;

    private VodPlayerImpl player;
    /**
     * playerId appears only in log lines and stays null until setPlayerId is called.
     */
    private String playerId;

    public PlayerStateMachine(VodPlayerImpl mediaPlayer) {
        player = mediaPlayer;
    }

    public void setPlayerId(String id) {
        this.playerId = id;
    }

    /**
     * Returns whether operation may run in the current state and never changes the state. For
     * example, Pause is allowed only from Started, so pausing while Paused returns false and logs
     * the stack. Stop and Release are allowed in every state, and NoLimit in every state except
     * Error.
     */
    public boolean canPerform(Operation operation) {
        boolean result = false;
        if (operation == Operation.Prepare) {
            result = state == MediaPlayer2.PlayerState.Idle || state == MediaPlayer2.PlayerState.Stopped
                    || state == MediaPlayer2.PlayerState.Replay || state == MediaPlayer2.PlayerState.ChangeQuality
                    || state == MediaPlayer2.PlayerState.Completed || state == MediaPlayer2.PlayerState.SeekLive;
        } else if (operation == Operation.Start) {
            result = state == MediaPlayer2.PlayerState.Prepared
                    || state == MediaPlayer2.PlayerState.Paused
                    || state == MediaPlayer2.PlayerState.Started;
        } else if (operation == Operation.Seek) {
            result = state == MediaPlayer2.PlayerState.Started
                    || state == MediaPlayer2.PlayerState.Paused
                    || state == MediaPlayer2.PlayerState.Prepared;
        } else if (operation == Operation.ChangeQuality) {
            // Among the checked operations, ChangeQuality is the only one besides Stop and Release
            // that is allowed in Error.
            result = state == MediaPlayer2.PlayerState.Prepared
                    || state == MediaPlayer2.PlayerState.Started
                    || state == MediaPlayer2.PlayerState.Paused
                    || state == MediaPlayer2.PlayerState.Stopped
                    || state == MediaPlayer2.PlayerState.Error;
        } else if (operation == Operation.Pause) {
            result = state == MediaPlayer2.PlayerState.Started;
        } else if (operation == Operation.Stop) {
            result = true;
        } else if (operation == Operation.Release) {
            result = true;
        } else if (operation == Operation.NoLimit) {
            result = state != MediaPlayer2.PlayerState.Error;
        }

        if (!result) {
            VcPlayerLog.w(TAG, "播放器 " + player + " 无法在" + state + "状态下进行" + operation + "的操作 ， id = " + playerId);
            // Writes every frame of the current thread's stack, so the log shows where the refused
            // call came from.
            for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
                VcPlayerLog.d(TAG, "播放器 " + player + " , [Stack] " + element.toString());
            }
        } else {
            VcPlayerLog.d(TAG, "播放器" + player + " 进行操作：" + operation + " ， id = " + playerId);
        }
        return result;
    }

    /**
     * Package-private, so callers outside this package cannot move the state. No transition is
     * checked, so any state may follow any other.
     */
    void setState(MediaPlayer2.PlayerState state) {
        this.state = state;
        VcPlayerLog.d(TAG, "切换播放器 " + player + " 状态 为：" + state + " ， id = " + playerId);
        if (state == MediaPlayer2.PlayerState.Prepared) {
            for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
                VcPlayerLog.d(TAG, "切换播放器 " + player + " , [Stack] " + element.toString());
            }
        }
    }

    /**
     * Every read is logged at debug level, so frequent polling adds a log line each time.
     */
    public MediaPlayer2.PlayerState getState() {
        VcPlayerLog.d(TAG, "获取播放器 " + player + " 状态 为：" + state + " ， id = " + playerId);
        return state;
    }

    /**
     * Operations checked by canPerform; NoLimit is accepted in every state except Error.
     */
    enum Operation {
        Prepare, Start, Pause, Release, Stop, Seek, ChangeQuality, NoLimit;
    }
}
