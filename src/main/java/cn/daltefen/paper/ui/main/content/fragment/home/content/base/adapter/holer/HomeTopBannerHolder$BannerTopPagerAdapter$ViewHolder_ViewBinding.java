/*
 * Shows one banner page's views to its ViewHolder and wires up its taps, then undoes this. The
 * constructor looks up each required view by id and casts it to the field's type. Three of those
 * views (the banner image, the node text and the info strip) also get a debouncing click listener
 * that forwards to the holder's onCardLayoutClick or clickAuthor. Those three views are also kept
 * in fields so that unbind can remove their listeners. unbind works once per instance, and a
 * second call throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class HomeTopBannerHolder$BannerTopPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, and null afterwards means the bindings are already
   * cleared.
   */
  private HomeTopBannerHolder.BannerTopPagerAdapter.ViewHolder target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View bannerImageView;

  private View nodeView;

  private View bannerInfoView;

  @UiThread
  public HomeTopBannerHolder$BannerTopPagerAdapter$ViewHolder_ViewBinding(HomeTopBannerHolder.BannerTopPagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.banner_image, "field 'mBannerImage' and method 'onCardLayoutClick'");
    target.mBannerImage = Utils.castView(view, R.id.banner_image, "field 'mBannerImage'", ImageView.class);
    bannerImageView = view;
    // The image and the info strip both route to onCardLayoutClick, so a tap on either opens the
    // same item. DebouncingOnClickListener drops repeated taps that come in quick succession
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardLayoutClick(p0);
      }
    });
    target.mAdMark = Utils.findRequiredViewAsType(source, R.id.ad_mark, "field 'mAdMark'", ImageView.class);
    target.mImageLivingMark = Utils.findRequiredViewAsType(source, R.id.image_living_mark, "field 'mImageLivingMark'", LinearLayout.class);
    target.mLivingRedPoint = Utils.findRequiredViewAsType(source, R.id.living_red_point, "field 'mLivingRedPoint'", ImageView.class);
    target.mLivingTxt = Utils.findRequiredViewAsType(source, R.id.living_txt, "field 'mLivingTxt'", TextView.class);
    target.mRecordTime = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'mRecordTime'", TextView.class);
    target.mImageRecordMark = Utils.findRequiredViewAsType(source, R.id.image_record_mark, "field 'mImageRecordMark'", LinearLayout.class);
    target.mSetNum = Utils.findRequiredViewAsType(source, R.id.set_num, "field 'mSetNum'", TextView.class);
    target.mImageSetMark = Utils.findRequiredViewAsType(source, R.id.image_set_mark, "field 'mImageSetMark'", LinearLayout.class);
    target.mCardWaterMarkLayout = Utils.findRequiredViewAsType(source, R.id.card_water_mark_layout, "field 'mCardWaterMarkLayout'", FrameLayout.class);
    target.mBannerTitle = Utils.findRequiredViewAsType(source, R.id.banner_title, "field 'mBannerTitle'", TextView.class);
    // The node text gets its own handler, clickAuthor, which opens the node rather than the banner
    // item.
    view = Utils.findRequiredView(source, R.id.node, "field 'mNode' and method 'clickAuthor'");
    target.mNode = Utils.castView(view, R.id.node, "field 'mNode'", TextView.class);
    nodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAuthor(p0);
      }
    });
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mCommentIcon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'mCommentIcon'", ImageView.class);
    target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNum'", TextView.class);
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.banner_info, "field 'mBannerInfo' and method 'onCardLayoutClick'");
    target.mBannerInfo = Utils.castView(view, R.id.banner_info, "field 'mBannerInfo'", LinearLayoutCompat.class);
    bannerInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardLayoutClick(p0);
      }
    });
    target.mBannerPagerLayout = Utils.findRequiredViewAsType(source, R.id.banner_pager_layout, "field 'mBannerPagerLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HomeTopBannerHolder.BannerTopPagerAdapter.ViewHolder target = this.target;
    // Fails fast on a second unbind instead of going on with a holder whose fields are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerImage = null;
    target.mAdMark = null;
    target.mImageLivingMark = null;
    target.mLivingRedPoint = null;
    target.mLivingTxt = null;
    target.mRecordTime = null;
    target.mImageRecordMark = null;
    target.mSetNum = null;
    target.mImageSetMark = null;
    target.mCardWaterMarkLayout = null;
    target.mBannerTitle = null;
    target.mNode = null;
    target.mTime = null;
    target.mCommentIcon = null;
    target.mCommentNum = null;
    target.mLabel = null;
    target.mBannerInfo = null;
    target.mBannerPagerLayout = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the cleared holder.
    bannerImageView.setOnClickListener(null);
    bannerImageView = null;
    nodeView.setOnClickListener(null);
    nodeView = null;
    bannerInfoView.setOnClickListener(null);
    bannerInfoView = null;
  }
}
