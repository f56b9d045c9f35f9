/*
 * Binds the offline-reading fragment's views from an inflated layout. The constructor first lets
 * MineBaseFragment_ViewBinding bind its own part. It then looks up two RecyclerViews, two
 * FancyButtons and a title TextView by id, stores them in the fragment's fields, and wires each
 * button's click to a fragment method. unbind reverses this: it clears the fields and listeners
 * before handing off to the superclass.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import mehdi.sakout.fancybuttons.FancyButton;

public class OfflineReadingFragment_ViewBinding extends MineBaseFragment_ViewBinding {
  /**
   * Held until unbind, which sets it to null so that a second unbind call is detected and
   * rejected.
   */
  private OfflineReadingFragment target;

  /**
   * The raw down_button view, kept so unbind can detach its click listener; deleteButtonView below
   * plays the same role for delete_button.
   */
  private View downButtonView;

  private View deleteButtonView;

  public OfflineReadingFragment_ViewBinding(final OfflineReadingFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another type, so a
    // layout missing any of these views fails here at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mReadingRecycler'", RecyclerView.class);
    target.downRecyclerView = Utils.findRequiredViewAsType(source, R.id.down_recycler, "field 'mDownloadRecycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.down_button, "field 'mDownButton' and method 'downButtonClick'");
    target.downButton = Utils.castView(view, R.id.down_button, "field 'mDownButton'", FancyButton.class);
    downButtonView = view;
    // The anonymous listener captures the final target, which keeps the fragment reachable until
    // unbind removes it. ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // castParam casts the clicked view to FancyButton to match onDownClick's parameter type;
        // the string arguments only feed the message of the exception thrown on a mismatch.
        target.onDownClick(Utils.castParam(v, "doClick", 0, "downButtonClick", 0, FancyButton.class));
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'mDeleteCache' and method 'deleteCacheClick'");
    target.deleteButton = Utils.castView(view, R.id.delete_button, "field 'mDeleteCache'", FancyButton.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onDeleteClick(Utils.castParam(v, "doClick", 0, "deleteCacheClick", 0, FancyButton.class));
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineReadingFragment target = this.target;
    // Reading and nulling target first makes a repeated call throw instead of working on already
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.downRecyclerView = null;
    target.downButton = null;
    target.deleteButton = null;
    target.titleView = null;

    // Removing the listeners breaks the link from the views back to the fragment that each
    // anonymous listener holds.
    downButtonView.setOnClickListener(null);
    downButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;

    // The superclass is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
