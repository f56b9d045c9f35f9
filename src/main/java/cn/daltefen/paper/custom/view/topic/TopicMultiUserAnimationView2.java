/*
 * Cycles through a card's comments one at a time, beside a row of overlapping commenter avatars.
 * setData cancels any running cycle, resets position, inflates the avatar row and the marker view,
 * fills both text views and calls scheduleLoop. In each cycle, startLoopAnimation slides and fades
 * the current text out, enlarges the avatar at getIndex, shrinks the previous one and moves the
 * marker. A third of fadeDuration later, startNextTextEnter slides the next text in, and its end
 * calls advanceLoop, which bumps position and schedules the next cycle.
 */
package cn.daltefen.paper.custom.view.topic;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.disposables.Disposable;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.network.response.body.UserBody;
import cn.daltefen.paper.bean.PyqCardBody;
import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicCardCommentView;
import cn.daltefen.paper.widget.text.CornerLabelTextView;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.display.DensityUtils;

import java.util.ArrayList;

import cn.daltefen.paper.lib.task.TimerScheduler;

public class TopicMultiUserAnimationView2 extends FrameLayout {
    public TextView currentText;
    public TextView nextText;
    public ViewGroup avatarGroup;
    public ImageView avatarImage;
    public TextView nameView;
    public PraiseTopicCardCommentView praiseView;
    public CornerLabelTextView labelView;
    public ViewGroup bottomContainer;

    private final int baseOffset = 0;
    /**
     * Pause in milliseconds between the end of one transition and the start of the next.
     */
    private int loopDelay = 3000;
    private int fadeDuration = 600;
    private int slideDuration = 600;
    private int position = 0;
    /**
     * True only for the first cycle after setData. That cycle starts with no delay, and the
     * listeners guarded by it leave both texts in place, so only the first avatar grows and the
     * marker appears; advanceLoop clears it.
     */
    private boolean immediate = true;
    /**
     * Set in setData only when there are at least two users; both loop steps return early without
     * it.
     */
    private boolean canLoop;
    /**
     * True from the start of startLoopAnimation until advanceLoop; scheduleLoop posts nothing
     * while it is set, so no second transition can overlap a running one.
     */
    private boolean transitioning;

    private View tipView;
    private final ArrayList<UserBody> userList = new ArrayList<>();
    private ArrayList<CommentBody> commentList = new ArrayList<>();
    private final ArrayList<View> avatarViews = new ArrayList<>();

    /**
     * Kept as fixed instances so removeCallbacks can find and drop exactly the posts made with
     * them.
     */
    private final Runnable loopRunnable = () -> startLoopAnimation();

    private final Runnable nextEnterRunnable = () -> startNextTextEnter();

    private final int layoutStyle;


    public TopicMultiUserAnimationView2(Context context) {
        this(context, null);
    }

