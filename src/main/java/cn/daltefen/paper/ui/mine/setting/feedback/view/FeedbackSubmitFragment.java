/*
 * Shows the upload-progress dialog for feedback by reusing the leak-news submit dialog and
 * swapping in its own layout and two progress text resources.
 */
package cn.daltefen.paper.ui.mine.setting.feedback.view;

import android.os.Bundle;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.leaknews.dialog.LeakNewsSubmitFragment;

/**
 * 反馈意见上传弹窗
 */

public class FeedbackSubmitFragment extends LeakNewsSubmitFragment {

    /**
     * Builds a new instance whose arguments carry the starting progress under the key
     * "key_upload_progress". Nothing is shown here; the caller must show the returned fragment.
     */
    public static FeedbackSubmitFragment showProgress(float progress){
        Bundle args = new Bundle();
        args.putFloat("key_upload_progress",progress);
        FeedbackSubmitFragment submitFragment = new FeedbackSubmitFragment();
        submitFragment.setArguments(args);
        return submitFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_feedback_submit;
    }

    @Override
    protected int getProgressTextRes() {
        return R.string.feedback_submit_progress1;
    }

    @Override
    protected int getFinalProgressTextRes() {
        return R.string.feedback_submit_progress2;
    }

}
