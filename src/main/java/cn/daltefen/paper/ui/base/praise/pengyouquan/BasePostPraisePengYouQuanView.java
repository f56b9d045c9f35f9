/*
 * Shared base for the friend-circle praise widgets. It picks the server praise type from the page
 * type and card data, sends analytics before the request, and after a result marks the bound
 * StreamBody and PyqCardBody as praised, stores their ids in RecentHistory and plays an optional
 * Lottie animation. bindComment reads RecentHistory back, so ids stored after a praise make a
 * widget bound later start as praised. Subclasses supply the layout and add their own tracking
 * after super.onPreRequest.
 */
package cn.daltefen.paper.ui.base.praise.pengyouquan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.network.response.body.TopicInfoBody;
import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.bean.PyqCardBody;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseView;
import cn.daltefen.paper.ui.main.MainActivity;
import cn.daltefen.paper.util.cache.RecentHistory;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.calnolor.paper.R;

import com.airbnb.lottie.model.KeyPath;

import java.util.HashMap;

import skin.support.content.res.SkinCompatResources;

import cn.daltefen.paper.lib.analytics.Analytics;

import com.airbnb.lottie.value.LottieValueCallback;
import android.graphics.ColorFilter;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

/**
 * 朋友圈点赞
 */
public abstract class BasePostPraisePengYouQuanView extends BasePostPraiseView {
    /**
     * Card model; it drives praise type selection and receives the praised state after a result.
     */
    public PyqCardBody cardBody;
    protected String sourceId = "";
    protected String commentId;
    protected StreamBody listContObject;
    protected boolean inPyqRec; // 是否是朋友圈推荐
    /**
     * Set through setAnimationView; when null, no animation runs after a praise.
     */
    private LottieAnimationView animationView;

    public BasePostPraisePengYouQuanView(@NonNull Context context) {
        super(context);
    }

    public BasePostPraisePengYouQuanView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePostPraisePengYouQuanView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean isRecommendCard() {
        if (cardBody == null) {
            return false;
        }
        // A recommend card needs both a friend-circle recommend or attention page and card mode
        // 65, 66 or 67; with no card the answer is false.
        return ("pyqRecommend".equals(this.getPageType()) || "pyqAttention".equals(this.getPageType()))
                && (cardBody.getCardMode() == 65 || cardBody.getCardMode() == 66 || cardBody.getCardMode() == 67);
    }

    public void bindComment(String pageType, String statisticTag, boolean isDiscuss, String sourceId, String commentId) {
        this.sourceId = sourceId;
        this.commentId = commentId;
        // OR-ed with the existing flag, so binding never clears a praised state; the ids are
        // stored before setup runs.
        this.hasPraised = RecentHistory.contains(this.commentId) || this.hasPraised;
        this.setup(pageType, statisticTag, isDiscuss);
    }

    @Override
    protected int getPraiseType() {
        // On the personal home page, topic type 2 maps to 1006 and everything else to 10010, and
        // type 3 also switches contentId to the card's comment id as a side effect. Elsewhere a
        // recommend card gives 10012 and any other card gives 10011.
        if ("personal_home_page".equals(getPageType())) {
            if (cardBody != null && cardBody.getTopicInfo() != null) {
                TopicInfoBody topicInfo = cardBody.getTopicInfo();
                if (topicInfo.getTopicType() == 2) {
                    return 1006;
                }
                if (topicInfo.getTopicType() == 3) {
                    contentId = cardBody.getCommentIdToString();
                }
            }
            return 10010;
        }
        if (isRecommendCard()) {
            return 10012;
        }
        return 10011;
    }

    @Override
    protected void readExtraAttributes(TypedArray attrs) {
        super.readExtraAttributes(attrs);
        // Set after super, so it overrides any value the parent read from the attributes.
        enablePraiseAnim = false;
    }

    @Override
    protected void onPreRequest() {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("style", "");
        params.put("type", "");
        Analytics.onEvent("13", params);
        if (submitBigData) {
            if (listContObject != null) {
                ChannelTracker.reportPraise(listContObject);
            }
        }
    }

    @Override
    protected void updatePraiseView(int state, boolean animEnable) {
        super.updatePraiseView(state, animEnable);
        if (state == 0) {
            // Unpraised text gets the friend-circle default colour on top of the parent's
            // rendering.
            setPraiseNumTextAppearance(R.color.praise_pyq_text_default);
        }
    }

    @Override
    protected void setNewPraiseNum(PraiseResult praiseResult) {
        // The count is taken directly from the result's praise times.
        praiseNum = praiseResult.getPraiseTimes();
    }

    @Override
    protected void onPraiseResultExtra(PraiseResult praiseResult) {
        super.onPraiseResultExtra(praiseResult);
        if (listContObject != null) {
            listContObject.setPraised(true);
            listContObject.setPraiseTimes(praiseNum);
            if (!TextUtils.isEmpty(listContObject.getContId())) {
                RecentHistory.addToHistory(listContObject.getContId());
            }
            if (!TextUtils.isEmpty(listContObject.getCommentId())) {
                RecentHistory.addToHistory(listContObject.getCommentId());
            }
        }
        if (cardBody != null) {
            cardBody.setPraised(true);
            cardBody.setPraiseTimes(praiseNum);
            // Card ids of 0 are treated as absent; non-zero ids are stored as strings, so 123
            // becomes "123".
            if (cardBody.getContId() != 0) {
                RecentHistory.addToHistory(cardBody.getContId() + "");
            }
            if (cardBody.getCommentId() != 0) {
                RecentHistory.addToHistory(cardBody.getCommentId() + "");
            }
        }
        if (!TextUtils.isEmpty(commentId)) {
            RecentHistory.addToHistory(commentId);
        }
        if (animationView != null) {
            animationView.setVisibility(View.VISIBLE);
            // In night mode inside MainActivity, the KeyPath "**" matches every layer, so the
            // whole animation is tinted with the default colour of praise_pyq_anim_tint.
            if (animationView.getContext() instanceof MainActivity && AppConfig.isNightMode()) {
                ColorStateList colorStateList = SkinCompatResources.getColorStateList(getContext(), R.color.praise_pyq_anim_tint);
                SimpleColorFilter filter = new SimpleColorFilter(colorStateList.getDefaultColor());
                KeyPath keypath = new KeyPath("**");
                LottieValueCallback<ColorFilter> callback = new LottieValueCallback<>(filter);
                animationView.addValueCallback(keypath, LottieProperty.COLOR_FILTER, callback);
            }
            animationView.playAnimation();
            animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Hides the view again once playback ends.
                    animationView.setVisibility(View.GONE);
                }
            });
        }
        // Both recommend-stream analytics calls get their model as is, so either may receive null.
        if (inPyqRec) {
            Analytics.onPyqRecStreamPraise("", listContObject);
            Analytics.onPyqRecCardPraise("", cardBody);
        }
    }

    // 点赞成功后显示动画
    public void setAnimationView(LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    @Override
    protected void onPraiseCancel() {
        ToastUtil.showToast(R.string.praise_pyq_cancel);
        // Shows the praised look without animation after the cancel toast.
        updatePraiseView(1, false);
    }

    /**
     * Left empty, so no tip is shown after a friend-circle praise.
     */
    @Override
    protected void showDefaultTip() {
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public StreamBody getListContObject() {
        return listContObject;
    }

    public void setListContObject(StreamBody listContObject) {
        this.listContObject = listContObject;
    }

    public void setIsInPyqRec(boolean inPyqRec) {
        this.inPyqRec = inPyqRec;
    }
}
