/*
 * Cycles through a ListContObject's child entries in a loop. Each cycle swaps two text lines and
 * moves a selection frame across a row of overlapping avatars to the current author. bind resets
 * all state and animators, builds one avatar per child and starts the loop. Each cycle runs
 * startFadeAnimation, which starts the avatar scale and frame animations and, a third of
 * animDuration later, startHeightAnimation; when that ends, advanceIndex bumps index and schedules
 * the next cycle. All animators read the shared index, firstLoop and transitioning fields, and
 * nothing animates unless there are at least two users.
 */
package cn.daltefen.paper.ui.post.news.base.adapter.view;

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
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.SizeUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import skin.support.widget.SkinCompatFrameLayout;

public class HotPyqNoteUserAnimationView extends SkinCompatFrameLayout {

    /**
     * Child shown first after bind: appearText gets this child and awayText gets the next one.
     */
    private final int startIndex = 0;
    /**
     * Wait in ms between the end of one cycle and the start of the next; the first cycle after
     * bind starts with no wait.
     */
    private int loopDelay = 3000;
    /**
     * Length in ms of the text fade, avatar scale and frame slide; the frame's fade out and fade
     * in each take half of it.
     */
    private int animDuration = 600;
    /**
     * Length in ms of the height animation that moves awayText up; setLoopDuration keeps it equal
     * to animDuration.
     */
    private int slideDuration = 600;
    public TextView appearText;//消失的评论
    /**
     * These animators are created again every cycle and kept in fields so bind can cancel any that
     * are still running.
     */
    ValueAnimator heightAnimator;
    ValueAnimator fadeAnimator;
    ValueAnimator scaleUpAnimator;
    ValueAnimator scaleDownAnimator;
    ValueAnimator slideAnimator;
    ValueAnimator reappearAnimator;
    ValueAnimator fadeOutAnimator;
    ValueAnimator fadeInAnimator;
    /**
     * Counts cycles without wrapping; getIndex and setTextAt reduce it modulo the list sizes.
     */
    private int index = 0;
    /**
     * True until the first cycle ends; while set, the text updates and the scale-down of the
     * previous avatar are skipped, since no earlier item has been shown.
     */
    private boolean firstLoop = true;
    /**
     * Delayed first showing of the selection frame; bind disposes it so it cannot fire against new
     * data.
     */
    Disposable pendingTask;

    public HotPyqNoteUserAnimationView(Context context) {
        this(context, null);
    }

    public HotPyqNoteUserAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotPyqNoteUserAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Filled by getUserList with one entry per child, in childList order, so users and childList
     * have the same size.
     */
    private final ArrayList<UserInfo> users = new ArrayList<>();

    private ArrayList<ListContObject> childList = new ArrayList<>();
    public TextView awayText;//显示的评论
    public ViewGroup container;//外部容器，高度动画
    private ListContObject data;
    /**
     * Indexed like users: getIndex picks the avatar to enlarge, and the one before it (wrapping)
     * shrinks back.
     */
    private final ArrayList<View> avatarViews = new ArrayList<>();//头像
    private View selectedView;//选中的头像


    private boolean hasMultipleUsers;
    /**
     * Set from the start of the fade until advanceIndex; while it is set, scheduleLoop queues
     * nothing, so a second cycle is not started on top of a running one.
     */
    private boolean transitioning;
    /**
     * Kept as fields because removeCallbacks only removes the same Runnable instance that was
     * posted.
     */
    private final Runnable loopRunnable = this::startFadeAnimation;
    private final Runnable heightRunnable = this::startHeightAnimation;

