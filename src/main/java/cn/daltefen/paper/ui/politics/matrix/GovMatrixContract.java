/*
 * Declares the view and presenter contracts for the matrix screen, and both add nothing to the
 * generic recycler contracts.
 */
package cn.daltefen.paper.ui.politics.matrix;

import cn.daltefen.paper.bean.GovMatrixDetail;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface GovMatrixContract {

    interface View2 extends RecyclerContract.RecyclerDataView<GovMatrixDetail> {

    }

    interface Presenter extends RecyclerContract.RecyclerPresenterContract {

    }
}
