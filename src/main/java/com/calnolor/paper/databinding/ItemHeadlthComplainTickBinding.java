/*
 * Binds a LinearLayout-rooted form item with eight required children. These are three plain
 * divider views, three nested LinearLayouts, a ScrollEditText and a count TextView. Both inflate
 * overloads inflate the layout and pass it to bind. bind checks the children in a fixed order and
 * builds the instance through the private constructor only when all eight are present; otherwise
 * it throws with the resource name of the first one missing.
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

import cn.daltefen.paper.ui.mine.leaknews.widget.ScrollEditText;

import com.calnolor.paper.R;

public final class ItemHeadlthComplainTickBinding implements ViewBinding {
    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final ScrollEditText inputText;

    /**
     * Private unlike the child fields; it is exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like the other two divider fields, typed as plain View, so bind does no cast and accepts any
     * view type with that id.
     */
    @NonNull
    public final View secondDividerView;

    @NonNull
    public final View thirdDividerView;

    @NonNull
    public final View topDividerView;

    /**
     * Parameter order matches bind's lookup order rather than the field declarations. bind passes
     * its arguments positionally, and several parameters share the View or LinearLayout type, so
     * both sides must be changed together.
     */
    private ItemHeadlthComplainTickBinding(@NonNull LinearLayout rootView, @NonNull View topDividerView, @NonNull LinearLayout firstLayout, @NonNull View secondDividerView, @NonNull LinearLayout secondLayout, @NonNull View thirdDividerView, @NonNull LinearLayout thirdLayout, @NonNull ScrollEditText inputText, @NonNull TextView countText) {
        this.rootView = rootView;
        this.topDividerView = topDividerView;
        this.firstLayout = firstLayout;
        this.secondDividerView = secondDividerView;
        this.secondLayout = secondLayout;
        this.thirdDividerView = thirdDividerView;
        this.thirdLayout = thirdLayout;
        this.inputText = inputText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHeadlthComplainTickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeadlthComplainTickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; when attachToParent is true the view is added by
        // hand, and parent must then be non-null.
        View v = inflater.inflate(R.layout.Db, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static ItemHeadlthComplainTickBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on failure it holds the first missing child's
        // id. For example, if the top divider and first layout are found but the second divider is
        // not, id is R.id.yh when control reaches the throw.
        int id = R.id.wh;
        View topDividerView = ViewBindings.findChildViewById(rootView, id);
        if (topDividerView != null) {
            id = R.id.xh;
            LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstLayout != null) {
                id = R.id.yh;
                View secondDividerView = ViewBindings.findChildViewById(rootView, id);
                if (secondDividerView != null) {
                    id = R.id.zh;
                    LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (secondLayout != null) {
                        id = R.id.Ah;
                        View thirdDividerView = ViewBindings.findChildViewById(rootView, id);
                        if (thirdDividerView != null) {
                            id = R.id.Bh;
                            LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (thirdLayout != null) {
                                id = R.id.Ch;
                                // Cast to the app's own ScrollEditText type; a plain view with
                                // this id would fail with ClassCastException.
                                ScrollEditText inputText = (ScrollEditText) ViewBindings.findChildViewById(rootView, id);
                                if (inputText != null) {
                                    id = R.id.Dh;
                                    TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (countText != null) {
                                        // Reached only when all eight lookups succeeded; a root
                                        // that is not a LinearLayout fails the cast with
                                        // ClassCastException.
                                        return new ItemHeadlthComplainTickBinding((LinearLayout) rootView, topDividerView, firstLayout, secondDividerView, secondLayout, thirdDividerView, thirdLayout, inputText, countText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the remembered id into its resource name so the exception message identifies
        // the absent child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
