/*
 * Attaches MediaSearchFragment's views after the base RecyclerFragment binding has run through
 * super. It fills the status bar, edit box, delete icon and layout fields. It also wires debounced
 * click listeners for the delete icon, the cancel button and the search icon, keeping those three
 * views in view, view2 and view3. The cancel and search views have no fragment fields and are
 * reached only through their listeners.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.media.search;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MediaSearchFragment_ViewBinding extends RecyclerFragment_ViewBinding {
  private MediaSearchFragment target;

  private View view;

  private View view2;

  private View view3;

  @UiThread
  public MediaSearchFragment_ViewBinding(final MediaSearchFragment target, View source) {
    // The parent binding runs first so the base fragment's fields are set before this class's.
    super(target, source);

    this.target = target;

    View view;
    target.mFakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    // The delete icon is both a field and a click target, so one lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.search_delete, "field 'mSearchDelete' and method 'clickClear'");
    target.mSearchDelete = Utils.castView(view, R.id.search_delete, "field 'mSearchDelete'", ImageView.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickClear();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    // cancel and search_icon have no matching fields, so only their listeners refer to them.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clickCancel'");
    this.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickCancel();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_icon, "method 'clickSearch'");
    this.view3 = view;
    // clickSearch receives the clicked view so its fast-click check can key on this view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickSearch(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }
}
