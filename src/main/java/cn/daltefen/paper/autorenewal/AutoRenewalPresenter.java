/*
 * Adds a cancel-by-contract-id action to the generic list presenter that loads TradeRecord data
 * for an AutoRenewalView.
 */
package cn.daltefen.paper.autorenewal;

import cn.daltefen.paper.bean.TradeRecord;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

// Serves AutoRenewalManageContFragment: the auto-renewal list presenter it drives.
public abstract class AutoRenewalPresenter extends RecyclerPresenter<TradeRecord, AutoRenewalView> {

    public AutoRenewalPresenter(AutoRenewalView view) {
        super(view);
    }

    public abstract void cancelRenewal(String contractId);
}
