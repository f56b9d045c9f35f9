/*
 * Binds R.layout.o4, a RelativeLayout root, to twelve public view fields. Inflate builds the tree
 * and passes it to bind, which looks up eleven children by id in declaration order. Bind stops at
 * the first missing child and throws with that id's resource name; only when all are present does
 * it construct the binding. The root is stored twice, as the private root returned by getRoot and
 * as the public contentLayout field, so both refer to the same object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class FragmentNewCommentInputDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    public final TextView titleText;

    /**
     * This field is not looked up: bind assigns the root view itself here, so contentLayout is the
     * same object getRoot returns.
     */
    public final RelativeLayout contentLayout;

    public final ImageView firstIcon;

    public final TextView secondText;

    /**
     * Resolved from lb with an EditText cast. A view of another class at that id throws
     * ClassCastException rather than the missing-view NullPointerException.
     */
    public final EditText inputField;

    public final ImageView thirdIcon;

    public final TextView thirdText;

    public final ImageView fourthIcon;

    public final TextView fourthText;

    public final LinearLayout bottomLayout;

    public final ImageView fifthIcon;

    public final TextView fifthText;

    private FragmentNewCommentInputDialogBinding(
            @NonNull RelativeLayout root,
            TextView titleText,
            RelativeLayout contentLayout,
            ImageView firstIcon,
            TextView secondText,
            EditText inputField,
            ImageView thirdIcon,
            TextView thirdText,
            ImageView fourthIcon,
            TextView fourthText,
            LinearLayout bottomLayout,
            ImageView fifthIcon,
            TextView fifthText) {
        this.root = root;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.firstIcon = firstIcon;
        this.secondText = secondText;
        this.inputField = inputField;
        this.thirdIcon = thirdIcon;
        this.thirdText = thirdText;
        this.fourthIcon = fourthIcon;
        this.fourthText = fourthText;
        this.bottomLayout = bottomLayout;
        this.fifthIcon = fifthIcon;
        this.fifthText = fifthText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentNewCommentInputDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Convenience overload that passes a null parent and false, so the root has no
        // parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewCommentInputDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed only so the inflater can build layout params for the root. Attaching
        // waits for addView, so the inflater returns, and bind receives, the inflated root rather
        // than the parent.
        View root = inflater.inflate(R.layout.o4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewCommentInputDialogBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is m8, U8, b9, lb, fG, gG, tI, uI, hX, iX, jX. If, say, m8 through lb
        // succeed and fG is null, id is R.id.fG at the break and the message reports it. The last
        // six lookups are skipped.
        missingId: {
            id = R.id.m8;
            final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Taken between the m8 and U8 lookups with no null check, since a cast of the non-null
            // root cannot yield null. A root that is not a RelativeLayout fails here with
            // ClassCastException after titleText was found.
            final RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.U8;
            final ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.b9;
            final TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.lb;
            final EditText inputField = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.fG;
            final ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = R.id.gG;
            final TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.tI;
            final ImageView fourthIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fourthIcon == null) {
                break missingId;
            }

            id = R.id.uI;
            final TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.hX;
            final LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.iX;
            final ImageView fifthIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fifthIcon == null) {
                break missingId;
            }

            id = R.id.jX;
            final TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            return new FragmentNewCommentInputDialogBinding(
                    (RelativeLayout) rootView,
                    titleText,
                    contentLayout,
                    firstIcon,
                    secondText,
                    inputField,
                    thirdIcon,
                    thirdText,
                    fourthIcon,
                    fourthText,
                    bottomLayout,
                    fifthIcon,
                    fifthText);
        }
        // Reached only through a break. getResourceName resolves id against the root's resources,
        // so the message carries the full resource name rather than the raw integer.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }
}
