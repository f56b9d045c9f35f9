/*
 * Extends the shared recycler-fragment binding for PyqRecAttentionFragment, adding the status-bar
 * spacer and three top-bar controls. The parent constructor runs first with the same fragment and
 * source view. This constructor then binds the back image, the title text and the search image,
 * storing each in both a fragment field and a private field of this class. Clicks on them go
 * through debounced listeners to onActionClick, onEmptyClick and onErrorClick respectively.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.recAttention;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PyqRecAttentionFragment_ViewBinding extends RecyclerFragment_ViewBinding {
  private PyqRecAttentionFragment fragment;

  private View topBackView;

  private View topTitleView;

  private View topSearchView;

  public PyqRecAttentionFragment_ViewBinding(final PyqRecAttentionFragment fragment, View source) {
    // The parent binding must be built before these lookups. Both use the same source view, so the
    // ids bound here are looked up in that same hierarchy.
    super(fragment,source);
    this.fragment = fragment;

    // The spacer is bound as a plain View, with no type check.
    fragment.fakeStatusBar = Utils.findRequiredView(source,R.id.fake_statues_bar,"field 'mFakeStatuesBar'");
    View v = Utils.findRequiredView(source,R.id.top_back,"field 'mTopBack' and method 'topBackClick'");
    fragment.topBackView = Utils.castView(v,R.id.top_back,"field 'mTopBack'",ImageView.class);
    topBackView = v;
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view,this);
        fragment.onActionClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    v = Utils.findRequiredView(source,R.id.top_title,"field 'mTopTitle' and method 'topTitleClick'");
    fragment.titleView = Utils.castView(v,R.id.top_title,"field 'mTopTitle'",TextView.class);
    topTitleView = v;
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view,this);
        fragment.onEmptyClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    v = Utils.findRequiredView(source,R.id.top_search,"field 'mTopSearch' and method 'topSearchClick'");
    fragment.searchView = Utils.castView(v,R.id.top_search,"field 'mTopSearch'",ImageView.class);
    topSearchView = v;
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view,this);
        fragment.onErrorClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

}
