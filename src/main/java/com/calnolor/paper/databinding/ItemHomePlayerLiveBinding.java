/*
 * Maps the inflated layout R.layout.Fb to typed references: its RelativeLayout root and seventeen
 * required child views, which callers read as fields instead of calling findViewById. An instance
 * comes from inflate or inflateWithParent, which inflate the layout and pass its root to bind, or
 * from calling bind directly on a view already inflated from that layout. bind looks up each child
 * in a fixed nested order and throws on the first one it cannot find, so every field of a returned
 * instance is non-null. The instance only keeps these references and holds no other state.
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

import master.flame.danmaku.ui.widget.DanmakuView;

public final class ItemHomePlayerLiveBinding implements ViewBinding {
    /**
     * Not looked up by id: bind passes the root view for both this and root, so container and
     * getRoot() return the same RelativeLayout.
     */
    public final RelativeLayout container;
    public final FrameLayout frameContainer;
    public final LinearLayout bottomBar;
    public final DanmakuView danmakuView;
    public final ImageView fullscreenButton;
    public final ImageView coverImage;
    public final ProgressBar progressBar;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView liveLabel;
    public final PPImageView posterImage;
    public final ImageView pauseIcon;
    public final SeekBar seekBar;
    public final ImageView shareIcon;
    public final ImageView thumbImage;
    public final ImageView volumeIcon;
    public final FrameLayout overlayLayout;
    public final View divider;
    /**
     * Private and reached only through getRoot; it is the exact view that was handed to bind.
     */
    private final RelativeLayout root;

    /**
     * Arguments are matched by position, and the parameter order differs from the field order.
     * With six ImageView, three TextView and two FrameLayout parameters, swapping two of the same
     * type still compiles but binds the wrong view, so match by name when editing.
     */
    private ItemHomePlayerLiveBinding(RelativeLayout root, RelativeLayout container, TextView titleText, DanmakuView danmakuView, TextView timeText, ImageView coverImage, LinearLayout bottomBar, FrameLayout frameContainer, ImageView thumbImage, ProgressBar progressBar, ImageView fullscreenButton, SeekBar seekBar, View divider, ImageView volumeIcon, FrameLayout overlayLayout, ImageView shareIcon, PPImageView posterImage, ImageView pauseIcon, TextView liveLabel) {
        this.root = root;
        this.container = container;
        this.titleText = titleText;
        this.danmakuView = danmakuView;
        this.timeText = timeText;
        this.coverImage = coverImage;
        this.bottomBar = bottomBar;
        this.frameContainer = frameContainer;
        this.thumbImage = thumbImage;
        this.progressBar = progressBar;
        this.fullscreenButton = fullscreenButton;
        this.seekBar = seekBar;
        this.divider = divider;
        this.volumeIcon = volumeIcon;
        this.overlayLayout = overlayLayout;
        this.shareIcon = shareIcon;
        this.posterImage = posterImage;
        this.pauseIcon = pauseIcon;
        this.liveLabel = liveLabel;
    }

    /**
     * Returns the view given to bind, typed as RelativeLayout rather than the plain View the
     * interface declares.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.root;
    }

    /**
     * Passes no parent, so LayoutInflater ignores the layout_* parameters declared on the layout's
     * root, and the caller must supply layout parameters when adding the view.
     */
    @NonNull
    public static ItemHomePlayerLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false so that inflate returns the layout's
     * own root, which bind needs because it casts that root to RelativeLayout. A non-null parent
     * still lets the inflater build matching layout parameters. When attachToParent is true the
     * root is added by hand, and a null parent then throws a NullPointerException at addView.
     */
    public static ItemHomePlayerLiveBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.Fb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if bind throws, the root stays attached to parent.
        return bind(root);
    }

    /**
     * The cast throws ClassCastException unless rootView is a RelativeLayout. Each child is then
     * searched among rootView's descendants through ViewBindings.findChildViewById, and because
     * the lookups are nested, the first missing child ends the search and the later ones are never
     * looked up.
     */
    @NonNull
    public static ItemHomePlayerLiveBinding bind(@NonNull View rootView) {
        RelativeLayout relativeLayout = (RelativeLayout) rootView;
        // i always holds the id being looked up, so the throw after the nesting names exactly the
        // view that failed. For example, if the views under R.id.aA and R.id.bA are found but
        // R.id.cA is not, i is R.id.cA when control falls out.
        int i = R.id.aA;
        // A view that has this id but is not a TextView causes a ClassCastException here instead
        // of the missing-view message; the same holds for every cast lookup below.
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (titleText != null) {
            i = R.id.bA;
            DanmakuView danmakuView = (DanmakuView) ViewBindings.findChildViewById(rootView, i);
            if (danmakuView != null) {
                i = R.id.cA;
                TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (timeText != null) {
                    i = R.id.dA;
                    ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (coverImage != null) {
                        i = R.id.fA;
                        LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                        if (bottomBar != null) {
                            i = R.id.gA;
                            FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                            if (frameContainer != null) {
                                i = R.id.hA;
                                ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                if (thumbImage != null) {
                                    i = R.id.iA;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                                    if (progressBar != null) {
                                        i = R.id.mA;
                                        ImageView fullscreenButton = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                        if (fullscreenButton != null) {
                                            i = R.id.oA;
                                            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, i);
                                            if (seekBar != null) {
                                                i = R.id.rA;
                                                // Kept as a plain View with no cast, so a view of
                                                // any class under this id is accepted.
                                                View divider = ViewBindings.findChildViewById(rootView, i);
                                                if (divider != null) {
                                                    i = R.id.tA;
                                                    ImageView volumeIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                    if (volumeIcon != null) {
                                                        i = R.id.uA;
                                                        FrameLayout overlayLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                        if (overlayLayout != null) {
                                                            i = R.id.vA;
                                                            ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                            if (shareIcon != null) {
                                                                i = R.id.wA;
                                                                PPImageView posterImage = (PPImageView) ViewBindings.findChildViewById(rootView, i);
                                                                if (posterImage != null) {
                                                                    i = R.id.AA;
                                                                    ImageView pauseIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (pauseIcon != null) {
                                                                        i = R.id.BA;
                                                                        TextView liveLabel = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (liveLabel != null) {
                                                                            // The root is passed twice, once as the private root
                                                                            // and once as the public container.
                                                                            return new ItemHomePlayerLiveBinding(relativeLayout, relativeLayout, titleText, danmakuView, timeText, coverImage, bottomBar, frameContainer, thumbImage, progressBar, fullscreenButton, seekBar, divider, volumeIcon, overlayLayout, shareIcon, posterImage, pauseIcon, liveLabel);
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
        // Reached only when some lookup returned null. getResourceName turns the numeric id in i
        // into its resource name for the message, and NullPointerException is unchecked, so
        // callers are not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
