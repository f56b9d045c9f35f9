/*
 * Holds the shared base for comment-style pages inside the live screen: a pull-to-refresh list
 * whose refresh and load-more gestures go to a presenter supplied by a subclass. The fragment
 * creates the presenter and a comment helper in onCreate, wires the refresh layout in initView,
 * and releases both in onDestroyView. While visible it subscribes to the default EventBus and
 * forwards praise, reply, ask and comment-select events to the helper or to an input dialog. The
 * presenter reports back through the View2 callbacks to stop the refresh spinners, switch the
 * footer and change the page state.
 */
package cn.daltefen.paper.ui.post.gov.live.content;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.BaseInfo;
import com.scwang.smart.refresh.footer.EmptyFooterView;
import cn.daltefen.paper.event.AskEvent;
import cn.daltefen.paper.event.CommentPraiseEvent;
import cn.daltefen.paper.event.CommentReplyEvent;
import cn.daltefen.paper.event.CommentSelectEvent;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputDialog;
import cn.daltefen.paper.ui.main.common.CommentPresenter;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class ContentFragment<P extends ContentPresenter, B extends BaseInfo> extends BaseFragment implements ContentContract.View2<B> {
    @BindView(R.id.fhc_stateSwitchLayout)
    public StateSwitchLayout mStateSwitchLayout;
    @BindView(R.id.fhc_recyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Left package-private so the binding class in this package can assign it.
     */
    @BindView(R.id.fhc_smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    protected CommentPresenter helper;
    public P presenter;

    protected ContentFragment() {}

    /**
     * Called once per onCreate; the result backs the refresh listeners and is released in
     * onDestroyView.
     */
    protected abstract P createPresenter();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hall_comment;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before initView attaches listeners that call refresh and
        // loadMore on it.
        presenter = createPresenter();
        helper = new CommentPresenter(context);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mSmartRefreshLayout.setNestedScrollingEnabled(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Both gestures are passed straight to the presenter, which later calls finishRefresh or
        // finishLoadMore to stop the spinner.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadMore();
            }
        });
        mSmartRefreshLayout.setReboundInterpolator(new DecelerateInterpolator());
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Subscribing only while visible means events posted while the page is hidden are not
        // delivered here; register and unregister must stay paired or EventBus throws.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.release();
        helper.release();
    }

    @Override
    public void finishRefresh() {
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showNoMoreContents() {
        ToastUtils.showShort(R.string.no_more_contents);
    }

    @Override
    public void setLoadMoreFooter(String loadMoreTip) {
        // Only whether the tip is blank matters: null, empty or whitespace-only text gives an
        // empty footer, and any other text gives the classic footer.
        if (StringUtils.isTrimEmpty(loadMoreTip)) {
            mSmartRefreshLayout.setRefreshFooter(new EmptyFooterView(mSmartRefreshLayout));
        } else {
            mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(context));
        }
    }

    @Override
    public void showState(int state, Object what) {
        // The base class handles the state first, then the state layout shows the view for the
        // same state code.
        super.showState(state, what);
        mStateSwitchLayout.switchState(state);
    }

    @Subscribe
    public void commentPraise(CommentPraiseEvent event) {
        // Praise events are dispatched by type code 0, 1 or 2; any other value is silently
        // ignored.
        if (event.type == 1) {
            helper.handlePraiseTypeOne(event);
        } else if (event.type == 0) {
            helper.handlePraiseTypeZero(event);
        } else if (event.type == 2) {
            helper.handlePraiseTypeTwo(event);
        }
    }

    @Subscribe
    public void inputComment(CommentSelectEvent event) {
        // Opens the input dialog only for text live pages, seeded with the selected content;
        // getArguments must be non-null and carry key_cont_id, otherwise a null id or a
        // NullPointerException results.
        if (isTextLive()) {
            CommentInputDialog.newInstance(getArguments().getString("key_cont_id"), event.content).show(getChildFragmentManager(), CommentInputDialog.class.getSimpleName());
        }
    }

    @Subscribe
    public void postComment(CommentReplyEvent event) {
        helper.postComment(event);
    }

    @Subscribe
    public void postAsk(AskEvent event) {
        helper.postAsk(event);
    }
}
