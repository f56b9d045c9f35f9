/*
 * Binds a layout whose root is a RelativeLayout, giving typed access to 14 required child views
 * found by id. As in the other bindings, inflate and inflateAndBind only create the view and defer
 * to bind. bind casts the root, runs each lookup in a fixed order, and throws on the first absent
 * child; otherwise it builds an immutable holder of the references.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetia.player.view.PPImageView;
import com.calnolor.paper.R;

public final class LayoutPlayerGuideBinding implements ViewBinding {
    private final RelativeLayout root;

    /**
     * Not a separate child: bind passes the cast root here, so contentLayout and root are the same
     * RelativeLayout.
     */
    public final RelativeLayout contentLayout;
    public final TextView titleText;
    public final ImageView previousImage;
    public final LinearLayout controlContainer;
    public final FrameLayout progressFrame;
    public final ImageView playImage;
    public final ProgressBar loadingBar;
    public final ImageView nextImage;
    public final SeekBar seekBar;
    public final View maskView;
    public final ImageView replayImage;
    public final FrameLayout coverFrame;
    public final PPImageView guideImage;
    public final ImageView closeImage;
    public final TextView hintText;

    /**
     * Private so construction goes through bind, which has already checked every argument for
     * null.
     */
    private LayoutPlayerGuideBinding(RelativeLayout root, RelativeLayout contentLayout, TextView titleText, ImageView previousImage, LinearLayout controlContainer, FrameLayout progressFrame, ImageView playImage, ProgressBar loadingBar, ImageView nextImage, SeekBar seekBar, View maskView, ImageView replayImage, FrameLayout coverFrame, PPImageView guideImage, ImageView closeImage, TextView hintText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.previousImage = previousImage;
        this.controlContainer = controlContainer;
        this.progressFrame = progressFrame;
        this.playImage = playImage;
        this.loadingBar = loadingBar;
        this.nextImage = nextImage;
        this.seekBar = seekBar;
        this.maskView = maskView;
        this.replayImage = replayImage;
        this.coverFrame = coverFrame;
        this.guideImage = guideImage;
        this.closeImage = closeImage;
        this.hintText = hintText;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, the type bind casts the root to.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutPlayerGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root starts detached and parent-dependent layout
        // attributes on it are not applied.
        return inflateAndBind(inflater, null, false);
    }

    public static LayoutPlayerGuideBinding inflateAndBind(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false so the returned view is the layout root that
        // bind expects.
        View binding = inflater.inflate(R.layout.Ph, parent, false);
        // A true flag needs a non-null parent; the root is appended after the parent's existing
        // children before any lookup runs.
        if (attachToParent) {
            parent.addView(binding);
        }

        return bind(binding);
    }

    @NonNull
    public static LayoutPlayerGuideBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block whose breaks skip the return and jump to the single error path, with id
        // holding the lookup that failed.
        missingId:
        {
            // Here the cast comes before every lookup, so a root of the wrong type throws
            // ClassCastException before any child is checked.
            RelativeLayout root = (RelativeLayout) rootView;
            id = R.id.aA;
            // findChildViewById returns null on no match, and the assignment casts the found view;
            // a view of the wrong class throws ClassCastException rather than reaching the null
            // check.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.dA;
            ImageView previousImage = ViewBindings.findChildViewById(rootView, id);
            if (previousImage == null) break missingId;
            id = R.id.fA;
            LinearLayout controlContainer = ViewBindings.findChildViewById(rootView, id);
            if (controlContainer == null) break missingId;
            id = R.id.gA;
            FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
            if (progressFrame == null) break missingId;
            id = R.id.hA;
            ImageView playImage = ViewBindings.findChildViewById(rootView, id);
            if (playImage == null) break missingId;
            id = R.id.iA;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) break missingId;
            id = R.id.mA;
            ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
            if (nextImage == null) break missingId;
            id = R.id.oA;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) break missingId;
            id = R.id.rA;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) break missingId;
            id = R.id.tA;
            ImageView replayImage = ViewBindings.findChildViewById(rootView, id);
            if (replayImage == null) break missingId;
            id = R.id.uA;
            FrameLayout coverFrame = ViewBindings.findChildViewById(rootView, id);
            if (coverFrame == null) break missingId;
            id = R.id.wA;
            PPImageView guideImage = ViewBindings.findChildViewById(rootView, id);
            if (guideImage == null) break missingId;
            id = R.id.AA;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) break missingId;
            id = R.id.BA;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) break missingId;

            // Reached only when all 14 lookups succeeded; root fills both the root and
            // contentLayout arguments.
            return new LayoutPlayerGuideBinding(root, root, titleText, previousImage, controlContainer, progressFrame, playImage, loadingBar, nextImage, seekBar, maskView, replayImage, coverFrame, guideImage, closeImage, hintText);
        }
        // Builds the message from the resource name of the first id that was not found, since the
        // lookups stop at the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller can catch this type to handle a layout that
        // lacks one of the required children.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
