/*
 * Adapts the shared vertical-page presenter to pages of VideoDetailBody lists and tells the page
 * whether another page can be asked for.
 */
package cn.daltefen.paper.ui.post.video.vertical;

import android.text.TextUtils;

import java.util.ArrayList;

import cn.daltefen.network.response.PageBody;
import cn.daltefen.network.response.body.VideoDetailBody;
import cn.daltefen.paper.ui.base.verticalPage.VerticalPageCallback;
import cn.daltefen.paper.ui.base.verticalPage.VerticalVideoPresenter;

// Pages of vertical videos for PaperVerticalVideoFragment, which asks whether more pages follow.
public abstract class VideoPresenter extends VerticalVideoPresenter<PageBody<ArrayList<VideoDetailBody>>> {

    public VideoPresenter(VerticalPageCallback view) {
        super(view);
    }

    public boolean hasMoreData() {
        // True unless nextPageKey is null or empty, as after a page for which getNextPageKey
        // returned null.
        return !TextUtils.isEmpty(nextPageKey);
    }
}
