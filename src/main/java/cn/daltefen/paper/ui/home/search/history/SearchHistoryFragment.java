/*
 * Builds the pre-search page around a SearchHistoryPresenter created in onCreate. initViews sets
 * up the hot word list and asks the presenter to reload; the presenter answers through showHotInfo
 * and showKeywords. Tapping a history tag or a hot word resets AppConfig.defaultTag and posts the
 * word on EventBus, and the loaded hot word info is posted as well. Keywords are read again after
 * a clear or a refresh. historyPresenter.dispose is called whenever the view is destroyed.
 */
package cn.daltefen.paper.ui.home.search.history;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.SearchHotInfo;
import cn.daltefen.paper.bean.SearchKey;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.data.greendao.entity.HomeHistoryKeyword;
import cn.daltefen.paper.data.greendao.repo.ContMarkReadKeywordRepo;
import cn.daltefen.paper.event.NameHolder;
import cn.daltefen.paper.event.SearchHotHolder;
import cn.daltefen.paper.ui.advertise.view.AdvertiseCardView;
import cn.daltefen.paper.ui.home.search.history.adapter.HotKeyAdapter;
import cn.daltefen.paper.ui.home.search.history.flowlayout.SearchHistoryFlowLayout;
import cn.daltefen.paper.ui.home.search.history.flowlayout.SearchHistoryTagFlowLayout;
import cn.daltefen.paper.ui.home.search.history.flowlayout.TagAdapter;
import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import org.greenrobot.eventbus.EventBus;

/**
 * The search page before a search: the keywords searched before (as tags, with a clear button)
 * and the hot search words. A tapped word is handed to the search page as a {@link NameHolder};
 * the hot words also go to it as a {@link SearchHotHolder} for its hint and suggestions.
 */
public class SearchHistoryFragment extends BaseFragment implements SearchHistoryPresenter.HistoryView {

    public SearchHistoryTagFlowLayout mSearchHistoryContent;
    public FeedRootRecyclerView mHotKeyRecycler;
    public AdvertiseCardView mAdvertiseView;
    public LinearLayout mSearchHistoryTitle;
    public NestedScrollView mScrollView;

    /**
     * One presenter per fragment instance. It is made in onCreate, so it outlives each view and is
     * reused when the view is rebuilt.
     */
    public SearchHistoryPresenter historyPresenter;
    private HotKeyAdapter hotKeyAdapter;

    public static SearchHistoryFragment newInstance() {
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_search_history;
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        historyPresenter = new SearchHistoryPresenter(this, ContMarkReadKeywordRepo.getInstance());
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        mSearchHistoryContent = rootView.findViewById(R.id.search_history_content);
        mHotKeyRecycler = rootView.findViewById(R.id.hot_key_recycler_view);
        mSearchHistoryTitle = rootView.findViewById(R.id.search_history_title);
        mScrollView = rootView.findViewById(R.id.scroll_view);
        // The clear button gets its listener here; the other views are only looked up.
        rootView.findViewById(R.id.empty_history).setOnClickListener(v -> emptyHistoryClick());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Starts with an empty list; showHotInfo puts in the keys once they load.
        hotKeyAdapter = new HotKeyAdapter(new ArrayList<SearchKey>());
        hotKeyAdapter.setOnItemClickListener((adapter, view, position) ->
                onHotKeyClick((SearchKey) adapter.getData().get(position)));
        mHotKeyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mHotKeyRecycler.setAdapter(hotKeyAdapter);
        // The history header stays hidden until showKeywords finds keywords, so nothing shows for
        // an empty history while the read is running.
        mSearchHistoryTitle.setVisibility(View.GONE);
        // Called from initViews, so every new view asks again for hot words and stored keywords.
        historyPresenter.reload();
    }

    @Override
    public void showHotInfo(SearchHotInfo hotInfo) {
        // A null info or null key list leaves the current list unchanged.
        if (hotInfo != null && hotInfo.getKeys() != null && hotKeyAdapter != null) {
            hotKeyAdapter.setNewData(hotInfo.getKeys());
        }
        // The SearchHotHolder is posted even when hotInfo is null, so subscribers receive the null
        // as well.
        EventBus.getDefault().post(new SearchHotHolder(hotInfo));
    }

    @Override
    public void showKeywords(List<HomeHistoryKeyword> keywords) {
        // An answer that arrives before bindView set the views is dropped.
        if (mSearchHistoryContent == null) {
            return;
        }
        // A null list and an empty list are treated alike: header and tags are hidden and the
        // adapter gets an empty list.
        boolean empty = keywords == null || keywords.isEmpty();
        mSearchHistoryTitle.setVisibility(empty ? View.GONE : View.VISIBLE);
        mSearchHistoryContent.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The tag click lambda captures words, so a tapped position indexes the same list the
        // adapter shows; e.g. with keywords [a, b], a tap on position 1 posts b.
        List<HomeHistoryKeyword> words = empty ? new ArrayList<>() : keywords;
        mSearchHistoryContent.setAdapter(new TagAdapter<HomeHistoryKeyword>(words) {
            @Override
            public View getView(SearchHistoryFlowLayout parent, int position, HomeHistoryKeyword keyword) {
                View tag = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_search_keyword, parent, false);
                ((TextView) tag.findViewById(R.id.keyword_tv)).setText(keyword.getKeyword());
                // The per-tag delete icon is always hidden; clearing happens all at once through
                // the clear button.
                tag.findViewById(R.id.delete_iv).setVisibility(View.GONE);
                return tag;
            }
        });
        mSearchHistoryContent.setOnTagClickListener((view, position, parent) -> {
            // Reset before posting, as on the hot word path below.
            AppConfig.defaultTag = "";
            EventBus.getDefault().post(new NameHolder(words.get(position).getKeyword()));
            return true;
        });
    }

    private void onHotKeyClick(SearchKey key) {
        // A hot word whose word is null or empty falls back to its overt word; e.g. an empty word
        // with overt word "x" posts "x".
        String word = TextUtils.isEmpty(key.getWord()) ? key.getOvertWord() : key.getWord();
        AppConfig.defaultTag = "";
        EventBus.getDefault().post(new NameHolder(word));
    }

    /** Clears every keyword searched before. */
    public void emptyHistoryClick() {
        // The presenter deletes and then re-reads, so the view is updated by showKeywords, not
        // here.
        historyPresenter.clearKeywords();
    }

    /** Re-reads the keywords after a search stored a new one. */
    public void refreshKeywords() {
        historyPresenter.loadKeywords();
    }

    /**
     * Does the same as refreshKeywords.
     */
    public void updateKeywords() {
        historyPresenter.loadKeywords();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown; the next view starts its own reads through reload in
        // initViews.
        historyPresenter.dispose();
    }
}
