/*
 * Wraps an inflated top-bar layout whose root is a LinearLayout and exposes thirteen of its views
 * as public final fields. The static bind method looks up each child by resource id under the
 * given root. It stops at the first missing view and reports it by resource name; otherwise it
 * passes every view to the private constructor. The root itself fills both the private rootView,
 * returned by getRoot, and the public topBarLayout field.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.collection.PostPraiseImageCollectionView;

import com.calnolor.paper.R;

public final class ImageAtlasTopBarBinding implements ViewBinding {
    /**
     * Holds the root view; bind stores this same object in topBarLayout too, so the two fields
     * refer to one view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageCollect;

    @NonNull
    public final ImageView imageComment;

    @NonNull
    public final LinearLayout imageCommentLayout;

    @NonNull
    public final TextView imageCommentNum;

    @NonNull
    public final ImageView imageShare;

    /**
     * Declared as the app's own view type; the generic lookup in bind casts to it unchecked, so a
     * differently typed view under that id fails at the assignment.
     */
    @NonNull
    public final PostPraiseImageCollectionView postPraise;

    @NonNull
    public final ImageView topBack;

    @NonNull
    public final LinearLayout topBarLayout;

    @NonNull
    public final TextView topImageAuthor;

    @NonNull
    public final LinearLayout topInfoLayout;

    @NonNull
    public final TextView topResponseEditor;

    @NonNull
    public final ImageView topSave;

    @NonNull
    public final View topSpace;

    /**
     * Private, so instances come only from bind, which has already checked every child argument
     * for null before calling this.
     */
    private ImageAtlasTopBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCollect,
            @NonNull ImageView imageComment, @NonNull LinearLayout imageCommentLayout,
            @NonNull TextView imageCommentNum, @NonNull ImageView imageShare,
            @NonNull PostPraiseImageCollectionView postPraise, @NonNull ImageView topBack,
            @NonNull LinearLayout topBarLayout, @NonNull TextView topImageAuthor,
            @NonNull LinearLayout topInfoLayout, @NonNull TextView topResponseEditor,
            @NonNull ImageView topSave, @NonNull View topSpace) {
        this.rootView = rootView;
        this.imageCollect = imageCollect;
        this.imageComment = imageComment;
        this.imageCommentLayout = imageCommentLayout;
        this.imageCommentNum = imageCommentNum;
        this.imageShare = imageShare;
        this.postPraise = postPraise;
        this.topBack = topBack;
        this.topBarLayout = topBarLayout;
        this.topImageAuthor = topImageAuthor;
        this.topInfoLayout = topInfoLayout;
        this.topResponseEditor = topResponseEditor;
        this.topSave = topSave;
        this.topSpace = topSpace;
    }

    /**
     * Returns the same view that bind received, already cast to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageAtlasTopBarBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error message.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, so control
        // falls to the error path below with id still set. For example, if image_comment is
        // absent, image_collect is found and then discarded, and the message names image_comment.
        missingId: {
            id = R.id.image_collect;
            ImageView imageCollect = ViewBindings.findChildViewById(rootView, id);
            if (imageCollect == null) {
                break missingId;
            }

            id = R.id.image_comment;
            ImageView imageComment = ViewBindings.findChildViewById(rootView, id);
            if (imageComment == null) {
                break missingId;
            }

            id = R.id.image_comment_layout;
            LinearLayout imageCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageCommentLayout == null) {
                break missingId;
            }

            id = R.id.image_comment_num;
            TextView imageCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (imageCommentNum == null) {
                break missingId;
            }

            id = R.id.image_share;
            ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
            if (imageShare == null) {
                break missingId;
            }

            id = R.id.post_praise;
            PostPraiseImageCollectionView postPraise = ViewBindings.findChildViewById(rootView, id);
            if (postPraise == null) {
                break missingId;
            }

            id = R.id.top_back;
            ImageView topBack = ViewBindings.findChildViewById(rootView, id);
            if (topBack == null) {
                break missingId;
            }

            // Not looked up: the root itself is this view. A root that is not a LinearLayout
            // throws ClassCastException here, after the first seven lookups have passed.
            LinearLayout topBarLayout = (LinearLayout) rootView;

            id = R.id.top_image_author;
            TextView topImageAuthor = ViewBindings.findChildViewById(rootView, id);
            if (topImageAuthor == null) {
                break missingId;
            }

            id = R.id.top_info_layout;
            LinearLayout topInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (topInfoLayout == null) {
                break missingId;
            }

            id = R.id.top_response_editor;
            TextView topResponseEditor = ViewBindings.findChildViewById(rootView, id);
            if (topResponseEditor == null) {
                break missingId;
            }

            id = R.id.top_save;
            ImageView topSave = ViewBindings.findChildViewById(rootView, id);
            if (topSave == null) {
                break missingId;
            }

            id = R.id.top_space;
            View topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; this second cast of the root cannot
            // fail because the same cast already passed above.
            return new ImageAtlasTopBarBinding((LinearLayout) rootView, imageCollect, imageComment,
                    imageCommentLayout, imageCommentNum, imageShare, postPraise, topBack,
                    topBarLayout, topImageAuthor, topInfoLayout, topResponseEditor, topSave,
                    topSpace);
        }
        // Turns the numeric id into its full resource name so the message is readable; this line
        // runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is an unchecked exception, so bind never returns null to its caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
