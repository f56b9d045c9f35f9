/*
 * Shows the app recommendation list as a recycler screen by plugging a RecommendList-backed
 * AppRecommendAdapter and an AppRecommendDelegate presenter into RecyclerFragment. It puts a title
 * into the shared common recycler layout and returns when the back button is tapped. The overrides
 * are hooks for RecyclerFragment, and createRecyclerAdapter and providePresenter only forward to
 * createAdapter and createDelegate.
 */
package cn.daltefen.paper.ui.mine.setting.apprecommend;

import android.os.Bundle;
import android.view.View;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.RecommendList;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.setting.apprecommend.adapter.AppRecommendAdapter;

public class AppRecommendFragment extends RecyclerFragment<RecommendList, AppRecommendAdapter, AppRecommendDelegate>
        implements RecommendContract.RecommendView {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_bar_frame)
    FrameLayout mToolBarContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_common_recycler;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // Binds the title field, the toolbar field and the back click after super.bindView.
        // initViews and initImmersionBar read mTitle and mToolBarContainer, so this binding has to
        // happen before they run.
        ButterKnife.bind(this, view);
    }

    @Override
    protected boolean enableImmersionBar() {
        return true;
    }


    @Override
    protected AppRecommendDelegate providePresenter() {
        return createDelegate();
    }

    /**
     * The cast is unchecked, so a BaseInfo that is not a RecommendList throws ClassCastException
     * here.
     */
    protected RecyclerAdapter createRecyclerAdapter(BaseInfo baseInfo) {
        return createAdapter((RecommendList) baseInfo);
    }

    protected AppRecommendDelegate createDelegate() {
        return new AppRecommendDelegate(this);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mTitle.setText(R.string.app_recommend);
    }

    @Override
    protected AppRecommendAdapter createAdapter(RecommendList recommendList) {
        return new AppRecommendAdapter(getContext(), recommendList);
    }

    @Override
    protected void initImmersionBar() {
        // mToolBarContainer serves as the title bar, and dark status-bar text is requested.
        immersionBar.titleBar(mToolBarContainer)
                .statusBarDarkFont(true, 0.2f).init();

    }

    @OnClick(R.id.back)
    void onBackClick() {
        // Ignore repeated taps on the back button
        if (ClickUtils.isFastClick(R.id.back)) {
            return;
        }
        backPressed();
    }
}
