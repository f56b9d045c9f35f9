/*
 * Pairs a presenter and a view for the offline-reading settings screen. The view hands its list of
 * checked channels to the presenter, and the presenter answers through the view methods with lists
 * of download records. In the presenter shown here, downloadChannels replies via
 * showDownloadState, loadChannelItems via onItemsDeleted, checkFinishedItems via
 * setDeleteButtonEnabled, and loadOfflineItems via showChannelItems.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.data.greendao.entity.OfflineDownInfo;
import cn.daltefen.paper.ui.mine.setting.offlinereading.model.OfflineItem;

import java.util.List;

public interface OfflineReadingContract {

    interface Presenter extends cn.daltefen.paper.base.Presenter {

        //下载离线数据
        void downloadChannels(List<OfflineItem> offlineItems);

        //删除离线数据
        void loadChannelItems(List<OfflineItem> offlineItems);

        //改变删除按钮状态
        void checkFinishedItems(List<OfflineItem> offlineItems);

        /**
         * Returns the fixed list of channels the screen offers. The presenter shown here builds a
         * fresh list on each call.
         */
        List<OfflineItem> buildChannels();

        //显示页面
        void loadOfflineItems();
    }

    /**
     * Callbacks the presenter uses to push download records and button state back to the screen.
     */
    interface View2 extends BaseStateView {

        //显示点击下载数据
        void showDownloadState(List<OfflineDownInfo> offlineItems);

        //显示列表数据条目
        void showChannelItems(List<OfflineDownInfo> offlineItems);

        //显示删除
        void onItemsDeleted(List<OfflineDownInfo> offlineItems);

        //改变删除按钮状态
        void setDeleteButtonEnabled(boolean b);
    }
}
