/*
 * Extends the home content view and presenter pair for a tabbed screen: the view must also build
 * tabs from a channel content list and show a load error together with whether it was a network
 * error.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContContract;

public interface PaikeContContract {
    interface Presenter extends HomeBaseContContract.Presenter {
    }

    interface View2 extends HomeBaseContContract.View2 {
        void showTabs(ChannelContList contList);

        void showError(Throwable t, boolean isNetError);
    }
}
