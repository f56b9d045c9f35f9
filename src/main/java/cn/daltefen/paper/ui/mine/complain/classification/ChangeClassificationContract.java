/*
 * Binds the classification picker's presenter and view to the shared recycler contract, with the
 * view receiving AllNodes results.
 */
package cn.daltefen.paper.ui.mine.complain.classification;

import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface ChangeClassificationContract {

    interface Presenter extends RecyclerContract.RecyclerPresenterContract {}

    interface View2 extends RecyclerContract.RecyclerDataView<AllNodes> {}

}
