package cn.daltefen.paper.ui.post.topicqa.detail;

import cn.daltefen.paper.bean.AnswerList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

/** The topic question detail page (TopicQaDetailFragment): its view gets a question and its answers as a list page does. */
public interface TopicQaDetailContract {

    interface View extends RecyclerContract.RecyclerDataView<AnswerList> {
    }
}
