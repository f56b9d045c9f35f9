/*
 * Binds a seashell screen fragment to its layout: it looks up the counters, task text, recycler
 * list, state switch layout and scroll view, assigns them to the fragment, and hooks seven
 * tappable views (shop image, usage rule, four share targets and back) to their own fragment
 * callbacks through debounced, instrumented listeners. Each tapped view is also stored here so
 * unbind can remove its listener. unbind nulls every field the constructor assigned on the
 * fragment plus the stored views, and once the fragment reference is cleared a further call throws
 * instead of repeating the work.
 */
package cn.daltefen.paper.ui.mine.seashell;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SeashellFragment_ViewBinding implements Unbinder {
    /**
     * Non-null exactly between construction and the first unbind; unbind uses it as its
     * already-cleared flag.
     */
    private SeashellFragment fragment;
    /**
     * The seven view fields mirror the seven click bindings and exist only so unbind can detach
     * them; this.useRuleView is the binding's own field, separate from fragment.useRuleView.
     */
    private View shopImageView;
    private View useRuleView;
    private View shareCircleFriendView;
    private View shareWechatView;
    private View shareQqView;
    private View shareWeiboView;
    private View backView;

    public SeashellFragment_ViewBinding(SeashellFragment fragment, View view) {
        this.fragment = fragment;
        // Each required lookup throws IllegalStateException naming the quoted field if the id is
        // missing or the view is not of the given type; the quoted names label that error only.
        fragment.titleText = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        fragment.titleBarFrame = Utils.findRequiredViewAsType(view, R.id.title_bar_frame, "field 'mToolBarContainer'", ViewGroup.class);
        fragment.todaySeashellText = Utils.findRequiredViewAsType(view, R.id.today_seashell, "field 'mTodaySeashell'", TextView.class);
        fragment.todayGainText = Utils.findRequiredViewAsType(view, R.id.today_gain_seashell, "field 'mTodayGainSeashell'", TextView.class);
        fragment.totalSeashellText = Utils.findRequiredViewAsType(view, R.id.total_seashell, "field 'mTotalSeashell'", TextView.class);
        // The shop image is both a field and a click target, so one untyped lookup serves both and
        // castView checks its type.
        View view2 = Utils.findRequiredView(view, R.id.shop_image, "field 'mShopImage' and method 'onViewClicked'");
        fragment.shopImage = Utils.castView(view2, R.id.shop_image, "field 'mShopImage'", ImageView.class);
        this.shopImageView = view2;
        // Each debounced listener drops extra taps until the main thread re-enables clicks, so a
        // double tap on the shop image runs onShopImageClick once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Instrumentation enter and exit calls bracket the callback so the tap is recorded
                // around onShopImageClick.
                NBSActionInstrumentation.onClickEventEnter(view, this);
                fragment.onShopImageClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.use_rule, "field 'mUseRule' and method 'onViewClicked'");
        // Writes the fragment's useRuleView, while the next line writes this binding's field of
        // the same name; both end up holding the same view.
        fragment.useRuleView = Utils.castView(view3, R.id.use_rule, "field 'mUseRule'", TextView.class);
        this.useRuleView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                fragment.onUseRuleClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Plain lookups sit between click bindings; since each throws on the first failure, their
        // order only decides which missing id is reported first.
        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecycleView'", FeedRootRecyclerView.class);
        fragment.todayTaskText = Utils.findRequiredViewAsType(view, R.id.seashell_today_task, "field 'mSeashellTodayTask'", TextView.class);
        fragment.stateSwitchLayout = Utils.findRequiredViewAsType(view, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
        fragment.scrollView = Utils.findRequiredViewAsType(view, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
        // Share-to-circle is both a fragment field and a click target, bound the same way as the
        // shop image.
        View view4 = Utils.findRequiredView(view, R.id.share_circle_friend, "field 'mShareCircleFriend' and method 'onViewClicked'");
        fragment.shareCircleFriendView = Utils.castView(view4, R.id.share_circle_friend, "field 'mShareCircleFriend'", ImageView.class);
        this.shareCircleFriendView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                fragment.onShareCircleFriendClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.share_wechat, "field 'mShareWechat' and method 'onViewClicked'");
        fragment.shareWechatView = Utils.castView(view5, R.id.share_wechat, "field 'mShareWechat'", ImageView.class);
        this.shareWechatView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                fragment.onShareWechatClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The QQ and Weibo share targets get listeners only; the fragment has no field for them,
        // so unbind clears them only on this binding.
        View view6 = Utils.findRequiredView(view, R.id.share_qq, "method 'onViewClicked'");
        this.shareQqView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                fragment.onShareQqClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View view7 = Utils.findRequiredView(view, R.id.share_weibo, "method 'onViewClicked'");
        this.shareWeiboView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                fragment.onShareWeiboClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Back goes through the same debounced, instrumented path and calls onBackClick.
        View view8 = Utils.findRequiredView(view, R.id.back, "method 'onViewClicked'");
        this.backView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                fragment.onBackClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fragment's fields can still be cleared after the binding's own
        // reference is set to null.
        SeashellFragment seashellFragment = this.fragment;
        // Null means unbind already ran: a second call skips all clearing and throws
        // IllegalStateException.
        if (seashellFragment != null) {
            this.fragment = null;
            // Clears all thirteen fields the constructor assigned, so the fragment no longer
            // references views from this layout.
            seashellFragment.titleText = null;
            seashellFragment.titleBarFrame = null;
            seashellFragment.todaySeashellText = null;
            seashellFragment.todayGainText = null;
            seashellFragment.totalSeashellText = null;
            seashellFragment.shopImage = null;
            seashellFragment.useRuleView = null;
            seashellFragment.recyclerView = null;
            seashellFragment.todayTaskText = null;
            seashellFragment.stateSwitchLayout = null;
            seashellFragment.scrollView = null;
            seashellFragment.shareCircleFriendView = null;
            seashellFragment.shareWechatView = null;
            // Removing listeners matters because they capture the fragment parameter directly, not
            // through this.fragment; left in place, the views would keep calling into it.
            shopImageView.setOnClickListener(null);
            shopImageView = null;
            useRuleView.setOnClickListener(null);
            useRuleView = null;
            shareCircleFriendView.setOnClickListener(null);
            shareCircleFriendView = null;
            shareWechatView.setOnClickListener(null);
            shareWechatView = null;
            shareQqView.setOnClickListener(null);
            shareQqView = null;
            shareWeiboView.setOnClickListener(null);
            shareWeiboView = null;
            backView.setOnClickListener(null);
            backView = null;
            // Success path ends here; the throw below is reached only when the fragment was
            // already null.
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
