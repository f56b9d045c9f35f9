/*
 * Adds to the paike contents presenter the calls a hosting fragment makes: reload, retry, refresh
 * after a user change, and hand over an already loaded list.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.pphPaike;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.PaikeContContract;

// PaikeContFragment's presenter.
public interface PaikePresenter extends PaikeContContract.Presenter {
    void reloadPage();

    void retryLoad();

    void refreshOnUserChange();

    void setData(ChannelContList channelContList);
}
