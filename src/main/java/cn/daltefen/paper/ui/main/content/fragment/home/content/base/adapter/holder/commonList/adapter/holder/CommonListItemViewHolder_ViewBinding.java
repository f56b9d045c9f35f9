/*
 * Binds a CommonListItemViewHolder to its item view. It fills the exposure layout, cover image,
 * watermark and title fields. Clicks on the exposure layout go to contLayoutClick along with the
 * clicked view. unbind nulls those fields and removes the listener, and it throws if it is called
 * again.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonList.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CommonListItemViewHolder_ViewBinding implements Unbinder {
    private CommonListItemViewHolder target;
    /**
     * Held only so unbind can detach the click listener; it is the same object stored in
     * exposureLayout, which unbind nulls first.
     */
    private View cardExposureLayoutView;

    public CommonListItemViewHolder_ViewBinding(final CommonListItemViewHolder commonListItemViewHolder, View view) {
        this.target = commonListItemViewHolder;
        // Looked up as a plain View because it needs both a listener and a cast. castView throws
        // if the view at this id is not a CardExposureHorizontalLayout.
        View findRequiredView = Utils.findRequiredView(view, R.id.card_exposure_layout, "field 'mCardExposureLayout' and method 'contLayoutClick'");
        commonListItemViewHolder.exposureLayout = Utils.castView(findRequiredView, R.id.card_exposure_layout, "field 'exposureLayout'", CardExposureHorizontalLayout.class);
        this.cardExposureLayoutView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                NBSActionInstrumentation.onClickEventEnter(view2, this);
                // The clicked view is passed through; with this single registration it is always
                // the exposure layout itself.
                commonListItemViewHolder.contLayoutClick(view2);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        commonListItemViewHolder.coverImage = Utils.findRequiredViewAsType(view, R.id.cont_img, "field 'coverImage'", ImageView.class);
        commonListItemViewHolder.waterMarkView = Utils.findRequiredViewAsType(view, R.id.card_water_mark, "field 'waterMarkView'", BaseWaterMarkView.class);
        commonListItemViewHolder.titleView = Utils.findRequiredViewAsType(view, R.id.cont_title, "field 'titleView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonListItemViewHolder commonListItemViewHolder = this.target;
        // A second unbind throws here instead of quietly doing nothing, so callers must release
        // each binding exactly once.
        if (commonListItemViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        commonListItemViewHolder.exposureLayout = null;
        commonListItemViewHolder.coverImage = null;
        commonListItemViewHolder.waterMarkView = null;
        commonListItemViewHolder.titleView = null;
        this.cardExposureLayoutView.setOnClickListener(null);
        this.cardExposureLayoutView = null;
    }
}
