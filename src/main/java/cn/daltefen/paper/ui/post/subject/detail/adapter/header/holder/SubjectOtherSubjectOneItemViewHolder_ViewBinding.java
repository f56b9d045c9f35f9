/*
 * Connects the single-card holder to its views: it finds the card image and title under the root
 * view, stores them in the holder's fields, and routes image clicks to clickCardImage. The image
 * view is also kept here so unbind can detach its listener. unbind drops the target first, so
 * calling it twice throws.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SubjectOtherSubjectOneItemViewHolder_ViewBinding implements Unbinder {

    private SubjectOtherSubjectOneItemViewHolder target;

    /**
     * Kept only so unbind can remove the click listener after the holder's field is nulled.
     */
    private View viewCardImage;

    public SubjectOtherSubjectOneItemViewHolder_ViewBinding(final SubjectOtherSubjectOneItemViewHolder subjectOtherSubjectOneItemViewHolder, View view) {
        this.target = subjectOtherSubjectOneItemViewHolder;
        View cardImageView = Utils.findRequiredView(view, R.id.card_image, "field 'mCardImage' and method 'clickCardImage'");
        subjectOtherSubjectOneItemViewHolder.mCardImage = Utils.castView(cardImageView, R.id.card_image, "field 'mCardImage'", ImageView.class);
        this.viewCardImage = cardImageView;
        // DebouncingOnClickListener drops a click that arrives before the previous click's posted
        // re-enable has run.
        cardImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The enter and exit calls bracket the handler so the instrumentation sees each
                // click's start and end.
                NBSActionInstrumentation.onClickEventEnter(view2, this);
                subjectOtherSubjectOneItemViewHolder.clickCardImage(view2);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        subjectOtherSubjectOneItemViewHolder.mCardTitle = Utils.findRequiredViewAsType(view, R.id.card_title, "field 'mCardTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SubjectOtherSubjectOneItemViewHolder subjectOtherSubjectOneItemViewHolder = this.target;
        if (subjectOtherSubjectOneItemViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        subjectOtherSubjectOneItemViewHolder.mCardImage = null;
        subjectOtherSubjectOneItemViewHolder.mCardTitle = null;
        this.viewCardImage.setOnClickListener(null);
        this.viewCardImage = null;
    }
}
