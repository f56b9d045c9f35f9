/*
 * Binds a NormDetailsFragment's views and click handlers from its inflated layout, on top of what
 * the BaseAdFragment_ViewBinding superclass binds. The constructor lets the superclass bind first.
 * It then looks up each view by id and stores it in the fragment's field. For clickable views it
 * also keeps the view in a private field and attaches a debouncing listener that forwards to a
 * fragment method. unbind reverses this by nulling the fragment fields, detaching each listener
 * and then handing off to the superclass. Required views must exist or binding throws, while
 * optional ones may come back null.
 */
package cn.daltefen.paper.ui.post.base.norm;

import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.legacy.widget.Space;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.advertise.base.BaseAdFragment_ViewBinding;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.bratetia.player.video.PPVideoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public class NormDetailsFragment_ViewBinding extends BaseAdFragment_ViewBinding {
  /**
   * Set in the constructor and nulled on unbind; a null value marks the bindings as already
   * released.
   */
  private NormDetailsFragment target;
  
  /**
   * Kept only so unbind can remove the click listener attached to this view; the other View fields
   * below serve the same purpose.
   */
  private View topBackView;
  
  private View topOtherView;
  
  private View postCommentView;
  
  private View postSwitchView;
  
  private View postShareView;
  
  /**
   * Must run on the UI thread; any required id absent from source makes the lookup throw an
   * IllegalStateException whose message quotes the field description.
   */
  @UiThread
  public NormDetailsFragment_ViewBinding(final NormDetailsFragment target, View source) {
    // The superclass binds its own fields first, so the fragment's inherited views are ready
    // before these are looked up.
    super(target, source);
    this.target = target;
    
    View view;
    target.mFakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
    target.mTopBack = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
    topBackView = view;
    // The debouncing listener lets only one of several rapid taps reach topBackClick, so a double
    // tap does not run it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topBackClick(v);
      }
    });
    // The view with id top_other is stored as mTopMore, and its taps go to topShareClick.
    view = Utils.findRequiredView(source, R.id.top_other, "field 'mTopMore' and method 'topShareClick'");
    target.mTopMore = Utils.castView(view, R.id.top_other, "field 'mTopMore'", ImageView.class);
    topOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topShareClick(v);
      }
    });
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", LinearLayout.class);
    target.mTopBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopBarContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.post_comment, "field 'mPostComment' and method 'postCommentClick'");
    target.mPostComment = Utils.castView(view, R.id.post_comment, "field 'mPostComment'", FancyButton.class);
    postCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.postCommentClick(v);
      }
    });
    // Optional lookups yield null when the layout lacks the id, so the fragment must null-check
    // mPostSwitchImg and mPostSwitchTxt before use.
    target.mPostSwitchImg = Utils.findOptionalViewAsType(source, R.id.post_switch_img, "field 'mPostSwitchImg'", ImageView.class);
    target.mPostSwitchTxt = Utils.findOptionalViewAsType(source, R.id.post_switch_txt, "field 'mPostSwitchTxt'", TextView.class);
    // the switch button is not present in every layout
    view = source.findViewById(R.id.post_switch);
    // castView hands a null view back as null, so mPostSwitch is then null, the listener branch is
    // skipped and postSwitchView stays null.
    target.mPostSwitch = Utils.castView(view, R.id.post_switch, "field 'mPostSwitch'", LinearLayout.class);
    if (view != null) {
      postSwitchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.postSwitchClick(v);
        }
      });
    } 
    target.mPostPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", PPVideoView.class);
    // mAppBarLayout, and mShareBarSpace further down, are also optional and may be null.
    target.mAppBarLayout = Utils.findOptionalViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mPostShareImg = Utils.findRequiredViewAsType(source, R.id.post_share_img, "field 'mPostShareImg'", ImageView.class);
    // Taps on the post_share view call postCollectClick.
    view = Utils.findRequiredView(source, R.id.post_share, "field 'mPostShare' and method 'postCollectClick'");
    target.mPostShare = Utils.castView(view, R.id.post_share, "field 'mPostShare'", LinearLayout.class);
    postShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.postCollectClick(v);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTipToast = Utils.findRequiredViewAsType(source, R.id.tip_toast, "field 'mTipToast'", TextView.class);
    target.mHoveringAdvertise = Utils.findRequiredViewAsType(source, R.id.hovering_advertise, "field 'mHoveringAdvertise'", ImageView.class);
    target.mShareBarSpace = Utils.findOptionalViewAsType(source, R.id.share_bar_space, "field 'mShareBarSpace'", Space.class);
  }

  @Override
  public void unbind() {
    NormDetailsFragment target = this.target;
    // A second unbind call ends here with an exception, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFakeStatuesBar = null;
    target.mTopTitle = null;
    target.mTopBack = null;
    target.mTopMore = null;
    target.mBottomBar = null;
    target.mTopBarContainer = null;
    target.mPostComment = null;
    target.mPostSwitchImg = null;
    target.mPostSwitchTxt = null;
    target.mPostSwitch = null;
    target.mPostPraise = null;
    target.mVideoPlayer = null;
    target.mAppBarLayout = null;
    target.mPostShareImg = null;
    target.mPostShare = null;
    target.mRefreshLayout = null;
    target.mTipToast = null;
    target.mHoveringAdvertise = null;
    target.mShareBarSpace = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the fragment.
    topBackView.setOnClickListener(null);
    topBackView = null;
    topOtherView.setOnClickListener(null);
    topOtherView = null;
    postCommentView.setOnClickListener(null);
    postCommentView = null;
    // Guarded because postSwitchView is only set when the optional switch view was found during
    // binding.
    if (postSwitchView != null) {
      postSwitchView.setOnClickListener(null);
      postSwitchView = null;
    }
    postShareView.setOnClickListener(null);
    postShareView = null;

    // Runs last so the superclass releases the bindings it made at the start of the constructor.
    super.unbind();
  }
}
