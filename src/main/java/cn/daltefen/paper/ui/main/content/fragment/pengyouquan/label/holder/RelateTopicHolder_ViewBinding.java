package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Binds both topic layouts. The three user views share clickUser, and ldt_relate_topic opens the
 * topic.
 */
public class RelateTopicHolder_ViewBinding implements Unbinder {
  private RelateTopicHolder target;

  private View userIconView;

  private View userNameCenterView;

  private View userNameView;

  private View relateTopicView;

  public RelateTopicHolder_ViewBinding(final RelateTopicHolder target, View source) {
    this.target = target;

    // The local view is reused for each view that is both a field and a click target. Each one is
    // stored in its own field before the next lookup overwrites it.
    View view;
    target.layout_single = Utils.findRequiredView(source, R.id.lld_layout_relate_topic, "field 'layout_single'");
    // castView throws if the view at lld_user_icon is not an ImageView.
    view = Utils.findRequiredView(source, R.id.lld_user_icon, "field 'user_icon' and method 'clickUser'");
    target.user_icon = Utils.castView(view, R.id.lld_user_icon, "field 'user_icon'", ImageView.class);
    userIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        NBSActionInstrumentation.onClickEventEnter(p, this);
        target.clickUser(p);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.user_vip = Utils.findRequiredViewAsType(source, R.id.lld_user_vip, "field 'user_vip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lld_user_name_center, "field 'user_name_center' and method 'clickUser'");
    target.user_name_center = Utils.castView(view, R.id.lld_user_name_center, "field 'user_name_center'", TextView.class);
    userNameCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        NBSActionInstrumentation.onClickEventEnter(p, this);
        target.clickUser(p);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.lld_user_name, "field 'user_name' and method 'clickUser'");
    target.user_name = Utils.castView(view, R.id.lld_user_name, "field 'user_name'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        NBSActionInstrumentation.onClickEventEnter(p, this);
        target.clickUser(p);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.user_desc = Utils.findRequiredViewAsType(source, R.id.lld_user_desc, "field 'user_desc'", TextView.class);
    target.topic_title = Utils.findRequiredViewAsType(source, R.id.lld_topic_title, "field 'topic_title'", TextView.class);
    target.layout_multi = Utils.findRequiredView(source, R.id.llm_layout_relate_topic, "field 'layout_multi'");
    target.user_icon1 = Utils.findRequiredViewAsType(source, R.id.llm_user_icon1, "field 'user_icon1'", ImageView.class);
    target.user_icon2 = Utils.findRequiredViewAsType(source, R.id.llm_user_icon2, "field 'user_icon2'", ImageView.class);
    target.user_icon3 = Utils.findRequiredViewAsType(source, R.id.llm_user_icon3, "field 'user_icon3'", ImageView.class);
    target.user_count = Utils.findRequiredViewAsType(source, R.id.llm_user_count, "field 'user_count'", TextView.class);
    target.user_name_multi = Utils.findRequiredViewAsType(source, R.id.llm_user_name, "field 'user_name_multi'", TextView.class);
    target.topic_title_multi = Utils.findRequiredViewAsType(source, R.id.llm_topic_title, "field 'topic_title_multi'", TextView.class);
    target.diver = Utils.findRequiredView(source, R.id.ldt_diver_5, "field 'diver'");
    // ldt_relate_topic is bound only for its click and gets no field on the holder.
    view = Utils.findRequiredView(source, R.id.ldt_relate_topic, "method 'clickRelateTopic'");
    relateTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        NBSActionInstrumentation.onClickEventEnter(p, this);
        target.clickRelateTopic(p);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a repeated unbind throws IllegalStateException.
    RelateTopicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_single = null;
    target.user_icon = null;
    target.user_vip = null;
    target.user_name_center = null;
    target.user_name = null;
    target.user_desc = null;
    target.topic_title = null;
    target.layout_multi = null;
    target.user_icon1 = null;
    target.user_icon2 = null;
    target.user_icon3 = null;
    target.user_count = null;
    target.user_name_multi = null;
    target.topic_title_multi = null;
    target.diver = null;

    // Only these four views held listeners. Removing them drops each view's reference to the
    // holder captured by its listener.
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
