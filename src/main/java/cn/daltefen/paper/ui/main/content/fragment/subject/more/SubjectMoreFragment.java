/*
 * Shows a list screen for one content id. newInstance stores the id in the arguments under
 * "key_cont_id", and buildPresenter reads it back to create a SubjectMorePresenter with this
 * fragment as its view. When data arrives, showData casts it to ChannelContList and
 * bindChannelList passes it to the RecyclerFragment base, keeps it, and sets up the top bar.
 * createAdapter turns the same kind of data into a SubjectMoreAdapter. The back button in the top
 * bar goes through the activity's back handling, with repeat taps filtered by ClickUtils.
 */
package cn.daltefen.paper.ui.main.content.fragment.subject.more;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.BaseRecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.subject.more.adapter.SubjectMoreAdapter;

public class SubjectMoreFragment extends RecyclerFragment implements SubjectMoreContract.SubjectMoreView {
    @BindView(R.id.top_back)
    protected ImageView mTopBack;

    @BindView(R.id.top_title)
    protected TextView mTopTitle;

    @BindView(R.id.top_other)
    protected ImageView mTopMore;

    @BindView(R.id.top_bar_container)
    protected ViewGroup mTopBarContainer;

    /**
     * Holds the list from the latest bindChannelList call, and stays null until the first data
     * arrives.
     */
    protected ChannelContList contList;

    @Override
    public void showData(BaseInfo d) {
        // The presenter must deliver a ChannelContList, because any other BaseInfo subtype fails
        // this cast with ClassCastException.
        bindChannelList((ChannelContList) d);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter(BaseInfo baseInfo) {
        return createChannelAdapter((ChannelContList) baseInfo);
    }

    @Override
    protected RecyclerPresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * A null contId is stored as is, and buildPresenter then passes null to the presenter.
     */
    public static SubjectMoreFragment newInstance(String contId) {
        Bundle args = new Bundle();
        args.putString("key_cont_id", contId);
        SubjectMoreFragment fragment = new SubjectMoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_subject_detail;
    }

    @Override
    protected void initSwipeBack(@Nullable Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        // Nested scrolling on the refresh layout is turned on only after the base class has
        // finished its swipe-back setup.
        mRefreshLayout.setNestedScrollingEnabled(true);
    }

    protected SubjectMorePresenter buildPresenter() {
        // Needs arguments set by newInstance, because a fragment created another way has null
        // arguments and this line throws NullPointerException.
        final String contId = getArguments().getString("key_cont_id");
        return new SubjectMorePresenter(this, contId);
    }

    protected SubjectMoreAdapter createChannelAdapter(ChannelContList contList) {
        return new SubjectMoreAdapter(getContext(), contList);
    }

    public void bindChannelList(ChannelContList contList) {
        // The base class receives the data first, and only then does this fragment keep its own
        // reference and adjust the top bar.
        super.showData(contList);
        this.contList = contList;

        // The title is always the fixed special-topic string, whatever the data contains.
        mTopTitle.setText(getResources().getString(R.string.special_topic));

        // INVISIBLE rather than GONE keeps the button's space in the layout, so the title does not
        // shift.
        mTopMore.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initTitleBar() {
        // Pads the top bar container below the status bar and asks for dark status bar icons.
        mImmersionBar.titleBar(mTopBarContainer).statusBarDarkFont(true, 0.2f).init();
    }


    /**
     * No id is given here, because the binding class attaches this method to the R.id.top_back
     * view.
     */
    @OnClick
    void topBackClick(View topBack) {

        // A second tap on the same view id within ClickUtils' window is ignored.
        if (!ClickUtils.isFastDoubleClick(topBack.getId())) {

            getActivity().onBackPressed();

        }

    }

}
