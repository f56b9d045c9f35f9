/*
 * Loads the saved search keywords newest first and deletes either one keyword or all of them, each
 * as a call that RxCacheUtils.fromCall wraps and whose result is then handed to the view. All
 * three chains go through the same ioToMainDefault and errorToEmpty transformers, and each
 * subscription is added to compositeDisposable so that release() can end a call that is still
 * pending.
 */
package cn.daltefen.paper.ui.politics.search.searchhistory;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.data.greendao.entity.PoliticsHistoryKeyword;
import cn.daltefen.paper.data.greendao.entity.PoliticsHistoryKeywordDao;
import cn.daltefen.paper.data.greendao.repo.CourseHistoryKeywordRepo;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

/**
 * Reads and deletes the gov search history kept by SearchPresenter.
 */
public class SearchHistoryPresenterImpl extends BasePresenter<SearchHistoryContract.SearchHistoryView>
        implements SearchHistoryContract.SearchHistoryPresenter {

    private final CourseHistoryKeywordRepo historyRepo;

    public SearchHistoryPresenterImpl(SearchHistoryContract.SearchHistoryView view, CourseHistoryKeywordRepo historyRepo) {
        super(view);
        this.historyRepo = historyRepo;
    }

    @Override
    public void loadHistory() {
        // Ordering descending on the Date property puts the most recently saved keyword at the
        // head of the list that showHistory receives.
        compositeDisposable.add(RxCacheUtils.fromCall(() -> historyRepo.queryBuilder()
                        .orderDesc(PoliticsHistoryKeywordDao.Properties.Date)
                        .list())
                .compose(RxCacheUtils.ioToMainDefault())
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(list -> addAttachment(view -> view.showHistory(list))));
    }

    @Override
    public void deleteItem(int position, Object history) {
        // The cast requires history to be a PoliticsHistoryKeyword, such as an item from the list
        // that loadHistory delivered; position is passed through unchanged so that the view can
        // drop that row after the delete has run.
        compositeDisposable.add(RxCacheUtils.fromCall(() -> historyRepo.delete((PoliticsHistoryKeyword) history))
                .compose(RxCacheUtils.ioToMainDefault())
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(done -> addAttachment(view -> view.removeItem(position))));
    }

    @Override
    public void deleteAll() {
        compositeDisposable.add(RxCacheUtils.fromCall(historyRepo::deleteAll)
                .compose(RxCacheUtils.ioToMainDefault())
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(done -> addAttachment(SearchHistoryContract.SearchHistoryView::clearHistory)));
    }

    @Override
    public void release() {
        // Disposing cancels any load or delete still in flight, so none of them reaches the view
        // afterwards.
        dispose();
    }
}
