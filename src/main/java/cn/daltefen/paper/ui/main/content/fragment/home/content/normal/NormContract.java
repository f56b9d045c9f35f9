/*
 * Declares the interfaces linking NormPresenter and HomeNormContFragment: NormView adds nothing to
 * its base, and NormListener adds the refreshed-list callback.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.normal;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContContract;

public interface NormContract {

    interface NormView extends HomeBaseContContract.Presenter {

    }

    interface NormListener extends HomeBaseContContract.View2 {
        void onListLoaded(ChannelContList channelContList);
    }
}
