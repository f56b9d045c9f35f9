/*
 * Pairs the presenter and view contracts for the topic reply list; the view receives TopicQaList
 * pages through the shared recycler contract.
 */
package cn.daltefen.paper.ui.post.topic.reply;

import cn.daltefen.paper.bean.TopicQaList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public class TopicReplyContract {

    interface Presenter extends RecyclerContract.RecyclerPresenterContract {
    }

    interface View2 extends RecyclerContract.RecyclerDataView<TopicQaList> {
    }
}
