/*
 * Runs the history write off the main thread. It first deletes every row holding the same keyword,
 * then inserts a new row with the current time, so each keyword appears once with its latest time.
 * Errors become an empty result, and the subscriber ignores the outcome.
 */
package cn.daltefen.paper.ui.politics.search;

import java.util.Date;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.data.greendao.entity.PoliticsHistoryKeyword;
import cn.daltefen.paper.data.greendao.entity.PoliticsHistoryKeywordDao;
import cn.daltefen.paper.data.greendao.repo.CourseHistoryKeywordRepo;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

/**
 * Keeps each keyword searched on the gov search page in the gov search history: a keyword searched again moves up
 * to the newest.
 */
public class SearchPresenter extends BasePresenter<SearchContract.View2> implements SearchContract.Presenter {

    /**
     * Queried with PoliticsHistoryKeywordDao properties, so it stores PoliticsHistoryKeyword rows.
     */
    private final CourseHistoryKeywordRepo historyRepo;

    public SearchPresenter(SearchContract.View2 view, CourseHistoryKeywordRepo historyRepo) {
        super(view);
        this.historyRepo = historyRepo;
    }

    @Override
    public void saveHistory(String keyword) {
        compositeDisposable.add(RxCacheUtils.fromCall(() -> {
                    for (PoliticsHistoryKeyword old : historyRepo.queryBuilder()
                            .where(PoliticsHistoryKeywordDao.Properties.Keyword.eq(keyword)).list()) {
                        // Removing the duplicates before the insert keeps a keyword searched again
                        // from leaving a second row.
                        historyRepo.delete(old);
                    }
                    // The null id is left for the database to assign. The Date records when the
                    // keyword was searched.
                    return historyRepo.insert(new PoliticsHistoryKeyword(null, keyword, new Date()));
                })
                .compose(RxCacheUtils.ioToMainDefault())
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(done -> {
                }));
    }
}
