/*
 * Callbacks the card manager presenter makes beyond the list-loading ones it inherits: a success
 * and a failure callback for each of the switch, sort, show and hide requests.
 */
package cn.daltefen.paper.yaowen;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.YaoWenManagerInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

// Serves YaoWenManagerFragment: what the headline components presenter reports back.
public interface YaoWenManagerView extends RecyclerContract.RecyclerDataView<YaoWenManagerInfo> {

    void onSwitchSuccess(BaseInfo baseInfo);

    /**
     * The presenter passes true when the server answered with a failing code and false when the
     * request failed; the other error callbacks get the flag the same way.
     */
    void onSwitchError(Throwable t, boolean isCache);

    void onSortSuccess(YaoWenManagerInfo data);

    void onSortError(Throwable t, boolean isCache);

    void onComponentAdded(YaoWenManagerInfo yaoWenManagerInfo);

    void onAddComponentError(Throwable t, boolean isCache);

    void onComponentRemoved(YaoWenManagerInfo yaoWenManagerInfo);

    void onRemoveComponentError(Throwable t, boolean isCache);
}
