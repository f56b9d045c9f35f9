/*
 * Wires the morning/evening adapter's title, summary, image and image-container views to its
 * fields, and clears them again. The constructor looks up each view by id under the given root and
 * casts it to the field's type. unbind nulls the target reference first and then every field, so a
 * second unbind call throws.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class MorningEveningAdapter_ViewBinding implements Unbinder {
   private MorningEveningAdapter target;

   public MorningEveningAdapter_ViewBinding(MorningEveningAdapter target, View source) {
      this.target = target;
      // Each lookup throws if the id is absent or the view has the wrong type; the quoted name
      // only labels that error.
      target.articleTitle = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'articleTitle'", TextView.class);
      target.imgtxtTitle = Utils.findRequiredViewAsType(source, R.id.imgtxt_title, "field 'imgtxtTitle'", TextView.class);
      target.imgtxtSummary = Utils.findRequiredViewAsType(source, R.id.imgtxt_summary, "field 'imgtxtSummary'", TextView.class);
      target.imgtxtImg = Utils.findRequiredViewAsType(source, R.id.imgtxt_img, "field 'imgtxtImg'", ImageView.class);
      target.imgtxtImgLayout = Utils.findRequiredViewAsType(source, R.id.imgtxt_img_layout, "field 'imgtxtImgLayout'", ConstraintLayout.class);
   }

   @Override
   public void unbind() {
      MorningEveningAdapter target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;
      target.articleTitle = null;
      target.imgtxtTitle = null;
      target.imgtxtSummary = null;
      target.imgtxtImg = null;
      target.imgtxtImgLayout = null;
   }
}
