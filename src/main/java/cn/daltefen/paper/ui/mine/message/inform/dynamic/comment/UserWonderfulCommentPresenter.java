/*
 * Pages through one user's comments: the first page is fetched by user id, and each later page
 * from the next URL returned by onDataLoaded.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic.comment;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

class UserWonderfulCommentPresenter extends RecyclerPresenter<ChannelContList, DynamicCommentContract.View2> implements DynamicCommentContract.Presenter {
    /**
     * Set once in the constructor and used for every refresh.
     */
    private String userId;

    UserWonderfulCommentPresenter(DynamicCommentContract.View2 view, String userId) {
        super(view);
        this.userId = userId;
    }

    @Override
    protected String onDataLoaded(ChannelContList channelContList) {
        return channelContList.getNextUrl();
    }

    @Override
    protected boolean hasData(ChannelContList channelContList) {
        // True when the content list is null or has no entries, so a missing list counts as empty.
        return channelContList.getContList() == null || channelContList.getContList().size() == 0;
    }

    @Override
    protected Observable<ChannelContList> createRefreshSource() {
        return cache.getWonderfulCommentsOfUser(userId);
    }

    @Override
    protected Observable<ChannelContList> createNextPageSource(String nextUrl) {
        return cache.fetchChannelContListByUrl4(nextUrl);
    }
}
