/*
 * Base fragment for paged lists that ties a SmartRefreshLayout, a RecyclerView and a
 * StateSwitchLayout to a RecyclerPresenter. onCreate builds the presenter from providePresenter
 * and, with auto load on, asks for the first page at once; otherwise onLazyInitView asks for it
 * after setting up listeners, the refresh layout and the recycler. The presenter answers through
 * onDataLoaded, onLoadResult, showFooter, switchState and onLoadMoreFinished, which create or
 * update the adapter and close the refresh or load-more animation. The loadingMore flag is shared
 * by the pull-up listener, onLoadMoreAt and the result handlers, so none of them starts a
 * next-page request while one is marked pending.
 */
package cn.daltefen.paper.ui.base.recycler;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import cn.daltefen.paper.widget.recycler.FocusForbidLinearLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.ui.advertise.base.BaseAdvertiseFragment;
import cn.daltefen.paper.ui.base.PageStateListener;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.base.recycler.loadmore.LoadMoreListener;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.ui.VideoViewUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.util.ContextUtils;
import com.bratetia.player.view.PPAutoTinyView;
import com.scwang.smart.refresh.layout.BetterSmartRefreshLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.footer.EmptyFooterView;
import com.scwang.smart.refresh.footer.PaperClassicsFooter;
import com.scwang.smart.refresh.header.EmptyHeaderView;

/**
 * 列表页基类：下拉刷新、加载更多、空页面及错误页面的切换
 *
 * @param <B> 数据列表中存的bean (Base Info)
 * @param <A> recyclerView的Adapter
 * @param <P> 列表的presenter
 */
