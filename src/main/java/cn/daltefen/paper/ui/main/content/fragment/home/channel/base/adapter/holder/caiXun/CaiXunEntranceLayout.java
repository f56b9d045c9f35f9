/*
 * Shows a one-line ticker that cycles through the names of up to five child items of a
 * ListContObject. bind fills the items, resets the index and inflates one of two layouts, chosen
 * by the dislike flag. Every 3 seconds autoSwitchTask runs switchToNext, which slides and fades
 * the current name upward. 166 ms later the next name slides in from below, and when that
 * animation ends it posts the next switch unless a pause was requested. Attaching to a window
 * starts the cycle and detaching stops it. A click on the entry reports the current item, and a
 * click on the more icon posts a ChildClickEvent on EventBus.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.caiXun;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.bean.ListContObject;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.tracker.EventTracker;

import java.util.ArrayList;

import cn.daltefen.paper.event.ChildClickEvent;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class CaiXunEntranceLayout extends LinearLayout {

    private ImageView moreIcon;
    private View entranceView;
    private ListContObject listContObject;
    /**
     * Position from bind; it is sent with the ChildClickEvent.
     */
    private int position;

    /**
     * Used only for its height, which sets how far each name slides.
     */
    public TextView commonContentFake;
    public TextView awayContent;
    public TextView appearContent;
    /**
     * Holds at most the first five children; index modulo its size picks the current one.
     */
    private final ArrayList<ListContObject> items = new ArrayList<>();
    private boolean dislike;
    private int index; //当前播放索引，从0开始计算
    private boolean paused; // 外部是否要求暂停轮播
    /**
     * Kept as a single instance so that removeCallbacks in cancelAutoSwitch matches the task
     * posted earlier.
     */
    private final Runnable autoSwitchTask = this::switchToNext; //轮播逻辑

    public CaiXunEntranceLayout(Context context) {
        super(context);
    }

    public CaiXunEntranceLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CaiXunEntranceLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Moves appearContent from startY to 0 over 500 ms. Its start advances index, so the index
     * changes only here. For example, with 3 items index goes 0, 1, 2, 3, and 3 % 3 shows item 0
     * again. Its end starts the next 3 s wait only if pauseAutoSwitch was not called meanwhile.
     */
    private void startAppearAnimation(int startY) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startY, 0);
        valueAnimator.addUpdateListener(this::onAppearUpdate);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                index++;
                setNameText(appearContent);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!paused) {
                    scheduleAutoSwitch();
                }
            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    private void switchToNext() {
        // With no items nothing is animated, and since only the end of the appear animation
        // reschedules, the cycle stops here.
        if (items.isEmpty()) {
            return;
        }
        ChannelTracker.reportBeforeSwitch(items.get(index % items.size()));
        // Slide distance. For example, a 40 px placeholder height moves the outgoing name from 0
        // to -40, and the incoming one starts at 40.
        int offset = commonContentFake.getHeight();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, -offset);
        valueAnimator.addUpdateListener(this::onAwayUpdate);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                ChannelTracker.reportSwitchStart(items.get(index % items.size()));
                // index has not advanced yet, so the outgoing text is the same item that was just
                // reported.
                setNameText(awayContent);
                appearContent.setY(offset);
                // The incoming slide starts 166 ms into the 500 ms outgoing slide, so the two
                // overlap.
                postDelayed(() -> startAppear(offset), 166);
            }

            private void startAppear(int startY) {
                startAppearAnimation(startY);
            }
        });
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.setDuration(500);
        valueAnimator.start();

        // Fades the outgoing name from 1 to 0 over the same 500 ms as its slide.
        ValueAnimator animator2 = ValueAnimator.ofFloat(1F, 0F);
        animator2.addUpdateListener(this::onFadeUpdate);
        animator2.setInterpolator(new AccelerateInterpolator());
        animator2.setDuration(500);
        animator2.start();

    }

    /**
     * The parameter shadows the field of the same name; items must not be empty, since index % 0
     * throws ArithmeticException.
     */
    private void setNameText(TextView appearContent) {
        appearContent.setText(items.get(index % items.size()).getName());
    }

    private void onAppearUpdate(ValueAnimator animator) {
        int offset = (int) animator.getAnimatedValue();
        appearContent.setY(offset);
    }

    private void onAwayUpdate(ValueAnimator animator) {
        int offset = (int) animator.getAnimatedValue();
        awayContent.setY(offset);
    }

    private void onFadeUpdate(ValueAnimator animator) {
        float alpha = (float) animator.getAnimatedValue();
        awayContent.setAlpha(alpha);
    }


    private void onEntranceClick(View view) {
        trackAndOpen(view);
    }

    private void trackAndOpen(View view) {
        // Repeated fast clicks on the same view id are dropped.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        // Both branches report the current item; the dislike variant also logs an analytics event
        // and reports a different source label.
        if (dislike) {
            Analytics.trackEvent("582");
            EventTracker.reportSource("其他");
            ChannelTracker.reportItemClick(items.get(index % items.size()));
        } else {
            EventTracker.reportSource("财经频道");
            ChannelTracker.reportItemClick(items.get(index % items.size()));
        }
    }

    /**
     * bind passes this layout, so the fields point at the views of the layout just inflated; the
     * more icon is optional, so its listener is set only when the layout has one.
     */
    public void initViews(View view) {
        entranceView = view.findViewById(R.id.ll_entrance);
        ImageView entranceIcon = view.findViewById(R.id.entrance_icon);
        awayContent = view.findViewById(R.id.away_content);
        appearContent = view.findViewById(R.id.appear_content);
        commonContentFake = view.findViewById(R.id.common_content_fake);
        moreIcon = view.findViewById(R.id.iv_more);
        entranceView.setOnClickListener(this::onEntranceClick);
        if (moreIcon != null) {
            moreIcon.setOnClickListener(this::onMoreClick);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching always restarts the cycle with a fresh 3 s delay and clears any earlier pause.
        scheduleAutoSwitch();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching removes the pending switch and sets paused, so an animation already running
        // does not reschedule when it ends.
        pauseAutoSwitch();
    }

    /**
     * Each call rebuilds the content: the item list and index are reset, the old child is removed
     * and the chosen layout is inflated. For example, 8 children give 5 items. A switch already
     * pending is left in place.
     */
    public void bind(Context context, ListContObject listContObject, boolean dislike, int position) {
        this.listContObject = listContObject;
        this.dislike = dislike;
        this.position = position;
        items.clear();
        index = 0;
        ArrayList<ListContObject> childList = listContObject.getChildList();
        if (childList != null && childList.size() > 0) {
            for (int i = 0; i < Math.min(childList.size(), 5); i++) {
                items.add(childList.get(i));
            }
        }
        removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        LinearLayout item = (LinearLayout) layoutInflater.inflate(dislike ? R.layout.cai_xun_entrance_dislike_layout : R.layout.cai_xun_entrance_layout, this, false);
        addView(item);
        initViews(this);
        if (!items.isEmpty()) {
            // The first name goes into the outgoing slot, because the first switch slides that
            // slot away; with no children the text stays as inflated.
            setNameText(awayContent);
        }
        //占位文本，其高度用作切换动画的位移
        commonContentFake.setText("3月8日，A股高开低走，尾盘加速暴跌。其中，上证指数跌超2%，再度其中，上证指数跌超…");

    }

    protected void onMoreClick(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        // Subscribers receive this card's position and object.
        EventBus.getDefault().post(new ChildClickEvent(position, listContObject));
    }

    public void cancelAutoSwitch() {
        removeCallbacks(autoSwitchTask);
    }

    public void scheduleAutoSwitch() {
        paused = false;
        // Cancelling before posting leaves a single pending switch even when this is called
        // repeatedly.
        cancelAutoSwitch();
        postDelayed(autoSwitchTask, 3000); //执行切换任务
    }

    public void pauseAutoSwitch() {
        // Animations already running still finish, but the paused flag stops them from posting the
        // next switch.
        paused = true;
        cancelAutoSwitch();
    }
}
