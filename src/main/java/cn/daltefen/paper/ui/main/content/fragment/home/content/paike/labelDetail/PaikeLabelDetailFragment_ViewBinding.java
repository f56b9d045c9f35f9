package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.labelDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Binds the detail fragment's status bar placeholder, back button and label name views after the
 * base binding has set up the shared recycler fields. It also wires the back button's click to
 * topBackClick through a debouncing listener wrapped in NBSActionInstrumentation calls.
 */
public class PaikeLabelDetailFragment_ViewBinding extends RecyclerFragment_ViewBinding {
  private PaikeLabelDetailFragment target;

  private View topBackView;

  public PaikeLabelDetailFragment_ViewBinding(final PaikeLabelDetailFragment target, View source) {
    // The base binding runs first, so the shared recycler views are bound before this class's own
    // views.
    super(target, source);

    this.target = target;

    View view;
    target.mFakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
    target.mTopBack = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
    // The back button view is kept in a field along with its listener.
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls wrap the handler, so the instrumentation records the whole
        // click.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.topBackClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mLabelName = Utils.findRequiredViewAsType(source, R.id.label_name, "field 'mLabelName'", TextView.class);
  }
}
