/*
 * Support side of the VS vote dialog, extended by the oppose view. It supplies its own layout,
 * colours and label text and tracks a vs_support vote before each request. After a praise result
 * it plays a short upward float on a hint view found in bindViews. Its onPreRequest calls
 * logPageView itself instead of the parent's, so the page event is sent once and
 * BasePostPraiseCommentView's pre-request step is not reached.
 */
package cn.daltefen.paper.ui.base.praise.topic;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.bean.PraiseResult;

import com.calnolor.paper.R;

import cn.daltefen.paper.widget.AnimationEndListener;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class PraiseTopicDiscussVsDialogView extends PraiseTopicDiscussView {
    /**
     * Found in bindViews. It is null when the layout has no view with id yz, and then no hint is
     * shown.
     */
    private View hintView;

    public PraiseTopicDiscussVsDialogView(@NonNull Context context) {
        super(context);
    }

    public PraiseTopicDiscussVsDialogView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PraiseTopicDiscussVsDialogView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void logPageView() {
        Analytics.onEventWithLabel("247", "VS弹框");
    }

    @Override
    public void bindViews(View contentView) {
        super.bindViews(contentView);
        hintView = contentView.findViewById(R.id.yz);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bk;
    }

    @Override
    protected int getPraiseType() {
        return 1006;
    }

    @Override
    protected void readExtraAttributes(TypedArray typedArray) {
        // Praised and unpraised text share colour K0. The parent's readExtraAttributes is not
        // called, so its praised colour v0 is not applied here.
        setPraiseTextColor(R.color.K0);
        setPraisedTextColor(R.color.K0);
    }

    @Override
    protected void onPreRequest() {
        logPageView();
        ChannelTracker.trackVsVote(commentObject, "vs_support");
    }

    @Override
    protected void updatePraiseView(int praiseState, boolean fromUser) {
        // Unpraised shows fixed text Vc; praised formats sd with the count, so an empty praiseNum
        // becomes 0 and 12 stays 12. The base update is not called, so only the icon and this text
        // change.
        if (praiseState == 0) {
            praiseIcon.setImageResource(praiseImageRes);
            setPraiseNumTextValue(getContext().getString(R.string.Vc));
        } else {
            praiseIcon.setImageResource(praisedImageRes);
            setPraiseNumTextValue(TextUtils.isEmpty(praiseNum) ? getContext().getString(R.string.sd, "0") : getContext().getString(R.string.sd, praiseNum));
        }
    }

    @Override
    protected void onPraiseResultExtra(PraiseResult body) {
        // The inherited result handling runs before the hint animation starts.
        super.onPraiseResultExtra(body);
        if (hintView != null) {
            // Float the hint upwards once, then hide it again
            hintView.setVisibility(VISIBLE);
            // The float moves from 0 to -20 pixels on the y axis, that is 20 pixels up, over 500
            // ms with no start delay.
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0,
                    0, -20);
            translateAnimation.setDuration(500);
            translateAnimation.setStartOffset(0);
            // With fill disabled, the view returns to its start position when the animation ends,
            // and the listener then hides it. Each later result therefore replays the float from
            // the same place.
            translateAnimation.setFillEnabled(false);
            translateAnimation.setFillAfter(false);
            translateAnimation.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation1) {
                    // INVISIBLE keeps the hint's space in the layout, so nothing around it shifts
                    // when it hides.
                    hintView.setVisibility(View.INVISIBLE);
                    hintView.refreshDrawableState();
                }
            });
            hintView.startAnimation(translateAnimation);
        }
    }
}