    /**
     * Rebinding the same object (compared by reference) does nothing, so a running loop is not
     * restarted. For new data, everything in flight is stopped, the cycle state is reset and the
     * views are rebuilt. superView must hold the text_away and text_appear views, because
     * buildViews looks both up there.
     */
    public void bind(ListContObject data, ViewGroup superView) {
        if (this.data != data) {
            this.data = data;
            this.container = superView;
            cancelLoop();
            removeCallbacks(heightRunnable);
            if (heightAnimator != null && heightAnimator.isRunning()) {
                heightAnimator.cancel();
            }
            if (fadeAnimator != null && fadeAnimator.isRunning()) {
                fadeAnimator.cancel();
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

            if (reappearAnimator != null && reappearAnimator.isRunning()) {
                reappearAnimator.cancel();
            }

            if (fadeOutAnimator != null && fadeOutAnimator.isRunning()) {
                fadeOutAnimator.cancel();
            }

            if (fadeInAnimator != null && fadeInAnimator.isRunning()) {
                fadeInAnimator.cancel();
            }

            if (pendingTask != null && !pendingTask.isDisposed()) {
                pendingTask.dispose();
            }

            // The reset comes after the cancels: cancelling heightAnimator also fires its end
            // listener, which calls advanceIndex, and these lines overwrite what that changed.
            index = startIndex;
            firstLoop = true;
            transitioning = false;
            // childList must be set before getUserList copies its users, and container must be set
            // before buildViews reads it.
            childList = data.getChildList();
            getUserList();
            buildViews();

            // appearText shows the first child at once; awayText is loaded with the second but
            // stays hidden until the height animation moves it in.
            if (users.size() > 0 && childList.size() > 0) {
                setTextAt(appearText, startIndex);
            }
            if (users.size() > 1 && childList.size() > 1) {
                awayText.setVisibility(View.INVISIBLE);
                setTextAt(awayText, startIndex + 1);
            }
            // With one user, scheduleLoop still posts the first run, but startFadeAnimation
            // returns at once and schedules nothing more, so the loop stops there.
            hasMultipleUsers = users.size() > 1;
            scheduleLoop();
        }
    }

    /**
     * Copies each child's UserInfo in order, so avatar i belongs to child i.
     */
    private void getUserList() {
        users.clear();
        for (ListContObject child : childList) {
            users.add(child.getUserInfo());
        }
    }

    /**
     * Wraps the running index into the avatar range; with 3 users, index 4 gives 1.
     */
    public int getIndex() {
        return index % users.size();
    }

    /**
     * Earlier views are removed first; with no users the view stays empty and appearText and
     * awayText keep their earlier values.
     */
    private void buildViews() {
        removeAllViews();
        if (users.size() > 0) {
            avatarViews.clear();
            View mainView = LayoutInflater.from(getContext())
                    .inflate(R.layout.hot_pyq_note_user_animation_layout, this, false);
            FrameLayout userViewContainer = mainView.findViewById(R.id.userViewContainer);
            for (int index = 0; index < users.size(); index++) {
                UserInfo user = users.get(index);
                ImageView avatarView = (ImageView) LayoutInflater.from(getContext())
                        .inflate(R.layout.hot_pyq_note_user_animation_head_item_view, this, false);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) avatarView.getLayoutParams();
                // Avatars overlap in 20 dp steps: with three users the left margins are 3, 20 and
                // 40 dp, and only the last avatar gets the 7 dp right margin.
                if (index == 0) {
                    layoutParams.leftMargin = SizeUtils.dp2px(3);
                } else {
                    layoutParams.leftMargin = SizeUtils.dp2px(20 * index);
                    if (index == users.size() - 1) {
                        layoutParams.rightMargin = SizeUtils.dp2px(7);
                    }
                }
                layoutParams.topMargin = SizeUtils.dp2px(3);
                avatarView.setLayoutParams(layoutParams);

                // Earlier avatars get a higher Z and so sit above later ones (3, 2, 1 for three
                // users). The tag keeps that value so onScaleDownUpdate can restore it. Both steps
                // run only above API 21.
                if (Build.VERSION.SDK_INT > 21) {
                    avatarView.setZ(users.size() - index);
                    avatarView.setTag(users.size() - index);
                }
                ImageLoader.getInstance().loadUrl(user.getPic(), avatarView, ImageLoader.headOptions());
                userViewContainer.addView(avatarView);
                avatarViews.add(avatarView);
            }

            // The selection frame sits at the container's origin at Z 300, above every avatar, and
            // stays invisible until the first cycle fades it in.
            selectedView = LayoutInflater.from(getContext())
                    .inflate(R.layout.hot_pyq_note_user_animation_selected_item_view, this, false);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) selectedView.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = 0;
            selectedView.setLayoutParams(layoutParams);
            if (Build.VERSION.SDK_INT > 21) {
                selectedView.setZ(300);
            }
            selectedView.setAlpha(0);
            userViewContainer.addView(selectedView);

            // The field appearText is looked up by id text_away and awayText by text_appear; the
            // animations refer to the fields, not the ids.
            appearText = container.findViewById(R.id.text_away);
            awayText = container.findViewById(R.id.text_appear);
            addView(mainView);

        }
    }

    /**
     * Wraps position into the child range; for example, position 4 with 3 children shows child 1.
     */
    private void setTextAt(TextView view, int position) {
        position %= childList.size();
        view.setText(childList.get(position).getContent());
    }

    //step 2 高度从全部到0
    private void startHeightAnimation() {
        if (!hasMultipleUsers) {
            return;
        }

        // Runs from the container's current height down to 0, so awayText rises from the bottom
        // edge to the top. The end listener starts the next cycle even in the first cycle, when
        // nothing moves.
        heightAnimator = ValueAnimator.ofInt(container.getHeight(), 0);
        heightAnimator.addUpdateListener(this::onHeightUpdate);
        heightAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Loads the incoming child: after the last advanceIndex, index points at the item
                // this cycle brings in.
                setTextAt(awayText, index);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                advanceIndex();
            }
        });
        heightAnimator.setInterpolator(new AccelerateInterpolator());
        heightAnimator.setDuration(slideDuration);
        heightAnimator.start();
    }

    //step 2
    private void onHeightUpdate(ValueAnimator animation) {
        // In the first cycle awayText stays hidden, because appearText already shows child 0.
        if (!firstLoop) {
            awayText.setVisibility(View.VISIBLE);
            awayText.setY((int) animation.getAnimatedValue());
        }
    }

    //step 1 消息逐渐消失
    private void startFadeAnimation() {
        if (!hasMultipleUsers) {
            return;
        }

        // Cleared again by advanceIndex when the height animation ends.
        transitioning = true;
        fadeAnimator = ValueAnimator.ofFloat(1, 0);
        fadeAnimator.addUpdateListener(this::onFadeUpdate);
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // A pivot at the top makes the outgoing text shrink upward while it fades. The
                // text is the item shown before this cycle, at index - 1.
                appearText.setPivotY(0);
                if (!firstLoop) {
                    setTextAt(appearText, index - 1);
                }
                // Avatars and frame move together with the text fade; the height slide starts a
                // third of animDuration later, 200 ms with the defaults.
                startScaleAnimations();
                startSlideAnimations();
                postDelayed(heightRunnable, animDuration / 3);
            }
        });
        fadeAnimator.setInterpolator(new AccelerateInterpolator());
        fadeAnimator.setDuration(animDuration);
        fadeAnimator.start();

    }

    //step 1
    private void onFadeUpdate(ValueAnimator animation) {
        // Scale and alpha follow the same value from 1 to 0; the first cycle leaves appearText as
        // it is, so child 0 stays visible.
        if (!firstLoop) {
            Float animatedValue = (Float) animation.getAnimatedValue();
            appearText.setScaleY(animatedValue);
            appearText.setAlpha(animatedValue);
        }
    }

    /**
     * Grows the current avatar to 1.2 and shrinks the previous one back to 1, in parallel over
     * animDuration.
     */
    public void startScaleAnimations() {

        scaleUpAnimator = ValueAnimator.ofFloat(1, 1.2f);
        scaleUpAnimator.addUpdateListener(this::onScaleUpUpdate);
        scaleUpAnimator.setDuration(animDuration);
        scaleDownAnimator = ValueAnimator.ofFloat(1.2f, 1);
        scaleDownAnimator.addUpdateListener(this::onScaleDownUpdate);
        scaleDownAnimator.setDuration(animDuration);

        scaleUpAnimator.start();
        scaleDownAnimator.start();
    }

    /**
     * Raises the avatar to Z 100 once it grows past 1.01, above the other avatars but below the
     * frame at 300; the Z < 99 check limits this to one change per cycle.
     */
    private void onScaleUpUpdate(ValueAnimator animation) {
        View selected = avatarViews.get(getIndex());
        selected.setSelected(true);
        selected.setScaleX((float) animation.getAnimatedValue());
        selected.setScaleY((float) animation.getAnimatedValue());
        if (Build.VERSION.SDK_INT > 21) {
            if (selected.getZ() < 99 && (float) animation.getAnimatedValue() > 1.01f) {
                selected.setZ(100);
            }
        }
    }

    /**
     * The previous avatar wraps: when getIndex is 0 it is the last one. Only an avatar raised
     * above 99 last cycle is reset, and since this value runs from 1.2 to 1 it stays below 1.3, so
     * the Z saved in the tag returns on the first update.
     */
    private void onScaleDownUpdate(ValueAnimator animation) {
        if (!firstLoop) {
            View lastSelected;
            if (getIndex() == 0) {
                lastSelected = avatarViews.get(avatarViews.size() - 1);
            } else {
                lastSelected = avatarViews.get(getIndex() - 1);
            }
            lastSelected.setSelected(false);
            lastSelected.setScaleX((float) animation.getAnimatedValue());
            lastSelected.setScaleY((float) animation.getAnimatedValue());
            if (Build.VERSION.SDK_INT > 21) {
                if (lastSelected.getZ() > 99 && (float) animation.getAnimatedValue() < 1.3f) {
                    lastSelected.setZ((int) lastSelected.getTag());
                }
            }
        }
    }

    public void startSlideAnimations() {
        // Moves the frame one 20 dp step to the current avatar; for example, getIndex 2 slides it
        // from 20 dp to 40 dp, in pixels.
        slideAnimator = ValueAnimator.ofFloat((getIndex() - 1) * SizeUtils.dp2px(20), (getIndex()) * SizeUtils.dp2px(20));
        slideAnimator.addUpdateListener(this::onSlideUpdate);
        slideAnimator.setDuration(animDuration);

        // Single-value float animator: it ends at 2, so within 1 ms the frame is left at X = 2 px,
        // its place over avatar 0.
        reappearAnimator = ValueAnimator.ofFloat(2.0f);
        reappearAnimator.addUpdateListener(this::onReappearUpdate);
        reappearAnimator.setDuration(1);

        fadeOutAnimator = ValueAnimator.ofFloat(1, 0);
        fadeOutAnimator.addUpdateListener(this::onFadeOutUpdate);
        fadeOutAnimator.setDuration((long) (animDuration / 2));
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                selectedView.setAlpha(0);
                reappearAnimator.start();
            }
        });

        fadeInAnimator = ValueAnimator.ofFloat(0, 1);
        fadeInAnimator.addUpdateListener(this::onFadeInUpdate);
        fadeInAnimator.setDuration((long) (animDuration / 2));
        fadeInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                selectedView.setAlpha(1);
            }
        });
        reappearAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fadeInAnimator.start();
            }
        });

        // Index 0 comes on the first cycle and each time the list wraps. In the wrap case the
        // frame fades out, jumps back, then fades in instead of sliding all the way left.
        if (getIndex() != 0) {
            slideAnimator.start();
        } else {
            if (firstLoop) {//第一次动画，用户的的动画在文字动画之后，所以需要等待
                pendingTask = RxCacheUtils.postDelayedMillis(200, this::showSelectedAndStart);
            } else {
                fadeOutAnimator.start();
            }
        }
    }

    private void onSlideUpdate(ValueAnimator animation) {
        // Alpha is forced to 1 on every frame so the frame stays visible while sliding, even if an
        // earlier fade left it at 0.
        selectedView.setAlpha(1);
        selectedView.setX((float) animation.getAnimatedValue());
    }

    private void onReappearUpdate(ValueAnimator animation) {
        selectedView.setX((float) animation.getAnimatedValue());
    }

    private void onFadeOutUpdate(ValueAnimator animation) {
        selectedView.setAlpha((float) animation.getAnimatedValue());
    }

    private void onFadeInUpdate(ValueAnimator animation) {
        selectedView.setAlpha((float) animation.getAnimatedValue());
    }

    /**
     * Starts at the jump-and-fade-in step and skips the fade out, because in the first cycle the
     * frame has not been shown yet.
     */
    private void showSelectedAndStart() {
        selectedView.setAlpha(0);
        reappearAnimator.start();
    }

    /**
     * Called when the height animation ends; transitioning is cleared before scheduleLoop, which
     * would otherwise skip the next cycle.
     */
    public void advanceIndex() {
        transitioning = false;
        firstLoop = false;
        index++;
        scheduleLoop();
    }

    public void scheduleLoop() {
        // Removes any queued start first, so at most one is pending.
        cancelLoop();
        if (transitioning) {
            return;
        }

        if (firstLoop) {
            postDelayed(loopRunnable, 0);
        } else {
            postDelayed(loopRunnable, loopDelay);
        }
    }

    public void cancelLoop() {
        removeCallbacks(loopRunnable);
    }

    /**
     * Splits one full cycle of the given length. For example, 4000 gives loopDelay 3080 and a
     * transition of 690 ms; with the height start delayed by a third of that (230), the parts add
     * up to 3080 + 230 + 690 = 4000 ms.
     */
    public void setLoopDuration(int duration) {
        loopDelay = (int) (duration * 0.77);
        slideDuration = animDuration = (int) (duration * 0.23 * 0.75);
    }

}
