/*
 * Draws one quick-reply answer as an icon followed by coloured text, and posts the answer on the
 * default EventBus when the text is tapped. bindAnswer builds the styled text and stores an
 * IdNameHolder as the text view's tag. The click handler reads that same tag back, so a row sends
 * whatever it was last bound with. A selected row gets the selected icon and the blue colour; any
 * other row gets the unselected icon and the grey colour.
 */
package cn.daltefen.paper.ui.post.topic.reply.comment.adapter.holder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.IconImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.IdNameHolder;

import org.greenrobot.eventbus.EventBus;

public class QuickReplyViewHolder extends RecyclerView.ViewHolder {
    public TextView contentView;
    public View oneLineView;
    protected Context context;
    public QuickReplyViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        initViews(itemView);
    }

    public void initViews(View itemView){
        contentView = (TextView) itemView.findViewById(R.id.quick_reply_content);
        oneLineView = itemView.findViewById(R.id.one_line);
        contentView.setOnClickListener(this::onContentClick);
    }

    void onContentClick(View v){
        postQuickReply(v);
    }

    public void bindAnswer(String content, boolean isSelected, int order, boolean isLast){
        boolean isQuickAnswer = isSelected;
        // The two leading spaces make room for the icon and a gap. For content "OK" the builder is
        // "  OK", length 4. The colour span covers 1 to 4 (content.length()+2), and the icon span
        // replaces index 0.
        SpannableStringBuilder ssb = new SpannableStringBuilder("  " + content);
        IconImageSpan imageSpan;
        if (isQuickAnswer) {
            imageSpan = new IconImageSpan(context, R.drawable.quick_selected);
            ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.FF00A5EB)), 1, content.length()+2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            imageSpan = new IconImageSpan(context, R.drawable.quick_unselected);
            ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.FF666666)), 1, content.length()+2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ssb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(ssb);
        contentView.refreshDrawableState();
        // The tag holds the row's order and text. postQuickReply posts this same object, so
        // subscribers get the values from the last bind.
        IdNameHolder idNameHolder = new IdNameHolder(order,content);
        contentView.setTag(idNameHolder);

       // INVISIBLE hides the last row's divider but keeps its space in the layout. Other rows set
       // it back to VISIBLE, because recycled holders may carry the hidden state.
       if (isLast) oneLineView.setVisibility(View.INVISIBLE);
       else oneLineView.setVisibility(View.VISIBLE);
    }

    public void postQuickReply(View v){
        IdNameHolder holder = (IdNameHolder) v.getTag();
        EventBus.getDefault().post(holder);
    }
}
