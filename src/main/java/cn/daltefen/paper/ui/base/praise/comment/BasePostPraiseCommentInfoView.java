/*
 * A comment praise button that draws two states. In state 0 it shows the normal icon and count
 * color. In state 1 it shows the praised icon, count and color. When the user triggers a praise
 * and animation is enabled, it plays a frame animation on a second icon instead. During that
 * animation the count is updated partway through, and at the end the first icon is restored and an
 * optional listener is told the animation finished. The displayed count comes from the server
 * result through setNewPraiseNum.
 */
package cn.daltefen.paper.ui.base.praise.comment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseCommentView;

import com.calnolor.paper.R;

public class BasePostPraiseCommentInfoView extends BasePostPraiseCommentView {


    /**
     * Turned on in readExtraAttributes; subclasses turn it off by assigning false after calling
     * super.
     */
    protected boolean animationEnabled;

    public BasePostPraiseCommentInfoView(@NonNull Context context) {
        this(context, null);
    }

    public BasePostPraiseCommentInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePostPraiseCommentInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_post_praise_comment_info;
    }

    @Override
    protected void readExtraAttributes(TypedArray ta) {
        super.readExtraAttributes(ta);
        animationEnabled = true;
    }

    @Override
    protected void updatePraiseView(int status, boolean triggerByUser) {
        // Any status other than 0 or 1 leaves the view unchanged.
        if (status == 0) {
            praiseIcon.setImageResource(praiseImageRes);
            setPraiseNumTextValue(praiseNum);
            setPraiseNumTextAppearance(R.color.praise_normal_text);
        } else if (status == 1) {
            // Praised states restored from data, not from a user tap, are drawn statically with no
            // animation.
            if (triggerByUser && animationEnabled) {
                playPraiseAnim();
            } else {
                praiseIcon.setImageResource(praisedImageRes);
                setPraiseNumTextValue(praiseNum);
                setPraiseNumTextAppearance(R.color.praise_selected_text);
            }
        }
    }

    @Override
    protected void setNewPraiseNum(PraiseResult praiseResult) {
        if (praiseResult != null) {
            // A null result keeps the previous count.
            praiseNum = praiseResult.getPraiseTimes();
        }
    }

    protected void playPraiseAnim() {
        // Layouts without a second icon fall back to the same static praised state used when
        // animation is off.
        if (praisedIcon != null) {
            praiseIcon.setVisibility(View.INVISIBLE);
            praiseIcon.setImageResource(praisedImageRes);
            praisedIcon.setVisibility(VISIBLE);
            praisedIcon.setImageResource(R.drawable.praise_comment_anim);
            Drawable drawable = praisedIcon.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animation = (AnimationDrawable) drawable;

                // 动画播放到一半时更新点赞数，播放完毕后恢复图标
                int blackDuration = animation.getNumberOfFrames() * animation.getDuration(0);
                // Total time is frame count times the first frame's duration; with 10 frames of 50
                // ms that is 500 ms, so 500/3 = 166 (integer division) times 1.5 posts the count
                // update at 249 ms and the finish at 500 ms.
                praisedIcon.postDelayed(this::updatePraiseNum, (long) (blackDuration/3 * 1.5));
                praisedIcon.postDelayed(this::finishPraiseAnim, blackDuration);

                // Started after both callbacks are posted, so their delays are measured from
                // roughly the animation's start.
                animation.start();
            }
        } else {
            praiseIcon.setImageResource(praisedImageRes);
            setPraiseNumTextValue(praiseNum);
            setPraiseNumTextAppearance(R.color.praise_selected_text);
        }
    }

    private void updatePraiseNum() {
        setPraiseNumTextValue(praiseNum);
        setPraiseNumTextAppearance(R.color.praise_selected_text);
    }

    private void finishPraiseAnim() {
        // The listener is notified before the icons are swapped back.
        if (postPraiseAnimationListener != null) {
            postPraiseAnimationListener.onAnimationFinish();
        }
        praiseIcon.setVisibility(View.VISIBLE);
        praisedIcon.setVisibility(View.INVISIBLE);
    }
}
