/*
 * Wires a ViewHolderTopicDiscuss to its item layout. The constructor looks up each required child
 * view by id, stores it in the holder's fields, and attaches click listeners that forward to the
 * holder's clickItem and clickCancelTarget methods. The clickable views are also kept here so that
 * unbind can detach their listeners. Run the constructor once per holder on the UI thread, and
 * call unbind at most once after it.
 */
package cn.daltefen.paper.ui.mine.topic.myattention.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class MyAttentionTopicAdapter$ViewHolderTopicDiscuss_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that null is how a second unbind is detected.
   */
  private MyAttentionTopicAdapter.ViewHolderTopicDiscuss target;

  private View contentView;

  private View relativeLayoutView;

  private View cancelView;

  @UiThread
  public MyAttentionTopicAdapter$ViewHolderTopicDiscuss_ViewBinding(final MyAttentionTopicAdapter.ViewHolderTopicDiscuss target,
      View source) {
    this.target = target;

    View view;
    target.mAttentionName = Utils.findRequiredViewAsType(source, R.id.attention_name, "field 'mAttentionName'", TextView.class);
    target.mAttentionTime = Utils.findRequiredViewAsType(source, R.id.attention_time, "field 'mAttentionTime'", TextView.class);
    target.mAttentionIng = Utils.findRequiredViewAsType(source, R.id.attention_ing, "field 'mAttentionIng'", TextView.class);
    // Fetched as a plain View so that one reference can be cast into the field and also given a
    // listener. findRequiredView throws if the id is absent, and the quoted text appears in its
    // message.
    view = Utils.findRequiredView(source, R.id.attention_content, "field 'mAttentionContent' and method 'clickItem'");
    target.mAttentionContent = Utils.castView(view, R.id.attention_content, "field 'mAttentionContent'", TextView.class);
    contentView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the earlier one has
    // finished, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickItem(v);
      }
    });
    target.mAttentionRed = Utils.findRequiredViewAsType(source, R.id.attention_red, "field 'mAttentionRed'", ImageView.class);
    target.mAttentionRedNum = Utils.findRequiredViewAsType(source, R.id.attention_red_num, "field 'mAttentionRedNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.releatice_layout, "field 'mRelativeLayout' and method 'clickItem'");
    target.mRelativeLayout = Utils.castView(view, R.id.releatice_layout, "field 'mRelativeLayout'", RelativeLayout.class);
    relativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickItem(v);
      }
    });
    // The cancel view has no field in the holder, only a click method, so it is kept here just for
    // unbind.
    view = Utils.findRequiredView(source, R.id.cancel_target, "method 'clickCancelTarget'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCancelTarget(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyAttentionTopicAdapter.ViewHolderTopicDiscuss target = this.target;
    // A second unbind fails at once instead of reaching the view fields below, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAttentionName = null;
    target.mAttentionTime = null;
    target.mAttentionIng = null;
    target.mAttentionContent = null;
    target.mAttentionRed = null;
    target.mAttentionRedNum = null;
    target.mRelativeLayout = null;

    // Each listener is an anonymous class that captures target, so removing it drops the view's
    // reference back to the holder.
    contentView.setOnClickListener(null);
    contentView = null;
    relativeLayoutView.setOnClickListener(null);
    relativeLayoutView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
