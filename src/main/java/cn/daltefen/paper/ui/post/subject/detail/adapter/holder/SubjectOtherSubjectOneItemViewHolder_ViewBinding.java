/*
 * Binds the one-item card's image and title to their holder fields and sends taps on the image to
 * clickCardImage. unbind reverses this: it clears both fields, removes the listener and forgets
 * the image view, and a second unbind throws because target is already null.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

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
     * Kept only so unbind can remove the click listener from the same view it was set on.
     */
    private View cardImageView;

    public SubjectOtherSubjectOneItemViewHolder_ViewBinding(
            SubjectOtherSubjectOneItemViewHolder target, View source) {
        this.target = target;

        // The image is looked up once and serves as both the field value and the click source; the
        // title is bound afterwards with a typed lookup.
        View view =
                Utils.findRequiredView(source, R.id.card_image, "field 'mCardImage' and method 'clickCardImage'");
        target.mCardImage =
                Utils.castView(view, R.id.card_image, "field 'mCardImage'", ImageView.class);
        cardImageView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        NBSActionInstrumentation.onClickEventEnter(p0, this);
                        target.clickCardImage(p0);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SubjectOtherSubjectOneItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardImage = null;
        target.mCardTitle = null;

        if (cardImageView != null) {
            cardImageView.setOnClickListener(null);
            cardImageView = null;
        }
    }
}
