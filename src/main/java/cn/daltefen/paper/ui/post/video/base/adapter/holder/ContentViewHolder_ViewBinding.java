/*
 * Binds the article header of a ContentViewHolder: title, author, date, summary, editor and
 * disclaimer texts, the author block with its order views, a shrink control, a channel label and a
 * row of share icons, all found by id in the given root view and stored in the holder's fields.
 * Clicks go to five holder methods: onUserClick for the author block, onShrinkClick and
 * onShrinkButtonClick for two shrink areas, onNodeClick for the channel, and onShareClick for all
 * four share icons. Each handler call is wrapped in NBSActionInstrumentation enter and exit calls.
 * Every view given a listener is also kept in a private field so unbind can detach it.
 */
package cn.daltefen.paper.ui.post.video.base.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.orderUpdate.people.common.UserNoBackgroundOrderUpdateView;
import cn.daltefen.paper.ui.post.news.base.adapter.view.ImgTxtNormCommonUserOrderView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ContentViewHolder_ViewBinding implements Unbinder {
    private ContentViewHolder target;

    /**
     * These eight fields hold each view that received a listener, so unbind can clear it; five are
     * also stored in holder fields, while shrinkContainerView, sinaShareView and qrCodeShareView
     * exist only here.
     */
    private View commonOrderView;
    private View btArrowView;
    private View tvChannelView;
    private View shareWechatView;
    private View shareWechatFriendsView;
    private View shrinkContainerView;
    private View sinaShareView;
    private View qrCodeShareView;

    /**
     * source must be the root containing every id used below; the holder's fields are filled in
     * order, so an exception partway through leaves the earlier fields already set.
     */
    public ContentViewHolder_ViewBinding(final ContentViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException with the quoted description if the id is absent
        // from source, and the AsType variants also throw if the view is not of the given class,
        // so a layout lacking any id fails here during binding.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'mArticleTitle'", TextView.class);
        target.authorText = Utils.findRequiredViewAsType(source, R.id.article_author, "field 'article_author'", TextView.class);
        target.dateSourceText = Utils.findRequiredViewAsType(source, R.id.article_date_source, "field 'article_date_source'", TextView.class);
        target.summaryText = Utils.findRequiredViewAsType(source, R.id.article_summary, "field 'mArticleSummary'", TextView.class);
        target.editorContainer = Utils.findRequiredViewAsType(source, R.id.editor_container, "field 'mEditorContainer'", ViewGroup.class);
        target.responseEditorText = Utils.findRequiredViewAsType(source, R.id.response_editor, "field 'mResponseEditor'", TextView.class);
        target.imageEditorText = Utils.findRequiredViewAsType(source, R.id.image_editor, "field 'mImageEditor'", TextView.class);
        target.checkUserText = Utils.findRequiredViewAsType(source, R.id.check_user, "field 'mCheckUser'", TextView.class);
        target.desclamerContainer = Utils.findRequiredViewAsType(source, R.id.desclamer_container, "field 'mDesclamerContainer'", ViewGroup.class);
        target.desclamerText = Utils.findRequiredViewAsType(source, R.id.desclamer_content, "field 'mDesclamerContent'", TextView.class);
        // view is reused for each clickable lookup: it is cast into the holder field, saved in the
        // matching private field and given its listener before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.common_order_layout, "field 'mCommonOrderLayout' and method 'userIconClick'");
        target.commonOrderLayout = Utils.castView(view, R.id.common_order_layout, "field 'mCommonOrderLayout'", ViewGroup.class);
        commonOrderView = view;
        // DebouncingOnClickListener drops a click that arrives before the re-enable it posts after
        // a previous click, so rapid repeated taps reach onUserClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit calls bracket every handler in this file the same way, so the
                // instrumentation records the click as starting before and ending after the
                // holder's method.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onUserClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.commonOrderContainer = Utils.findRequiredViewAsType(source, R.id.common_order_container, "field 'mCommonOrderContainer'", ViewGroup.class);
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.common_user_icon, "field 'mCommonUserIcon'", ImageView.class);
        target.userVipIcon = Utils.findRequiredViewAsType(source, R.id.common_user_icon_vip, "field 'mCommonUserIconVip'", ImageView.class);
        target.userNameText = Utils.findRequiredViewAsType(source, R.id.common_user_name, "field 'mCommonUserName'", TextView.class);
        target.userDescText = Utils.findRequiredViewAsType(source, R.id.common_user_desc, "field 'mCommonUserDesc'", TextView.class);
        // shrinkLayout and the other plain findRequiredView results stay typed as View, so no cast
        // check is applied to them.
        target.shrinkLayout = Utils.findRequiredView(source, R.id.layout_shrink, "field 'layoutShrink'");
        target.shrinkIcon = Utils.findRequiredViewAsType(source, R.id.bt_shrink, "field 'btShrink'", ImageView.class);
        target.shrinkText = Utils.findRequiredViewAsType(source, R.id.text_shrink, "field 'tvShrink'", TextView.class);
        // Tapping layout_bt_shrink calls onShrinkClick, while layout_container_shrink further down
        // calls onShrinkButtonClick, so the holder receives two different methods for the two
        // shrink areas.
        view = Utils.findRequiredView(source, R.id.layout_bt_shrink, "field 'btArrow' and method 'clickArrow'");
        target.shrinkButtonLayout = view;
        btArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onShrinkClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.userInfoLine1 = Utils.findRequiredView(source, R.id.user_info_line1, "field 'userInfoLine1'");
        target.userOrderView = Utils.findRequiredViewAsType(source, R.id.user_order, "field 'userOrder'", ImgTxtNormCommonUserOrderView.class);
        target.userInfoLine2 = Utils.findRequiredView(source, R.id.user_info_line2, "field 'userInfoLine2'");
        target.userOrderUpdateView = Utils.findRequiredViewAsType(source, R.id.user_order_update, "field 'userOrderUpdate'", UserNoBackgroundOrderUpdateView.class);
        view = Utils.findRequiredView(source, R.id.ics_channel, "field 'tvChannel' and method 'clickChannel'");
        target.channelText = Utils.castView(view, R.id.ics_channel, "field 'tvChannel'", TextView.class);
        tvChannelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onNodeClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // All four share icons call onShareClick with the tapped view, so that View argument is
        // the only thing distinguishing the four sources here.
        view = Utils.findRequiredView(source, R.id.share_ext_to_wechat_moments, "field 'mShareWechat' and method 'shareIconClick'");
        target.wechatMomentsShare = Utils.castView(view, R.id.share_ext_to_wechat_moments, "field 'mShareWechat'", ImageView.class);
        shareWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onShareClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_ext_to_wechat_friends, "field 'mmShareWechatFriends' and method 'shareIconClick'");
        target.wechatFriendsShare = Utils.castView(view, R.id.share_ext_to_wechat_friends, "field 'mmShareWechatFriends'", ImageView.class);
        shareWechatFriendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onShareClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.recommendIcon = Utils.findRequiredViewAsType(source, R.id.recommend_icon, "field 'mRecommendIcon'", ImageView.class);
        target.courseLayout = Utils.findRequiredView(source, R.id.course_layout, "field 'mCourseLayout'");
        // This view and the two share views after it are bound only for clicks, so the holder has
        // no field for any of them.
        view = Utils.findRequiredView(source, R.id.layout_container_shrink, "method 'clickArrowContainer'");
        shrinkContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onShrinkButtonClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_ext_to_sina, "method 'shareIconClick'");
        sinaShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onShareClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_ext_qr_code, "method 'shareIconClick'");
        qrCodeShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onShareClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    // Releases the target and the click listeners set in the constructor
    @Override
    public void unbind() {
        // Returning early makes a repeated unbind a no-op, because the view fields below are
        // already null after the first call.
        if (target == null) {
            return;
        }
        // Only the listeners and this binding's references are cleared; the holder's view fields
        // keep pointing at their views.
        target = null;
        commonOrderView.setOnClickListener(null);
        commonOrderView = null;
        btArrowView.setOnClickListener(null);
        btArrowView = null;
        tvChannelView.setOnClickListener(null);
        tvChannelView = null;
        shareWechatView.setOnClickListener(null);
        shareWechatView = null;
        shareWechatFriendsView.setOnClickListener(null);
        shareWechatFriendsView = null;
        shrinkContainerView.setOnClickListener(null);
        shrinkContainerView = null;
        sinaShareView.setOnClickListener(null);
        sinaShareView = null;
        qrCodeShareView.setOnClickListener(null);
        qrCodeShareView = null;
    }

}
