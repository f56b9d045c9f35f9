/*
 * Rotates through a topic's commenters: a row of overlapping avatars with a floating marker, plus
 * three comment text views found in a container passed to bind. bind cancels everything left from
 * the previous topic, builds one user per comment, inflates the avatars and seeds the texts, then
 * schedules the loop. Each cycle runs loopRunnable into startFade, which fades the current
 * comment, enlarges the new avatar, shrinks the previous one, moves the marker and posts
 * collapseRunnable. startCollapse then slides the next comment up and ends in onLoopEnd, which
 * advances currentIndex and posts the next cycle after loopDelay. Nothing animates unless there
 * are at least two users.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.selectedcontent.adapter.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.disposables.Disposable;

import cn.daltefen.network.response.body.TopicBody;
import cn.daltefen.network.response.body.UserBody;
import cn.daltefen.paper.bean.CommentObject;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.paper.lib.display.DensityUtils;

import java.util.ArrayList;
import java.util.Iterator;

import cn.daltefen.paper.lib.task.TimerScheduler;

public class SelectedTopicMultiUserAnimationView extends FrameLayout {

    private final int startIndex = 0;
    /**
     * Filled by getUserList with one entry per comment, in comment order, so user i belongs to
     * comment i.
     */
    private final ArrayList userList = new ArrayList<>();
    /**
     * Holds the avatar ImageViews in the same order as userList. The scale and marker code index
     * it through getIndex.
     */
    private final ArrayList avatarViews = new ArrayList<>();

    private int loopDelay = 3000;                     // 总间隔3秒
    private int animDuration = 600;                   // 动画时长
    private int collapseDuration = 600;               // 下面内容往上移动动画时长
    /**
     * Grows by one per finished cycle and is never wrapped itself. getIndex and bindComment reduce
     * it modulo the list sizes.
     */
    private int currentIndex = 0;
    /**
     * True from bind until the first onLoopEnd. While true, the text fade, the previous-avatar
     * shrink and the tertiary slide are skipped, and the first cycle is posted with no delay.
     */
    private boolean firstRound = true;
    private ArrayList commentList = new ArrayList<CommentObject>();
    public TextView primaryText;    // 最长的一条评论
    public TextView secondaryText;  // 第一条评论
    public TextView tertiaryText;   // 第二条评论
    public ViewGroup container;

    /**
     * These animators are recreated on every cycle. They are kept as fields so bind can cancel any
     * that are still running.
     */
    ValueAnimator slideAnimator;
    ValueAnimator resetAnimator;
    ValueAnimator fadeOutAnimator;
    ValueAnimator fadeInAnimator;
    ValueAnimator scaleUpAnimator;
    ValueAnimator scaleDownAnimator;
    ValueAnimator fadeAnimator;
    ValueAnimator collapseAnimator;
    ValueAnimator idleAnimator;
    private View floatingView;
    /**
     * Checked at the start of startFade and startCollapse. With zero or one user the loop is
     * posted but returns at once, and the single comment stays still.
     */
    private boolean hasMultipleUsers;

    /**
     * Set when a fade starts and cleared in onLoopEnd. While it is set, scheduleLoop posts
     * nothing, so a cycle in progress is never overlapped by another.
     */
    private boolean animating;
    /**
     * Only the first-round marker delay uses it. bind disposes it so a pending restart cannot
     * touch the new topic's marker.
     */
    Disposable disposable;

    public SelectedTopicMultiUserAnimationView(Context context) {
        this(context, null);
    }
    public SelectedTopicMultiUserAnimationView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SelectedTopicMultiUserAnimationView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * container must be assigned first because buildAvatars looks up the text views inside it.
     * Pending runnables, running animators and the timer are stopped before any state is reset.
     * Cancelling a running collapse still delivers onAnimationEnd, which runs onLoopEnd and bumps
     * currentIndex, so the counters are reset only after the cancels. The later scheduleLoop
     * removes any post that onLoopEnd made.
     */
    public void bind(TopicBody topicObject, ViewGroup animationViewGroup) {
        container = animationViewGroup;
        cancelLoop();
        removeCallbacks(collapseRunnable);
        if (collapseAnimator != null && collapseAnimator.isRunning()) {
            collapseAnimator.cancel();
        }
        if (fadeAnimator != null && fadeAnimator.isRunning()) {
            fadeAnimator.cancel();
        }
        if (idleAnimator != null && idleAnimator.isRunning()) {
            idleAnimator.cancel();
        }
        if (scaleUpAnimator != null && scaleUpAnimator.isRunning()) {
            scaleUpAnimator.cancel();
        }
        if (scaleDownAnimator != null && scaleDownAnimator.isRunning()) {
            scaleDownAnimator.cancel();
        }
        if (slideAnimator != null && slideAnimator.isRunning()) {
            slideAnimator.cancel();
        }
        if (resetAnimator != null && resetAnimator.isRunning()) {
            resetAnimator.cancel();
        }
        if (fadeOutAnimator != null && fadeOutAnimator.isRunning()) {
            fadeOutAnimator.cancel();
        }
        if (fadeInAnimator != null && fadeInAnimator.isRunning()) {
            fadeInAnimator.cancel();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        firstRound = true;
        animating = false;
        currentIndex = 0;
        // A null list is treated as an empty one.
        if (topicObject.getCommentList() != null) {
            // The topic's list object itself is kept, not a copy, and both userList and
            // bindComment read from it.
            commentList = topicObject.getCommentList();
        } else {
            commentList = new ArrayList<CommentObject>();
        }

        getUserList();
        buildAvatars();

        // The longest comment goes into primaryText. Because the comparison is strict, a tie keeps
        // the earlier comment: for contents "ab", "abcd", "wxyz" the result is "abcd". Null
        // contents are skipped.
        if (userList.size() > 0 && commentList.size() > 0) {
            String primary = "";
            for (int i = 0; i < commentList.size(); ++i) {
                String content = ((CommentObject)commentList.get(i)).getContent();
                if (content != null && content.length() > primary.length()) {
                    primary = content;
                }
            }
            primaryText.setText(primary);
            secondaryText.setAlpha(1f);
            secondaryText.setScaleY(1f);
            // The tertiary view stays hidden until a later collapse frame makes it visible. Its
            // alpha and scale are reset because the fade changes them.
            tertiaryText.setVisibility(INVISIBLE);
            bindComment(secondaryText, 0);
        }

        // The second comment is preloaded into the hidden tertiary view. The first collapse
        // rebinds it to currentIndex anyway.
        if (userList.size() > 1 && commentList.size() > 1) {
            tertiaryText.setVisibility(INVISIBLE);
            bindComment(tertiaryText, 1);
        }

        // 单个用户评论不需要动画
        hasMultipleUsers = userList.size() > 1;
        // Called whether or not there are several users. With one user the posted runnable reaches
        // startFade and returns, so animating stays false.
        scheduleLoop();
    }

    /**
     * Any earlier post is removed first, so only one loopRunnable is pending at a time. The first
     * round starts immediately, and later rounds wait loopDelay.
     */
    public void scheduleLoop() {
        cancelLoop();
        if (animating) {
            return;
        }

        if (firstRound) {
            postDelayed(loopRunnable, 0);
        } else {
            postDelayed(loopRunnable, loopDelay);
        }
    }

    /**
     * firstRound is cleared before the index advances, so from the second cycle on, the text fade
     * and previous-avatar shrink take effect.
     */
    public void onLoopEnd() {
        animating = false;
        firstRound = false;
        currentIndex += 1;
        scheduleLoop();
    }

    private final Runnable loopRunnable = () -> {
        startFade();
    };

    private final Runnable collapseRunnable = () -> {
        startCollapse();
    };

    public void cancelLoop() {
        removeCallbacks(loopRunnable);
    }

    /**
     * Fades from 1 to 0, but updateSecondaryAlpha ignores first-round frames, so the first comment
     * stays on screen. On later rounds it first rebinds the secondary view to comment
     * currentIndex-1, the one the tertiary view had slid in, and then fades it out. With the pivot
     * at the top, the scaleY shrink collapses the text toward its top edge.
     */
    private void startFade() {
        if (!hasMultipleUsers) {
            return;
        }
        animating = true;
        fadeAnimator = ValueAnimator.ofFloat(1f, 0f);
        fadeAnimator.addUpdateListener(this::updateSecondaryAlpha);
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                secondaryText.setPivotY(0);
                if (!firstRound) {
                    bindComment(secondaryText, currentIndex - 1);
                }
                startScaleAnimation();
                startSlideAnimation();
                // The collapse starts a third of the way into the fade. With the default 600 ms,
                // that is 200 ms in.
                postDelayed(collapseRunnable, animDuration / 3);
            }
        });
        fadeAnimator.setInterpolator(new AccelerateInterpolator());
        fadeAnimator.setDuration(animDuration);
        fadeAnimator.start();
    }
    /**
     * The cycle count is mapped onto an avatar slot; for example, currentIndex 5 with 3 users
     * gives 2. It is only reached while at least two users exist, so the modulus is never zero.
     */
    public int getIndex() {
        return currentIndex % userList.size();
    }
    public void startScaleAnimation() {
        // The new avatar grows from 1.0 to 1.36 while the previous one shrinks back. Both run
        // together for animDuration.
        scaleUpAnimator = ValueAnimator.ofFloat(1.0f, 1.36f);
        scaleUpAnimator.addUpdateListener(this::updateAvatarScale);
        scaleUpAnimator.setDuration(animDuration);
        scaleDownAnimator = ValueAnimator.ofFloat(1.36f, 1.0f);
        scaleDownAnimator.addUpdateListener(this::updatePreviousAvatar);
        scaleDownAnimator.setDuration(animDuration);
        scaleUpAnimator.start();
        scaleDownAnimator.start();
    }
    private void updateAvatarScale(ValueAnimator animator) {
        View avatarView = (View)avatarViews.get(this.getIndex());
        avatarView.setSelected(true);
        avatarView.setScaleX(((Float)animator.getAnimatedValue()).floatValue());
        avatarView.setScaleY(((Float)animator.getAnimatedValue()).floatValue());
        // 选中的时候提层级
        if (avatarView.getZ() < 99.0f && ((Float)animator.getAnimatedValue()).floatValue() > 1.01f) {
            avatarView.setZ(100.0f);
        }
    }
    private void updatePreviousAvatar(ValueAnimator animator) {
        if (!firstRound) {
            View previousView;
            // Avatar 0's predecessor is the last avatar, which makes the rotation wrap. In the
            // first round nothing is shrunk because no avatar was selected yet.
            if (this.getIndex() == 0) {
                previousView = (View)avatarViews.get(avatarViews.size() - 1);
            } else {
                previousView = (View)avatarViews.get(this.getIndex() - 1);
            }
            previousView.setSelected(false);
            previousView.setScaleX(((Float)animator.getAnimatedValue()).floatValue());
            previousView.setScaleY(((Float)animator.getAnimatedValue()).floatValue());
            // 选中完要归层
            if (previousView.getZ() > 99.0f && ((Float)animator.getAnimatedValue()).floatValue() < 1.3f) {
                // Once the scale drops below 1.3, the resting Z stored as the tag in buildAvatars
                // is restored, so the avatar falls back under the next one.
                previousView.setZ((Integer)previousView.getTag());
            }
        }
    }

    public void startSlideAnimation() {
        // 17 dp matches the avatar spacing in buildAvatars. The marker slides one slot, for
        // example from 17 dp to 34 dp when the index is 2.
        int offset = DensityUtils.dpToPx(17, getContext());
        slideAnimator = ValueAnimator.ofFloat((getIndex() - 1) * offset, getIndex() * offset);
        slideAnimator.addUpdateListener(this::updateFloatingStart);
        slideAnimator.setDuration(animDuration);
        // The single value makes this a 1 ms snap of the marker to x = 8, used to return it to the
        // first slot.
        resetAnimator = ValueAnimator.ofFloat(8);
        resetAnimator.addUpdateListener(this::updateFloatingX);
        resetAnimator.setDuration(1);
        fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeOutAnimator.addUpdateListener(this::updateFloatingAlpha);
        fadeOutAnimator.setDuration(animDuration / 2);
        // These chain into one sequence: fade out, then snap back, then fade in. This lets the
        // marker leave the last slot and reappear at the first without sliding across the row.
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                floatingView.setAlpha(0);
                resetAnimator.start();
            }
        });
        fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        fadeInAnimator.addUpdateListener(this::updateFloatingFade);
        fadeInAnimator.setDuration(animDuration / 2);
        fadeInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                floatingView.setAlpha(1);
            }
        });
        resetAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fadeInAnimator.start();
            }
        });
        // A non-zero index simply slides. At index 0 on the first round, the marker is still at
        // alpha 0 from buildAvatars, so after 200 ms it is snapped into place and faded in. On
        // later rounds index 0 means the rotation wrapped, so the full fade-out chain runs.
        if (this.getIndex() != 0) {
            slideAnimator.start();
        } else {
            if (firstRound) {
                disposable = TimerScheduler.delay(200, this::restartFloating);
            } else {
                fadeOutAnimator.start();
            }
        }
    }
    private void updateFloatingStart(ValueAnimator animator) {
        // Alpha is forced to 1 on every frame, so a marker left partly faded is fully visible
        // while sliding.
        floatingView.setAlpha(1);
        floatingView.setX(((Float)animator.getAnimatedValue()).floatValue());
    }
    private void updateFloatingX(ValueAnimator animator) {
        floatingView.setX(((Float)animator.getAnimatedValue()).floatValue());
    }
    private void updateFloatingAlpha(ValueAnimator animator) {
        floatingView.setAlpha(((Float)animator.getAnimatedValue()).floatValue());
    }
    private void updateFloatingFade(ValueAnimator animator) {
        floatingView.setAlpha(((Float)animator.getAnimatedValue()).floatValue());
    }
    /**
     * Integer frames run from the container height down to 0, moving the next comment up from the
     * container's bottom to its top.
     */
    private void updateTertiaryPosition(ValueAnimator animator) {
        if (!firstRound) {
            tertiaryText.setVisibility(VISIBLE);
            tertiaryText.setY(((Integer)animator.getAnimatedValue()).intValue());
        }
    }
    private void updateSecondaryAlpha(ValueAnimator animator) {
        if (!firstRound) {
            secondaryText.setScaleY(((Float)animator.getAnimatedValue()).floatValue());
            secondaryText.setAlpha(((Float)animator.getAnimatedValue()).floatValue());
        }
    }
    private void restartFloating() {
        floatingView.setAlpha(0);
        resetAnimator.start();
    }
    /**
     * Duplicates and repeated users are kept, so userList always has exactly as many entries as
     * commentList.
     */
    private void getUserList() {
        userList.clear();
        Iterator<CommentObject> commentIterator = commentList.iterator();
        while (commentIterator.hasNext()) {
            CommentObject commentOjbject = (CommentObject)commentIterator.next();
            userList.add(commentOjbject.getUserInfo());
        }
    }
    /**
     * With users present, the avatar row is rebuilt from scratch. The first avatar sits 4 dp in,
     * avatar i sits at 17·i dp, and the last also gets a 5 dp right margin. Z is n−i and is also
     * stored as the tag for restoring later; for 3 users that gives 3, 2, 1, so earlier avatars
     * overlap later ones. The marker at Z 300 stays above even a raised avatar at 100.
     */
    private void buildAvatars() {
        removeAllViews();
        if (userList.size() > 0) {
            avatarViews.clear();
            View avatarNode = LayoutInflater.from(this.getContext()).inflate(R.layout.Gk, (ViewGroup)this, false);
            FrameLayout avatarLayout = (FrameLayout)avatarNode.findViewById(R.id.AS);
            for(int i = 0; i < userList.size(); ++i) {
                UserBody userBodyObject = (UserBody)userList.get(i);
                ImageView userView = (ImageView)LayoutInflater.from(this.getContext()).inflate(R.layout.Fk, (ViewGroup)this, false);
                FrameLayout.LayoutParams param = (FrameLayout.LayoutParams)userView.getLayoutParams();
                if (i == 0) {
                    param.leftMargin = DensityUtils.dpToPx(4, this.getContext());
                } else {
                    param.leftMargin = DensityUtils.dpToPx(17 * i, this.getContext());
                    if (i == userList.size() - 1) {
                        param.rightMargin = DensityUtils.dpToPx(5, this.getContext());
                    }
                }
                param.topMargin = DensityUtils.dpToPx(4, this.getContext());
                userView.setLayoutParams(param);
                userView.setZ(userList.size() - i);
                userView.setTag(userList.size() - i);
                ImageLoader.getInstance().load(userBodyObject.getPic(), userView, ImageLoader.avatarOptions());
                avatarLayout.addView(userView);
                avatarViews.add(userView);
            }
            View floating = LayoutInflater.from(this.getContext()).inflate(R.layout.Pl, (ViewGroup)this, false);
            floatingView = floating;
            FrameLayout.LayoutParams floatingLayoutParams = (FrameLayout.LayoutParams)floatingView.getLayoutParams();
            floatingLayoutParams.leftMargin = 0;
            floatingLayoutParams.topMargin = 0;
            floatingView.setLayoutParams(floatingLayoutParams);
            floatingView.setZ(300.0f);
            floatingView.setAlpha(0f);
            avatarLayout.addView(floatingView);
            primaryText = (TextView)container.findViewById(R.id.QJ);
            secondaryText = (TextView)container.findViewById(R.id.pJ);
            tertiaryText = (TextView)container.findViewById(R.id.mJ);
            addView(avatarNode);
        }
    }
    private void bindComment(TextView commentText, int index) {
        // The index wraps around the comment count; for example, index 4 with 3 comments shows
        // comment 1. Every caller runs only when commentList is non-empty.
        int realIndex = index % this.commentList.size();
        commentText.setText(((CommentObject)this.commentList.get(realIndex)).getContent());
    }
    /**
     * Runs from collapseRunnable. Its end callback is what advances the loop, so cancelling it
     * without the reset in bind would still move the index.
     */
    public void startCollapse() {
        if (!hasMultipleUsers) {
            return;
        }
        collapseAnimator = ValueAnimator.ofInt(container.getHeight(), 0);
        collapseAnimator.addUpdateListener(this::updateTertiaryPosition);
        collapseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Binding at start means the incoming text is in place before the first frame
                // positions it.
                bindComment(tertiaryText, currentIndex);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                onLoopEnd();
            }
        });
        collapseAnimator.setInterpolator(new AccelerateInterpolator());
        collapseAnimator.setDuration(collapseDuration);
        collapseAnimator.start();
    }
    /**
     * The total duration is split into 77% idle delay and 23% for animation, and the animation
     * gets three quarters of that 23%. For example, 3000 gives loopDelay 2310 and animDuration and
     * collapseDuration of 517. New values apply from the next cycle, since the animators read them
     * when they are created.
     */
    public void setLoopDuration(int duration) {
        loopDelay = (int) (duration * 0.77);
        animDuration = (int) (0.75 * (duration * 0.23));
        collapseDuration = animDuration;
    }
}
