/*
 * Declares what the personalised channel's presenter calls back on its view beyond the shared home
 * list: a confirmed dislike, a failed request, and recommendations for a card.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.personalize;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.RecContList;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContContract;

public interface PersonalizeContContract {

    interface HomeContContractView extends HomeBaseContContract.View2 {

        /** A dislike request succeeded for the card at this position. */
        void onDislike(int position, ListContObject listContObject);

        void onLoadError(Throwable th, boolean isNoNet);

        /**
         * curLco is the tapped card the recommendations follow.
         */
        void onRecommendLoaded(ListContObject curLco, RecContList recContList);
    }
}
