/*
 * Plays a looping carousel over a topic's comments: a row of overlapping avatars, one per comment,
 * with a highlight view that steps across them while the comment text in the container swaps.
 * start stops everything pending, rebuilds the views and state, then scheduleLoop posts
 * loopRunnable, which runs startFadeOutAnimation. That call launches the avatar scaling and the
 * highlight slide, and posts the height animation a third of the way into the fade. The height
 * animation's end calls advance, which bumps currentIndex and schedules the next round after
 * pauseDuration. firstRound marks the opening pass, where the first comment is already on screen,
 * so the text fade and slide are skipped. With one comment or none, no switch ever runs.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.view;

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

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.SizeUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;

import skin.support.widget.SkinCompatFrameLayout;

public class HomeTopicMultiUserAnimationView extends SkinCompatFrameLayout {
    ValueAnimator fadeInSelectedAnimator;
    ValueAnimator fadeOutAnimator;
    ValueAnimator fadeOutSelectedAnimator;
    ValueAnimator flashAnimator;
    private boolean hasMultipleUsers;
    ValueAnimator heightAnimator;
    private final int initialIndex;
    public TextView textAppear;
    public TextView textAway;
    ValueAnimator moveAnimator;
    private View selectedView;
    ValueAnimator slideAnimator;
    ValueAnimator scaleUpAnimator;
    ValueAnimator scaleDownAnimator;
    /**
     * Durations in milliseconds, defaulting to 600, 600 and 3000 until setLoopDuration replaces
     * them. slideDuration times the height animation, switchDuration times the fade, scale and
     * move animations, and pauseDuration is the wait between rounds.
     */
    private int slideDuration;
    private int switchDuration;
    private int pauseDuration;
    public ViewGroup container;
    Disposable delayedTask;
    /**
     * True from the start of a fade-out until advance clears it; scheduleLoop does nothing while
     * it is set.
     */
    private boolean switching;
    /**
     * Counts rounds without wrapping; getIndex and setTextForIndex reduce it modulo the list
     * sizes.
     */
    private int currentIndex;
    /**
     * True until the first advance. During that pass the outgoing text is not faded and the
     * incoming text is not moved, because comment 0 is already shown in textAway.
     */
    private boolean firstRound;
    /**
     * One entry per comment, in comment order, so index i here, in userViews and in comments all
     * refer to the same comment.
     */
    private final ArrayList<UserInfo> userInfos;
    private ArrayList<CommentObject> comments;
    private final ArrayList<View> userViews;
    /**
     * Posted by scheduleLoop and removed by cancelLoop; each run starts one switch.
     */
    private final Runnable loopRunnable;
    private Runnable heightRunnable;

    public HomeTopicMultiUserAnimationView(Context context) {
        this(context, null);
    }

    public HomeTopicMultiUserAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTopicMultiUserAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initialIndex = 0;
        this.pauseDuration = 3000;
        this.switchDuration = 600;
        this.slideDuration = 600;
        this.currentIndex = 0;
        this.firstRound = true;
        this.userInfos = new ArrayList<>();
        this.comments = new ArrayList<>();
        this.userViews = new ArrayList<>();
        this.loopRunnable = () -> startFadeOutAnimation();
    }

    /**
     * The container must hold text_away and text_appear; it is stored first because buildUserViews
     * looks both up in it.
     */
    public void start(ListContObject object, ViewGroup container) {
        this.container = container;
        cancelLoop();
        removeCallbacks(this.heightRunnable);
        // Each pending callback, running animator and delayed task is stopped before the state
        // below is reset. Cancelling an animator calls its end listener, so cancelling
        // heightAnimator runs advance, which bumps currentIndex and posts the loop. The reset and
        // the final scheduleLoop, which cancels first, undo that.
        ValueAnimator valueAnimator = this.heightAnimator;
        if (valueAnimator != null && valueAnimator.isRunning()) {
            this.heightAnimator.cancel();
        }
        ValueAnimator valueAnimator2 = this.fadeOutAnimator;
        if (valueAnimator2 != null && valueAnimator2.isRunning()) {
            this.fadeOutAnimator.cancel();
        }
        ValueAnimator valueAnimator3 = this.slideAnimator;
        if (valueAnimator3 != null && valueAnimator3.isRunning()) {
            this.slideAnimator.cancel();
        }
        ValueAnimator valueAnimator4 = this.scaleUpAnimator;
        if (valueAnimator4 != null && valueAnimator4.isRunning()) {
            this.scaleUpAnimator.cancel();
        }
        ValueAnimator valueAnimator5 = this.scaleDownAnimator;
        if (valueAnimator5 != null && valueAnimator5.isRunning()) {
            this.scaleDownAnimator.cancel();
        }
        ValueAnimator valueAnimator6 = this.moveAnimator;
        if (valueAnimator6 != null && valueAnimator6.isRunning()) {
            this.moveAnimator.cancel();
        }
        ValueAnimator valueAnimator7 = this.flashAnimator;
        if (valueAnimator7 != null && valueAnimator7.isRunning()) {
            this.flashAnimator.cancel();
        }
        ValueAnimator valueAnimator8 = this.fadeOutSelectedAnimator;
        if (valueAnimator8 != null && valueAnimator8.isRunning()) {
            // Listeners are removed before cancel, since the end listener would otherwise hide the
            // highlight and start flashAnimator during the reset. The fade-in check comes after
            // flashAnimator, whose end listener starts the fade-in.
            this.fadeOutSelectedAnimator.removeAllListeners();
            this.fadeOutSelectedAnimator.cancel();
        }
        ValueAnimator valueAnimator9 = this.fadeInSelectedAnimator;
        if (valueAnimator9 != null && valueAnimator9.isRunning()) {
            this.fadeInSelectedAnimator.cancel();
        }
        Disposable disposable = this.delayedTask;
        if (disposable != null && !disposable.isDisposed()) {
            this.delayedTask.dispose();
        }
        this.firstRound = true;
        this.switching = false;
        this.currentIndex = 0;
        // The list returned here drives both the avatars and the texts.
        this.comments = object.getCommentList();
        getUserList();
        buildUserViews();
        // textAway shows comment 0 at full alpha and height, while textAppear stays hidden until
        // the height animation moves it.
        if (this.userInfos.size() > 0 && this.comments.size() > 0) {
            this.textAway.setAlpha(1.0f);
            this.textAway.setScaleY(1.0f);
            this.textAppear.setVisibility(View.INVISIBLE);
            setTextForIndex(this.textAway, 0);
        }
        // With two or more comments, comment 1 is preloaded into the hidden textAppear; the height
        // animation's start listener sets it again from currentIndex.
        if (this.userInfos.size() > 1 && this.comments.size() > 1) {
            this.textAppear.setVisibility(View.INVISIBLE);
            setTextForIndex(this.textAppear, 1);
        }
        // Gates startFadeOutAnimation and startHeightAnimation, so a single comment stays static
        // even though the loop is still scheduled.
        this.hasMultipleUsers = this.userInfos.size() > 1;
        scheduleLoop();
    }

    /**
     * Adds the user of each comment in order, so userInfos.size() always equals comments.size()
     * after this call.
     */
    private void getUserList() {
        this.userInfos.clear();
        Iterator<CommentObject> it = this.comments.iterator();
        while (it.hasNext()) {
            CommentObject comment = it.next();
            this.userInfos.add(comment.getUserInfo());
        }
    }

    /**
     * Position of the current round in the avatar row; for example, 3 users and currentIndex 4
     * give 1. The list must be non-empty.
     */
    public int getIndex() {
        return this.currentIndex % this.userInfos.size();
    }

    private void buildUserViews() {
        // Old views go before the emptiness check, so an empty comment list leaves this view
        // blank.
        removeAllViews();
        if (this.userInfos.size() <= 0) {
            return;
        }
        this.userViews.clear();
        View group = LayoutInflater.from(getContext()).inflate(R.layout.home_topic_multi_user_animation_layout, (ViewGroup) this, false);
        FrameLayout userViewContainer = (FrameLayout) group.findViewById(R.id.userViewContainer);
        for (int i2 = 0; i2 < this.userInfos.size(); i2++) {
            UserInfo user = this.userInfos.get(i2);
            ImageView userView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.home_topic_multi_user_animation_head_item_view, (ViewGroup) this, false);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) userView.getLayoutParams();
            // Avatars share one FrameLayout so they overlap: avatar 0 sits at 3dp and avatar i at
            // i*20dp, so the third sits at 40dp. The highlight's x of getIndex()*20dp in
            // startSlideAnimation therefore lands on the current avatar. The last avatar also gets
            // a 7dp right margin.
            if (i2 == 0) {
                layoutParams.leftMargin = SizeUtils.dp2px(3.0f);
            } else {
                layoutParams.leftMargin = SizeUtils.dp2px(i2 * 20);
                if (i2 == this.userInfos.size() - 1) {
                    layoutParams.rightMargin = SizeUtils.dp2px(7.0f);
                }
            }
            layoutParams.topMargin = SizeUtils.dp2px(3.0f);
            userView.setLayoutParams(layoutParams);
            // Earlier avatars get higher Z (with 4 users: 4, 3, 2, 1), so each overlaps the next.
            // The tag keeps that value so onScaleDownUpdate can restore it after the avatar was
            // raised to 100.
            if (Build.VERSION.SDK_INT > 21) {
                userView.setZ(this.userInfos.size() - i2);
                userView.setTag(Integer.valueOf(this.userInfos.size() - i2));
            }
            ImageLoader.getInstance().loadUrl(user.getPic(), userView, ImageLoader.headOptions());
            userViewContainer.addView(userView);
            this.userViews.add(userView);
        }
        // The highlight sits above every avatar at Z 300, starts transparent at the row's left
        // edge, and is then positioned only by the slide animators.
        View selectedView = LayoutInflater.from(getContext()).inflate(R.layout.home_topic_multi_user_animation_selected_item_view, (ViewGroup) this, false);
        this.selectedView = selectedView;
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) selectedView.getLayoutParams();
        layoutParams2.leftMargin = 0;
        layoutParams2.topMargin = 0;
        this.selectedView.setLayoutParams(layoutParams2);
        if (Build.VERSION.SDK_INT > 21) {
            this.selectedView.setZ(300.0f);
        }
        this.selectedView.setAlpha(0.0f);
        userViewContainer.addView(this.selectedView);
        // These two text views belong to the container passed to start, not to this view.
        this.textAway = (TextView) this.container.findViewById(R.id.text_away);
        this.textAppear = (TextView) this.container.findViewById(R.id.text_appear);
        addView(group);
    }

    /**
     * Wraps the index over the comment count, so index 5 on 3 comments shows comment 2.
     */
    private void setTextForIndex(TextView textView, int index) {
        textView.setText(this.comments.get(index % this.comments.size()).getContent());
    }

    private void startHeightAnimation() {
        if (!this.hasMultipleUsers) {
            return;
        }
        // Slides textAppear's Y from the container's current height down to 0, bringing the
        // incoming comment up from the bottom. Its end listener calls advance, which closes the
        // round.
        this.heightAnimator = ValueAnimator.ofInt(this.container.getHeight(), 0);
        this.heightAnimator.addUpdateListener(animation -> onHeightUpdate(animation));
        this.heightAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                HomeTopicMultiUserAnimationView.this.setTextForIndex(HomeTopicMultiUserAnimationView.this.textAppear, HomeTopicMultiUserAnimationView.this.currentIndex);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                HomeTopicMultiUserAnimationView.this.advance();
            }
        });
        this.heightAnimator.setInterpolator(new AccelerateInterpolator());
        this.heightAnimator.setDuration(this.slideDuration);
        this.heightAnimator.start();
    }

    private void onHeightUpdate(ValueAnimator animation) {
        // On the first round textAppear stays hidden and in place, since textAway already shows
        // that comment.
        if (!this.firstRound) {
            this.textAppear.setVisibility(View.VISIBLE);
            this.textAppear.setY(((Integer) animation.getAnimatedValue()).intValue());
        }
    }

    private void startFadeOutAnimation() {
        if (!this.hasMultipleUsers) {
            return;
        }
        // Set before anything starts so that a scheduleLoop call mid-switch cannot queue a second
        // switch.
        this.switching = true;
        this.fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        this.fadeOutAnimator.addUpdateListener(animation -> onFadeOutUpdate(animation));
        this.fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // A top pivot makes the outgoing text flatten toward its top edge. After the first
                // round, textAway is refilled with the previous comment, the one textAppear has
                // been showing, so the swap looks seamless as it fades.
                HomeTopicMultiUserAnimationView.this.textAway.setPivotY(0.0f);
                if (!HomeTopicMultiUserAnimationView.this.firstRound) {
                    HomeTopicMultiUserAnimationView.this.setTextForIndex(HomeTopicMultiUserAnimationView.this.textAway, HomeTopicMultiUserAnimationView.this.currentIndex - 1);
                }
                HomeTopicMultiUserAnimationView.this.startScaleAnimation();
                HomeTopicMultiUserAnimationView.this.startSlideAnimation();
                // the incoming text starts sliding in a third of the way through the fade-out
                HomeTopicMultiUserAnimationView.this.heightRunnable = () -> onHeightStart();
                HomeTopicMultiUserAnimationView.this.postDelayed(HomeTopicMultiUserAnimationView.this.heightRunnable, HomeTopicMultiUserAnimationView.this.switchDuration / 3);
            }

            private void onHeightStart() {
                HomeTopicMultiUserAnimationView.this.startHeightAnimation();
            }
        });
        this.fadeOutAnimator.setInterpolator(new AccelerateInterpolator());
        this.fadeOutAnimator.setDuration(this.switchDuration);
        this.fadeOutAnimator.start();
    }

    private void onFadeOutUpdate(ValueAnimator animation) {
        // Alpha and vertical scale follow the same value, so the text fades as it flattens.
        if (!this.firstRound) {
            Float animatedValue = (Float) animation.getAnimatedValue();
            this.textAway.setScaleY(animatedValue.floatValue());
            this.textAway.setAlpha(animatedValue.floatValue());
        }
    }

    /**
     * Grows the current avatar from 1 to 1.2 while shrinking the previous one from 1.2 back to 1,
     * both over switchDuration.
     */
    public void startScaleAnimation() {
        this.scaleUpAnimator = ValueAnimator.ofFloat(1.0f, 1.2f);
        this.scaleUpAnimator.addUpdateListener(animation -> onScaleUpUpdate(animation));
        this.scaleUpAnimator.setDuration(this.switchDuration);
        this.scaleDownAnimator = ValueAnimator.ofFloat(1.2f, 1.0f);
        this.scaleDownAnimator.addUpdateListener(animation -> onScaleDownUpdate(animation));
        this.scaleDownAnimator.setDuration(this.switchDuration);
        this.scaleUpAnimator.start();
        this.scaleDownAnimator.start();
    }

    private void onScaleUpUpdate(ValueAnimator animation) {
        View scaleView = this.userViews.get(getIndex());
        scaleView.setSelected(true);
        scaleView.setScaleX(((Float) animation.getAnimatedValue()).floatValue());
        scaleView.setScaleY(((Float) animation.getAnimatedValue()).floatValue());
        // Once the grow passes 1.01, the avatar is lifted to Z 100, above its neighbours but below
        // the highlight at 300; the z < 99 check makes this happen once.
        if (Build.VERSION.SDK_INT > 21 && scaleView.getZ() < 99.0f && ((Float) animation.getAnimatedValue()).floatValue() > 1.01f) {
            scaleView.setZ(100.0f);
        }
    }

    private void onScaleDownUpdate(ValueAnimator animation) {
        if (!this.firstRound) {
            View scaleView;
            // The previous avatar is the one before getIndex(), wrapping to the last when the row
            // restarts at 0. Since the value never exceeds 1.2, the < 1.3 check passes on the
            // first frame and the tagged Z returns at once.
            if (getIndex() == 0) {
                scaleView = this.userViews.get(this.userViews.size() - 1);
            } else {
                scaleView = this.userViews.get(getIndex() - 1);
            }
            scaleView.setSelected(false);
            scaleView.setScaleX(((Float) animation.getAnimatedValue()).floatValue());
            scaleView.setScaleY(((Float) animation.getAnimatedValue()).floatValue());
            if (Build.VERSION.SDK_INT > 21 && scaleView.getZ() > 99.0f && ((Float) animation.getAnimatedValue()).floatValue() < 1.3f) {
                scaleView.setZ(((Integer) scaleView.getTag()).intValue());
            }
        }
    }

    public void startSlideAnimation() {
        // Moves the highlight from the previous avatar slot to the current one; for index 2 that
        // is 20dp to 40dp.
        this.moveAnimator = ValueAnimator.ofFloat((getIndex() - 1) * SizeUtils.dp2px(20.0f), getIndex() * SizeUtils.dp2px(20.0f));
        this.moveAnimator.addUpdateListener(animation -> onMoveUpdate(animation));
        this.moveAnimator.setDuration(this.switchDuration);
        // A one-value animator ending at 2, run for 1ms, so the highlight jumps back to x 2 at the
        // start of the row.
        this.flashAnimator = ValueAnimator.ofFloat(2.0f);
        this.flashAnimator.addUpdateListener(animation -> onFlashUpdate(animation));
        this.flashAnimator.setDuration(1L);
        // The fade-out and fade-in each take half of switchDuration. They chain through
        // flashAnimator: fade out, jump to the row start, fade in.
        this.fadeOutSelectedAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        this.fadeOutSelectedAnimator.addUpdateListener(animation -> onFadeOutSelectedUpdate(animation));
        this.fadeOutSelectedAnimator.setDuration(this.switchDuration / 2);
        this.fadeOutSelectedAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                HomeTopicMultiUserAnimationView.this.selectedView.setAlpha(0.0f);
                HomeTopicMultiUserAnimationView.this.flashAnimator.start();
            }
        });
        this.fadeInSelectedAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.fadeInSelectedAnimator.addUpdateListener(animation -> onFadeInSelectedUpdate(animation));
        this.fadeInSelectedAnimator.setDuration(this.switchDuration / 2);
        this.fadeInSelectedAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                HomeTopicMultiUserAnimationView.this.selectedView.setAlpha(1.0f);
            }
        });
        this.flashAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                HomeTopicMultiUserAnimationView.this.fadeInSelectedAnimator.start();
            }
        });
        // Index 0 has no previous slot to slide from. On the first round the highlight appears
        // after a 200ms delay held in delayedTask, so start can dispose of it. On a wrap it fades
        // out, jumps back and fades in.
        if (getIndex() != 0) {
            this.moveAnimator.start();
        } else if (this.firstRound) {
            this.delayedTask = RxCacheUtils.postDelayedMillis(200L, () -> showSelectedItem());
        } else {
            this.fadeOutSelectedAnimator.start();
        }
    }

    private void onMoveUpdate(ValueAnimator animation) {
        // Alpha is forced to 1 in case the highlight is still transparent, as it is right after
        // buildUserViews.
        this.selectedView.setAlpha(1.0f);
        this.selectedView.setX(((Float) animation.getAnimatedValue()).floatValue());
    }

    private void onFlashUpdate(ValueAnimator animation) {
        this.selectedView.setX(((Float) animation.getAnimatedValue()).floatValue());
    }

    private void onFadeOutSelectedUpdate(ValueAnimator animation) {
        this.selectedView.setAlpha(((Float) animation.getAnimatedValue()).floatValue());
    }

    private void onFadeInSelectedUpdate(ValueAnimator animation) {
        this.selectedView.setAlpha(((Float) animation.getAnimatedValue()).floatValue());
    }

    /**
     * Shows the highlight through the same jump-and-fade-in chain as a wrap, minus the fade-out,
     * since it starts transparent.
     */
    private void showSelectedItem() {
        this.selectedView.setAlpha(0.0f);
        this.flashAnimator.start();
    }

    /**
     * Clears switching before scheduling, because scheduleLoop returns early while it is set.
     * Clearing firstRound makes the next round wait pauseDuration.
     */
    public void advance() {
        this.switching = false;
        this.firstRound = false;
        this.currentIndex++;
        scheduleLoop();
    }

    /**
     * Removes any queued run first so at most one is pending. The first round starts at once;
     * later ones wait pauseDuration.
     */
    public void scheduleLoop() {
        cancelLoop();
        if (this.switching) {
            return;
        }
        if (this.firstRound) {
            postDelayed(this.loopRunnable, 0L);
        } else {
            postDelayed(this.loopRunnable, this.pauseDuration);
        }
    }

    public void cancelLoop() {
        removeCallbacks(this.loopRunnable);
    }

    public void setLoopDuration(int duration) {
        // 77% of the loop is the pause between switches, the rest drives the switch animations
        this.pauseDuration = (int) (duration * 0.77d);
        // For example, 4000 gives a 3080ms pause and 690ms for switch and slide. The height
        // animation starts at switchDuration / 3 and lasts slideDuration, so a switch ends after
        // 230 + 690 = 920ms, and 3080 + 920 matches the 4000 asked for.
        this.switchDuration = (int) (duration * 0.23d * 0.75d);
        this.slideDuration = this.switchDuration;
    }
}
