/*
 * Drives a floating bubble whose see-more part collapses, once per show, into the smaller
 * click-to-topic part. show arms the bubble; a later hide on a visible, armed bubble disarms it
 * and, after 300 ms, runs collapse. collapse animates the see-more width down to the width of
 * wenBaView, then removes see-more and, if PaperApp allows, shows a tip for 4 seconds. Both
 * containers open the same page through PageRouter.openMainSource.
 */
package cn.daltefen.paper.ui.post.topic.base.bubble;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.util.PageRouter;

public class TopicBubbleController {
    /**
     * Set by show and cleared by the first hide that follows, so each show allows at most one
     * scheduled collapse.
     */
    boolean armed;
    View rootView;
    BaseFragment fragment;
    private final ViewGroup bubbleLayout;
    private final ViewGroup seeMoreContainer;
    private final ViewGroup clickToTopicContainer;
    private final View wenBaView;
    private final View clickToTopicTip;

    public TopicBubbleController(View rootView, BaseFragment fragment) {
        this.rootView = rootView;
        this.fragment = fragment;
        bubbleLayout = rootView.findViewById(R.id.topic_bubble_layout);
        seeMoreContainer = bubbleLayout.findViewById(R.id.see_more_container);
        clickToTopicContainer = bubbleLayout.findViewById(R.id.click_to_topic_container);
        wenBaView = clickToTopicContainer.findViewById(R.id.wen_ba);
        clickToTopicTip = clickToTopicContainer.findViewById(R.id.click_to_topic_tip);

        // Static method references, since the handlers use no controller state.
        seeMoreContainer.setOnClickListener(TopicBubbleController::onSeeMoreClick);
        clickToTopicContainer.setOnClickListener(TopicBubbleController::onClickToTopic);
    }

    private static void onSeeMoreClick(View view) {
        PageRouter.openMainSource("问吧榜-内页-引导跳转悬浮按钮", "");
    }

    private static void onClickToTopic(View view) {
        PageRouter.openMainSource("问吧榜-内页-引导跳转悬浮按钮", "");
    }

    public void show() {
        armed = true;
        bubbleLayout.setVisibility(View.VISIBLE);
    }

    public void hide() {
        // A bubble that is not shown is left alone, and armed stays as it is.
        if (bubbleLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        if (armed) {
            // Cleared before posting, so hide calls during the 300 ms wait schedule no second
            // collapse.
            armed = false;
            bubbleLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    collapse();
                }
            }, 300);
        }
    }

    private void collapse() {
        // Made visible first so both parts are laid out while the see-more width shrinks.
        clickToTopicContainer.setVisibility(View.VISIBLE);

        int seeMoreWidth = seeMoreContainer.getWidth();
        // Widths are read when collapse runs; e.g. 200 px see-more and 60 px wenBa give distance
        // 140, so the width goes from 200 at fraction 0 to 60 at fraction 1.
        int distance = seeMoreWidth - wenBaView.getWidth();
        ValueAnimator animator = ValueAnimator.ofInt(0, distance);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The interpolated fraction is used against the captured start width instead of
                // the animated int, so each frame sets an absolute width.
                float fraction = animation.getAnimatedFraction();
                System.out.println("fraction = " + fraction);
                ViewGroup.LayoutParams lp = seeMoreContainer.getLayoutParams();
                lp.width = (int) (seeMoreWidth - distance * fraction);
                System.out.println("lp.width = " + lp.width);
                seeMoreContainer.setLayoutParams(lp);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removing see-more after the shrink leaves only the click-to-topic part.
                seeMoreContainer.setVisibility(View.GONE);

                if (PaperApp.canShowTopicBubbleTip()) {
                    // The PaperApp flag is marked before the tip shows, so later collapses skip
                    // the tip as long as canShowTopicBubbleTip reads that flag.
                    PaperApp.showTopicBubbleTipDone();

                    clickToTopicTip.setVisibility(View.VISIBLE);
                    bubbleLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The hide runs 4 seconds later and is skipped if the fragment has
                            // been detached by then.
                            if (!fragment.isAdded()) {
                                return;
                            }
                            clickToTopicTip.setVisibility(View.INVISIBLE);
                        }
                    }, 4000);
                }
            }
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(300);
        animator.start();
    }
}
