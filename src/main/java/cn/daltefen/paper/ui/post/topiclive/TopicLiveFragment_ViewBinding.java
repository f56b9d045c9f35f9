/*
 * Binds a TopicLiveFragment to the views of an inflated layout and routes their clicks to the
 * fragment's handler methods. The constructor looks up each view by id in source and stores it in
 * a fragment field. For each clickable view it keeps a second reference in this binder and
 * attaches a debouncing click listener. unbind must be called once, after the constructor: it
 * nulls the fragment's view fields and then detaches every listener this binder attached.
 */
package cn.daltefen.paper.ui.post.topiclive;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.exttablayout.widget.TabLayout;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewTiny;

import mehdi.sakout.fancybuttons.FancyButton;

public class TopicLiveFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private TopicLiveFragment target;

  /**
   * Each view* field below keeps one clickable view so that unbind can remove the listener the
   * constructor attached to it.
   */
  private View viewBackNormal;

  private View viewBackTop;

  private View viewAnswerIcon;

  private View viewAnswerName;

  private View viewAnswerOrder;

  private View viewEdit;

  private View viewAsk;

  private View viewLike;

  private View viewShare;

  private View viewExpand;

  private View viewExpandText;

  private View viewBackContent;

  /**
   * Must run on the UI thread. Each lookup throws if source has no view with that id or the view
   * has a different type, so a layout missing any of these ids fails here instead of later.
   */
  @UiThread
  public TopicLiveFragment_ViewBinding(final TopicLiveFragment target, View source) {
    this.target = target;

    View view;
    target.mVideoNormal = Utils.findRequiredViewAsType(source, R.id.all_video_view, "field 'mVideoNormal'", PPVideoView.class);
    // Views that carry a click handler are looked up untyped first, so that the same reference can
    // be cast into the fragment field and also kept in viewBackNormal for unbind. The message
    // string names the field and the method for the error text.
    view = Utils.findRequiredView(source, R.id.vlp_back_normal, "field 'mBackNormal' and method 'performBack'");
    target.mBackNormal = Utils.castView(view, R.id.vlp_back_normal, "field 'mBackNormal'", ImageView.class);
    viewBackNormal = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself on the
    // main thread, so a fast double tap calls performBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.performBack();
      }
    });
    target.mTitleNormal = Utils.findRequiredViewAsType(source, R.id.vlp_title_normal, "field 'mTitleNormal'", TextView.class);
    target.mLayoutTitleNormal = Utils.findRequiredViewAsType(source, R.id.vlp_layout_title, "field 'mLayoutTitleNormal'", LinearLayout.class);
    target.mLayoutNormal = Utils.findRequiredView(source, R.id.fal_player_normal, "field 'mLayoutNormal'");
    // The small top back button shares performBack with the normal back button, so both leave the
    // same way.
    view = Utils.findRequiredView(source, R.id.top_back_small, "field 'mBackTop' and method 'performBack'");
    target.mBackTop = Utils.castView(view, R.id.top_back_small, "field 'mBackTop'", ImageView.class);
    viewBackTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.performBack();
      }
    });
    target.mTitleTop = Utils.findRequiredViewAsType(source, R.id.top_title_small, "field 'mTitleTop'", TextView.class);
    target.mVideoTop = Utils.findRequiredViewAsType(source, R.id.top_player_small, "field 'mVideoTop'", PPVideoViewTiny.class);
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top_small, "field 'mLayoutTop'", LinearLayout.class);
    // The answerer's icon and name both call answererClick, so a tap on either does the same
    // thing.
    view = Utils.findRequiredView(source, R.id.icon_answerer, "field 'mAnswerIcon' and method 'answererClick'");
    target.mAnswerIcon = Utils.castView(view, R.id.icon_answerer, "field 'mAnswerIcon'", ImageView.class);
    viewAnswerIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.answererClick();
      }
    });
    target.mAnswerVip = Utils.findRequiredViewAsType(source, R.id.ala_vip, "field 'mAnswerVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.name_answerer, "field 'mAnswerName' and method 'answererClick'");
    target.mAnswerName = Utils.castView(view, R.id.name_answerer, "field 'mAnswerName'", TextView.class);
    viewAnswerName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.answererClick();
      }
    });
    // The order view is the only view here wired to attentionClick.
    view = Utils.findRequiredView(source, R.id.order_view, "field 'mAnswerOrder' and method 'attentionClick'");
    target.mAnswerOrder = Utils.castView(view, R.id.order_view, "field 'mAnswerOrder'", ImageView.class);
    viewAnswerOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.attentionClick();
      }
    });
    target.mLayoutAnswerer = Utils.findRequiredView(source, R.id.fal_answerer, "field 'mLayoutAnswerer'");
    view = Utils.findRequiredView(source, R.id.fhc_edit, "field 'mEdit' and method 'performCommit'");
    target.mEdit = Utils.castView(view, R.id.fhc_edit, "field 'mEdit'", FancyButton.class);
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.performCommit();
      }
    });
    view = Utils.findRequiredView(source, R.id.fhc_ask, "field 'mAsk' and method 'performAsk'");
    target.mAsk = Utils.castView(view, R.id.fhc_ask, "field 'mAsk'", ImageView.class);
    viewAsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        // performAsk and performShare receive the clicked view; every other handler here takes no
        // argument.
        target.performAsk(p0);
      }
    });
    target.mAskText = Utils.findRequiredViewAsType(source, R.id.fhc_ask_text, "field 'mAskText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fhc_like, "field 'mLike' and method 'performPraise'");
    target.mLike = Utils.castView(view, R.id.fhc_like, "field 'mLike'", ImageView.class);
    viewLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.performPraise();
      }
    });
    target.mLikeNum = Utils.findRequiredViewAsType(source, R.id.fhc_like_num, "field 'mLikeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fhc_share, "field 'mShare' and method 'performShare'");
    target.mShare = Utils.castView(view, R.id.fhc_share, "field 'mShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.performShare(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.expand, "field 'mExpand' and method 'performClickExpand'");
    target.mExpand = Utils.castView(view, R.id.expand, "field 'mExpand'", ImageView.class);
    viewExpand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.performClickExpand();
      }
    });
    // The expand icon and its text both call performClickExpand.
    view = Utils.findRequiredView(source, R.id.expand_text, "field 'mExpandTxt' and method 'performClickExpand'");
    target.mExpandTxt = Utils.castView(view, R.id.expand_text, "field 'mExpandTxt'", TextView.class);
    viewExpandText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.performClickExpand();
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mLayoutContentVideo = Utils.findRequiredView(source, R.id.layout_content_video, "field 'mLayoutContentVideo'");
    target.mVideoContent = Utils.findRequiredViewAsType(source, R.id.content_video, "field 'mVideoContent'", PPVideoView.class);
    // mBackContent is kept as a plain View, so this binding has no castView step.
    view = Utils.findRequiredView(source, R.id.video_player_back, "field 'mBackContent' and method 'clickBackContentVideo'");
    target.mBackContent = view;
    viewBackContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.clickBackContentVideo();
      }
    });
    target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
  }

  /**
   * Undoes the constructor. Calling it a second time throws, because target is already null.
   */
  @Override
  public void unbind() {
    TopicLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binder as used, so any later call fails the
    // check above.
    this.target = null;

    // Dropping these references keeps the fragment from holding on to the destroyed view tree.
    target.mVideoNormal = null;
    target.mBackNormal = null;
    target.mTitleNormal = null;
    target.mLayoutTitleNormal = null;
    target.mLayoutNormal = null;
    target.mBackTop = null;
    target.mTitleTop = null;
    target.mVideoTop = null;
    target.mLayoutTop = null;
    target.mAnswerIcon = null;
    target.mAnswerVip = null;
    target.mAnswerName = null;
    target.mAnswerOrder = null;
    target.mLayoutAnswerer = null;
    target.mEdit = null;
    target.mAsk = null;
    target.mAskText = null;
    target.mLike = null;
    target.mLikeNum = null;
    target.mShare = null;
    target.mTabLayout = null;
    target.mExpand = null;
    target.mExpandTxt = null;
    target.mViewPager = null;
    target.mLayoutContentVideo = null;
    target.mVideoContent = null;
    target.mBackContent = null;
    target.mStateSwitchLayout = null;

    // The same pattern repeats for each stored view: remove the click listener, then drop the
    // reference. The null check makes each block do nothing if the view was never stored.
    if (viewBackNormal != null) {
      viewBackNormal.setOnClickListener(null);
      viewBackNormal = null;
    }

    if (viewBackTop != null) {
      viewBackTop.setOnClickListener(null);
      viewBackTop = null;
    }

    if (viewAnswerIcon != null) {
      viewAnswerIcon.setOnClickListener(null);
      viewAnswerIcon = null;
    }

    if (viewAnswerName != null) {
      viewAnswerName.setOnClickListener(null);
      viewAnswerName = null;
    }

    if (viewAnswerOrder != null) {
      viewAnswerOrder.setOnClickListener(null);
      viewAnswerOrder = null;
    }

    if (viewEdit != null) {
      viewEdit.setOnClickListener(null);
      viewEdit = null;
    }

    if (viewAsk != null) {
      viewAsk.setOnClickListener(null);
      viewAsk = null;
    }

    if (viewLike != null) {
      viewLike.setOnClickListener(null);
      viewLike = null;
    }

    if (viewShare != null) {
      viewShare.setOnClickListener(null);
      viewShare = null;
    }

    if (viewExpand != null) {
      viewExpand.setOnClickListener(null);
      viewExpand = null;
    }

    if (viewExpandText != null) {
      viewExpandText.setOnClickListener(null);
      viewExpandText = null;
    }

    if (viewBackContent != null) {
      viewBackContent.setOnClickListener(null);
      viewBackContent = null;
    }
  }
}
