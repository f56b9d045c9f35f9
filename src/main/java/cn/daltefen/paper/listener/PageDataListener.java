package cn.daltefen.paper.listener;

import cn.daltefen.network.response.PageBody;

// Serves PersonalHomeBaseContFragment: told when a page of a paged list has been loaded.
public interface PageDataListener {

    void onPageDataLoaded(PageBody data);
}
