/*
 * Pairs the tag page's view, which adds showTagList for refreshed tag data, with a presenter that
 * adds nothing to the base contract.
 */
package cn.daltefen.paper.ui.post.tag;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContContract;

public interface PostTagContract {

    interface PostTagView extends HomeBaseContContract.View2 {
        void showTagList(ChannelContList channelInfo);
    }

    interface PostTagPresenter extends HomeBaseContContract.Presenter {

    }
}
