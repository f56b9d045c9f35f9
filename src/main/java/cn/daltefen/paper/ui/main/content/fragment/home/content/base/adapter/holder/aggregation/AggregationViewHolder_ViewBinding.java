/*
 * Binds the exposure-tracking container and the nested aggregation layout to an aggregation view
 * holder. unbind() clears both fields once and throws if it is called again.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.aggregation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;

public class AggregationViewHolder_ViewBinding implements Unbinder {
    private AggregationViewHolder target;

    public AggregationViewHolder_ViewBinding(AggregationViewHolder target, View source) {
        this.target = target;
        target.mUmengCardExposureVerticalLayout = Utils.findRequiredViewAsType(source, R.id.umeng_card_exposure_layout, "field 'mUmengCardExposureVerticalLayout'", UmengCardExposureVerticalLayout.class);
        // The view found under banner_layout must be an AggregationLayout instance, or the typed
        // lookup throws.
        target.mAggregationLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mAggregationLayout'", AggregationLayout.class);
    }

    @Override
    public void unbind() {
        AggregationViewHolder target = this.target;
        // A second unbind() throws because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUmengCardExposureVerticalLayout = null;
        target.mAggregationLayout = null;
    }
}
