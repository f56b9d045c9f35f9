/*
 * Groups the presenter and view interfaces for the topic Q&A list, each a plain extension of the
 * generic recycler contract.
 */
package cn.daltefen.paper.ui.post.topic.qa;

import cn.daltefen.paper.bean.TopicQaList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public class TopicQaContract {
    interface TopicQaPresenterContract extends RecyclerContract.RecyclerPresenterContract {
    }

    interface TopicQaDataView extends RecyclerContract.RecyclerDataView<TopicQaList> {
    }

}
