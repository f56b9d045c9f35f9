/*
 * Declares what the inventory editor's view must handle: showing loaded inventory details and the
 * result of a save or commit.
 */
package cn.daltefen.paper.ui.post.newAddInventory;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.InventoryDetailsPage;
import cn.daltefen.paper.bean.ListContObject;

public interface NewAddInventoryContract {

    interface View2 extends BaseStateView {

        void showInventoryDetails(InventoryDetailsPage inventoryDetailsPage);

        void onCommitResult(ListContObject result);

    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {

    }
}
