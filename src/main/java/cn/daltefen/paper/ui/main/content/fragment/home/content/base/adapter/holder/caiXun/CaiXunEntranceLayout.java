/*
 * Shows an entrance row that rotates through up to five headline texts from a ListContObject's
 * children. bindData rebuilds the inner layout and shows the first text. Attaching to a window
 * starts a timer, and each tick slides and fades the outgoing TextView up while the incoming one
 * slides in from below. The end of each slide-in schedules the next tick, so the rotation
 * continues until stopScroll or detach removes the pending callback.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.caiXun;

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

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;

import java.util.ArrayList;

public class CaiXunEntranceLayout extends LinearLayout {

  public ImageView entranceIcon;
  public TextView awayContent;
  public TextView appearContent;
  public TextView commonContentFake;

  /**
   * A cycle waits intervalMs, then the outgoing text moves and fades for 500 ms while the incoming
   * text starts a third of slideDurationMs later.
   */
  private final int intervalMs = 3000;
  private final int slideDurationMs = 500;
  private final int fadeDurationMs = 500;

  private final ArrayList<String> texts = new ArrayList<>();
  /**
   * Grows with every cycle and is taken modulo texts.size(), so it is not bounded by the list
   * length.
   */
  private int currentIndex = 0;
  private final Runnable scrollRunnable = this::animateScroll;

  public CaiXunEntranceLayout(Context context) {
    super(context);
  }

  public CaiXunEntranceLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CaiXunEntranceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void bindData(Context context, ListContObject listContObject) {
    // 获取 采讯文本数组 遍历赋值给 texts
    texts.clear();
    currentIndex = 0;
    ArrayList<ListContObject> childList = listContObject.getChildList();
    if (childList != null && childList.size() > 0) {
      for (int i = 0; i < Math.min(childList.size(), 5); i++) {
        ListContObject listCont = childList.get(i);
        texts.add(listCont.getName());
      }
    }
    // Dropping old content keeps a rebound layout from stacking copies. initViews must follow
    // addView because its lookups search this view's tree.
    removeAllViews();
    LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.cai_xun_entrance_layout, null, false);
    addView(linearLayout);
    initViews(this);
    showNextText(awayContent);

    // Fixed text for the measuring view, whose height sets the slide distance in animateScroll.
    commonContentFake.setText("3月8日，A股高开低走，尾盘加速暴跌。其中，上证指数跌超2%，再度其中，上证指数跌超…");

  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    startScroll();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    stopScroll();
  }

  public void startScroll() {
    // Removing first keeps at most one callback pending, so repeated starts don't speed up the
    // rotation.
    stopScroll();
    postDelayed(scrollRunnable, intervalMs);
  }

  public void stopScroll() {
    removeCallbacks(scrollRunnable);
  }

  private void showNextText(TextView textView) {
    if (texts.isEmpty()) {
      return;
    }
    // With three texts, an index of 3 shows texts[0].
    textView.setText(texts.get(currentIndex % texts.size()));
  }

  private void animateScroll() {
    // Before layout the height is 0, so the texts don't move, although the fade still runs.
    int viewHeight = commonContentFake.getHeight();

    ValueAnimator upAnim = ValueAnimator.ofInt(0, -viewHeight);
    upAnim.addUpdateListener(animation -> {
      awayContent.setY((int) animation.getAnimatedValue());
    });
    upAnim.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        // The outgoing view gets the current text, which the incoming view has just shown, so the
        // swap starts from matching content; appearContent is placed one height below.
        showNextText(awayContent);
        appearContent.setY(viewHeight);
        // 500 / 3 is 166 ms by integer division, so the incoming slide overlaps the outgoing one.
        postDelayed(() -> slideInAppear(viewHeight), slideDurationMs / 3);
      }
    });
    upAnim.setInterpolator(new AccelerateInterpolator());
    upAnim.setDuration(slideDurationMs);
    upAnim.start();

    ValueAnimator alphaAnim = ValueAnimator.ofFloat(1f, 0f);
    alphaAnim.addUpdateListener(animation -> {
      awayContent.setAlpha((float) animation.getAnimatedValue());
    });
    alphaAnim.setInterpolator(new AccelerateInterpolator());
    alphaAnim.setDuration(fadeDurationMs);
    alphaAnim.start();
  }

  private void slideInAppear(int viewHeight) {
    ValueAnimator slideIn = ValueAnimator.ofInt(viewHeight, 0);
    slideIn.addUpdateListener(animation -> {
      appearContent.setY((int) animation.getAnimatedValue());
    });

    slideIn.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // Schedules the next cycle 3000 ms after the slide-in ends, which chains the rotation.
        startScroll();
      }

      @Override
      public void onAnimationStart(Animator animation) {
        // The index advances only when a slide-in starts, so the next outgoing text is the one
        // shown now.
        currentIndex++;
        showNextText(appearContent);
      }
    });
    slideIn.setInterpolator(new DecelerateInterpolator());
    slideIn.setDuration(slideDurationMs);
    slideIn.start();
  }

  /**
   * 绑定View
   *
   * @param view view
   */
  public void initViews(View view) {
    entranceIcon = view.findViewById(R.id.entrance_icon);
    awayContent = view.findViewById(R.id.away_content);
    appearContent = view.findViewById(R.id.appear_content);
    commonContentFake = view.findViewById(R.id.common_content_fake);
  }
}
