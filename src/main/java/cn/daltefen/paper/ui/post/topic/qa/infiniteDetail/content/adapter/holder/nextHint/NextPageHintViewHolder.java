/*
 * Renders the footer row that hints at the next question-and-answer page and turns a tap on it
 * into an event. bind reads the gather's second, third and fourth entries, builds a styled
 * question line from the third entry's question, and compares topic ids to choose between a
 * same-topic layout and a new-topic layout that also shows the third entry's topic title.
 * setCheckState swaps the "more" layout for the check layout. initViews must run before either
 * method, since both use the views it looks up. Taps that pass CallGuard are posted to the default
 * EventBus as NextHintClickEvent.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.nextHint;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.RecommendQaCont;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.common.QaContGather;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.nextHint.event.NextHintClickEvent;
import cn.daltefen.paper.util.ui.FontHelper;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;

import org.greenrobot.eventbus.EventBus;

public class NextPageHintViewHolder extends RecyclerView.ViewHolder {

    TextView hintTitle;
    TextView moreTitle;
    TextView checkTitle;

    ViewGroup moreLayout;
    ViewGroup checkLayout;

    ViewGroup nextPageHintLayout;

    TextView newTopicTitle;
    TextView newQaInfo;
    TextView nextQaInfo;

    public NextPageHintViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    /**
     * The gather's second and fourth entries, and their topic infos, must be non-null because they
     * are dereferenced directly; only the third entry may be null.
     */
    public void bind(QaContGather gather) {
        Context context = itemView.getContext();

        // The local names are shifted by one: firstCont is the gather's second entry (this page),
        // secondCont its third (the next page) and lastCont its fourth, which the page adapter
        // fills with the list's first entry.
        RecommendQaCont firstCont = gather.getSecondCont();
        RecommendQaCont secondCont = gather.getThirdCont();
        RecommendQaCont lastCont = gather.getFourthCont();

        TopicInfo firstTopicInfo = firstCont.getTopicInfo();
        TopicInfo secondTopicInfo = secondCont != null ? secondCont.getTopicInfo() : null;
        TopicInfo lastTopicInfo = lastCont.getTopicInfo();

        String firstTopicId = firstTopicInfo.getTopicId();
        // With no next entry, the id and the question fall back to empty values, so bind still
        // runs but shows no question text.
        String secondTopicId = secondTopicInfo != null ? secondTopicInfo.getTopicId() : "";
        String lastTopicId = lastTopicInfo.getTopicId();

        CommentObject secondQa = secondCont != null ? secondCont.getQuestion() : null;

        // Every view toggled below is reset first because holders are recycled, and visibility
        // left by an earlier bind or setCheckState would otherwise persist.
        hintTitle.setVisibility(View.GONE);
        moreLayout.setVisibility(View.VISIBLE);
        checkLayout.setVisibility(View.INVISIBLE);

        String qaPrefix = context.getString(R.string.topic_qa_ask_str);
        String qaContent = secondQa != null ? secondQa.getContent() : "";

        SpannableStringBuilder qa = new SpannableStringBuilder();

        // The prefix and its style are added only when there is question text; for example, a
        // prefix of length 2 gets a span over characters 0 and 1, and the content appended after
        // it stays unstyled.
        if (!TextUtils.isEmpty(qaContent)) {
            qa.append(qaPrefix);

            int len = qaPrefix.length();
            // With the system font the prefix is made bold; with a custom app font it gets the
            // title typeface through a Calligraphy span instead.
            if (FontHelper.isSystemFont(PaperApp.getAppFont())) {
                qa.setSpan(new StyleSpan(Typeface.BOLD), 0, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                qa.setSpan(new CalligraphyTypefaceSpan(FontHelper.getTitleTypeface()), 0, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            qa.append(qaContent);
        }

        newTopicTitle.setVisibility(View.GONE);
        newQaInfo.setVisibility(View.GONE);
        nextQaInfo.setVisibility(View.GONE);

        // Same topic: the next question appears under the "more questions" title. Otherwise the
        // new-topic views are used, and hintTitle is shown only when this page's topic equals the
        // fourth entry's topic.
        if (TextUtils.equals(firstTopicId, secondTopicId)) {
            moreTitle.setText(R.string.next_footer_more_qa);
            nextQaInfo.setVisibility(View.VISIBLE);
            nextQaInfo.setText(qa);
        } else {
            if (TextUtils.equals(firstTopicId, lastTopicId)) {
                hintTitle.setVisibility(View.VISIBLE);
            }
            moreTitle.setText(R.string.next_footer_more_qa_other);
            newQaInfo.setVisibility(View.VISIBLE);
            newQaInfo.setText(qa);
            newTopicTitle.setVisibility(View.VISIBLE);
            newTopicTitle.setText(secondTopicInfo != null ? secondTopicInfo.getTitle() : "");
        }
    }

    /**
     * INVISIBLE rather than GONE keeps both layouts' space, so the row keeps its height while they
     * swap.
     */
    public void setCheckState(boolean checked) {
        moreLayout.setVisibility(checked ? View.INVISIBLE : View.VISIBLE);
        checkLayout.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
    }

    public void initViews(View root) {
        hintTitle = root.findViewById(R.id.hint_title);
        moreTitle = root.findViewById(R.id.more_title);
        checkTitle = root.findViewById(R.id.check_title);

        moreLayout = root.findViewById(R.id.more_layout);
        checkLayout = root.findViewById(R.id.check_layout);

        newTopicTitle = root.findViewById(R.id.new_topic_title);
        newQaInfo = root.findViewById(R.id.new_qa_info);
        nextQaInfo = root.findViewById(R.id.next_qa_info);

        nextPageHintLayout = root.findViewById(R.id.next_page_hint_layout);
        // The listener is a static method reference, so it captures no holder; a tap only posts an
        // event for subscribers to act on.
        nextPageHintLayout.setOnClickListener(NextPageHintViewHolder::onHintClick);
    }

    /**
     * Returns early when CallGuard.isFastClick reports true for this view's id, so only taps it
     * lets through post the event.
     */
    private static void onHintClick(View v) {
        if (CallGuard.isFastClick(v.getId())) {
            return;
        }

        EventBus.getDefault().post(new NextHintClickEvent());
    }
}
