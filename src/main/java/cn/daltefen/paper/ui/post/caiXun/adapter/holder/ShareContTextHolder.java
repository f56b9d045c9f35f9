/*
 * Binds a text entry for a share layout, rendering the content as HTML with tappable links. Every
 * row except the first gets a 32-pixel top margin.
 */
package cn.daltefen.paper.ui.post.caiXun.adapter.holder;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.post.caiXun.data.ContTextItem;

import android.text.method.LinkMovementMethod;

import cn.daltefen.paper.lib.text.TextLinkUtil;

public class ShareContTextHolder extends BaseHolder {

    public TextView textView;
    private int initialTopMargin;

    public ShareContTextHolder(View itemView) {
        super(itemView);
    }

    public void bindData(ContTextItem item) {
        String content = item.getContent();
        // Content must be non-null; literal backslash-n becomes a newline and then a br tag, so
        // Html.fromHtml keeps the line breaks.
        content = content.replace("\\n", "\n");
        content = content.replace("\n", "<br>");
        textView.setText(Html.fromHtml(content));
        textView.setLinkTextColor(context.getResources().getColor(R.color.Z0));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        TextLinkUtil.applyLinkColor(textView, R.color.Z0);

        // Position 0 gets back the margin captured in bindMargins, which undoes the 32 a recycled
        // holder may still carry from an earlier position.
        int layoutPosition = getLayoutPosition();
        if (layoutPosition != 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.topMargin = 32;
        } else {
            ((LinearLayout.LayoutParams) textView.getLayoutParams()).topMargin = initialTopMargin;
        }
    }

    @Override
    public void bindMargins(View itemView) {
        super.bindMargins(itemView);
        textView = itemView.findViewById(R.id.pW);
        // Read once at lookup so the layout's original margin survives later binds that overwrite
        // it.
        initialTopMargin = ((LinearLayout.LayoutParams) textView.getLayoutParams()).topMargin;
    }
}
