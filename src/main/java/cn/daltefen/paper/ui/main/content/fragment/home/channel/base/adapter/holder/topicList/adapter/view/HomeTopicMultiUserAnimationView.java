/*
 * Runs a looping carousel over a topic card's commenters: one avatar at a time is enlarged and
 * marked by an overlay, while two text views swap that commenter's comment in and out. bind
 * rebuilds the avatar row from the item's comments, resets the loop and schedules the first round.
 * Each round starts in startFadeOut, which fades the outgoing text, launches the scale and overlay
 * animations and posts startAppearAnimation. The end of that animation calls advance, which bumps
 * step and schedules the next round. The shared step picks both the avatar and the comment, and
 * the loop only repeats with two or more users.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.topicList.adapter.view;

import cn.daltefen.paper.lib.display.DensityUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.image.ImageLoader;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

public class HomeTopicMultiUserAnimationView extends FrameLayout {

    public HomeTopicMultiUserAnimationView(Context context) {
        this(context, null);
    }
    public HomeTopicMultiUserAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTopicMultiUserAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Parent passed to bind; its height is where the incoming text starts, and the two text views
     * are looked up in it rather than in this view.
     */
    public ViewGroup container;
    // 定义总循环逻辑的执行间隔
    private int loopInterval = 3000;
    // 动画时长完成时间
    private int animDuration = 600;
    // 位移时长
    private int slideDuration = 600;
    // 步进计数器，用于标记当前是第几次循环
    private int step = 0;
    // 是否是一进入页面的第一次
    private boolean firstRound = true;

    /**
     * Rebuilt on every round; bind cancels whichever are still running before rebinding.
     */
    ValueAnimator slideOutAnimator, fadeOutAnimator, pendingAnimator, scaleUpAnimator, scaleDownAnimator, slideAnimator, restartAnimator, hideSelectedAnimator, showSelectedAnimator;
    /**
     * Pending 200 ms overlay reset of the first round; bind disposes it.
     */
    Disposable delayDisposable;
    public TextView appearText;
    public TextView awayText;
    private boolean hasMultipleUsers;
    /**
     * Set when a round's fade-out starts and cleared in advance; while it is set, scheduleNext
     * posts nothing, so rounds never overlap.
     */
    private boolean transitioning;
    /**
     * Highlight overlay that sits above the avatars and moves to the selected one.
     */
    private View selectedItemView;

    private final ArrayList<UserInfo> userList = new ArrayList<>();
    private ArrayList<CommentObject> commentList = new ArrayList<>();
    /**
     * Avatar views in the same order as userList, so getIndex addresses both.
     */
    private final ArrayList<View> itemViews = new ArrayList<>();


    // 每次循环执行的动画入口
    private final Runnable loopRunnable = this::startFadeOut;
    /**
     * Posted a third of animDuration after the fade-out starts, so the new text rises while the
     * old one is still fading.
     */
    private final Runnable appearRunnable = this::startAppearAnimation;
    /**
     * Moves the incoming text from the container's bottom edge up to 0. It is skipped on the first
     * round, because awayText already shows comment 0.
     */
    private void updateAppearText(ValueAnimator animation) {
        if (!firstRound) {
            appearText.setVisibility(View.VISIBLE);
            appearText.setY((int)animation.getAnimatedValue());
        }
    }

    /**
     * Shrinks the outgoing text vertically and fades it as the value drops from 1 to 0; the first
     * round leaves comment 0 fully shown.
     */
    private void updateAwayText(ValueAnimator animation) {
        if (!firstRound) {
            Float value = (Float) animation.getAnimatedValue();
            awayText.setScaleY(value);
            awayText.setAlpha(value);
        }
    }

    /**
     * Enlarges the avatar at the current index and lifts it to Z 100 once the scale passes 1.01;
     * the Z < 99 check means it is set only once per round.
     */
    private void updateSelectedScaleUp(ValueAnimator animation) {
        View view = itemViews.get(getIndex());
        view.setSelected(true);
        view.setScaleX((Float) animation.getAnimatedValue());
        view.setScaleY((Float) animation.getAnimatedValue());
        if (Build.VERSION.SDK_INT > 21) {
            if (view.getZ() < 99 && (Float) animation.getAnimatedValue() > 1.01F) {
                view.setZ(100f);
            }
        }
    }

    /**
     * Shrinks the avatar selected in the previous round, wrapping from index 0 to the last one
     * (with 4 users, step 4 gives index 0 and shrinks index 3). It also restores that avatar's
     * resting Z from the tag set in initViews. Skipped on the first round, since nothing was
     * selected before it.
     */
    private void updatePreviousScaleDown(ValueAnimator animation) {
        if (!firstRound) {
            View view;
            if (getIndex() == 0) {
                view = itemViews.get(itemViews.size() - 1);
            } else {
                view = itemViews.get(getIndex() - 1);
            }
            view.setSelected(false);
            view.setScaleX((Float) animation.getAnimatedValue());
            view.setScaleY((Float) animation.getAnimatedValue());
            if (Build.VERSION.SDK_INT > 21) {
                if (view.getZ() > 99 && (Float) animation.getAnimatedValue() < 1.3F) {
                    view.setZ((int) view.getTag());
                }
            }
        }
    }

    /**
     * Forward slide of the overlay; alpha is forced to 1 so the overlay stays visible while it
     * moves.
     */
    private void updateSelectedSlideIn(ValueAnimator animation) {
        selectedItemView.setAlpha(1);
        selectedItemView.setX((Float) animation.getAnimatedValue());
    }

    private void updateSelectedX(ValueAnimator animation) {
        selectedItemView.setX((Float) animation.getAnimatedValue());
    }

    private void updateSelectedAlphaOut(ValueAnimator animation) {
        selectedItemView.setAlpha((Float) animation.getAnimatedValue());
    }

    private void updateSelectedAlphaIn(ValueAnimator animation) {
        selectedItemView.setAlpha((Float) animation.getAnimatedValue());
    }

    /**
     * First-round start at index 0: hide the overlay, then the restart chain snaps it to its start
     * X and fades it in.
     */
    private void resetSelectedItem() {
        selectedItemView.setAlpha(0);
        restartAnimator.start();
    }


    /**
     * One entry per comment, in order, so userList and commentList have the same size and indexes.
     */
    private void getUserList() {
        userList.clear();
        for (CommentObject commentObject : commentList) {
            userList.add(commentObject.getUserInfo());
        }
    }


    /**
     * Stops every timer and animation left from the previous item, resets the round state,
     * rebuilds the views and starts a new loop. The container must hold text_away and text_appear.
     */
    public void bind(ListContObject data, ViewGroup container) {
        this.container = container;
        cancelScheduled();
        removeCallbacks(appearRunnable);
        if (slideOutAnimator != null && slideOutAnimator.isRunning()) {
            slideOutAnimator.cancel();
        }
        if (fadeOutAnimator != null && fadeOutAnimator.isRunning()) {
            fadeOutAnimator.cancel();
        }
        if (pendingAnimator != null && pendingAnimator.isRunning()) {
            pendingAnimator.cancel();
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
        if (restartAnimator != null && restartAnimator.isRunning()) {
            restartAnimator.cancel();
        }
        if (hideSelectedAnimator != null && hideSelectedAnimator.isRunning()) {
            // The listeners are removed first because cancel still fires onAnimationEnd, which
            // would start the jump and fade-in chain on the overlay.
            hideSelectedAnimator.removeAllListeners();
            hideSelectedAnimator.cancel();
        }
        if (showSelectedAnimator != null && showSelectedAnimator.isRunning()) {
            showSelectedAnimator.cancel();
        }
        if (delayDisposable != null && !delayDisposable.isDisposed()) {
            delayDisposable.dispose();
        }

        // These resets come after the cancels. Cancelling slideOutAnimator fires its end listener,
        // which calls advance and changes step and firstRound. Any round that advance schedules is
        // removed again by scheduleNext below.
        firstRound = true;
        transitioning = false;
        step = 0;
        commentList = data.getCommentList();
        getUserList();
        initViews();
        // The outgoing text starts fully shown with comment 0; the incoming text stays hidden
        // until a later round moves it.
        if (userList.size() > 0 && commentList.size() > 0) {
            awayText.setAlpha(1f);
            awayText.setScaleY(1f);
            appearText.setVisibility(View.INVISIBLE);
            setTextForIndex(awayText, 0);
        }
        if (userList.size() > 1 && commentList.size() > 1) {
            appearText.setVisibility(View.INVISIBLE);
            setTextForIndex(appearText, 1);
        }
        hasMultipleUsers = userList.size() > 1;
        scheduleNext();
    }

    /**
     * Removes any pending round first, so at most one is queued. The first round is posted at once
     * and later ones loopInterval afterwards.
     */
    public void scheduleNext() {
        cancelScheduled();
        if (transitioning) {
            return;
        }
        if (firstRound) {
            postDelayed(loopRunnable, 0);
        } else {
            postDelayed(loopRunnable, loopInterval);
        }
    }

    /**
     * Called when the incoming text finishes; ends the round and moves step on to the next user
     * and comment.
     */
    public void advance() {
        transitioning = false;
        firstRound = false;
        step++;
        scheduleNext();
    }

    public void cancelScheduled() {
        removeCallbacks(loopRunnable);
    }

    /**
     * Sets the incoming text to comment step when the animation starts, then moves it up over
     * slideDuration on an accelerating curve. The end listener drives the loop forward through
     * advance.
     */
    private void startAppearAnimation() {
        if (!hasMultipleUsers) {
            return;
        }

        // 从下方滑入新文本
        slideOutAnimator = ValueAnimator.ofInt(container.getHeight(), 0);
        slideOutAnimator.addUpdateListener(animation -> {
            updateAppearText(animation);
        });
        slideOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                advance();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                setTextForIndex(appearText, step);
            }
        });
        slideOutAnimator.setInterpolator(new AccelerateInterpolator());
        slideOutAnimator.setDuration(slideDuration);
        slideOutAnimator.start();
    }

    /**
     * Marks the round as running. When the fade starts, it puts the previous comment (step - 1) in
     * the outgoing text, pinned at its top edge so it shrinks upward. It then launches the avatar
     * scale, the overlay move and the delayed incoming text.
     */
    private void startFadeOut() {
        if (!hasMultipleUsers) {
            return;
        }

        transitioning = true;
        // 同时启动缩小方块、文本淡出和头像滑动
        fadeOutAnimator = ValueAnimator.ofFloat(1, 0);
        fadeOutAnimator.addUpdateListener(animation -> {
            updateAwayText(animation);
        });
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                awayText.setPivotY(0);
                if (!firstRound) {
                    setTextForIndex(awayText, step-1);
                }
                startScaleAnimations();
                startSlideAnimations();
                postDelayed(appearRunnable, animDuration / 3);
            }
        });
        fadeOutAnimator.setInterpolator(new AccelerateInterpolator());
        fadeOutAnimator.setDuration(animDuration);
        fadeOutAnimator.start();

    }

    /**
     * Wraps step onto the comment list: with 5 comments, step 7 shows comment 2. The list must not
     * be empty.
     */
    private void setTextForIndex(TextView view, int step) {
        int index = step % commentList.size();
        view.setText(commentList.get(index).getContent());
    }

    /**
     * Rebuilds the row only when there are users: one avatar per user and the overlay on top. The
     * text views come from the stored container, so bind must set container first.
     */
    private void initViews() {
        removeAllViews();
        if (userList.size() > 0) {
            itemViews.clear();
            // 总行容器
            View container = LayoutInflater.from(getContext()).inflate(R.layout.home_topic_multi_user_animation_layout, this, false);
            FrameLayout userViewContainer = container.findViewById(R.id.userViewContainer);
            for (int i = 0; i < userList.size(); i++) {
                UserInfo userInfo = userList.get(i);
                ImageView itemView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.home_topic_multi_user_animation_head_item_view, this, false);
                FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) itemView.getLayoutParams();
                // Avatars step 20 dp to the right per position, with 3 dp for the first and an
                // extra 7 dp right margin on the last; with 3 users the left margins are 3, 20 and
                // 40 dp.
                if (i == 0) {
                    param.leftMargin = DensityUtils.dp2px(3, getContext());
                } else {
                    param.leftMargin = DensityUtils.dp2px(20 * i, getContext());
                    if (i == userList.size() - 1) {
                        param.rightMargin = DensityUtils.dp2px(7, getContext());
                    }
                }
                param.topMargin = DensityUtils.dp2px(3, getContext());
                itemView.setLayoutParams(param);
                // Earlier avatars get a higher Z (with 3 users: 3, 2, 1), so they cover later
                // ones. The tag keeps this value for updatePreviousScaleDown to restore.
                if (Build.VERSION.SDK_INT > 21) {
                    itemView.setZ(userList.size() - i);
                    itemView.setTag(userList.size() - i);
                }
                ImageLoader.getInstance().load(userInfo.getPic(), itemView, ImageLoader.avatarOptions());
                userViewContainer.addView(itemView);
                itemViews.add(itemView);
            }
            // The overlay starts hidden at the row's origin with Z 300, above avatars raised to
            // 100.
            selectedItemView = LayoutInflater.from(getContext()).inflate(R.layout.home_topic_multi_user_animation_selected_item_view, this, false);
            FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) selectedItemView.getLayoutParams();
            param.leftMargin = 0;
            param.topMargin = 0;
            selectedItemView.setLayoutParams(param);
            if (Build.VERSION.SDK_INT > 21) {
                selectedItemView.setZ(300);
            }
            selectedItemView.setAlpha(0);
            userViewContainer.addView(selectedItemView);
            awayText = (TextView) this.container.findViewById(R.id.text_away);
            appearText = (TextView) this.container.findViewById(R.id.text_appear);
            addView(container);
        }
    }

    /**
     * Both run together for animDuration: the current avatar grows from 1 to 1.2 while the
     * previous one shrinks back to 1.
     */
    public void startScaleAnimations() {
        // “进入”的方块放大并变为选中状态
        scaleUpAnimator = ValueAnimator.ofFloat(1f, 1.2f);
        scaleUpAnimator.addUpdateListener(animation -> {
            updateSelectedScaleUp(animation);
        });
        scaleUpAnimator.setDuration(animDuration);

        // “离开”的方块缩小并变为未选中状态
        scaleDownAnimator = ValueAnimator.ofFloat(1.2f, 1f);
        scaleDownAnimator.addUpdateListener(animation -> {
            updatePreviousScaleDown(animation);
        });
        scaleDownAnimator.setDuration(animDuration);

        scaleUpAnimator.start();
        scaleDownAnimator.start();
    }

    /**
     * Current avatar position; with 3 users, steps 0 to 5 give 0, 1, 2, 0, 1, 2.
     */
    public int getIndex() {
        return step % userList.size();
    }

    /**
     * Moves the overlay to the current avatar. For an index above 0 it slides from the previous
     * slot to the current one in 20 dp steps (index 2: from 20 to 40 dp, in pixels). At index 0 it
     * cannot slide back, so on later rounds it fades out, jumps and fades in again. On the first
     * round it starts from its hidden state after 200 ms.
     */
    public void startSlideAnimations() {
        int index = getIndex();
        int margin = DensityUtils.dp2px(20, getContext());
        slideAnimator = ValueAnimator.ofFloat((index - 1) * margin, index * margin);
        slideAnimator.addUpdateListener(animation -> {
            updateSelectedSlideIn(animation);
        });
        slideAnimator.setDuration(animDuration);

        // With a single value and a 1 ms duration, this acts as a jump that leaves the overlay's X
        // at 8 pixels.
        restartAnimator = ValueAnimator.ofFloat(8);
        restartAnimator.addUpdateListener(animation -> {
            updateSelectedX(animation);
        });
        restartAnimator.setDuration(1);

        hideSelectedAnimator = ValueAnimator.ofFloat(1, 0);
        hideSelectedAnimator.addUpdateListener(animation -> {
            updateSelectedAlphaOut(animation);
        });
        hideSelectedAnimator.setDuration(animDuration / 2);
        // When the fade-out ends, the overlay is forced fully hidden, then the jump and fade-in
        // follow.
        hideSelectedAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                selectedItemView.setAlpha(0);
                restartAnimator.start();
            }
        });

        showSelectedAnimator = ValueAnimator.ofFloat(0, 1);
        showSelectedAnimator.addUpdateListener(animation -> {
            updateSelectedAlphaIn(animation);
        });
        showSelectedAnimator.setDuration(animDuration / 2);
        showSelectedAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                selectedItemView.setAlpha(1);
            }
        });

        // Completes the chain: hide or reset, then jump, then fade in.
        restartAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showSelectedAnimator.start();
            }
        });
        if (getIndex() != 0) {
            slideAnimator.start();
        } else {
            if (firstRound) {
                delayDisposable = cn.daltefen.paper.util.cache2.RxCacheUtils.postDelayed(200, java.util.concurrent.TimeUnit.MILLISECONDS, () -> {
                    resetSelectedItem();
                });
            } else {
                hideSelectedAnimator.start();
            }
        }
    }

    /**
     * Splits one full cycle into 77% waiting and about 23% animating, of which three quarters is
     * animDuration. With 4000 ms, loopInterval is 3080 and animDuration is 690. A round then takes
     * 690 / 3 + 690 = 920 ms before advance, so rounds start about 4000 ms apart. New values apply
     * from the next round's animators.
     */
    public void setLoopDuration(int duration) {
        loopInterval = (int) (duration * 0.77);
        animDuration = (int) (duration * 0.23 * 0.75) ;
        slideDuration = animDuration;
    }
}
