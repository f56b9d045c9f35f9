/*
 * Declares the two sides of the course voice page's view–presenter pair. The presenter pushes its
 * results through ViewContract: the cached playlist, the chapter catalog used when that playlist
 * is absent, the purchase status, and share data fetched for a single voice. Loading and error
 * states go through BaseStateView's switchState.
 */
package cn.daltefen.paper.ui.post.course.voice;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.BuyStatus;
import cn.daltefen.paper.bean.CourseCatalogInfo;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.bean.VoiceInfo;

import java.util.ArrayList;

interface CourseVoiceContract {

    interface ViewContract extends BaseStateView {
        /**
         * 获取分章节列表
         *
         * @param voiceList 数据
         */
        void onVoicesLoaded(ArrayList<VoiceInfo> voiceList);

        /**
         * 获取分章节列表
         *
         * @param catalogInfo 数据
         */
        void onCatalogLoaded(CourseCatalogInfo catalogInfo);

        /**
         * 获取购买状态
         *
         * @param status 数据
         */
        void onBuyStatusLoaded(BuyStatus status);

        /**
         * 获取分享数据
         * @param voiceInfo 音频
         * @param shareInfo 分享
         */
        void onVoiceShareUpdated(VoiceInfo voiceInfo, ShareInfo shareInfo);
    }

    interface PresenterContract extends Presenter {

    }

}
