/*
 * Connects HotPointViewHolder to its layout. The exposure layout is looked up as optional and may
 * be null; the spacers and image are required. A debounced listener on the image passes the
 * clicked view to onCardClick between instrumentation enter and exit hooks. unbind clears the
 * fields and detaches the listener, once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class HotPointViewHolder_ViewBinding implements Unbinder {
    private HotPointViewHolder target;
    private View cardImageView;

    public HotPointViewHolder_ViewBinding(HotPointViewHolder target, View source) {
        this.target = target;

        // findOptionalViewAsType returns null when the id is absent, which is why bindData
        // null-checks this field.
        target.mCardExposureLayout = Utils.findOptionalViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        View view;
        // The image is both a field and the click target; castView checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.card_image, "field 'mCardImage' and method 'onCardClick'");
        target.mCardImage = Utils.castView(view, R.id.card_image, "field 'mCardImage'", ImageView.class);
        cardImageView = view;
        cardImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                // The clicked view is passed through so onCardClick can read its tag.
                target.onCardClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
    }

    // Releases the bound views and click listener.
    @Override
    public void unbind() {
        // A second call finds target null and returns at once.
        HotPointViewHolder target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target.mCardExposureLayout = null;
        target.mCardTopMargin = null;
        target.mCardImage = null;
        target.mCardBottomMargin = null;

        cardImageView.setOnClickListener(null);
        cardImageView = null;
    }
}
