/*
 * Supplies pages of topic Q&A to the list view through the generic recycler presenter. The first
 * page either comes from the caller and is pushed to the view once, or comes from the cache's
 * refresh source. Later pages are fetched by the next-page URL carried in each loaded page.
 */
package cn.daltefen.paper.ui.post.topic.qa;

import cn.daltefen.paper.bean.TopicQaList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

public class TopicQaPresenter extends RecyclerPresenter<TopicQaList, TopicQaContract.TopicQaDataView> implements TopicQaContract.TopicQaPresenterContract {
    private String topicId;
    private String topicSort;
    private TopicQaList qaList;

    public TopicQaPresenter(final TopicQaContract.TopicQaDataView rootView, final String topicId, final String topicSort, final TopicQaList qaList) {
        super(rootView);
        this.topicId = topicId;
        this.topicSort = topicSort;
        this.qaList = qaList;
    }

    @Override
    public void start() {
        if (qaList != null) {
            // Derives the paging key from the handed-in page before it is shown, so the next load
            // follows on from it.
            nextPageKey = updateNextKey(qaList, false);

            runOnView(this::bindData);

            // Cleared so that any later start goes through the base class and loads fresh data
            // instead of replaying the handed-in page.
            qaList = null;
        }
        else {
            super.start();
        }
    }

    private void bindData(final TopicQaContract.TopicQaDataView view) {
        view.onDataLoaded(qaList);
        view.switchState(4);
    }

    @Override
    protected String onDataLoaded(final TopicQaList data) {
        // The page's next URL is returned here; createNextPageSource treats the key it receives as
        // a URL to fetch.
        return data.getNextUrl();
    }

    @Override
    protected boolean hasData(final TopicQaList data) {
        return data.getQaList().isEmpty();
    }

    @Override
    protected Observable<TopicQaList> createRefreshSource() {
        return cache.getTopicQaList(topicId, topicSort);
    }

    @Override
    protected Observable<TopicQaList> createNextPageSource(final String nextPageForwardId) {
        return cache.fetchTopicQaListByUrl(nextPageForwardId);
    }
}
