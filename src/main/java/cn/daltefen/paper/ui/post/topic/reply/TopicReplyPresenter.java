/*
 * Loads topic replies for the list: a refresh fetches by topic id and sort, and later pages use
 * the next-page URL that onDataLoaded returns for each page. When a preloaded list was passed in,
 * start records its next key and shows it through an attachment instead of fetching. It then
 * clears the field, so a later start fetches normally.
 */
package cn.daltefen.paper.ui.post.topic.reply;

import cn.daltefen.paper.bean.TopicQaList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

public class TopicReplyPresenter extends RecyclerPresenter<TopicQaList, TopicReplyContract.View2> implements TopicReplyContract.Presenter {
    private String topicId;
    private String topicSort;
    private TopicQaList qaList;

    public TopicReplyPresenter(TopicReplyContract.View2 viewCallback, String topicId, String topicSort, TopicQaList qaList) {
        super(viewCallback);
        this.topicId = topicId;
        this.topicSort = topicSort;
        this.qaList = qaList;
    }

    @Override
    protected String onDataLoaded(TopicQaList data) {
        // The returned URL becomes the key that createNextPageSource receives for the following
        // page.
        return data.getNextUrl();
    }

    @Override
    protected boolean hasData(TopicQaList data) {
        return data.getQaList().isEmpty();
    }

    @Override
    public void start() {
        // updateNextKey takes the preloaded list with false, and its result replaces nextPageKey
        // before the list is shown.
        if (qaList != null) {
            nextPageKey = updateNextKey(qaList, false);
            addAttachment(TopicReplyPresenter.this::showList);
            qaList = null;
        } else {
            super.start();
        }
    }

    private void showList(TopicReplyContract.View2 viewCallback) {
        viewCallback.onDataLoaded(qaList);
        viewCallback.switchState(4);
    }

    @Override
    protected Observable<TopicQaList> createRefreshSource() {
        return cache.getTopicQaList(topicId, topicSort);
    }

    @Override
    protected Observable<TopicQaList> createNextPageSource(String nextKey) {
        // nextKey is the URL that onDataLoaded returned for the previous page.
        return cache.fetchTopicQaListByUrl(nextKey);
    }
}
