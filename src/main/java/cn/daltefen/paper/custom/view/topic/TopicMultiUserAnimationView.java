/*
 * Shows a row of overlapping avatars, one per comment, above a text area where the comments take
 * turns. In each cycle the outgoing comment slides up and fades while the next one rises from
 * below. At the same time the current avatar grows, the previous one shrinks back, and a ring
 * moves onto the current avatar. setData rebuilds everything and calls scheduleLoop, which posts
 * loopRunnable to run slideOut; slideOut posts slideIn a third of the slide time later, and the
 * end of slideIn calls advance, which bumps position and schedules the next cycle. position,
 * isFirstLoop and slidingOut are shared by all these steps, and the first cycle applies no text
 * motion, so visible transitions start with the second.
 */
package cn.daltefen.paper.custom.view.topic;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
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
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.SizeUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import skin.support.widget.SkinCompatFrameLayout;

public class TopicMultiUserAnimationView extends SkinCompatFrameLayout {

    public TextView appearText;
    public TextView awayText;

    public ViewGroup infoContainer;
    public ImageView commentIcon;
    public TextView commentNum;
    public PostPraiseView praiseView;
    public CornerLabelTextView labelView;
    public ViewGroup textContainer;


    private final int startIndex = 0;

    private final ArrayList<UserInfo> userList = new ArrayList<>();

    /**
     * Replaced by reference in setData, and getUserList derives the avatar list from it, so after
     * setData both lists have the same size.
     */
    private ArrayList<CommentObject> commentList = new ArrayList<>();
    private final ArrayList<View> avatarViews = new ArrayList<>();

    /**
     * Times in milliseconds; setLoopDuration overrides all three.
     */
    private int loopDelay = 3000;
    private int slideDuration = 600;
    private int fadeDuration = 600;
    /**
     * Counts finished cycles and is never wrapped here, so getIndex and bindText take it modulo
     * the list size.
     */
    private int position = 0;
    /**
     * True until the first slide-in ends; while it is set, the update listeners skip text movement
     * and avatar shrinking.
     */
    private boolean isFirstLoop = true;
    /**
     * Set from the start of slideOut until advance; while it is set, scheduleLoop posts nothing,
     * so two cycles cannot overlap.
     */
    private boolean slidingOut = false;
    private Runnable pendingSlideIn;

    Disposable delayTask;
    private View selectedView;
    ValueAnimator moveSelectedAnimator;
    ValueAnimator holdAnimator;
    ValueAnimator selectedFadeOutAnimator;
    ValueAnimator selectedFadeInAnimator;
    ValueAnimator appearAnimator;
    ValueAnimator slideAwayAnimator;
    ValueAnimator awayFadeAnimator;
    ValueAnimator scaleUpAnimator;
    ValueAnimator scaleDownAnimator;
    /**
     * Value 1 picks the alternate root layout in buildViews; any other value, including the
     * default 0, picks the standard one.
     */
    private final int layoutStyle;

    public TopicMultiUserAnimationView(Context context) {
        this(context, null);
    }

