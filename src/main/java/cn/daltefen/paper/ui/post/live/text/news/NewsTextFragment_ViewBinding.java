/*
 * Adds the news text-live page's edit button, praise view and app bar on top of the base text
 * binding, plus two click-only views for more and share. The constructor runs the base binding
 * first. Unbind clears this level's three fields, detaches its two listeners, then calls the
 * inherited unbind.
 */
package cn.daltefen.paper.ui.post.live.text.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.post.live.text.base.BaseTextFragment_ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import mehdi.sakout.fancybuttons.FancyButton;

public class NewsTextFragment_ViewBinding extends BaseTextFragment_ViewBinding {
  private NewsTextFragment target;

  private View moreView;
  private View shareView;

  public NewsTextFragment_ViewBinding(final NewsTextFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // fhc_edit was already wired to openCommentInput by the base binding; here it is only stored,
    // checked to be a FancyButton.
    target.editButton3 = Utils.findRequiredViewAsType(source, R.id.fhc_edit, "field 'mEdit'", FancyButton.class);
    target.praiseView = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppbarLayout'", AppBarLayout.class);
    // The more and share buttons are kept only in this binding, not on the fragment, so unbind can
    // remove their listeners.
    moreView = view = Utils.findRequiredView(source, R.id.tnl_more, "method 'performMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onMoreClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    shareView = view = Utils.findRequiredView(source, R.id.fhc_share, "method 'performShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onShareClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    NewsTextFragment target = this.target;
    // A repeated unbind fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editButton3 = null;
    target.praiseView = null;
    target.appBarLayout = null;

    moreView.setOnClickListener(null);
    moreView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    super.unbind();
  }
}
