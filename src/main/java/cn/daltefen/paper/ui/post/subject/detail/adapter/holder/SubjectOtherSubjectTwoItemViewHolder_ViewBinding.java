/*
 * Binds both cards of the two-item holder. Each card container, image and title is found by id and
 * stored in the holder, and each image gets its own click listener that calls clickCardImage1 or
 * clickCardImage2. The image views are also kept here so unbind can remove those listeners after
 * clearing the six fields.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SubjectOtherSubjectTwoItemViewHolder_ViewBinding implements Unbinder {
    private SubjectOtherSubjectTwoItemViewHolder target;
    /**
     * The views that received click listeners, remembered so unbind can detach exactly those two
     * listeners.
     */
    private View card1ClickView;
    private View card2ClickView;

    public SubjectOtherSubjectTwoItemViewHolder_ViewBinding(
            SubjectOtherSubjectTwoItemViewHolder target, View source) {
        this.target = target;

        target.mCard1 =
                Utils.findRequiredViewAsType(source, R.id.card_1, "field 'mCard1'", ViewGroup.class);
        // The first image is found once and then cast, serving as both the field value and the
        // click source; the second image below follows the same pattern.
        View view =
                Utils.findRequiredView(source, R.id.card_image_1, "field 'mCardImage1' and method 'clickCardImage1'");
        target.mCardImage1 =
                Utils.castView(view, R.id.card_image_1, "field 'mCardImage1'", ImageView.class);
        card1ClickView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // Instrumentation enter and exit calls wrap the holder's handler, while
                        // the debouncing base class decides whether doClick runs at all for a
                        // rapid repeat.
                        NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.clickCardImage1(p0);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        target.mCardTitle1 = Utils.findRequiredViewAsType(source, R.id.card_title_1, "field 'mCardTitle1'", TextView.class);
        target.mCard2 = Utils.findRequiredViewAsType(source, R.id.card_2, "field 'mCard2'", ViewGroup.class);

        View view1 =
                Utils.findRequiredView(source, R.id.card_image_2, "field 'mCardImage2' and method 'clickCardImage2'");
        target.mCardImage2 =
                Utils.castView(view1, R.id.card_image_2, "field 'mCardImage2'", ImageView.class);
        card2ClickView = view1;
        view1.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.clickCardImage2(p0);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        target.mCardTitle2 = Utils.findRequiredViewAsType(source, R.id.card_title_2, "field 'mCardTitle2'", TextView.class);
    }

    @Override
    public void unbind() {
        SubjectOtherSubjectTwoItemViewHolder target = this.target;
        // A null target means unbind already ran; throwing here stops the fields and listeners
        // from being cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCard1 = null;
        target.mCardImage1 = null;
        target.mCardTitle1 = null;
        target.mCard2 = null;
        target.mCardImage2 = null;
        target.mCardTitle2 = null;

        // Each listener is removed and its view reference dropped so neither image keeps the
        // holder reachable.
        if (card1ClickView != null) {
            card1ClickView.setOnClickListener(null);
            card1ClickView = null;
        }

        if (card2ClickView != null) {
            card2ClickView.setOnClickListener(null);
            card2ClickView = null;
        }
    }
}
