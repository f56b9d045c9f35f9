/*
 * Connects a PostLocationFragment to its inflated layout. The constructor looks up the status-bar
 * spacer, the refresh layout and the recycler view in the source view and stores them in the
 * fragment's fields. It then wires the back control to the fragment's clickBack. unbind reverses
 * this and may be called only once; the constructor is the only place the fragment reference is
 * set.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.post.location;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PostLocationFragment_ViewBinding implements Unbinder {
  private PostLocationFragment fragment;

  private View backView;

  public PostLocationFragment_ViewBinding(final PostLocationFragment fragment, View source) {
    this.fragment = fragment;

    fragment.fakeStatusBar = Utils.findRequiredView(source,R.id.fake_statues_bar,"field 'fakeStatusBar'");
    fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    fragment.recyclerView = Utils.findRequiredViewAsType(source,R.id.recycler_view,"field 'recyclerView'",RecyclerView.class);
    // The back view is kept only here, as the holder of the click listener, so that unbind can
    // detach it later. The fragment gets no field for this view.
    View v = Utils.findRequiredView(source,R.id.plt_back,"method 'clickBack'");
    backView = v;
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view,this);
        fragment.clickBack();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    PostLocationFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.fakeStatusBar = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
  }
}
