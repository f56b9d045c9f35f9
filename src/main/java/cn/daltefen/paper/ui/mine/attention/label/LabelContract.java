/*
 * Pairs the label list's view and presenter contracts, fixing the view's recycler data type to
 * AllTags.
 */
package cn.daltefen.paper.ui.mine.attention.label;

import cn.daltefen.paper.bean.AllTags;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface LabelContract {
  interface LabelViewContract extends RecyclerContract.RecyclerDataView<AllTags> {}
  interface LabelPresenterContract extends RecyclerContract.RecyclerPresenterContract {}
}
