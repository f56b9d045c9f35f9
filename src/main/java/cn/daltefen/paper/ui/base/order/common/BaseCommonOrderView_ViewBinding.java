/*
 * Fills BaseCommonOrderView's five view fields from a source view and clears them again.
 * ButterKnife.bind finds this class by adding _ViewBinding to the class name. For a subclass
 * instance it falls back to this superclass binding.
 */
package cn.daltefen.paper.ui.base.order.common;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.NewGovOrderView;
import cn.daltefen.paper.ui.base.order.NewMediaOrderView;
import cn.daltefen.paper.ui.base.order.NewPaikeOrderView;
import cn.daltefen.paper.ui.base.order.NewYonghuOrderView;

public class BaseCommonOrderView_ViewBinding implements Unbinder {

    private BaseCommonOrderView target;

    public BaseCommonOrderView_ViewBinding(BaseCommonOrderView target, View source) {
        this.target = target;
        // Each lookup throws if the ID is missing or the view has another type, and the quoted
        // field name goes into that error message.
        target.govOrder = Utils.findRequiredViewAsType(source, R.id.govOrder, "field 'govOrder'", NewGovOrderView.class);
        target.paikeOrder = Utils.findRequiredViewAsType(source, R.id.paikeOrder, "field 'paikeOrder'", NewPaikeOrderView.class);
        target.mediaOrder = Utils.findRequiredViewAsType(source, R.id.mediaOrder, "field 'mediaOrder'", NewMediaOrderView.class);
        target.yonghuOrder = Utils.findRequiredViewAsType(source, R.id.yonghuOrder, "field 'yonghuOrder'", NewYonghuOrderView.class);
        target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        BaseCommonOrderView target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.govOrder = null;
        target.paikeOrder = null;
        target.mediaOrder = null;
        target.yonghuOrder = null;
        target.cardLayout = null;
    }
}
