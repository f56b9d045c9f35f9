/*
 * Connects PublishTopViewHolder's annotated fields and click methods to the views under a given
 * root. Each field is found by its id with a required lookup whose message names the field. The
 * two clickable containers get debouncing listeners that call the holder's handlers. The holder
 * and both clickable views are kept so that unbind can null every field and detach the listeners.
 * A second unbind throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.content.publish.adapter.holder;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import mehdi.sakout.fancybuttons.FancyButton;

public class PublishTopViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; set to null by unbind, which is how a repeated unbind is detected.
   */
  private PublishTopViewHolder target;

  /**
   * Kept only so that unbind can remove the listener it was given.
   */
  private View cardLayoutView;

  private View govAffairContainerView;

  @UiThread
  public PublishTopViewHolder_ViewBinding(final PublishTopViewHolder target, View source) {
    this.target = target;

    View view;
    // card_layout is both a field and a click target, so it is found as a plain View, cast
    // separately and kept for unbind.
    view = Utils.findRequiredView(source, R.id.card_layout, "field 'mCardLayout' and method 'cardLayoutClick'");
    target.mCardLayout = Utils.castView(view, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
    cardLayoutView = view;
    // The debouncing listener filters rapid repeat clicks before calling cardLayoutClick, which
    // then applies its own ClickGuard check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cardLayoutClick(v);
      }
    });
    // These fields are found and cast in one step, so a view of the wrong type in the layout fails
    // here at bind time rather than later at use.
    target.mGovVideoImageContain = Utils.findRequiredViewAsType(source, R.id.gov_video_image_contain, "field 'mGovVideoImageContain'", ViewGroup.class);
    target.mPublishTopImage = Utils.findRequiredViewAsType(source, R.id.publish_top_image, "field 'mPublishTopImage'", ImageView.class);
    target.mPublishTopVideoView = Utils.findRequiredViewAsType(source, R.id.publish_top_video_view, "field 'mPublishTopVideoView'", LinearLayout.class);
    target.mPublishTopVideoRedPoint = Utils.findRequiredViewAsType(source, R.id.publish_top_video_red_point, "field 'mPublishTopVideoRedPoint'", ImageView.class);
    target.mPublishTopVideoDesc = Utils.findRequiredViewAsType(source, R.id.publish_top_video_desc, "field 'mPublishTopVideoDesc'", TextView.class);
    target.mPublishTopTitle = Utils.findRequiredViewAsType(source, R.id.publish_top_title, "field 'mPublishTopTitle'", TextView.class);
    target.mPublishTopContent = Utils.findRequiredViewAsType(source, R.id.publish_top_content, "field 'mPublishTopContent'", TextView.class);
    target.mPublishTopSpecAffair = Utils.findRequiredViewAsType(source, R.id.publish_top_spec_affair, "field 'mPublishTopSpecAffair'", FancyButton.class);
    target.mGciTimeTxt = Utils.findRequiredViewAsType(source, R.id.gci_time_txt, "field 'mGciTimeTxt'", TextView.class);
    target.mGciCommentIcon = Utils.findRequiredViewAsType(source, R.id.gci_comment_icon, "field 'mGciCommentIcon'", ImageView.class);
    target.mGciCommentNum = Utils.findRequiredViewAsType(source, R.id.gci_comment_num, "field 'mGciCommentNum'", TextView.class);
    target.mPostPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
    target.mPublishTopCornerLabel = Utils.findRequiredViewAsType(source, R.id.publish_top_corner_label, "field 'mPublishTopCornerLabel'", FancyButton.class);
    // Same pattern as card_layout: the view is kept and forwards clicks to
    // setGovAffairContainerClick.
    view = Utils.findRequiredView(source, R.id.gov_affair_container, "field 'mGovAffairContainer' and method 'setGovAffairContainerClick'");
    target.mGovAffairContainer = Utils.castView(view, R.id.gov_affair_container, "field 'mGovAffairContainer'", ViewGroup.class);
    govAffairContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setGovAffairContainerClick(v);
      }
    });
    target.mGovAffairIcon = Utils.findRequiredViewAsType(source, R.id.gov_affair_icon, "field 'mGovAffairIcon'", ImageView.class);
    target.mGovAffairName = Utils.findRequiredViewAsType(source, R.id.gov_affair_name, "field 'mGovAffairName'", TextView.class);
    // Only View is needed for the separator, so no cast is done.
    target.mGovAffairSeparateLine = Utils.findRequiredView(source, R.id.gov_affair_separate_line, "field 'mGovAffairSeparateLine'");
    target.mGovAffairPower = Utils.findRequiredViewAsType(source, R.id.gov_affair_power, "field 'mGovAffairPower'", TextView.class);
    target.mGovAffairPowerNum = Utils.findRequiredViewAsType(source, R.id.gov_affair_power_num, "field 'mGovAffairPowerNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared before the work, so a second call finds null and
    // throws.
    PublishTopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder's fields are null, so bindData or the click handlers must not run on
    // it again.
    target.mCardLayout = null;
    target.mGovVideoImageContain = null;
    target.mPublishTopImage = null;
    target.mPublishTopVideoView = null;
    target.mPublishTopVideoRedPoint = null;
    target.mPublishTopVideoDesc = null;
    target.mPublishTopTitle = null;
    target.mPublishTopContent = null;
    target.mPublishTopSpecAffair = null;
    target.mGciTimeTxt = null;
    target.mGciCommentIcon = null;
    target.mGciCommentNum = null;
    target.mPostPraise = null;
    target.mPublishTopCornerLabel = null;
    target.mGovAffairContainer = null;
    target.mGovAffairIcon = null;
    target.mGovAffairName = null;
    target.mGovAffairSeparateLine = null;
    target.mGovAffairPower = null;
    target.mGovAffairPowerNum = null;

    // The listeners are detached so the kept views stop referencing the holder through the
    // anonymous listener classes.
    cardLayoutView.setOnClickListener(null);
    cardLayoutView = null;
    govAffairContainerView.setOnClickListener(null);
    govAffairContainerView = null;
  }
}
