/*
 * Binds a HotPointViewHolder's three required views by id and routes debounced taps on the image
 * to onCardClick, passing the tapped view so the holder can read its tag. unbind, allowed once,
 * nulls the holder's fields and removes the image listener.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class HotPointViewHolder_ViewBinding implements Unbinder {
    private HotPointViewHolder target;

    /**
     * Kept so unbind can detach the image's click listener after the holder's field is cleared.
     */
    private View viewCardImage;

    @UiThread
    public HotPointViewHolder_ViewBinding(final HotPointViewHolder target, View source) {
        this.target = target;

        View view;
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        view = Utils.findRequiredView(source, R.id.card_image, "field 'mCardImage' and method 'onCardClick'");
        target.mCardImage = Utils.castView(view, R.id.card_image, "field 'mCardImage'", ImageView.class);
        viewCardImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The view passed here is the image itself, whose tag holds the item that bind
                // set.
                target.onCardClick(view);
            }
        });
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
    }

    @CallSuper
    @Override
    public void unbind() {
        HotPointViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardTopMargin = null;
        target.mCardImage = null;
        target.mCardBottomMargin = null;

        viewCardImage.setOnClickListener(null);
        viewCardImage = null;
    }
}