public abstract class RecyclerFragment<B, A extends RecyclerAdapter<B>, P extends
        RecyclerPresenter> extends BaseAdvertiseFragment implements PageStateListener,
        RecyclerContract.RecyclerDataView<B>, LoadMoreListener {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Found by id in bindView; switchState treats a null stateSwitchLayout as views not yet built.
     */
    public StateSwitchLayout stateSwitchLayout;
    protected P presenter;
    protected LinearLayoutManager layoutManager;
    protected A adapter;
    /**
     * Created only when isEmptyEnabled() is false; it wraps adapter and is then what the
     * RecyclerView shows.
     */
    protected EmptyAdapter emptyAdapter;
    /**
     * 加载更多中
     */
    protected boolean loadingMore;

    /**
     * True between onPause and onResume; read by the delayed player check that follows
     * onSupportVisible.
     */
    private boolean paused;
    /**
     * These two footers are cached on the first showFooter call, which from then on swaps between
     * them.
     */
    private RefreshFooter refreshFooter;
    private RefreshFooter emptyFooter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initData runs inside super.onCreate and reads the arguments the presenter is made from.
        super.onCreate(savedInstanceState);
        // 调用子类的方法，将 presenter挂载
        presenter = providePresenter();
        // With auto load on, the first page is requested here, once the presenter exists and before
        // the lazy view setup. Otherwise onLazyInit requests it once the views are ready.
        if (isAutoLoadEnabled()) {
            requestFirstPage();
        }
    }

    /**
     * Overridable entry for the first load; both onCreate and onLazyInitView go through it.
     */
    protected void requestFirstPage() {
        presenter.start();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initStateClickListeners();
        initRefreshLayout();
        initRecyclerView();
        attachAutoTinyView();
        // With auto load off, the first page is asked for only after the refresh layout and
        // recycler are set up, so results meet a recycler with its layout manager in place.
        if (!isAutoLoadEnabled()) {
            requestFirstPage();
        }
    }

    protected void initStateClickListeners() {
        //空页面点击处理
        if (isEmptyEnabled()) {
            // A clickable empty state reacts to taps on the whole empty view; otherwise only the
            // child with id empty_click reacts. Both paths call the presenter's refreshData.
            if (isEmptyClickable()) {
                stateSwitchLayout.setEmptyClickListener(getEmptyClickListener());
            } else {
                stateSwitchLayout.setChildClickListener(R.id.empty_click, getEmptyClickListener());
            }
        }
        //出错页面点击处理
        stateSwitchLayout.setErrorClickListener(getErrorClickListener());
        //服务端消息页面点击处理
        stateSwitchLayout.setSvrMsgClickListener(getSvrMsgClickListener());
    }

    protected void initRefreshLayout() {
        // 加载更多、刷新事件
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载更多
                if (PaperApp.isNetConnected()) {
                    // The flag blocks a second next-page request; onLoadResult, handleLoadResult
                    // and onLoadMoreFinished reset it.
                    if (!loadingMore) {
                        loadingMore = true;
                        presenter.loadNextPage();
                    }
                } else {
                    refreshlayout.finishLoadMore(false);
                    ToastUtils.showShort(R.string.network_interrupt);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                if (PaperApp.isNetConnected()) {
                    presenter.refreshData();
                } else {
                    refreshlayout.finishRefresh(false);
                    ToastUtils.showShort(R.string.network_interrupt);
                }
            }
        });
        refreshLayout.setHeaderHeight(50.0F);
        refreshLayout.setFooterHeight(50.0F);
        // Auto load-more follows isRefreshEnabled here; showFooter later limits it to when a next
        // page exists.
        refreshLayout.setEnableAutoLoadMore(isRefreshEnabled());
        refreshLayout.setReboundInterpolator(new DecelerateInterpolator());
    }

    protected void initRecyclerView() {
        // recycler 本身的建立
        layoutManager = new FocusForbidLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Change animations are off, so items refreshed by setData are redrawn in place without a
        // cross-fade.
        animator.setChangeDuration(0L);
        animator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(animator);
    }

    @Override
    public void onDestroyView() {
        // The presenter's subscriptions are cleared before the views go, which cuts off pending
        // loads.
        presenter.dispose();
        super.onDestroyView();
    }

    @Override
    public void switchState(int newState, Object data) {
        super.switchState(newState, data);
        // A first load started in onCreate reports its loading state before the views exist.
        if (stateSwitchLayout == null) {
            return;
        }
        // With empty views enabled, state 3 keeps the RecyclerView visible next to the state
        // layout. With them disabled, state 3 is shown as state 4 instead.
        if (newState == 3) {
            if (isEmptyEnabled()) {
                stateSwitchLayout.keepVisible(recyclerView);
            } else {
                newState = 4;
            }
        }
        stateSwitchLayout.switchState(newState);
        // Only state 5 with a Throwable sets the server-message text, taken from the error's
        // message. The presenter sends state 5 for errors that are sentry-handled or a
        // ServerException.
        if (newState == 5
                && data instanceof Throwable) {
            stateSwitchLayout.setSvrMsgContent(((Throwable) data).getMessage());
        }
    }

    @Override
    public void onLoadMoreFinished() {
        //reset
        loadingMore = false;
        // The load-more animation is closed only while the layout is in a footer state;
        // finishLoadMore also decides whether to toast.
        if (refreshLayout.getState().isFooter) {
            finishLoadMore();
        }

    }

    /**
     * The no-more-content toast is skipped when stateSwitchLayout.isStateShowing() is true, when there is no
     * adapter, or when the empty adapter reports empty.
     */
    protected void finishLoadMore() {
        if (!PaperApp.isNetConnected()) {
            ToastUtils.showShort(R.string.network_interrupt);
        } else
            if (stateSwitchLayout.isStateShowing()
                    || adapter == null
                    || (emptyAdapter != null && emptyAdapter.isEmpty())) {
                // 无需提示

            } else {
                ToastUtils.showShort(R.string.no_more_contents);
            }
        // Closed as not successful whichever toast was shown.
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showFooter(boolean show, boolean animate) {
        RefreshFooter currentFooter = refreshLayout.getRefreshFooter();

        // The footer the layout already has (or a new classic footer if it has none) becomes the
        // refresh footer, paired with a new empty footer.
        if (refreshFooter == null || emptyFooter == null) {
            refreshFooter = currentFooter != null ? currentFooter
                    : new PaperClassicsFooter(hostContext);
            emptyFooter = new EmptyFooterView(getContext());
        }

        // Auto load-more stays on only while a next page exists.
        refreshLayout.setEnableAutoLoadMore(isRefreshEnabled() && show);

        RefreshFooter nextFooter = show ? refreshFooter : emptyFooter;
        // The height comes from the real footer so both footers share it. Before layout it reads
        // 0, and WRAP_CONTENT is used then.
        int fixedHeight = refreshFooter.getView().getHeight();
        if (fixedHeight == 0) {
            fixedHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // The footer is swapped only when it changes. With animate true, which the presenter
        // passes after a next page loads, the swap is posted 300 ms later; otherwise it is posted
        // with no delay.
        if (nextFooter != currentFooter)
        {
            final int footerHeight = fixedHeight;
            refreshLayout.postDelayed(() -> attachFooter(nextFooter,
                    ViewGroup.LayoutParams.MATCH_PARENT, footerHeight), animate ? 300 : 0);
        }
    }

    private void attachFooter(RefreshFooter nextFooter, int width, int height) {
        refreshLayout.setRefreshFooter(nextFooter, width, height);
    }

    /**
     * Removes the refresh listener and puts an empty header view in place of the refresh header.
     */
    public void setEmptyHeader() {
        refreshLayout.setOnRefreshListener((OnRefreshListener) null);
        refreshLayout.setRefreshHeader(new EmptyHeaderView(getContext()));
    }

    /**
     * Turns load-more off completely: disabled, no listener, no auto load and an empty footer.
     */
    public void setEmptyFooter() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) null);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setRefreshFooter(new EmptyFooterView(getContext()));
    }

    /**
     * Reverses setEmptyFooter, with the caller's listener handling load-more from then on and a
     * new classic footer.
     */
    public void setRefreshListener(com.scwang.smart.refresh.layout.listener.OnLoadMoreListener listener) {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(listener);
        refreshLayout.setEnableAutoLoadMore(isRefreshEnabled());
        refreshLayout.setRefreshFooter(new PaperClassicsFooter(getContext()));
    }

    @Override
    public void onDataLoaded(B data) {
        onListDataLoaded(true, data);
        if (adapter == null) {
            adapter = createAdapter(data);
            adapter.setLoadMoreListener(this);

            // When the state layout does not handle empty pages, an EmptyAdapter wraps the list
            // adapter and takes the same empty click listener.
            if (!isEmptyEnabled()) {
                emptyAdapter = createEmptyAdapter(getContext());
                emptyAdapter.setWrappedAdapter(adapter);
                emptyAdapter.setEmptyClickListener(isEmptyClickable(), getEmptyClickListener());
            }
            recyclerView
                    .setAdapter(isEmptyEnabled() ? adapter : emptyAdapter);
        } else {
            // 同步adapter
            adapter.setData(data);
            refreshPlayerView();
        }
    }

    /** Hook for subclasses that record shown content; the base does nothing with it. */
    public void pushBigData(Object obj) {
    }

    /** Called with every loaded page (refresh true for the first page); the base does nothing with it. */
    protected void onListDataLoaded(boolean refresh, Object data) {
    }

    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(context);
    }


    /**
     * The empty view refreshes the list, while the error and server-message views call start,
     * which reloads the first page and shows state 1 again.
     */
    private void onEmptyClick(View v) {
        presenter.refreshData();
    }

    protected View.OnClickListener getEmptyClickListener() {
        return v -> onEmptyClick(v);
    }

    private void onErrorClick(View v) {
        presenter.start();
    }

    protected View.OnClickListener getErrorClickListener() {
        return v -> onErrorClick(v);
    }

    private void onActionClick(View v) {
        presenter.start();
    }

    protected View.OnClickListener getSvrMsgClickListener() {
        return v -> onActionClick(v);
    }

    /**
     * @param isRefresh  刷新还是加载更多
     * @param loadedData 网络加载的数据
     */
    @Override
    public final void onLoadResult(boolean isRefresh, B loadedData) {
        // A null page means the load failed. The matching animation is closed as failed, and for
        // load-more the flag is reset so the next pull-up can try again.
        if (loadedData != null) {
            handleLoadResult(isRefresh, loadedData);
        } else if (isRefresh) {
            ToastUtils.showShort(R.string.network_error);
            refreshLayout.finishRefresh(false);
        } else {
            loadingMore = false;
            ToastUtils.showShort(R.string.network_error);
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * adapter赋值 无加载逻辑
     */
    protected void handleLoadResult(boolean isRefresh, B loadedData) {
        // The flag is read before it is reset because it decides how load-more is closed.
        boolean loading = loadingMore;
        onListDataLoaded(isRefresh, loadedData);
        if (isRefresh) {
            if (adapter != null) {
                adapter.setData(loadedData);
                refreshPlayerView();
            }
            refreshLayout.finishRefresh(true);
        } else {
            loadingMore = false;
            if (adapter != null) {
                adapter.addData(loadedData);
            }
            // If loadingMore was not set, load-more closes at once as a success. Otherwise it
            // closes 90 ms later as a success, with no-more-data false.
            if (!loading) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMore(90, true, false);
            }
        }
    }

    /**
     * When stateSwitchLayout.isStateShowing() holds, the first page is reloaded instead of scrolling to the
     * top.
     */
    @Override
    public void onShow() {
        if (stateSwitchLayout != null && stateSwitchLayout.isStateShowing()) {
            presenter.start();
        } else {
            scrollListToTop(false);
        }
    }

    @Override
    public void onHide() {
        // Same choice as onShow, but scrolling to the top also finishes the refresh afterwards.
        if (stateSwitchLayout != null && stateSwitchLayout.isStateShowing()) {
            presenter.start();
        } else {
            scrollListToTop(true);
        }

    }

    public void refreshDelayed() {
        // When no state view shows, the scroll to top runs 800 ms later through the presenter and
        // then finishes the refresh.
        if (stateSwitchLayout != null && stateSwitchLayout.isStateShowing()) {
            presenter.start();
        } else {
            presenter.postDelayed(800, this::refreshNow);
        }
    }


    private void refreshNow() {
        scrollListToTop(true);
    }

    /*
     * @finish  滚动后是否再调用 finishRefresh
     * @animation 为false时，列表正在动画则不滚动
     */
    protected void scrollTo(int position, final boolean finish, boolean animate) {
        // Scrolling is skipped with no adapter, while the header or footer is opening, or during
        // load-more. With animate false it is also skipped while the RecyclerView is animating.
        if (adapter == null ||
                refreshLayout.getState().isOpening || loadingMore) {
            return;
        } else if (!animate && recyclerView.isAnimating()) {
            return;
        } else {
            recyclerView.stopScroll();
            // An offset of 0 puts the item at the top edge of the list.
            layoutManager.scrollToPositionWithOffset(position, 0);
            if (finish) {
                // When finish is true, the refresh is finished 50 ms after the jump.
                postDelayedIfAdded(new Runnable() {
                    @Override
                    public void run() {
                        finishRefresh();
                    }
                }, 50);
            }
        }
    }

    protected void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    protected void scrollListToTop(boolean finish) {
        scrollTo(0, finish, false);
    }

    protected void scrollToPosition(int position) {
        scrollTo(position, false, false);
    }

    protected void scrollTo(int position, boolean animate) {
        scrollTo(position, false, animate);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // 100 ms after the fragment becomes visible, autoplay is checked again, but only if the
        // fragment is not paused.
        RxCacheUtils.postDelayedMillis(100, () -> refreshPlayerIfVisible());

    }

    private void refreshPlayerIfVisible() {
        if (!paused) {
            refreshPlayerView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    protected final void refreshPlayerView() {
        ContextUtils.checkAutoPlay(recyclerView);
    }

    // 列表中的小窗播放器
    private void attachAutoTinyView() {
        // A tiny player found from the recycler is attached through the recycler's parent.
        PPAutoTinyView tinyDecorView = ContextUtils.findAutoTinyView((ViewParent) recyclerView);
        if (tinyDecorView != null && recyclerView != null) {
            VideoViewUtils
                    .attachTinyViewToHeader(recyclerView.getParent(),
                            tinyDecorView);
        }
    }

    public A getAdapter() {
        return adapter;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back first leaves fullscreen video; the default handling runs only if no video was
        // fullscreen.
        return VideoViewUtils.exitFullscreenVideo(hostContext) || super.onBackPressedSupport();
    }

    @Override
    public boolean hasMore() {
        // The adapter's question about further pages is answered from isRefreshEnabled, not from
        // the presenter's next key.
        return isRefreshEnabled();
    }

    @Override
    public void onLoadMoreAt(int position) {
        // This load-more path runs for any layout other than a BetterSmartRefreshLayout, or for
        // one that is in pure scroll mode.
        if (refreshLayout instanceof BetterSmartRefreshLayout
                && !((BetterSmartRefreshLayout) refreshLayout).isPureScrollMode()) {
            return;
        }
        if (refreshLayout.getState().isOpening) {
            return;
        }
        if (!loadingMore) {
            // The request is posted to run after the current pass. Network and loadingMore are
            // checked again inside, since another path may have set the flag in the meantime.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (PaperApp.isNetConnected()) {
                        if (!loadingMore) {
                            loadingMore = true;
                            presenter.loadNextPage();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        stateSwitchLayout = rootView.findViewById(R.id.state_switch_layout);
    }

    /**
     * Default hooks: empty pages go through the EmptyAdapter, the click is limited to the
     * empty_click child, auto load-more is on, and the first page loads in onCreate.
     */
    protected boolean isEmptyEnabled() {
        return false;
    }

    protected boolean isEmptyClickable() {
        return false;
    }

    protected boolean isRefreshEnabled() {
        return true;
    }

    protected boolean isAutoLoadEnabled() {
        return true;
    }

    @Override
    public int getPreloadOffset() {
        return 5;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advertise_recycler;
    }

    /*
     * 由子类决定对应的presenter
     */
    protected abstract P providePresenter();

    /*
     * 由子类决定对应的adapter
     */
    protected abstract A createAdapter(B data);
}
