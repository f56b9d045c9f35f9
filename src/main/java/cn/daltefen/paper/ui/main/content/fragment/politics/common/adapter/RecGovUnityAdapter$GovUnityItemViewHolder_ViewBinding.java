/*
 * Connects an item row's views to its holder. The constructor stores the image, the name text and
 * the follow view in the holder's fields, and attaches a debounced listener on the card that calls
 * clickRguView. unbind nulls those fields and removes the card listener. It throws if it is called
 * a second time.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.common.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.GovOrderView;

public class RecGovUnityAdapter$GovUnityItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings were already released.
     */
    private RecGovUnityAdapter.GovUnityItemViewHolder target;

    private View rguCardView;

    @UiThread
    public RecGovUnityAdapter$GovUnityItemViewHolder_ViewBinding(final RecGovUnityAdapter.GovUnityItemViewHolder target, View source) {
        this.target = target;

        View view;
        target.mRguImage = Utils.findRequiredViewAsType(source, R.id.rgu_image, "field 'mRguImage'", ImageView.class);
        target.mRguText = Utils.findRequiredViewAsType(source, R.id.rgu_text, "field 'mRguText'", TextView.class);
        target.mGovOrderView = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'mGovOrderView'", GovOrderView.class);
        // The card has no field in the holder, only a click binding, so the view is kept here just
        // so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.rgu_card, "method 'clickRguView'");
        rguCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRguView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecGovUnityAdapter.GovUnityItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRguImage = null;
        target.mRguText = null;
        target.mGovOrderView = null;

        // The card listener captures the holder, so it is detached before the reference is
        // dropped.
        rguCardView.setOnClickListener(null);
        rguCardView = null;
    }
}
