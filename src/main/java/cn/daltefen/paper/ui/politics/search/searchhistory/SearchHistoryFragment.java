/*
 * Hosts the search history list. A presenter built in onCreate loads the keywords once the views
 * are ready, then calls back showHistory, removeItem or clearHistory. Delete requests from the
 * adapter arrive as DeleteHistoryEvent on the main thread and are passed to the presenter's
 * deleteItem or deleteAll. The adapter's list changes only when the presenter calls back. The
 * presenter is released when the view is destroyed.
 */
package cn.daltefen.paper.ui.politics.search.searchhistory;

import android.os.Bundle;
import androidx.annotation.Nullable;
import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.data.greendao.entity.PoliticsHistoryKeyword;
import cn.daltefen.paper.data.greendao.repo.CourseHistoryKeywordRepo;
import cn.daltefen.paper.event.DeleteHistoryEvent;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索历史
 */
public class SearchHistoryFragment extends BaseFragment implements
        SearchHistoryContract.SearchHistoryView {

    private SearchHistoryAdapter adapter;
    private SearchHistoryContract.SearchHistoryPresenter presenter;
    @BindView(R.id.recycler_view) FeedRootRecyclerView mRecyclerView;
    @BindView(R.id.scroll_view) ScrollView mScrollView;
    @BindView(R.id.view) View mCuttingLine;

    public static SearchHistoryFragment newInstance() {
        Bundle args = new Bundle();
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_history;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it already exists when initViews calls loadHistory.
        presenter = new SearchHistoryPresenterImpl(this, CourseHistoryKeywordRepo.getInstance());
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mScrollView.setBackgroundResource(R.color.white);
        mCuttingLine.setVisibility(View.GONE);
        presenter.loadHistory();
    }

    /**
     * 移除某一条搜索历史
     */
    @Override
    public void removeItem(int position) {
        // removeItem and clearHistory need the adapter that showHistory creates. Calling them
        // before showHistory would throw NullPointerException.
        adapter.removeAt(position);
    }

    @Override
    public void clearHistory() {
        adapter.clearAll();
    }

    @Override
    public void showHistory(List<PoliticsHistoryKeyword> history) {
        // Each call builds a fresh layout manager and adapter around the given list, replacing
        // whatever was shown before.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        adapter = new SearchHistoryAdapter(hostContext, history);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistory(DeleteHistoryEvent event) {
        // Any type other than "single", such as the "all" sent by the clear row, deletes the whole
        // history.
        if (StringUtils.equals(event.type, "single")) {
            presenter.deleteItem(event.position, event.history);
        } else {
            presenter.deleteAll();
        }
    }

    @Override
    public void registerEvents() {
        super.registerEvents();
        // Registering lets deleteHistory receive events. unregisterEvents must pair with it, since
        // EventBus throws when the same subscriber registers twice.
        EventBus.getDefault()
                .register(this);
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        EventBus.getDefault()
                .unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter once the view is gone, so it no longer works against a destroyed
        // view.
        presenter.release();
    }
}
