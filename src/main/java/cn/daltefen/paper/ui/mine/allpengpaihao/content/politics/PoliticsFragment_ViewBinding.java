/*
 * Binds PoliticsFragment's StateSwitchLayout field to the view with id state_switch_layout inside
 * the source view, failing at construction if it is missing or of another type. unbind nulls that
 * field and the stored target, so a second unbind throws IllegalStateException.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.politics;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

public class PoliticsFragment_ViewBinding implements Unbinder {
  private PoliticsFragment target;

  @UiThread
  public PoliticsFragment_ViewBinding(PoliticsFragment target, View source) {
    this.target = target;

    target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateSwitchLayout = null;
  }
}
