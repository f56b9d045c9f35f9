/*
 * Binds the R.layout.h7 card and holds its root LinearLayout along with seven descendants. These
 * are a LinearLayout, four TextViews, a PraiseTopicCardNewView and a divider. inflate creates the
 * tree and delegates to bind, which looks up each descendant by id in a fixed order. bind returns
 * a binding only when none is missing and otherwise throws, naming the first id that failed.
 * containerLayout and the private root field are the same object.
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

import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicCardNewView;

import com.calnolor.paper.R;

public final class ItemCard116Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final LinearLayout iconLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final PraiseTopicCardNewView praiseTopicCard;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final View divider;

    /**
     * Private, so instances come only from bind, after every lookup has returned non-null.
     */
    private ItemCard116Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerLayout,
                               @NonNull LinearLayout iconLayout, @NonNull TextView firstTextView,
                               @NonNull PraiseTopicCardNewView praiseTopicCard, @NonNull TextView secondTextView,
                               @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
                               @NonNull View divider) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.iconLayout = iconLayout;
        this.firstTextView = firstTextView;
        this.praiseTopicCard = praiseTopicCard;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCard116Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCard116Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent supplies only layout params and the layout root
        // is returned; parent must be non-null whenever attachToParent is true, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.h7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCard116Binding bind(@NonNull View rootView) {
        int id;
        // The cast precedes all lookups, so a root that is not a LinearLayout throws
        // ClassCastException before any child is searched for.
        LinearLayout containerLayout = (LinearLayout)rootView;
        // Lookups run v7, L7, wz, gJ, XK, uL, vL, each nested in the previous success; id is set
        // before each one so that it names the failed lookup when the chain stops.
        id = R.id.v7;
        LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
        if (iconLayout != null) {
            id = R.id.L7;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView != null) {
                id = R.id.wz;
                // Assigning to PraiseTopicCardNewView casts the found view, so a view of another
                // type under wz throws ClassCastException instead of the missing-view message.
                PraiseTopicCardNewView praiseTopicCard = ViewBindings.findChildViewById(rootView, id);
                if (praiseTopicCard != null) {
                    id = R.id.gJ;
                    TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
                    if (secondTextView != null) {
                        id = R.id.XK;
                        TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
                        if (thirdTextView != null) {
                            id = R.id.uL;
                            TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
                            if (fourthTextView != null) {
                                id = R.id.vL;
                                View divider = ViewBindings.findChildViewById(rootView, id);
                                if (divider != null) {
                                    // Reached only after all seven lookups returned non-null, so
                                    // every field is populated.
                                    return new ItemCard116Binding((LinearLayout)rootView, containerLayout, iconLayout, firstTextView, praiseTopicCard, secondTextView, thirdTextView, fourthTextView, divider);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if v7, L7 and wz resolve but gJ does not, id is R.id.gJ here, and the exception
        // message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
