/*
 * Plays a looping entrance card that cycles through a list of child items, each pairing a user
 * avatar with a line of text. setData cancels and resets all animation state, builds one
 * overlapping avatar per child plus a highlight overlay and two text views, then calls
 * scheduleNext, which posts startSlideOut. Each cycle slides the old text up while fading it,
 * grows the current avatar and shrinks the previous one, and moves the overlay. A third of the way
 * in, it slides the next text up from below; that slide's end calls nextCard, which advances
 * currentIndex and schedules the next cycle. firstRound suppresses the text and shrink effects on
 * the opening cycle, and transitioning blocks scheduling while a cycle runs.
 */
package cn.daltefen.paper.ui.advertise.view;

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
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.task.TimerScheduler;

import com.blankj.utilcode.util.SizeUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import skin.support.widget.SkinCompatFrameLayout;

public class PYQEntranceAnimationView extends SkinCompatFrameLayout {

    /**
     * Animators are kept as fields so setData can cancel whichever ones are still running before
     * it rebuilds the views.
     */
    ValueAnimator slideInAnimator;
    ValueAnimator slideOutAnimator;
    ValueAnimator fadeOutAnimator;
    ValueAnimator slideAnimator;
    Disposable timerDisposable;
    /**
     * Delay before the opening cycle; later cycles wait loopDelay instead. All four timings are in
     * milliseconds, and setLoopDuration overwrites every one except firstDelay.
     */
    private int firstDelay = 0;
    private int loopDelay = 3000;
    private int animDuration = 600;
    private int slideDuration = 600;
    /**
     * Counts completed cycles and only grows; getIndex and showText reduce it modulo the list
     * size, so with 3 users the values 0,1,2,3,4 map to avatars 0,1,2,0,1.
     */
    private int currentIndex = 0;
    /**
     * True until the first slide-in ends; while set, the text and shrink update listeners skip
     * their work because no previous item has been shown.
     */
    private boolean firstRound = true;
    private ArrayList<UserInfo> userInfos = new ArrayList<>();
    private ArrayList<ListContObject> childList = new ArrayList<>();
    private ArrayList<View> avatarViews = new ArrayList<>();
    /**
     * Set when a slide-out starts and cleared in nextCard; scheduleNext posts nothing while it is
     * set, so two cycles cannot overlap.
     */
    private boolean transitioning;
    /**
     * True only with more than one user; both slide methods return early otherwise, so a single
     * item stays static.
     */
    private boolean looping;
    public TextView textAway;
    public TextView textAppear;
    public ViewGroup commentCardInfo;
    public ImageView commentIcon;
    public TextView commentNum;
    /**
     * Both runnables are fixed instances so removeCallbacks can find and drop exactly the posts
     * made with them.
     */
    private Runnable loopRunnable = this::startSlideOut;
    private Runnable slideInRunnable = this::startSlideIn;

    public PYQEntranceAnimationView(Context context) {
        this(context, null);
    }

