package com.dalvafen.http.pojo.user;

/**
 * Whether customer service has answered the account's feedback since it was last read.
 */
public class FeedbackReplyStatus {
    private boolean replyNew;

    public boolean isReplyNew() {
        return replyNew;
    }
}
