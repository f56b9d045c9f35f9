/*
 * Holds the settings for one comment input dialog and opens a new CommentInputPyqFragment with
 * them each time show is called. The launcher registers itself as that fragment's input listener.
 * Text the user leaves unsent comes back through onInputSaved and becomes the starting content of
 * the next dialog it shows. The configure overloads replace the target settings in place so one
 * launcher can be reused. The callbacks and the reply flags are set separately, and configure
 * leaves them unchanged.
 */
package cn.daltefen.paper.ui.dialog.input.comment;

import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.bean.VoteObject;

import io.reactivex.functions.Consumer;

public class CommentInputLauncher implements CommentInputListener {

    private String contId;
    private String otType;
    private String commentType;
    private CommentObject comment;
    private boolean synchronize;
    private String hint;
    private VoteObject voteObject;
    private boolean fromCard;
    /**
     * Draft carried between dialogs. It is null until the first onInputSaved call, and configure
     * does not reset it, so a draft saved for one target is still passed to the next dialog after
     * reconfiguring.
     */
    private String content;
    private Consumer<CommentObject> commentCallback;
    private Consumer<CommentResource> resourceCallback;
    private boolean skipReplyTarget;
    private boolean reply;

    /**
     * The shorter constructors delegate with an empty hint, no vote object and fromCard false.
     */
    public CommentInputLauncher(String contId, CommentObject comment, String otType, String commentType,
                                boolean synchronize) {
        this(contId, comment, otType, commentType, synchronize, "", null, false);
    }

    public CommentInputLauncher(String contId, CommentObject comment, String otType, String commentType, boolean synchronize, VoteObject voteObject) {
        this(contId, comment, otType, commentType, synchronize, "", voteObject, false);
    }

    public CommentInputLauncher(String contId, CommentObject comment, String otType, String commentType,
                                boolean synchronize, String hint, VoteObject voteObject, boolean fromCard) {
        this.contId = contId;
        this.otType = otType;
        this.commentType = commentType;
        this.comment = comment;
        this.synchronize = synchronize;
        this.hint = hint;
        this.voteObject = voteObject;
        this.fromCard = fromCard;
    }

    /**
     * A new fragment is built on every call. The target settings and the saved draft travel in its
     * argument bundle, while the listener, callbacks and reply flags are set directly on the
     * instance before it is shown, tagged with the fragment class's simple name.
     */
    public void show(FragmentManager fm) {
        CommentInputPyqFragment inputFragment = CommentInputPyqFragment.newInstance(contId, comment, otType,
                commentType, synchronize, content, hint, voteObject, fromCard);
        inputFragment.setInputListener(this);
        inputFragment.setCommentCallback(commentCallback);
        inputFragment.setSkipReplyTarget(skipReplyTarget);
        inputFragment.setResourceCallback(resourceCallback);
        inputFragment.setReply(reply);
        inputFragment.show(fm, CommentInputPyqFragment.class.getSimpleName());
    }

    @Override
    public void onInputSaved(String content) {
        this.content = content;
    }

    public void configure(final String contId, final CommentObject comment, final String otType,
                          final String commentType, final boolean synchronize) {
        configure(contId, comment, otType, commentType, synchronize, "", null, false);
    }

    public void configure(final String contId, final CommentObject comment, final String otType,
                          final String commentType, final boolean synchronize, VoteObject voteObject) {
        configure(contId, comment, otType, commentType, synchronize, "", voteObject, false);
    }

    /**
     * Overwrites the same target fields the full constructor sets; the two shorter overloads fill
     * in an empty hint, no vote object and fromCard false.
     */
    public void configure(final String contId, final CommentObject comment, final String otType,
                          final String commentType, final boolean synchronize,
                          String hint, VoteObject voteObject, boolean fromCard) {
        this.contId = contId;
        this.otType = otType;
        this.commentType = commentType;
        this.comment = comment;
        this.synchronize = synchronize;
        this.hint = hint;
        this.voteObject = voteObject;
        this.fromCard = fromCard;
    }

    public void setCommentCallback(Consumer<CommentObject> callback) {
        this.commentCallback = callback;
    }

    public void setSkipReplyTarget(boolean skipReplyTarget) {
        this.skipReplyTarget = skipReplyTarget;
    }

    public void setResourceCallback(Consumer<CommentResource> callback) {
        this.resourceCallback = callback;
    }

    public void setReply(boolean reply) {
        this.reply = reply;
    }
}
