/*
 * Runs two reads and hands their answers to the view through addAttachment: hot words come from
 * cache.getHotSearchKey, and stored keywords from a query sorted by date. Neither subscription has
 * an error callback; errors go through RxCacheUtils.errorToEmpty and never reach the view.
 * clearKeywords deletes every stored keyword and then re-reads.
 */
package cn.daltefen.paper.ui.home.search.history;

import java.util.List;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.SearchHotInfo;
import cn.daltefen.paper.data.greendao.entity.HomeHistoryKeyword;
import cn.daltefen.paper.data.greendao.entity.HomeHistoryKeywordDao;
import cn.daltefen.paper.data.greendao.repo.ContMarkReadKeywordRepo;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

/**
 * Loads the hot search words from the server and the keywords the user searched before (newest
 * first) from the local store; clears that store on request.
 */
public class SearchHistoryPresenter extends BasePresenter<SearchHistoryPresenter.HistoryView> {

    public interface HistoryView extends BaseStateView {

        void showHotInfo(SearchHotInfo hotInfo);

        void showKeywords(List<HomeHistoryKeyword> keywords);
    }

    private final ContMarkReadKeywordRepo keywordRepo;

    public SearchHistoryPresenter(HistoryView view, ContMarkReadKeywordRepo keywordRepo) {
        super(view);
        this.keywordRepo = keywordRepo;
    }

    @Override
    public void start() {
        // start and reload take the same path; the fragment calls reload directly.
        reload();
    }

    /** Requests the hot words again and re-reads the stored keywords. */
    public void reload() {
        compositeDisposable.add(cache.getHotSearchKey()
                .compose(RxCacheUtils.ioToMain())
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(info -> addAttachment(view -> view.showHotInfo(info))));
        // The keyword read starts alongside the hot word request, not after it, so either answer
        // may reach the view first.
        loadKeywords();
    }

    public void loadKeywords() {
        // orderDesc on Date puts the latest search first; e.g. keywords saved at 9:00 and 10:00
        // come back with 10:00 first.
        compositeDisposable.add(RxCacheUtils.fromCall(() -> keywordRepo.queryBuilder()
                        .orderDesc(HomeHistoryKeywordDao.Properties.Date)
                        .list())
                .compose(RxCacheUtils.ioToMainDefault())
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(list -> addAttachment(view -> view.showKeywords(list))));
    }

    public void clearKeywords() {
        // The re-read is chained on the delete's result, so it starts only after deleteAll has
        // finished; calling loadKeywords straight after clearKeywords could still read the old
        // rows.
        compositeDisposable.add(RxCacheUtils.fromCall(keywordRepo::deleteAll)
                .compose(RxCacheUtils.ioToMainDefault())
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(done -> loadKeywords()));
    }
}
