/*
 * MVP contract: the view receives the channel list, the contribution list and a notice after a
 * contribution changes; the presenter adds nothing to Presenter.
 */
package cn.daltefen.paper.ui.post.editorInventory;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.ChannelContList;

public interface EditorInventoryContract {

    interface EditorInventoryPresenterContract extends Presenter{
    }

    interface EditorInventoryView extends BaseStateView{

        void showChannelList(ChannelContList list);

        void onContributionChanged();

        void showContributionList(ChannelContList list);
    }

}
