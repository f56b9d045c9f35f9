/*
 * Adapts CommentInputLauncher to CommentBody. Its constructor registers onCommentSent as the
 * launcher's comment callback, so each sent comment is copied back into a CommentBody and handed
 * first to callback, then to trackCallback. Saved drafts go to the launcher and to an optional
 * InputDialogListener, while setDefaultText fills only the launcher. update reconfigures this same
 * instance and keeps the registered callback.
 */
package cn.daltefen.paper.ui.dialog.input.comment;

import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.lib.bean.BeanCopier;

import io.reactivex.functions.Consumer;

// Opens the comment input for a content or a reply to a comment body, keeps its draft and reports
// the sent comment (BottomCommentsDetailFragment). The input takes no content type, so contType is
// not passed on.
public class PyqObservable extends CommentInputLauncher {

    private InputDialogListener inputListener;
    private Consumer<CommentBody> callback;
    private Consumer<CommentBody> trackCallback;

    public PyqObservable(String contId, String contType, CommentBody body, String action,
                         String commentSource, boolean synchronize) {
        super(contId, toObject(body), action, commentSource, synchronize);
        // The comment callback is registered only here, so calls to update() keep it and later
        // setCallback or setTrackCallback calls take effect without registering again.
        setCommentCallback(this::onCommentSent);
    }

    public void update(String contId, String contType, CommentBody body, String action,
                       String commentSource, boolean synchronize) {
        configure(contId, toObject(body), action, commentSource, synchronize);
    }

    public void setDefaultText(String text) {
        // Calls the launcher directly, so default text is not saved as the listener's draft.
        super.onInputSaved(text);
    }

    public void setCallback(Consumer<CommentBody> callback) {
        this.callback = callback;
    }

    public void setInputListener(InputDialogListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setTrackCallback(Consumer<CommentBody> trackCallback) {
        this.trackCallback = trackCallback;
    }

    @Override
    public void onInputSaved(String content) {
        super.onInputSaved(content);
        if (inputListener != null) {
            inputListener.saveDraft(content);
        }
    }

    private void onCommentSent(CommentObject comment) throws Exception {
        // A null comment reaches both consumers as null. A consumer's exception propagates, so a
        // throwing callback keeps trackCallback from running.
        CommentBody body = comment == null ? null : BeanCopier.copy(comment, CommentBody.class);
        if (callback != null) {
            callback.accept(body);
        }
        if (trackCallback != null) {
            trackCallback.accept(body);
        }
    }

    private static CommentObject toObject(CommentBody body) {
        return body == null ? null : BeanCopier.copy(body, CommentObject.class);
    }
}
