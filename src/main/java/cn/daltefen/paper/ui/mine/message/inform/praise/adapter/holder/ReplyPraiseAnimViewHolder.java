/*
 * Drives the praise-count display of one list row. When the new praise delta is positive, it plays
 * a frame animation on the icon and counts the number up from the previous total to the new one.
 * It then floats a delta label upward while fading it out, once per PraiseAnimObject. The object's
 * played flag stops a rebind of the same row from replaying; later binds just show the final
 * count. The constructor calls initViews, which must resolve all four views before playPraiseAnim
 * runs.
 */
package cn.daltefen.paper.ui.mine.message.inform.praise.adapter.holder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.sign.PraiseAnimObject;

import com.calnolor.paper.R;

public class ReplyPraiseAnimViewHolder extends RecyclerView.ViewHolder {

    private TextView countView;
    private TextView totalCountView;
    private TextView floatView;
    private ImageView praiseIcon;

    public ReplyPraiseAnimViewHolder(@NonNull View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void playPraiseAnim(final Context context, PraiseAnimObject object) {
        //新增的点赞数
        final long changeNumb = object.getChangeNumb();
        //上条数据点赞数
        final String lastPraiseCount = object.getLastPraiseCount();
        //获取到的点赞数
        long allPraiseCount = object.getAllPraiseCount();

        // 新增的点赞数大于0
        if (changeNumb > 0) {
            // The total view is set at once, whether or not the animation plays, so only countView
            // animates.
            totalCountView.setText(String.valueOf(allPraiseCount));
            if (!object.isPlayed()) {
                // 开始动画
                AnimationDrawable drawable = (AnimationDrawable) praiseIcon.getBackground();
                drawable.start();

                // 数字增长动画
                final ValueAnimator animator = ValueAnimator.ofInt(
                        TextUtils.isEmpty(lastPraiseCount) ? 0 : Integer.parseInt(lastPraiseCount), (int) allPraiseCount);
                // Counts over 1.5 s from the previous value to the new total cast to int; an empty
                // previous value counts from 0, and non-numeric text makes parseInt throw. For
                // example, last "12", total 15 and delta 3 shows 12, 13, 14, 15, then the float
                // label formatted with "3".
                animator.setDuration(1500);
                animator.addUpdateListener(animation -> {
                    // Each frame writes the current integer; the float effect is built only on the
                    // frame whose fraction reaches 1, when counting finishes.
                    countView.setText(animation.getAnimatedValue().toString());
                    // 播放结束
                    if (animation.getAnimatedFraction() >= 1) {
                        // 向上移动一点点
                        final ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(floatView, "translationY", 0f, -40f);
                        // 淡出动画
                        final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(floatView, "alpha", 1f, 0f);
                        // 合并动画
                        AnimatorSet bouncer = new AnimatorSet();
                        // Moves floatView up 40 px while fading it from opaque to transparent,
                        // both linear over 1 s.
                        bouncer.playTogether(translationAnimator, alphaAnimator);
                        bouncer.setInterpolator(new LinearInterpolator());
                        bouncer.setDuration(1000);
                        floatView.setText(context.getString(R.string.N7, String.valueOf(changeNumb)));
                        floatView.setVisibility(View.VISIBLE);
                        bouncer.start();
                        // Added after start, yet end and cancel still arrive here; either one sets
                        // the label GONE so it stops taking layout space.
                        bouncer.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                floatView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                floatView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        });

                    }
                });
                animator.start();
                // Marked when counting starts, so a rebind mid-animation takes the else branch and
                // shows the final total.
                object.setPlayed(true);
            } else {
                countView.setText(String.valueOf(allPraiseCount));
            }
        } else {
            // With no positive delta, the previous count is shown as-is (empty becomes "0") and
            // totalCountView is left unchanged.
            countView.setText(TextUtils.isEmpty(lastPraiseCount) ? "0" : lastPraiseCount);
        }
    }

    public void initViews(View itemView) {
        praiseIcon = itemView.findViewById(R.id.am);
        countView = itemView.findViewById(R.id.FN);
        totalCountView = itemView.findViewById(R.id.GN);
        floatView = itemView.findViewById(R.id.LL);
    }

}
