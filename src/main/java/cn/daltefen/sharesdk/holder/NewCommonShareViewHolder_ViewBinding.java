/*
 * Assigns each field of NewCommonShareViewHolder from a view found by id under the given root
 * view, and clears them again on unbind. Views bound to a typed field are cast to that type, while
 * plain View fields take the found view as it is.
 */
package cn.daltefen.sharesdk.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.ShareSongTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import cn.daltefen.paper.R;

public class NewCommonShareViewHolder_ViewBinding implements Unbinder {
  /**
   * The target is cleared by unbind, which is how a second unbind is detected.
   */
  private NewCommonShareViewHolder target;

  /**
   * findRequiredViewAsType throws, naming the field in its message, when the id is missing under
   * source or the view has the wrong type.
   */
  public NewCommonShareViewHolder_ViewBinding(NewCommonShareViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShareSongYaTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", ShareSongTextView.class);
    target.liveTypeImg = Utils.findRequiredViewAsType(source, R.id.live_type_img, "field 'liveTypeImg'", ImageView.class);
    target.liveTypeTxt = Utils.findRequiredViewAsType(source, R.id.live_type_txt, "field 'liveTypeTxt'", ShareSongTextView.class);
    target.hotTitle1 = Utils.findRequiredViewAsType(source, R.id.hot_title1, "field 'hotTitle1'", ShareSongTextView.class);
    // Divider lines and watchQr are plain View fields, so they are looked up without a type cast.
    target.hotTitleLine1 = Utils.findRequiredView(source, R.id.hot_title_line1, "field 'hotTitleLine1'");
    target.hotTitle2 = Utils.findRequiredViewAsType(source, R.id.hot_title2, "field 'hotTitle2'", ShareSongTextView.class);
    target.hotTitleLine2 = Utils.findRequiredView(source, R.id.hot_title_line2, "field 'hotTitleLine2'");
    target.hotTitle3 = Utils.findRequiredViewAsType(source, R.id.hot_title3, "field 'hotTitle3'", ShareSongTextView.class);
    target.hotTitleLine3 = Utils.findRequiredView(source, R.id.hot_title_line3, "field 'hotTitleLine3'");
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
    target.watchQr = Utils.findRequiredView(source, R.id.watch_qr, "field 'watchQr'");
  }

  @Override
  public void unbind() {
    NewCommonShareViewHolder target = this.target;
    // A second unbind call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the inflated views.
    target.image = null;
    target.title = null;
    target.time = null;
    target.liveTypeImg = null;
    target.liveTypeTxt = null;
    target.hotTitle1 = null;
    target.hotTitleLine1 = null;
    target.hotTitle2 = null;
    target.hotTitleLine2 = null;
    target.hotTitle3 = null;
    target.hotTitleLine3 = null;
    target.qrCode = null;
    target.watchQr = null;
  }
}
