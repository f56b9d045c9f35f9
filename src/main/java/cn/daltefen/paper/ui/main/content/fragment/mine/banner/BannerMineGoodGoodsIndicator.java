/*
 * Draws a row of dot views that tracks a HorizontallyViewPager; setup builds one dot per real page
 * and registers this view as the pager's page-change listener. While a swipe is in progress, the
 * current dot narrows and blends toward the theme colour as the next dot does the reverse, both
 * driven by positionOffset. onPageSelected then moves the selected state. Pager positions can
 * exceed the page count, so every lookup reduces them modulo pageCount.
 */
package cn.daltefen.paper.ui.main.content.fragment.mine.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.HorizontallyViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerMineGoodGoodsIndicator extends LinearLayout implements HorizontallyViewPager.OnPageChangeListener {
  private static final String TAG = BannerMineGoodGoodsIndicator.class.getSimpleName();

  protected HorizontallyViewPager viewPager;
  /**
   * Dots in page order; index i belongs to real page i.
   */
  private List<View> dots = new ArrayList<>();

  // 选中下标
  private int selectedIndex;
  // 页数
  private int pageCount;

  public BannerMineGoodGoodsIndicator(Context context) {
    super(context);
  }

  public BannerMineGoodGoodsIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BannerMineGoodGoodsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * pageCount must be at least 1 before the pager scrolls, because both listener callbacks divide
   * by it.
   */
  public void setup(HorizontallyViewPager viewPager, int pageCount) {
    this.viewPager = viewPager;
    this.pageCount = pageCount;
    updateDots(this.pageCount);
    this.viewPager.addOnPageChangeListener(this);
  }

  public void updateDots(int num) {
    // A negative count leaves the current dots untouched, and zero clears them and returns.
    if (num < 0) return;
    dots.clear();
    removeAllViews();
    if (num < 1) {
      return;
    }
    LayoutInflater inflater = LayoutInflater.from(getContext());
    for (int i = 0; i < num; i++) {
      View dot = inflater.inflate(getItemViewRes(), this, false);
      addView(dot);
      dots.add(dot);
    }
    // The first dot starts at 12dp wide and selected, to match page 0; the other dots keep the
    // width from the inflated layout.
    View view = dots.get(0);
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.width = SizeUtils.dp2px(12);
    view.setLayoutParams(params);
    view.setSelected(true);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // position is the raw pager position; with pageCount 3, position 7 animates dot 1 toward dot
    // 2, and position 8 wraps to animate dot 2 toward dot 0.
    View currentDot = dots.get(position % pageCount);

    GradientDrawable currentBackground = new GradientDrawable();
    currentBackground.setShape(GradientDrawable.RECTANGLE);
    currentBackground.setCornerRadius(SizeUtils.dp2px(2));
    // blendARGB returns the first colour at ratio 0 and the second at ratio 1, so the current dot
    // starts at 0xFF999999 and moves to the theme-dependent colour as the swipe completes.
    currentBackground.setColor(ColorUtils.blendARGB(0xFF999999, PaperApp.getThemeDark() ? 0xFF626262 : 0xCCCCCCCC, positionOffset));

    ViewGroup.LayoutParams currentDotParams = currentDot.getLayoutParams();
    // The widths mirror each other: at offset 0 the current dot is 12dp and the next is 6.5dp, at
    // 0.5 both are 9.25dp, and at 1 they have swapped. A new GradientDrawable is built on every
    // callback.
    currentDotParams.width = SizeUtils.dp2px(12 - 5.5f * positionOffset);
    currentDot.setLayoutParams(currentDotParams);
    currentDot.setBackground(currentBackground);

    int nextPosition = (position + 1) % pageCount;
    View nextDot = dots.get(nextPosition);
    GradientDrawable nextBackground = new GradientDrawable();
    nextBackground.setShape(GradientDrawable.RECTANGLE);
    nextBackground.setCornerRadius(SizeUtils.dp2px(2));
    // Using 1 - positionOffset runs the next dot's colour the opposite way, so it reaches
    // 0xFF999999 as it becomes current.
    nextBackground.setColor(ColorUtils.blendARGB(0xFF999999, PaperApp.getThemeDark() ? 0xFF626262 : 0xCCCCCCCC, 1 - positionOffset));

    ViewGroup.LayoutParams nextDotParams = nextDot.getLayoutParams();
    nextDotParams.width = SizeUtils.dp2px(5.5f * positionOffset + 6.5f);
    nextDot.setLayoutParams(nextDotParams);
    nextDot.setBackground(nextBackground);
  }

  @Override
  public void onPageSelected(int position) {
    if (dots.isEmpty()) {
      return;
    }

    // This check stops an index left over from an earlier, longer dot list from throwing.
    if (selectedIndex < dots.size()) {
      dots.get(selectedIndex).setSelected(false);
    }

    // Reducing modulo pageCount maps the looping pager's large positions onto a dot.
    position = position % pageCount;
    selectedIndex = position;
    if (position < dots.size()) {
      View currentDot = dots.get(position);
      currentDot.setSelected(true);
    }
  }

  @Override
  public void onPageScrollStateChanged(int scrollState) {

  }

  protected int getItemViewRes() {
    return R.layout.view_banner_mine_good_goods_indicator;
  }
}
