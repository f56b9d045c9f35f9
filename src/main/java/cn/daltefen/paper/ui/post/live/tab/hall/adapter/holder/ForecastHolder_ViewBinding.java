/*
 * Wires a forecast card in the live hall list. After the base holder binding, it fills the time,
 * title, description, subscribe and shrink fields and attaches five debounced click listeners.
 * Subscribe and unsubscribe sit on separate views, ilf_bt_subscribe and ilf_bt_subscribed, which
 * call subscribe and unsubscribe. The shrink button calls toggleDescription, the description area
 * calls expandDescription, and the share button calls share. Each handler runs between
 * NBSActionInstrumentation enter and exit calls, and every id is required.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.widget.text.SongYaTextView;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ForecastHolder_ViewBinding extends BaseHolder_ViewBinding {
   private ForecastHolder target;

   /**
    * These five fields hold the views given listeners in the constructor; each is written only
    * there.
    */
   private View subscribeView;

   private View arrowView;

   private View descShrinkView;

   private View unSubscribeView;

   private View shareView;

   public ForecastHolder_ViewBinding(final ForecastHolder target, View view) {
      super(target, view);
      this.target = target;
      // The time and title must be SongYaTextView instances; a plain TextView at these ids makes
      // castView throw.
      target.timeView = Utils.findRequiredViewAsType(view, R.id.ilf_time_forecast, "field 'tvTimeForecast'", SongYaTextView.class);
      // Found once and cast to TextView for subscribeButton, then given the listener, so the field
      // and the click target are one view.
      View view2 = Utils.findRequiredView(view, R.id.ilf_bt_subscribe, "field 'btSubscribe' and method 'clickSubscribe'");
      target.subscribeButton = Utils.castView(view2, R.id.ilf_bt_subscribe, "field 'btSubscribe'", TextView.class);
      this.subscribeView = view2;
      view2.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view3) {
            NBSActionInstrumentation.onClickEventEnter(view3, this);
            target.subscribe(view3);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
      target.subscribedLayout = Utils.findRequiredViewAsType(view, R.id.ilf_layout_subscribed, "field 'layoutSubscribed'", LinearLayout.class);
      target.titleView = Utils.findRequiredViewAsType(view, R.id.ilf_tv_title, "field 'tvTitle'", SongYaTextView.class);
      target.descView = Utils.findRequiredViewAsType(view, R.id.ilf_tv_desc, "field 'tvDesc'", TextView.class);
      target.shrinkText = Utils.findRequiredViewAsType(view, R.id.text_shrink, "field 'tvShrink'", TextView.class);
      target.shrinkIcon = Utils.findRequiredViewAsType(view, R.id.bt_shrink, "field 'btShrink'", ImageView.class);
      target.shrinkLayout = Utils.findRequiredViewAsType(view, R.id.layout_shrink, "field 'layoutShrink'", LinearLayout.class);
      // Unlike the other lookups, the shrink button is stored on the holder first, and the binding
      // then reuses that field. Its listener therefore sits on the exact view the holder reads.
      // The view stays a plain View with no cast.
      target.shrinkButton = Utils.findRequiredView(view, R.id.layout_bt_shrink, "field 'btArrow' and method 'clickShrink'");
      this.arrowView = target.shrinkButton;
      this.arrowView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view3) {
            NBSActionInstrumentation.onClickEventEnter(view3, this);
            target.toggleDescription(view3);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
      // The description area and the shrink button lead to different handlers, expandDescription
      // and toggleDescription, even though both act on the description.
      View view3 = Utils.findRequiredView(view, R.id.ilf_layout_desc_shrink, "method 'clickDescShrink'");
      this.descShrinkView = view3;
      view3.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view4) {
            NBSActionInstrumentation.onClickEventEnter(view4, this);
            target.expandDescription(view4);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
      // The subscribed button is only a click target; the holder reaches the surrounding
      // subscribedLayout through its own field.
      View view4 = Utils.findRequiredView(view, R.id.ilf_bt_subscribed, "method 'clickUnSubscribe'");
      this.unSubscribeView = view4;
      view4.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view5) {
            NBSActionInstrumentation.onClickEventEnter(view5, this);
            target.unsubscribe(view5);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
      // Share has no holder field. Because the listeners are debounced, a double tap calls share
      // only once.
      View view5 = Utils.findRequiredView(view, R.id.ilf_bt_share, "method 'clickShare'");
      this.shareView = view5;
      view5.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view6) {
            NBSActionInstrumentation.onClickEventEnter(view6, this);
            target.share(view6);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
   }
}
