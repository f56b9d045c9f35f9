/*
 * Binds the item_newsroom_item layout, a ConstraintLayout root holding a RecyclerView with id
 * rv_newsroom. inflate builds the view tree and hands it to bind. bind finds the RecyclerView and
 * wraps both views, so callers reach the item view through getRoot and the list through
 * recyclerView.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class ItemNewsroomItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private ItemNewsroomItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsroomItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false still lets the parent supply layout params.
        // Attaching is done by hand below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_newsroom_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsroomItemBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.rv_newsroom;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        // A layout without rv_newsroom fails here, so a binding never holds a null recyclerView.
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a ConstraintLayout; any other root type throws ClassCastException at
        // this cast.
        return new ItemNewsroomItemBinding((ConstraintLayout) rootView, recyclerView);
    }
}
