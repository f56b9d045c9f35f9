/*
 * Binds a LiveContParseLayout.ContentViewHolder to a row's views. Six views are assigned by id and
 * type. The link view also gets a debouncing click listener that calls lhLinkClick. unbind may run
 * once: it nulls every field and removes that listener.
 */
package cn.daltefen.paper.custom.view.parse;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.parse.line.Line;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LiveContParseLayout$ContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private LiveContParseLayout.ContentViewHolder target;

  private View linkView;

  public LiveContParseLayout$ContentViewHolder_ViewBinding(final LiveContParseLayout.ContentViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mLhTime = Utils.findRequiredViewAsType(source, R.id.lh_time, "field 'mLhTime'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.lh_line, "field 'line'", Line.class);
    target.mLhTimeLineLayout = Utils.findRequiredViewAsType(source, R.id.lh_time_line_layout, "field 'mLhTimeLineLayout'", LinearLayout.class);
    target.mLhTitle = Utils.findRequiredViewAsType(source, R.id.lh_title, "field 'mLhTitle'", TextView.class);
    target.mLhContent = Utils.findRequiredViewAsType(source, R.id.lh_content, "field 'mLhContent'", LinearLayout.class);
    target.mLhContentLayout = Utils.findRequiredViewAsType(source, R.id.lh_content_layout, "field 'mLhContentLayout'", LinearLayout.class);
    // The link is required. It is cast into mLhLink and also kept in linkView so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.lh_link, "field 'mLhLink' and method 'lhLinkClick'");
    target.mLhLink = Utils.castView(view, R.id.lh_link, "field 'mLhLink'", TextView.class);
    linkView = view;
    // The instrumentation enter and exit calls wrap the holder's handler. The debouncing base
    // drops rapid repeat taps before they reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {

        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.lhLinkClick(v);
        NBSActionInstrumentation.onClickEventExit();
        }
     
    });
  }

  /**
   * Clears target first, then the fields, then the listener, so the holder no longer refers to any
   * view after unbinding.
   */
  @Override
  public void unbind() {
    LiveContParseLayout.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLhTime = null;
    target.line = null;
    target.mLhTimeLineLayout = null;
    target.mLhTitle = null;
    target.mLhContent = null;
    target.mLhContentLayout = null;
    target.mLhLink = null;

    if (linkView != null) {
      linkView.setOnClickListener(null);
      linkView = null;
    }
  }
}
