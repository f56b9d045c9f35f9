/*
 * Shows stream names one at a time on one line. A name wider than the view scrolls left through
 * scrollX, which onDraw applies; a name that fits stays still for durationSeconds. When either run
 * finishes it calls notifyNext on its BannerManager, and showNext, the OnNextListener callback,
 * cross-fades nextText over currentText, then setText restarts the cycle. setData needs more than
 * one stream, and setDecorViews must be called before a text is measured. pause holds back a
 * showNext until resumeIfPending replays it.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.textBanner.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.daltefen.network.response.body.home.StreamBody;

import com.calnolor.paper.R;

import java.util.ArrayList;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.lib.settings.SettingsNavigator;

public class BannerMarqueeView extends HorizontalScrollView
    implements BannerManager.OnNextListener {

  /**
   * Horizontal offset of currentText, zero or negative; the scroll listener sets it and onDraw
   * applies it.
   */
  private int scrollX = 0;

  private TextView currentText;

  private TextView nextText;

  /**
   * Index of the shown name, valid for both texts and streamList since they keep the same order.
   */
  private int currentIndex;

  private int layoutRes = R.layout.in;
  private ArrayList streamList;
  /**
   * Set in onMeasure and 0 before the first measure pass, so any non-empty text measured earlier
   * counts as wider than the view.
   */
  private int viewWidth;
  private int textWidth;
  /**
   * createScrollAnimator divides by this, so it must stay positive.
   */
  private int speed = 1;
  private int durationSeconds = 5;
  private boolean paused;
  private boolean pendingResume;
  private ValueAnimator scrollAnimator;
  private ValueAnimator fadeAnimator;
  private ValueAnimator initAnimator;
  private View leftDecor;
  private View rightDecor;
  private BannerManager listener;
  private final ArrayList texts = new ArrayList(2);

  public BannerMarqueeView(Context context) {

    this(context, null);
  }

  public BannerMarqueeView(Context context, AttributeSet attrs) {

    this(context, attrs, 0);
  }

  public BannerMarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttributes(context, attrs);
    initViews();
  }

  ValueAnimator.AnimatorUpdateListener scrollUpdateListener =
      new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          int x = (int) animation.getAnimatedValue();
          float fraction = animation.getAnimatedFraction();

          // Once x passes textWidth - viewWidth the text's right end is in view, so later frames
          // leave it still for the rest of the run.
          if (x <= textWidth - viewWidth) {
            scrollX = -x;
            invalidate();
          }

          // Only the last frame has fraction 1, so notifyNext fires once per completed run.
          if (fraction == 1) {
            listener.notifyNext();
          }
        }
      };

  ValueAnimator.AnimatorUpdateListener fractionListener =
      new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          float fraction = animation.getAnimatedFraction();
          if (fraction == 1) {
            listener.notifyNext();
          }
        }
      };

  private void reset() {

    scrollX = 0;
    currentText.setX(0);
    currentText.setAlpha(1);
    nextText.setAlpha(0);

    invalidate();
  }

  private void setupTexts(BannerManager switcher, ArrayList newContent) {

    // Stops any running animator before the listener and text list change, so an old run cannot
    // call notifyNext against the new state.
    cancelAnimators();

    texts.clear();
    if (newContent.size() > 1) {
      texts.addAll(newContent);
    }

    this.listener = switcher;
    switcher.addListener(this);

    currentText.setText((String) texts.get(0));

    // The first name is shown unmeasured for durationSeconds; when this run ends, setText measures
    // it and starts the marquee or static cycle from index 0.
    initAnimator = ValueAnimator.ofFloat(0, 1f);
    initAnimator.setDuration(durationSeconds * 1000L);
    initAnimator.setInterpolator(new LinearInterpolator());
    initAnimator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {

          @Override
          public void onAnimationUpdate(ValueAnimator animation) {

            float fraction = animation.getAnimatedFraction();

            if (fraction == 1) {
              currentIndex = 0;
              setText((String) texts.get(currentIndex));
            }
          }
        });

    // With animation off the cycle never starts and the first name stays.
    if (SettingsNavigator.canAnimate()) {
      post(() -> startInitAnimator());
    }
    post(() -> reportStream());
  }

  /**
   * create text view
   */
  private TextView createTextView() {
    return (TextView)
        LayoutInflater.from(this.getContext()).inflate(layoutRes, this, false);
  }

  /**
   * @param isStatic false 表示正常marquee滚动
   */
  private void createScrollAnimator(boolean isStatic) {
    if (!isStatic) {
      int extra = textWidth - viewWidth;

      // do scroll
      long scrollDuration = (long) ((extra / speed * 1f) * 20);

      // only the divisor is kept non-zero, the duration uses the raw value
      long divisor = scrollDuration == 0 ? 1 : scrollDuration;

      // newX is the distance the same rate covers during the durationSeconds hold. Example:
      // textWidth 500, viewWidth 300, speed 2 give extra 200 and, with integer division,
      // scrollDuration 100 * 20 = 2000 ms; newX = 5000 / 2000 * 200 = 500. The animator then runs
      // 0..700 over 7000 ms at 0.1 px per ms, reaching 200 after 2000 ms and holding for the
      // remaining 5000 ms.
      int newX = (int) ((durationSeconds * 1000 / (divisor * 1f)) * extra);

      scrollAnimator = ValueAnimator.ofInt(0, extra + newX);
      scrollAnimator.setInterpolator(new LinearInterpolator());
      scrollAnimator.setDuration(scrollDuration + durationSeconds * 1000L);
      scrollAnimator.addUpdateListener(scrollUpdateListener);
    } else {
      // Fitting text does not move; this run only times the still period, and fractionListener
      // calls notifyNext at its end.
      int duration = durationSeconds * 1000;
      scrollAnimator = ValueAnimator.ofInt(0, duration);
      scrollAnimator.setInterpolator(new LinearInterpolator());
      scrollAnimator.setDuration(duration);
      scrollAnimator.addUpdateListener(fractionListener);
    }
  }

  private void setText(String text) {
    currentText.setText(text);
    currentText.setAlpha(1);
    nextText.setAlpha(0);

    int paddingLen = currentText.getPaddingLeft();
    // The left padding is counted for both sides. Example: 280 px of text with 10 px padding gives
    // 300, which is not wider than a 300 px view, so the text stays static.
    textWidth = (int) currentText.getPaint().measureText(text, 0, text.length()) + 2 * paddingLen;

    // showDecor and hideDecor use the views from setDecorViews, which must be set by now.
    if (textWidth > viewWidth) {
      showDecor();
      startMarquee();
    } else {
      hideDecor();
      startStatic();
    }
  }

  /**
   * init custom attributes.
   */
  private void initAttributes(Context context, AttributeSet attrs) {

    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.o);
    layoutRes = typedArray.getResourceId(R.styleable.o_bmvItemLayout, layoutRes);

    if (typedArray.hasValue(R.styleable.o_bmvSpeed)) {
      // Speed and duration are read as dimensions and truncated to int; values of zero or less
      // fall back to 1 and 5.
      speed = (int) typedArray.getDimension(R.styleable.o_bmvSpeed, 2);
      if (speed <= 0) {
        speed = 1;
      }
    }

    if (typedArray.hasValue(R.styleable.o_bmvDuration)) {
      durationSeconds = (int) typedArray.getDimension(R.styleable.o_bmvDuration, 5);
      if (durationSeconds <= 0) {
        durationSeconds = 5;
      }
    }

    typedArray.recycle();
  }

  /**
   * init views
   */
  private void initViews() {
    RelativeLayout rootView = new RelativeLayout(getContext());
    rootView.setLayoutParams(
        new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    // Both text views overlap in one RelativeLayout, so the cross-fade in showNext swaps them in
    // place.
    addView(rootView);

    currentText = createTextView();
    nextText = createTextView();

    rootView.addView(currentText);
    rootView.addView(nextText);
  }

  private void startInitAnimator() {
    initAnimator.start();
  }

  private void reportStream() {
    if (SettingsNavigator.isViewExposed(this)) {
      ChannelTracker.trackExposure((StreamBody) this.streamList.get(0));
      ChannelTracker.trackDisplay((StreamBody) this.streamList.get(0));
    }
  }

  private void startScroll() {
    scrollAnimator.start();
  }

  private void startScrollWithStat() {
    scrollAnimator.start();
  }

  private void startFade() {
    fadeAnimator.start();
  }

  /**
   * Clears the pause without replaying a held-back showNext; resumeIfPending does replay it.
   */
  public void resume() {
    paused = false;
  }

  public void setData(ArrayList streamList, BannerManager listener) {

    this.streamList = streamList;

    // Empty names become empty strings so each text keeps its stream's index; with one stream or
    // none nothing is set up.
    ArrayList contents = new ArrayList(streamList.size());
    int size = streamList.size();
    if (size > 1) {
      for (StreamBody streamBody : (ArrayList<StreamBody>) streamList) {
        String name = streamBody.getName();
        if (TextUtils.isEmpty(name)) {
          name = "";
        }
        contents.add(name);
      }

      setupTexts(listener, contents);
    }
  }

  public void setDecorViews(View _leftDecor, View _rightDecor) {
    leftDecor = _leftDecor;
    rightDecor = _rightDecor;
  }

  void showDecor() {
    leftDecor.setVisibility(View.VISIBLE);
    rightDecor.setVisibility(View.VISIBLE);
  }

  public void startMarquee() {
    // cancelAnimators also resets the offset and the alphas, so each new run starts from the
    // text's left edge.
    cancelAnimators();
    createScrollAnimator(false);
    if (SettingsNavigator.canAnimate()) {
      post(() -> startScroll());
    }
  }

  public void startStatic() {
    cancelAnimators();
    createScrollAnimator(true);
    if (SettingsNavigator.canAnimate()) {
      post(() -> startScrollWithStat());
    }
  }

  public void resumeIfPending() {
    if (paused) {
      paused = false;
      if (pendingResume) {
        pendingResume = false;
        showNext();
      }
    }
  }

  public void cancelAnimators() {

    // cancel, not end, is used, so no frame with fraction 1 is delivered and notifyNext is not
    // called.
    if (scrollAnimator != null && scrollAnimator.isRunning()) {
      scrollAnimator.cancel();
    }

    if (fadeAnimator != null && fadeAnimator.isRunning()) {
      fadeAnimator.cancel();
    }

    if (initAnimator != null && initAnimator.isRunning()) {
      initAnimator.cancel();
    }

    reset();
  }

  public void pause() {
    paused = true;
  }

  public void setSpeed(int speed) {

    this.speed = speed;
  }

  @Override
  public void showNext() {
    if (scrollAnimator != null && scrollAnimator.isRunning()) {
      scrollAnimator.cancel();
    }

    if (paused) {
      pendingResume = true;
      return;
    }

    if (!SettingsNavigator.canAnimate()) {
      return;
    }

    // When the view is not visible the fade is skipped and the listener is asked for the next step
    // at once.
    if (!SettingsNavigator.isViewVisible(this)) {
      listener.notifyNext();
      return;
    }

    // Wraps to the start: with 3 names and currentIndex 2, nextIndex is 0; texts must not be empty
    // here.
    final int nextIndex = (currentIndex + 1) % texts.size();
    nextText.setText((String) texts.get(nextIndex));
    if (SettingsNavigator.isViewExposed(this)) {
      ChannelTracker.trackExposure((StreamBody) this.streamList.get(nextIndex));
      ChannelTracker.trackDisplay((StreamBody) this.streamList.get(nextIndex));
    }

    // Runs 0 to 2 over 1000 ms: the first 500 ms, values up to 1, cross-fade the alphas, and the
    // rest holds before the swap.
    fadeAnimator = ValueAnimator.ofFloat(0, 2.0f);
    fadeAnimator.setDuration(1000);
    fadeAnimator.setInterpolator(new LinearInterpolator());
    fadeAnimator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {

            Float changeFloat = (Float) animation.getAnimatedValue();
            float valueFloat = animation.getAnimatedFraction();

            if (changeFloat <= 1) {
              currentText.setAlpha(1 - changeFloat);
              nextText.setAlpha(changeFloat);
            }
            // On the last frame setText moves the next name into currentText, resets the alphas
            // and starts that name's own marquee or static run. currentIndex changes only if
            // setText succeeds; an exception leaves it as it was.
            if (valueFloat == 1) {
              try {
                setText((String) texts.get(nextIndex));
                currentIndex = nextIndex;
              } catch (Exception ignored) {
              }
            }
          }
        });
    post(() -> startFade());
  }

  public int getCurrentData() {
    return currentIndex;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (currentText != null) {
      currentText.setX(scrollX);
    }
    if (nextText != null) {
      // nextText never scrolls; only currentText follows scrollX.
      nextText.setX(0);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    viewWidth = getMeasuredWidth();
  }

  @Override
  protected void onSizeChanged(int w, int h, int width, int height) {

    super.onSizeChanged(w, h, width, height);
  }

  void hideDecor() {
    leftDecor.setVisibility(INVISIBLE);
    rightDecor.setVisibility(INVISIBLE);
  }
}
