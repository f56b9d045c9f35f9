/*
 * Supplies pages of the replied-to-me list. The first page comes from cache.getReplyedMe, and each
 * later page is fetched by the URL that onDataLoaded pulls from the previous response.
 */
package cn.daltefen.paper.ui.mine.message.inform.reply;

import cn.daltefen.paper.bean.MineMoreCommon;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

public class ReplyMePresenter extends RecyclerPresenter<MineMoreCommon, ReplyMeContract.ReplyMeView> {

    public ReplyMePresenter(ReplyMeContract.ReplyMeView view) {
        super(view);
    }

    @Override
    protected String onDataLoaded(MineMoreCommon data) {
        // The returned URL is the one later handed to createNextPageSource.
        return data.getNextUrl();
    }

    @Override
    protected boolean hasData(MineMoreCommon data) {
        return data.getQaList().isEmpty();
    }

    @Override
    protected Observable<MineMoreCommon> createRefreshSource() {
        return cache.getReplyedMe();
    }

    @Override
    protected Observable<MineMoreCommon> createNextPageSource(String url) {
        return cache.fetchMineMoreCommonByUrl3(url);
    }
}
