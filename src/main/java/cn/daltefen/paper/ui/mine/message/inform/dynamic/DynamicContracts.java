package cn.daltefen.paper.ui.mine.message.inform.dynamic;

import cn.daltefen.paper.bean.MyDynamicList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

/** The user's dynamic page (MyDynamicFragment): its view gets the page as a list page does. */
public interface DynamicContracts {

    interface DynamicContract extends RecyclerContract.RecyclerDataView<MyDynamicList> {
    }
}
