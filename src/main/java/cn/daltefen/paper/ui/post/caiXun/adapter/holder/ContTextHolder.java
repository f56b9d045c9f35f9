/*
 * Binds one text entry. It turns the item's content into HTML with line breaks, colors it by
 * channel and night mode, optionally adds a tappable source line, and wires clicks to the
 * adapter's state listener. After layout, a pre-draw line-count listener reports this row's line
 * count to the adapter and, for the last row, decides whether the expand footer shows. A font-size
 * change resets the adapter's index and rebinds the row so the count is measured again. Views come
 * from bindMargins and must be in place before bindData.
 */
package cn.daltefen.paper.ui.post.caiXun.adapter.holder;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.ui.post.caiXun.adapter.CaiXunContentAdapter;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder;
import cn.daltefen.paper.ui.post.news.base.view.CaiXunScaleTextView;
import cn.daltefen.paper.widget.text.DynamicFontSizeTextView;

import com.calnolor.paper.R;

import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.lib.display.LineCountListener;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.ui.post.caiXun.data.ContTextItem;

import android.text.method.LinkMovementMethod;

import android.text.style.IconImageSpan;

import cn.daltefen.paper.util.ContentJumper;

import cn.daltefen.paper.config.AppConfig;

import cn.daltefen.paper.lib.text.TextLinkUtil;

public class ContTextHolder extends BaseHolder {

    public CaiXunScaleTextView contentText;

    private FrameLayout expandLayout;
    private LinearLayout footerLayout;

    public TextView sourceText;
    private String streamFlag;

    public ContTextHolder(View itemView, String channelId) {
        super(itemView);
        this.streamFlag = channelId;
    }

    public void bindData(ContTextItem item, boolean isLiveChannel, CaiXunContentAdapter.OnStateChangeListener itemListener) {
        String content = item.getContent();
        // Content must be non-null. Literal backslash-n sequences first become real newlines, then
        // every newline becomes a br tag, because Html.fromHtml treats a raw newline as plain
        // whitespace; "a\\nb" ends up as "a<br>b".
        content = content.replace("\\n", "\n");
        content = content.replace("\n", "<br>");

        contentText.setTextColor(context.getResources().getColor(R.color.O0));
        // Live channels always get one color; other channels pick between two colors by night
        // mode.
        contentText.setTextColor(context.getResources().getColor(isLiveChannel ? R.color.O0 : (AppConfig.isNightMode() ? R.color.Q : R.color.p0)));

        contentText.setCallback(new DynamicFontSizeTextView.FontSizeCallback() {
            @Override
            public void onFontSizeChanged() {
                // Setting the index to 0 before notifyItemChanged makes the rebind start from a
                // cleared count, which the pre-draw listener then fills in again.
                if (getBindingAdapter() != null) {
                    if (getBindingAdapter() instanceof CaiXunContentAdapter) {
                        ((CaiXunContentAdapter) getBindingAdapter()).setIndex(0);

                        getBindingAdapter().notifyItemChanged(getLayoutPosition());
                    }
                }
            }
        });

        SpannableStringBuilder builder = new SpannableStringBuilder();
        StreamBody streamBody = item.getStreamBody();
        // Hidden first on every bind so a recycled holder never shows a stale source line.
        sourceText.setVisibility(View.GONE);
        if (streamBody != null && TextUtils.equals(streamFlag, "1")) {
            String streamTitle = streamBody.getName();
            if (!TextUtils.isEmpty(streamTitle)) {
                // The single character is the range the icon span covers, and the clickable span
                // starts at the same index so the icon and the name are both tappable.
                builder.append("A");
                int start0 = builder.length() - 1;
                builder.setSpan(new IconImageSpan(context, AppConfig.isNightMode() ? R.drawable.v4 : R.drawable.u4),
                        start0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(streamTitle);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        String forwardType = streamBody.getForwardType();
                        if (!TextUtils.isEmpty(forwardType)) {
                            streamBody.setForwardType(forwardType);
                        }
                        ContentJumper.jump(streamBody);
                        Map<String, String> map = new HashMap<>(2);
                        map.put("click_item", "相关稿件");
                        Analytics.track("469", map);
                    }

                };
                builder.setSpan(clickableSpan, start0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sourceText.setVisibility(View.VISIBLE);
            }
            // This sits outside the name check, so with an empty name the text is cleared to an
            // empty builder and stays hidden.
            sourceText.setText(builder);
            sourceText.setOnClickListener(v -> onForwardClick(streamBody, v));
        }

        contentText.setText(Html.fromHtml(content));
        contentText.setLinkTextColor(context.getResources().getColor(R.color.Z0));

        // LinkMovementMethod is what makes the link spans from the HTML respond to taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        TextLinkUtil.applyLinkColor(contentText, R.color.Z0);

        // The footer and the text itself report false, and the expand layout reports true, to the
        // same listener.
        footerLayout.setOnClickListener(v -> onFooterClick(itemListener, v));
        contentText.setOnClickListener(v -> onTextClick(itemListener, v));
        expandLayout.setOnClickListener(v -> onExpandClick(itemListener, v));

        expandLayout.setVisibility(View.GONE);
        // The line count is only known after layout, so it is read in a pre-draw pass rather than
        // here; a new listener is added on each bind.
        contentText.getViewTreeObserver().addOnPreDrawListener(new LineCountListener(contentText, () -> updateExpandState()));
    }

