/*
 * Connects QuestionFragment's annotated fields and click methods to the views of a root layout,
 * and undoes that link on unbind. The constructor looks up each id in source, casts the view to
 * the field's type and stores it in the fragment. For clickable ids it also attaches a
 * DebouncingOnClickListener that calls the matching fragment method. The five clickable views are
 * kept in fields so unbind can detach their listeners after clearing the fragment's view fields.
 */
package cn.daltefen.paper.ui.politics.question;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public class QuestionFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what makes a second unbind fail.
   */
  private QuestionFragment target;

  private View viewIconGov;

  private View viewFancyButton;

  private View viewEnterGov;

  private View viewTopBack;

  private View viewShare;

  @UiThread
  public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and puts this description in the message, so the
    // layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.icon_gov, "field 'mIcon' and method 'click2Top'");
    target.mIcon = Utils.castView(view, R.id.icon_gov, "field 'mIcon'", ImageView.class);
    viewIconGov = view;
    // Debouncing keeps rapid repeat taps from running click2Top twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click2Top();
      }
    });
    view = Utils.findRequiredView(source, R.id.fancy_button, "field 'mFancyBotton' and method 'clickComment'");
    target.mFancyBotton = Utils.castView(view, R.id.fancy_button, "field 'mFancyBotton'", FancyButton.class);
    viewFancyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickComment();
      }
    });
    // Views without click handlers are looked up and cast in one step and need no field here.
    target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'mLayoutTop'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.bt_enter_gov, "field 'mBtEnterGov' and method 'click2GovUnity'");
    target.mBtEnterGov = Utils.castView(view, R.id.bt_enter_gov, "field 'mBtEnterGov'", TextView.class);
    viewEnterGov = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click2GovUnity();
      }
    });
    target.mQuestionFooter = Utils.findRequiredViewAsType(source, R.id.question_footer, "field 'mQuestionFooter'", ViewGroup.class);
    target.mBottomLine = Utils.findRequiredViewAsType(source, R.id.bottom_line, "field 'mBottomLine'", ViewGroup.class);
    // top_back and bt_share have no field in the fragment, so only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.top_back, "method 'clickBack'");
    viewTopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_share, "method 'clickShare'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFragment target = this.target;
    // Calling unbind twice is an error, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields drops its references to the released layout.
    target.mIcon = null;
    target.mFancyBotton = null;
    target.mStateSwitchLayout = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLayoutTop = null;
    target.mBtEnterGov = null;
    target.mQuestionFooter = null;
    target.mBottomLine = null;

    // Listeners are removed so the views no longer reach the fragment through them.
    viewIconGov.setOnClickListener(null);
    viewIconGov = null;
    viewFancyButton.setOnClickListener(null);
    viewFancyButton = null;
    viewEnterGov.setOnClickListener(null);
    viewEnterGov = null;
    viewTopBack.setOnClickListener(null);
    viewTopBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
