/*
 * Connects the two-card holder to its views: it finds both card containers, images and titles
 * under the root view, stores them in the holder's fields, and routes each image's clicks to its
 * own handler, clickCardImage1 or clickCardImage2. Both image views are also kept here so unbind
 * can detach their listeners after the holder's fields are nulled. A second unbind throws, since
 * target is cleared on the first call.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder;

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
     * The two image views are held only so unbind can remove their click listeners.
     */
    private View viewCardImage1;

    private View viewCardImage2;

    public SubjectOtherSubjectTwoItemViewHolder_ViewBinding(final SubjectOtherSubjectTwoItemViewHolder subjectOtherSubjectTwoItemViewHolder, View view) {
        this.target = subjectOtherSubjectTwoItemViewHolder;
        subjectOtherSubjectTwoItemViewHolder.mCard1 = Utils.findRequiredViewAsType(view, R.id.card_1, "field 'mCard1'", ViewGroup.class);
        // findRequiredView and castView are used instead of findRequiredViewAsType because the
        // untyped view is also needed for the listener and for viewCardImage1. The label names
        // both the field and the method, so a missing id reports both.
        View cardImageView1 = Utils.findRequiredView(view, R.id.card_image_1, "field 'mCardImage1' and method 'clickCardImage1'");
        subjectOtherSubjectTwoItemViewHolder.mCardImage1 = Utils.castView(cardImageView1, R.id.card_image_1, "field 'mCardImage1'", ImageView.class);
        this.viewCardImage1 = cardImageView1;
        // This listener debounces clicks before they reach the holder's own fast-click filter.
        cardImageView1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The instrumentation calls bracket each click handler, with entry before it and
                // exit after it.
                NBSActionInstrumentation.onClickEventEnter(view2, this);
                subjectOtherSubjectTwoItemViewHolder.clickCardImage1(view2);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        subjectOtherSubjectTwoItemViewHolder.mCardTitle1 = Utils.findRequiredViewAsType(view, R.id.card_title_1, "field 'mCardTitle1'", TextView.class);
        subjectOtherSubjectTwoItemViewHolder.mCard2 = Utils.findRequiredViewAsType(view, R.id.card_2, "field 'mCard2'", ViewGroup.class);
        View cardImageView2 = Utils.findRequiredView(view, R.id.card_image_2, "field 'mCardImage2' and method 'clickCardImage2'");
        subjectOtherSubjectTwoItemViewHolder.mCardImage2 = Utils.castView(cardImageView2, R.id.card_image_2, "field 'mCardImage2'", ImageView.class);
        this.viewCardImage2 = cardImageView2;
        cardImageView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                NBSActionInstrumentation.onClickEventEnter(view2, this);
                subjectOtherSubjectTwoItemViewHolder.clickCardImage2(view2);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        subjectOtherSubjectTwoItemViewHolder.mCardTitle2 = Utils.findRequiredViewAsType(view, R.id.card_title_2, "field 'mCardTitle2'", TextView.class);
    }

    @Override
    public void unbind() {
        SubjectOtherSubjectTwoItemViewHolder subjectOtherSubjectTwoItemViewHolder = this.target;
        if (subjectOtherSubjectTwoItemViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        subjectOtherSubjectTwoItemViewHolder.mCard1 = null;
        subjectOtherSubjectTwoItemViewHolder.mCardImage1 = null;
        subjectOtherSubjectTwoItemViewHolder.mCardTitle1 = null;
        subjectOtherSubjectTwoItemViewHolder.mCard2 = null;
        subjectOtherSubjectTwoItemViewHolder.mCardImage2 = null;
        subjectOtherSubjectTwoItemViewHolder.mCardTitle2 = null;
        // Removing the listeners stops the anonymous listeners, which capture the holder, from
        // keeping it reachable through the views.
        this.viewCardImage1.setOnClickListener(null);
        this.viewCardImage1 = null;
        this.viewCardImage2.setOnClickListener(null);
        this.viewCardImage2 = null;
    }
}
