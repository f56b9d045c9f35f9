/*
 * Binds a related-topic holder that has two layouts. The single-user layout has an icon, a vip
 * badge, two name texts, a description and a title; the multi-user layout has three icons, a
 * count, a name and a title. A divider and the related-topic container are bound as well. The icon
 * and both name texts send clicks to onUserClick, and the container sends them to onTopicClick.
 * Any missing or mistyped id stops the constructor with an exception. unbind nulls all fifteen
 * holder fields, then removes the four listeners, and may run only once.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RelateTopicHolder_ViewBinding implements Unbinder {
  private RelateTopicHolder target;

  private View userIconView;

  private View userNameCenterView;

  private View userNameView;

  private View relateTopicView;

  public RelateTopicHolder_ViewBinding(final RelateTopicHolder target, View source) {
    this.target = target;

    // view is reused for each view that is both a field and a click target, holding it just long
    // enough to attach a listener and save it for unbind.
    View view;
    target.relateLayout = Utils.findRequiredView(source, R.id.lld_layout_relate_topic, "field 'layout_single'");
    // The icon and both name texts each get their own listener instance but call the same
    // onUserClick, so a tap on any of them is handled alike; each is kept in its own field so that
    // unbind can detach all three.
    view = Utils.findRequiredView(source, R.id.lld_user_icon, "field 'user_icon' and method 'clickUser'");
    target.userIcon = Utils.castView(view, R.id.lld_user_icon, "field 'user_icon'", ImageView.class);
    userIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        NBSActionInstrumentation.onClickEventEnter(p, this);
        target.onUserClick(p);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.vipIcon = Utils.findRequiredViewAsType(source, R.id.lld_user_vip, "field 'user_vip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lld_user_name_center, "field 'user_name_center' and method 'clickUser'");
    target.centerNameText = Utils.castView(view, R.id.lld_user_name_center, "field 'user_name_center'", TextView.class);
    userNameCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        NBSActionInstrumentation.onClickEventEnter(p, this);
        target.onUserClick(p);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.lld_user_name, "field 'user_name' and method 'clickUser'");
    target.nameText = Utils.castView(view, R.id.lld_user_name, "field 'user_name'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        NBSActionInstrumentation.onClickEventEnter(p, this);
        target.onUserClick(p);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.descText = Utils.findRequiredViewAsType(source, R.id.lld_user_desc, "field 'user_desc'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.lld_topic_title, "field 'topic_title'", TextView.class);
    // The multi-user views are plain or typed lookups with no listeners, so only their fields need
    // clearing in unbind.
    target.multiLayout = Utils.findRequiredView(source, R.id.llm_layout_relate_topic, "field 'layout_multi'");
    target.multiUserIcon1 = Utils.findRequiredViewAsType(source, R.id.llm_user_icon1, "field 'user_icon1'", ImageView.class);
    target.multiUserIcon2 = Utils.findRequiredViewAsType(source, R.id.llm_user_icon2, "field 'user_icon2'", ImageView.class);
    target.multiUserIcon3 = Utils.findRequiredViewAsType(source, R.id.llm_user_icon3, "field 'user_icon3'", ImageView.class);
    target.userCountText = Utils.findRequiredViewAsType(source, R.id.llm_user_count, "field 'user_count'", TextView.class);
    target.multiUserNameText = Utils.findRequiredViewAsType(source, R.id.llm_user_name, "field 'user_name_multi'", TextView.class);
    target.multiTitleText = Utils.findRequiredViewAsType(source, R.id.llm_topic_title, "field 'topic_title_multi'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.ldt_diver_5, "field 'diver'");
    // The container has no holder field; only the relateTopicView reference kept here lets unbind
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.ldt_relate_topic, "method 'clickRelateTopic'");
    relateTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        NBSActionInstrumentation.onClickEventEnter(p, this);
        target.onTopicClick(p);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    RelateTopicHolder target = this.target;
    // Throws on a second call because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relateLayout = null;
    target.userIcon = null;
    target.vipIcon = null;
    target.centerNameText = null;
    target.nameText = null;
    target.descText = null;
    target.titleText = null;
    target.multiLayout = null;
    target.multiUserIcon1 = null;
    target.multiUserIcon2 = null;
    target.multiUserIcon3 = null;
    target.userCountText = null;
    target.multiUserNameText = null;
    target.multiTitleText = null;
    target.divider = null;

    // The listeners go last, through this binding's own view fields, since the holder's fields
    // have already been nulled above.
    userIconView.setOnClickListener(null);
    userIconView = null;
    userNameCenterView.setOnClickListener(null);
    userNameCenterView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    relateTopicView.setOnClickListener(null);
    relateTopicView = null;
  }
}
