/*
 * Shows the user's asked questions in a refreshable list with a swipe-to-delete action on each
 * row. The presenter loads pages and reports them through the two setMoreCommon callbacks. Those
 * callbacks keep the latest MineMoreCommon so a swipe position can be mapped back to a comment id.
 * A delete goes to the presenter, and its outcome comes back through deleteSuccess or
 * deleteFailed, which drop the row from the adapter or show an error.
 */
package cn.daltefen.paper.ui.mine.message.inform.attention;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.MineMoreCommon;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.mine.message.inform.attention.adapter.MyAttentionAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 我的问答Fragment
 */
public class MyAttentionFragment extends RecyclerFragment<MineMoreCommon, MyAttentionAdapter, AttentionPresenter>
        implements AttentionContract.View {

    /**
     * Source of comment ids for swipe deletes, indexed by adapter position; it is replaced only on
     * a refreshed, non-null page.
     */
    MineMoreCommon mineMoreCommon;
    /**
     * Cached pixel width of the delete button; 0 means it has not yet been read from resources.
     */
    int menuWidth;
    @BindView(R.id.title_bar_frame)
    FrameLayout mToolBarContainer;
    @BindView(R.id.title)
    TextView mTitle;

    // swipe menu click: close the menu and ask the presenter to delete the question at that position
    private SwipeMenuItemClickListener menuItemClickListener = menuBridge -> {
        // Closes the open menu first, so the row is no longer left swiped open while the delete
        // request is pending.
        menuBridge.closeMenu();
        int adapterPosition = menuBridge.getAdapterPosition();
        ((AttentionPresenter) mPresenter).deleteQuestion(
                mineMoreCommon.getQaList().get(adapterPosition).getCommentId(), "0", adapterPosition);
    };
    private SwipeMenuCreator menuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
        // items of view type -1024 only get a 1px wide delete button
        boolean deletable = viewType != -1024;
        // Reads the dimension lazily because the lambda is created with the fragment, before
        // resources are safe to query.
        if (menuWidth == 0) {
            menuWidth = getResources().getDimensionPixelSize(R.dimen.dp_75);
        }
        SwipeMenuItem deleteItem = new SwipeMenuItem(hostContext);
        // A height of -1 equals ViewGroup.LayoutParams.MATCH_PARENT. A width of 1 for
        // non-deletable rows leaves a button that is effectively hidden.
        deleteItem.setHeight(-1).setImage(R.drawable.icon_shanchu).setWidth(deletable ? menuWidth : 1);
        swipeRightMenu.addMenuItem(deleteItem);
    };

    /**
     * Attaches an empty arguments bundle, so getArguments() is non-null for later use.
     */
    public static MyAttentionFragment newInstance() {
        Bundle args = new Bundle();
        MyAttentionFragment fragment = new MyAttentionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mTitle.setText(R.string.questions_asked);
        // Tapping the title bar scrolls the list back to its first row.
        mToolBarContainer.setOnClickListener(view -> scrollToPosition(0));
    }

    @Override
    public void setMoreCommon(MineMoreCommon mineMoreCommon) {
        super.setMoreCommon(mineMoreCommon);
        // Keeps the same object that the base class received, so later deletes look up ids in the
        // list currently shown.
        this.mineMoreCommon = mineMoreCommon;
    }

    @Override
    public void setMoreCommon(boolean refresh, MineMoreCommon mineMoreCommon) {
        super.setMoreCommon(refresh, mineMoreCommon);
        // Load-more pages keep the earlier object. For example, a refresh with 10 questions stores
        // that page, and a following page of 10 leaves the stored reference unchanged.
        if (refresh && mineMoreCommon != null)
            this.mineMoreCommon = mineMoreCommon;
    }

    @Override
    protected AttentionPresenter providePresenter() {
        // Passes this fragment as the contract view, so presenter results arrive at the callbacks
        // below.
        return new AttentionPresenter(this);
    }

    @Override
    protected MyAttentionAdapter createAdapter(MineMoreCommon common) {
        return new MyAttentionAdapter(getContext(), common);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    protected void initImmersionBar() {
        // Uses dark status-bar text only when the app is not in its dark theme.
        immersionBar.titleBar(mToolBarContainer).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @OnClick({R.id.back})
    void onBackClick() {
        // Ignores repeated taps that ClickUtils counts as too fast for the back id.
        if (ClickUtils.isFastClick(R.id.back)) return;
        getActivity().onBackPressed();
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // The swipe menu is wired only when the base class supplied a SwipeMenuRecyclerView; any
        // other list gets no delete action.
        if (mRecyclerView instanceof SwipeMenuRecyclerView) {
            ((SwipeMenuRecyclerView) mRecyclerView).setSwipeMenuCreator(menuCreator);
            ((SwipeMenuRecyclerView) mRecyclerView).setSwipeMenuItemClickListener(menuItemClickListener);
        }
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        // Supplies the layout shown when the user has asked no questions.
        return new EmptyAdapter(context, R.layout.view_empty_attention);
    }


    @Override
    public void deleteSuccess(int position) {
        // The position is the one captured in the swipe listener, so the adapter drops that same
        // row.
        ToastUtils.showShort(R.string.delete_success);
        ((MyAttentionAdapter) mAdapter).removeItem(position);
    }

    @Override
    public void deleteFailed(Throwable throwable, boolean used) {
        // A used failure shows the throwable's own message; otherwise a generic network error text
        // is shown.
        ToastUtils.showShort(used ? throwable.getMessage() : getString(R.string.network_error));
    }
}
