/*
 * Declares the view and presenter contract for the video channel, with node lists pushed from
 * presenter to view.
 */
package cn.daltefen.paper.ui.main.content.fragment.video;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.ChannelContList;

interface VideoContract {

  interface VideoView extends BaseStateView {

    void showNodeList(ChannelContList channelContList);
  }

  interface VideoPresenter extends Presenter {

  }
}
