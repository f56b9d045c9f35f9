/*
 * Binds one card's views to a ListContObject by copying the public view fields into a fresh
 * CardBinder and letting it fill them. The binder covers image, watermark, ad mark, title, node,
 * time, comment count, praise view and data-flow view. The corner label is then set here. The
 * fields are read at each bind, so a view assigned later takes effect on the next call.
 */
package cn.daltefen.paper.ui.mine.personHome.content.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.base.praise.topic.PraiseTopicCardContentView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder.CardBinder;
import cn.daltefen.paper.widget.text.CornerLabelTextView;

// Serves Personal101ViewHolder: the views of the card size it shows; bind fills them like a
// subject-detail article card.
public class CardViewSet {
    public ImageView image;
    public BaseWaterMarkView waterMark;
    public ImageView adMark;
    public TextView title;
    public TextView node;
    public TextView time;
    public TextView commentNum;
    public CornerLabelTextView label;
    public ConstraintLayout beansCount;
    public PraiseTopicCardContentView praiseView;
    public ViewGroup contInfoLayout;
    public View layoutDataFlow;

    public void bind(ListContObject cont, boolean isBigCard, boolean isNoCover) {
        // A new binder per call, so no binding state is carried from one card to the next.
        CardBinder binder = new CardBinder();
        binder.image = image;
        binder.waterMark = waterMark;
        binder.adMark = adMark;
        binder.title = title;
        binder.node = node;
        binder.time = time;
        binder.commentNum = commentNum;
        // The beans-count layout goes into the binder's layout field.
        binder.layout = beansCount;
        binder.praise = praiseView;
        binder.dataFlow = layoutDataFlow;
        binder.bind(cont, isBigCard, isNoCover);
        // This card's corner label is the frame-layout kind, which the subject binder does not take.
        if (cont != null && label != null) {
            String desc = cont.getCornerLabelDesc();
            label.setText(desc);
            // Hidden when the description is null or empty, shown otherwise.
            label.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        }
    }
}
