/*
 * Binds one recommendation row. It fills the holder's picture, title, subtitle and download-button
 * fields from the row view, and sends debounced taps on the download button to onViewClicked.
 * unbind clears the same fields and removes the listener.
 */
package cn.daltefen.paper.ui.mine.setting.apprecommend.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class AppRecommendAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private AppRecommendAdapter.ViewHolderItem target;

  private View downLoadView;

  @UiThread
  public AppRecommendAdapter$ViewHolderItem_ViewBinding(final AppRecommendAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    View view;
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'headerImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    // The download view is looked up once and used twice: as the appDown field, after castView
    // checks that it is an ImageView, and as the click target kept in downLoadView for unbind.
    view = Utils.findRequiredView(source, R.id.down_load, "field 'appDown' and method 'onViewClicked'");
    target.appDown = Utils.castView(view, R.id.down_load, "field 'appDown'", ImageView.class);
    downLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AppRecommendAdapter.ViewHolderItem target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImg = null;
    target.title = null;
    target.subTitle = null;
    target.appDown = null;

    downLoadView.setOnClickListener(null);
    downLoadView = null;
  }
}
