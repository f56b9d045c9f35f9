/*
 * Binds a topic question post and its list of user answers into one row. The asker comes from the
 * post's own user info and the question text from its first content entry. Every answer is added
 * as a text line, while the avatar, name, badge and praise come from the first answer only. bind
 * tags the item view with the post so the click handlers can read it back, and stores the page for
 * the reply event; the reply icon shows only when the topic belongs to the current user.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.LiveHolder;
import cn.daltefen.paper.bean.LiveCont;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.TopicAnwObj;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * 回答holder  话题回答
 */
public class AnswerTopicHolder extends BaseHolder {
    public TextView timeText;
    public TextView dateText;
    public View dateLayout;
    public ImageView askUserIcon;
    public ImageView askUserVip;
    public TextView askUserName;
    public TextView askTime;
    public TextView askText;
    public ImageView answerIcon;
    public TextView answerName;
    public ImageView replyIcon;
    public PostPraiseView postPraise;
    public LinearLayout answerLayout;
    public LinearLayout answerContainer;
    public FancyButton askCorner;
    public ImageView answerUserVip;
    protected View answererLayout;

    private final Context context;
    /**
     * Page from the latest bind; the reply tap reads its live info's content id.
     */
    private LiveDetailPage page;

    public AnswerTopicHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    /**
     * Opens the post author's home page; repeated taps on this id inside CallGuard's window are
     * ignored.
     */
    public void onAskUserClick(View v) {
        if (CallGuard.isRepeatedCall(R.id.ask_user_icon)) {
            return;
        }
        LiveCont item = (LiveCont) itemView.getTag();
        PageRouter.openUserHome(item.getUserInfo());
    }

    /**
     * Only the first answer's author is opened, which matches the name and avatar shown by bind;
     * with no answers the tap does nothing.
     */
    public void onAnswererClick(View v) {
        if (CallGuard.isRepeatedCall(R.id.layout_answerer)) {
            return;
        }
        LiveCont item = (LiveCont) itemView.getTag();
        if (item.getAnswerList() != null && item.getAnswerList().size() > 0) {
            PageRouter.openUserHome(item.getAnswerList().get(0).getUserInfo());
        }
    }

    /**
     * Posts a LiveHolder event carrying the live's content id and this post, and leaves the reply
     * handling to EventBus subscribers.
     */
    public void onReplyClick(View v) {
        if (CallGuard.isRepeatedCall(R.id.qta_reply)) {
            return;
        }
        LiveCont item = (LiveCont) itemView.getTag();
        EventBus.getDefault().post(new LiveHolder(page.getLiveInfo().getContId(), item));
    }



    /**
     * True only when topic info exists and PaperCheckUtils.isCurrentUser accepts its user.
     */
    private boolean hasTopicUser(LiveDetailPage page) {
        return page.getTopicInfo() != null && PaperCheckUtils.isCurrentUser(page.getTopicInfo().getUserInfo());
    }

