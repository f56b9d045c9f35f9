/*
 * Binds one inflated layout whose LinearLayout root contains a CardView, a spacer View and a
 * ShareSongYaTextView title. Both inflate overloads inflate the layout, optionally attach it, then
 * hand the root to bind, which looks up each child by ID in a fixed order. If a lookup returns
 * null, bind throws NullPointerException naming that ID's resource; otherwise it builds the
 * binding exposing spaceView and titleView.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class ItemSharePphSubjectContainerChildBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View spaceView;

    @NonNull
    public final ShareSongYaTextView titleView;

    private ItemSharePphSubjectContainerChildBinding(@NonNull LinearLayout rootView,
            @NonNull CardView dotView, @NonNull View spaceView, @NonNull ShareSongYaTextView titleView) {
        this.rootView = rootView;
        this.spaceView = spaceView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSharePphSubjectContainerChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSharePphSubjectContainerChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater use parent only for layout params; the explicit addView
        // below does the attaching, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_share_pph_subject_container_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSharePphSubjectContainerChildBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out with id still holding the ID that
        // failed, so the single throw below reports it; for example a missing space view leaves id
        // as R.id.space.
        missingId: {
            id = R.id.share_pph_dot;
            CardView dotView = ViewBindings.findChildViewById(rootView, id);
            if (dotView == null) {
                break missingId;
            }

            id = R.id.space;
            View spaceView = ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            id = cn.daltefen.paper.R.id.title;
            ShareSongYaTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast requires the root passed in to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new ItemSharePphSubjectContainerChildBinding((LinearLayout) rootView, dotView,
                    spaceView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
