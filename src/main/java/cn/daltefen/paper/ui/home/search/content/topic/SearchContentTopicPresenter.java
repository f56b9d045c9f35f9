/*
 * Loads topic search pages for the fragment. setSearchParams stores the keyword and type and
 * triggers refreshData, which draws the first page from createRefreshSource with keyword, type and
 * sort. Each later page is fetched from the next URL that onDataLoaded takes out of the previous
 * result.
 */
package cn.daltefen.paper.ui.home.search.content.topic;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

public class SearchContentTopicPresenter extends RecyclerPresenter<ChannelContList, SearchContentTopicContract.View2>
    implements
    SearchContentTopicContract.Presenter {

    public SearchContentTopicPresenter(SearchContentTopicContract.View2 view) {
        super(view);
    }

    @Override
    protected String onDataLoaded(ChannelContList channelContList) {
        return channelContList.getNextUrl();
    }

    @Override
    protected boolean hasData(ChannelContList result) {
        return result == null||result.getTopicWordList()==null||
            result.getTopicWordList().size()==0;
    }

    protected String keyword;
    protected String type;
    protected String sort;

    @Override
    protected Observable<ChannelContList> createRefreshSource() {
        return cache.searchChannelCont(keyword,type,sort);
    }

    @Override
    protected Observable<ChannelContList> createNextPageSource(String nextUrl) {
        return cache.fetchChannelContListByUrl4(nextUrl);
    }

    /**
     * The fields must be assigned before refreshData, because createRefreshSource reads them when
     * the source is built.
     */
    public void setSearchParams(String keyword,String type){
        this.keyword=keyword;
        this.type=type;
        refreshData();
    }
}
