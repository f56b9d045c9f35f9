/*
 * Standalone "my subscriptions" page that reuses the home subscription content list with its own
 * title bar, back button and empty state. newInstance passes a NodeObject with node id "-1" under
 * "key_node_object" as the fragment arguments. The inherited list is customised through overrides:
 * load-more is switched off, the layout adds a title bar, and the empty view is a
 * SubscribeEmptyAdapter.
 */
package cn.daltefen.paper.ui.mine.subscribe;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.subscibe.SubscribeContentFragment;

public class SubscribeListFragment extends SubscribeContentFragment {

    @BindView(R.id.title_bar_frame)
    FrameLayout mToolBarContainer;
    @BindView(R.id.title)
    TextView mTitle;

    public static SubscribeListFragment newInstance() {
        Bundle args = new Bundle();
        NodeObject nodeObject = new NodeObject();
        // The fixed id "-1" goes in place of a real node id; the argument key string has to stay
        // spelled as it is for whatever reads these arguments.
        nodeObject.setNodeId("-1");
        args.putParcelable("key_node_object", nodeObject);
        SubscribeListFragment homeSubsContentFragment = new SubscribeListFragment();
        homeSubsContentFragment.setArguments(args);
        return homeSubsContentFragment;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mTitle.setText(R.string.my_subscribe);
    }

    @Override
    protected boolean isUseTitleBar() {
        return true;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // Binds mToolBarContainer, mTitle and the back click into this fragment after the parent
        // has done its own binding on the same view.
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar text is used only when the app theme is not dark, so the text stays
        // readable against the bar in both themes.
        immersionBar
                .titleBar(mToolBarContainer)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @OnClick(R.id.back)
    void onBackClick() {
        // A fast repeat click on the back id returns early, so a double tap does not press back
        // twice.
        if (ClickGuard.isFastClick(R.id.back)) {
            return;
        }
        _mActivity.onBackPressed();
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        // Replaces the parent's empty view with one whose action leaves this page and opens the
        // home page with the drawer and a refresh.
        return new SubscribeEmptyAdapter(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subscribe_list;
    }
}
