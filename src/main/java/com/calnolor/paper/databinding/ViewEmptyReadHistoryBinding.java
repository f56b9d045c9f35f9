/*
 * Binds the view_empty_read_history layout: a LinearLayout root holding a nested LinearLayout
 * under R.id.empty_view and a TextView under R.id.empty_text. inflate delegates to
 * inflateAndAttach with no parent. inflateAndAttach inflates the layout and optionally adds it to
 * the parent. Both end in bind, which resolves the two children in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * Generated class for "view_empty_read_history".
 */
@SuppressWarnings("unused")
public final class ViewEmptyReadHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * bind requests the view under R.id.empty_view as a LinearLayout. If the layout declares that
     * id on another class, the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout historyLayout;

    @NonNull
    public final TextView emptyText;

    private ViewEmptyReadHistoryBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout historyLayout, @NonNull TextView emptyText) {
        this.rootLayout = rootLayout;
        this.historyLayout = historyLayout;
        this.emptyText = emptyText;
    }

    @NonNull
    public static ViewEmptyReadHistoryBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        @NonNull View view = inflater.inflate(R.layout.view_empty_read_history, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewEmptyReadHistoryBinding bind(@NonNull View view) {
        int id;
        // Lookups run in field order. If both children are absent, only R.id.empty_view is
        // reported, because the first break leaves id at that value.
        missingId: {
            id = R.id.empty_view;
            @NonNull LinearLayout historyLayout = ViewBindings.findChildViewById(view, id);
            if (historyLayout == null) {
                break missingId;
            }

            id = R.id.empty_text;
            @NonNull TextView emptyText = ViewBindings.findChildViewById(view, id);
            if (emptyText == null) {
                break missingId;
            }

            // Both children were found among the descendants of view, so neither is the root
            // itself.
            return new ViewEmptyReadHistoryBinding((LinearLayout) view, historyLayout, emptyText);
        }
        @NonNull String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewEmptyReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
