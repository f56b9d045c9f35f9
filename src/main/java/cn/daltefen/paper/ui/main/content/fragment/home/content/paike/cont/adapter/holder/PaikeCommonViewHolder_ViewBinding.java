/*
 * Wires a PaikeCommonViewHolder to its inflated item layout. The constructor looks up every view
 * by resource id and stores each one in a holder field. It also attaches click listeners that
 * forward to the holder's onUserClick, onNodeClick, onCardLayoutClick and onTopicClick handlers.
 * The views fall into a big-card set, a small-card set that mirrors it, and a shared set that
 * includes the topic card. The nine views that carry listeners are also kept here, so that unbind
 * can later null the holder's fields and remove those listeners; unbind may run only once after
 * construction.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Binding object for one holder instance; it is created against one item view and then released
 * through the Unbinder contract.
 */
public class PaikeCommonViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled and later cleared; unbind sets it to null and checks it to
     * detect a second call.
     */
    private PaikeCommonViewHolder target;

    /**
     * These nine fields hold only views that got a click listener, so unbind can detach the
     * listeners without a second lookup by id; views bound without a listener are not kept here.
     */
    private View bigCardUserIconView;
    private View bigCardUserNameView;
    private View bigCardNodeView;
    private View bigCardLayoutView;
    private View topicCardLayoutView;
    private View smallCardUserIconView;
    private View smallCardUserNameView;
    private View smallCardNodeView;
    private View smallCardLayoutView;

    /**
     * Precondition: source must contain every id used below with a matching view type, or the
     * first failing lookup throws IllegalStateException naming the field, and later fields stay
     * unset. Target is final because the anonymous listeners capture it.
     */
    public PaikeCommonViewHolder_ViewBinding(final PaikeCommonViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType combines the lookup and the cast, so a missing view and a view of
        // another class both fail here instead of at first use.
        target.mCardExposureLayout = Utils.findRequiredViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        // Plain View lookup with no cast, so any view class in the layout is accepted for this
        // margin and the top space below.
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        target.mCardTopSpace = Utils.findRequiredView(source, R.id.card_top_space, "field 'mCardTopSpace'");
        target.mBigUserInfoContainer = Utils.findRequiredViewAsType(source, R.id.big_user_info_container, "field 'mBigUserInfoContainer'", ViewGroup.class);
        // For views with a handler, the lookup, the cast and the listener are three steps on one
        // local reference; the description names both the field and the method, so a missing id
        // reports both.
        bigCardUserIconView = Utils.findRequiredView(source, R.id.big_card_user_icon, "field 'mBigCardUserIcon' and method 'onUserClick'");
        target.mBigCardUserIcon = Utils.castView(bigCardUserIconView, R.id.big_card_user_icon, "field 'mBigCardUserIcon'", ImageView.class);
        // Each tap is routed through ButterKnife's debouncing listener, which ignores a repeat
        // click that arrives before the previous one has been handled, then calls doClick.
        bigCardUserIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Enter and exit calls bracket the holder callback for click instrumentation;
                // there is no try/finally, so exit runs only when onUserClick returns normally.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onUserClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mBigCardUserIconVip = Utils.findRequiredViewAsType(source, R.id.big_card_user_icon_vip, "field 'mBigCardUserIconVip'", ImageView.class);
        // The user name and the icon share onUserClick, so the handler gets the clicked view as p0
        // if it needs to tell them apart.
        bigCardUserNameView = Utils.findRequiredView(source, R.id.big_card_user_name, "field 'mBigCardUserName' and method 'onUserClick'");
        target.mBigCardUserName = Utils.castView(bigCardUserNameView, R.id.big_card_user_name, "field 'mBigCardUserName'", TextView.class);
        bigCardUserNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onUserClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Plain text field with no listener; only the views declared with a method in their
        // description get one.
        target.mBigCardTime = Utils.findRequiredViewAsType(source, R.id.big_card_time, "field 'mBigCardTime'", TextView.class);

        // Image and ad mark are typed as ImageView, so the layout must declare them as ImageView
        // or a subclass.
        target.mBigCardImage = Utils.findRequiredViewAsType(source, R.id.big_card_image, "field 'mBigCardImage'", ImageView.class);
        target.mBigCardAdMark = Utils.findRequiredViewAsType(source, R.id.big_card_ad_mark, "field 'mBigCardAdMark'", ImageView.class);

        // The living, record, set and video marks are all bound unconditionally, so the layout
        // must contain every one of these ids.
        target.mBigCardLivingTxt = Utils.findRequiredViewAsType(source, R.id.big_card_living_txt, "field 'mBigCardLivingTxt'", TextView.class);
        target.mBigCardImageLivingMark = Utils.findRequiredViewAsType(source, R.id.big_card_image_living_mark, "field 'mBigCardImageLivingMark'", LinearLayout.class);
        target.mBigCardRedPoint = Utils.findRequiredViewAsType(source, R.id.big_card_red_point, "field 'mBigCardRedPoint'", ImageView.class);
        target.mBigCardRecordTime = Utils.findRequiredViewAsType(source, R.id.big_card_record_time, "field 'mBigCardRecordTime'", TextView.class);
        target.mBigCardImageRecordMark = Utils.findRequiredViewAsType(source, R.id.big_card_image_record_mark, "field 'mBigCardImageRecordMark'", LinearLayout.class);

        target.mBigCardSetNum = Utils.findRequiredViewAsType(source, R.id.big_card_set_num, "field 'mBigCardSetNum'", TextView.class);
        target.mBigCardImageSetMark = Utils.findRequiredViewAsType(source, R.id.big_card_image_set_mark, "field 'mBigCardImageSetMark'", LinearLayout.class);
        target.mBigCardVideosNum = Utils.findRequiredViewAsType(source, R.id.big_card_videos_num, "field 'mBigCardVideosNum'", TextView.class);
        target.mBigCardVideosMark = Utils.findRequiredViewAsType(source, R.id.big_card_videos_mark, "field 'mBigCardVideosMark'", LinearLayout.class);
        target.mBigCardWaterMarkLayout = Utils.findRequiredViewAsType(source, R.id.big_card_water_mark_layout, "field 'mBigCardWaterMarkLayout'", FrameLayout.class);
        // Both title views and the summary exist only in the big-card set; the small-card set
        // below binds a single title and no summary.
        target.mBigCardTitle = Utils.findRequiredViewAsType(source, R.id.big_card_title, "field 'mBigCardTitle'", TextView.class);
        target.mBigCardTitle2 = Utils.findRequiredViewAsType(source, R.id.big_card_title2, "field 'mBigCardTitle2'", TextView.class);
        target.mBigCardSummary = Utils.findRequiredViewAsType(source, R.id.big_card_summary, "field 'mBigCardSummary'", TextView.class);
        target.mBigCardInfoContainer = Utils.findRequiredViewAsType(source, R.id.big_card_info_container, "field 'mBigCardInfoContainer'", ViewGroup.class);
        // The node label forwards to onNodeClick, the same method the small card's node uses
        // further down.
        bigCardNodeView = Utils.findRequiredView(source, R.id.big_card_node, "field 'mBigCardNode' and method 'onNodeClick'");
        target.mBigCardNode = Utils.castView(bigCardNodeView, R.id.big_card_node, "field 'mBigCardNode'", TextView.class);
        bigCardNodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onNodeClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The cast to the app's PostPraiseView fails with IllegalStateException if the layout puts
        // a different class at this id.
        target.mBigCardPostPraise = Utils.findRequiredViewAsType(source, R.id.big_card_post_praise, "field 'mBigCardPostPraise'", PostPraiseView.class);
        target.mBigCardTime2 = Utils.findRequiredViewAsType(source, R.id.big_card_time2, "field 'mBigCardTime2'", TextView.class);
        target.mBigCardCommentIcon = Utils.findRequiredViewAsType(source, R.id.big_card_comment_icon, "field 'mBigCardCommentIcon'", ImageView.class);
        target.mBigCardCommentNum = Utils.findRequiredViewAsType(source, R.id.big_card_comment_num, "field 'mBigCardCommentNum'", TextView.class);
        // The corner label must be a CornerLabelTextView, not just a TextView, for the cast to
        // succeed.
        target.mBigCardLabel = Utils.findRequiredViewAsType(source, R.id.big_card_label, "field 'mBigCardLabel'", CornerLabelTextView.class);
        // The whole big card area forwards to onCardLayoutClick; the icon, name and node keep
        // their own listeners, since each has one set directly.
        bigCardLayoutView = Utils.findRequiredView(source, R.id.big_card_layout, "field 'mBigCardLayout' and method 'onCardLayoutClick'");
        target.mBigCardLayout = Utils.castView(bigCardLayoutView, R.id.big_card_layout, "field 'mBigCardLayout'", ViewGroup.class);
        bigCardLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onCardLayoutClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Small-card set: it repeats the big-card lookups with small_ ids and reuses the same four
        // handlers, so each handler serves both card sizes.
        target.mSmallUserInfoContainer = Utils.findRequiredViewAsType(source, R.id.small_user_info_container, "field 'mSmallUserInfoContainer'", ViewGroup.class);
        smallCardUserIconView = Utils.findRequiredView(source, R.id.small_card_user_icon, "field 'mSmallCardUserIcon' and method 'onUserClick'");
        target.mSmallCardUserIcon = Utils.castView(smallCardUserIconView, R.id.small_card_user_icon, "field 'mSmallCardUserIcon'", ImageView.class);
        smallCardUserIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onUserClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mSmallCardUserIconVip = Utils.findRequiredViewAsType(source, R.id.small_card_user_icon_vip, "field 'mSmallCardUserIconVip'", ImageView.class);
        smallCardUserNameView = Utils.findRequiredView(source, R.id.small_card_user_name, "field 'mSmallCardUserName' and method 'onUserClick'");
        target.mSmallCardUserName = Utils.castView(smallCardUserNameView, R.id.small_card_user_name, "field 'mSmallCardUserName'", TextView.class);
        smallCardUserNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onUserClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mSmallCardTime = Utils.findRequiredViewAsType(source, R.id.small_card_time, "field 'mSmallCardTime'", TextView.class);

        target.mSmallCardImage = Utils.findRequiredViewAsType(source, R.id.small_card_image, "field 'mSmallCardImage'", ImageView.class);
        target.mSmallCardAdMark = Utils.findRequiredViewAsType(source, R.id.small_card_ad_mark, "field 'mSmallCardAdMark'", ImageView.class);
        target.mSmallCardLivingTxt = Utils.findRequiredViewAsType(source, R.id.small_card_living_txt, "field 'mSmallCardLivingTxt'", TextView.class);
        target.mSmallCardImageLivingMark = Utils.findRequiredViewAsType(source, R.id.small_card_image_living_mark, "field 'mSmallCardImageLivingMark'", LinearLayout.class);
        target.mSmallCardRedPoint = Utils.findRequiredViewAsType(source, R.id.small_card_red_point, "field 'mSmallCardRedPoint'", ImageView.class);
        target.mSmallCardRecordTime = Utils.findRequiredViewAsType(source, R.id.small_card_record_time, "field 'mSmallCardRecordTime'", TextView.class);
        target.mSmallCardImageRecordMark = Utils.findRequiredViewAsType(source, R.id.small_card_image_record_mark, "field 'mSmallCardImageRecordMark'", LinearLayout.class);

        target.mSmallCardSetNum = Utils.findRequiredViewAsType(source, R.id.small_card_set_num, "field 'mSmallCardSetNum'", TextView.class);
        target.mSmallCardImageSetMark = Utils.findRequiredViewAsType(source, R.id.small_card_image_set_mark, "field 'mSmallCardImageSetMark'", LinearLayout.class);
        // Videos mark is looked up before videos num here, the reverse of the big card; the order
        // has no effect, because each lookup is independent.
        target.mSmallCardVideosMark = Utils.findRequiredViewAsType(source, R.id.small_card_videos_mark, "field 'mSmallCardVideosMark'", LinearLayout.class);
        target.mSmallCardVideosNum = Utils.findRequiredViewAsType(source, R.id.small_card_videos_num, "field 'mSmallCardVideosNum'", TextView.class);
        target.mSmallCardWaterMarkLayout = Utils.findRequiredViewAsType(source, R.id.small_card_water_mark_layout, "field 'mSmallCardWaterMarkLayout'", FrameLayout.class);
        target.mSmallCardTitle = Utils.findRequiredViewAsType(source, R.id.small_card_title, "field 'mSmallCardTitle'", TextView.class);
        target.mSmallCardInfoContainer = Utils.findRequiredViewAsType(source, R.id.small_card_info_container, "field 'mSmallCardInfoContainer'", ViewGroup.class);
        // The small node forwards to onNodeClick just as the big node does.
        smallCardNodeView = Utils.findRequiredView(source, R.id.small_card_node, "field 'mSmallCardNode' and method 'onNodeClick'");
        target.mSmallCardNode = Utils.castView(smallCardNodeView, R.id.small_card_node, "field 'mSmallCardNode'", TextView.class);
        smallCardNodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onNodeClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mSmallCardPostPraise = Utils.findRequiredViewAsType(source, R.id.small_card_post_praise, "field 'mSmallCardPostPraise'", PostPraiseView.class);
        target.mSmallCardTime2 = Utils.findRequiredViewAsType(source, R.id.small_card_time2, "field 'mSmallCardTime2'", TextView.class);
        target.mSmallCardCommentIcon = Utils.findRequiredViewAsType(source, R.id.small_card_comment_icon, "field 'mSmallCardCommentIcon'", ImageView.class);
        target.mSmallCardCommentNum = Utils.findRequiredViewAsType(source, R.id.small_card_comment_num, "field 'mSmallCardCommentNum'", TextView.class);
        target.mSmallCardLabel = Utils.findRequiredViewAsType(source, R.id.small_card_label, "field 'mSmallCardLabel'", CornerLabelTextView.class);
        // The small card area forwards to onCardLayoutClick, the same handler as the big card
        // area.
        smallCardLayoutView = Utils.findRequiredView(source, R.id.small_card_layout, "field 'mSmallCardLayout' and method 'onCardLayoutClick'");
        target.mSmallCardLayout = Utils.castView(smallCardLayoutView, R.id.small_card_layout, "field 'mSmallCardLayout'", ViewGroup.class);
        smallCardLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onCardLayoutClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        // Views outside the two card variants; they are bound plainly with no listener, except the
        // topic card layout.
        target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
        // The field name flowView does not follow the id, which is layout_data_flow; error
        // messages report the field name.
        target.flowView = Utils.findRequiredView(source, R.id.layout_data_flow, "field 'flowView'");

        target.mTopicOneLine = Utils.findRequiredView(source, R.id.topic_one_line, "field 'mTopicOneLine'");
        target.mTopicCardLabel = Utils.findRequiredViewAsType(source, R.id.topic_card_label, "field 'mTopicCardLabel'", TextView.class);
        target.mTopicCardTitle = Utils.findRequiredViewAsType(source, R.id.topic_card_title, "field 'mTopicCardTitle'", TextView.class);
        // The topic card layout is the only view wired to onTopicClick.
        topicCardLayoutView = Utils.findRequiredView(source, R.id.topic_card_layout, "field 'mTopicCardLayout' and method 'onTopicClick'");
        target.mTopicCardLayout = Utils.castView(topicCardLayoutView, R.id.topic_card_layout, "field 'mTopicCardLayout'", LinearLayout.class);
        topicCardLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onTopicClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mMountLayout = Utils.findRequiredViewAsType(source, R.id.mount_layout, "field 'mMountLayout'", LinearLayout.class);

        // Last required lookup; reaching it means every id was found and every listener is
        // attached.
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
    }

    @Override
    public void unbind() {
        PaikeCommonViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is cleared before the fields, so a call made during clearing
        // also sees the cleared state.
        this.target = null;

        // Every field set in the constructor is nulled, so the holder stops referencing views from
        // this layout after unbind.
        target.mCardExposureLayout = null;
        target.mCardTopMargin = null;
        target.mCardTopSpace = null;
        target.mBigUserInfoContainer = null;
        target.mBigCardUserIcon = null;
        target.mBigCardUserIconVip = null;
        target.mBigCardUserName = null;
        target.mBigCardTime = null;
        target.mBigCardImage = null;
        target.mBigCardAdMark = null;
        target.mBigCardLivingTxt = null;
        target.mBigCardImageLivingMark = null;
        target.mBigCardRedPoint = null;
        target.mBigCardRecordTime = null;
        target.mBigCardImageRecordMark = null;
        target.mBigCardSetNum = null;
        target.mBigCardImageSetMark = null;
        target.mBigCardVideosNum = null;
        target.mBigCardVideosMark = null;
        target.mBigCardWaterMarkLayout = null;
        target.mBigCardTitle = null;
        target.mBigCardTitle2 = null;
        target.mBigCardSummary = null;
        target.mBigCardInfoContainer = null;
        target.mBigCardNode = null;
        target.mBigCardPostPraise = null;
        target.mBigCardTime2 = null;
        target.mBigCardCommentIcon = null;
        target.mBigCardCommentNum = null;
        target.mBigCardLabel = null;
        target.mBigCardLayout = null;
        target.mSmallUserInfoContainer = null;
        target.mSmallCardUserIcon = null;
        target.mSmallCardUserIconVip = null;
        target.mSmallCardUserName = null;
        target.mSmallCardTime = null;
        target.mSmallCardImage = null;
        target.mSmallCardAdMark = null;
        target.mSmallCardLivingTxt = null;
        target.mSmallCardImageLivingMark = null;
        target.mSmallCardRedPoint = null;
        target.mSmallCardRecordTime = null;
        target.mSmallCardImageRecordMark = null;
        target.mSmallCardSetNum = null;
        target.mSmallCardImageSetMark = null;
        target.mSmallCardVideosMark = null;
        target.mSmallCardVideosNum = null;
        target.mSmallCardWaterMarkLayout = null;
        target.mSmallCardTitle = null;
        target.mSmallCardInfoContainer = null;
        target.mSmallCardNode = null;
        target.mSmallCardPostPraise = null;
        target.mSmallCardTime2 = null;
        target.mSmallCardCommentIcon = null;
        target.mSmallCardCommentNum = null;
        target.mSmallCardLabel = null;
        target.mSmallCardLayout = null;
        target.mOneLine = null;
        target.mCardLayout = null;
        target.flowView = null;
        target.mTopicOneLine = null;
        target.mTopicCardLabel = null;
        target.mTopicCardTitle = null;
        target.mTopicCardLayout = null;
        target.mMountLayout = null;
        target.mCardBottomMargin = null;

        // The listeners capture target, so leaving them on the views would keep the holder
        // reachable from the view tree; each is removed and the kept reference dropped.
        if (bigCardUserIconView != null) {
            bigCardUserIconView.setOnClickListener(null);
            bigCardUserIconView = null;
        }

        if (bigCardUserNameView != null) {
            bigCardUserNameView.setOnClickListener(null);
            bigCardUserNameView = null;
        }

        if (bigCardNodeView != null) {
            bigCardNodeView.setOnClickListener(null);
            bigCardNodeView = null;
        }

        if (bigCardLayoutView != null) {
            bigCardLayoutView.setOnClickListener(null);
            bigCardLayoutView = null;
        }

        // The topic listener is removed in a different order than it was attached; order does not
        // matter, because each block is independent.
        if (topicCardLayoutView != null) {
            topicCardLayoutView.setOnClickListener(null);
            topicCardLayoutView = null;
        }

        if (smallCardUserIconView != null) {
            smallCardUserIconView.setOnClickListener(null);
            smallCardUserIconView = null;
        }

        if (smallCardUserNameView != null) {
            smallCardUserNameView.setOnClickListener(null);
            smallCardUserNameView = null;
        }

        if (smallCardNodeView != null) {
            smallCardNodeView.setOnClickListener(null);
            smallCardNodeView = null;
        }

        // Final block; after it, neither the binding nor the listeners refer to any view or to the
        // holder.
        if (smallCardLayoutView != null) {
            smallCardLayoutView.setOnClickListener(null);
            smallCardLayoutView = null;
        }
    }
}
