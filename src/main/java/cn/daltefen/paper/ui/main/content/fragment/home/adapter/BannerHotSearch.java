/*
 * A two-TextView vertical ticker that cycles through hot-search words. startLoop posts
 * slideOutCurrent after loopDelay, which slides and fades currentText upward. A third of
 * exitDuration later, slideInNext raises nextText from below with the next word, and the end of
 * that animation calls startLoop again. keyIndex counts up without limit, and bindText reduces it
 * modulo the list size. Both steps return early unless canLoop is set, and the loop starts on
 * attach and stops on detach.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.SearchKey;

import java.util.ArrayList;
import java.util.List;

import skin.support.widget.SkinCompatFrameLayout;

public class BannerHotSearch extends SkinCompatFrameLayout {

    private int enterDuration = 350;
    private TextView currentText;
    private TextView nextText;

    private List<SearchKey> searchKeys;
    private int exitDuration = 350;
    /**
     * It is public so HomeHotSearchLayout can read it. Only slideInNext increments it and only
     * setData resets it; it is never wrapped.
     */
    public int keyIndex = 0;
    private boolean canLoop;

    private int loopDelay = 5000;

    /**
     * It is held as one instance so that removeCallbacks in stopLoop matches the pending post.
     */
    private Runnable loopRunnable = this::slideOutCurrent;

    public BannerHotSearch(Context context) {
        this(context, null);
    }

    public BannerHotSearch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerHotSearch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initViews(context);
    }

    private void initViews(Context context) {
        // 要干两件事：一、初始化文本组件；二、初始化添加文本额组件
        currentText = createTextView(context);
        nextText = createTextView(context);

        addView(currentText);
        addView(nextText);
    }

    private TextView createTextView(Context context) {
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.hot_search_text, null);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return textView;
    }

    /**
     * 绑定文本数据
     * */
    private void bindText(TextView textView, int i) {
        // Example: with 3 keys and i = 4, the word shown is at index 1. The list must not be
        // empty, or the modulo divides by zero.
        i = i % searchKeys.size();
        textView.setText(searchKeys.get(i).getOvertWord());
    }

    /**
     * 滑入下一个文本
     * */
    private void slideInNext() {
        if (!canLoop) {
            return;
        }

        // nextText moves from one full height down to 0. The pre-increment in onAnimationStart
        // makes it show the word after the one currentText just took.
        ValueAnimator slideInAnimator = ValueAnimator.ofInt(getHeight(), 0);
        slideInAnimator.addUpdateListener(this::onSlideInUpdate);
        slideInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // 绑定文本
                bindText(BannerHotSearch.this.nextText, ++ keyIndex);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Reposting here spaces the cycles by loopDelay, counted from the end of each
                // slide-in.
                startLoop();
            }
        });
        slideInAnimator.setInterpolator(new DecelerateInterpolator());
        slideInAnimator.setDuration(enterDuration);

        slideInAnimator.start();
    }

    private void onSlideInUpdate(ValueAnimator animation) {
        int y = (int) animation.getAnimatedValue();
        nextText.setY(y);
    }

    /**
     * 滑出当前文本
     * */
    private void slideOutCurrent() {

        if (!canLoop) {
            return;
        }

        ValueAnimator slideOutAnimator = ValueAnimator.ofInt(0, -getHeight());
        slideOutAnimator.addUpdateListener(this::onSlideOutUpdate);
        slideOutAnimator.addListener(new AnimatorListenerAdapter() {
            // currentText takes over the word nextText was showing, and nextText is moved below.
            // The visible word therefore stays the same as the exit begins.
            @Override
            public void onAnimationStart(Animator animation) {
                // 还原下一个文本的入场位置
                BannerHotSearch.this.nextText.setY(getHeight());
                // 绑定当前文本
                bindText(BannerHotSearch.this.currentText, keyIndex);
                // 延迟一段时间后再开始入场动画
                postDelayed(this::slideInNextAnimation, exitDuration / 3);
            }

            private void slideInNextAnimation() {
                slideInNext();
            }
        });
        slideOutAnimator.setInterpolator(new AccelerateInterpolator());
        slideOutAnimator.setDuration(exitDuration);
        slideOutAnimator.start();

        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1, 0);
        fadeAnimator.addUpdateListener(this::onFadeUpdate);
        fadeAnimator.setInterpolator(new AccelerateInterpolator());
        fadeAnimator.setDuration(exitDuration);
        fadeAnimator.start();
    }

    private void onSlideOutUpdate(ValueAnimator animation) {
        int y = (int) animation.getAnimatedValue();
        currentText.setY(y);
    }

    private void onFadeUpdate(ValueAnimator animation) {
        float a = (float) animation.getAnimatedValue();
        currentText.setAlpha(a);
    }

    /**
     * @param searchKeys 数据
     * */
    public void setData(List<SearchKey> searchKeys) {
        // A new non-null list replaces the current one, and passing the same list keeps it. Null
        // installs a single placeholder key built from the search string resource.
        if (searchKeys != null && this.searchKeys != searchKeys) {
            this.searchKeys = searchKeys;
        }
        else if (searchKeys == null) {
            SearchKey searchKey = new SearchKey();
            searchKey.setWord(getResources().getString(R.string.search));
            searchKey.setOvertWord(getResources().getString(R.string.search));
            this.searchKeys = new ArrayList<>();
            this.searchKeys.add(searchKey);
        }

        // 还原位置
        keyIndex = 0;

        // 绑定文本
        if (this.searchKeys.size() > 0) {
            bindText(nextText, 0);
            bindText(currentText, 0);
        }
        // With one key or an empty list, canLoop stays false, so posted steps return early and the
        // ticker stays on its word.
        canLoop = this.searchKeys.size() > 1;
    }

    public void setLoopDuration(int delay) {
    }

    public void startLoop() {
        stopLoop();
        postDelayed(loopRunnable, loopDelay);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        stopLoop();
    }

    public void stopLoop() {
        removeCallbacks(loopRunnable);
    }
}
