package cn.daltefen.paper.ui.home.search.base;

import android.view.View;

// A tap on a search result row (SearchContentAdapter).
public interface OnItemClickCallback {

    void onItemClick(View v, int pos);
}
