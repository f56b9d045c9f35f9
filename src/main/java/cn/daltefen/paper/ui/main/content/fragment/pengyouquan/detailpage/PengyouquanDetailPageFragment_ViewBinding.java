/*
 * Binds the views of the friend-circle detail page fragment to its fields and routes five button
 * clicks to its handler methods. The constructor first lets the recycler parent binding bind its
 * own views, then looks up each view by id in source, assigns it to the fragment, and attaches
 * debounced listeners. Those listeners call the fragment's on...Click methods. unbind reverses
 * this: it nulls the fragment fields, detaches every listener, and then lets the parent release
 * its bindings. Views are only valid on the fragment between construction and unbind.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.detailpage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.people.common.PersonalHomeTopUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import mehdi.sakout.fancybuttons.FancyButton;

public class PengyouquanDetailPageFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    /**
     * Held so unbind can clear the fragment's fields; it is set to null by unbind, which is how a
     * second unbind call is detected.
     */
    private PengyouquanDetailPageFragment target;

    /**
     * Clickable views are kept here, apart from the fragment's fields, so unbind can still detach
     * their listeners after those fields are nulled.
     */
    private View userContainerView;

    private View topBackView;

    private View topOtherView;

    private View postCommentView;

    private View shareView;

    public PengyouquanDetailPageFragment_ViewBinding(final PengyouquanDetailPageFragment target, View source) {
        // The parent binding runs first and binds the recycler-related views of the same fragment;
        // only the detail-page views are added below.
        super(target, source);

        this.target = target;

        // findRequiredView throws IllegalStateException with this description in the message when
        // the id is absent from source, so a layout missing any of these ids fails during binding
        // rather than later with a null field.
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
        target.topBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopBarContainer'", ViewGroup.class);
        View view;
        // A view that is both a field and a click target is looked up once, cast to the field
        // type, stored for unbind, then given its listener.
        view = Utils.findRequiredView(source, R.id.user_container, "field 'mUserContainer' and method 'userContainerClick'");
        target.userContainer = Utils.castView(view, R.id.user_container, "field 'mUserContainer'", ViewGroup.class);
        userContainerView = view;
        // DebouncingOnClickListener drops clicks that arrive before its re-enable step runs, so a
        // fast double tap calls onUserContainerClick once; the NBS enter and exit calls bracket
        // the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onUserContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
        target.topBackIcon = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
        topBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onTopBackClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.top_other, "field 'mTopOther' and method 'topOtherClick'");
        target.topOtherIcon = Utils.castView(view, R.id.top_other, "field 'mTopOther'", ImageView.class);
        topOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onTopOtherClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
        target.userVipIcon = Utils.findRequiredViewAsType(source, R.id.user_vip, "field 'mUserVip'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.userOrderView = Utils.findRequiredViewAsType(source, R.id.user_order, "field 'mUserOrder'", PersonalHomeTopUserOrderView.class);
        target.separateLine = Utils.findRequiredView(source, R.id.separate_line, "field 'mSeparateLine'");
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        // The fragment field is named stateSwitchLayout2 while the id is state_switch_layout; the
        // binding goes by the field as declared on the fragment.
        target.stateSwitchLayout2 = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
        view = Utils.findRequiredView(source, R.id.post_comment, "field 'mPostComment' and method 'postCommentClick'");
        target.postCommentButton = Utils.castView(view, R.id.post_comment, "field 'mPostComment'", FancyButton.class);
        postCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onPostCommentClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.postPraiseView = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
        target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'mAnimationView'", LottieAnimationView.class);
        // The share button has no field on the fragment, so only its listener is bound, and
        // shareView is the sole reference unbind has for detaching it.
        view = Utils.findRequiredView(source, R.id.pdp_bt_share, "method 'shareClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onShareClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        PengyouquanDetailPageFragment target = this.target;
        // Reading and nulling target first makes unbind one-shot: any later call sees null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fakeStatusBar = null;
        target.topBarContainer = null;
        target.userContainer = null;
        target.topBackIcon = null;
        target.topOtherIcon = null;
        target.userIcon = null;
        target.userVipIcon = null;
        target.userName = null;
        target.userOrderView = null;
        target.separateLine = null;
        target.appBarLayout = null;
        target.stateSwitchLayout2 = null;
        target.postCommentButton = null;
        target.postPraiseView = null;
        target.animationView = null;

        // Each listener captures the fragment, so removing them stops those views from keeping the
        // fragment reachable once the binding is released.
        userContainerView.setOnClickListener(null);
        userContainerView = null;
        topBackView.setOnClickListener(null);
        topBackView = null;
        topOtherView.setOnClickListener(null);
        topOtherView = null;
        postCommentView.setOnClickListener(null);
        postCommentView = null;
        shareView.setOnClickListener(null);
        shareView = null;

        // The parent's bindings are released last, the reverse of the order in which the
        // constructor set them up.
        super.unbind();
    }
}
