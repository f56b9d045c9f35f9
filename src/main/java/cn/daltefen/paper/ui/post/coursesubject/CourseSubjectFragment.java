/*
 * Shows a course topic page. A node id from the fragment arguments feeds both the presenter and
 * the big-data helper, and loaded data arrives through pushBigData. pushBigData keeps the course
 * list for sharing and fills the recycler view with a CourseSubjectAdapter. A scroll listener
 * swaps the top bar's icons and background as the list passes a fixed offset, and isTopBarDefault
 * makes sure resources change only when the offset is crossed. The share button opens a share
 * sheet built from the topic's special info once that data is present.
 */
package cn.daltefen.paper.ui.post.coursesubject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

import cn.daltefen.paper.lib.click.ClickUtil;

import cn.daltefen.paper.base.pagedetail.BasePageFragmentWithBigData;
import cn.daltefen.paper.bean.BoutiqueCourseList;
import cn.daltefen.paper.bean.BoutiqueCourseListData;
import cn.daltefen.paper.bean.SpecialInfo;
import cn.daltefen.paper.skin.DayNightSkinManager;
import cn.daltefen.paper.ui.post.coursesubject.adapter.CourseSubjectAdapter;
import cn.daltefen.paper.widget.recycler.BetterRecyclerView;
import cn.daltefen.sharesdk.content.SpecialShare;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.display.DensityUtils;

import cn.daltefen.paper.ui.post.coursesubject.CourseSubjectPresenter;
import cn.daltefen.paper.ui.post.coursesubject.CourseSubjectView;

public class CourseSubjectFragment extends BasePageFragmentWithBigData<BoutiqueCourseList, CourseSubjectPresenter, BigDataHelper> implements CourseSubjectView {
    /**
     * Read from the arguments under key_node_id in onCreate. It stays null when there are no
     * arguments or no such key.
     */
    private String nodeId;

    /**
     * Last list passed to pushBigData; share does nothing while it is null.
     */
    private BoutiqueCourseList courseList;

    private ImageView backButton;

    private ImageView shareButton;

    private View toolbarView;

    private View toolbarBackground;

    /**
     * True while the top bar shows its initial icons and background. The scroll listener flips it
     * so each look is applied only once per crossing of the offset.
     */
    private boolean isTopBarDefault = true;

    private BetterRecyclerView recyclerView;

    @Override
    protected boolean isBackButtonVisible() {
        return true;
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        backButton = (ImageView) rootView.findViewById(R.id.UL);
        shareButton = (ImageView) rootView.findViewById(R.id.IM);
        toolbarView = rootView.findViewById(R.id.AU);
        toolbarBackground = rootView.findViewById(R.id.aM);
        recyclerView = (BetterRecyclerView) rootView.findViewById(R.id.JC);
        // Both toolbar buttons go through private handlers: back calls backPressed, and share
        // passes through share's fast-click and data checks.
        backButton.setOnClickListener(this::onToolbarBackClick);
        shareButton.setOnClickListener(this::onShareClick);
    }

    private void onToolbarBackClick(View view) {
        backPressed();
    }

    private void onShareClick(View view) {
        share(view);
    }

    public static CourseSubjectFragment newInstance(Intent intent) {
        CourseSubjectFragment fragment = new CourseSubjectFragment();
        // The intent extras become the arguments as they are. With no extras the arguments are
        // null and nodeId stays null.
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.l3;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        // The status bar spacing is tied to toolbarView, and a dark status-bar font is requested
        // only when night mode is off.
        immersionBar.statusBarView(toolbarView).statusBarDarkFont(!DayNightSkinManager.isNightMode()).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // nodeId is read before super.onCreate so it is already set if the base class creates the
        // presenter or big-data helper during its own onCreate.
        if (getArguments() != null) {
            this.nodeId = getArguments().getString("key_node_id");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BigDataHelper createBigDataHelper() {
        return new BigDataHelper(this.nodeId);
    }

    @Override
    protected CourseSubjectPresenter createPresenter() {
        return new CourseSubjectPresenter(this, this.nodeId);
    }


    public void share(View view) {
        // A repeated tap within ClickUtil's fast-click window, keyed by the view id, is ignored.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        // There is nothing to share until data has been pushed. A missing list, data or special
        // info each ends the call silently.
        if (this.courseList == null) {
            return;
        }
        BoutiqueCourseListData data = this.courseList.getData();
        if (data != null) {
            SpecialInfo specialInfo = data.getSpecialInfo();
            if (specialInfo != null) {
                new SpecialShare(getContext(), specialInfo, null).showInActivity(hostContext);
            }
        }
    }

    @Override
    public void pushBigData(BoutiqueCourseList list) {
        // The base class gets the list first. A null list is still stored, which turns sharing
        // off, but the recycler view is left untouched.
        super.pushBigData(list);
        this.courseList = list;
        if (list != null) {
            // A fresh layout manager and adapter are set on every non-null push, so the adapter
            // rebuilds its rows from this list.
            this.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            this.recyclerView.setAdapter(new CourseSubjectAdapter(requireContext(), list));
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Switch the top bar icons and background once the list scrolls past 44dp
                    if (CourseSubjectFragment.this.recyclerView.computeVerticalScrollOffset() > DensityUtils.dpToPx(44.0F, CourseSubjectFragment.this.recyclerView.getContext())) {
                        // Only the first scroll event past the offset swaps resources; later
                        // events see isTopBarDefault as false and skip.
                        if (CourseSubjectFragment.this.isTopBarDefault) {
                            CourseSubjectFragment.this.backButton.setImageResource(R.drawable.B1);
                            CourseSubjectFragment.this.shareButton.setImageResource(R.drawable.V0);
                            CourseSubjectFragment.this.toolbarBackground.setBackgroundResource(R.color.b0);
                            CourseSubjectFragment.this.isTopBarDefault = false;
                        }
                    } else if (!CourseSubjectFragment.this.isTopBarDefault) {
                        CourseSubjectFragment.this.backButton.setImageResource(R.drawable.E1);
                        CourseSubjectFragment.this.shareButton.setImageResource(R.drawable.U0);
                        CourseSubjectFragment.this.toolbarBackground.setBackgroundResource(R.color.a);
                        CourseSubjectFragment.this.isTopBarDefault = true;
                    }
                }

            });
        }
    }
}
