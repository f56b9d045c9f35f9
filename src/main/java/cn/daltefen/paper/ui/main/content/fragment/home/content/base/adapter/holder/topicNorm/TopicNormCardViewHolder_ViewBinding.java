/*
 * Connects a topic card layout to its holder. The constructor finds each required view by id and
 * stores it in the holder's fields. It also puts debounced click listeners on five views, which
 * forward to the holder's liveClick, userIconClick, toAskClick (from two views) and
 * relateTopicsClick handlers, each call wrapped in instrumentation enter and exit hooks. The five
 * clickable views are also kept in this binding's own fields, so unbind can detach their listeners
 * after it clears every holder field. The binding is single-use: unbind works once and throws on a
 * second call.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicNorm;

import android.view.View;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.daltefen.paper.custom.view.topic.TopicLinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.topic.TopicCardMultiUserView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TopicNormCardViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, and unbind relies on that null to detect a repeated call.
     */
    private TopicNormCardViewHolder target;
    /**
     * Kept only so unbind can remove the click listener set on this view. The other four view
     * fields below do the same for their own views.
     */
    private View mountLayoutView;
    private View topicUserLayoutView;
    private View toAskThemView;
    private View toAskView;
    private View relateTopicsLayoutView;

    public TopicNormCardViewHolder_ViewBinding(final TopicNormCardViewHolder target, View view) {
        this.target = target;
        // Each required lookup throws when the id is absent from the inflated layout, and the
        // quoted text names the field or method in that error. A layout missing any of these ids
        // therefore fails at bind time.
        target.mCardTopMargin = Utils.findRequiredView(view, R.id.card_top_margin, "field 'mCardTopMargin'");
        target.mCardBottomMargin = Utils.findRequiredView(view, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        target.mOneLine = Utils.findRequiredView(view, R.id.one_line, "field 'mOneLine'");
        target.mBigCardLabel = Utils.findRequiredViewAsType(view, R.id.big_card_label, "field 'mBigCardLabel'", CornerLabelTextView.class);
        target.mSmallCardLabel = Utils.findRequiredViewAsType(view, R.id.small_card_label, "field 'mSmallCardLabel'", CornerLabelTextView.class);
        // Looked up as a plain View first so the same instance can be cast into the typed holder
        // field and also receive the click listener. castView throws if the view is not a
        // LinearLayout.
        View mountLayout = Utils.findRequiredView(view, R.id.mount_layout, "field 'mMountLayout' and method 'liveClick'");
        target.mMountLayout = Utils.castView(mountLayout, R.id.mount_layout, "field 'mMountLayout'", LinearLayout.class);
        this.mountLayoutView = mountLayout;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a rapid double tap reaches liveClick once.
        mountLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Enter and exit instrumentation hooks bracket the holder's handler, in that
                // order, around every forwarded click in this binding.
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.liveClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mTopicLiveInfo = Utils.findRequiredViewAsType(view, R.id.topic_live_info, "field 'mTopicLiveInfo'", TextView.class);
        target.mBigCardLayout = Utils.findRequiredViewAsType(view, R.id.big_card_layout, "field 'mBigCardLayout'", LinearLayout.class);
        target.mBigCardImage = Utils.findRequiredViewAsType(view, R.id.big_card_image, "field 'mBigCardImage'", ImageView.class);
        target.mBigCardTitle = Utils.findRequiredViewAsType(view, R.id.big_card_title, "field 'mBigCardTitle'", TextView.class);
        target.mBigCardQuestionIcon = Utils.findRequiredViewAsType(view, R.id.big_card_question_icon, "field 'mBigCardQuestionIcon'", ImageView.class);
        target.mBigCardQuestionNum = Utils.findRequiredViewAsType(view, R.id.big_card_question_num, "field 'mBigCardQuestionNum'", TextView.class);
        target.mBigCardPostPraise = Utils.findRequiredViewAsType(view, R.id.big_card_post_praise, "field 'mBigCardPostPraise'", PostPraiseView.class);
        target.mSmallCardLayout = Utils.findRequiredViewAsType(view, R.id.small_card_layout, "field 'mSmallCardLayout'", LinearLayout.class);
        target.mSmallCardImage = Utils.findRequiredViewAsType(view, R.id.small_card_image, "field 'mSmallCardImage'", ImageView.class);
        target.mSmallCardTitle = Utils.findRequiredViewAsType(view, R.id.small_card_title, "field 'mSmallCardTitle'", TextView.class);
        target.mSmallCardQuestionIcon = Utils.findRequiredViewAsType(view, R.id.small_card_question_icon, "field 'mSmallCardQuestionIcon'", ImageView.class);
        target.mSmallCardQuestionNum = Utils.findRequiredViewAsType(view, R.id.small_card_question_num, "field 'mSmallCardQuestionNum'", TextView.class);
        target.mSmallCardPostPraise = Utils.findRequiredViewAsType(view, R.id.small_card_post_praise, "field 'mSmallCardPostPraise'", PostPraiseView.class);
        View topicUserLayout = Utils.findRequiredView(view, R.id.topic_user_layout, "field 'mTopicUserLayout' and method 'userIconClick'");
        target.mTopicUserLayout = Utils.castView(topicUserLayout, R.id.topic_user_layout, "field 'mTopicUserLayout'", RelativeLayout.class);
        this.topicUserLayoutView = topicUserLayout;
        topicUserLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.userIconClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mUserIcon = Utils.findRequiredViewAsType(view, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
        target.mUserV = Utils.findRequiredViewAsType(view, R.id.user_v, "field 'mUserV'", ImageView.class);
        // Both to_ask_them and to_ask forward to the same toAskClick handler. The handler receives
        // whichever view was tapped, so that view is its only way to tell the two apart.
        View toAskThem = Utils.findRequiredView(view, R.id.to_ask_them, "field 'mToAskThem' and method 'toAskClick'");
        target.mToAskThem = Utils.castView(toAskThem, R.id.to_ask_them, "field 'mToAskThem'", LinearLayout.class);
        this.toAskThemView = toAskThem;
        toAskThem.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.toAskClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View toAsk = Utils.findRequiredView(view, R.id.to_ask, "field 'mToAsk' and method 'toAskClick'");
        target.mToAsk = Utils.castView(toAsk, R.id.to_ask, "field 'mToAsk'", LinearLayout.class);
        this.toAskView = toAsk;
        toAsk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.toAskClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mUserName = Utils.findRequiredViewAsType(view, R.id.user_name, "field 'mUserName'", TextView.class);
        target.mUserDesc = Utils.findRequiredViewAsType(view, R.id.user_desc, "field 'mUserDesc'", TextView.class);
        target.mMultiUserContainer = Utils.findRequiredViewAsType(view, R.id.multi_user_container, "field 'mMultiUserContainer'", RelativeLayout.class);
        target.mTopicMultiUser = Utils.findRequiredViewAsType(view, R.id.topic_multi_user, "field 'mTopicMultiUser'", TopicCardMultiUserView.class);
        target.mSpace = Utils.findRequiredView(view, R.id.space, "field 'mSpace'");
        // The view found here serves both as mRelateTopicsLayout, cast to TopicLinearLayout, and
        // as the source of relateTopicsClick calls.
        View relateTopicsLayout = Utils.findRequiredView(view, R.id.relate_topics_layout, "method 'relateTopicsClick'");
        target.mRelateTopicsLayout = Utils.castView(relateTopicsLayout, R.id.relate_topics_layout, "field 'mRelateTopicsLayout'", TopicLinearLayout.class);
        this.relateTopicsLayoutView = relateTopicsLayout;
        relateTopicsLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                target.relateTopicsClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local before nulling the field, so the clearing below still has
        // the holder while this binding already counts as unbound.
        TopicNormCardViewHolder target = this.target;
        // A second unbind finds the target null and throws IllegalStateException instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the holder's references to the layout. Holder code that
        // reads these fields afterwards gets null.
        target.mCardTopMargin = null;
        target.mCardBottomMargin = null;
        target.mOneLine = null;
        target.mBigCardLabel = null;
        target.mSmallCardLabel = null;
        target.mMountLayout = null;
        target.mTopicLiveInfo = null;
        target.mBigCardLayout = null;
        target.mBigCardImage = null;
        target.mBigCardTitle = null;
        target.mBigCardQuestionIcon = null;
        target.mBigCardQuestionNum = null;
        target.mBigCardPostPraise = null;
        target.mSmallCardLayout = null;
        target.mSmallCardImage = null;
        target.mSmallCardTitle = null;
        target.mSmallCardQuestionIcon = null;
        target.mSmallCardQuestionNum = null;
        target.mSmallCardPostPraise = null;
        target.mTopicUserLayout = null;
        target.mUserIcon = null;
        target.mUserV = null;
        target.mToAskThem = null;
        target.mToAsk = null;
        target.mUserName = null;
        target.mUserDesc = null;
        target.mMultiUserContainer = null;
        target.mTopicMultiUser = null;
        target.mSpace = null;
        target.mRelateTopicsLayout = null;

        // Listeners are removed after the fields are cleared. Setting a listener to null releases
        // the anonymous listener, which holds the target, and each null check skips a view
        // reference already dropped.
        if (mountLayoutView != null) {
            mountLayoutView.setOnClickListener(null);
            mountLayoutView = null;
        }

        if (topicUserLayoutView != null) {
            topicUserLayoutView.setOnClickListener(null);
            topicUserLayoutView = null;
        }

        if (toAskThemView != null) {
            toAskThemView.setOnClickListener(null);
            toAskThemView = null;
        }

        if (toAskView != null) {
            toAskView.setOnClickListener(null);
            toAskView = null;
        }

        if (relateTopicsLayoutView != null) {
            relateTopicsLayoutView.setOnClickListener(null);
            relateTopicsLayoutView = null;
        }
    }
}
