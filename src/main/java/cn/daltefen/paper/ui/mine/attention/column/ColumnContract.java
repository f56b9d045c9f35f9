/*
 * Declares the view and presenter contracts for the followed-columns list, reusing the generic
 * recycler contracts for AllNodes data.
 */
package cn.daltefen.paper.ui.mine.attention.column;

import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface ColumnContract {

  interface View2 extends RecyclerContract.RecyclerDataView<AllNodes> {

  }

  interface Presenter extends RecyclerContract.RecyclerPresenterContract {

  }
}
