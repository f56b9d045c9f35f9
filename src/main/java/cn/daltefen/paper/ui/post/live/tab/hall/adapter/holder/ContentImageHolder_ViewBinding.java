/*
 * Binds an image row holder's ImageView and its annotation TextView, after the base holder
 * binding. A missing id or a wrong view type throws, with the described field in the message.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder_ViewBinding;

public class ContentImageHolder_ViewBinding extends BaseHolder_ViewBinding {
   private ContentImageHolder target;

   public ContentImageHolder_ViewBinding(ContentImageHolder target, View view) {
      super(target, view);
      this.target = target;
      target.imageView = Utils.findRequiredViewAsType(view, R.id.vtv_image, "field 'image'", ImageView.class);
      // No click listener is attached, so this binding gives image rows no click handling of their
      // own.
      target.annotationView = Utils.findRequiredViewAsType(view, R.id.ilc_annotation, "field 'tvAnnotation'", TextView.class);
   }
}
