package cn.daltefen.paper.ui.base.verticalPage;

// A paging page that loads the next page before the user reaches the end (VerticalPageFragmentV2).
public interface PageLoadListener {

    int getPreloadCount();

    boolean isPreloadEnabled();

    void onPreloadPage(int position);
}
