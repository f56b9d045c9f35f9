/*
 * Binds a live-forecast fragment's title bar container, title text and back button, after the
 * parent recycler binding has run. A missing id, or a view of the wrong type, throws while the
 * binding is built, and the message names the field. The back view gets a debounced listener that
 * passes the tapped view to the fragment's onActionClick, inside NBSActionInstrumentation enter
 * and exit calls.
 */
package cn.daltefen.paper.ui.post.live.forecast;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LiveForecastContFragment_ViewBinding extends RecyclerFragment_ViewBinding {
   private LiveForecastContFragment target;

   private View backView;

   public LiveForecastContFragment_ViewBinding(final LiveForecastContFragment target, View view) {
      super(target, view);
      this.target = target;
      // titleBarFrame must be a FrameLayout and titleView must be a TextView; castView-style
      // checks throw if the layout holds another type.
      target.titleBarFrame = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.title_bar_frame, "field 'mToolBarContainer'", FrameLayout.class);
      target.titleView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
      // Looked up as a plain View because only its listener is needed; no fragment field receives
      // it.
      View view2 = butterknife.internal.Utils.findRequiredView(view, R.id.back, "method 'onBackClick'");
      this.backView = view2;
      view2.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
         @Override
         public void doClick(View view3) {
            NBSActionInstrumentation.onClickEventEnter(view3, this);
            target.onActionClick(view3);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
   }
}