    /**
     * Inflates with the layout as parent but unattached, so the view gets that parent's layout
     * params, then adds it explicitly; the layout's root must be a TextView.
     */
    private void addAnswerView(TopicAnwObj item, LinearLayout layout) {
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_topic_live_answer, layout, false);
        tv.setText(context.getString(R.string.tag_answer_rep, item.getContent()));
        layout.addView(tv);
    }

    public void bind(LiveDetailPage detail, LiveCont item) {
        page = detail;
        itemView.setTag(item);
        // Requires non-null user info and at least one content entry on the post, since both are
        // read directly below.
        replyIcon.setVisibility(hasTopicUser(page) ? View.VISIBLE : View.GONE);
        ImageLoader.getInstance().loadUrl(item.getUserInfo().getPic(), askUserIcon, ImageLoader.placeholderAvatarOptions());
        askUserVip.setVisibility(PaperCheckUtils.isOneStatus(item.getUserInfo().getIsAuth()) ? View.VISIBLE : View.GONE);
        String bySb = item.getUserInfo().getSname();
        askUserName.setText(StringUtils.isTrimEmpty(bySb) ? context.getString(R.string.gov_live_nouser) : bySb);
        // In this layout the asker corner label is always hidden.
        askCorner.setVisibility(View.GONE);
        String askTimeText = item.getPubTime();
        askTime.setText(askTimeText);
        askTime.setVisibility(StringUtils.isTrimEmpty(askTimeText) ? View.GONE : View.VISIBLE);
        SpannableStringBuilder askSp =
                new SpannableStringBuilder(context.getString(R.string.tag_ask, item.getContent().get(0).getContent()));
        // The colour covers characters 0 to 3 of the formatted tag_ask string.
        askSp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.live_post_timeline_color)),
                0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        askText.setText(askSp);
        ArrayList<TopicAnwObj> listGove = item.getAnswerList();
        // A null or empty answer list hides both the answer area and the ask time.
        if (listGove != null && listGove.size() > 0) {
            answerContainer.setVisibility(View.VISIBLE);
            askTime.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadUrl(listGove.get(0).getUserInfo().getPic(), answerIcon,
                    ImageLoader.placeholderAvatarOptions());
            answerName.setText(listGove.get(0).getUserInfo().getSname());
            answerUserVip.setVisibility(PaperCheckUtils.isOneStatus(listGove.get(0).getUserInfo().getIsAuth()) ? View.VISIBLE : View.GONE);
            // Clearing first is needed because holders are recycled; without it, the previous
            // row's answer lines would stay in place. Example: a row with two answers, bound after
            // a row with three, shows two lines and not five.
            answerLayout.removeAllViews();
            for (TopicAnwObj answer : listGove) {
                addAnswerView(answer, answerLayout);
            }
            TopicAnwObj answerObj = listGove.get(0);
            // Whether praise is closed still comes from the post, while the praised state, count
            // and id come from the first answer.
            boolean closePraise = PaperCheckUtils.isPraiseClosed(item.getClosePraise());
            postPraise.setHasPraised(answerObj.isPraised());
            postPraise.setTopicAnwObj(answerObj);
            postPraise.bindPraiseData(answerObj.getCommentId(), answerObj.getPraiseTimes(), closePraise, 1);
        } else {
            answerContainer.setVisibility(View.GONE);
            askTime.setVisibility(View.GONE);
        }
        // Both time views are reset before one is shown, because a recycled holder keeps the
        // previous row's visibility.
        dateLayout.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
        if (item.isTopCont()) {
            String date = StringUtils.isEmpty(item.getPubDate()) ? item.getPubTime() : context.getResources().getString(R.string.joint, item.getPubDate(), item.getPubTime());
            dateText.setText(date);
            dateLayout.setVisibility(View.VISIBLE);
        } else {
            timeText.setText(item.getPubTime());
            timeText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindMargins(View itemView) {
        // Fills the view fields and wires the asker icon and name, the answerer area and the reply
        // icon to their handlers.
        super.bindMargins(itemView);
        timeText = itemView.findViewById(R.id.lh_time);
        dateText = itemView.findViewById(R.id.lh_date);
        dateLayout = itemView.findViewById(R.id.layout_date);
        askUserIcon = itemView.findViewById(R.id.ask_user_icon);
        askUserVip = itemView.findViewById(R.id.ask_user_icon_vip);
        askUserName = itemView.findViewById(R.id.ask_user_name);
        askTime = itemView.findViewById(R.id.ask_time);
        askText = itemView.findViewById(R.id.text_ask);
        answerIcon = itemView.findViewById(R.id.icon_answer);
        answerName = itemView.findViewById(R.id.name_answer);
        replyIcon = itemView.findViewById(R.id.qta_reply);
        postPraise = itemView.findViewById(R.id.post_praise);
        answerLayout = itemView.findViewById(R.id.layout_answer);
        answerContainer = itemView.findViewById(R.id.layout_container_answer);
        askCorner = itemView.findViewById(R.id.corner_ask);
        answerUserVip = itemView.findViewById(R.id.answer_user_icon_vip);
        answererLayout = itemView.findViewById(R.id.layout_answerer);
        askUserIcon.setOnClickListener(v -> onAskUserClick(v));
        askUserName.setOnClickListener(v -> onAskUserClick(v));
        answererLayout.setOnClickListener(v -> onAnswererClick(v));
        replyIcon.setOnClickListener(v -> onReplyClick(v));
    }
}
