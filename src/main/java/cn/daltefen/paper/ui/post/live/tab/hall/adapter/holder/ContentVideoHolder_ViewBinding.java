/*
 * Binds a video row holder's thumbnail, watermark overlay and caption, after the base holder
 * binding. Each lookup checks the view's type, so the watermark id must resolve to a
 * BaseWaterMarkView, or construction throws.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder_ViewBinding;

public class ContentVideoHolder_ViewBinding extends BaseHolder_ViewBinding {
   private ContentVideoHolder target;

   public ContentVideoHolder_ViewBinding(ContentVideoHolder target, View view) {
      super(target, view);
      this.target = target;
      target.thumbView = Utils.findRequiredViewAsType(view, R.id.vtv_video_thumb, "field 'thumb'", ImageView.class);
      target.watermarkView = Utils.findRequiredViewAsType(view, R.id.vtv_watermark, "field 'watermarkView'", BaseWaterMarkView.class);
      // nameView receives the annotation TextView. No listener is attached anywhere in this
      // binding, so clicks on these rows are not wired here.
      target.nameView = Utils.findRequiredViewAsType(view, R.id.tlc_annotation, "field 'tvAnnotation'", TextView.class);
   }
}
