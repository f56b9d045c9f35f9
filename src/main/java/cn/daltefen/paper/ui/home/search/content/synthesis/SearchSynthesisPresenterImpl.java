/*
 * Holds the query and a page cursor. doSearch stores the new query, calls dispose, resets to page
 * 1 and loads. loadMore asks for the cursor's page and advances the cursor only on success.
 * Results and failures reach the view through addAttachment, not by direct calls.
 */
package cn.daltefen.paper.ui.home.search.content.synthesis;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.data.source.remote.net.observer.ApiErrorsKt;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

// Searches for a search result tab of mixed cards (SearchSynthesisFragment): searchCont.jsp by keyword, the tab's
// type and sort, from page 1; loadMore asks for the next page while the last one had more.
public class SearchSynthesisPresenterImpl extends BasePresenter<SearchSynthesisView>
        implements SearchSynthesisPresenter {

    private String keyword;
    private String searchType;
    private String sortType;
    private int pageNum = 1;
    /**
     * Set to true by doSearch and afterwards by each page's hasNext. It is false before any
     * search, so loadMore called before doSearch reports a null page instead of making a request.
     */
    private boolean hasNext;

    public SearchSynthesisPresenterImpl(SearchSynthesisView view) {
        super(view);
    }

    @Override
    public void doSearch(String key, String searchType, String sortType) {
        this.keyword = key;
        this.searchType = searchType;
        this.sortType = sortType;
        dispose();
        pageNum = 1;
        hasNext = true;
        loadMore();
    }

    @Override
    public void loadMore() {
        if (!hasNext) {
            // When no pages are left, the view still gets onPageLoaded, with null, and no request
            // is made.
            addAttachment(view -> view.onPageLoaded(null));
            return;
        }
        compositeDisposable.add(ApiClient.getInstance().searchCont(keyword, searchType, sortType, pageNum)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(result -> {
                    // On this branch the view gets the server description, which may be null; a
                    // thrown error passes its ApiException message instead. pageNum does not
                    // change on failure, so the next loadMore asks for the same page.
                    if (result.isOk() && result.getData() != null) {
                        hasNext = result.getData().getHasNext();
                        pageNum++;
                        addAttachment(view -> view.onPageLoaded(result.getData()));
                    } else {
                        addAttachment(view -> view.onLoadFailed(result.getDesc()));
                    }
                }, error -> addAttachment(view -> view.onLoadFailed(ApiErrorsKt.toApiException(error).getMessage()))));
    }
}
