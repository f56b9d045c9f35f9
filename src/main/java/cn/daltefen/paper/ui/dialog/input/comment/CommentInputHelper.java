/*
 * Adapts CommentInputLauncher to CommentBody. Bodies are copied into CommentObject with BeanCopier
 * for the launcher, and sent comments are copied back into CommentBody for the reply callback. The
 * body is kept so the before-show callback receives it, and each saved draft goes both to the
 * launcher and to an optional InputDialogListener.
 */
package cn.daltefen.paper.ui.dialog.input.comment;

import androidx.fragment.app.FragmentManager;

import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.lib.bean.BeanCopier;

import io.reactivex.functions.Consumer;

// Opens the comment input for a comment body and reports its draft (BottomLiveCommentFragment).
public class CommentInputHelper extends CommentInputLauncher {

    private CommentBody body;
    private String commentFrom;
    private InputDialogListener draftListener;
    private Consumer<CommentBody> beforeShowCallback;

    public CommentInputHelper(String contId, CommentBody body, String otType, String commentType, boolean synchronize) {
        super(contId, toObject(body), otType, commentType, synchronize);
        this.body = body;
    }

    public void reset(String contId, CommentBody body, String otType, String commentType, boolean synchronize) {
        // Reconfigures this same launcher instead of building a new one; a null body becomes a
        // null CommentObject.
        configure(contId, toObject(body), otType, commentType, synchronize);
        this.body = body;
    }

    public void setDraft(String draft) {
        // Calls the launcher directly, so a draft set here is not passed to the draft listener.
        super.onInputSaved(draft);
    }

    public void setReplyCallback(Consumer<CommentBody> callback) {
        // A null callback clears the launcher's callback instead of wrapping null.
        setCommentCallback(callback == null ? null : comment -> callback.accept(BeanCopier.copy(comment, CommentBody.class)));
    }

    public void setCommentFrom(String commentFrom) {
        this.commentFrom = commentFrom;
    }

    public void setDraftListener(InputDialogListener listener) {
        this.draftListener = listener;
    }

    public void setBeforeShowCallback(Consumer<CommentBody> callback) {
        this.beforeShowCallback = callback;
    }

    @Override
    public void onInputSaved(String draft) {
        super.onInputSaved(draft);
        if (draftListener != null) {
            draftListener.saveDraft(draft);
        }
    }

    @Override
    public void show(FragmentManager fm) {
        if (beforeShowCallback != null) {
            // Consumer.accept declares a checked Exception, so it is rethrown unchecked; if the
            // callback throws, the dialog is not shown.
            try {
                beforeShowCallback.accept(body);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        super.show(fm);
    }

    private static CommentObject toObject(CommentBody body) {
        return body == null ? null : BeanCopier.copy(body, CommentObject.class);
    }
}
