/*
 * Wraps a layout tree whose root is a LinearLayout and exposes twelve of its descendant views as
 * final fields, so callers can reach them without repeated lookups. A binding is created in one of
 * two ways: inflate builds the tree from R.layout.E4 and passes it to bind, or a caller that
 * already holds the tree calls bind directly. bind resolves each required child by id in a fixed
 * order. It either returns a binding with every field filled or throws, so a returned instance
 * never holds a missing view. All fields are set once in the private constructor, and the binding
 * keeps no other state.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing which
 * layout this is.
 */
public final class FragmentPurchaseGuideFloatingBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView confirmText;
    /**
     * Declared as the custom SongYaTextView, so the view found under gB must be that class or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final SongYaTextView descriptionText;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final ImageView guideImage;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout tipLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters follow bind's lookup order, not the order of the field declarations. Only bind
     * calls this private constructor, so a new view must be added to this list and to that call at
     * the same position.
     */
    private FragmentPurchaseGuideFloatingBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView closeImage,
            @NonNull ImageView guideImage,
            @NonNull FrameLayout imageContainer,
            @NonNull TextView titleText,
            @NonNull LinearLayout tipLayout,
            @NonNull TextView subtitleText,
            @NonNull TextView priceText,
            @NonNull TextView actionText,
            @NonNull View divider,
            @NonNull SongYaTextView descriptionText,
            @NonNull TextView confirmText,
            @NonNull ImageView arrowImage
    ) {
        this.rootView = rootView;
        this.arrowImage = arrowImage;
        this.actionText = actionText;
        this.closeImage = closeImage;
        this.confirmText = confirmText;
        this.descriptionText = descriptionText;
        this.divider = divider;
        this.imageContainer = imageContainer;
        this.guideImage = guideImage;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.tipLayout = tipLayout;
        this.titleText = titleText;
    }

    /**
     * Returns the same object bind received as rootView, after its cast to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no container to build layout
     * params from, and nothing is attached; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentPurchaseGuideFloatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPurchaseGuideFloatingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is always told not to attach. A non-null parent is still passed so the
        // root's layout params are generated for that container, and attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.E4, parent, false);
        // When attachToParent is true a parent is required; the root is appended as its last child
        // before any child lookup runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // inflate delegates to bind, so an inflated tree and a tree passed to bind directly go
        // through the same checks and fail with the same exception.
        return bind(root);
    }

    @NonNull
    public static FragmentPurchaseGuideFloatingBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, and a failed check falls through every
        // nested block to the throw with id unchanged. For example, if t4 and F8 resolve but G8
        // returns null, id is still G8 when the message is built.
        int id = R.id.t4;
        // findChildViewById is generic, so the returned view is cast to the variable's type here;
        // a view of another class under this id raises ClassCastException instead of the
        // missing-view exception.
        ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
        if (closeImage != null) {
            id = R.id.F8;
            ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
            if (guideImage != null) {
                id = R.id.G8;
                FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
                if (imageContainer != null) {
                    id = R.id.J8;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.i9;
                        LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
                        if (tipLayout != null) {
                            id = R.id.l9;
                            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                            if (subtitleText != null) {
                                id = R.id.r9;
                                TextView priceText = ViewBindings.findChildViewById(rootView, id);
                                if (priceText != null) {
                                    id = R.id.Wa;
                                    TextView actionText = ViewBindings.findChildViewById(rootView, id);
                                    if (actionText != null) {
                                        id = R.id.Vb;
                                        View divider = ViewBindings.findChildViewById(rootView, id);
                                        if (divider != null) {
                                            id = R.id.gB;
                                            SongYaTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                                            if (descriptionText != null) {
                                                id = R.id.iS;
                                                TextView confirmText = ViewBindings.findChildViewById(rootView, id);
                                                if (confirmText != null) {
                                                    id = R.id.kS;
                                                    ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
                                                    if (arrowImage != null) {
                                                        // The root is cast, not looked up, so a root that is
                                                        // not a LinearLayout raises ClassCastException even
                                                        // when all twelve children were found.
                                                        return new FragmentPurchaseGuideFloatingBinding(
                                                                (LinearLayout) rootView,
                                                                closeImage,
                                                                guideImage,
                                                                imageContainer,
                                                                titleText,
                                                                tipLayout,
                                                                subtitleText,
                                                                priceText,
                                                                actionText,
                                                                divider,
                                                                descriptionText,
                                                                confirmText,
                                                                arrowImage
                                                        );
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
        // Reached only after some lookup returned null. getResourceName turns the numeric id into
        // its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
