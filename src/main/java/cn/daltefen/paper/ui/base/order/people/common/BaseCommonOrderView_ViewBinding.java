/*
 * Wires a common order view to four nested order views, each of a distinct custom type, plus a
 * frame layout card, all looked up by id under a source view.
 */
package cn.daltefen.paper.ui.base.order.people.common;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.people.gov.NewGovOrderView;
import cn.daltefen.paper.ui.base.order.people.media.NewMediaOrderView;
import cn.daltefen.paper.ui.base.order.people.paike.NewPaikeOrderView;
import cn.daltefen.paper.ui.base.order.people.yonghu.NewYonghuOrderView;

public class BaseCommonOrderView_ViewBinding implements Unbinder {
    private BaseCommonOrderView target;

    public BaseCommonOrderView_ViewBinding(BaseCommonOrderView target, View source) {
        this.target = target;

        // The class argument makes the lookup cast to the custom view type, so a view with this id
        // but another type fails with an IllegalStateException rather than a bare
        // ClassCastException.
        target.govOrderView = Utils.findRequiredViewAsType(source, R.id.govOrder, "field 'govOrder'", NewGovOrderView.class);
        target.paikeOrderView = Utils.findRequiredViewAsType(source, R.id.paikeOrder, "field 'paikeOrder'", NewPaikeOrderView.class);
        target.mediaOrderView = Utils.findRequiredViewAsType(source, R.id.mediaOrder, "field 'mediaOrder'", NewMediaOrderView.class);
        target.yonghuOrderView = Utils.findRequiredViewAsType(source, R.id.yonghuOrder, "field 'yonghuOrder'", NewYonghuOrderView.class);
        target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
