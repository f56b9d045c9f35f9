/*
 * Binds view_live_time to a time LinearLayout and start and end TextViews. It has no inflate
 * methods, so callers obtain the view themselves and pass it to bind. The root is stored as a
 * plain View without a cast, so any view type containing the three ids is accepted. A missing id
 * throws a NullPointerException naming it.
 */
package com.calnolor.paper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Generated class for "view_live_time".
 */
@SuppressWarnings("unused")
public final class ViewLiveTimeBinding implements ViewBinding {
    /**
     * Stored uncast and returned by getRoot as a View.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout timeLayout;

    @NonNull
    public final TextView startTimeText;

    @NonNull
    public final TextView endTimeText;

    private ViewLiveTimeBinding(@NonNull View rootView, @NonNull LinearLayout timeLayout,
            @NonNull TextView startTimeText, @NonNull TextView endTimeText) {
        this.rootView = rootView;
        this.timeLayout = timeLayout;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
    }

    @NonNull
    public static ViewLiveTimeBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // time_layout is searched among the descendants of view, so it is always a separate
            // object from rootView.
            id = R.id.time_layout;
            @NonNull LinearLayout timeLayout = ViewBindings.findChildViewById(view, id);
            if (timeLayout == null) {
                break missingId;
            }

            id = R.id.start_time_text;
            @NonNull TextView startTimeText = ViewBindings.findChildViewById(view, id);
            if (startTimeText == null) {
                break missingId;
            }

            id = R.id.end_time_text;
            @NonNull TextView endTimeText = ViewBindings.findChildViewById(view, id);
            if (endTimeText == null) {
                break missingId;
            }

            // view is passed through as given, so the root cannot cause a ClassCastException here.
            return new ViewLiveTimeBinding(view, timeLayout, startTimeText, endTimeText);
        }
        @NonNull String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
