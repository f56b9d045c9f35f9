package cn.daltefen.paper.ui.mine.message.inform.praise;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

// List presenter of the praises on the user's replies (ReplyPraiseFragment). Its page is getReplyPraiseList
// (replyPraiseList.jsp), a ReplyPraisePageBody, which is no BaseInfo: this list presenter type cannot hand it over
// until the fragment's own list base (which lists Body pages) is in the build, so every load ends in the page's
// error state.
public class ReplyPraisePresenter extends RecyclerPresenter<BaseInfo, RecyclerContract.RecyclerDataView<BaseInfo>> {

    public ReplyPraisePresenter(RecyclerContract.RecyclerDataView<BaseInfo> view) {
        super(view);
    }

    @Override
    protected boolean hasData(BaseInfo data) {
        return data != null;
    }

    @Override
    protected String onDataLoaded(BaseInfo data) {
        return null;
    }

    @Override
    protected Observable<BaseInfo> createRefreshSource() {
        return Observable.error(new UnsupportedOperationException("no server path for the reply praise list"));
    }

    @Override
    protected Observable<BaseInfo> createNextPageSource(String nextPageKey) {
        return createRefreshSource();
    }
}
