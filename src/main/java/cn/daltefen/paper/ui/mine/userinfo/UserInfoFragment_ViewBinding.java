/*
 * Binds the user-info fragment's views and click handlers directly, implementing Unbinder itself
 * with no superclass binding. The constructor assigns thirteen view fields and sets seven click
 * listeners, each of which forwards the clicked view to an on…Clicked method of the fragment.
 * unbind nulls the same thirteen fields and detaches all seven listeners, and it may run only once
 * per instance.
 */
package cn.daltefen.paper.ui.mine.userinfo;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the null check at the start of unbind relies on this.
   */
  private UserInfoFragment target;

  /**
   * Raw views that carry click listeners, kept so unbind can call setOnClickListener(null) on each
   * one.
   */
  private View userHeadPicView;

  private View backView;

  private View nickNameView;

  private View sexView;

  private View addressView;

  private View areaView;

  private View efView;

  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    // There is no super call here: this class is the whole binding for the fragment.
    this.target = target;

    // Any missing id or wrong view type throws at its own line. Fields assigned before that point
    // stay set, and the later ones are never reached.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.button_edit, "field 'mButtonEdit'", Button.class);
    target.toolBarContainer = Utils.findRequiredViewAsType(source, R.id.tool_bar_container, "field 'mToolBarContainer'", RelativeLayout.class);
    target.titleBarFrame = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mTitleBarFrame'", FrameLayout.class);
    target.headUpdateView = Utils.findRequiredViewAsType(source, R.id.user_update_head, "field 'mUserUpdateHead'", ImageView.class);
    target.nickNameText = Utils.findRequiredViewAsType(source, R.id.user_nick_name_text, "field 'mUserNickNameText'", TextView.class);
    target.sexText = Utils.findRequiredViewAsType(source, R.id.user_sex_text, "field 'mUserSexText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.user_address_text, "field 'mUserAddressText'", TextView.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.user_area_text, "field 'mUserAreaText'", TextView.class);
    target.introText = Utils.findRequiredViewAsType(source, R.id.user_ef_text, "field 'mUserEfText'", TextView.class);
    View view;
    // user_head_pic is both a field, headImage cast to ImageView, and the click target that leads
    // to onHeadClicked.
    view = Utils.findRequiredView(source, R.id.user_head_pic, "field 'mUserHeadPic' and method 'clickUpdateHead'");
    target.headImage = Utils.castView(view, R.id.user_head_pic, "field 'mUserHeadPic'", ImageView.class);
    userHeadPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onHeadClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.snameText = Utils.findRequiredViewAsType(source, R.id.user_sname, "field 'mUserSname'", TextView.class);
    target.personInfoLayout = Utils.findRequiredViewAsType(source, R.id.parent_user_info_layout, "field 'mParentUserInfoLayout'", LinearLayout.class);
    // The remaining ids are click targets only, with no fragment field. Each stored reference
    // exists solely so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'clickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onBackClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_nick_name, "method 'clickNickName'");
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onNickNameClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_sex, "method 'clickSex'");
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onSexClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_address, "method 'clickAddress'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onAddressClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_area, "method 'clickArea'");
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onAreaClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Clicks on user_ef go to onIntroClicked, which pairs with introText bound from user_ef_text
    // above.
    view = Utils.findRequiredView(source, R.id.user_ef, "method 'clickEF'");
    efView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onIntroClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoFragment target = this.target;
    // A second unbind throws IllegalStateException, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field that the constructor assigned releases the fragment's references to the
    // bound views.
    target.titleText = null;
    target.editButton = null;
    target.toolBarContainer = null;
    target.titleBarFrame = null;
    target.headUpdateView = null;
    target.nickNameText = null;
    target.sexText = null;
    target.addressText = null;
    target.areaText = null;
    target.introText = null;
    target.headImage = null;
    target.snameText = null;
    target.personInfoLayout = null;

    // Each anonymous listener captured the fragment, so clearing it and then dropping the stored
    // view removes the last link this binding keeps between the views and the fragment.
    userHeadPicView.setOnClickListener(null);
    userHeadPicView = null;
    backView.setOnClickListener(null);
    backView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    efView.setOnClickListener(null);
    efView = null;
  }
}
