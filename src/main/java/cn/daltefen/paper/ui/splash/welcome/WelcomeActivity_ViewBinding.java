/*
 * Binds the welcome screen's views from a root view into WelcomeActivity fields and routes taps on
 * the countdown area and the count_miss button to the activity's countDownClick and countMissClick
 * handlers. The constructor looks up every view at once, so a missing or wrongly typed view fails
 * at construction rather than on first use. unbind() undoes this by nulling the activity's fields
 * and detaching both listeners, and can succeed only once.
 */
package cn.daltefen.paper.ui.splash.welcome;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import mehdi.sakout.fancybuttons.FancyButton;

public class WelcomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value marks this binding as already
   * cleared.
   */
  private WelcomeActivity target;

  /**
   * Kept only because this view got a click listener, so unbind() can detach it; views bound
   * without listeners need no such field.
   */
  private View viewCountDownLayout;

  private View viewCountMiss;

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is not of the given class; the quoted text is used only in that message.
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", ViewGroup.class);
    target.mAdvertiseImage = Utils.findRequiredViewAsType(source, R.id.advertise_image, "field 'mAdvertiseImage'", ImageView.class);
    target.mCountDown = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'mCountDown'", TextView.class);
    // The view is fetched once and then cast, so the same instance goes into the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.count_down_layout, "field 'mCountDownLayout' and method 'countDownClick'");
    target.mCountDownLayout = Utils.castView(view, R.id.count_down_layout, "field 'mCountDownLayout'", LinearLayout.class);
    viewCountDownLayout = view;
    // The anonymous listener captures the final target, so the view holds the activity until
    // unbind() removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler call is bracketed by the instrumentation enter and exit hooks, which must
        // stay paired around it.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.countDownClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mWelcomeAdvertiseViewContainer = Utils.findRequiredViewAsType(source, R.id.advertise_view_container, "field 'mWelcomeAdvertiseViewContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.count_miss, "field 'mCountMiss' and method 'countMissClick'");
    target.mCountMiss = Utils.castView(view, R.id.count_miss, "field 'mCountMiss'", FancyButton.class);
    viewCountMiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.countMissClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind() fails here because the line below already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentLayout = null;
    target.mAdvertiseImage = null;
    target.mCountDown = null;
    target.mCountDownLayout = null;
    target.mWelcomeAdvertiseViewContainer = null;
    target.mCountMiss = null;
    target.mBottomLayout = null;

    // Listeners are removed because each one references the activity; leaving them would keep it
    // reachable from the views.
    viewCountDownLayout.setOnClickListener(null);
    viewCountDownLayout = null;
    viewCountMiss.setOnClickListener(null);
    viewCountMiss = null;
  }
}
