/*
 * Connects a ViewHolderTopicNorm to its item layout. Required child views are looked up by id and
 * stored in the holder. Click listeners route the avatar, name and time views to clickHead, the
 * content text and the releatice_layout container to clickItem, and the cancel_target view to
 * clickCancelTarget. Each clickable view is also kept in a private field so that unbind can remove
 * its listener. unbind clears the holder's view fields as well and may be called at most once.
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

public class MyAttentionTopicAdapter$ViewHolderTopicNorm_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and a null here is how a repeated unbind is detected.
   */
  private MyAttentionTopicAdapter.ViewHolderTopicNorm target;

  private View picView;

  private View nameView;

  private View timeView;

  private View contentView;

  private View layoutView;

  private View cancelView;

  @UiThread
  public MyAttentionTopicAdapter$ViewHolderTopicNorm_ViewBinding(final MyAttentionTopicAdapter.ViewHolderTopicNorm target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched as a plain View so that one reference serves both the cast
    // into the holder field and the listener. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.attention_pic, "field 'mAttentionPic' and method 'clickHead'");
    target.mAttentionPic = Utils.castView(view, R.id.attention_pic, "field 'mAttentionPic'", ImageView.class);
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHead(v);
      }
    });
    // Views without a click handler are looked up and cast in one call. A missing id throws, with
    // the quoted field text in the message.
    target.mIconVip = Utils.findRequiredViewAsType(source, R.id.icon_vip, "field 'mIconVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.attention_name, "field 'mAttentionName' and method 'clickHead'");
    target.mAttentionName = Utils.castView(view, R.id.attention_name, "field 'mAttentionName'", TextView.class);
    nameView = view;
    // The name and time views share clickHead with the avatar, so all three lead to the same user.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHead(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_time, "field 'mAttentionTime' and method 'clickHead'");
    target.mAttentionTime = Utils.castView(view, R.id.attention_time, "field 'mAttentionTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHead(v);
      }
    });
    target.mAttentionIng = Utils.findRequiredViewAsType(source, R.id.attention_ing, "field 'mAttentionIng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attention_content, "field 'mAttentionContent' and method 'clickItem'");
    target.mAttentionContent = Utils.castView(view, R.id.attention_content, "field 'mAttentionContent'", TextView.class);
    contentView = view;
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
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickItem(v);
      }
    });
    // cancel_target has no holder field, only a handler, so it is kept here solely so that its
    // listener can be detached later.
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
    MyAttentionTopicAdapter.ViewHolderTopicNorm target = this.target;
    // Guards against a second call, which would otherwise dereference the view fields below after
    // they were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAttentionPic = null;
    target.mIconVip = null;
    target.mAttentionName = null;
    target.mAttentionTime = null;
    target.mAttentionIng = null;
    target.mAttentionContent = null;
    target.mAttentionRed = null;
    target.mAttentionRedNum = null;
    target.mRelativeLayout = null;

    // Each anonymous listener captures target, so clearing them stops the views from holding on to
    // the holder after unbind.
    picView.setOnClickListener(null);
    picView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    contentView.setOnClickListener(null);
    contentView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
