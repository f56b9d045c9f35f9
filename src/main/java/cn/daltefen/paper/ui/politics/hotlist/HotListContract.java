/*
 * Names the view type the hot list presenter drives: a recycler data view carrying
 * UnityHotListCont.
 */
package cn.daltefen.paper.ui.politics.hotlist;

import cn.daltefen.paper.bean.UnityHotListCont;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface HotListContract {

    interface HotListView extends RecyclerContract.RecyclerDataView<UnityHotListCont> {
    }
}
