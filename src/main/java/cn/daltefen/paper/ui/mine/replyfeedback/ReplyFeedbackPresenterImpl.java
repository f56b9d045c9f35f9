/*
 * Feeds the recycler presenter base with feedback-reply data. The first page comes from
 * cache.getFeedBackReply() and later pages come from cache.fetchChannelContListByUrl4 for a given
 * URL. Each loaded list reports its getNextUrl() value.
 */
package cn.daltefen.paper.ui.mine.replyfeedback;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

public class ReplyFeedbackPresenterImpl
        extends RecyclerPresenter<ChannelContList, ReplyFeedbackContract.ReplyFeedbackView>
        implements ReplyFeedbackContract.ReplyFeedbackPresenter {

    public ReplyFeedbackPresenterImpl(ReplyFeedbackContract.ReplyFeedbackView view) {
        super(view);
    }

    @Override
    protected String onDataLoaded(ChannelContList channelContList) {
        // Returns the next-page URL carried by the loaded list.
        return channelContList.getNextUrl();
    }

    @Override
    protected boolean hasData(ChannelContList channelContList) {
        // True exactly when the loaded list's getContList() has no entries.
        return channelContList.getContList().isEmpty();
    }

    @Override
    protected Observable<ChannelContList> createRefreshSource() {
        return cache.getFeedBackReply();
    }

    @Override
    protected Observable<ChannelContList> createNextPageSource(String url) {
        return cache.fetchChannelContListByUrl4(url);
    }
}
