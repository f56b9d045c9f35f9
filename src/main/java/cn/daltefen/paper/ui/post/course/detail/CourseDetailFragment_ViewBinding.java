/*
 * Connects a CourseDetailFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it to the field's type and stores it on the fragment. It also attaches
 * debounced click listeners to four views, and all four forward to the fragment's single
 * onViewClicked handler. unbind reverses this work, so it belongs once after the constructor and
 * before the views are discarded. Views that carry listeners are also held in this binding's own
 * fields so unbind can detach them.
 */
package cn.daltefen.paper.ui.post.course.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.course.NewCourseOrderView;

import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CourseDetailFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binding fills; unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private CourseDetailFragment target;

    /**
     * Kept only so unbind can clear the listener; this view has no matching field on the fragment.
     */
    private View viewBottomListen;

    private View viewBottomBuy;

    private View viewTopShare;

    private View viewTopBack;

    /**
     * Every lookup goes through Utils, which fails with a message naming the field when the id is
     * missing or the view has another type. A layout change that drops or retypes one of these ids
     * therefore fails here, not at first use. The description strings only feed those messages.
     */
    public CourseDetailFragment_ViewBinding(final CourseDetailFragment target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab'", TabLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.topBarBackground = Utils.findRequiredView(source, R.id.top_bar_background, "field 'topBarBackground'");
        target.topBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'topBarContainer'", ViewGroup.class);
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
        target.tvContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_content_number, "field 'tvContentNumber'", TextView.class);
        target.tvContentDesc = Utils.findRequiredViewAsType(source, R.id.tv_content_desc, "field 'tvContentDesc'", TextView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        // Top share and top back are both fields and clickable, so each view is found once, cast
        // for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.top_share, "field 'topShare' and method 'onViewClicked'");
        target.topShare = Utils.castView(view, R.id.top_share, "field 'topShare'", ImageView.class);
        viewTopShare = view;
        // The debouncing listener drops rapid repeated clicks, and the instrumentation enter and
        // exit calls bracket the forwarded call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // One handler receives all four clicks with the clicked view as argument, so any
                // distinction between them has to be made from that view.
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
        target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
        viewTopBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvBottomBug = Utils.findRequiredViewAsType(source, R.id.tv_bottom_buy, "field 'tvBottomBug'", TextView.class);
        target.attentionOrder = Utils.findRequiredViewAsType(source, R.id.attention_order, "field 'attentionOrder'", NewCourseOrderView.class);
        target.llContentTop = Utils.findRequiredView(source, R.id.ll_content_top, "field 'llContentTop'");
        target.llBottomPurchase = Utils.findRequiredView(source, R.id.ll_bottom_purchase, "field 'llBottomPurchase'");
        target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
        // Bottom listen and bottom buy are bound only for clicks; the fragment gets no reference
        // to either view.
        view = Utils.findRequiredView(source, R.id.ll_bottom_listen, "method 'onViewClicked'");
        viewBottomListen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bottom_buy, "method 'onViewClicked'");
        viewBottomBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local before the field is cleared, so the fragment's fields
        // can still be nulled afterwards.
        CourseDetailFragment target = this.target;
        if (target == null) {
            // Reached on a second unbind call, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.viewPager = null;
        target.tab = null;
        target.appBarLayout = null;
        target.toolbar = null;
        target.topBarBackground = null;
        target.topBarContainer = null;
        target.topTitle = null;
        target.tvContentTitle = null;
        target.tvContentNumber = null;
        target.tvContentDesc = null;
        target.ivCover = null;
        target.topShare = null;
        target.topBack = null;
        target.tvBottomBug = null;
        target.attentionOrder = null;
        target.llContentTop = null;
        target.llBottomPurchase = null;
        target.mStateSwitchLayout = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // anonymous listeners that capture the fragment.
        viewTopShare.setOnClickListener(null);
        viewTopShare = null;
        viewTopBack.setOnClickListener(null);
        viewTopBack = null;
        viewBottomListen.setOnClickListener(null);
        viewBottomListen = null;
        viewBottomBuy.setOnClickListener(null);
        viewBottomBuy = null;
    }
}
