/*
 * Receives the play result that the presenter builds after a successful network request.
 */
package com.belnenix.yiban.modules.video.callback;

import com.belnenix.yiban.modules.video.bean.VideoPlayResult;

public interface VideoPlayCallback {
    public void onPlayResult(VideoPlayResult result);
}
