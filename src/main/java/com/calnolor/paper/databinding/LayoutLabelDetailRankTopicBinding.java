/*
 * Binds a LinearLayout-rooted layout that combines a share text view, a Space, two inner linear
 * layouts and two nested bindings: one for a multi-topic block and one for a single-topic block.
 * inflate delegates to bind, which wraps each nested view in its own binding as soon as it is
 * found and then checks the remaining children in order. An absent child stops bind with a
 * NullPointerException naming that id, so a returned binding has every field filled.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class LayoutLabelDetailRankTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShareSongYaTextView shareText;

    @NonNull
    public final Space spacer;

    /**
     * Built by LayoutLabelDetailTopicMultiBinding.bind from the child with id R.id.Vj.
     */
    @NonNull
    public final LayoutLabelDetailTopicMultiBinding multiBinding;

    /**
     * Set from the child R.id.oq, named shareLayout in bind; secondLayout comes from R.id.kt,
     * named rankLayout there.
     */
    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    /**
     * Built by LayoutLabelDetailTopicSingleBinding.bind from the child with id R.id.Wj.
     */
    @NonNull
    public final LayoutLabelDetailTopicSingleBinding singleBinding;

    private LayoutLabelDetailRankTopicBinding(@NonNull LinearLayout rootView, @NonNull ShareSongYaTextView shareText,
                                             @NonNull Space spacer, @NonNull LayoutLabelDetailTopicMultiBinding multiBinding,
                                             @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
                                             @NonNull LayoutLabelDetailTopicSingleBinding singleBinding) {
        this.rootView = rootView;
        this.shareText = shareText;
        this.spacer = spacer;
        this.multiBinding = multiBinding;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.singleBinding = singleBinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLabelDetailRankTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLabelDetailRankTopicBinding inflate(@NonNull LayoutInflater parent, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives LayoutParams only; attachToRoot true needs a non-null root for addView.
        View view = parent.inflate(R.layout.Ah, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutLabelDetailRankTopicBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // No root cast comes before the lookups; the LinearLayout cast happens at the return,
            // after every child is found.
            id = R.id.Vj;
                    View viewMulti = ViewBindings.findChildViewById(rootView, id);
                    if (viewMulti == null) {
                        break missingId;
                    }
                    // The nested bind runs before the sibling lookups that follow, and
                    // LayoutLabelDetailTopicMultiBinding.bind throws if one of its own required
                    // children is missing, so that failure is seen first.
                    LayoutLabelDetailTopicMultiBinding viewMultiBinding = LayoutLabelDetailTopicMultiBinding.bind(viewMulti);

                    id = R.id.Wj;
                    View viewSingle = ViewBindings.findChildViewById(rootView, id);
                    if (viewSingle == null) {
                        break missingId;
                    }
                    // As with the multi block, the R.id.Wj view is fully checked by
                    // LayoutLabelDetailTopicSingleBinding.bind before R.id.nq is looked up, so a
                    // child missing inside it is reported under its own id.
                    LayoutLabelDetailTopicSingleBinding viewSingleBinding = LayoutLabelDetailTopicSingleBinding.bind(viewSingle);

                    id = R.id.nq;
                    Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.oq;
                    LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.kt;
                    LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
            if (rankLayout == null) {
                break missingId;
            }

            id = R.id.lt;
                    ShareSongYaTextView shareText = ViewBindings.findChildViewById(rootView, id);
            if (shareText == null) {
                break missingId;
            }

                    // Arguments follow the constructor order, not the lookup order: shareLayout
                    // fills firstLayout and rankLayout fills secondLayout.
                    return new LayoutLabelDetailRankTopicBinding((LinearLayout) rootView, shareText, spacer, viewMultiBinding,
                    shareLayout, rankLayout, viewSingleBinding);
        }
        // For example, if both nested views and the Space are found but R.id.oq is absent, id is
        // R.id.oq and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
