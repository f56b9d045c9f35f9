/*
 * Binds a virtual-broadcast card: exposure layout, margins, image, title, title layout and play
 * icon. Only the image is clickable, and it routes to onCardLayoutClick. unbind() nulls all seven
 * fields and then removes the image's listener, and a second call throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class VirtualBroadcastViewHolder_ViewBinding implements Unbinder {
    private VirtualBroadcastViewHolder target;

    /**
     * Raw reference to the clickable image, kept for listener removal in unbind().
     */
    private View cardImageView;

    public VirtualBroadcastViewHolder_ViewBinding(final VirtualBroadcastViewHolder target, View source) {
        this.target = target;

        View view;
        target.mCardExposureLayout = Utils.findRequiredViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        // The card image is both a field and the click target. The click lands on the image, not
        // on a surrounding layout, despite the handler's name.
        view = Utils.findRequiredView(source, R.id.card_image, "field 'mCardImage' and method 'onCardLayoutClick'");
        target.mCardImage = Utils.castView(view, R.id.card_image, "field 'mCardImage'", ImageView.class);
        cardImageView = view;
        // Clicks are debounced by the Butterknife base class and wrapped by the instrumentation
        // calls before reaching the holder.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCardLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // card_title is typed as TextView, while layout_title and icon_play use untyped lookups,
        // so their ids accept any view class.
        target.card_title = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'card_title'", TextView.class);
        // The field names differ from their ids (ihv_title_layout, lht_play), so a layout change
        // must keep these ids and not the field names.
        target.layout_title = Utils.findRequiredView(source, R.id.ihv_title_layout, "field 'layout_title'");
        target.icon_play = Utils.findRequiredView(source, R.id.lht_play, "field 'icon_play'");
    }

    @Override
    public void unbind() {
        VirtualBroadcastViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as spent, so any later unbind() throws.
        this.target = null;

        target.mCardExposureLayout = null;
        target.mCardTopMargin = null;
        target.mCardBottomMargin = null;
        target.mCardImage = null;
        target.card_title = null;
        target.layout_title = null;
        target.icon_play = null;

        // Removing the listener drops the image's reference to the holder through the captured
        // target.
        cardImageView.setOnClickListener(null);
        cardImageView = null;
    }
}
