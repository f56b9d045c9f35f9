/*
 * Holds the dislike UI shared by several feed card holders: the card layout, a "doing" panel with
 * reason tags and a cancel button, and a "done" panel. Binding stores the item and sets panel
 * visibility from its dislike state: 0 shows the card, 1 shows the reasons, and 2 shows done.
 * Clicking a dislike button or cancel changes the state and swaps panels with an animation.
 * Picking a tag posts a CardCloseEvent whose callback animates the done panel in.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.personalize.adapter.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.RecTag;
import cn.daltefen.paper.event.CardCloseEvent;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.lib.task.DelayedRunner;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DislikeHolderWrapper {

  @BindView(R.id.item_layout)
  ViewGroup layout_item;

  @BindView(R.id.small_card_dislike)
  ImageView smallCardDislike;

  @BindView(R.id.big_card_dislike)
  ImageView bigCardDislike;

  @BindView(R.id.dislike_done)
  LinearLayout dislikeDone;

  @BindView(R.id.dislike_tag_flow)
  TagFlowLayout dislikeTagFlow;

  @BindView(R.id.dislike_doing)
  LinearLayout dislikeDoing;

  @BindView(R.id.card_layout)
  View cardLayout;

  private ListContObject dislikeObject;

  /**
   * Fields are looked up here. When the tree has no card_layout, the first child of item_layout is
   * used as the card view.
   */
  public DislikeHolderWrapper(View rootView) {
    ButterKnife.bind(this, rootView);
    if (cardLayout == null) {
      cardLayout = layout_item.getChildAt(0);
    }
  }

  @Optional
  @OnClick({R.id.small_card_dislike, R.id.big_card_dislike})
  public void cardDislikeDoingClick(View view) {
    dislikeObject.setDislikeState(1);

    showDislikeAnimation();

    EventTracker.trackEvent("");
  }

  @OnClick(R.id.dislike_cancel)
  public void cardDislikeCancelClick(View view) {
    dislikeObject.setDislikeState(0);
    hideDislikeAnimation();
    EventTracker.trackEvent("");
  }


  /**
   * An empty or null rec type is reported without a value.
   */
  protected void trackCardClick(View cardLayout) {
    if (TextUtils.isEmpty(dislikeObject.getRecType())) {
      EventTracker.trackEvent("");
    } else {
      EventTracker.trackEventWithValue("", dislikeObject.getRecType());
    }
  }

  /**
   * Runs on every bind, including binds of recycled views, so it resets the stored item, the
   * button visibility and the tag adapter each time. listHolder supplies the adapter position when
   * the tag is clicked, not when it is bound.
   */
  protected void bindDislikeState(ListContObject listContObject, RecyclerView.ViewHolder listHolder) {
    dislikeObject = listContObject;

    ArrayList<RecTag> dislikeTags = listContObject.getRecTags();
    // The dislike buttons show only when the item has at least one rec tag; a null list and an
    // empty list both hide them.
    final boolean isDislikePic = hasRecTags(listContObject);
    if (smallCardDislike != null) {
      smallCardDislike.setVisibility(isDislikePic ? View.VISIBLE : View.GONE);
    }
    bigCardDislike.setVisibility(isDislikePic ? View.VISIBLE : View.GONE);

    if (isDislikePic) {
      dislikeTagFlow.setAdapter(new TagAdapter<RecTag>(dislikeTags) {
        @Override
        public View getView(FlowLayout parent, int position, RecTag recTag) {
          TextView tv = (TextView) LayoutInflater.from(parent.getContext())
              .inflate(R.layout.dislike_tag_layout, parent, false);
          tv.setText(recTag.getTag());
          return tv;
        }
      });
      // The event carries the current adapter position, the item, a callback that animates in the
      // done panel, and the tag value. Returning true marks the tag click as handled.
      dislikeTagFlow.setOnTagClickListener((view, position, parent) -> {
        RecTag recTag = dislikeTags.get(position);

        EventBus.getDefault().post(new CardCloseEvent(listHolder.getAdapterPosition(), dislikeObject,
            result -> onDislikeResult(result), recTag.getValue()));

        EventTracker.trackEventWithValue("", recTag.getType());
        LogEvents.reportDislike(dislikeObject, recTag.getType());
        return true;
      });
    }

    switch (listContObject.getDislikeState()) {
      case 0:
        cardLayout.setVisibility(View.VISIBLE);
        dislikeDoing.setVisibility(View.GONE);
        dislikeDone.setVisibility(View.GONE);
        break;

      case 1:
        cardLayout.setVisibility(View.GONE);
        dislikeDoing.setVisibility(View.VISIBLE);
        dislikeDone.setVisibility(View.GONE);
        break;

      case 2:
        cardLayout.setVisibility(View.GONE);
        dislikeDoing.setVisibility(View.GONE);
        dislikeDone.setVisibility(View.VISIBLE);
        break;

      // Any other state leaves the panels as the recycled view last had them.
      default:
        break;
    }
  }

  private void onDislikeResult(Object result) throws Exception {
    showDislikeDone();
  }

  protected boolean hasRecTags(ListContObject listContObject) {
    ArrayList<RecTag> dislikeTags = listContObject.getRecTags();
    return dislikeTags != null && !dislikeTags.isEmpty();
  }

  /**
   * The card fades over 300 ms. The height change starts at 200 ms and runs for 500 ms, so the
   * swap ends at about 700 ms.
   */
  protected void showDislikeAnimation() {
    fadeOutAndSwap(cardLayout, dislikeDoing, 300, 200);
  }

  protected void hideDislikeAnimation() {
    fadeOutAndSwap(dislikeDoing, cardLayout, 200, 100);
  }

  protected void showDislikeDone() {
    fadeOutAndSwap(dislikeDoing, dislikeDone, 200, 100);
  }

  /**
   * Measures `to` at from's current width with unbounded height, which gives its natural height.
   * It then animates item_layout's height from from's height to that value. For example, a 400 px
   * card swapping to a 150 px panel shrinks the item from 400 to 150 px, slowing at the end. At
   * the end the shared params go back to WRAP_CONTENT.
   */
  protected void animateHeightTo(View from, final View to) {
    to.measure(
        View.MeasureSpec.makeMeasureSpec(from.getWidth(),
            View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

    final int finalHeight = to.getMeasuredHeight();

    ValueAnimator valueAnimator = ValueAnimator.ofInt(from.getHeight(),
        finalHeight);
    valueAnimator.setInterpolator(new DecelerateInterpolator());
    valueAnimator.setDuration(500);
    final ViewGroup.LayoutParams layoutParams = layout_item.getLayoutParams();
    valueAnimator.addUpdateListener(
        animation -> applyAnimatedHeight(layoutParams, animation));
    valueAnimator.addListener(new AnimatorListenerAdapter() {

      @Override
      public void onAnimationEnd(Animator animation) {
        to.setVisibility(View.VISIBLE);
        from.setVisibility(View.GONE);

        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      }
    });
    valueAnimator.start();
  }

  private void applyAnimatedHeight(ViewGroup.LayoutParams layoutParams,
      ValueAnimator animation) {
    Integer value = (Integer) animation.getAnimatedValue();
    layoutParams.height = value;
    layout_item.setLayoutParams(layoutParams);
  }

  /**
   * The fade and the height change overlap. The fade ends by hiding `from`, resetting its alpha to
   * 1 so it shows opaque when swapped back, and showing `to`. Every caller passes a delay shorter
   * than the duration, so the height animation reads from's size while `from` is still visible.
   */
  protected void fadeOutAndSwap(final View from, final View to,
      int duration, int delay) {

    ValueAnimator fadeAnim = ValueAnimator.ofFloat(1, 0);
    fadeAnim.setInterpolator(new DecelerateInterpolator());
    fadeAnim.setDuration(duration);
    fadeAnim.addUpdateListener(animation -> applyAnimatedAlpha(from, animation));
    fadeAnim.addListener(new AnimatorListenerAdapter() {

      @Override
      public void onAnimationEnd(Animator animation) {
        from.setVisibility(View.GONE);
        from.setAlpha(1f);

        to.setVisibility(View.VISIBLE);
      }
    });
    //执行动画
    fadeAnim.start();

    //延迟后渐到目标高度
    DelayedRunner.runDelayed(delay,
        () -> animateHeightAfterFade(from, to));
  }

  private static void applyAnimatedAlpha(View from, ValueAnimator animation) {
    Float value = (Float) animation.getAnimatedValue();
    from.setAlpha(value);
  }

  private void animateHeightAfterFade(View from, View to) {
    animateHeightTo(from, to);
  }
}
