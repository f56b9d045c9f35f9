/*
 * Connects a BaseCommonOrderUpdateSwitchView to four nested switch views, one each for the gov,
 * paike, media and yonghu cases, plus its card container, all found by id under the given root.
 * Each nested view is a custom view class, so the layout must declare those exact classes at those
 * ids. The constructor assigns all five fields, and the target can use them only after it returns.
 */
package cn.daltefen.paper.ui.base.orderUpdate.people.common;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.orderUpdate.people.gov.GovOrderUpdateSwitchView;
import cn.daltefen.paper.ui.base.orderUpdate.people.media.MediaOrderUpdateSwitchView;
import cn.daltefen.paper.ui.base.orderUpdate.people.paike.PaikeOrderUpdateSwitchView;
import cn.daltefen.paper.ui.base.orderUpdate.people.yonghu.YonghuOrderUpdateSwitchView;

public class BaseCommonOrderUpdateSwitchView_ViewBinding implements Unbinder {
    private BaseCommonOrderUpdateSwitchView target;

    public BaseCommonOrderUpdateSwitchView_ViewBinding(BaseCommonOrderUpdateSwitchView baseCommonOrderUpdateSwitchView, View view) {
        this.target = baseCommonOrderUpdateSwitchView;
        baseCommonOrderUpdateSwitchView.govSwitchView = Utils.findRequiredViewAsType(view, R.id.govOrderUpdate, "field 'govOrderUpdate'", GovOrderUpdateSwitchView.class);
        baseCommonOrderUpdateSwitchView.paikeSwitchView = Utils.findRequiredViewAsType(view, R.id.paikeOrderUpdate, "field 'paikeOrderUpdate'", PaikeOrderUpdateSwitchView.class);
        baseCommonOrderUpdateSwitchView.mediaSwitchView = Utils.findRequiredViewAsType(view, R.id.mediaOrderUpdate, "field 'mediaOrderUpdate'", MediaOrderUpdateSwitchView.class);
        baseCommonOrderUpdateSwitchView.yonghuSwitchView = Utils.findRequiredViewAsType(view, R.id.yonghuOrderUpdate, "field 'yonghuOrderUpdate'", YonghuOrderUpdateSwitchView.class);
        // Requested as FrameLayout, so the card_layout view in this layout must be a FrameLayout
        // or a subclass of it.
        baseCommonOrderUpdateSwitchView.cardLayout = Utils.findRequiredViewAsType(view, R.id.card_layout, "field 'cardLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
