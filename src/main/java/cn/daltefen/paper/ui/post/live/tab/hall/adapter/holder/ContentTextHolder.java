/*
 * Renders a plain-text live paragraph as HTML with tappable links in a single TextView.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.data.StringItem;
import cn.daltefen.paper.util.ui.TextHelper;

public class ContentTextHolder extends BaseHolder {

    public TextView textView;

    public ContentTextHolder(View itemView) {
        super(itemView);
    }

    public void bind(StringItem item) {
        // getText must not return null, since replace is called on its result directly. Each
        // newline becomes two HTML line breaks, which leaves a blank line between paragraphs.
        String content = item.getText();
        content = content.replace("\n", "<br /><br />");
        textView.setText(Html.fromHtml(content));
        textView.setLinkTextColor(context.getResources().getColor(R.color.FF00A5EB));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // This runs after setText so it works on the spans that Html.fromHtml just produced.
        TextHelper.replaceUrlSpans(textView, R.color.FF00A5EB);
    }

    @Override
    public void bindMargins(View view) {
        super.bindMargins(view);
        textView = view.findViewById(R.id.vlt_text);
    }

}
