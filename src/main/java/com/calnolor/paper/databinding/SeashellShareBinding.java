/*
 * Binds an inflated row whose LinearLayout root holds four required ImageViews, exposed as
 * shareIconOne to shareIconFour. inflate and inflateIntoGroup inflate the layout and hand the root
 * to bind. bind resolves the icons in order one to four and throws naming the first id it cannot
 * find, so a returned binding always has all four icons.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class SeashellShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView shareIconFour;

    @NonNull
    public final ImageView shareIconOne;

    @NonNull
    public final ImageView shareIconThree;

    @NonNull
    public final ImageView shareIconTwo;

    private SeashellShareBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView shareIconOne,
        @NonNull ImageView shareIconTwo,
        @NonNull ImageView shareIconThree,
        @NonNull ImageView shareIconFour
    ) {
        this.rootView = rootView;
        this.shareIconOne = shareIconOne;
        this.shareIconTwo = shareIconTwo;
        this.shareIconThree = shareIconThree;
        this.shareIconFour = shareIconFour;
    }

    @NonNull
    public static SeashellShareBinding inflateIntoGroup(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.Bk, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeashellShareBinding bind(@NonNull View rootView) {
        int missingId;
        int shareIconOneId = R.id.oF;
        int shareIconTwoId = R.id.GF;
        int shareIconThreeId = R.id.QF;
        int shareIconFourId = R.id.SF;
        // Each failed lookup leaves this block with the id of the missing view.
        missingId: {
            // Lookups run in order one, two, three, four, and that order decides which id the
            // error names. For example, with three and four both absent, only three is reported.
            ImageView shareIconOne = (ImageView) ViewBindings.findChildViewById(rootView, shareIconOneId);
            if (shareIconOne == null) {
                missingId = shareIconOneId;
                break missingId;
            }
            ImageView shareIconTwo = (ImageView) ViewBindings.findChildViewById(rootView, shareIconTwoId);
            if (shareIconTwo == null) {
                missingId = shareIconTwoId;
                break missingId;
            }
            ImageView shareIconThree = (ImageView) ViewBindings.findChildViewById(rootView, shareIconThreeId);
            if (shareIconThree == null) {
                missingId = shareIconThreeId;
                break missingId;
            }
            ImageView shareIconFour = (ImageView) ViewBindings.findChildViewById(rootView, shareIconFourId);
            if (shareIconFour == null) {
                missingId = shareIconFourId;
                break missingId;
            }
            // The root is cast only here, after the icon lookups, so a root of the wrong type
            // fails with ClassCastException rather than the missing-view error.
            return new SeashellShareBinding(
                (LinearLayout) rootView,
                shareIconOne,
                shareIconTwo,
                shareIconThree,
                shareIconFour
            );
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // points at the layout entry rather than a number.
        String missingName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    public static SeashellShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no container layout params and stays
        // detached.
        return inflateIntoGroup(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
