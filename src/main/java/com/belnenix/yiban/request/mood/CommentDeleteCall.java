/*
 * Submits a ZoneReqBody built from the comment id and the mood id, with the two middle values set
 * to 0.
 */
package com.belnenix.yiban.request.mood;

import com.belnenix.yiban.request2.ObjectSubmitCall;
import com.belnenix.yiban.request3.ZoneReqBody;

/**
 * 删除评论
 */
public class CommentDeleteCall extends ObjectSubmitCall {

    public CommentDeleteCall(int commentId, int moodId) {
        super(new ZoneReqBody(commentId, 0, 0, moodId));
    }
}
