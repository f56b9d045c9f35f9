/*
 * Adds the two results of a cancel request to the generic list view: success with the server's
 * reply, or failure with its error and whether it came from the server.
 */
package cn.daltefen.paper.autorenewal;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.TradeRecord;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

// Serves AutoRenewalManageContFragment: what the auto-renewal presenter reports back.
public interface AutoRenewalView extends RecyclerContract.RecyclerDataView<TradeRecord> {

    void onCancelSuccess(BaseInfo baseInfo);

    void onCancelFailed(Throwable error, boolean showServerMessage);
}
