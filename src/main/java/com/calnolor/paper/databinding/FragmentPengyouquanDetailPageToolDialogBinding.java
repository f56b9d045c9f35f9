/*
 * Binds an inflated dialog layout whose root is a LinearLayout, exposing a title-like TextView, a
 * FrameLayout, five option groups and a trailing Space as typed fields. Each option group is bound
 * as a LinearLayout, an ImageView and a TextView, found in that order. Both inflate overloads
 * inflate the layout resource and hand the new view to bind, which can also wrap a view inflated
 * elsewhere. bind resolves eighteen children by resource ID in a fixed sequence and builds the
 * binding only if all are found, otherwise throwing an exception that names the first missing ID.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class FragmentPengyouquanDetailPageToolDialogBinding implements ViewBinding {

    /**
     * bind casts the given view to LinearLayout, so the layout root must be one.
     */
    private final LinearLayout rootView;

    /**
     * The first view bind looks up; if it is missing, no other lookup runs.
     */
    public final TextView textView;

    public final FrameLayout frameLayout;

    /**
     * Start of the first of five LinearLayout, ImageView, TextView triples; bind fills each triple
     * in that order before moving to the next.
     */
    public final LinearLayout firstOptionLayout;

    public final ImageView firstOptionIcon;

    public final TextView firstOptionText;

    /**
     * Second triple; its three views are found only after all of the first triple are present.
     */
    public final LinearLayout secondOptionLayout;

    public final ImageView secondOptionIcon;

    public final TextView secondOptionText;

    /**
     * Third triple, looked up in the middle of the chain, after the second triple's text view.
     */
    public final LinearLayout thirdOptionLayout;

    public final ImageView thirdOptionIcon;

    public final TextView thirdOptionText;

    /**
     * Fourth triple; its icon and text follow its layout in the lookup order.
     */
    public final LinearLayout fourthOptionLayout;

    public final ImageView fourthOptionIcon;

    public final TextView fourthOptionText;

    /**
     * Fifth and last triple, bound just before the space.
     */
    public final LinearLayout fifthOptionLayout;

    public final ImageView fifthOptionIcon;

    public final TextView fifthOptionText;

    /**
     * The eighteenth and final lookup, so a missing space is reported only when every other child
     * was found.
     */
    public final Space space;

    /**
     * Private and purely positional: six LinearLayout, six TextView and five ImageView parameters
     * share types, so a reordered call still compiles but assigns views to the wrong option
     * fields.
     */
    private FragmentPengyouquanDetailPageToolDialogBinding(LinearLayout linearLayout, TextView textView, FrameLayout frameLayout, LinearLayout linearLayout2, ImageView imageView, TextView textView2, LinearLayout linearLayout3, ImageView imageView2, TextView textView3, LinearLayout linearLayout4, ImageView imageView3, TextView textView4, LinearLayout linearLayout5, ImageView imageView4, TextView textView5, LinearLayout linearLayout6, ImageView imageView5, TextView textView6, Space space) {
        this.rootView = linearLayout;
        this.textView = textView;
        this.frameLayout = frameLayout;
        this.firstOptionLayout = linearLayout2;
        this.firstOptionIcon = imageView;
        this.firstOptionText = textView2;
        this.secondOptionLayout = linearLayout3;
        this.secondOptionIcon = imageView2;
        this.secondOptionText = textView3;
        this.thirdOptionLayout = linearLayout4;
        this.thirdOptionIcon = imageView3;
        this.thirdOptionText = textView4;
        this.fourthOptionLayout = linearLayout5;
        this.fourthOptionIcon = imageView4;
        this.fourthOptionText = textView5;
        this.fifthOptionLayout = linearLayout6;
        this.fifthOptionIcon = imageView5;
        this.fifthOptionText = textView6;
        this.space = space;
    }

    public static FragmentPengyouquanDetailPageToolDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so bind receives the layout root, then added to viewGroup only on
        // request; viewGroup must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.x4, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentPengyouquanDetailPageToolDialogBinding bind(@NonNull View view) {
        // Eighteen lookups follow in a fixed sequence, each assigning id first, so at the throw id
        // holds the first ID whose view was missing.
        int id = R.id.t4;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.G8;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                // From here the option triples begin: a layout, then its icon, then its text,
                // repeated for five groups.
                id = R.id.ya;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.Ba;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.Da;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.Wd;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout2 != null) {
                                id = R.id.Xd;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView2 != null) {
                                    id = R.id.Yd;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        // Third triple's layout; a null here means the first two
                                        // triples were already found.
                                        id = R.id.vD;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (linearLayout3 != null) {
                                            id = R.id.wD;
                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (imageView3 != null) {
                                                id = R.id.xD;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView4 != null) {
                                                    id = R.id.mF;
                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (linearLayout4 != null) {
                                                        id = R.id.BF;
                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (imageView4 != null) {
                                                            id = R.id.NF;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView5 != null) {
                                                                // Fifth triple's layout, the last triple before the
                                                                // space.
                                                                id = R.id.pK;
                                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                if (linearLayout5 != null) {
                                                                    id = R.id.tK;
                                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                    if (imageView5 != null) {
                                                                        id = R.id.vK;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textView6 != null) {
                                                                            id = R.id.FL;
                                                                            Space space = (Space) ViewBindings.findChildViewById(view, id);
                                                                            if (space != null) {
                                                                                // The local names run one lower than the
                                                                                // constructor's, since the root takes the first
                                                                                // LinearLayout slot: local linearLayout goes to
                                                                                // firstOptionLayout, and linearLayout5 goes to
                                                                                // fifthOptionLayout.
                                                                                return new FragmentPengyouquanDetailPageToolDialogBinding((LinearLayout) view, textView, frameLayout, linearLayout, imageView, textView2, linearLayout2, imageView2, textView3, linearLayout3, imageView3, textView4, linearLayout4, imageView4, textView5, linearLayout5, imageView5, textView6, space);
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
        // For example, if every view through the fifth option's text is found but the space is
        // not, id is R.id.FL and the message carries its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentPengyouquanDetailPageToolDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Returns a root with no parent container.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // The view passed to bind, not a looked-up child.
        return this.rootView;
    }
}
