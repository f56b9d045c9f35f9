/*
 * Wires the inventory details fragment's layout to the fragment's fields and click handlers, on
 * top of the binding its superclass does. The constructor runs the superclass binding first. It
 * then finds each view in source by id, casts it to the field's type and stores it on the target.
 * Seven clickable views are also kept in private fields so unbind can detach their listeners.
 * unbind may run only once: it nulls every injected field, removes the seven listeners and then
 * lets the superclass clear its own bindings.
 */
package cn.daltefen.paper.ui.post.details.inventory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.widget.text.SongYaTextView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InventoryDetailsFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    /**
     * Fragment that receives the views. unbind sets it to null, which is what makes a second
     * unbind call throw.
     */
    private InventoryDetailsFragment target;

    /**
     * These seven views are kept only so unbind can remove their listeners. The back, share and
     * more views have no matching field on the target.
     */
    private View viewUserHeadPic;

    private View viewUserName;

    private View viewPostComment;

    private View viewPostSwitch;

    private View viewTopBlackBack;

    private View viewPostShare;

    private View viewPostMore;

    public InventoryDetailsFragment_ViewBinding(final InventoryDetailsFragment target, View source) {
        // The superclass binds its views before any lookup here. unbind reverses this order: it
        // clears this class's bindings before calling super.unbind.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException quoting the description if the id
        // is missing or the view is not of the given class. A layout change that drops or retypes
        // one of these ids therefore fails at bind time, not later as a null field.
        target.top_blur_container = Utils.findRequiredViewAsType(source, R.id.top_blur_container, "field 'mTopBlurContainer'", ViewGroup.class);
        target.top_blur_img = Utils.findRequiredViewAsType(source, R.id.top_blur_img, "field 'mTopBlurImg'", ImageView.class);
        // Plain View fields need no cast, so findRequiredView is enough.
        target.top_blur_masking = Utils.findRequiredView(source, R.id.top_blur_masking, "field 'mTopBlurMasking'");
        target.top_bg_color = Utils.findRequiredView(source, R.id.top_bg_color, "field 'mTopBgColor'");
        // A view that is both a field and a click target is found once as a View and then cast for
        // the field. The same instance gets the listener and is saved for unbind.
        View userHeadPicView = Utils.findRequiredView(source, R.id.user_head_pic, "field 'userHeadPic' and method 'onUserInfoClick'");
        target.user_head_pic = Utils.castView(userHeadPicView, R.id.user_head_pic, "field 'userHeadPic'", ImageView.class);
        viewUserHeadPic = userHeadPicView;
        // DebouncingOnClickListener ignores further clicks on debounced views until its debounce
        // resets, so a fast double tap calls the handler once.
        userHeadPicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit instrumentation calls bracket the handler with no finally. If
                // the handler throws, the exit call is skipped.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onUserInfoClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The user name shares onUserInfoClick with the avatar, and the handler receives whichever
        // view was tapped.
        View userNameView = Utils.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onUserInfoClick'");
        target.user_name = Utils.castView(userNameView, R.id.user_name, "field 'userName'", TextView.class);
        viewUserName = userNameView;
        userNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onUserInfoClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", SongYaTextView.class);
        target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
        target.top_balck_layout = Utils.findRequiredViewAsType(source, R.id.top_balck_layout, "field 'mTopBlackLayout'", ViewGroup.class);
        target.bottom_bar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", ViewGroup.class);
        target.top_bar_container = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopBarContainer'", ViewGroup.class);
        target.top_title = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
        target.top_info_layout = Utils.findRequiredViewAsType(source, R.id.top_info_layout, "field 'mTopInfoLayout'", ViewGroup.class);
        target.top_tab_container = Utils.findRequiredViewAsType(source, R.id.top_tab_container, "field 'mTopTabContainer'", ViewGroup.class);
        target.top_tab_layout = Utils.findRequiredViewAsType(source, R.id.top_tab_layout, "field 'mTopTabLayout'", TabLayout.class);
        target.top_tab_line = Utils.findRequiredView(source, R.id.top_tab_line, "field 'mTopTabLine'");
        target.top_fake_page = Utils.findRequiredViewAsType(source, R.id.top_fake_page, "field 'mTopFakePager'", ViewPager.class);
        // Taps on the comment area call the target's onEmptyClick with the tapped view.
        View postCommentView = Utils.findRequiredView(source, R.id.post_comment, "field 'mPostComment' and method 'postCommentClick'");
        target.post_comment = Utils.castView(postCommentView, R.id.post_comment, "field 'mPostComment'", ViewGroup.class);
        viewPostComment = postCommentView;
        postCommentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onEmptyClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.post_switch_img = Utils.findRequiredViewAsType(source, R.id.post_switch_img, "field 'mPostSwitchImg'", ImageView.class);
        target.post_switch_txt = Utils.findRequiredViewAsType(source, R.id.post_switch_txt, "field 'mPostSwitchTxt'", TextView.class);
        // The switch container is the click target and its taps call onErrorClick. The image and
        // text bound just above are its plain field children.
        View postSwitchView = Utils.findRequiredView(source, R.id.post_switch, "field 'mPostSwitch' and method 'postSwitchClick'");
        target.post_switch = Utils.castView(postSwitchView, R.id.post_switch, "field 'mPostSwitch'", ViewGroup.class);
        viewPostSwitch = postSwitchView;
        postSwitchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onErrorClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.post_praise_common = Utils.findRequiredViewAsType(source, R.id.post_praise_common, "field 'mPostPraiseCommon'", PostPraiseView.class);
        target.hovering_advertise = Utils.findRequiredViewAsType(source, R.id.hovering_advertise, "field 'mHoveringAdvertise'", ImageView.class);
        target.details_content_layout = Utils.findRequiredViewAsType(source, R.id.details_content_layout, "field 'mDetailsContentLayout'", ViewGroup.class);
        target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        // The back, share and more views are bound only to attach listeners. A missing id still
        // throws here at bind time.
        View topBlackBackView = Utils.findRequiredView(source, R.id.top_black_back, "method 'topBackClick'");
        viewTopBlackBack = topBlackBackView;
        topBlackBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onActionClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View postShareView = Utils.findRequiredView(source, R.id.post_share, "method 'postShareClick'");
        viewPostShare = postShareView;
        postShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Share taps go to handleShareClick with the tapped view.
                target.handleShareClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View postMoreView = Utils.findRequiredView(source, R.id.post_more, "method 'topAudioClick'");
        viewPostMore = postMoreView;
        postMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Taps on the more view call showToolFragment.
                target.showToolFragment(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local before the field is nulled. The rest of the method clears
        // that fragment, and any later call sees null and throws.
        InventoryDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the injected fields drops the fragment's references to its views, so the
        // fragment no longer holds the view hierarchy after unbind.
        target.top_blur_container = null;
        target.top_blur_img = null;
        target.top_blur_masking = null;
        target.top_bg_color = null;
        target.user_head_pic = null;
        target.user_name = null;
        target.title = null;
        target.summary = null;
        target.top_balck_layout = null;
        target.bottom_bar = null;
        target.top_bar_container = null;
        target.top_title = null;
        target.top_info_layout = null;
        target.top_tab_container = null;
        target.top_tab_layout = null;
        target.top_tab_line = null;
        target.top_fake_page = null;
        target.post_comment = null;
        target.post_switch_img = null;
        target.post_switch_txt = null;
        target.post_switch = null;
        target.post_praise_common = null;
        target.hovering_advertise = null;
        target.details_content_layout = null;
        target.app_bar_layout = null;

        // Each anonymous listener captures the fragment, so removing the listeners also drops the
        // views' references back to it. The saved view fields are then nulled.
        viewUserHeadPic.setOnClickListener(null);
        viewUserHeadPic = null;
        viewUserName.setOnClickListener(null);
        viewUserName = null;
        viewPostComment.setOnClickListener(null);
        viewPostComment = null;
        viewPostSwitch.setOnClickListener(null);
        viewPostSwitch = null;
        viewTopBlackBack.setOnClickListener(null);
        viewTopBlackBack = null;
        viewPostShare.setOnClickListener(null);
        viewPostShare = null;
        viewPostMore.setOnClickListener(null);
        viewPostMore = null;

        // Superclass clearing comes last, after all of this class's own fields and listeners are
        // released.
        super.unbind();
    }
}
