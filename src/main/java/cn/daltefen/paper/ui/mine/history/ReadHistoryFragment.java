/*
 * Supplies the reading history screen to the shared recycler fragment: its layout, a
 * ReadHistoryPresenter bound to this view, a ReadHistoryAdapter for loaded pages and an
 * empty-state adapter. The base class drives loading and paging through these. This class wires
 * the back button and the clear-all button, which asks the presenter to delete the whole history.
 * The title is set when the view is lazily initialised.
 */
package cn.daltefen.paper.ui.mine.history;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ReadHistory;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.mine.history.adapter.ReadHistoryAdapter;
import cn.daltefen.paper.ui.mine.history.adapter.ReadHistoryEmptyAdapter;

/**
 * The user's reading history (Mine › history): the contents read, newest first, page by page,
 * with a button that clears the whole history.
 */
public class ReadHistoryFragment extends RecyclerFragment<ReadHistory, ReadHistoryAdapter, ReadHistoryPresenter> {

    public RelativeLayout mToolBarContainer;
    public TextView mTitle;
    public FrameLayout mFrameLayout;
    public View mDeleteAll;

    public static ReadHistoryFragment newInstance() {
        ReadHistoryFragment fragment = new ReadHistoryFragment();
        // An empty Bundle is set, so getArguments is non-null even though no extras are passed.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_read_history;
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        mToolBarContainer = rootView.findViewById(R.id.tool_bar_container);
        mTitle = rootView.findViewById(R.id.title);
        mFrameLayout = rootView.findViewById(R.id.title_bar_frame);
        mDeleteAll = rootView.findViewById(R.id.delete_all);
        mDeleteAll.setOnClickListener(v -> onDeleteAllClick());
        rootView.findViewById(R.id.back).setOnClickListener(v -> onBackClick());
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mTitle.setText(R.string.read_history);
    }

    @Override
    protected void initImmersionBar() {
        // Status bar text is dark only when the app is not in dark theme; the title bar frame is
        // handed to immersionBar as the title bar.
        immersionBar.titleBar(mFrameLayout).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    protected ReadHistoryPresenter providePresenter() {
        return new ReadHistoryPresenter(this);
    }

    @Override
    protected ReadHistoryAdapter createAdapter(ReadHistory data) {
        return new ReadHistoryAdapter(getContext(), data);
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new ReadHistoryEmptyAdapter(context);
    }

    public void onDeleteAllClick() {
        // Returns early when CallGuard reports a repeated call for this button's id, so a quick
        // second tap sends no second delete.
        if (CallGuard.isRepeatedCall(R.id.delete_all)) {
            return;
        }
        presenter.deleteAll();
    }

    public void onBackClick() {
        backPressed();
    }
}
