/*
 * Binds an inventory-set fragment's layout to its fields and click handlers. The parent
 * constructor first does the recycler bindings, and this class then adds its own. Each lookup uses
 * ButterKnife's required-view helpers, so a layout missing one of these ids fails during
 * construction with an IllegalStateException that names the described field or method. The two
 * clickable views get debounced listeners, and each listener calls the fragment's handler between
 * NBSActionInstrumentation enter and exit calls.
 */
package cn.daltefen.paper.ui.post.inventory.content.set;

import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class InventorySetFragment_ViewBinding extends RecyclerFragment_ViewBinding {
   /**
    * The fragment whose fields this binding fills; it is assigned once, right after the parent
    * binding has run.
    */
   private InventorySetFragment target;

   /**
    * Holds the view that received the back listener below; it is written only in the constructor.
    */
   private View topBackView;

   private View searchView;

   public InventorySetFragment_ViewBinding(final InventorySetFragment target, View view) {
      super(target, view);
      this.target = target;
      // The status bar and the top layout are bound as plain View, so their type is never checked.
      // The title is cast to TextView and throws if the layout holds another view type there.
      target.statusBarView = butterknife.internal.Utils.findRequiredView(view, R.id.fake_statues_bar, "field 'fakeStatuesBar'");
      target.topLayout = butterknife.internal.Utils.findRequiredView(view, R.id.layout_top, "field 'layoutTop'");
      target.titleView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.title, "field 'tvTitle'", TextView.class);
      View view2 = butterknife.internal.Utils.findRequiredView(view, R.id.top_back, "method 'clickBack'");
      this.topBackView = view2;
      view2.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
         @Override
         public void doClick(View view3) {
            // The enter and exit calls bracket the handler so the instrumentation records the
            // click; exit is reached only if the handler returns normally.
            NBSActionInstrumentation.onClickEventEnter(view3, this);
            target.onBackButtonClick(view3);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
      // The search view has no field on the fragment: it is looked up only so that a listener can
      // be attached to it.
      View view3 = butterknife.internal.Utils.findRequiredView(view, R.id.lfi_search, "method 'clickSearch'");
      this.searchView = view3;
      view3.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
         @Override
         public void doClick(View view4) {
            NBSActionInstrumentation.onClickEventEnter(view4, this);
            target.onEmptyClick(view4);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
   }
}
