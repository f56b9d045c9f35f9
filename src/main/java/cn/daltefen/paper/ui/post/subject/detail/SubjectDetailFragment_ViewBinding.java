/*
 * Binds the subject detail fragment's layout to its fields and click handlers. The constructor
 * looks up each view in the inflated source by resource ID, assigns it to a field on the fragment,
 * and wires four views to fragment methods. The base advertisement binding runs first and is torn
 * down last. unbind reverses this work by nulling the fragment's view fields and detaching the
 * listeners, and it may run only once per binding.
 */
package cn.daltefen.paper.ui.post.subject.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.advertise.base.BaseAdvertiseFragment_ViewBinding;
import cn.daltefen.paper.ui.base.order.subject.NewSubjectOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.subject.SubjectOrderUpdateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SubjectDetailFragment_ViewBinding extends BaseAdvertiseFragment_ViewBinding {
    /**
     * Non-null from construction until unbind, which uses it as the flag that the bindings are
     * still live.
     */
    private SubjectDetailFragment target;
    /**
     * The four click-bound views are also held here so that unbind can still reach them to detach
     * listeners after it has nulled the fragment's fields.
     */
    private View topBackView;
    private View topMoreView;
    private View arrowContainerDownView;
    private View arrowContainerUpView;

    public SubjectDetailFragment_ViewBinding(final SubjectDetailFragment target, View source) {
        // The base binding resolves its own views first; if any of them is missing from source,
        // the constructor throws before any field below is set.
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException if the ID is missing, and the typed lookups
        // also throw if the view has another class; the quoted text only feeds that message.
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
        target.topSubjectContainer = Utils.findRequiredViewAsType(source, R.id.top_subject_container, "field 'mTopSubjectContainer'", ViewGroup.class);
        target.orderView = Utils.findRequiredViewAsType(source, R.id.top_subject_order, "field 'mTopSubjectOrder'", NewSubjectOrderView.class);
        target.orderUpdateView = Utils.findRequiredViewAsType(source, R.id.top_subject_order_update, "field 'mTopSubjectOrderUpdate'", SubjectOrderUpdateView.class);
        View view;
        // For click-bound views the lookup is done once into view, which is then cast for the
        // field, saved for unbind, and given a listener, so the field and the listener share the
        // same instance.
        view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
        target.backButton = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
        topBackView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, and this state is shared across all such listeners, so a rapid double tap
        // calls onBackButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                // The handler call is bracketed by the instrumentation enter and exit hooks; the
                // same pattern repeats for each listener below.
                NBSActionInstrumentation.onClickEventEnter(clickView, this);
                target.onBackButtonClick(clickView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.top_other, "field 'mTopMore' and method 'topShareClick'");
        target.moreButton = Utils.castView(view, R.id.top_other, "field 'mTopMore'", ImageView.class);
        topMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                NBSActionInstrumentation.onClickEventEnter(clickView, this);
                target.onMoreButtonClick(clickView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.backBackground = Utils.findRequiredView(source, R.id.top_back_bg, "field 'mTopBackBg'");
        target.moreBackground = Utils.findRequiredView(source, R.id.top_other_bg, "field 'mTopMoreBg'");
        target.topBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopBarContainer'", ViewGroup.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.headerRecyclerView = Utils.findRequiredViewAsType(source, R.id.header_recycler_view, "field 'mHeaderRecyclerView'", RecyclerView.class);
        target.contRecyclerView = Utils.findRequiredViewAsType(source, R.id.cont_recycler_view, "field 'mContRecyclerView'", RecyclerView.class);
        target.tabContainer1 = Utils.findRequiredViewAsType(source, R.id.tab_container_1, "field 'mTabContainer1'", ViewGroup.class);
        target.tabContainer2 = Utils.findRequiredViewAsType(source, R.id.tab_container_2, "field 'mTabContainer2'", ViewGroup.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        // The down and up arrow containers each get their own listener; because of the shared
        // debounce, tapping both before the re-enable is posted runs only the first handler.
        view = Utils.findRequiredView(source, R.id.arrow_container_down, "field 'mArrowContainerDown' and method 'arrowContainerDownClick'");
        target.arrowDownContainer = Utils.castView(view, R.id.arrow_container_down, "field 'mArrowContainerDown'", ViewGroup.class);
        arrowContainerDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                NBSActionInstrumentation.onClickEventEnter(clickView, this);
                target.onDownArrowClick(clickView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.columnFlow = Utils.findRequiredViewAsType(source, R.id.column_flow, "field 'mColumnFlow'", TagFlowLayout.class);
        target.fakeColumnFlow = Utils.findRequiredViewAsType(source, R.id.fake_column_flow, "field 'mFakeColumnFlow'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.arrow_container_up, "field 'mArrowContainerUp' and method 'arrowContainerUpClick'");
        target.arrowUpContainer = Utils.castView(view, R.id.arrow_container_up, "field 'mArrowContainerUp'", ViewGroup.class);
        arrowContainerUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                NBSActionInstrumentation.onClickEventEnter(clickView, this);
                target.onUpArrowClick(clickView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.stateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
        target.oneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
        target.oneLine2 = Utils.findRequiredView(source, R.id.one_line_2, "field 'mOneLine2'");
    }

    @Override
    public void unbind() {
        SubjectDetailFragment target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field writes, so even if a later step throws, the binding is already
        // marked as spent.
        this.target = null;

        // Releasing every view reference lets the fragment outlive its view hierarchy without
        // holding that hierarchy in memory.
        target.fakeStatusBar = null;
        target.topSubjectContainer = null;
        target.orderView = null;
        target.orderUpdateView = null;
        target.backButton = null;
        target.moreButton = null;
        target.backBackground = null;
        target.moreBackground = null;
        target.topBarContainer = null;
        target.appBarLayout = null;
        target.headerRecyclerView = null;
        target.contRecyclerView = null;
        target.tabContainer1 = null;
        target.tabContainer2 = null;
        target.tabLayout = null;
        target.arrowDownContainer = null;
        target.columnFlow = null;
        target.fakeColumnFlow = null;
        target.arrowUpContainer = null;
        target.viewPager = null;
        target.stateSwitchLayout = null;
        target.oneLine = null;
        target.oneLine2 = null;

        // Listeners are detached through the saved views, since the fragment's fields were nulled
        // above; each saved view is then dropped.
        topBackView.setOnClickListener(null);
        topBackView = null;
        topMoreView.setOnClickListener(null);
        topMoreView = null;
        arrowContainerDownView.setOnClickListener(null);
        arrowContainerDownView = null;
        arrowContainerUpView.setOnClickListener(null);
        arrowContainerUpView = null;

        // The base binding is cleared last, mirroring the constructor, where it ran first.
        super.unbind();
    }
}