    private static void onTextClick(CaiXunContentAdapter.OnStateChangeListener itemListener, View v) {
        itemListener.onStateChanged(false);
    }

    private static void onExpandClick(CaiXunContentAdapter.OnStateChangeListener itemListener, View v) {
        itemListener.onStateChanged(true);
    }

    private static void onFooterClick(CaiXunContentAdapter.OnStateChangeListener itemListener, View v) {
        itemListener.onStateChanged(false);
    }

    /**
     * The line number is the laid-out line count plus the adapter's footer value. For example, 3
     * lines with a footer value of 1 give 4, which is not above 4, so the last row's expand footer
     * then shows only when the adapter has an image item and is not loading more. Rows other than
     * the last only update the adapter's index. Always returns true.
     */
    private boolean updateExpandState() {
        if (getBindingAdapter() instanceof CaiXunContentAdapter) {
            int lineNumber = contentText.getLineCount() + ((CaiXunContentAdapter) getBindingAdapter()).getFooterEnabled();
            ((CaiXunContentAdapter) getBindingAdapter()).setIndex(lineNumber);
            if (getLayoutPosition() + 1 == getBindingAdapter().getItemCount()) {
                setFooterVisible(!((CaiXunContentAdapter) getBindingAdapter()).getLoadingMore() && (lineNumber > 4 || ((CaiXunContentAdapter) getBindingAdapter()).getHasImageItem()));
            }
        }
        return true;
    }

    @Override
    public void bindMargins(View itemView) {
        super.bindMargins(itemView);
        contentText = itemView.findViewById(R.id.pW);
        sourceText = itemView.findViewById(R.id.nr);
        footerLayout = itemView.findViewById(R.id.FJ);
        expandLayout = itemView.findViewById(R.id.l4);
    }

    private static void onForwardClick(StreamBody streamBody, View view) {
        String forwardType = streamBody.getForwardType();
        if (!TextUtils.isEmpty(forwardType)) {
            streamBody.setForwardType(forwardType);
        }
        ContentJumper.jump(streamBody);
        Map<String, String> map = new HashMap<>(2);
        map.put("click_item", "相关稿件");
        Analytics.track("469", map);
    }

    /**
     * The null check lets the adapter call this before bindMargins has found the expand layout.
     */
    public void setFooterVisible(boolean visible) {
        if (expandLayout != null) {
            expandLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
