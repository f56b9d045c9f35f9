package cn.daltefen.paper.ui.mine.attention.topic;

import cn.daltefen.paper.bean.MyTopicCommon;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

/**
 * Links the followed-topics presenter and view to the shared recycler contracts, with
 * MyTopicCommon as the view's data type.
 */
interface TopicContract {

    interface Presenter extends RecyclerContract.RecyclerPresenterContract {

    }

    interface View2 extends RecyclerContract.RecyclerDataView<MyTopicCommon> {

    }
}
