/*
 * Backs the search screen with two background jobs: fetching suggestions for the typed text, and
 * recording searched keywords in a local history table capped at ten rows. Suggestion results
 * reach the view through addAttachment, while keyword saving reports nothing back. Both
 * subscriptions are added to the inherited compositeDisposable, and requestSuggest calls dispose()
 * before each new lookup.
 */
package cn.daltefen.paper.ui.home.search;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.AutoSuggest;
import cn.daltefen.paper.data.greendao.entity.HomeHistoryKeyword;
import cn.daltefen.paper.data.greendao.entity.HomeHistoryKeywordDao;
import cn.daltefen.paper.data.greendao.repo.ContMarkReadKeywordRepo;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;

public class SearchPresenterImpl extends BasePresenter<SearchContract.SearchView>
        implements SearchContract.SearchPresenter {

    /**
     * History table store; every read and write to it happens inside recordKeyword.
     */
    private final ContMarkReadKeywordRepo keywordRepo;

    public SearchPresenterImpl(SearchContract.SearchView view,
                               ContMarkReadKeywordRepo keywordRepo) {
        super(view);
        this.keywordRepo = keywordRepo;
    }

    @Override
    public void requestSuggest(String text) {
        // Calling dispose() before each lookup keeps an older reply for earlier text from arriving
        // after a newer one.
        dispose();
        // Errors pass through errorToEmpty, which is why subscribe gets no error handler.
        Disposable disposable = cache.autoSuggest(
                text
            ).compose(RxCacheUtils.errorToEmpty())
            .subscribe(this::dispatchSuggest);
        compositeDisposable.add(disposable);
    }

    private void dispatchSuggest(AutoSuggest autoSuggest) throws Exception {
        // The result reaches the view through addAttachment instead of through a stored view
        // reference.
        addAttachment(view -> {
            dispatchSuggestTo(autoSuggest, view);
        });
    }

    private static void dispatchSuggestTo(AutoSuggest it, SearchContract.SearchView view) {
        view.showSuggests(it);
    }

    @Override
    public void saveKeyword(String string) {
        // The database work runs in fromCall, scheduled by ioToMainDefault; its true result is
        // thrown away by ignoreResult.
        Disposable disposable = RxCacheUtils.fromCall(
                () -> {
                    return recordKeyword(string);
                }).compose(
                RxCacheUtils.ioToMainDefault()
            )
            .compose(
                RxCacheUtils.errorToEmpty()
            )
            .subscribe(SearchPresenterImpl::ignoreResult);
        compositeDisposable.add(disposable);
    }

    /**
     * Moves a repeated keyword to the top by refreshing its date, or inserts a new one and trims
     * the table to the ten newest dates. Example: with 12 rows after an insert, subList(0, 2)
     * deletes the two oldest.
     */
    private Boolean recordKeyword(String string) {
        final List<HomeHistoryKeyword> data = keywordRepo.queryBuilder()
            .where(HomeHistoryKeywordDao.Properties.Keyword.eq(string))
            .list();
        if (data == null || data.isEmpty()) {
            // 防止重复插入相同关键词问题
            HomeHistoryKeyword keyword = new HomeHistoryKeyword();
            keyword.setKeyword(string);
            keyword.setDate(new Date());
            keywordRepo.insert(keyword);
            // 删除插入第10个后的数据
            List<HomeHistoryKeyword> allData = keywordRepo.queryBuilder().orderAsc(HomeHistoryKeywordDao.Properties.Date).list();
            if (allData != null && allData.size() > 10) {
                for (HomeHistoryKeyword old : allData.subList(0, allData.size() - 10)) {
                    keywordRepo.delete(old);
                }
            }
        } else {
            // Only the first match is touched; refreshing its date makes it the newest entry in
            // the date order used for trimming.
            HomeHistoryKeyword keyword = data.get(0);
            keyword.setDate(new Date());
            // 更新标记
            keywordRepo.update(keyword);
        }
        return true;
    }

    private static void ignoreResult(Boolean ignored) throws Exception {

    }
}
