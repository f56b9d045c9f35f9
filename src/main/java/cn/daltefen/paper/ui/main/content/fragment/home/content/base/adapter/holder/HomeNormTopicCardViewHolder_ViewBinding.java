/*
 * Binds the views of a home topic card layout to fields of a HomeNormTopicCardViewHolder, wires
 * five clickable views to the holder's handler methods, and undoes both in unbind. The constructor
 * looks up each view by id under the source view. It fails with an exception naming the field if a
 * required view is missing or has the wrong type. Each clickable view is also kept in this
 * object's own fields, so unbind can still detach its listener after the holder's fields are
 * cleared. Construct this once with the inflated item view, then call unbind at most once when the
 * holder is released.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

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

public class HomeNormTopicCardViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being populated; unbind sets it to null, and its assert checks this to report a
     * second unbind.
     */
    private HomeNormTopicCardViewHolder target;
    /**
     * The five views that carry click listeners are kept here, apart from the holder's fields, so
     * unbind can remove their listeners after it has already nulled the matching holder fields.
     */
    private View mountLayoutView;
    private View topicUserLayoutView;
    private View toAskThemView;
    private View toAskView;
    private View relateTopicsLayoutView;

    public HomeNormTopicCardViewHolder_ViewBinding(HomeNormTopicCardViewHolder target,
      View source) {
        this.target = target;

        // findRequiredView throws an IllegalStateException whose message includes the quoted
        // description when the id is not found under source. So a layout lacking any of these ids
        // fails here at bind time rather than later as a null field in the holder.
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
        target.mBigCardLabel = Utils.findRequiredViewAsType(source, R.id.big_card_label, "field 'mBigCardLabel'", CornerLabelTextView.class);
        target.mSmallCardLabel = Utils.findRequiredViewAsType(source, R.id.small_card_label, "field 'mSmallCardLabel'", CornerLabelTextView.class);
        // Scratch variable, reused for each view that needs both a typed field and a click
        // listener.
        View view;
        // Looked up untyped first so the same View object can be cast for the field and also be
        // given a listener; castView throws if the view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.mount_layout, "field 'mMountLayout' and method 'liveClick'");
        target.mMountLayout = Utils.castView(view, R.id.mount_layout, "field 'mMountLayout'", LinearLayout.class);
        mountLayoutView = view;
        // The click handlers capture the constructor parameter target, not the field, so they keep
        // the holder reachable until unbind removes them from the views. DebouncingOnClickListener
        // ignores repeat clicks that arrive before it re-enables itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The instrumentation enter and exit calls bracket the holder's handler; if
                // liveClick throws, the exit call is not reached.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.liveClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mTopicLiveInfo = Utils.findRequiredViewAsType(source, R.id.topic_live_info, "field 'mTopicLiveInfo'", TextView.class);
        target.mBigCardLayout = Utils.findRequiredViewAsType(source, R.id.big_card_layout, "field 'mBigCardLayout'", LinearLayout.class);
        target.mBigCardImage = Utils.findRequiredViewAsType(source, R.id.big_card_image, "field 'mBigCardImage'", ImageView.class);
        target.mBigCardTitle = Utils.findRequiredViewAsType(source, R.id.big_card_title, "field 'mBigCardTitle'", TextView.class);
        target.mBigCardQuestionIcon = Utils.findRequiredViewAsType(source, R.id.big_card_question_icon, "field 'mBigCardQuestionIcon'", ImageView.class);
        target.mBigCardQuestionNum = Utils.findRequiredViewAsType(source, R.id.big_card_question_num, "field 'mBigCardQuestionNum'", TextView.class);
        target.mBigCardPostPraise = Utils.findRequiredViewAsType(source, R.id.big_card_post_praise, "field 'mBigCardPostPraise'", PostPraiseView.class);
        target.mSmallCardLayout = Utils.findRequiredViewAsType(source, R.id.small_card_layout, "field 'mSmallCardLayout'", LinearLayout.class);
        target.mSmallCardImage = Utils.findRequiredViewAsType(source, R.id.small_card_image, "field 'mSmallCardImage'", ImageView.class);
        target.mSmallCardTitle = Utils.findRequiredViewAsType(source, R.id.small_card_title, "field 'mSmallCardTitle'", TextView.class);
        target.mSmallCardQuestionIcon = Utils.findRequiredViewAsType(source, R.id.small_card_question_icon, "field 'mSmallCardQuestionIcon'", ImageView.class);
        target.mSmallCardQuestionNum = Utils.findRequiredViewAsType(source, R.id.small_card_question_num, "field 'mSmallCardQuestionNum'", TextView.class);
        target.mSmallCardPostPraise = Utils.findRequiredViewAsType(source, R.id.small_card_post_praise, "field 'mSmallCardPostPraise'", PostPraiseView.class);
        view = Utils.findRequiredView(source, R.id.topic_user_layout, "field 'mTopicUserLayout' and method 'userIconClick'");
        target.mTopicUserLayout = Utils.castView(view, R.id.topic_user_layout, "field 'mTopicUserLayout'", RelativeLayout.class);
        topicUserLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.userIconClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
        target.mUserV = Utils.findRequiredViewAsType(source, R.id.user_v, "field 'mUserV'", ImageView.class);
        // to_ask_them and the to_ask view below both call toAskClick, so the handler gets the
        // clicked view v if it needs to tell the two apart.
        view = Utils.findRequiredView(source, R.id.to_ask_them, "field 'mToAskThem' and method 'toAskClick'");
        target.mToAskThem = Utils.castView(view, R.id.to_ask_them, "field 'mToAskThem'", LinearLayout.class);
        toAskThemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.toAskClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.to_ask, "field 'mToAsk' and method 'toAskClick'");
        target.mToAsk = Utils.castView(view, R.id.to_ask, "field 'mToAsk'", LinearLayout.class);
        toAskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.toAskClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.mUserDesc = Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'mUserDesc'", TextView.class);
        target.mMultiUserContainer = Utils.findRequiredViewAsType(source, R.id.multi_user_container, "field 'mMultiUserContainer'", RelativeLayout.class);
        target.mTopicMultiUser = Utils.findRequiredViewAsType(source, R.id.topic_multi_user, "field 'mTopicMultiUser'", TopicCardMultiUserView.class);
        target.mSpace = Utils.findRequiredView(source, R.id.space, "field 'mSpace'");
        // The description passed here names only the handler method, so the error for a missing
        // relate_topics_layout mentions relateTopicsClick; the field is still assigned from this
        // same view on the next line.
        view = Utils.findRequiredView(source, R.id.relate_topics_layout, "method 'relateTopicsClick'");
        // castView throws unless the view is a TopicLinearLayout, so the layout must declare that
        // custom type for this id.
        target.mRelateTopicsLayout = Utils.castView(view, R.id.relate_topics_layout, "field 'mRelateTopicsLayout'", TopicLinearLayout.class);
        relateTopicsLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.relateTopicsClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // Local copy so the holder's fields can still be cleared after this.target is set to null.
        HomeNormTopicCardViewHolder target = this.target;
        // The assert only runs when assertions are enabled. Without them, a second call proceeds
        // with a null target and throws NullPointerException at the first field clear, so unbind
        // must be called at most once per binding.
        assert target != null: "Bindings already cleared.";
        this.target = null;

        // Clearing every bound field drops the holder's references to the item's views; the order
        // among these assignments does not matter.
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

        // Removing each listener is what releases the holder reference captured by the handlers.
        // Nulling the View fields afterwards drops this object's own references to the views.
        mountLayoutView.setOnClickListener(null);
        mountLayoutView = null;
        topicUserLayoutView.setOnClickListener(null);
        topicUserLayoutView = null;
        toAskThemView.setOnClickListener(null);
        toAskThemView = null;
        toAskView.setOnClickListener(null);
        toAskView = null;
        relateTopicsLayoutView.setOnClickListener(null);
        relateTopicsLayoutView = null;
    }
}
