/*
 * Praise button for a comment, bound to a CommentObject, a CommentBody or both. Binding either one
 * marks the button as praised when that comment is already praised or opposed. After a successful
 * praise, the new count comes from the result, the comment id goes into the history and the bound
 * model is updated, with the object preferred when both are set. Tracking calls run before each
 * request in place of the parent's pre-request step.
 */
package cn.daltefen.paper.ui.base.praise.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.util.cache.RecentHistory;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.tracker.ChannelTracker;


/**
 * Praise button for comments. It uses type 10010, always turns off the praise animation, and
 * records praised ids in RecentHistory.
 */
public abstract class BasePostPraiseCommentView extends BasePostPraiseView {
   protected CommentBody commentBody;
   protected CommentObject commentObject;

   public BasePostPraiseCommentView(@NonNull Context context) {
      this(context, null);
   }

   /**
    * Only raises hasPraised; it never clears it.
    */
   private void syncPraisedFromObject() {
      if (this.commentObject != null) {
         if (this.commentObject.getPraised() || this.commentObject.getOpposed()) {
            this.hasPraised = true;
         }

      }
   }

   /**
    * For the body, being praised or opposed both count as praised.
    */
   private void syncPraisedFromBody() {
      if (this.commentBody != null) {
         if (this.commentBody.getPraised() || this.commentBody.getOpposed()) {
            this.hasPraised = true;
         }

      }
   }

   @Override
   protected int getPraiseType() {
      return 10010;
   }

   public CommentObject getCommentObject() {
      return this.commentObject;
   }

   @Override
   protected void readExtraAttributes(TypedArray a) {
      super.readExtraAttributes(a);
      // Set after super reads the attributes, so it overrides any value they supplied.
      this.enablePraiseAnim = false;
   }

   @Override
   protected void onPreRequest() {
      // Object trackers run only when a CommentObject is bound, and the big-data report only when
      // submitBigData is on; the body tracker runs either way.
      if (this.commentObject != null) {
         if (this.submitBigData) {
            ChannelTracker.reportCommentPraise(this.commentObject);
         }

         ChannelTracker.trackCommentPraise(this.commentObject);
      }

      ChannelTracker.trackCommentBodyPraise(this.commentBody);
   }

   @Override
   protected void updatePraiseView(int status, boolean shouldCount) {
      super.updatePraiseView(status, shouldCount);
   }

   public void setCommentBody(CommentBody commentBody) {
      this.commentBody = commentBody;
      this.syncPraisedFromBody();
   }

   public void setCommentObject(CommentObject commentObject) {
      this.commentObject = commentObject;
      this.syncPraisedFromObject();
   }

   @Override
   protected void setNewPraiseNum(PraiseResult data) {
      // A null result keeps the previous count.
      if (data != null) {
         this.praiseNum = data.getPraiseTimes();
      }

   }

   @Override
   protected void applyPraiseResult(PraiseResult praiseResult) {
      super.applyPraiseResult(praiseResult);
   }

   @Override
   protected void onPraiseResultExtra(PraiseResult praiseResult) {
      super.onPraiseResultExtra(praiseResult);
      // The body is updated only when no object is bound.
      if (this.commentObject != null) {
         RecentHistory.addToHistory(this.commentObject.getCommentId());
         this.commentObject.setPraised(Boolean.TRUE);
         this.commentObject.setPraiseTimes(this.praiseNum);
      } else if (this.commentBody != null) {
         RecentHistory.addToHistory(this.commentBody.getCommentIdToString());
         this.commentBody.setPraised(true);
         this.commentBody.setPraiseTimes(this.praiseNum);
      }

   }

   @Override
   protected void onPraiseCancel() {
      ToastUtil.showToast(R.string.o8);
      // Redraws with status 1 and shouldCount false, where a successful praise passes true.
      this.updatePraiseView(1, false);
   }

   public BasePostPraiseCommentView(@NonNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public BasePostPraiseCommentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
}
