/*
 * Binds a top-bar layout to typed references for its views, so callers can reach them without
 * repeated lookups. inflate creates the view tree and hands it to bind, which finds each required
 * child by id in a fixed order. bind then builds the immutable holder through the private
 * constructor, and it can also wrap a tree inflated elsewhere. A missing child aborts binding with
 * a NullPointerException naming that child's resource, so an instance exists only when every field
 * is filled.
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

import cn.daltefen.paper.ui.base.praise.collection.PostPraiseImageCollectionView;

import com.calnolor.paper.R;

public final class ImageAtlasTopBarBinding implements ViewBinding {

    /**
     * Root of the bound tree, returned by getRoot; bind passes the same cast root to firstContent
     * as well.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final PostPraiseImageCollectionView praiseCollection;

    @NonNull
    public final ImageView fourthImage;

    /**
     * Not a child: bind assigns the root view here, so this is the same LinearLayout that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout firstContent;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final LinearLayout actionContainer;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ImageView actionImage;

    @NonNull
    public final View divider;

    /**
     * Private so instances come only from bind, which has checked each argument for null before
     * any is stored.
     */
    private ImageAtlasTopBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftImage, @NonNull ImageView secondImage, @NonNull LinearLayout container, @NonNull TextView titleText, @NonNull ImageView thirdImage, @NonNull PostPraiseImageCollectionView praiseCollection, @NonNull ImageView fourthImage, @NonNull LinearLayout firstContent, @NonNull TextView infoText, @NonNull LinearLayout actionContainer, @NonNull TextView actionText, @NonNull ImageView actionImage, @NonNull View divider) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.secondImage = secondImage;
        this.container = container;
        this.titleText = titleText;
        this.thirdImage = thirdImage;
        this.praiseCollection = praiseCollection;
        this.fourthImage = fourthImage;
        this.firstContent = firstContent;
        this.infoText = infoText;
        this.actionContainer = actionContainer;
        this.actionText = actionText;
        this.actionImage = actionImage;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static ImageAtlasTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout parameters suited to that parent, while the
     * false flag keeps it from attaching; attachment is done explicitly below. With attachToParent
     * true, parent must be non-null, or addView is called on null and throws NullPointerException.
     */
    @NonNull
    public static ImageAtlasTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.J5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so if a child is missing the exception is thrown even
        // though root may already sit in parent.
        return ImageAtlasTopBarBinding.bind(root);
    }

    @NonNull
    public static ImageAtlasTopBarBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, and a null result drops control out of the nested
        // ifs with id unchanged, so the error below names the first missing view. For example, if
        // leftImage and secondImage are found but container is not, id still holds container's id
        // at the throw.
        int id = R.id.ki;
        ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
        if (leftImage != null) {
            id = R.id.li;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage != null) {
                id = R.id.mi;
                LinearLayout container = ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    id = R.id.ni;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.Ni;
                        ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
                        if (thirdImage != null) {
                            id = R.id.wz;
                            // findChildViewById takes its return type from the assignment, so a
                            // view with this id but of another class fails with ClassCastException
                            // rather than the missing-view error.
                            PostPraiseImageCollectionView praiseCollection = ViewBindings.findChildViewById(rootView, id);
                            if (praiseCollection != null) {
                                id = R.id.UL;
                                ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
                                if (fourthImage != null) {
                                    // The root is taken by cast, not looked up, because
                                    // findChildViewById searches only beneath the root. id is left
                                    // unchanged here, and a root that is not a LinearLayout throws
                                    // ClassCastException.
                                    LinearLayout firstContent = (LinearLayout) rootView;
                                    id = R.id.rM;
                                    TextView infoText = ViewBindings.findChildViewById(rootView, id);
                                    if (infoText != null) {
                                        id = R.id.sM;
                                        LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (actionContainer != null) {
                                            id = R.id.CM;
                                            TextView actionText = ViewBindings.findChildViewById(rootView, id);
                                            if (actionText != null) {
                                                id = R.id.FM;
                                                ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
                                                if (actionImage != null) {
                                                    id = R.id.JM;
                                                    View divider = ViewBindings.findChildViewById(rootView, id);
                                                    if (divider != null) {
                                                        // Reached only when all twelve child lookups
                                                        // succeeded; the root is cast again for the rootView
                                                        // parameter and is the same object as firstContent.
                                                        return new ImageAtlasTopBarBinding((LinearLayout) rootView, leftImage, secondImage, container, titleText, thirdImage, praiseCollection, fourthImage, firstContent, infoText, actionContainer, actionText, actionImage, divider);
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
        // Turns the last attempted id into its full resource name for the message; this runs only
        // on the failure path, after some lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
