package cn.daltefen.paper.ui.home.search.content.synthesis;

import java.util.List;

import cn.daltefen.network.response.PageBody1;
import cn.daltefen.network.response.obj.FeedBackObj;
import cn.daltefen.paper.base.ViewAttachable;

// The combined search results page as its presenter sees it (SearchSynthesisFragment): each page of cards, or why a
// page failed.
public interface SearchSynthesisView extends ViewAttachable {

    void onPageLoaded(PageBody1<List<Object>, FeedBackObj> body);

    void onLoadFailed(String message);
}
