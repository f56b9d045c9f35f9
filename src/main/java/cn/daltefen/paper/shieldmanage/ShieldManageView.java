/*
 * Carries the shield presenter's answers to ShieldManageFragment. In each failure method, the last
 * flag is true when the server refused and false when the request itself failed.
 */
package cn.daltefen.paper.shieldmanage;

import cn.daltefen.paper.bean.ShieldManageInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

// Serves ShieldManageFragment: what the shield manage presenter reports back.
public interface ShieldManageView extends RecyclerContract.RecyclerDataView<ShieldManageInfo> {

    void onSwitchChanged();

    /**
     * The first argument is the switch state to restore, the opposite of the state that was
     * requested.
     */
    void onSwitchChangeFailed(boolean success, Throwable throwable, boolean couldRetry);

    void onShieldChanged();

    void onSortListLoaded(ShieldManageInfo shieldManageInfo);

    void showLoadError(Throwable throwable, boolean removed);

    void showOperationError(Throwable throwable, boolean removed);
}
