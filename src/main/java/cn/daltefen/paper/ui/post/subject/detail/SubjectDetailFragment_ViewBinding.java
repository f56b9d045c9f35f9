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

/**
 * Binds this fragment's views into its fields and wires four click handlers. Every lookup is
 * required, so each id must exist in the inflated layout.
 */
public class SubjectDetailFragment_ViewBinding extends BaseAdvertiseFragment_ViewBinding {
    private SubjectDetailFragment target;
    private View topBackView;
    private View topMoreView;
    private View arrowContainerDownView;
    private View arrowContainerUpView;

    public SubjectDetailFragment_ViewBinding(final SubjectDetailFragment target, View source) {
        // The advertise base binding runs on the same source before any field below is set, so its
        // fields are already populated here.
        super(target, source);

        this.target = target;

        // A missing id throws IllegalStateException whose message carries the quoted description;
        // that text is used only for the error.
        target.mFakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
        target.mTopSubjectContainer = Utils.findRequiredViewAsType(source, R.id.top_subject_container, "field 'mTopSubjectContainer'", ViewGroup.class);
        target.mTopSubjectOrder = Utils.findRequiredViewAsType(source, R.id.top_subject_order, "field 'mTopSubjectOrder'", NewSubjectOrderView.class);
        target.mTopSubjectOrderUpdate = Utils.findRequiredViewAsType(source, R.id.top_subject_order_update, "field 'mTopSubjectOrderUpdate'", SubjectOrderUpdateView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
        // castView throws if the found view is not an ImageView. topBackView is the same object as
        // mTopBack.
        target.mTopBack = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
        topBackView = view;
        // DebouncingOnClickListener ignores clicks on any debounced view until a posted reset
        // runs, so a fast double tap calls topBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                // Enter and exit bracket the handler call; exit is reached only when the handler
                // returns normally.
                NBSActionInstrumentation.onClickEventEnter(clickView, this);
                target.topBackClick(clickView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // top_other fills mTopMore but calls topShareClick; the id alone links field and handler.
        view = Utils.findRequiredView(source, R.id.top_other, "field 'mTopMore' and method 'topShareClick'");
        target.mTopMore = Utils.castView(view, R.id.top_other, "field 'mTopMore'", ImageView.class);
        topMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                NBSActionInstrumentation.onClickEventEnter(clickView, this);
                target.topShareClick(clickView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mTopBackBg = Utils.findRequiredView(source, R.id.top_back_bg, "field 'mTopBackBg'");
        target.mTopMoreBg = Utils.findRequiredView(source, R.id.top_other_bg, "field 'mTopMoreBg'");
        target.mTopBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopBarContainer'", ViewGroup.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mHeaderRecyclerView = Utils.findRequiredViewAsType(source, R.id.header_recycler_view, "field 'mHeaderRecyclerView'", RecyclerView.class);
        target.mContRecyclerView = Utils.findRequiredViewAsType(source, R.id.cont_recycler_view, "field 'mContRecyclerView'", RecyclerView.class);
        target.mTabContainer1 = Utils.findRequiredViewAsType(source, R.id.tab_container_1, "field 'mTabContainer1'", ViewGroup.class);
        target.mTabContainer2 = Utils.findRequiredViewAsType(source, R.id.tab_container_2, "field 'mTabContainer2'", ViewGroup.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        // The two arrow containers each get their own handler; the column flows bound between them
        // have no listener.
        view = Utils.findRequiredView(source, R.id.arrow_container_down, "field 'mArrowContainerDown' and method 'arrowContainerDownClick'");
        target.mArrowContainerDown = Utils.castView(view, R.id.arrow_container_down, "field 'mArrowContainerDown'", ViewGroup.class);
        arrowContainerDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                NBSActionInstrumentation.onClickEventEnter(clickView, this);
                target.arrowContainerDownClick(clickView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mColumnFlow = Utils.findRequiredViewAsType(source, R.id.column_flow, "field 'mColumnFlow'", TagFlowLayout.class);
        target.mFakeColumnFlow = Utils.findRequiredViewAsType(source, R.id.fake_column_flow, "field 'mFakeColumnFlow'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.arrow_container_up, "field 'mArrowContainerUp' and method 'arrowContainerUpClick'");
        target.mArrowContainerUp = Utils.castView(view, R.id.arrow_container_up, "field 'mArrowContainerUp'", ViewGroup.class);
        arrowContainerUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                NBSActionInstrumentation.onClickEventEnter(clickView, this);
                target.arrowContainerUpClick(clickView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
        // Both lines are bound as plain View, so no type check applies to them.
        target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
        target.mOneLine2 = Utils.findRequiredView(source, R.id.one_line_2, "field 'mOneLine2'");
    }
}
