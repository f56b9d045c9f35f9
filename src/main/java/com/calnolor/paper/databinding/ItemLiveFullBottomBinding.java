/*
 * Binds a bottom control bar inside a LinearLayout root: a start icon, elapsed and duration texts,
 * a seek bar, share and fullscreen icons, a title and a nested controls layout. inflate and
 * inflateAttached inflate the layout and call bind, which also serves roots inflated elsewhere.
 * bind checks eight child ids one after another, throwing NullPointerException with the resource
 * name of the first missing one, and casts the root itself to fill progressLayout. A returned
 * binding therefore has every field non-null, with progressLayout and getRoot pointing at the same
 * view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.AlternateBoldTextView;

import com.calnolor.paper.R;

public final class ItemLiveFullBottomBinding implements ViewBinding {

    /**
     * Same object as progressLayout, since both come from the single cast of rootView in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final TextView elapsedText;

    @NonNull
    public final LinearLayout controlsLayout;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final ImageView fullscreenIcon;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final AlternateBoldTextView titleText;

    /**
     * Takes ten parameters in a fixed order, and bind supplies the cast root for both rootView and
     * progressLayout.
     */
    private ItemLiveFullBottomBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView startIcon,
            @NonNull TextView elapsedText,
            @NonNull LinearLayout controlsLayout,
            @NonNull ImageView shareIcon,
            @NonNull LinearLayout progressLayout,
            @NonNull ImageView fullscreenIcon,
            @NonNull SeekBar seekBar,
            @NonNull TextView durationText,
            @NonNull AlternateBoldTextView titleText
    ) {
        this.rootView = rootView;
        this.startIcon = startIcon;
        this.elapsedText = elapsedText;
        this.controlsLayout = controlsLayout;
        this.shareIcon = shareIcon;
        this.progressLayout = progressLayout;
        this.fullscreenIcon = fullscreenIcon;
        this.seekBar = seekBar;
        this.durationText = durationText;
        this.titleText = titleText;
    }

    /**
     * Inflates unattached, then adds to parent only if attachToParent is true; parent must be
     * non-null in that case, while a false flag also accepts null.
     */
    public static ItemLiveFullBottomBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.gc, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemLiveFullBottomBinding bind(@NonNull View rootView) {
        // Lookup order is startIcon, elapsedText, controlsLayout, shareIcon, fullscreenIcon,
        // seekBar, durationText, titleText, and each runs only if the one before it succeeded.
        ImageView startIcon = ViewBindings.findChildViewById(rootView, R.id.sm);
        if (startIcon != null) {
            TextView elapsedText = ViewBindings.findChildViewById(rootView, R.id.aA);
            if (elapsedText != null) {
                LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, R.id.cA);
                if (controlsLayout != null) {
                    ImageView shareIcon = ViewBindings.findChildViewById(rootView, R.id.dA);
                    if (shareIcon != null) {
                        // progressLayout is not looked up by id: it is the root itself, cast after
                        // the first four children are found, so a root that is not a LinearLayout
                        // fails here with ClassCastException.
                        LinearLayout progressLayout = (LinearLayout) rootView;
                        ImageView fullscreenIcon = ViewBindings.findChildViewById(rootView, R.id.mA);
                        if (fullscreenIcon != null) {
                            SeekBar seekBar = ViewBindings.findChildViewById(rootView, R.id.oA);
                            if (seekBar != null) {
                                TextView durationText = ViewBindings.findChildViewById(rootView, R.id.BA);
                                if (durationText != null) {
                                    // titleText must be an AlternateBoldTextView; a view of
                                    // another class under this id fails the cast on assignment.
                                    AlternateBoldTextView titleText = ViewBindings.findChildViewById(rootView, R.id.mV);
                                    if (titleText != null) {
                                        // progressLayout appears twice in the argument list, first
                                        // as the private root and then as the public
                                        // progressLayout field.
                                        return new ItemLiveFullBottomBinding(
                                                progressLayout,
                                                startIcon,
                                                elapsedText,
                                                controlsLayout,
                                                shareIcon,
                                                progressLayout,
                                                fullscreenIcon,
                                                seekBar,
                                                durationText,
                                                titleText
                                        );
                                    } else {
                                        // The message is the fixed prefix plus the full resource
                                        // name from getResourceName, and each else branch reports
                                        // the id whose lookup it guards.
                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.mV)));
                                    }
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.BA)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.oA)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.mA)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.dA)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cA)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.aA)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.sm)));
        }
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving the caller to add getRoot to a container.
     */
    @NonNull
    public static ItemLiveFullBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }
}
