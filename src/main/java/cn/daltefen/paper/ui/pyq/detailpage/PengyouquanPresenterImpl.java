/*
 * Fetches one post's card and feeds it to BodyPagePresenter.loadBodyPage as a single page.
 * loadFirstPage and refreshData issue the same request and differ only in the kind number they
 * pass on, 0 and 1.
 */
package cn.daltefen.paper.ui.pyq.detailpage;

import cn.daltefen.network.response.ApiResult;
import cn.daltefen.paper.bean.PyqCardBody;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.data.observer.ServerException;
import cn.daltefen.paper.ui.base.recycler.BodyPagePresenter;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

// Loads a post's card for its detail page (PengyouquanDetailPageFragment) through pyqNoteCard.jsp; one page, no paging.
// The page is told the card (PengyouquanView.bindCardBody) before the list gets it.
public class PengyouquanPresenterImpl extends BodyPagePresenter {

    private final String contId;

    public PengyouquanPresenterImpl(RecyclerContract.RecyclerDataView<?> view, String contId) {
        super(view);
        this.contId = contId;
    }

    @Override
    protected void loadFirstPage() {
        load(0);
    }

    @Override
    public void refreshData() {
        load(1);
    }

    private void load(int kind) {
        Observable<PyqCardBody> source = ApiClient.getInstance().getPyqNoteCard(contId).map(this::cardOf)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(card -> addAttachment(view -> {
                    if (view instanceof PengyouquanView) {
                        ((PengyouquanView) view).bindCardBody(card);
                    }
                }));
        // An empty next key and a test that always holds mean the card counts as content and no
        // further page exists.
        loadBodyPage(kind, source, card -> "", card -> true);
    }

    private PyqCardBody cardOf(ApiResult<PyqCardBody> result) throws ServerException {
        // A result that is not ok, or ok without data, becomes a ServerException carrying the
        // numeric code as a string, so the failure goes down the error path instead of being
        // emitted.
        if (!result.isOk() || result.getData() == null) {
            throw new ServerException(String.valueOf(result.getCode()), result.getDesc());
        }
        return result.getData();
    }
}
