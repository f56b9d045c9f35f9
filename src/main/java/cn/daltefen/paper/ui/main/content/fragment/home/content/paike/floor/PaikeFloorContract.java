package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor;

import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

/**
 * The floor page of one citizen-video node: its child nodes and topic row, as one AllNodes page.
 */
interface PaikeFloorContract {

    interface View extends RecyclerContract.RecyclerDataView<AllNodes> {
    }
}
