/*
 * Binds a comment item with a RelativeLayout root and a large set of child views, including a
 * RecyclerView and two custom types for praise and scalable content text. Construction goes
 * through bind only: the inflate methods create the tree detached, optionally add it to a parent
 * and call bind. bind resolves each child in a fixed sequence and keeps the current id, so the
 * first failure can be reported by resource name. It casts the root only once all children are
 * found. The resulting fields are final references into that one view tree.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.comment.NewPostPraiseQaCommentView;
import cn.daltefen.paper.ui.post.news.base.view.CommentScaleContTextView;

import com.calnolor.paper.R;

/**
 * Binding for R.layout.Pc: a RelativeLayout root and twenty-one required children. bind only finds
 * views. It sets no text, listeners, adapter or layout manager, and the first absent view aborts
 * the whole bind.
 */
public final class ItemNewCommentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * frameLayout1 and frameLayout2 share a type and are told apart only by the ids bind looks
     * them up under, u2 and Kv.
     */
    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final TextView contUrlTextView;

    /**
     * Declared as plain View, so any view type under its id is accepted, while the other fields
     * require their declared classes.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout topLinearLayout;

    @NonNull
    public final NewPostPraiseQaCommentView praiseQaCommentView;

    @NonNull
    public final LinearLayout openAllViewLinearLayout;

    @NonNull
    public final TextView openAllTextView;

    @NonNull
    public final LinearLayout linkTextViewLinearLayout;

    @NonNull
    public final ImageView imgImageView;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView posterTextView;

    @NonNull
    public final TextView uptimeTextView;

    @NonNull
    public final CommentScaleContTextView contentTextView;

    @NonNull
    public final ImageView followImageView;

    @NonNull
    public final ImageView followIconImageView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final ImageView imgIconImageView;

    @NonNull
    public final LinearLayout expandLinearLayout;

    @NonNull
    public final ImageView openAllImageView;

    @NonNull
    public final TextView expandTextView;

    /**
     * Parameter order mirrors both the field declarations and the lookup order in bind, so adding
     * a view means changing all three places consistently.
     */
    private ItemNewCommentBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout1,
            @NonNull TextView contUrlTextView, @NonNull View dividerView,
            @NonNull LinearLayout topLinearLayout, @NonNull NewPostPraiseQaCommentView praiseQaCommentView,
            @NonNull LinearLayout openAllViewLinearLayout, @NonNull TextView openAllTextView,
            @NonNull LinearLayout linkTextViewLinearLayout, @NonNull ImageView imgImageView,
            @NonNull FrameLayout frameLayout2, @NonNull RecyclerView recyclerView,
            @NonNull TextView posterTextView, @NonNull TextView uptimeTextView,
            @NonNull CommentScaleContTextView contentTextView, @NonNull ImageView followImageView,
            @NonNull ImageView followIconImageView, @NonNull TextView titleTextView,
            @NonNull ImageView imgIconImageView, @NonNull LinearLayout expandLinearLayout,
            @NonNull ImageView openAllImageView, @NonNull TextView expandTextView) {
        this.rootView = rootView;
        this.frameLayout1 = frameLayout1;
        this.contUrlTextView = contUrlTextView;
        this.dividerView = dividerView;
        this.topLinearLayout = topLinearLayout;
        this.praiseQaCommentView = praiseQaCommentView;
        this.openAllViewLinearLayout = openAllViewLinearLayout;
        this.openAllTextView = openAllTextView;
        this.linkTextViewLinearLayout = linkTextViewLinearLayout;
        this.imgImageView = imgImageView;
        this.frameLayout2 = frameLayout2;
        this.recyclerView = recyclerView;
        this.posterTextView = posterTextView;
        this.uptimeTextView = uptimeTextView;
        this.contentTextView = contentTextView;
        this.followImageView = followImageView;
        this.followIconImageView = followIconImageView;
        this.titleTextView = titleTextView;
        this.imgIconImageView = imgIconImageView;
        this.expandLinearLayout = expandLinearLayout;
        this.openAllImageView = openAllImageView;
        this.expandTextView = expandTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Creates the item with no parent, which suits callers that add the root themselves and set
     * its layout parameters.
     */
    @NonNull
    public static ItemNewCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout parameters of the parent's type while attach
     * stays false, so the returned binding always wraps the item root rather than the parent.
     */
    public static ItemNewCommentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.Pc, parent, false);
        // With attachToParent true, parent must be non-null; addView on a null parent throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewCommentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. The throw after the block reads it, so each
        // lookup must assign it first.
        int id;
        missingId: {
            id = R.id.u2;
            FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout1 == null) {
                break missingId;
            }

            id = R.id.B7;
            TextView contUrlTextView = ViewBindings.findChildViewById(rootView, id);
            if (contUrlTextView == null) {
                break missingId;
            }

            id = R.id.I7;
            // Nothing narrower than View is required here, so this lookup fails only when the view
            // is absent.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.J7;
            LinearLayout topLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLinearLayout == null) {
                break missingId;
            }

            id = R.id.M7;
            // The generic return type is inferred from the variable. A different class under M7
            // surfaces as ClassCastException, not as the missing-view exception.
            NewPostPraiseQaCommentView praiseQaCommentView = ViewBindings.findChildViewById(rootView, id);
            if (praiseQaCommentView == null) {
                break missingId;
            }

            id = R.id.N7;
            LinearLayout openAllViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (openAllViewLinearLayout == null) {
                break missingId;
            }

            id = R.id.O7;
            TextView openAllTextView = ViewBindings.findChildViewById(rootView, id);
            if (openAllTextView == null) {
                break missingId;
            }

            id = R.id.sl;
            LinearLayout linkTextViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linkTextViewLinearLayout == null) {
                break missingId;
            }

            id = R.id.Jv;
            ImageView imgImageView = ViewBindings.findChildViewById(rootView, id);
            if (imgImageView == null) {
                break missingId;
            }

            id = R.id.Kv;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            id = R.id.JC;
            // A subclass of RecyclerView still matches; any other class under JC raises
            // ClassCastException at this assignment.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.cD;
            TextView posterTextView = ViewBindings.findChildViewById(rootView, id);
            if (posterTextView == null) {
                break missingId;
            }

            id = R.id.DK;
            TextView uptimeTextView = ViewBindings.findChildViewById(rootView, id);
            if (uptimeTextView == null) {
                break missingId;
            }

            id = R.id.LS;
            // Same check for the custom content text view: presence decides the break, and the
            // declared class is enforced by the assignment.
            CommentScaleContTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentTextView == null) {
                break missingId;
            }

            id = R.id.US;
            ImageView followImageView = ViewBindings.findChildViewById(rootView, id);
            if (followImageView == null) {
                break missingId;
            }

            id = R.id.WS;
            ImageView followIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (followIconImageView == null) {
                break missingId;
            }

            id = R.id.zT;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.UT;
            ImageView imgIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (imgIconImageView == null) {
                break missingId;
            }

            id = R.id.hX;
            LinearLayout expandLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (expandLinearLayout == null) {
                break missingId;
            }

            id = R.id.iX;
            ImageView openAllImageView = ViewBindings.findChildViewById(rootView, id);
            if (openAllImageView == null) {
                break missingId;
            }

            id = R.id.jX;
            TextView expandTextView = ViewBindings.findChildViewById(rootView, id);
            if (expandTextView == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups returned non-null. The RelativeLayout cast
            // here is the first point where the root's type is checked.
            return new ItemNewCommentBinding((RelativeLayout) rootView, frameLayout1,
                    contUrlTextView, dividerView, topLinearLayout, praiseQaCommentView,
                    openAllViewLinearLayout, openAllTextView, linkTextViewLinearLayout, imgImageView,
                    frameLayout2, recyclerView, posterTextView, uptimeTextView, contentTextView,
                    followImageView, followIconImageView, titleTextView, imgIconImageView,
                    expandLinearLayout, openAllImageView, expandTextView);
        }
        // Example: with every view present except the one under hX, id still equals R.id.hX at the
        // break, and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
