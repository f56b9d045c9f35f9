package cn.daltefen.paper.ui.home.search.content.pengPaiHao;

import android.os.Bundle;

import cn.daltefen.paper.ui.home.search.content.user.SearchContentUserFragment;

/**
 * The media-account tab of the search: the user search of the given search type, shown with the
 * user tab's list, filters and follow buttons.
 */
public class SearchContentPengPaiHaoFragment extends SearchContentUserFragment {

    public static SearchContentPengPaiHaoFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("key_home_search_type", type);
        SearchContentPengPaiHaoFragment fragment = new SearchContentPengPaiHaoFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
