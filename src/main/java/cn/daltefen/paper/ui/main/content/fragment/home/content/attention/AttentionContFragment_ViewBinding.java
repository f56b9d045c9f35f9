/*
 * Attaches an AttentionContFragment to its inflated view tree. The constructor calls the
 * RecyclerFragment_ViewBinding constructor first. It then finds each required view by id, stores
 * it in the fragment's fields, and routes taps on the back, confirm and close views to
 * topBackClick, confirmClick and closeClick. The three clickable views are also held here so
 * unbind can detach their listeners. unbind may run only once; it clears everything this class
 * set, then hands off to the superclass.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.text.RecommendTextView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AttentionContFragment_ViewBinding extends RecyclerFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by the first unbind; that null is what makes a second unbind
   * throw.
   */
  private AttentionContFragment target;

  private View topBackView;

  /**
   * Confirm and close have no field in the fragment, so these references are the only way unbind
   * can reach their listeners.
   */
  private View confirmView;

  private View closeView;

  public AttentionContFragment_ViewBinding(final AttentionContFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing id, or a view of another type, throws IllegalStateException carrying the quoted
    // description, so a layout mismatch fails here at bind time rather than on first use.
    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", ViewGroup.class);
    target.mFakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
    target.mTopContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopContainer'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
    target.mTopBack = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
    topBackView = view;
    // DebouncingOnClickListener drops a tap that arrives before the re-enable posted by the
    // previous debounced tap has run, so a second quick tap does not call topBackClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler runs between the enter and exit calls; exit is not in a finally block, so it
        // runs only if the handler returns normally.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.topBackClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mRecommendTextView = Utils.findRequiredViewAsType(source, R.id.fpc_rec_tip, "field 'mRecommendTextView'", RecommendTextView.class);
    target.mFrequentAttentionContainer = Utils.findRequiredViewAsType(source, R.id.frequent_attention_container, "field 'mFrequentAttentionContainer'", ViewGroup.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirmClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.confirmClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.closeClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    AttentionContFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutContainer = null;
    target.mFakeStatuesBar = null;
    target.mTopContainer = null;
    target.mTopBack = null;
    target.mRecommendTextView = null;
    target.mFrequentAttentionContainer = null;
    target.mContent = null;

    // Each listener captured the final target parameter, so removing it releases the fragment from
    // these views.
    topBackView.setOnClickListener(null);
    topBackView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    // The superclass unbind runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
