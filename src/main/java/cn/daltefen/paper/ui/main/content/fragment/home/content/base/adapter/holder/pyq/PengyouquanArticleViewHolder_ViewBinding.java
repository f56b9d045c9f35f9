/*
 * Binds a PengyouquanArticleViewHolder to the views of one article card. The constructor looks up
 * each view by resource id and stores it in the holder's fields. For each clickable view it
 * installs a debouncing listener that forwards the click to a holder method, wrapped in
 * NBSActionInstrumentation enter and exit calls. Clickable views are also kept in this object's
 * own fields so unbind can later detach their listeners. unbind may follow the constructor once:
 * it nulls every holder field the constructor set, removes each listener and then drops its own
 * view references.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyq;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.video.PaperVideoViewCard;
import cn.daltefen.paper.lib.video.view.FullscreenVideoImageView;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.airbnb.lottie.LottieAnimationView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PengyouquanArticleViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which checks it for null to reject a second call.
     */
    private PengyouquanArticleViewHolder target;

    /**
     * Each field from here to shareContainerView holds a view that got a click listener in the
     * constructor. That includes the share container, which has no matching holder field. unbind
     * reads all sixteen to clear their listeners.
     */
    private View cardLayoutView;
    private View userIconView;
    private View userNameView;
    private View deleteView;
    private View singleImageView;
    private View multiImage1View;
    private View multiImage2View;
    private View multiImage3View;
    private View multiImage4View;
    private View multiImage5View;
    private View multiImage6View;
    private View multiImage7View;
    private View multiImage8View;
    private View multiImage9View;
    private View commentContainerView;
    private View shareContainerView;

    /**
     * Views are bound in the order of the calls below. If a required lookup fails partway through,
     * the constructor throws. Holder fields assigned before that point stay set, and no binding
     * object exists on which unbind could be called.
     */
    public PengyouquanArticleViewHolder_ViewBinding(final PengyouquanArticleViewHolder target, View source) {
        this.target = target;

        // This is the only optional lookup. If card_exposure_layout is absent the field becomes
        // null, so holder code must null-check mCardExposureLayout. Every other lookup in this
        // constructor throws instead.
        target.mCardExposureLayout = Utils.findOptionalViewAsType(source, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        // Bound as a plain View, so no type check is made and any view class with this id is
        // accepted.
        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
        // Reused for each view that needs both a holder field and a listener, so each such id is
        // looked up only once.
        View view;
        // The description names both the field and the method, so a missing card_layout reports
        // both bindings that depend on it.
        view = Utils.findRequiredView(source, R.id.card_layout, "field 'mCardLayout' and method 'onCardLayoutClick'");
        // castView checks the view already found against ViewGroup without a second lookup, and
        // throws with the field description on a mismatch.
        target.mCardLayout = Utils.castView(view, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        cardLayoutView = view;
        // Butter Knife's DebouncingOnClickListener ignores further clicks until a reset posted to
        // the main thread has run. A fast double tap therefore calls onCardLayoutClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit calls bracket the holder call. If the holder method throws,
                // the exit call is not reached.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCardLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }

        });
        target.mUserLayout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'mUserLayout'", ViewGroup.class);
        // Icon and name both forward to onUserClick, so that method can tell them apart only
        // through its view argument.
        view = Utils.findRequiredView(source, R.id.user_icon, "field 'mUserIcon' and method 'onUserClick'");
        target.mUserIcon = Utils.castView(view, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
        userIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onUserClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }

        });
        // Required even though it gets no listener, so a layout without user_vip fails binding
        // here.
        target.mUserVip = Utils.findRequiredViewAsType(source, R.id.user_vip, "field 'mUserVip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.user_name, "field 'mUserName' and method 'onUserClick'");
        target.mUserName = Utils.castView(view, R.id.user_name, "field 'mUserName'", TextView.class);
        userNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onUserClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }

        });
        target.mUserIdentity = Utils.findRequiredViewAsType(source, R.id.user_identity, "field 'mUserIdentity'", TextView.class);
        target.mUserDesc = Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'mUserDesc'", TextView.class);
        target.mUserOrder = Utils.findRequiredViewAsType(source, R.id.user_order, "field 'mUserOrder'", PengPaiHaoCardUserOrderView.class);
        // Same pattern as the card layout: the view is cast to TextView for mDelete and its
        // listener forwards to onDeleteClick.
        view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onDeleteClick'");
        target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onDeleteClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }

        });
        // Time row: the layout, the publish time and a PostPraiseView. The interaction icon and
        // count after it also get no listeners.
        target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'mTimeLayout'", ViewGroup.class);
        target.mPubtime = Utils.findRequiredViewAsType(source, R.id.pubtime, "field 'mPubtime'", TextView.class);
        target.mTimePostPraise = Utils.findRequiredViewAsType(source, R.id.time_post_praise, "field 'mTimePostPraise'", PostPraiseView.class);
        target.mInteractionIcon = Utils.findRequiredViewAsType(source, R.id.interaction_icon, "field 'mInteractionIcon'", ImageView.class);
        target.mInteractionNum = Utils.findRequiredViewAsType(source, R.id.interaction_num, "field 'mInteractionNum'", TextView.class);
        target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'mContentContainer'", ViewGroup.class);
        target.mCommentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'mCommentContent'", TextView.class);
        target.mCommentExpandMore = Utils.findRequiredViewAsType(source, R.id.comment_expand_more, "field 'mCommentExpandMore'", TextView.class);
        // The single-image container and image are bound before the multi-image grid. Both sets
        // are bound for every card this binding handles.
        target.mSinglePicContainer = Utils.findRequiredViewAsType(source, R.id.single_pic_container, "field 'mSinglePicContainer'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.single_image, "field 'mSingleImage' and method 'onSingleImageClick'");
        target.mSingleImage = Utils.castView(view, R.id.single_image, "field 'mSingleImage'", ImageView.class);
        singleImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onSingleImageClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }

        });
        // Bound in order: row 1 with images 1 to 3, row 2 with images 4 to 6, row 3 with images 7
        // to 9. The code does not check how these views are nested.
        target.mMultiPicContainer = Utils.findRequiredViewAsType(source, R.id.multi_pic_container, "field 'mMultiPicContainer'", ViewGroup.class);
        target.mLinearLayout1 = Utils.findRequiredViewAsType(source, R.id.linear_layout_1, "field 'mLinearLayout1'", ViewGroup.class);
        // All nine images share onMultiImageClick. The holder can tell them apart only through the
        // view argument, for example by comparing it with mMultiImage1 through mMultiImage9.
        view = Utils.findRequiredView(source, R.id.multi_image1, "field 'mMultiImage1' and method 'onMultiImageClick'");
        target.mMultiImage1 = Utils.castView(view, R.id.multi_image1, "field 'mMultiImage1'", ImageView.class);
        multiImage1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onMultiImageClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }

        });
        // Images 2 to 9 repeat the image 1 binding; only the id, the holder field and the stored
        // reference change.
        view = Utils.findRequiredView(source, R.id.multi_image2, "field 'mMultiImage2' and method 'onMultiImageClick'");
        target.mMultiImage2 = Utils.castView(view, R.id.multi_image2, "field 'mMultiImage2'", ImageView.class);
        multiImage2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onMultiImageClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }

        });
        view = Utils.findRequiredView(source, R.id.multi_image3, "field 'mMultiImage3' and method 'onMultiImageClick'");
        target.mMultiImage3 = Utils.castView(view, R.id.multi_image3, "field 'mMultiImage3'", ImageView.class);
        multiImage3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onMultiImageClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }

        });
        target.mLinearLayout2 = Utils.findRequiredViewAsType(source, R.id.linear_layout_2, "field 'mLinearLayout2'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.multi_image4, "field 'mMultiImage4' and method 'onMultiImageClick'");
        target.mMultiImage4 = Utils.castView(view, R.id.multi_image4, "field 'mMultiImage4'", ImageView.class);
        multiImage4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onMultiImageClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }

        });
        view = Utils.findRequiredView(source, R.id.multi_image5, "field 'mMultiImage5' and method 'onMultiImageClick'");
        target.mMultiImage5 = Utils.castView(view, R.id.multi_image5, "field 'mMultiImage5'", ImageView.class);
        multiImage5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onMultiImageClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }

        });
        view = Utils.findRequiredView(source, R.id.multi_image6, "field 'mMultiImage6' and method 'onMultiImageClick'");
        target.mMultiImage6 = Utils.castView(view, R.id.multi_image6, "field 'mMultiImage6'", ImageView.class);
        multiImage6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onMultiImageClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }

        });
        target.mLinearLayout3 = Utils.findRequiredViewAsType(source, R.id.linear_layout_3, "field 'mLinearLayout3'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.multi_image7, "field 'mMultiImage7' and method 'onMultiImageClick'");
        target.mMultiImage7 = Utils.castView(view, R.id.multi_image7, "field 'mMultiImage7'", ImageView.class);
        multiImage7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onMultiImageClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }

        });
        view = Utils.findRequiredView(source, R.id.multi_image8, "field 'mMultiImage8' and method 'onMultiImageClick'");
        target.mMultiImage8 = Utils.castView(view, R.id.multi_image8, "field 'mMultiImage8'", ImageView.class);
        multiImage8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onMultiImageClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }

        });
        view = Utils.findRequiredView(source, R.id.multi_image9, "field 'mMultiImage9' and method 'onMultiImageClick'");
        target.mMultiImage9 = Utils.castView(view, R.id.multi_image9, "field 'mMultiImage9'", ImageView.class);
        multiImage9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onMultiImageClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }

        });
        // The three video container views are plain View fields with no type check. The player,
        // cover image, start icons, durations and flow layouts below are checked against their
        // classes.
        target.layout_video = Utils.findRequiredView(source, R.id.ipv_video_layout, "field 'layout_video'");
        target.layout_video_landscape = Utils.findRequiredView(source, R.id.ipv_landscape, "field 'layout_video_landscape'");
        target.layout_video_portrait = Utils.findRequiredView(source, R.id.ipv_portrait, "field 'layout_video_portrait'");
        // Binding fails here if ipv_video is not a PaperVideoViewCard.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.ipv_video, "field 'videoPlayer'", PaperVideoViewCard.class);
        target.start_landscape = Utils.findRequiredViewAsType(source, R.id.ipv_start_landscape, "field 'start_landscape'", ImageView.class);
        target.video_duration = Utils.findRequiredViewAsType(source, R.id.ipv_duration, "field 'video_duration'", TextView.class);
        target.video_image = Utils.findRequiredViewAsType(source, R.id.ipv_image, "field 'video_image'", FullscreenVideoImageView.class);
        target.video_duration_portrait = Utils.findRequiredViewAsType(source, R.id.ipv_duration_portrait, "field 'video_duration_portrait'", TextView.class);
        target.start_portrait = Utils.findRequiredViewAsType(source, R.id.ipv_start_portrait, "field 'start_portrait'", ImageView.class);
        // Landscape and portrait each get their own start icon, duration text and flow layout, and
        // both variants are bound together.
        target.flowView_landscape = Utils.findRequiredViewAsType(source, R.id.ipv_flow_landscape, "field 'flowView_landscape'", LinearLayout.class);
        target.flowView_portrait = Utils.findRequiredViewAsType(source, R.id.ipv_flow_portrait, "field 'flowView_portrait'", LinearLayout.class);
        target.mLocationContainer = Utils.findRequiredViewAsType(source, R.id.location_container, "field 'mLocationContainer'", ViewGroup.class);
        target.mLocationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'mLocationIcon'", ImageView.class);
        target.mLocationAddress = Utils.findRequiredViewAsType(source, R.id.location_address, "field 'mLocationAddress'", TextView.class);
        target.mInfoContainer = Utils.findRequiredViewAsType(source, R.id.info_container, "field 'mInfoContainer'", ViewGroup.class);
        // The comment container is both a ViewGroup field and a click target for
        // onCommentContainerClick. The comment icon, count and praise view after it get no
        // listeners of their own.
        view = Utils.findRequiredView(source, R.id.comment_container, "field 'mCommentContainer' and method 'onCommentContainerClick'");
        target.mCommentContainer = Utils.castView(view, R.id.comment_container, "field 'mCommentContainer'", ViewGroup.class);
        commentContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCommentContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }

        });
        target.mCommentIcon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'mCommentIcon'", ImageView.class);
        target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNum'", TextView.class);
        target.mCommentPostPraise = Utils.findRequiredViewAsType(source, R.id.comment_post_praise, "field 'mCommentPostPraise'", PostPraiseView.class);
        target.mOneLine = Utils.findRequiredView(source, R.id.one_line, "field 'mOneLine'");
        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
        // Last holder field bound; the share container after it gets only a listener.
        target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'mAnimationView'", LottieAnimationView.class);
        // The description names only the method because the holder has no field for
        // piv_share_container. The view is reachable only through shareContainerView.
        view = Utils.findRequiredView(source, R.id.piv_share_container, "method 'onShareClick'");
        shareContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onShareClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }

        });
    }

    /**
     * Releases the binding. Afterwards the holder's view fields are null and none of the sixteen
     * views calls back into the holder.
     */
    @Override
    public void unbind() {
        // Copied to a local so this.target can be cleared first while the local still reaches the
        // holder's fields.
        PengyouquanArticleViewHolder target = this.target;
        // A second call finds this.target already null and throws IllegalStateException before
        // touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Set to null even when the optional lookup already left it null; the assignment has no
        // other effect.
        target.mCardExposureLayout = null;
        target.mCardTopMargin = null;
        target.mCardLayout = null;
        target.mUserLayout = null;
        target.mUserIcon = null;
        target.mUserVip = null;
        target.mUserName = null;
        target.mUserIdentity = null;
        target.mUserDesc = null;
        target.mUserOrder = null;
        target.mDelete = null;
        target.mTimeLayout = null;
        target.mPubtime = null;
        target.mTimePostPraise = null;
        target.mInteractionIcon = null;
        target.mInteractionNum = null;
        target.mContentContainer = null;
        target.mCommentContent = null;
        target.mCommentExpandMore = null;
        target.mSinglePicContainer = null;
        target.mSingleImage = null;
        target.mMultiPicContainer = null;
        target.mLinearLayout1 = null;
        target.mMultiImage1 = null;
        target.mMultiImage2 = null;
        target.mMultiImage3 = null;
        target.mLinearLayout2 = null;
        target.mMultiImage4 = null;
        target.mMultiImage5 = null;
        target.mMultiImage6 = null;
        target.mLinearLayout3 = null;
        target.mMultiImage7 = null;
        target.mMultiImage8 = null;
        target.mMultiImage9 = null;
        // The video, location, comment and bottom fields are cleared in the same order the
        // constructor set them.
        target.layout_video = null;
        target.layout_video_landscape = null;
        target.layout_video_portrait = null;
        target.videoPlayer = null;
        target.start_landscape = null;
        target.video_duration = null;
        target.video_image = null;
        target.video_duration_portrait = null;
        target.start_portrait = null;
        target.flowView_landscape = null;
        target.flowView_portrait = null;
        target.mLocationContainer = null;
        target.mLocationIcon = null;
        target.mLocationAddress = null;
        target.mInfoContainer = null;
        target.mCommentContainer = null;
        target.mCommentIcon = null;
        target.mCommentNum = null;
        target.mCommentPostPraise = null;
        target.mOneLine = null;
        target.mCardBottomMargin = null;
        target.mAnimationView = null;

        // Each listener is removed before its reference is dropped. The anonymous listeners
        // capture the holder, so a view that outlives this binding no longer reaches the holder.
        cardLayoutView.setOnClickListener(null);
        cardLayoutView = null;
        userIconView.setOnClickListener(null);
        userIconView = null;
        userNameView.setOnClickListener(null);
        userNameView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        singleImageView.setOnClickListener(null);
        singleImageView = null;
        multiImage1View.setOnClickListener(null);
        multiImage1View = null;
        multiImage2View.setOnClickListener(null);
        multiImage2View = null;
        multiImage3View.setOnClickListener(null);
        multiImage3View = null;
        multiImage4View.setOnClickListener(null);
        multiImage4View = null;
        multiImage5View.setOnClickListener(null);
        multiImage5View = null;
        multiImage6View.setOnClickListener(null);
        multiImage6View = null;
        multiImage7View.setOnClickListener(null);
        multiImage7View = null;
        multiImage8View.setOnClickListener(null);
        multiImage8View = null;
        multiImage9View.setOnClickListener(null);
        multiImage9View = null;
        commentContainerView.setOnClickListener(null);
        commentContainerView = null;
        // The share container is cleared last, matching its binding order. It had no holder field
        // to null above.
        shareContainerView.setOnClickListener(null);
        shareContainerView = null;
    }
}
