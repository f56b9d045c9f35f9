/*
 * Binds layout R.layout.r6, a CardView root that must contain a TextView with id WO and a
 * SongYaTextView with id aQ. inflate and inflateInto inflate the layout and pass the root to bind,
 * which checks both children in that order and throws if either is missing, so dateText and
 * contentText are never null on a built binding.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class ItemAiHealthDailyCalendarItemBinding implements ViewBinding {
    public final SongYaTextView contentText;
    public final TextView dateText;
    private final CardView rootView;

    private ItemAiHealthDailyCalendarItemBinding(CardView rootView, TextView dateText, SongYaTextView contentText) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.contentText = contentText;
    }

    /**
     * Parent, when given, is used for layout params only; the explicit addView below runs only
     * when attachToParent is true and then needs a non-null parent.
     */
    public static ItemAiHealthDailyCalendarItemBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.r6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiHealthDailyCalendarItemBinding bind(@NonNull View rootView) {
        // WO is searched first; if it is absent, bind throws naming WO without looking up aQ.
        int id = R.id.WO;
        TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (dateText != null) {
            int id2 = R.id.aQ;
            // The view with id aQ must be a SongYaTextView here; another type throws
            // ClassCastException instead of the missing-view exception.
            SongYaTextView contentText = (SongYaTextView) ViewBindings.findChildViewById(rootView, id2);
            if (contentText != null) {
                // The root is cast to CardView only after both children are found, so a missing
                // child is reported before a wrong root type.
                return new ItemAiHealthDailyCalendarItemBinding((CardView) rootView, dateText, contentText);
            }
            String missingId = rootView.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static ItemAiHealthDailyCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }
}
