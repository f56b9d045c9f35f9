/*
 * Holds the typed text and result callback across an image upload for CommentInputPyqFragmentV2. A
 * successful upload posts the comment with the returned image URL. A failed upload, or a post that
 * postComment rejects, re-enables the send button.
 */
package cn.daltefen.paper.ui.dialog.input.comment;

import cn.daltefen.paper.ui.dialog.input.comment.ResultConsumer;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.toast.ToastUtil;

class SendCallback implements ImageAttachHelper.UploadCallback {
    final CommentInputPyqFragmentV2 fragment;
    final String text;
    final ResultConsumer callback;

    SendCallback(CommentInputPyqFragmentV2 fragment, String text, ResultConsumer callback) {
        this.fragment = fragment;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Re-enables send and shows the generic failure toast; nothing is posted.
        fragment.sendButton.setEnabled(true);
        ToastUtil.show(R.string.C8);
    }

    @Override
    public void onSuccess(String imageUrl) {
        boolean sent = fragment.postComment(text, callback, imageUrl);
        if (!sent) {
            fragment.sendButton.setEnabled(true);
        }
    }
}
