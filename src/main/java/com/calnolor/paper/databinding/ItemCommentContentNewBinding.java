/*
 * Holds typed references to the views of one inflated comment-item layout, so callers can reach
 * them without searching by id again. Callers get an instance from inflate or inflateWithParent,
 * which inflate the layout resource and pass the new view to bind; bind can also be called
 * directly on a view already inflated from this layout. bind looks up each required child by id in
 * a fixed sequence and builds the object only when every lookup succeeds; otherwise it throws,
 * naming the first id it could not find. All fields are final and set once in the private
 * constructor, so a binding never changes after creation.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.praise.comment.PostPraiseCommentView;
import cn.daltefen.paper.ui.post.news.base.view.CommentScaleContTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

public final class ItemCommentContentNewBinding implements ViewBinding {
    /**
     * The layout's root view. It is the same object stored in contentLayout, because bind passes
     * one cast reference for both constructor arguments.
     */
    private final LinearLayout root;

    public final LinearLayout actionLayout;

    public final ShapeableImageView avatarImage;

    public final LinearLayout avatarLayout;

    public final ImageView badgeIcon;

    public final TextView badgeText;

    public final View bottomDivider;

    public final LinearLayout contentLayout;

    public final TextView contentText;

    /**
     * Filled from the first id that bind looks up. It is kept as a plain View, so widget-specific
     * methods need a cast.
     */
    public final View dividerView;

    public final FrameLayout imageContainer;

    public final RecyclerView imageList;

    public final ImageView leftIcon;

    public final TextView likeCountText;

    public final TextView nameText;

    public final PostPraiseCommentView praiseView;

    public final ImageView rightIcon;

    public final TextView replyCountText;

    public final LinearLayout replyLayout;

    public final CommentScaleContTextView scaleText;

    public final ImageView shareIcon;

    public final TextView timeText;

    public final ImageView vipIcon;

    /**
     * Only bind calls this constructor. Several neighbouring parameters share a type (TextView,
     * ImageView, LinearLayout), so the argument order in bind must match this parameter order
     * exactly: swapping two of them still compiles but wires each field to the wrong view. The
     * parameter order also differs from the field declaration order above.
     */
    private ItemCommentContentNewBinding(LinearLayout root, View dividerView, LinearLayout contentLayout,
            TextView nameText, View bottomDivider, PostPraiseCommentView praiseView, LinearLayout replyLayout,
            TextView timeText, LinearLayout avatarLayout, ShapeableImageView avatarImage, ImageView vipIcon,
            FrameLayout imageContainer, RecyclerView imageList, TextView contentText, TextView replyCountText,
            CommentScaleContTextView scaleText, ImageView leftIcon, ImageView rightIcon, TextView likeCountText,
            ImageView shareIcon, LinearLayout actionLayout, ImageView badgeIcon, TextView badgeText) {
        this.root = root;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.bottomDivider = bottomDivider;
        this.praiseView = praiseView;
        this.replyLayout = replyLayout;
        this.timeText = timeText;
        this.avatarLayout = avatarLayout;
        this.avatarImage = avatarImage;
        this.vipIcon = vipIcon;
        this.imageContainer = imageContainer;
        this.imageList = imageList;
        this.contentText = contentText;
        this.replyCountText = replyCountText;
        this.scaleText = scaleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.likeCountText = likeCountText;
        this.shareIcon = shareIcon;
        this.actionLayout = actionLayout;
        this.badgeIcon = badgeIcon;
        this.badgeText = badgeText;
    }

    /**
     * Required by ViewBinding. Returns the same LinearLayout that inflation produced or that was
     * passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent. With a null parent, LayoutInflater does not apply the root's XML
     * layout parameters, so callers that need them should use inflateWithParent with a real
     * parent.
     */
    @NonNull
    public static ItemCommentContentNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot set to false, so inflate returns the new item view rather than
     * the parent, which is what bind needs; the parent is still used to build the root's layout
     * parameters. When flag is true the view is then added to viewgroup by hand, so viewgroup must
     * be non-null in that case. A false flag with a null viewgroup behaves like inflate.
     */
    public static ItemCommentContentNewBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup viewgroup, boolean flag) {
        View view = inflater.inflate(R.layout.La, viewgroup, false);
        if(flag)
            viewgroup.addView(view);
        return bind(view);
    }

    /**
     * Each lookup stores its id in viewId before searching, so on failure viewId holds the id of
     * the first absent child and the exception can report its resource name. For example, if the
     * views for R.id.G4, R.id.B7 and R.id.I7 are present but R.id.M7 is not, control falls out of
     * the nested ifs with viewId equal to R.id.M7, and the message names that resource.
     */
    @NonNull
    public static ItemCommentContentNewBinding bind(@NonNull View view) {
        // A lookup runs only after every earlier one has succeeded, so the order of these blocks
        // decides which id is reported when several are absent.
        int viewId = R.id.G4;
        // findChildViewById searches the root's descendants for the id and returns null when
        // nothing matches; each null check below depends on that.
        View dividerView = ViewBindings.findChildViewById(view, viewId);
        if(dividerView != null) {
            // The root itself must be a LinearLayout; if it is not, this cast throws
            // ClassCastException instead of the missing-view exception. The cast sits after the
            // first lookup, so a layout that also lacks R.id.G4 reports that id first.
            LinearLayout contentLayout = (LinearLayout)view;
            viewId = R.id.B7;
            TextView nameText = ViewBindings.findChildViewById(view, viewId);
            if(nameText != null) {
                viewId = R.id.I7;
                View bottomDivider = ViewBindings.findChildViewById(view, viewId);
                if(bottomDivider != null) {
                    viewId = R.id.M7;
                    PostPraiseCommentView praiseView = ViewBindings.findChildViewById(view, viewId);
                    if(praiseView != null) {
                        viewId = R.id.N7;
                        LinearLayout replyLayout = ViewBindings.findChildViewById(view, viewId);
                        if(replyLayout != null) {
                            viewId = R.id.O7;
                            TextView timeText = ViewBindings.findChildViewById(view, viewId);
                            if(timeText != null) {
                                viewId = R.id.sl;
                                LinearLayout avatarLayout = ViewBindings.findChildViewById(view, viewId);
                                if(avatarLayout != null) {
                                    viewId = R.id.Yl;
                                    ShapeableImageView avatarImage = ViewBindings.findChildViewById(view, viewId);
                                    if(avatarImage != null) {
                                        viewId = R.id.Jv;
                                        ImageView vipIcon = ViewBindings.findChildViewById(view, viewId);
                                        if(vipIcon != null) {
                                            viewId = R.id.Kv;
                                            FrameLayout imageContainer = ViewBindings.findChildViewById(view, viewId);
                                            if(imageContainer != null) {
                                                viewId = R.id.JC;
                                                RecyclerView imageList = ViewBindings.findChildViewById(view, viewId);
                                                if(imageList != null) {
                                                    viewId = R.id.cD;
                                                    TextView contentText = ViewBindings.findChildViewById(view, viewId);
                                                    if(contentText != null) {
                                                        viewId = R.id.DK;
                                                        TextView replyCountText = ViewBindings.findChildViewById(view, viewId);
                                                        if(replyCountText != null) {
                                                            viewId = R.id.LS;
                                                            CommentScaleContTextView scaleText = ViewBindings.findChildViewById(view, viewId);
                                                            if(scaleText != null) {
                                                                viewId = R.id.US;
                                                                ImageView leftIcon = ViewBindings.findChildViewById(view, viewId);
                                                                if(leftIcon != null) {
                                                                    viewId = R.id.WS;
                                                                    ImageView rightIcon = ViewBindings.findChildViewById(view, viewId);
                                                                    if(rightIcon != null) {
                                                                        viewId = R.id.zT;
                                                                        TextView likeCountText = ViewBindings.findChildViewById(view, viewId);
                                                                        if(likeCountText != null) {
                                                                            viewId = R.id.UT;
                                                                            ImageView shareIcon = ViewBindings.findChildViewById(view, viewId);
                                                                            if(shareIcon != null) {
                                                                                viewId = R.id.hX;
                                                                                LinearLayout actionLayout = ViewBindings.findChildViewById(view, viewId);
                                                                                if(actionLayout != null) {
                                                                                    viewId = R.id.iX;
                                                                                    ImageView badgeIcon = ViewBindings.findChildViewById(view, viewId);
                                                                                    if(badgeIcon != null) {
                                                                                        viewId = R.id.jX;
                                                                                        TextView badgeText = ViewBindings.findChildViewById(view, viewId);
                                                                                        // Reached only when every lookup above found its
                                                                                        // view. contentLayout is passed twice, filling both
                                                                                        // the root and the contentLayout field.
                                                                                        if(badgeText != null)
                                                                                            return new ItemCommentContentNewBinding(contentLayout, dividerView, contentLayout, nameText, bottomDivider, praiseView,
                                                                                                    replyLayout, timeText, avatarLayout, avatarImage, vipIcon,
                                                                                                    imageContainer, imageList, contentText, replyCountText,
                                                                                                    scaleText, leftIcon, rightIcon, likeCountText,
                                                                                                    shareIcon, actionLayout, badgeIcon, badgeText);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. The message names whichever id viewId held at
        // that point, so a layout mismatch shows up as a named error rather than a bare null
        // reference later.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
