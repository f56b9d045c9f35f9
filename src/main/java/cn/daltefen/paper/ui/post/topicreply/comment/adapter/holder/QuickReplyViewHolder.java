/*
 * Renders one quick-reply choice as a list row and reports a tap on it. bindData builds styled
 * text with a selected or unselected icon in front of the colored content, stores the row's order
 * and content in a QuickReplyTag on the text view, and hides the divider on the last row. A click
 * reads that tag back and posts it on the default EventBus, so bindData must run on a row before
 * its click carries data.
 */
package cn.daltefen.paper.ui.post.topicreply.comment.adapter.holder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.IconImageSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.QuickReplyTag;

import org.greenrobot.eventbus.EventBus;

public class QuickReplyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.quick_reply_content)
    TextView mQuickReplyContent;
    @BindView(R.id.one_line)
    View mOneLine;

    protected Context context;

    public QuickReplyViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    /**
     * The row's text is rebuilt and its tag replaced on every call, so a recycled holder shows
     * none of its previous row.
     */
    public void bindData(String content, boolean selected, int order, boolean lastPosition) {
        // the first of the two leading spaces is replaced by the selection icon
        SpannableStringBuilder builder = new SpannableStringBuilder("  " + content);
        IconImageSpan imageSpan;
        if (selected) {
            imageSpan = new IconImageSpan(context, R.drawable.quick_selected);
            // The color span runs from index 1 to the builder's full length; for content "OK" the
            // builder is "  OK" (length 4), so the color covers 1..4 and the icon takes 0..1.
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.FF00A5EB)), 1, content.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            imageSpan = new IconImageSpan(context, R.drawable.quick_unselected);
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.FF666666)), 1, content.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mQuickReplyContent.setText(builder);
        mQuickReplyContent.refreshDrawableState();
        QuickReplyTag quickReplyTag = new QuickReplyTag(order, content);

        // This tag is the only data the click handler reads, so it must match the text just set.
        mQuickReplyContent.setTag(quickReplyTag);

        // INVISIBLE rather than GONE keeps the divider's space, so the last row keeps the same
        // height as the others.
        if (lastPosition) {
            mOneLine.setVisibility(View.INVISIBLE);
        } else {
            mOneLine.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.quick_reply_content)
    void quickReplyContentClick(
            View v) {
        // The cast relies on bindData having stored a QuickReplyTag; the same object is posted to
        // subscribers.
        QuickReplyTag quickReplyCont = (QuickReplyTag) v.getTag();
        EventBus.getDefault().post(quickReplyCont);
    }

}
