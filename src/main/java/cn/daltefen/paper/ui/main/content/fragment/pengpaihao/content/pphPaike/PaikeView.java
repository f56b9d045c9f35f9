/*
 * Maps the paike contents view's callbacks onto this fragment's own methods through default
 * methods.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.pphPaike;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.PaikeContContract;

// PaikeContFragment's view: the paike node tabs, or the load error.
public interface PaikeView extends PaikeContContract.View2 {
    void setupTabs(ChannelContList channelContList);

    void onLoadError(Throwable error, boolean isRefresh);

    @Override
    default void showTabs(ChannelContList contList) {
        setupTabs(contList);
    }

    @Override
    default void showError(Throwable t, boolean isNetError) {
        // isNetError is dropped: every error reaches onLoadError as a refresh failure.
        onLoadError(t, true);
    }
}
