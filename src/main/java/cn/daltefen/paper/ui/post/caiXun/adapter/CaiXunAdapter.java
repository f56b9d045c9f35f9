/*
 * Binds a mixed list of date headers and content entries for a RecyclerView. View type 1 draws
 * only the date, type 2 draws an entry whose text is cut at the fourth line when it overflows, and
 * type 3 draws a plain entry. Binding a header records its adapter position, and each entry checks
 * that set to hide its top line when the row above is a header, so a header must bind before the
 * row after it. Entries can end with a tappable link name after an icon. Every bind first asks the
 * load-more listener whether the position is close enough to the end to fetch more.
 */
package cn.daltefen.paper.ui.post.caiXun.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CaiXunCont;
import cn.daltefen.paper.bean.CaiXunContInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.recycler.loadmore.LoadMoreListener;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CaiXunAdapter extends BaseMultiItemQuickAdapter<CaiXunContInfo, BaseViewHolder> {
    private final String emptyText = "";
    /**
     * Adapter positions at which a date header has been bound; content rows look up their own
     * position minus one here to decide whether to show their top line.
     */
    private final Set<Integer> dateItemPositions = new HashSet<>();
    /**
     * Stays null until setLoadMoreListener is called; until then isNearBottom returns false and no
     * load-more is requested.
     */
    private LoadMoreListener loadMoreListener;

    public CaiXunAdapter(List<CaiXunContInfo> data) {
        super(data);
        addItemType(1, R.layout.item_cai_xun_date_view);
        addItemType(2, R.layout.item_cai_xun_cont_limit_view);
        addItemType(3, R.layout.item_cai_xun_cont_common_view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Runs before the normal bind for every view type, so a fetch can start as soon as a row
        // near the end is bound.
        loadMoreIfNeeded(position);
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaiXunContInfo data) {
        int itemViewType = helper.getItemViewType();
        if (itemViewType == 1) {
            helper.setText(R.id.cai_xun_date, data.getPubDate());
            // Recorded here so the next row's bind can find it; if that row binds first, its top
            // line stays visible.
            dateItemPositions.add(helper.getAdapterPosition());
            return;
        }

        //top_line
        helper.setVisible(R.id.top_line, !dateItemPositions.contains(helper.getAdapterPosition() - 1));

        CaiXunCont caiXunCont = data.getCaiXunCont();

        //praise
        PostPraiseView praiseView = helper.itemView.findViewById(R.id.post_praise);
        // Praise state is reset on every bind because the view may be recycled from another row;
        // the praised flag always starts false here.
        praiseView.setHasPraised(false);
        praiseView.setSubmitBigData(true);
        praiseView.bindPraiseData(caiXunCont.getContId(), caiXunCont.getPraiseTimes(), false, 0);

        ListContObject linkCont = caiXunCont.getLinkCont();
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String content = caiXunCont.getContent();
        sb.append(content);
        TextView contentTextView = helper.getView(R.id.content);
        // The link part is added only for a link with a non-empty name: an icon span goes on the
        // last character present before the name, and the name itself gets a clickable span.
        if (linkCont != null && !StringUtils.isEmpty(linkCont.getName())) {
            sb.append(emptyText);
            sb.setSpan(new android.text.style.IconImageSpan(mContext, PaperApp.getThemeDark() ? R.drawable.icon_link_night : R.drawable.icon_link), sb.length() - 1, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append(linkCont.getName());
            // The span runs from the end of the content to the end of the text, so only the
            // appended part is tappable. The tag marks the tap as coming from the link, so other
            // code reading this view's tag can tell it apart from a tap on the content.
            sb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    contentTextView.setTag(R.id.tag_cai_xun_from_link, true);
                    PageRouter.openListContent(linkCont);
                    Map<String, String> param = new HashMap<>();
                    param.put("click_item", "");
                    AnalyticsHelper.trackEventWithMap("", param);
                }

                // Only the colour is set and super is not called, so the link is drawn in a
                // theme-dependent colour without the default underline.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(mContext.getResources().getColor(PaperApp.getThemeDark() ? R.color.C_TEXT_FF00A5EB_night : R.color.C_TEXT_FF00A5EB));
                }
            }, content.length(), sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        contentTextView.setText(sb);
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the link name
        // would not respond.
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Read at bind time and captured by the callback below as the line limit for type 2 rows.
        int maxLines = contentTextView.getMaxLines();
        if (itemViewType == 2) {
            contentTextView.getViewTreeObserver().addOnPreDrawListener(new cn.daltefen.paper.lib.display.LineCountListener(contentTextView, () -> {
                // If the row was rebound to other text, or this callback already replaced the text
                // with a cut version, the shown text no longer equals sb and nothing is done,
                // which also keeps the cut from being applied twice.
                String currentText = contentTextView.getText().toString();
                //如果检测时UI文案已经变化了，则不进行处理了
                if (!TextUtils.equals(sb, currentText)) {
                    return true;
                }
                int lineCount = contentTextView.getLineCount();
                if (lineCount > maxLines) {
                    // Offset just past the fourth line (line index 3); everything after it is cut.
                    // The layout has at least four lines here whenever maxLines is at least 3,
                    // since lineCount exceeds maxLines.
                    int end = contentTextView.getLayout().getLineEnd(3);
                    int contentLength = content.length();
                    // When the cut falls past the content, the overflow lies in the link part, so
                    // the text is rebuilt with a shortened link name; otherwise the plain text is
                    // cut directly.
                    if (contentLength < end) {
                        SpannableStringBuilder limitSb = new SpannableStringBuilder();
                        limitSb.append(content);
                        // A string resource is appended and the icon span is put on its last
                        // character.
                        limitSb.append(mContext.getString(R.string.times));
                        limitSb.setSpan(new android.text.style.IconImageSpan(mContext, PaperApp.getThemeDark() ? R.drawable.icon_link_night : R.drawable.icon_link), limitSb.length() - 1, limitSb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        if (linkCont != null && !StringUtils.isEmpty(linkCont.getName())) {
                            // Example: content of 50 chars and an end of 70 give 17, so a 30-char
                            // name keeps its first 17 chars before the ellipsis. A result of zero
                            // or less, or one at least the name length, keeps the whole name.
                            int nameExpectEnd = end - contentLength - 3;//3: 省略号的大小
                            int nameLength = linkCont.getName().length();
                            if (nameExpectEnd > 0 && nameExpectEnd < nameLength) {
                                limitSb.append(linkCont.getName().subSequence(0, nameExpectEnd));
                            } else {
                                limitSb.append(linkCont.getName());
                            }
                        }

                        limitSb.append("...");
                        // Covers everything after the content, including the appended string, the
                        // name and the ellipsis, with the same tap and colour handling as the full
                        // link.
                        limitSb.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                contentTextView.setTag(R.id.tag_cai_xun_from_link, true);
                                PageRouter.openListContent(linkCont);
                                Map<String, String> param = new HashMap<>();
                                param.put("click_item", "");
                                AnalyticsHelper.trackEventWithMap("", param);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setColor(mContext.getResources().getColor(PaperApp.getThemeDark() ? R.color.C_TEXT_FF00A5EB_night : R.color.C_TEXT_FF00A5EB));
                            }
                        }, content.length(), limitSb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        contentTextView.setText(limitSb);
                    } else {
                        String setCont;
                        // Example with end 120: if the character at 119 is a newline, the text
                        // becomes chars 0 to 118 plus the ellipsis, dropping the newline;
                        // otherwise it becomes chars 0 to 117 plus the ellipsis, which frees room
                        // on the line for it.
                        int lastCharIndex = end - 1;
                        int secondLastCharIndex = end - 2;
                        if (currentText.substring(lastCharIndex, end).contains("\n")) {
                            setCont = currentText.substring(0, lastCharIndex) + "...";
                        } else {
                            setCont = currentText.substring(0, secondLastCharIndex) + "...";
                        }
                        // Set as a plain String, so spans from the original text are not carried
                        // into this branch.
                        contentTextView.setText(setCont);
                    }
                    // Marks the view as cut; set only when the text exceeded maxLines.
                    contentTextView.setTag(R.id.tag_cai_xun_can_expand, true);
                }
                return true;
            }));
        }

        //time
        helper.setText(R.id.time, caiXunCont.getPubTime())
                .setText(R.id.title, caiXunCont.getName())
                .setTextColor(R.id.title, mContext.getResources().getColor(PaperCheckUtils.isImportant(caiXunCont) ? R.color.C_TEXT_FFE2063A : (PaperApp.getThemeDark() ? R.color.C_BG_FF333333_night : R.color.C_TEXT_FF333333)))
                .setTextColor(R.id.content, mContext.getResources().getColor(PaperCheckUtils.isImportant(caiXunCont) ? R.color.C_TEXT_FFE2063A : (PaperApp.getThemeDark() ? R.color.C_BG_FF333333_night : R.color.C_TEXT_FF333333)))
                .addOnClickListener(R.id.title)
                .addOnClickListener(R.id.content)
                .setText(R.id.ivl_leave_message, caiXunCont.getInteractionNum())
                .addOnClickListener(R.id.layout_message)
                .setVisible(R.id.ivl_leave_message, PaperCheckUtils.isNonZeroNonBlank(caiXunCont.getInteractionNum()))
                .addOnClickListener(R.id.ivl_share);


    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * Called on every bind, so within the range the listener is asked once for each row bound
     * there.
     */
    protected void loadMoreIfNeeded(int position) {
        if (!isNearBottom(position)) {
            return;
        }
        loadMoreListener.onLoadMoreAt(position);
    }

    /**
     * True only with a listener that reports more data and a position within the last
     * preload-offset rows. Example: 20 items and an offset of 5 make positions 15 to 19 qualify.
     */
    protected boolean isNearBottom(int position) {
        return loadMoreListener != null
                && loadMoreListener.hasMore()
                && position >= getItemCount() - loadMoreListener.getPreloadOffset();
    }
}
