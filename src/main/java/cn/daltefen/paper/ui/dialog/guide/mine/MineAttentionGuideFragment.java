/*
 * A one-time novice guide dialog that places an image relative to an anchor view. showGuideOnce is
 * the entry point: it skips ids already in shownGuides, and for an enabled guide it disables the
 * guide at once. Unless guides are turned off globally, it waits for the anchor's next layout,
 * records the anchor's visible rect, and shows the dialog in the host fragment's child fragment
 * manager. setupDialog then waits for the guide image's own layout and moves it to 5/8 of the
 * screen width, level with the anchor.
 */
package cn.daltefen.paper.ui.dialog.guide.mine;

import android.graphics.Rect;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.dialog.guide.NoviceGuideFragment;
import cn.daltefen.paper.lib.content.ContentUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class MineAttentionGuideFragment extends NoviceGuideFragment {

  @BindView(R.id.guide_mine_attention)
  ImageView mGuideMineAttention;

  private Rect guideRect;

  @Override

  public void initView(View rootView) {

  
  super.initView(rootView);

  
  // Binds mGuideMineAttention from the inflated root view.
  ButterKnife.bind(this, rootView);

  }


  @Override
  protected int getLayoutId() {
    return R.layout.guide_mine_attention;
  }

  @Override
  protected void setupDialog(@Nullable Bundle savedInstanceState) {
    super.setupDialog(savedInstanceState);

    mGuideMineAttention.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // Removed first so the positioning runs once and later layouts do not move the image
        // again.
        mGuideMineAttention.getViewTreeObserver()
            .removeOnGlobalLayoutListener(this);
        // Integer maths centres the image at 5/8 of screen width: with a 1080 px screen and a 200
        // px image, 1080/8*5 = 675 and 675 - 100 = 575.
        mGuideMineAttention.setX(ScreenUtils.getScreenWidth() / 8 * 5 - mGuideMineAttention.getWidth() / 2);
        // Bottom edge sits at the anchor's vertical middle plus 38dp, minus getTopInset().
        // guideRect must be set by measureAnchor first.
        mGuideMineAttention.setY(guideRect.top + (guideRect.bottom - guideRect.top) / 2 - mGuideMineAttention.getHeight() + SizeUtils.dp2px(38) - getTopInset());
      }
    });
  }

  /**
   * Creates the fragment with an empty arguments bundle.
   */
  protected static MineAttentionGuideFragment newInstance() {
    Bundle args = new Bundle();
    MineAttentionGuideFragment fragment = new MineAttentionGuideFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Must be called before show, since the layout callback in setupDialog reads guideRect; returns
   * this for chaining.
   */
  protected MineAttentionGuideFragment measureAnchor(View anchor) {
    guideRect = new Rect();
    // Gets only the visible part of the anchor, in root-view coordinates, so a partly hidden
    // anchor gives a clipped rect.
    anchor.getGlobalVisibleRect(guideRect);
    return this;
  }

  public static void showGuideOnce(final Fragment context, final View measureAnchor) {
    if (shownGuides.contains("guide_mine_attention")) {
      return;
    }
    // The guide is disabled before the dialog is shown, so it stays disabled even if the dialog
    // never appears.
    if (isGuideEnabled("guide_mine_attention")) {
      disableGuide("guide_mine_attention");
      if (!ContentUtils.isGuideDisabled()) {
        measureAnchor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            // Removed at once so each call shows at most one dialog.
            measureAnchor.getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
            // The host class's simple name is used as the fragment tag.
            MineAttentionGuideFragment.newInstance()
                .measureAnchor(measureAnchor)
                .show(context.getChildFragmentManager(), context.getClass()
                    .getSimpleName());
          }
        });
      }
    }
    // Recorded on every path past the first check, including when the guide was disabled or guides
    // are turned off.
    shownGuides.add("guide_mine_attention");
  }

}
