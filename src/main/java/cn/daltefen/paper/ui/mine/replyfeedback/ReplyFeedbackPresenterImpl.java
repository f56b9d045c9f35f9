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
    protected String getNextPageUrl(ChannelContList channelContList) {
        return channelContList.getNextUrl();
    }

    @Override
    protected boolean isListEmpty(ChannelContList channelContList) {
        return channelContList.getContList().isEmpty();
    }

    @Override
    protected Observable<ChannelContList> createRefreshSource() {
        return apiService.getReplyFeedbackList();
    }

    @Override
    protected Observable<ChannelContList> createNextPageSource(String url) {
        return apiService.getNextReplyFeedbackList(url);
    }
}
