/*
 * Connects GovApplyFragment's annotated fields and click handlers to the views of an inflated
 * layout, and undoes that in unbind. The constructor looks up each view by id inside the given
 * source view and assigns it to the matching fragment field. For the four clickable views it
 * installs a listener that calls the matching fragment method. Those four views are also held here
 * so that unbind can detach their listeners.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.apply;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public class GovApplyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that the bindings were
   * already cleared.
   */
  private GovApplyFragment target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View viewApplyOrganization;

  private View viewApplyMedia;

  private View viewAaeRoot;

  private View viewTopBack;

  @UiThread
  public GovApplyFragment_ViewBinding(final GovApplyFragment target, View source) {
    this.target = target;

    // The lookups fail with the quoted description when an id is absent or has another type, so a
    // layout missing any of these views fails here rather than later through a null field.
    View view;
    target.editOrganization = Utils.findRequiredViewAsType(source, R.id.edit_organization, "field 'editOrganization'", EditText.class);
    target.editLinkman = Utils.findRequiredViewAsType(source, R.id.edit_linkman, "field 'editLinkman'", EditText.class);
    target.editCredentials = Utils.findRequiredViewAsType(source, R.id.edit_credentials, "field 'editCredentials'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.editTelephone = Utils.findRequiredViewAsType(source, R.id.edit_telephone, "field 'editTelephone'", EditText.class);
    target.aaeStatistics = Utils.findRequiredViewAsType(source, R.id.aae_statistics, "field 'aaeStatistics'", TextView.class);
    target.editAbstract = Utils.findRequiredViewAsType(source, R.id.edit_abstract, "field 'editAbstract'", EditText.class);
    view = Utils.findRequiredView(source, R.id.aae_apply_organization, "field 'aaeApplyOrganization' and method 'doApplyOrganization'");
    target.aaeApplyOrganization = Utils.castView(view, R.id.aae_apply_organization, "field 'aaeApplyOrganization'", FancyButton.class);
    viewApplyOrganization = view;
    // The debouncing listener filters closely spaced clicks before doClick, on top of the
    // ClickGuard check inside the fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doApplyOrganization();
      }
    });
    view = Utils.findRequiredView(source, R.id.aae_apply_media, "field 'aaeApplyMedia' and method 'doApplyMedia'");
    target.aaeApplyMedia = Utils.castView(view, R.id.aae_apply_media, "field 'aaeApplyMedia'", FancyButton.class);
    viewApplyMedia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doApplyMedia();
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.aae_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.aae_root, "field 'mAaeRoot' and method 'clickAaeRoot'");
    target.mAaeRoot = Utils.castView(view, R.id.aae_root, "field 'mAaeRoot'", ViewGroup.class);
    viewAaeRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAaeRoot();
      }
    });
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", ViewGroup.class);
    // Looked up without a cast, because top_back has no fragment field and is bound only for its
    // click method.
    view = Utils.findRequiredView(source, R.id.top_back, "method 'clickBack'");
    viewTopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GovApplyFragment target = this.target;
    // A second call throws; setting this.target to null right after the check is what makes a
    // repeat call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields stops it from holding views of a torn-down layout;
    // fragment code that touches them afterwards sees null.
    target.editOrganization = null;
    target.editLinkman = null;
    target.editCredentials = null;
    target.editPhone = null;
    target.editEmail = null;
    target.editTelephone = null;
    target.aaeStatistics = null;
    target.editAbstract = null;
    target.aaeApplyOrganization = null;
    target.aaeApplyMedia = null;
    target.mSmartRefreshLayout = null;
    target.mAaeRoot = null;
    target.mTopLayout = null;

    // Removing each listener drops the anonymous listener's reference to target.
    viewApplyOrganization.setOnClickListener(null);
    viewApplyOrganization = null;
    viewApplyMedia.setOnClickListener(null);
    viewApplyMedia = null;
    viewAaeRoot.setOnClickListener(null);
    viewAaeRoot = null;
    viewTopBack.setOnClickListener(null);
    viewTopBack = null;
  }
}
