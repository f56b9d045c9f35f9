/*
 * Two-tab "my topics" page with a view pager of attention and creation lists, a tab layout, and a
 * create button that is visible on the second tab only. newInstance stores a flag that picks the
 * starting tab. initViews builds the pager, links the tabs and then selects that tab. Each tab
 * selection toggles the create button and rebinds its click with the tab position, and reselecting
 * a tab forwards to the pager adapter. While visible, the fragment is registered on EventBus so
 * that a sticky event can show or hide the red dot by the create button.
 */
package cn.daltefen.paper.ui.mine.topic;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.BetterTabLayout;
import cn.daltefen.paper.widget.viewpager.BetterViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.CreateTopicRedEvent;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;
import cn.daltefen.paper.ui.mine.topic.adapter.MyTopicPagerAdapter;
import cn.daltefen.paper.util.PageJumper;

import com.bribetec.exttablayout.widget.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTopicFragment extends MineBaseFragment implements BetterTabLayout.OnTabSelectedListener {

    @BindView(R.id.view_pager)
    BetterViewPager mViewPager;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_bar_frame)
    ViewGroup mTitleBar;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.button_edit)
    Button mEditButton;
    @BindView(R.id.create)
    ImageView mCreate;
    @BindView(R.id.create_topic_red)
    ImageView mCreateTopicRed;


    private MyTopicPagerAdapter pagerAdapter;

    public static MyTopicFragment newInstance(boolean jumpToMyCreate) {
        Bundle args = new Bundle();
        // The key is read back in initViews with the same spelling, so both places must change
        // together.
        args.putBoolean("key_jump_to_my_creat", jumpToMyCreate);
        MyTopicFragment fragment = new MyTopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        int jumpIndex = 0;
        // A missing flag defaults to false, which keeps jumpIndex at 0; true gives 1, the creation
        // tab.
        boolean isJumpToMyCreate = getArguments().getBoolean("key_jump_to_my_creat", false);
        if (isJumpToMyCreate) {
            jumpIndex = 1;
        }
        mTitle.setText(R.string.my_topic);
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.my_attention));
        titles.add(getString(R.string.my_creation));
        pagerAdapter = new MyTopicPagerAdapter(getChildFragmentManager(), titles);
        mViewPager.setAdapter(pagerAdapter);
        // With two titles the limit is 2, so both pages stay alive while switching tabs.
        mViewPager.setOffscreenPageLimit(titles.size());
        mTabLayout.setupWithViewPager(mViewPager);
        // The listener is added before the initial setCurrentItem, so that selection change can
        // reach onTabSelected.
        mTabLayout.addOnTabSelectedListener(this);
        mViewPager.setCurrentItem(jumpIndex);
    }

    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {
        int position = tab.getPosition();
        if (position == 0) {
            mCreate.setVisibility(View.GONE);
        } else {
            mCreate.setVisibility(View.VISIBLE);
        }
        // Setting a new listener on each selection replaces the old one, so the click always
        // carries the current tab's position.
        bindCreateClick(position);
    }

    private void bindCreateClick(int position) {
        mCreate.setOnClickListener(v -> {
            onCreateClick(position, v);
        });
    }

    private void onCreateClick(int position, View view) {
        // Position 0 does nothing; on any other tab the create page opens only when hasLogin()
        // returns true.
        if (position != 0) {
            if (hasLogin()) {
                PageJumper.jumpToCreateTopic(null, false, null);
            }
        }
    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {
        // Guards against a reselect arriving before initViews has created the adapter.
        if (pagerAdapter != null) {
            pagerAdapter.onReselected();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registration follows visibility, so a sticky CreateTopicRedEvent posted while the page
        // is hidden is delivered when it next becomes visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void showCreationTopicRed(CreateTopicRedEvent createTopicRedEvent) {
        // Removing the sticky event consumes it, so the next registration does not deliver it
        // again.
        EventBus.getDefault().removeStickyEvent(createTopicRedEvent);
        // A false flag uses INVISIBLE rather than GONE, so the dot keeps its layout space.
        mCreateTopicRed.setVisibility(createTopicRedEvent.show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_topic;
    }
}
