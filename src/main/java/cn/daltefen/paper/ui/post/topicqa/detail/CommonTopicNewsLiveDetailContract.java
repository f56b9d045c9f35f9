package cn.daltefen.paper.ui.post.topicqa.detail;

import cn.daltefen.paper.bean.AnswerList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

/** The question detail page under a topic, news item or live (CommonTopicNewsLiveDetailFragment). */
public interface CommonTopicNewsLiveDetailContract {

    interface SubjectMoreView extends RecyclerContract.RecyclerDataView<AnswerList> {
    }
}
