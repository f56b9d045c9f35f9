/*
 * Binds a ConstraintLayout-rooted layout that holds two side icons, a center image and six text
 * labels. Inflation hands off to bind, which resolves the children by id in a fixed order, casts
 * the root partway through, and throws with the name of the first missing id. The root appears
 * twice, as the value of getRoot and as container, so those two always refer to the same view.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class LayoutPostVoteNormalBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    /**
     * Never looked up by id; bind sets it to the root view cast to ConstraintLayout, so it is the
     * same object as rootView.
     */
    @NonNull
    public final ConstraintLayout container;

    public final ImageView iconImage;

    public final TextView optionOneText;

    public final TextView optionTwoText;

    public final TextView optionThreeText;

    public final TextView optionFourText;

    public final TextView optionFiveText;

    public final TextView optionSixText;

    /**
     * Private; bind passes the cast root for both rootView and container.
     */
    private LayoutPostVoteNormalBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView leftIcon,
        @NonNull ImageView rightIcon,
        @NonNull ConstraintLayout container,
        @NonNull ImageView iconImage,
        @NonNull TextView optionOneText,
        @NonNull TextView optionTwoText,
        @NonNull TextView optionThreeText,
        @NonNull TextView optionFourText,
        @NonNull TextView optionFiveText,
        @NonNull TextView optionSixText
    ) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.iconImage = iconImage;
        this.optionOneText = optionOneText;
        this.optionTwoText = optionTwoText;
        this.optionThreeText = optionThreeText;
        this.optionFourText = optionFourText;
        this.optionFiveText = optionFiveText;
        this.optionSixText = optionSixText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPostVoteNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static LayoutPostVoteNormalBinding inflateAttached(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only supplies the root's layout params unless attachToParent is true; in that
        // case addView is called on it, so it must be non-null.
        View view = inflater.inflate(R.layout.Vh, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutPostVoteNormalBinding bind(@NonNull View view) {
        // Each step sets id before its lookup and leaves the block on the first null, so the
        // thrown message always names the failing child. Example: if leftIcon, rightIcon and
        // iconImage are found but optionOneText is not, id is R.id.xW when the exception is built.
        int id;
        missingId: {
            // The same two id constants, R.id.X and R.id.Y, also open the lookups in
            // LayoutPostVotePkBinding.
            id = R.id.X;
            ImageView leftIcon = ViewBindings.findChildViewById(view, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.Y;
            ImageView rightIcon = ViewBindings.findChildViewById(view, id);
            if (rightIcon == null) {
                break missingId;
            }

            // The cast runs after the two icon lookups. A missing icon is reported as a missing
            // view before a wrong root type can surface as ClassCastException.
            ConstraintLayout container = (ConstraintLayout) view;

            id = R.id.uW;
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.xW;
            TextView optionOneText = ViewBindings.findChildViewById(view, id);
            if (optionOneText == null) {
                break missingId;
            }

            id = R.id.NW;
            TextView optionTwoText = ViewBindings.findChildViewById(view, id);
            if (optionTwoText == null) {
                break missingId;
            }

            id = R.id.OW;
            TextView optionThreeText = ViewBindings.findChildViewById(view, id);
            if (optionThreeText == null) {
                break missingId;
            }

            id = R.id.PW;
            TextView optionFourText = ViewBindings.findChildViewById(view, id);
            if (optionFourText == null) {
                break missingId;
            }

            id = R.id.QW;
            TextView optionFiveText = ViewBindings.findChildViewById(view, id);
            if (optionFiveText == null) {
                break missingId;
            }

            // The sixth label uses an id from outside the W-suffixed run used by the labels before
            // it, and it is checked last.
            id = R.id.kX;
            TextView optionSixText = ViewBindings.findChildViewById(view, id);
            if (optionSixText == null) {
                break missingId;
            }

            // container fills both the root slot and the container slot.
            return new LayoutPostVoteNormalBinding(
                container,
                leftIcon,
                rightIcon,
                container,
                iconImage,
                optionOneText,
                optionTwoText,
                optionThreeText,
                optionFourText,
                optionFiveText,
                optionSixText
            );
        }

        // Reached only by a break; id still holds the id of the child that was not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
