package cn.daltefen.paper.ui.mine.setting.feedback;

// How a feedback submission reports back to its screen (UserFeedbackActivity). fraction is 0..1.
public interface FeedbackUploadListener {

    void onUploadStart(float fraction);

    void onUploadUpdate(float fraction);

    void onUploadError(Throwable throwable, boolean fromNetwork);

    void onUploadFinished(boolean fromNetwork);
}
