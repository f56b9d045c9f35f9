/*
 * Connects a BaseCommonOrderUpdateView to four nested order-update views for the gov, paike, media
 * and yonghu cases and to its card container. Each is found by id under the given root and stored
 * in the target. It uses the same ids as the switch variant but asks for the non-switch view
 * classes at those ids.
 */
package cn.daltefen.paper.ui.base.orderUpdate.people.common;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.orderUpdate.people.gov.GovOrderUpdateView;
import cn.daltefen.paper.ui.base.orderUpdate.people.media.MediaOrderUpdateView;
import cn.daltefen.paper.ui.base.orderUpdate.people.paike.PaikeOrderUpdateView;
import cn.daltefen.paper.ui.base.orderUpdate.people.yonghu.YonghuOrderUpdateView;

public class BaseCommonOrderUpdateView_ViewBinding implements Unbinder {
    private BaseCommonOrderUpdateView target;

    public BaseCommonOrderUpdateView_ViewBinding(BaseCommonOrderUpdateView baseCommonOrderUpdateView, View view) {
        this.target = baseCommonOrderUpdateView;
        // Throws if govOrderUpdate is absent or holds a view that is not a GovOrderUpdateView.
        baseCommonOrderUpdateView.govView = Utils.findRequiredViewAsType(view, R.id.govOrderUpdate, "field 'govOrderUpdate'", GovOrderUpdateView.class);
        baseCommonOrderUpdateView.paikeView = Utils.findRequiredViewAsType(view, R.id.paikeOrderUpdate, "field 'paikeOrderUpdate'", PaikeOrderUpdateView.class);
        baseCommonOrderUpdateView.mediaView = Utils.findRequiredViewAsType(view, R.id.mediaOrderUpdate, "field 'mediaOrderUpdate'", MediaOrderUpdateView.class);
        baseCommonOrderUpdateView.yonghuView = Utils.findRequiredViewAsType(view, R.id.yonghuOrderUpdate, "field 'yonghuOrderUpdate'", YonghuOrderUpdateView.class);
        // Requested as FrameLayout, so card_layout here must be a FrameLayout or a subclass of it.
        baseCommonOrderUpdateView.cardLayout = Utils.findRequiredViewAsType(view, R.id.card_layout, "field 'cardLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // The five views stay assigned on the target after this.
        this.target = null;
    }
}
