/*
 * Binds a layout with a FrameLayout root to five TextViews and two SongYaTextView titles. Each
 * inflate overload inflates the layout detached, optionally adds it to a parent, and passes the
 * root to bind. bind resolves the seven child ids in a fixed sequence, stops at the first that is
 * absent and reports it by resource name, and otherwise returns a holder whose fields are final
 * and non-null.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemSubscribeRecordBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    /**
     * Declared as SongYaTextView, so the view under id Fv must be that class or a subclass;
     * otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SongYaTextView firstTitle;

    @NonNull
    public final SongYaTextView secondTitle;

    private ItemSubscribeRecordBinding(@NonNull FrameLayout rootView,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText,
            @NonNull TextView fourthText,
            @NonNull TextView fifthText,
            @NonNull SongYaTextView firstTitle,
            @NonNull SongYaTextView secondTitle) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscribeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the result is not attached and gets no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscribeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.Lf, parent, false);
        // Calling with attachToParent true requires a non-null parent because addView is invoked
        // on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscribeRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run B8, C8, I8, L8, P8, Fv, Dw; the order decides which id is named when
            // several are missing, since the first null ends the block.
            id = R.id.B8;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.C8;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.I8;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.L8;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.P8;
            TextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = R.id.Fv;
            SongYaTextView firstTitle = ViewBindings.findChildViewById(rootView, id);
            if (firstTitle == null) {
                break missingId;
            }

            id = R.id.Dw;
            SongYaTextView secondTitle = ViewBindings.findChildViewById(rootView, id);
            if (secondTitle == null) {
                break missingId;
            }

            return new ItemSubscribeRecordBinding((FrameLayout) rootView, firstText, secondText, thirdText,
                    fourthText, fifthText, firstTitle, secondTitle);
        }
        // Example: with B8 through P8 found and Fv missing, id equals R.id.Fv here, and the thrown
        // message is the fixed prefix followed by that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
