/*
 * Binds the search-bar layout to typed fields. inflate and inflateInto build
 * R.layout.layout_search_bar and hand its root to bind, which fetches six child views by id in a
 * fixed order and throws on the first one that is missing. The root LinearLayout is exposed twice,
 * through getRoot() and through the public container field. bind can also wrap a tree inflated
 * elsewhere, as long as that tree's root is a LinearLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

/**
 * A view binding class for the layout R.layout.layout_search_bar
 */
public final class LayoutSearchBarBinding implements ViewBinding {

    // class fields
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final EditText input;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImageView voiceButton;
    /**
     * Not looked up by id: bind fills this with the root view itself, so it is the same object
     * that getRoot() returns.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final TextView cancelText;

    // constructor
    private LayoutSearchBarBinding(@NonNull LinearLayout rootView,
                                   @NonNull EditText input,
                                   @NonNull ImageView clearButton,
                                   @NonNull ImageView voiceButton,
                                   @NonNull LinearLayout container,
                                   @NonNull ImageView searchIcon,
                                   @NonNull ImageView moreButton,
                                   @NonNull TextView cancelText) {
        this.root = rootView;
        this.input = input;
        this.clearButton = clearButton;
        this.voiceButton = voiceButton;
        this.container = container;
        this.searchIcon = searchIcon;
        this.moreButton = moreButton;
        this.cancelText = cancelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout parameters are not resolved against a
        // container, and the caller has to attach getRoot() itself.
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchBarBinding inflateInto(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // parent is used here only for layout parameters; attaching happens in the branch below,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchBarBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so after a break it names the missing view for the
        // message built after the block.
        missingId: {
        id = R.id.lb;
        // Each lookup searches the children of rootView and their descendants; the result is cast
        // to EditText on assignment, so a view of another type throws ClassCastException.
        @Nullable EditText input = ViewBindings.findChildViewById(rootView, id);
        if (input == null) {
            break missingId;
        }

        id = R.id.ei;
        @Nullable ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
        if (clearButton == null) {
            break missingId;
        }

        id = R.id.Gl;
        @Nullable ImageView voiceButton = ViewBindings.findChildViewById(rootView, id);
        if (voiceButton == null) {
            break missingId;
        }

        // This cast runs only after the first three lookups succeed. A root that is not a
        // LinearLayout therefore fails here with ClassCastException, but if one of those first
        // three views is missing, that absence is reported first.
        LinearLayout container = (LinearLayout) rootView;

        id = R.id.CE;
        @Nullable ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
        if (searchIcon == null) {
            break missingId;
        }

        id = R.id.EE;
        @Nullable ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
        if (moreButton == null) {
            break missingId;
        }

        id = R.id.EQ;
        @Nullable TextView cancelText = ViewBindings.findChildViewById(rootView, id);
        if (cancelText == null) {
            break missingId;
        }

        // The first argument and container are the same root object, cast twice.
        return new LayoutSearchBarBinding((LinearLayout) rootView,
                input,
                clearButton,
                voiceButton,
                container,
                searchIcon,
                moreButton,
                cancelText);
        }
        // The name comes from Resources rather than from the view tree, so an id that is defined
        // but absent from this tree still resolves to a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
