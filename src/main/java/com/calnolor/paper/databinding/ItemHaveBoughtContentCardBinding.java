/*
 * Binds a LinearLayout-rooted card with fourteen required children: text fields, two images, three
 * nested LinearLayouts and a plain divider view. Both inflate overloads inflate the layout and
 * pass it to bind. bind looks up the children one after another in a fixed order, nesting each
 * check inside the last. Only when all fourteen are found does it build the instance through the
 * private constructor; otherwise it throws, naming the first missing id.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemHaveBoughtContentCardBinding implements ViewBinding {
    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView likeText;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout middleLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final TextView sourceText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    /**
     * Private unlike the child fields; callers reach the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView viewText;

    /**
     * Typed as plain View, so bind does no cast for it and accepts a view of any type with that
     * id.
     */
    @NonNull
    public final View dividerView;

    /**
     * Parameters come in bind's lookup order, not in field declaration order, and bind passes its
     * arguments positionally. Many of them share the TextView or LinearLayout type, so a swap on
     * either side would still compile but would bind the wrong views to the fields.
     */
    private ItemHaveBoughtContentCardBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull LinearLayout leftLayout, @NonNull LinearLayout middleLayout, @NonNull TextView dateText, @NonNull LinearLayout rightLayout, @NonNull TextView sourceText, @NonNull View dividerView, @NonNull TextView commentText, @NonNull TextView likeText, @NonNull TextView shareText, @NonNull TextView viewText, @NonNull ImageView closeImage, @NonNull TextView moreText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.leftLayout = leftLayout;
        this.middleLayout = middleLayout;
        this.dateText = dateText;
        this.rightLayout = rightLayout;
        this.sourceText = sourceText;
        this.dividerView = dividerView;
        this.commentText = commentText;
        this.likeText = likeText;
        this.shareText = shareText;
        this.viewText = viewText;
        this.closeImage = closeImage;
        this.moreText = moreText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHaveBoughtContentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHaveBoughtContentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; when attachToParent is true the view is added by
        // hand, and parent must then be non-null.
        View v = inflater.inflate(R.layout.Cb, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static ItemHaveBoughtContentCardBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a break in the chain it holds the id of
        // the first child not found. For example, if the first six views are found and the source
        // text is not, id is R.id.Uw at the throw. Each cast throws ClassCastException if a found
        // view has a different type.
        int id = R.id.w8;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.F8;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = R.id.S8;
                LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (leftLayout != null) {
                    id = R.id.i9;
                    LinearLayout middleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (middleLayout != null) {
                        id = R.id.Qo;
                        TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (dateText != null) {
                            id = R.id.Ro;
                            LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (rightLayout != null) {
                                id = R.id.Uw;
                                TextView sourceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (sourceText != null) {
                                    id = R.id.Fx;
                                    // No cast here, matching the plain View type of dividerView.
                                    View dividerView = ViewBindings.findChildViewById(rootView, id);
                                    if (dividerView != null) {
                                        id = R.id.XK;
                                        TextView commentText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (commentText != null) {
                                            id = R.id.LO;
                                            TextView likeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (likeText != null) {
                                                id = R.id.CP;
                                                TextView shareText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (shareText != null) {
                                                    id = R.id.iS;
                                                    TextView viewText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (viewText != null) {
                                                        id = R.id.kS;
                                                        ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (closeImage != null) {
                                                            // Last of the fourteen lookups; the constructor call
                                                            // below runs only if every earlier check passed.
                                                            id = R.id.pS;
                                                            TextView moreText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (moreText != null) {
                                                                // The root is cast to LinearLayout; a root of
                                                                // another type fails with ClassCastException.
                                                                return new ItemHaveBoughtContentCardBinding((LinearLayout) rootView, titleText, iconImage, leftLayout, middleLayout, dateText, rightLayout, sourceText, dividerView, commentText, likeText, shareText, viewText, closeImage, moreText);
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
        // Reached after any failed lookup; the resource name of the remembered id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
