/*
 * Declares the two sides of a channel screen. The view adds callbacks for channel content and
 * sponsor ads to BaseStateView, while the presenter contract adds nothing to Presenter.
 */
package cn.daltefen.paper.ui.main.section.content.base;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;

public interface ChannelContract {
    /**
     * onSponsorAdLoaded receives the NodeObject first and the AdInfo second, the order in which
     * ChannelContPresenter.notifySponsorAd passes them.
     */
    interface ChannelView extends BaseStateView {

        /**
         * 获取频道
         *
         * @param channel channel
         */
        void showChannelContent(ChannelContList channel);

        /**
         * 频道赞助广告
         *
         * @param sponsorAd        sponsorAd
         * @param sponsorAdContent sponsorAdContent
         */
        void onSponsorAdLoaded(NodeObject sponsorAdContent, AdInfo sponsorAd);
    }

    interface ChannelPresenterContract extends Presenter {

    }
}