    public PYQEntranceAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PYQEntranceAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(ListContObject object) {
        cancelScheduled();
        removeCallbacks(slideInRunnable);
        // Cancelling fires onAnimationEnd, so cancelling the slide-in runs nextCard; the state
        // reset below comes afterwards and overwrites the index and flags it changed, and the
        // final scheduleNext drops the runnable it posted.
        if (slideInAnimator != null && slideInAnimator.isRunning()) {
            slideInAnimator.cancel();
        }
        if (slideOutAnimator != null && slideOutAnimator.isRunning()) {
            slideOutAnimator.cancel();
        }
        if (fadeOutAnimator != null && fadeOutAnimator.isRunning()) {
            fadeOutAnimator.cancel();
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
        if (fadeOutSelectedAnimator != null && fadeOutSelectedAnimator.isRunning()) {
            // Listeners are removed first because this animator's end callback would otherwise
            // start the reset and fade-in chain.
            fadeOutSelectedAnimator.removeAllListeners();
            fadeOutSelectedAnimator.cancel();
        }
        if (fadeInSelectedAnimator != null && fadeInSelectedAnimator.isRunning()) {
            fadeInSelectedAnimator.cancel();
        }
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // This reset must come after the cancels above so end callbacks they trigger cannot leave
        // a stale index or flags.
        firstRound = true;
        transitioning = false;
        currentIndex = 0;
        childList = object.getChildList();
        getUserList();
        buildViews();
        // textAway shows item 0 at once; textAppear is loaded with item 1 but kept hidden until a
        // later slide-in makes it visible.
        if (userInfos.size() > 0 && childList.size() > 0) {
            showText(textAway, 0);
        }
        if (userInfos.size() > 1 && childList.size() > 1) {
            textAppear.setVisibility(INVISIBLE);
            showText(textAppear, 1);
        }
        looping = userInfos.size() > 1 ? true : false;
        // Even when looping is false this posts startSlideOut, which then returns immediately.
        scheduleNext();
    }

    /**
     * Keeps userInfos in childList order, so avatar i and text i always come from the same child.
     */
    private void getUserList() {
        userInfos.clear();
        for (ListContObject listContObject : childList) {
            userInfos.add(listContObject.getUserInfo());
        }
    }

    /**
     * Maps the ever-growing counter onto an avatar position; the user list must be non-empty,
     * since the modulo divides by its size.
     */
    public int getIndex() {
        return currentIndex % userInfos.size();
    }

    /**
     * The view is always cleared, but the card, avatars, overlay and the text and comment fields
     * are only created and assigned when there is at least one user.
     */
    private void buildViews() {
        removeAllViews();
        if (userInfos.size() > 0) {
            avatarViews.clear();
            View view = LayoutInflater.from(getContext()).inflate(R.layout.pyq_entrance_card_animation_layout, this, false);
            FrameLayout frameLayout = view.findViewById(R.id.userViewContainer);
            commentCardInfo = view.findViewById(R.id.comment_card_info);
            commentIcon = view.findViewById(R.id.comment_card_comment_icon);
            commentNum = view.findViewById(R.id.comment_card_comment_num);
            for (int i = 0; i < userInfos.size(); i++) {
                UserInfo userInfo = userInfos.get(i);
                final View userView = LayoutInflater.from(getContext()).inflate(R.layout.topic_card_multi_user_animation_view, this, false);
                ImageView authorImg = userView.findViewById(R.id.author_img);
                authorImg.setPadding(SizeUtils.dp2px(1f), SizeUtils.dp2px(1f), SizeUtils.dp2px(1f), SizeUtils.dp2px(1f));
                // Avatars are 20dp wide but placed 15dp apart, so each overlaps the next by 5dp;
                // for i = 2 the left margin is 3 + 30 = 33dp.
                FrameLayout.LayoutParams rlp = new FrameLayout.LayoutParams(SizeUtils.dp2px(20), SizeUtils.dp2px(20));
                if (i == 0) {
                    rlp.leftMargin = SizeUtils.dp2px(3);
                } else {
                    rlp.leftMargin = SizeUtils.dp2px(3 + 15 * i);
                    if (i == userInfos.size() - 1) {
                        rlp.rightMargin = SizeUtils.dp2px(10);
                    }
                }
                rlp.topMargin = SizeUtils.dp2px(12.5f);
                userView.setLayoutParams(rlp);
                // Earlier avatars get a higher Z so they draw over later ones; with 4 users Z runs
                // 4,3,2,1. The tag keeps that Z so onScaleDownUpdate can restore it after the
                // temporary raise to 100. Both are set only above API 21.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    userView.setZ(userInfos.size() - i);
                    userView.setTag(userInfos.size() - i);
                }
                ImageLoader.getInstance().load(userInfo.getPic(), authorImg, ImageLoader.avatarOptions());
                frameLayout.addView(userView);
                avatarViews.add(userView);
            }

            selectedAvatarView = LayoutInflater.from(getContext()).inflate(R.layout.topic_card_multi_user_animation_selected_view, this, false);
            // The overlay starts transparent at Z 300, above any raised avatar, and
            // startMoveAnimation slides or fades it onto the current avatar.
            FrameLayout.LayoutParams selectedParams = new FrameLayout.LayoutParams(SizeUtils.dp2px(25), SizeUtils.dp2px(35));
            selectedParams.leftMargin = SizeUtils.dp2px(2);
            selectedParams.topMargin = SizeUtils.dp2px(10.5f);
            selectedAvatarView.setLayoutParams(selectedParams);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                selectedAvatarView.setZ(300);
            }
            selectedAvatarView.setAlpha(0);
            frameLayout.addView(selectedAvatarView);
            textAway = view.findViewById(R.id.text_away);
            textAppear = view.findViewById(R.id.text_appear);
            addView(view);
        }
    }

    private void showText(TextView textView, int childIndex) {
        // Wrapping modulo the child count lets callers pass currentIndex - 1 or an index past the
        // end and still get a valid child.
        childIndex = childIndex % childList.size();
        textView.setText(childList.get(childIndex).getContent());
    }

    /**
     * 从屏幕下面滑动到中央
     */
    private void startSlideIn() {
        if (!looping) {
            return;
        }
        // Moves textAppear from 70dp below its resting place up to 0; the end callback calling
        // nextCard is what keeps the cycle going.
        slideInAnimator = ValueAnimator.ofInt(SizeUtils.dp2px(70), 0);
        slideInAnimator.addUpdateListener(this::onSlideInUpdate);
        slideInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                showText(textAppear, currentIndex);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                nextCard();
            }
        });
        slideInAnimator.setInterpolator(new DecelerateInterpolator());
        slideInAnimator.setDuration(slideDuration);
        slideInAnimator.start();
    }

    private void onSlideInUpdate(ValueAnimator animation) {
        // On the first round textAppear stays hidden and does not move.
        if (!firstRound) {
            textAppear.setVisibility(VISIBLE);
            textAppear.setY((int) animation.getAnimatedValue());
        }
    }

    /**
     * 从屏幕中间滑出屏幕上方
     */
    private void startSlideOut() {
        if (!looping) {
            return;
        }
        transitioning = true;
        // Slides textAway up by 70dp while fadeOutAnimator fades it over the same duration; on the
        // first round both listeners do nothing, so item 0 stays in place while avatar 0 is
        // highlighted.
        slideOutAnimator = ValueAnimator.ofInt(0, -SizeUtils.dp2px(70));
        slideOutAnimator.addUpdateListener(this::onSlideOutUpdate);
        slideOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Parks textAppear below the view and reloads textAway with the item textAppear
                // was showing, so the swap of roles is not visible before both move.
                textAppear.setY(getHeight());
                if (!firstRound) {
                    showText(textAway, currentIndex - 1);
                }
                startScaleAnimation();
                startMoveAnimation();
                // The slide-in starts a third of the way into the slide-out, so both texts move at
                // once for part of the time; with the default 600 ms it starts after 200 ms.
                postDelayed(slideInRunnable, animDuration / 3);
            }

            private void scheduleSlideIn() {
                startSlideIn();
            }
        });
        slideOutAnimator.setInterpolator(new AccelerateInterpolator());
        slideOutAnimator.setDuration(animDuration);
        slideOutAnimator.start();
        fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f);
        fadeOutAnimator.addUpdateListener(this::onFadeOutUpdate);
        fadeOutAnimator.setInterpolator(new AccelerateInterpolator());
        fadeOutAnimator.setDuration(animDuration);
        fadeOutAnimator.start();
    }

    private void onSlideOutUpdate(ValueAnimator animation) {
        if (!firstRound) {
            textAway.setY((int) animation.getAnimatedValue());
        }
    }

    private void onFadeOutUpdate(ValueAnimator animation) {
        if (!firstRound) {
            textAway.setAlpha((float) animation.getAnimatedValue());
        }
    }

    /**
     * Both scales start together with the same duration: the current avatar grows to 1.3 while the
     * previous one shrinks back from 1.3.
     */
    public void startScaleAnimation() {
        scaleUpAnimator = ValueAnimator.ofFloat(1f, 1.3f);
        scaleUpAnimator.addUpdateListener(this::onScaleUpUpdate);
        scaleUpAnimator.setDuration(animDuration);
        scaleDownAnimator = ValueAnimator.ofFloat(1.3f, 1f);
        scaleDownAnimator.addUpdateListener(this::onScaleDownUpdate);
        scaleDownAnimator.setDuration(animDuration);
        scaleUpAnimator.start();
        scaleDownAnimator.start();
    }

    private void onScaleUpUpdate(ValueAnimator animation) {
        View anchor = avatarViews.get(getIndex());
        anchor.setScaleX((float) animation.getAnimatedValue());
        anchor.setScaleY((float) animation.getAnimatedValue());
        // Raising Z to 100 once the scale passes 1.18 puts the growing avatar over its neighbours
        // but under the overlay at 300; the Z check makes this happen once per cycle.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && anchor.getZ() < 99 && (float) animation.getAnimatedValue() > 1.18f) {
            anchor.setZ(100);
        }
    }

    ValueAnimator scaleDownAnimator;

    private void onScaleDownUpdate(ValueAnimator animation) {
        if (!firstRound) {
            // Picks the previous avatar, wrapping from index 0 to the last; skipped on the first
            // round since no avatar has been grown yet.
            View anchor = getIndex() == 0 ? avatarViews.get(avatarViews.size() - 1) : avatarViews.get(getIndex() - 1);
            anchor.setScaleX((float) animation.getAnimatedValue());
            anchor.setScaleY((float) animation.getAnimatedValue());
            // Once nearly back to size, the avatar's original stacking order is restored from the
            // tag set in buildViews.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && anchor.getZ() > 99 && (float) animation.getAnimatedValue() < 1.02f) {
                anchor.setZ((int) anchor.getTag());
            }
        }
    }

    public void startMoveAnimation() {
        // Slides the overlay one 15dp step right, from the previous avatar's position to the
        // current one; at a density of 3 with index 2 it moves from 47px to 92px.
        slideAnimator = ValueAnimator.ofFloat(2 + (getIndex() - 1) * SizeUtils.dp2px(15), 2 + getIndex() * SizeUtils.dp2px(15));
        slideAnimator.addUpdateListener(this::onMoveUpdate);
        slideAnimator.setDuration(animDuration);
        // Reset, fade-out and fade-in form a chain used when the index wraps to 0: fade out, jump
        // to x = 2 within 1 ms, then fade back in, instead of sliding back across every avatar.
        resetAnimator = ValueAnimator.ofFloat(2);
        resetAnimator.addUpdateListener(this::onResetUpdate);
        resetAnimator.setDuration(1);
        fadeOutSelectedAnimator = ValueAnimator.ofFloat(1f, 0);
        fadeOutSelectedAnimator.addUpdateListener(this::onFadeSelectedOutUpdate);
        fadeOutSelectedAnimator.setDuration(animDuration / 2);
        fadeOutSelectedAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                selectedAvatarView.setAlpha(0);
                resetAnimator.start();
            }
        });
        fadeInSelectedAnimator = ValueAnimator.ofFloat(0, 1f);
        fadeInSelectedAnimator.addUpdateListener(this::onFadeSelectedInUpdate);
        fadeInSelectedAnimator.setDuration(animDuration / 2);
        fadeInSelectedAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                selectedAvatarView.setAlpha(1);
            }
        });
        resetAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fadeInSelectedAnimator.start();
            }
        });
        if (getIndex() != 0) {
            slideAnimator.start();
        } else {
            if (firstRound) {
                // On the first round there is no visible overlay to fade out, so after 200 ms
                // resetSelected hides it and starts the reset directly; the disposable lets
                // setData cancel that timer.
                timerDisposable = TimerScheduler.delay(200L, this::resetSelected);
            } else {
                fadeOutSelectedAnimator.start();
            }
        }
    }

    private void onMoveUpdate(ValueAnimator animation) {
        // Forces full opacity because the overlay starts transparent and this sliding path does
        // not fade it in.
        selectedAvatarView.setAlpha(1f);
        selectedAvatarView.setX((float) animation.getAnimatedValue());
    }

    private void onResetUpdate(ValueAnimator animation) {
        selectedAvatarView.setX((float) animation.getAnimatedValue());
    }

    private void onFadeSelectedOutUpdate(ValueAnimator animation) {
        selectedAvatarView.setAlpha((float) animation.getAnimatedValue());
    }

    private void onFadeSelectedInUpdate(ValueAnimator animation) {
        selectedAvatarView.setAlpha((float) animation.getAnimatedValue());
    }

    private void resetSelected() {
        selectedAvatarView.setAlpha(0);
        resetAnimator.start();
    }

    public void nextCard() {
        // Clearing transitioning before scheduleNext is required, or scheduleNext would return
        // without posting the next cycle.
        transitioning = false;
        firstRound = false;
        currentIndex++;
        scheduleNext();
    }

    public void scheduleNext() {
        // Dropping any pending post first leaves at most one queued cycle however often this is
        // called.
        cancelScheduled();
        if (transitioning) {
            return;
        }
        if (firstRound) {
            postDelayed(loopRunnable, firstDelay);
        } else {
            postDelayed(loopRunnable, loopDelay);
        }
    }

    public void cancelScheduled() {
        removeCallbacks(loopRunnable);
    }

    /**
     * 选中的人变大的动画
     */
    ValueAnimator scaleUpAnimator;
    /**
     * 移动到C位的1动画
     */
    ValueAnimator resetAnimator;
    /**
     * 移动到C位的2动画
     */
    ValueAnimator fadeOutSelectedAnimator;
    /**
     * 移动到C位的3动画
     */
    ValueAnimator fadeInSelectedAnimator;
    private View selectedAvatarView;

    public void setLoopDuration(int loopDuration) {
        // Splits one cycle into 77% idle and the rest in motion. For 4000 ms: loopDelay is 3080
        // and both durations 690; the slide-in starts 230 ms into the slide-out and ends 920 ms
        // after it began, so a cycle lasts about 4000 ms. New values apply to cycles and animators
        // created afterwards.
        loopDelay = (int) (loopDuration * 0.77d);
        slideDuration = animDuration = (int) (loopDuration * 0.23d * 0.75);
    }
}
