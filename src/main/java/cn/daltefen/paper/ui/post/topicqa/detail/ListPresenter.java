package cn.daltefen.paper.ui.post.topicqa.detail;

/** The question list of CommonTopicNewsLiveDetailFragment: the question and its answers, under its own names. */
public class ListPresenter extends TopicQaDetailPresenter {

    public ListPresenter(CommonTopicNewsLiveDetailContract.SubjectMoreView view, String commentId) {
        super(view, commentId);
    }

    public void reload() {
        refreshData();
    }

    public void unsubscribe() {
        dispose();
    }
}
