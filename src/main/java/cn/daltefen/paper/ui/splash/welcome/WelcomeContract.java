/*
 * Declares the presenter and view pair for the welcome screen. The presenter adds nothing to the
 * base Presenter, while the view exposes the callbacks the presenter drives: updating the
 * countdown, showing or closing the ad, handing ads over for image or video caching, and
 * delivering red-mark and loading-page data.
 */
package cn.daltefen.paper.ui.splash.welcome;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.RedMark;
import cn.daltefen.paper.bean.WelcomeInfo;

public class WelcomeContract {
    interface WelcomePresenter extends Presenter {
    }

    /**
     * The presenter reaches these only through addAttachment, and getLoadingData and getRedMark
     * may each arrive twice, first with the cached result and then with the network one.
     */
    interface WelcomeView extends BaseStateView {

        // 刷新倒计时
        void changeSecond(String second);

        // 关闭广告
        void closeAdvertising();

        /**
         * 缓存广告图片
         *
         * @param adInfo AdInfo
         */
        void cacheAdImage(AdInfo adInfo);

        /**
         * 缓存广告视频
         *
         * @param adInfo AdInfo
         */
        void cacheAdVideo(AdInfo adInfo);

        /**
         * 显示广告
         */
        void getAdvertisingData(AdInfo adInfo, String adExtUrl, String adWfor);

        /**
         * 显示小红点
         *
         * @param redMark 需要小红点的信息
         */
        void getRedMark(RedMark redMark);

        /**
         * 获取加载页信息
         *
         * @param welcomeInfo 加载页信息
         */
        void getLoadingData(WelcomeInfo welcomeInfo);
    }
}
