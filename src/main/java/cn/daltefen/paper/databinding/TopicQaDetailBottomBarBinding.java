/*
 * Binds a bottom bar rooted in a FrameLayout by looking up its comment, praise, share and
 * comment-text child views by resource ID and exposing them as final fields. The constructor is
 * private, so the static bind method is the only way to build an instance. It checks six IDs in a
 * fixed order and stops at the first missing one. It then throws a NullPointerException naming
 * that ID, so a layout that lacks any required child never yields a half-filled binding.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.imgtxt.PostPraiseQaDetailView;

import com.calnolor.paper.R;

public final class TopicQaDetailBottomBarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final LinearLayout comment;

    @NonNull
    public final PostPraiseQaDetailView praise;

    @NonNull
    public final LinearLayout share;

    @NonNull
    public final TextView commentText;

    /**
     * Private so that instances come only from bind, after every lookup has returned a non-null
     * view.
     */
    private TopicQaDetailBottomBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
        @NonNull LinearLayout comment, @NonNull ImageView commentIcon,
        @NonNull PostPraiseQaDetailView praise, @NonNull LinearLayout share,
        @NonNull ImageView shareIcon,
        @NonNull TextView commentText) {
        this.root = rootView;
        this.comment = comment;
        this.praise = praise;
        this.share = share;
        this.commentText = commentText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static TopicQaDetailBottomBarBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the layout root is not a FrameLayout.
        FrameLayout root = (FrameLayout) rootView;
        // id always holds the ID being checked, so when a nested check fails, the error below
        // names that ID; for example, a missing post_praise leaves id at R.id.post_praise.
        int id = R.id.post_comment;
        LinearLayout comment = ViewBindings.findChildViewById(rootView, id);
        if (comment != null) {
            id = R.id.post_comment_emoji;
            // Looked up only so that its presence is required; the binding keeps no field for it.
            ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
            if (commentIcon != null) {
                id = R.id.post_praise;
                PostPraiseQaDetailView praise = ViewBindings.findChildViewById(rootView, id);
                if (praise != null) {
                    id = R.id.post_share;
                    LinearLayout share = ViewBindings.findChildViewById(rootView, id);
                    if (share != null) {
                        id = R.id.post_share_img;
                        ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
                        if (shareIcon != null) {
                            id = R.id.tv_comment;
                            TextView commentText = ViewBindings.findChildViewById(rootView, id);
                            if (commentText != null) {
                                return new TopicQaDetailBottomBarBinding((FrameLayout) rootView, root, comment,
                                    commentIcon, praise,
                                    share, shareIcon, commentText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
