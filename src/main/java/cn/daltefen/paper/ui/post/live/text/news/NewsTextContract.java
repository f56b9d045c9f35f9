/*
 * Pairs the contract the presenter implements (NewsTextView) with the one the fragment implements
 * (NewsTextPresenterView).
 */
package cn.daltefen.paper.ui.post.live.text.news;

import cn.daltefen.paper.ui.post.live.text.base.LiveTextContract;

interface NewsTextContract {
    interface NewsTextView extends LiveTextContract.BasePresenterContract {

    }

    interface NewsTextPresenterView extends LiveTextContract.LiveTextView {

    }
}
