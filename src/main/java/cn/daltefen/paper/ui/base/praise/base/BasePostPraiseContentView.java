/*
 * Praise button for a stream item using type 1009, so the base class reads the reply data as a
 * vote count string. Before each request the base analytics run first, then a big-data report
 * names the bound StreamBody or, when none is bound, the content id. After a success, the praised
 * flag and new count are written back into the StreamBody.
 */
package cn.daltefen.paper.ui.base.praise.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.bean.PraiseResult;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public abstract class BasePostPraiseContentView extends BasePostPraiseAnimationView {
   protected StreamBody streamBody;

   public BasePostPraiseContentView(@NonNull Context context) {
      this(context, null);
   }

   @Override
   protected int getPraiseType() {
      return 1009;
   }

   public StreamBody getListContObject() {
      return this.streamBody;
   }

   @Override
   protected void onPreRequest() {
      super.onPreRequest();
      if (this.submitBigData) {
         if (this.streamBody != null) {
            ChannelTracker.reportStreamPraise(this.streamBody);
         } else {
            ChannelTracker.reportContentIdPraise(this.contentId);
         }
      }

   }

   public void setListContObject(StreamBody streamBody) {
      this.streamBody = streamBody;
   }

   @Override
   protected void onPraiseResultExtra(PraiseResult praiseResult) {
      super.onPraiseResultExtra(praiseResult);
      if (this.streamBody != null) {
         this.streamBody.setPraised(true);
         this.streamBody.setPraiseTimes(this.praiseNum);
      }

   }

   @Override
   protected void onPraiseCancel() {
      // The default style shows one cancel message and every other style shows a second one.
      ToastUtil.showToast(this.praiseStyle == 1 ? R.string.o8 : R.string.O0);
      this.updatePraiseView(1, false);
   }

   public BasePostPraiseContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public BasePostPraiseContentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
}
