/*
 * Declares the screen-presenter contract for identity verification: the presenter side adds
 * nothing to Presenter, and the view side adds one phone-status callback.
 */
package cn.daltefen.paper.ui.mine.registerNew.identityVerify;

import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.InventoryNum;
import cn.daltefen.paper.ui.mine.registerNew.RegisterContract;

public class IdentityVerifyContract {

    interface IdentityVerifyBaseView extends Presenter {

    }

    interface IdentityVerifyView extends RegisterContract.RegisterView {

        void showInventoryNum(InventoryNum inventoryNum);
    }
}
