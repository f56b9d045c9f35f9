/*
 * Binds a layout rooted in a HeavyFrameLayout that holds four buttons, a LinearLayout, a
 * PhotoView, a FrameLayout, title and subtitle texts and a RelativeLayout, with the root also
 * exposed as contentLayout. Both inflate methods end in bind. bind casts the root, looks up ten
 * children in a fixed order and throws a NullPointerException naming the first missing id. A
 * binding is built only once every lookup has succeeded, so no public field is null.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.calnolor.paper.R;

public final class LayoutLeakUploadBinding implements ViewBinding {
    @NonNull
    private final HeavyFrameLayout rootView;

    /**
     * Same object as rootView; bind passes the one cast root for both.
     */
    @NonNull
    public final HeavyFrameLayout contentLayout;

    /**
     * Looked up from R.id.Lr after the four buttons, which come from R.id.sq, R.id.wq, R.id.xq and
     * R.id.yq.
     */
    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final Button fourthButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * A PhotoView from the imported photoview library, found at R.id.Yy.
     */
    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RelativeLayout bottomBar;

    /**
     * Parameter order differs from field order: the buttons come before buttonRow, and titleText
     * before subtitleText; bind, the only caller shown, follows this order.
     */
    private LayoutLeakUploadBinding(@NonNull HeavyFrameLayout rootView, @NonNull HeavyFrameLayout contentLayout,
                                   @NonNull Button firstButton, @NonNull Button secondButton, @NonNull Button thirdButton,
                                   @NonNull Button fourthButton, @NonNull LinearLayout buttonRow,
                                   @NonNull PhotoView photoView, @NonNull FrameLayout frameLayout,
                                   @NonNull TextView titleText, @NonNull TextView subtitleText,
                                   @NonNull RelativeLayout bottomBar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.buttonRow = buttonRow;
        this.photoView = photoView;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomBar = bottomBar;
    }

    @Override
    @NonNull
    public HeavyFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLeakUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view gets no LayoutParams from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLeakUploadBinding inflate(@NonNull LayoutInflater parent, @Nullable ViewGroup root, boolean attachToRoot) {
        // root is passed so the inflater can build LayoutParams, while false makes it return the
        // inflated root instead of root.
        View view = parent.inflate(R.layout.Eh, root, false);
        // attachToRoot true requires a non-null root, since addView is called on it.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutLeakUploadBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // The cast runs first, so a root that is not a HeavyFrameLayout throws
            // ClassCastException before any child is checked.
            HeavyFrameLayout contentLayout = (HeavyFrameLayout) rootView;

            id = R.id.sq;
                    Button firstButton = ViewBindings.findChildViewById(rootView, id);
                    if (firstButton == null) {
                        break missingId;
                    }

                    id = R.id.wq;
                    Button secondButton = ViewBindings.findChildViewById(rootView, id);
                    if (secondButton == null) {
                        break missingId;
                    }

                    id = R.id.xq;
                    Button thirdButton = ViewBindings.findChildViewById(rootView, id);
                    if (thirdButton == null) {
                        break missingId;
                    }

                    id = R.id.yq;
                    Button fourthButton = ViewBindings.findChildViewById(rootView, id);
                    if (fourthButton == null) {
                        break missingId;
                    }

                    id = R.id.Lr;
                    LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
                    if (buttonRow == null) {
                        break missingId;
                    }

                    // Checked after the row; a layout missing both R.id.Lr and R.id.Yy is reported
                    // for R.id.Lr only.
                    id = R.id.Yy;
                    PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
                    if (photoView == null) {
                        break missingId;
                    }

                    id = R.id.eG;
                    FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
                    if (frameLayout == null) {
                        break missingId;
                    }

                    id = R.id.KJ;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText == null) {
                        break missingId;
                    }

                    id = R.id.LJ;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText == null) {
                        break missingId;
                    }

                    // Last lookup; reaching the return below means all ten children were found.
                    id = R.id.tS;
                    RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            // contentLayout and (HeavyFrameLayout) rootView are the same object, filling both
            // rootView and contentLayout.
            return new LayoutLeakUploadBinding((HeavyFrameLayout) rootView, contentLayout, firstButton, secondButton,
                    thirdButton, fourthButton, buttonRow, photoView, frameLayout, titleText, subtitleText, bottomBar);
        }
        // For example, with all four buttons and the row present but R.id.Yy absent, id is R.id.Yy
        // and the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
