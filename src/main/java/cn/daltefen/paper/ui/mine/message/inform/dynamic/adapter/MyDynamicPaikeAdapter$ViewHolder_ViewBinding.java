/*
 * Binds the views of a MyDynamicPaikeAdapter.ViewHolder, routes clicks on its container to
 * paikeContainerClick, and undoes both on unbind. The container is the only view with a listener,
 * so it is the only one kept outside the holder.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class MyDynamicPaikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind sees null and throws IllegalStateException.
   */
  private MyDynamicPaikeAdapter.ViewHolder target;

  /**
   * Held so unbind can remove the listener after the holder's container field has been set to
   * null.
   */
  private View paikeContainerView;

  @UiThread
  public MyDynamicPaikeAdapter$ViewHolder_ViewBinding(MyDynamicPaikeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Looked up once and used both as the container field, cast to ViewGroup, and as the click
    // target; a missing view or a wrong type makes the lookup throw.
    view = Utils.findRequiredView(source, R.id.paike_container, "field 'mPaikeContainer' and method 'paikeContainerClick'");
    target.mPaikeContainer = Utils.castView(view, R.id.paike_container, "field 'mPaikeContainer'", ViewGroup.class);
    paikeContainerView = view;
    // The debouncing listener drops a click that comes before it has re-enabled after the previous
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.paikeContainerClick(v);
      }
    });
    target.mPaikeImgContainer = Utils.findRequiredViewAsType(source, R.id.paike_img_container, "field 'mPaikeImgContainer'", ViewGroup.class);
    target.mPaikeImg = Utils.findRequiredViewAsType(source, R.id.paike_img, "field 'mPaikeImg'", ImageView.class);
    target.mPaikeTitle = Utils.findRequiredViewAsType(source, R.id.paike_title, "field 'mPaikeTitle'", TextView.class);
    target.mPaikeTime = Utils.findRequiredViewAsType(source, R.id.paike_time, "field 'mPaikeTime'", TextView.class);
    target.mWaterMarkLayout = Utils.findRequiredViewAsType(source, R.id.water_mark_layout, "field 'mWaterMarkLayout'", ViewGroup.class);
    target.mImageRecordMark = Utils.findRequiredViewAsType(source, R.id.image_record_mark, "field 'mImageRecordMark'", ViewGroup.class);
    target.mRecordTime = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'mRecordTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDynamicPaikeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("a");
    this.target = null;

    target.mPaikeContainer = null;
    target.mPaikeImgContainer = null;
    target.mPaikeImg = null;
    target.mPaikeTitle = null;
    target.mPaikeTime = null;
    target.mWaterMarkLayout = null;
    target.mImageRecordMark = null;
    target.mRecordTime = null;

    paikeContainerView.setOnClickListener(null);
    paikeContainerView = null;
  }
}
