/*
 * Hosts the attention screen: a title bar, a tab strip bound to a pager of follow categories, and
 * a push-times entry with an alert dot. The arguments decide the title, which tab set is shown
 * (update or normal), and whether to open straight on the 用户 tab. When the screen starts, the
 * presenter loads the follow counts. When they arrive, the push-times count is stored app-wide
 * and, unless 用户 was requested, a starting tab is picked from the counts that are non-zero.
 * Reselecting a tab asks the current page to refresh.
 */
package cn.daltefen.paper.ui.mine.attention;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.AttentionCount;
import cn.daltefen.paper.bean.AttentionCountList;
import cn.daltefen.paper.data.prefs.AppPrefs;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.mine.attention.upshtimes.PushTimesFragment;
import cn.daltefen.paper.util.number.NumberParser;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;

public class MyAttentionFragment extends BaseFragment implements AttentionContract.AttentionView,
        BetterTabLayout.OnTabSelectedListener {

    public View fakeStatusBar;
    public ViewGroup topBarContainer;
    public ImageView backButton;
    public TextView titleView;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public View alertPoint;
    protected View alterCountLayout;

    /**
     * Created in onCreate, before initViews calls loadCounts, and disposed in onDestroyView.
     */
    private AttentionPresenterImpl presenter;
    private MyAttentionAdapter adapter;
    /**
     * Read from the arguments in initData; it picks both the title and the adapter's title array.
     */
    private boolean orderUpdate;

    public static MyAttentionFragment newInstance(Intent intent) {
        MyAttentionFragment fragment = new MyAttentionFragment();
        // The intent's extras become the arguments that initData, initViews and showCounts read.
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    protected void initImmersionBar() {
        // Status bar icons are dark unless the app uses the dark theme.
        immersionBar.statusBarView(fakeStatusBar)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AttentionPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_attention;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        fakeStatusBar = view.findViewById(R.id.fake_statues_bar);
        topBarContainer = view.findViewById(R.id.top_bar_container);
        backButton = view.findViewById(R.id.top_back);
        titleView = view.findViewById(R.id.top_title);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        alertPoint = view.findViewById(R.id.alter_point);
        alterCountLayout = view.findViewById(R.id.layout_alter_count);
        backButton.setOnClickListener(v -> onBackClick(v));
        alterCountLayout.setOnClickListener(v -> onPushTimesClick(v));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        orderUpdate = getArguments().getBoolean("key_my_attention_order_update_page", false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (orderUpdate) {
            titleView.setText(R.string.attention_update);
        } else {
            titleView.setText(R.string.my_attention);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The counts come back on the main thread, after this method has set up the adapter that
        // showCounts moves through.
        presenter.loadCounts();

        adapter = new MyAttentionAdapter(getChildFragmentManager(), orderUpdate);
        viewPager.setAdapter(adapter);

        tabLayout.setTabModFixedSpecialCenter(true);
        tabLayout.setupWithViewPager(viewPager);
        // Only reselection does anything: it refreshes the visible page.
        tabLayout.addOnTabSelectedListener(this);

        // 指定打开“用户”页时直接切换过去
        String type = getArguments().getString("key_my_attention_type");
        if (TextUtils.equals(type, "用户")) {
            // indexOfTitle finds 用户 in whichever title array the adapter loaded.
            viewPager.setCurrentItem(adapter.indexOfTitle(type));
        }

        // The dot stays visible until push times is opened once, which turns the pref off.
        alertPoint.setVisibility(AppPrefs.isAlterCountPoint() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onTabSelected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(BetterTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(BetterTabLayout.Tab tab) {
        if (adapter != null) {
            adapter.refreshCurrentPage();
        }
    }

    public void onBackClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        getActivity().onBackPressed();
    }

    @Override
    public void showCounts(AttentionCountList info) {
        if (!StringUtils.isEmpty(info.getPushTimes())) {
            // Push times are stored whenever the response carries them, even when the tab choice
            // below is skipped.
            PaperApp.setPushTimes(NumberParser.parseInt(info.getPushTimes()));
        }
        String type = getArguments().getString("key_my_attention_type");
        // When 用户 was requested, initViews has already moved to that tab, and this skip keeps the
        // counts from overriding it.
        if (!TextUtils.equals(type, "用户")) {
            int columnCount = 0;
            int labelCount = 0;
            int subjectCount = 0;
            int topicCount = 0;
            int pengPaiHaoCount = 0;
            int userCount = 0;
            int courseCount = 0;
            // Each count is matched by category name. A missing or empty count stays 0, and a name
            // that appears twice keeps its last value.
            for (AttentionCount attention : info.getCountList()) {
                if (TextUtils.equals(attention.getName(), "栏目") && !TextUtils.isEmpty(attention.getCount())) {
                    columnCount = NumberParser.parseInt(attention.getCount());
                }
                if (TextUtils.equals(attention.getName(), "标签") && !TextUtils.isEmpty(attention.getCount())) {
                    labelCount = NumberParser.parseInt(attention.getCount());
                }
                if (TextUtils.equals(attention.getName(), "专题") && !TextUtils.isEmpty(attention.getCount())) {
                    subjectCount = NumberParser.parseInt(attention.getCount());
                }
                if (TextUtils.equals(attention.getName(), "问吧") && !TextUtils.isEmpty(attention.getCount())) {
                    topicCount = NumberParser.parseInt(attention.getCount());
                }
                if (TextUtils.equals(attention.getName(), "澎湃号") && !TextUtils.isEmpty(attention.getCount())) {
                    pengPaiHaoCount = NumberParser.parseInt(attention.getCount());
                }
                if (TextUtils.equals(attention.getName(), "用户") && !TextUtils.isEmpty(attention.getCount())) {
                    userCount = NumberParser.parseInt(attention.getCount());
                }
                if (TextUtils.equals(attention.getName(), "课程") && !TextUtils.isEmpty(attention.getCount())) {
                    courseCount = NumberParser.parseInt(attention.getCount());
                }
            }

            // 选中第一个有关注内容的页
            int selectPosition = 0;
            // Position 0 stays when columnCount is non-zero or all counts are 0. Otherwise the
            // first non-zero count, in the order label, subject, topic, pengPaiHao, user, course,
            // picks position 1 to 6. For example, column 0, label 0 and subject 3 give position 2.
            if (columnCount == 0) {
                if (labelCount != 0) {
                    selectPosition = 1;
                } else if (subjectCount != 0) {
                    selectPosition = 2;
                } else if (topicCount != 0) {
                    selectPosition = 3;
                } else if (pengPaiHaoCount != 0) {
                    selectPosition = 4;
                } else if (userCount != 0) {
                    selectPosition = 5;
                } else if (courseCount != 0) {
                    selectPosition = 6;
                }
            }
            viewPager.setCurrentItem(selectPosition);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here, not in onDestroy, ties the count request to the view, since showCounts
        // uses viewPager.
        presenter.dispose();
    }

    public void onPushTimesClick(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        // The dot is hidden and its pref turned off only on the first open; later clicks just open
        // the dialog.
        if (alertPoint.getVisibility() == View.VISIBLE) {
            alertPoint.setVisibility(View.INVISIBLE);
            AppPrefs.disableAlterCountPoint();
        }
        PushTimesFragment fragment = PushTimesFragment.newInstance();
        // The dialog goes to the manager that holds this fragment, not to the child manager used
        // by the pager.
        fragment.show(getFragmentManager(), PushTimesFragment.class.getName());
    }

}