    public TopicMultiUserAnimationView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public TopicMultiUserAnimationView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray it = context.obtainStyledAttributes(attrs, R.styleable.R0);
        layoutStyle = it.getInteger(R.styleable.R0_tmuLayoutStyle, 0);
        it.recycle();
    }

    private void resetTipAndStartFade() {
        tipView.setAlpha(0f);
        tipFadeInAnimator.start();
    }

    private void onNextTextSlide(ValueAnimator animator) {

        // setData made nextText INVISIBLE, so it is shown on the first frame of its slide from 70
        // dp down to 0.
        if (!immediate) {
            nextText.setVisibility(VISIBLE);
            nextText.setY((Integer) animator.getAnimatedValue());
        }
    }

    private void onCurrentTextSlide(ValueAnimator animator) {
        if (!immediate) {
            currentText.setY((Integer) animator.getAnimatedValue());
        }
    }

    private void onCurrentTextFade(ValueAnimator animator) {
        if (!immediate) {
            currentText.setAlpha((float) animator.getAnimatedValue());
        }
    }

    /**
     * Not guarded by immediate, so the first avatar grows even on the first cycle. Once the scale
     * passes 1.18 on its way from 1 to 1.24, the view is lifted to Z 100 so it draws over its
     * neighbours; the Z < 99 check makes this happen once.
     */
    private void onFrontAvatarScale(ValueAnimator animator) {
        View view = avatarViews.get(getIndex());
        view.setScaleX((Float) animator.getAnimatedValue());
        view.setScaleY((Float) animator.getAnimatedValue());
        if (view.getZ() < 99 && (float) animator.getAnimatedValue() > 1.18f) {
            view.setZ(100);
        }
    }

    /**
     * Shrinks the avatar that was in front last cycle, wrapping from index 0 to the last avatar.
     * Below 1.02 its Z is restored from the tag set in buildAvatarViews. It is skipped on the
     * first cycle, when no avatar was enlarged.
     */
    private void onBackAvatarScale(ValueAnimator animator) {
        if (!immediate) {
            View view;
            if (getIndex() == 0) {
                view = avatarViews.get(avatarViews.size() - 1);
            } else {
                view = avatarViews.get(getIndex() - 1);
            }
            view.setScaleX((Float) animator.getAnimatedValue());
            view.setScaleY((Float) animator.getAnimatedValue());
            if (view.getZ() > 99 && (float) animator.getAnimatedValue() < 1.02f) {
                view.setZ((int) view.getTag());
            }
        }
    }

    /**
     * One user per comment, in comment order, so avatar index and comment index match.
     */
    private void getUserList() {
        userList.clear();
        for (CommentBody c : commentList) {
            userList.add(c.getUserInfo());
        }
    }

    /**
     * Its end calls advanceLoop, which also runs when setData cancels this animator, since cancel
     * fires end listeners.
     */
    private void startNextTextEnter() {
        if (!canLoop) return;
        nextTextAnimator = ValueAnimator.ofInt(DensityUtils.dp2px(70f, getContext()), 0);
        nextTextAnimator.addUpdateListener(this::onNextTextSlide);
        nextTextAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setCommentText(nextText, position);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                advanceLoop();
            }
        });
        nextTextAnimator.setInterpolator(new DecelerateInterpolator());
        nextTextAnimator.setDuration(slideDuration);
        nextTextAnimator.start();
    }

    private void startLoopAnimation() {
        if (!canLoop) return;
        transitioning = true;

        currentSlideAnimator = ValueAnimator.ofInt(0, -DensityUtils.dp2px(70f, getContext()));
        currentSlideAnimator.addUpdateListener(this::onCurrentTextSlide);
        currentSlideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Parks nextText at the bottom edge until its own slide moves it from 70 dp up to
                // 0.
                nextText.setY(getHeight());
                if (!immediate) {
                    // position already points past the comment on screen, so position - 1 is the
                    // one leaving; for example, position 3 with 3 comments writes comment 2. On
                    // the first cycle setData has already written comment 0.
                    setCommentText(currentText, position - 1);
                }
                startScaleAnimation();
                startTipAnimation();
                // Starts the next text a third of the way into the slide-out (200 ms with the
                // default 600), so the two texts overlap.
                postDelayed(nextEnterRunnable, fadeDuration / 3);
            }

            private void runNextTextEnter() {
                startNextTextEnter();
            }
        });
        currentSlideAnimator.setInterpolator(new AccelerateInterpolator());
        currentSlideAnimator.setDuration(fadeDuration);
        currentSlideAnimator.start();

        currentFadeAnimator = ValueAnimator.ofFloat(1f, 0f);
        currentFadeAnimator.addUpdateListener(this::onCurrentTextFade);
        currentFadeAnimator.setInterpolator(new AccelerateInterpolator());
        currentFadeAnimator.setDuration(fadeDuration);
        currentFadeAnimator.start();
    }

    /**
     * Wraps pos around the comment count, so pos 4 with 3 comments shows comment 1. An empty list
     * would divide by zero, so callers check the size first.
     */
    private void setCommentText(TextView targetView, int pos) {
        int idx = pos % commentList.size();
        targetView.setText(commentList.get(idx).getContent());
    }

    /**
     * The view is cleared before the empty check, so with no users it stays empty while the text
     * fields keep their earlier views.
     */
    private void buildAvatarViews() {
        removeAllViews();
        int count = userList.size();
        if (count <= 0) return;

        avatarViews.clear();
        View root;
        if (layoutStyle == 1) {
            root = LayoutInflater.from(getContext()).inflate(R.layout.Gl, this, false);
        } else {
            root = LayoutInflater.from(getContext()).inflate(R.layout.Fl, this, false);
        }

        FrameLayout container = root.findViewById(R.id.AS);
        avatarGroup = root.findViewById(R.id.q7);
        avatarImage = root.findViewById(R.id.o7);
        nameView = root.findViewById(R.id.p7);
        praiseView = root.findViewById(R.id.t7);
        labelView = root.findViewById(R.id.r7);
        bottomContainer = root.findViewById(R.id.tJ);
        for (int i = 0; i < userList.size(); i++) {
            UserBody u = userList.get(i);
            View v = LayoutInflater.from(getContext()).inflate(R.layout.Il, this, false);
            ImageView iv = v.findViewById(R.id.u1);

            int p = DensityUtils.dp2px(1f, getContext());
            iv.setPadding(p, p, p, p);

            int sz = DensityUtils.dp2px(20f, getContext());
            LayoutParams lp = new LayoutParams(sz, sz);
            // Avatars are 20 dp wide and step 15 dp to the right, so each overlaps the previous
            // one by 5 dp; i = 2 gets 2 * 15 + 3 = 33 dp. The last avatar also gets a 10 dp right
            // margin.
            if (i == 0) {
                int compact = DensityUtils.dp2px(3f, getContext());
                lp.leftMargin = compact;
            } else {
                int gap = DensityUtils.dp2px(i * 15f + 3.0f, getContext());
                lp.leftMargin = gap;
                if (i == userList.size() - 1) {
                    int extra = DensityUtils.dp2px(10f, getContext());
                    lp.rightMargin = extra;
                }
            }
            lp.topMargin = DensityUtils.dp2px(12.5f, getContext());
            v.setLayoutParams(lp);
            // Z and tag both hold N - i, so the first avatar draws on top, and the tag lets
            // onBackAvatarScale restore this value after a lift to 100.
            v.setZ(userList.size() - i);
            v.setTag(userList.size() - i);

            ImageLoader.getInstance().load(u.getPic(), iv, ImageLoader.avatarOptions());
            container.addView(v);
            avatarViews.add(v);
        }

        tipView = LayoutInflater.from(getContext()).inflate(R.layout.Hl, this, false);
        int w = DensityUtils.dp2px(24f, getContext());
        int h = DensityUtils.dp2px(32f, getContext());
        LayoutParams lp =
                new LayoutParams(w, h);
        lp.leftMargin = 0;
        int top = DensityUtils.dp2px(10f, getContext());
        lp.topMargin = top;
        tipView.setLayoutParams(lp);
        // Z 300 keeps the marker above any avatar, including one lifted to 100.
        tipView.setZ(300f);
        tipView.setAlpha(0f);
        container.addView(tipView);

        currentText = root.findViewById(R.id.pJ);
        nextText = root.findViewById(R.id.mJ);

        addView(root);
    }


    private void onTipSlideStart(ValueAnimator animator) {
        tipView.setAlpha(1f);
        tipView.setX((float) animator.getAnimatedValue());
    }

    private void onTipSlide(ValueAnimator animator) {
        tipView.setX((float) animator.getAnimatedValue());
    }

    private void onTipFade(ValueAnimator animator) {
        tipView.setAlpha((float) animator.getAnimatedValue());
    }

    private void onTipFadeIn(ValueAnimator animator) {
        tipView.setAlpha((float) animator.getAnimatedValue());
    }

    /**
     * Clears any pending post first, so at most one loopRunnable is queued. The first cycle runs
     * at once; later ones wait loopDelay.
     */
    public void scheduleLoop() {
        cancelLoop();
        if (transitioning) return;
        if (immediate) {
            postDelayed(loopRunnable, 0);
        } else {
            postDelayed(loopRunnable, loopDelay);
        }
    }

    /**
     * transitioning must be cleared before scheduleLoop, which returns early while it is set.
     */
    public void advanceLoop() {
        transitioning = false;
        immediate = false;
        position++;
        scheduleLoop();
    }

    public void cancelLoop() {
        removeCallbacks(loopRunnable);
    }

    public void startScaleAnimation() {
        scaleFrontAnimator = ValueAnimator.ofFloat(1f, 1.24f);
        scaleFrontAnimator.addUpdateListener(this::onFrontAvatarScale);
        scaleFrontAnimator.setDuration(fadeDuration);

        scaleBackAnimator = ValueAnimator.ofFloat(1.2f, 1f);
        scaleBackAnimator.addUpdateListener(this::onBackAvatarScale);
        scaleBackAnimator.setDuration(fadeDuration);

        scaleFrontAnimator.start();
        scaleBackAnimator.start();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Position 5 with 3 users gives 2. This throws on an empty userList, but the loop only calls
     * it once canLoop guarantees two or more users.
     */
    public int getIndex() {
        return position % userList.size();
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    ValueAnimator nextTextAnimator;
    ValueAnimator currentSlideAnimator;
    ValueAnimator currentFadeAnimator;
    ValueAnimator scaleFrontAnimator;
    ValueAnimator scaleBackAnimator;

    /**
     * For an index above 0, the marker slides from the previous avatar to this one; with unit = 15
     * dp in pixels, index 2 runs from unit to 2 * unit + 3.5 px. Index 0 cannot slide back from
     * the last avatar, so the marker fades out and reappears near the left edge instead.
     */
    public void startTipAnimation() {
        int unit = DensityUtils.dp2px(15f, getContext());
        slideAnimator = ValueAnimator.ofFloat((getIndex() - 1) * unit, getIndex() * unit + 3.5f);
        slideAnimator.addUpdateListener(this::onTipSlideStart);
        slideAnimator.setDuration(fadeDuration);

        // Its single value places the marker at x = 2 px within one millisecond; its end listener
        // below starts the fade-in.
        tipFadeInAnimator = ValueAnimator.ofFloat(2f);
        tipFadeInAnimator.addUpdateListener(this::onTipSlide);
        tipFadeInAnimator.setDuration(1);

        tipFadeOutAnimator = ValueAnimator.ofFloat(1f, 0f);
        tipFadeOutAnimator.addUpdateListener(this::onTipFade);
        tipFadeOutAnimator.setDuration(fadeDuration / 2);
        tipFadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tipView.setAlpha(0f);
                tipFadeInAnimator.start();
            }
        });

        tipFadeInFinalAnimator = ValueAnimator.ofFloat(0f, 1f);
        tipFadeInFinalAnimator.addUpdateListener(this::onTipFadeIn);
        tipFadeInFinalAnimator.setDuration(fadeDuration / 2);
        tipFadeInFinalAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tipView.setAlpha(1f);
            }
        });

        tipFadeInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tipFadeInFinalAnimator.start();
            }
        });

        // Index 0 right after setData waits 200 ms before showing the marker, while index 0 after
        // a wrap-around fades it out first.
        if (getIndex() != 0) {
            slideAnimator.start();
        } else {
            if (immediate) {
                // Kept so setData can dispose of a still-pending delay.
                timerDisposable = TimerScheduler.delay(200, () -> resetTipAndStartFade());
            } else {
                tipFadeOutAnimator.start();
            }
        }
    }

    ValueAnimator slideAnimator;
    ValueAnimator tipFadeInAnimator;
    ValueAnimator tipFadeOutAnimator;
    ValueAnimator tipFadeInFinalAnimator;

    Disposable timerDisposable;

    public void setData(PyqCardBody data) {
        cancelLoop();
        removeCallbacks(nextEnterRunnable);

        // Cancelling fires end listeners: nextTextAnimator's calls advanceLoop, and
        // tipFadeInAnimator's starts tipFadeInFinalAnimator, which is cancelled afterwards, so
        // this order matters.
        if (nextTextAnimator != null && nextTextAnimator.isRunning()) nextTextAnimator.cancel();
        if (currentSlideAnimator != null && currentSlideAnimator.isRunning())
            currentSlideAnimator.cancel();
        if (currentFadeAnimator != null && currentFadeAnimator.isRunning())
            currentFadeAnimator.cancel();
        if (scaleFrontAnimator != null && scaleFrontAnimator.isRunning())
            scaleFrontAnimator.cancel();
        if (scaleBackAnimator != null && scaleBackAnimator.isRunning()) scaleBackAnimator.cancel();
        if (slideAnimator != null && slideAnimator.isRunning()) slideAnimator.cancel();
        if (tipFadeInAnimator != null && tipFadeInAnimator.isRunning()) tipFadeInAnimator.cancel();
        // Its end listener would restart the marker chain, so listeners are removed before
        // cancelling; startTipAnimation builds a fresh one each cycle.
        if (tipFadeOutAnimator != null && tipFadeOutAnimator.isRunning()) {
            tipFadeOutAnimator.removeAllListeners();
            tipFadeOutAnimator.cancel();
        }
        if (tipFadeInFinalAnimator != null && tipFadeInFinalAnimator.isRunning())
            tipFadeInFinalAnimator.cancel();
        if (timerDisposable != null && !timerDisposable.isDisposed()) timerDisposable.dispose();
        // Done after all cancels, overwriting whatever advanceLoop set during them; the final
        // scheduleLoop likewise drops the loopRunnable that advanceLoop posted.
        immediate = true;
        transitioning = false;
        position = 0;
        // buildAvatarViews assigns currentText and nextText, so it must run before the texts below
        // are filled.
        commentList = data.getCommentList();
        getUserList();
        buildAvatarViews();

        if (userList.size() > 0 && commentList.size() > 0) {
            setCommentText(currentText, 0);
        }
        if (userList.size() > 1 && commentList.size() > 1) {
            nextText.setVisibility(INVISIBLE);
            setCommentText(nextText, 1);
        }

        // With one user this still posts, but startLoopAnimation returns at once.
        canLoop = userList.size() > 1;
        scheduleLoop();
    }

    /**
     * A cycle is loopDelay + fadeDuration / 3 + slideDuration. For 4000 ms, loopDelay is 3080 and
     * both durations are 690, giving 3080 + 230 + 690 = 4000.
     */
    public void setLoopDuration(int totalMs) {
        loopDelay = (int) (totalMs * 0.77);
        fadeDuration = (int) (totalMs * 0.23 * 0.75);
        slideDuration = fadeDuration;
    }
}
