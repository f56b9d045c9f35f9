/*
 * Finds each required view of SubjectEntranceViewHolder by id and assigns it to the holder's
 * fields. A missing view or wrong type makes Utils throw with the description string. Only the
 * card layout gets a listener: a debounced one that calls onCardLayoutClick between
 * instrumentation enter and exit calls. unbind drops the target and detaches that listener; a
 * second call returns at once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SubjectEntranceViewHolder_ViewBinding implements Unbinder {
    private SubjectEntranceViewHolder target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    private View cardLayoutView;

    public SubjectEntranceViewHolder_ViewBinding(SubjectEntranceViewHolder target, View source) {
        this.target = target;

        target.mCardExposureLayout = Utils.findRequiredViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");

        // One lookup serves both the ViewGroup field and the click wiring; the description names
        // both for the error message.
        View view = Utils.findRequiredView(source, R.id.card_layout, "field 'mCardLayout' and method 'onCardLayoutClick'");
        target.mCardLayout = Utils.castView(view, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        cardLayoutView = view;
        // Debouncing drops a click that follows another too closely, before the holder's own
        // fast-click guard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The enter and exit calls bracket the handler, so the jump falls inside the
                // recorded click.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onCardLayoutClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        target.mCardImage = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'mCardImage'", ImageView.class);
        target.mCardImageShadow = Utils.findRequiredViewAsType(source, R.id.card_image_shadow, "field 'mCardImageShadow'", ImageView.class);
        target.mCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'mCardTitle'", TextView.class);
        target.mEntrance = Utils.findRequiredViewAsType(source, R.id.entrance, "field 'mEntrance'", TextView.class);
        target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
    }

    @Override
    public void unbind() {
        // A null target marks an already finished unbind.
        if (target == null) return;
        target = null;

        // The listener is cleared before the reference is dropped, so the card stops calling into
        // the holder.
        cardLayoutView.setOnClickListener(null);
        cardLayoutView = null;
    }
}