    public TopicMultiUserAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicMultiUserAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopicMultiUserAnimationView);
        layoutStyle = a.getInteger(0, 0);
        a.recycle();
    }

    /**
     * Stops every running animator, the delayed ring reset and the pending slide-in first, so
     * callbacks tied to the old data cannot move or rebind the rebuilt views.
     */
    public void setData(ListContObject contObject) {
        cancelLoop();
        if (appearAnimator != null && appearAnimator.isRunning()) {
            appearAnimator.cancel();
        }
        if (slideAwayAnimator != null && slideAwayAnimator.isRunning()) {
            slideAwayAnimator.cancel();
        }
        if (awayFadeAnimator != null && awayFadeAnimator.isRunning()) {
            awayFadeAnimator.cancel();
        }
        if (scaleUpAnimator != null && scaleUpAnimator.isRunning()) {
            scaleUpAnimator.cancel();
        }
        if (scaleDownAnimator != null && scaleDownAnimator.isRunning()) {
            scaleDownAnimator.cancel();
        }
        if (moveSelectedAnimator != null && moveSelectedAnimator.isRunning()) {
            moveSelectedAnimator.cancel();
        }
        if (holdAnimator != null && holdAnimator.isRunning()) {
            holdAnimator.cancel();
        }
        if (selectedFadeOutAnimator != null && selectedFadeOutAnimator.isRunning()) {
            selectedFadeOutAnimator.cancel();
        }
        if (selectedFadeInAnimator != null && selectedFadeInAnimator.isRunning()) {
            selectedFadeInAnimator.cancel();
        }

        if (delayTask != null && !delayTask.isDisposed()) {
            delayTask.dispose();
        }
        removeCallbacks(pendingSlideIn);

        // These resets come after the cancels because cancelling appearAnimator still runs its end
        // listener, and its advance would otherwise leave position bumped and the first-cycle flag
        // cleared.
        isFirstLoop = true;
        slidingOut = false;


        position = startIndex;

        commentList = contObject.getCommentList();

        getUserList();
        buildViews();

        // awayText shows comment 0 and stays still through the first cycle, because updateAwayY
        // and updateAwayAlpha skip it then.
        if (userList.size() > 0 && commentList.size() > 0) {
            bindText(awayText, 0);
        }
        // appearText stays hidden here; slideIn rebinds it before updateAppear first shows it.
        if (userList.size() > 1 && commentList.size() > 1) {
            appearText.setVisibility(INVISIBLE);
            bindText(appearText, 1);
        }

        // With a single user, slideOut and slideIn return early, so the loop stops after its first
        // tick.
        canAnimate = userList.size() > 1;
        //开始轮播
        scheduleLoop();
    }

    /**
     * Keeps one entry per comment in comment order, so the same user can appear more than once.
     */
    private void getUserList() {
        userList.clear();

        for (CommentObject commentObject : commentList) {
            userList.add(commentObject.getUserInfo());
        }
    }

    /**
     * Maps position onto an avatar slot: with 3 avatars, position 7 gives 1. The animations that
     * call this run only once canAnimate has seen at least two users.
     */
    public int getIndex() {
        return position % userList.size();
    }

    private void buildViews() {
        removeAllViews();

        if (userList.size() > 0) {
            avatarViews.clear();
            //组装
            View rootView;
            if (layoutStyle == 1) {
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.topic_card_multi_user_animation_layout_for_pyq, this, false);
            } else {
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.topic_card_multi_user_animation_layout, this, false);
            }
            FrameLayout userViewContainer = (FrameLayout) rootView.findViewById(R.id.userViewContainer);
            infoContainer = rootView.findViewById(R.id.comment_card_info);
            commentIcon = rootView.findViewById(R.id.comment_card_comment_icon);
            commentNum = rootView.findViewById(R.id.comment_card_comment_num);
            praiseView = rootView.findViewById(R.id.comment_card_post_praise);
            labelView = rootView.findViewById(R.id.comment_card_label);
            textContainer = rootView.findViewById(R.id.text_container);

            for (int index = 0; index < userList.size(); index++) {
                UserInfo userInfo = userList.get(index);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.topic_card_multi_user_animation_view, this, false);

                ImageView authorImg = view.findViewById(R.id.author_img);
                authorImg.setPadding(SizeUtils.dp2px(1), SizeUtils.dp2px(1), SizeUtils.dp2px(1), SizeUtils.dp2px(1));
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(SizeUtils.dp2px(20), SizeUtils.dp2px(20));
                if (index == 0) {
                    params.leftMargin = SizeUtils.dp2px(3);
                } else {
                    // Each avatar is 20 dp wide and the slots step 15 dp, so neighbours overlap by
                    // 5 dp; index 2 sits at 3 + 30 = 33 dp. Only the last avatar gets the right
                    // margin, and only when there are two or more.
                    params.leftMargin = SizeUtils.dp2px(3 + (index * 15));
                    if (index == userList.size() - 1) {
                        params.rightMargin = SizeUtils.dp2px(10);
                    }
                }

                params.topMargin = SizeUtils.dp2px(12.5f);
                view.setLayoutParams(params);
                // Earlier avatars get a higher Z (with 4 users: 4, 3, 2, 1), so each one covers
                // the next. The tag keeps this base Z so scalePreviousAvatar can restore it after
                // the pulse has raised the view.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                    view.setZ(userList.size() - index);
                    view.setTag(userList.size() - index);
                }

                ImageLoader.getInstance().loadUrl(userInfo.getPic(), authorImg, ImageLoader.headOptions());

                userViewContainer.addView(view);
                avatarViews.add(view);
            }

            // The ring is 26 dp wide, sits at Z 300 above the pulse's Z 100, and starts fully
            // transparent. At X = 15 dp times the index, its centre (X + 13 dp) lines up with the
            // avatar's centre (3 + 15 times the index + 10 dp), which startSelectedMove relies on.
            selectedView = LayoutInflater.from(getContext()).inflate(R.layout.topic_card_multi_user_animation_selected_view, this, false);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(SizeUtils.dp2px(26), SizeUtils.dp2px(36));
            params.leftMargin = 0;
            params.topMargin = SizeUtils.dp2px(10);
            selectedView.setLayoutParams(params);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                selectedView.setZ(300);
            }
            selectedView.setAlpha(0);
            userViewContainer.addView(selectedView);

            awayText = rootView.findViewById(R.id.text_away);
            appearText = rootView.findViewById(R.id.text_appear);

            addView(rootView);
        }
    }

    /**
     * Wraps the index onto the list: 4 comments and index 6 give comment 2. Callers pass position
     * - 1 only after the first cycle, so the index is never negative.
     */
    private void bindText(TextView textView, int index) {
        index = index % commentList.size();
        CommentObject commentObject = commentList.get(index);
        textView.setText(commentObject.getContent());
    }

    /**
     * Raises the next comment from 70 dp below to 0 over fadeDuration; the end listener, not the
     * start, moves on to the next cycle.
     */
    private void slideIn() {
        if (!canAnimate) {
            return;
        }
        appearAnimator = ValueAnimator.ofInt(SizeUtils.dp2px(70), 0);
        appearAnimator.addUpdateListener(this::updateAppear);
        appearAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                bindText(appearText, position);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //等待文字到达最终位置才切换位置数据
                advance();
            }
        });
        appearAnimator.setInterpolator(new DecelerateInterpolator());
        appearAnimator.setDuration(fadeDuration);

        appearAnimator.start();
    }

    private void updateAppear(ValueAnimator animation) {
        //首次不执行所有动画，定格在该文字位置
        if (!isFirstLoop) {
            appearText.setVisibility(VISIBLE);
            appearText.setY((int) animation.getAnimatedValue());
        }
    }

    private boolean canAnimate;

    /**
     * Returns without setting slidingOut when canAnimate is false. Otherwise the start callback
     * sets off the avatar pulse, the ring move and, after a delay, slideIn.
     */
    private void slideOut() {
        if (!canAnimate) {
            return;
        }

        slidingOut = true;

        slideAwayAnimator = ValueAnimator.ofInt(0, -SizeUtils.dp2px(70));
        slideAwayAnimator.addUpdateListener(this::updateAwayY);
        slideAwayAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                // The previous cycle left appearText at Y 0 showing the comment now bound to
                // awayText. Moving appearText down by this view's height leaves awayText to carry
                // the outgoing text until slideIn moves appearText again.
                appearText.setY(TopicMultiUserAnimationView.this.getHeight());

                //与appearText动画同时触发，先绑定文字：
                if (!isFirstLoop) {
                    bindText(awayText, position - 1);
                }

                startPulse();

                startSelectedMove();


                pendingSlideIn = () -> slideInAgain();
                // With the default 600 ms, the next comment starts rising 200 ms after the old one
                // starts leaving, so the two overlap.
                postDelayed(pendingSlideIn, slideDuration / 3);

            }

            private void slideInAgain() {
                //开始下一条文字滑入动画
                slideIn();
            }
        });
        slideAwayAnimator.setInterpolator(new AccelerateInterpolator());
        slideAwayAnimator.setDuration(slideDuration);

        slideAwayAnimator.start();

        //淡出
        awayFadeAnimator = ValueAnimator.ofFloat(1.0f, 0f);
        awayFadeAnimator.addUpdateListener(this::updateAwayAlpha);
        awayFadeAnimator.setInterpolator(new AccelerateInterpolator());
        awayFadeAnimator.setDuration(slideDuration);

        awayFadeAnimator.start();
    }

    private void updateAwayY(ValueAnimator animation) {
        //首次不执行所有动画，定格在该文字位置
        if (!isFirstLoop) {
            awayText.setY((int) animation.getAnimatedValue());
        }
    }

    private void updateAwayAlpha(ValueAnimator animation) {
        //首次不执行所有动画，定格在该文字位置
        if (!isFirstLoop) {
            awayText.setAlpha((float) animation.getAnimatedValue());
        }
    }

    /**
     * Both avatars animate over slideDuration. The grown avatar stays at 1.3 until, in the next
     * cycle, it becomes the previous one and shrinks.
     */
    public void startPulse() {
        scaleUpAnimator = ValueAnimator.ofFloat(1f, 1.3f);
        scaleUpAnimator.addUpdateListener(this::scaleCurrentAvatar);
        scaleUpAnimator.setDuration(slideDuration);

        scaleDownAnimator = ValueAnimator.ofFloat(1.3f, 1f);
        scaleDownAnimator.addUpdateListener(this::scalePreviousAvatar);
        scaleDownAnimator.setDuration(slideDuration);

        scaleUpAnimator.start();
        scaleDownAnimator.start();
    }

    private void scaleCurrentAvatar(ValueAnimator animation) {
        View view = avatarViews.get(getIndex());

        view.setScaleX((float) animation.getAnimatedValue());
        view.setScaleY((float) animation.getAnimatedValue());
        // Past 1.18 the growing avatar is raised to Z 100 so it sits above its neighbours; the
        // below-99 check makes this happen only once per pulse.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && view.getZ() < 99 && (float) animation.getAnimatedValue() > 1.18f) {
            view.setZ(100);
        }
    }

    private void scalePreviousAvatar(ValueAnimator animation) {
        //首次不执行所有动画，定格在该头像
        if (!isFirstLoop) {
            View view;
            // At slot 0 the previous avatar is the last one: with 3 avatars, position 3 shrinks
            // avatar 2.
            if (getIndex() == 0) {
                view = avatarViews.get(avatarViews.size() - 1);
            } else {
                view = avatarViews.get(getIndex() - 1);
            }

            view.setScaleX((float) animation.getAnimatedValue());
            view.setScaleY((float) animation.getAnimatedValue());
            // Near the end of the shrink, a view still above 99 gets back its base Z from the tag
            // set in buildViews.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && view.getZ() > 99 && (float) animation.getAnimatedValue() < 1.02f) {
                view.setZ((int) view.getTag());
            }
        }
    }

    /**
     * For slots other than 0, the ring slides 15 dp: with 3 avatars, position 4 gives index 1 and
     * a move from 0 to 15 dp. Slot 0 cannot slide back from the last slot, so the ring fades out,
     * holdAnimator snaps it left while it is invisible, and then it fades in.
     */
    public void startSelectedMove() {
        moveSelectedAnimator = ValueAnimator.ofFloat(SizeUtils.dp2px(15) * (getIndex() - 1), SizeUtils.dp2px(15) * getIndex());
        moveSelectedAnimator.addUpdateListener(this::updateSelectedMoveX);
        moveSelectedAnimator.setDuration(slideDuration);

        // A one-millisecond animator that only sets X, ending at 2 px; its end listener starts the
        // fade-in.
        holdAnimator = ValueAnimator.ofFloat(2);
        holdAnimator.addUpdateListener(this::updateSelectedX);
        holdAnimator.setDuration(1);

        selectedFadeOutAnimator = ValueAnimator.ofFloat(1f, 0f);
        selectedFadeOutAnimator.addUpdateListener(this::updateSelectedFadeOut);
        selectedFadeOutAnimator.setDuration(slideDuration / 2);
        selectedFadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                selectedView.setAlpha(0f);
                holdAnimator.start();
            }
        });

        selectedFadeInAnimator = ValueAnimator.ofFloat(0f, 1f);
        selectedFadeInAnimator.addUpdateListener(this::updateSelectedFadeIn);
        selectedFadeInAnimator.setDuration(slideDuration / 2);
        selectedFadeInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                selectedView.setAlpha(1f);
            }
        });

        holdAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                selectedFadeInAnimator.start();
            }
        });

        if (getIndex() != 0) {
            moveSelectedAnimator.start();
        } else {
            //第0个直接淡入淡出
            if (isFirstLoop) {
                //首次清空红圈
                delayTask = RxCacheUtils.postDelayedMillis(200L, () -> resetSelectedAndHold());
            } else {
                selectedFadeOutAnimator.start();
            }
        }
    }

    private void updateSelectedMoveX(ValueAnimator animation) {
        selectedView.setAlpha(1f);
        selectedView.setX((float) animation.getAnimatedValue());
    }

    private void updateSelectedX(ValueAnimator animation) {
        selectedView.setX((float) animation.getAnimatedValue());
    }

    private void updateSelectedFadeOut(ValueAnimator animation) {
        selectedView.setAlpha((float) animation.getAnimatedValue());
    }

    private void updateSelectedFadeIn(ValueAnimator animation) {
        selectedView.setAlpha((float) animation.getAnimatedValue());
    }

    /**
     * On the first cycle the ring skips the fade-out: it is kept hidden, snapped into place, and
     * faded in on avatar 0.
     */
    private void resetSelectedAndHold() {
        selectedView.setAlpha(0f);
        holdAnimator.start();
    }

    /**
     * Runs at the end of slideIn. slidingOut is cleared first because scheduleLoop posts nothing
     * while it is set.
     */
    public void advance() {
        slidingOut = false;

        isFirstLoop = false;
        position++;

        //运行下一个周期
        scheduleLoop();
    }

    /**
     * Removes any pending tick, then runs slideOut at once on the first cycle or after loopDelay
     * later on.
     */
    public void scheduleLoop() {
        cancelLoop();
        if (slidingOut) {
            return;
        }

        if (isFirstLoop) {
            postDelayed(loopRunnable, 0);
        } else {
            postDelayed(loopRunnable, loopDelay);
        }
    }

    private final Runnable loopRunnable = () -> {
        //所有动画释放后再轮播
        slideOut();
    };

    public void cancelLoop() {
        removeCallbacks(loopRunnable);
    }

    /**
     * Splits a cycle length in milliseconds: 77% goes to waiting and three quarters of the other
     * 23% to each slide. For 1000 ms: loopDelay is 770 and both durations are 172, so the slide-in
     * starts 57 ms into the cycle and ends at 229 ms, about 1000 ms per cycle in total. Only
     * animators created after this call use the new values.
     */
    public void setLoopDuration(int duration) {
        loopDelay = (int) (duration * 0.77);

        fadeDuration = slideDuration = (int) (duration * 0.23 * 0.75);
    }
}
