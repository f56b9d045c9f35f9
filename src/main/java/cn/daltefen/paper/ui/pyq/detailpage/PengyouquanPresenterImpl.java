package cn.daltefen.paper.ui.pyq.detailpage;

import cn.daltefen.paper.bean.PyqContent;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

// Loads a post for its detail page (PengyouquanDetailPageFragment) through pyq_note_detail.jsp; one page, no paging.
public class PengyouquanPresenterImpl extends RecyclerPresenter<PyqContent, RecyclerContract.RecyclerDataView<PyqContent>> {

    private final String contId;

    public PengyouquanPresenterImpl(RecyclerContract.RecyclerDataView<PyqContent> view, String contId) {
        super(view);
        this.contId = contId;
    }

    @Override
    protected boolean hasData(PyqContent data) {
        return data != null && data.getContent() != null;
    }

    @Override
    protected String onDataLoaded(PyqContent data) {
        return null;
    }

    @Override
    protected Observable<PyqContent> createRefreshSource() {
        return cache.getPyqNoteDetail(contId, null);
    }

    @Override
    protected Observable<PyqContent> createNextPageSource(String nextPageKey) {
        return Observable.empty();
    }
}
