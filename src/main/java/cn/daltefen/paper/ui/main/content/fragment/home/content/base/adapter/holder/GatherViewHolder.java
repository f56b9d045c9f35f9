/*
 * Builds a CardItemBinder holding the parts of either the big or the small card layout, chosen by
 * a flag. For each part it picks the big_card_ or small_card_ resource id and fetches that view
 * from a BaseViewHolder. The ids match those that CommonViewHolder_ViewBinding binds by name. The
 * class itself is a plain RecyclerView.ViewHolder, and its helper reads only from the holder
 * argument, never from this holder's own item view.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.chad.library.adapter.base.BaseViewHolder;

public class GatherViewHolder extends RecyclerView.ViewHolder {
   /**
    * The constructor only hands the item view to RecyclerView.ViewHolder. No views are looked up
    * here, so findCardViews is the only source of card views.
    */
   public GatherViewHolder(View view) {
      super(view);
   }

   // Collects the views of either the big or the small card layout
   public CardItemBinder findCardViews(BaseViewHolder holder, boolean bigCard) {
      // A new binder is built on every call, so its fields reflect the holder passed in at that
      // moment and are not shared between calls.
      CardItemBinder binder = new CardItemBinder();
      // viewId is reassigned before each lookup. For example, with bigCard false the first read
      // uses small_card_image, then small_card_water_mark_layout, and so on down to
      // small_card_post_praise.
      int viewId;
      if(bigCard) {
         viewId = R.id.big_card_image;
      } else {
         viewId = R.id.small_card_image;
      }

      // Each result is cast to the type the binder field expects. A layout whose view under that
      // id has another class throws ClassCastException here. No null check is made, so whatever
      // getView returns for an absent id is stored as-is.
      binder.image = (ImageView)holder.getView(viewId);
      if(bigCard) {
         viewId = R.id.big_card_water_mark_layout;
      } else {
         viewId = R.id.small_card_water_mark_layout;
      }

      binder.waterMarkLayout = (FrameLayout)holder.getView(viewId);
      if(bigCard) {
         viewId = R.id.big_card_living_txt;
      } else {
         viewId = R.id.small_card_living_txt;
      }

      binder.livingTxt = (TextView)holder.getView(viewId);
      if(bigCard) {
         viewId = R.id.big_card_red_point;
      } else {
         viewId = R.id.small_card_red_point;
      }

      binder.redPoint = (ImageView)holder.getView(viewId);
      if(bigCard) {
         viewId = R.id.big_card_image_living_mark;
      } else {
         viewId = R.id.small_card_image_living_mark;
      }

      binder.imageLivingMark = (LinearLayout)holder.getView(viewId);
      if(bigCard) {
         viewId = R.id.big_card_record_time;
      } else {
         viewId = R.id.small_card_record_time;
      }

      binder.recordTime = (TextView)holder.getView(viewId);
      if(bigCard) {
         viewId = R.id.big_card_image_record_mark;
      } else {
         viewId = R.id.small_card_image_record_mark;
      }

      binder.imageRecordMark = (LinearLayout)holder.getView(viewId);
      if(bigCard) {
         viewId = R.id.big_card_set_num;
      } else {
         viewId = R.id.small_card_set_num;
      }

      binder.setNum = (TextView)holder.getView(viewId);
      if(bigCard) {
         viewId = R.id.big_card_videos_mark;
      } else {
         viewId = R.id.small_card_videos_mark;
      }

      binder.videosMark = (LinearLayout)holder.getView(viewId);
      if(bigCard) {
         viewId = R.id.big_card_videos_num;
      } else {
         viewId = R.id.small_card_videos_num;
      }

      binder.videosNum = (TextView)holder.getView(viewId);
      if(bigCard) {
         viewId = R.id.big_card_image_set_mark;
      } else {
         viewId = R.id.small_card_image_set_mark;
      }

      binder.imageSetMark = (LinearLayout)holder.getView(viewId);
      if(bigCard) {
         viewId = R.id.big_card_ad_mark;
      } else {
         viewId = R.id.small_card_ad_mark;
      }

      binder.adMark = (ImageView)holder.getView(viewId);
      if(bigCard) {
         viewId = R.id.big_card_title;
      } else {
         viewId = R.id.small_card_title;
      }

      binder.title = (TextView)holder.getView(viewId);
      if(bigCard) {
         viewId = R.id.big_card_node;
      } else {
         viewId = R.id.small_card_node;
      }

      binder.node = (TextView)holder.getView(viewId);
      if(bigCard) {
         viewId = R.id.big_card_time;
      } else {
         viewId = R.id.small_card_time;
      }

      binder.time = (TextView)holder.getView(viewId);
      if(bigCard) {
         viewId = R.id.big_card_comment_icon;
      } else {
         viewId = R.id.small_card_comment_icon;
      }

      binder.commentIcon = (ImageView)holder.getView(viewId);
      if(bigCard) {
         viewId = R.id.big_card_comment_num;
      } else {
         viewId = R.id.small_card_comment_num;
      }

      binder.commentNum = (TextView)holder.getView(viewId);
      if(bigCard) {
         viewId = R.id.big_card_label;
      } else {
         viewId = R.id.small_card_label;
      }

      // The label must be a CornerLabelTextView in both card variants, since the same cast serves
      // either id.
      binder.label = (CornerLabelTextView)holder.getView(viewId);
      if(bigCard) {
         viewId = R.id.big_card_layout;
      } else {
         viewId = R.id.small_card_layout;
      }

      // cardLayout is the ConstraintLayout root of the chosen card. This is the same view that
      // CommonViewHolder_ViewBinding wires to onCardLayoutClick.
      binder.cardLayout = (ConstraintLayout)holder.getView(viewId);
      if(bigCard) {
         viewId = R.id.big_card_post_praise;
      } else {
         viewId = R.id.small_card_post_praise;
      }

      binder.postPraise = (PostPraiseView)holder.getView(viewId);
      // flowView has a single id shared by both card variants, so it is read the same way whatever
      // bigCard is.
      binder.flowView = holder.getView(R.id.layout_data_flow);
      return binder;
   }
}
