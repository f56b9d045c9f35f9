/*
 * Binds a banner pager view holder to its layout. The constructor finds each required child view
 * of the inflated item by id, casts it to the type of the matching holder field and stores it on
 * the holder. It also sends clicks on the banner image to the holder's click method. unbind()
 * later nulls every one of those fields and detaches the image's click listener, so it must run at
 * most once per binding and only after the constructor.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.homeTop.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BannerTopTitlesPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind() sets this to null, which is how a second unbind call is
   * detected.
   */
  private BannerTopTitlesPagerAdapter.ViewHolder target;

  /**
   * Kept only so unbind() can remove the click listener registered on it.
   */
  private View viewBannerImage;

  public BannerTopTitlesPagerAdapter$ViewHolder_ViewBinding(
      final BannerTopTitlesPagerAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so an error for a missing
    // banner_image view mentions both.
    view = Utils.findRequiredView(source, R.id.banner_image, "field 'mBannerImage' and method 'onCardLayoutClick'");
    target.mBannerImage = Utils.castView(view, R.id.banner_image, "field 'mBannerImage'", ImageView.class);
    viewBannerImage = view;
    // The debouncing base class drops rapid repeat clicks before doClick runs, and the holder
    // applies its own fast-click check on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit instrumentation calls bracket the holder's click handling so it is
        // recorded as one click event.
        NBSActionInstrumentation.onClickEventEnter(v,this);
        target.onCardLayoutClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mBannerTitleLayout = Utils.findRequiredViewAsType(source, R.id.banner_title_layout, "field 'mBannerTitleLayout'", ViewGroup.class);
    target.mBannerTitle = Utils.findRequiredViewAsType(source, R.id.banner_title, "field 'mBannerTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mCommentIcon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'mCommentIcon'", ImageView.class);
    target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNum'", TextView.class);
    target.mBannerInfo = Utils.findRequiredViewAsType(source, R.id.banner_info, "field 'mBannerInfo'", LinearLayout.class);
    // Kept as a plain View, so no cast is needed.
    target.mPagerIndicatorBg = Utils.findRequiredView(source, R.id.pager_indicator_bg, "field 'mPagerIndicatorBg'");
    target.mCommonMark = Utils.findRequiredViewAsType(source, R.id.common_mark, "field 'mCommonMark'", ImageView.class);
    target.mCommonLabel = Utils.findRequiredViewAsType(source, R.id.common_label, "field 'mCommonLabel'", TextView.class);
    target.mRecordTime = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'mRecordTime'", TextView.class);
    target.mImageRecordMark = Utils.findRequiredViewAsType(source, R.id.image_record_mark, "field 'mImageRecordMark'", LinearLayout.class);
    target.mSetNum = Utils.findRequiredViewAsType(source, R.id.set_num, "field 'mSetNum'", TextView.class);
    target.mVideoMark = Utils.findRequiredViewAsType(source, R.id.videos_mark, "field 'mVideoMark'", LinearLayout.class);
    target.mVideosNum = Utils.findRequiredViewAsType(source, R.id.videos_num, "field 'mVideosNum'", TextView.class);
    target.mImageSetMark = Utils.findRequiredViewAsType(source, R.id.image_set_mark, "field 'mImageSetMark'", LinearLayout.class);
    target.mCardWaterMarkLayout = Utils.findRequiredViewAsType(source, R.id.card_water_mark_layout, "field 'mCardWaterMarkLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BannerTopTitlesPagerAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of nulling an already-cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerImage = null;
    target.mBannerTitleLayout = null;
    target.mBannerTitle = null;
    target.mTime = null;
    target.mCommentIcon = null;
    target.mCommentNum = null;
    target.mBannerInfo = null;
    target.mPagerIndicatorBg = null;
    target.mCommonMark = null;
    target.mCommonLabel = null;
    target.mRecordTime = null;
    target.mImageRecordMark = null;
    target.mSetNum = null;
    target.mVideoMark = null;
    target.mVideosNum = null;
    target.mImageSetMark = null;
    target.mCardWaterMarkLayout = null;

    // Removing the listener drops the anonymous listener's reference to the holder.
    viewBannerImage.setOnClickListener(null);
    viewBannerImage = null;
  }
}
