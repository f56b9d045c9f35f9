/*
 * Declares what ShieldManageFragment asks of its shield list presenter on top of RecyclerPresenter
 * paging: choosing the node kind, reloading, loading the sort list, flipping the dislike switch,
 * and blocking or unblocking one node.
 */
package cn.daltefen.paper.shieldmanage;

import cn.daltefen.paper.bean.ShieldManageInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

// Serves ShieldManageFragment: the shield list presenter it drives.
public abstract class ShieldManagePresenter extends RecyclerPresenter<ShieldManageInfo, ShieldManageView> {

    public ShieldManagePresenter(ShieldManageView view) {
        super(view);
    }

    /**
     * The kind applies to the list loaded after this call.
     */
    public abstract void setType(String type);

    public abstract void reload();

    public abstract void loadSortList();

    public abstract void changeSwitch(boolean checked);

    public abstract void addShield(String shieldId, String shieldType);

    public abstract void removeShield(String shieldId, String shieldType);
}
