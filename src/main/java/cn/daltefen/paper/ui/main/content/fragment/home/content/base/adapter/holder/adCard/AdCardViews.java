/*
 * Collects one ad card variant's views from an AdHolder into a single object, so binding code can
 * fill either the big or the small card through the same fields. create reads the holder's views
 * that were already found, taking the big set when isBig is true and the small set otherwise, and
 * pairs each field with its same-named counterpart.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.adCard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.daltefen.paper.widget.text.CornerLabelTextView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;

public class AdCardViews {
    public ImageView image;
    public BaseWaterMarkView waterMark;
    public ImageView adMark;
    public TextView title;
    public TextView node;
    public TextView time;
    public TextView commentNum;
    public CornerLabelTextView label;
    public PostPraiseView praise;
    public ConstraintLayout layout;
    public View info;

    /**
     * The holder's findViews must have run first, because the references are copied as they are at
     * call time. A later reassignment inside the holder is not reflected in the returned object.
     */
    public static AdCardViews create(boolean isBig, AdHolder holder) {
        AdCardViews views = new AdCardViews();
        views.image = isBig ? holder.bigCardImage : holder.smallCardImage;
        views.waterMark = isBig ? holder.bigCardWaterMark : holder.smallCardWaterMark;
        views.adMark = isBig ? holder.bigCardAdMark : holder.smallCardAdMark;
        views.title = isBig ? holder.bigCardTitle : holder.smallCardTitle;
        views.node = isBig ? holder.bigCardNode : holder.smallCardNode;
        views.time = isBig ? holder.bigCardTime : holder.smallCardTime;
        views.commentNum = isBig ? holder.bigCardCommentNum : holder.smallCardCommentNum;
        views.label = isBig ? holder.bigCardLabel : holder.smallCardLabel;
        views.layout = isBig ? holder.bigCardLayout : holder.smallCardLayout;
        views.praise = isBig ? holder.bigCardPraise : holder.smallCardPraise;
        views.info = isBig ? holder.bigCardInfo : holder.smallCardInfo;
        return views;
    }
}
