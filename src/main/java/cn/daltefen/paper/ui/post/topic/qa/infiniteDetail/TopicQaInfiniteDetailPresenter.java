package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail;

import cn.daltefen.paper.bean.PageInfo;
import cn.daltefen.paper.bean.RecommendQaList;
import cn.daltefen.paper.bean.RecommendQaListData;
import cn.daltefen.paper.ui.base.verticalPage.VerticalPagePresenter;

import io.reactivex.Observable;

/**
 * Supplies the vertical pager with RecommendQaList pages. The first load comes from
 * cache.getRecommendQaList, keyed by the comment id and sort type given at construction. Further
 * pages are fetched with cache.fetchRecommendQaListByUrl for the URL it receives.
 */
public class TopicQaInfiniteDetailPresenter extends VerticalPagePresenter<RecommendQaList, TopicQaInfiniteDetailContract.View2> implements TopicQaInfiniteDetailContract.Presenter {
    private final String commentId;
    private final String sortType;

    public TopicQaInfiniteDetailPresenter(TopicQaInfiniteDetailContract.View2 view, String commentId, String sortType) {
        super(view);
        this.sortType = sortType;
        this.commentId = commentId;
    }

    @Override
    protected Observable<RecommendQaList> getRefreshSource() {
        return cache.getRecommendQaList(commentId, sortType);
    }

    @Override
    protected Observable<RecommendQaList> requestNextPage(String url) {
        return cache.fetchRecommendQaListByUrl(url);
    }

    @Override
    protected boolean hasContent(RecommendQaList item) {
        RecommendQaListData data = item.getData();
        return data == null || data.getList() == null || data.getList().isEmpty();
    }

    @Override
    protected String getPageId(RecommendQaList item) {
        RecommendQaListData data = item.getData();
        PageInfo page = data == null ? null : data.getPageInfo();
        String url = page == null ? "" : page.getNextUrl();
        return url;
    }
}
