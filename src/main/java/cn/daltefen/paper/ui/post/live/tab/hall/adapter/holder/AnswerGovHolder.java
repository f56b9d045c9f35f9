/*
 * Binds a question post and its single answer object into one row and opens user home pages on
 * taps. The adapter calls bind with the page and the post; bind stores the page for the answerer
 * click and tags the item view with the post for the asker click. An asker without a screen name
 * is shown with a placeholder name, and both the question and the answer are then shown without
 * their prefixes. The views are looked up in bindMargins, so bind depends on that having run
 * first.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.GovAnwObj;
import cn.daltefen.paper.bean.LiveCont;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.StringUtils;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * 回答holder  小政回答
 */
public class AnswerGovHolder extends BaseHolder {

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
    public FancyButton answerCorner;
    public PostPraiseView postPraise;
    public TextView answerText;
    public LinearLayout answerContainer;
    public FancyButton askCorner;
    protected View govLayout;

    /**
     * Used for strings, colours and the placeholder name.
     */
    private final Context context;
    /**
     * Page from the latest bind; the answerer tap opens this page's user.
     */
    private LiveDetailPage page;

    public AnswerGovHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    /**
     * Taps within CallGuard's repeat window for this view id are dropped. The post is read back
     * from the view tag set by bind, and an anonymous asker has no page to open.
     */
    public void onAskUserClick(View v) {
        if (CallGuard.isRepeatedCall(R.id.ask_user_icon)) {
            return;
        }
        LiveCont item = (LiveCont) itemView.getTag();
        if (!isAnonymous(item)) {
            PageRouter.openUserHome(item.getQuesProp().getUserinfo());
        }
    }

    public void onGovLayoutClick(View v) {
        if (CallGuard.isRepeatedCall(R.id.layout_gov)) {
            return;
        }
        PageRouter.openUserHome(page.getUserInfo());
    }

    // 提问者没有名字时视为匿名；缺少数据时不视为匿名
    public boolean isAnonymous(LiveCont item) {
        // Catching NullPointerException covers a null at any step from the question props down to
        // the screen name.
        try {
            return StringUtils.isTrimEmpty(item.getQuesProp().getUserinfo().getSname());
        } catch (NullPointerException e) {
            return false;
        }
    }

    public void bind(LiveDetailPage detail, LiveCont item) {
        page = detail;
        itemView.setTag(item);
        // Requires question props and an asker user on the post; only isAnonymous tolerates their
        // absence.
        UserInfo askUser = item.getQuesProp().getUserinfo();
        ImageLoader.getInstance().loadUrl(askUser.getPic(), askUserIcon, ImageLoader.placeholderAvatarOptions());
        askUserVip.setVisibility(PaperCheckUtils.isOneStatus(askUser.getIsAuth()) ? View.VISIBLE : View.GONE);
        askUserName.setText(isAnonymous(item) ? context.getString(R.string.gov_live_nouser) : askUser.getSname());
        String lable = askUser.getUserLable();
        askCorner.setVisibility(StringUtils.isEmpty(lable) ? View.GONE : View.VISIBLE);
        askCorner.setText(lable);
        String askTimeText = item.getQuesProp().getPubTime();
        askTime.setText(askTimeText);
        askTime.setVisibility(StringUtils.isTrimEmpty(askTimeText) ? View.GONE : View.VISIBLE);
        String ask = item.getQuesProp().getQuestion();
        SpannableStringBuilder askSp =
                new SpannableStringBuilder(context.getString(R.string.tag_ask, ask));
        // The colour covers characters 0 to 3 of the formatted tag_ask string, so it marks
        // whatever the resource places before the question.
        askSp.setSpan(new ForegroundColorSpan(context.getResources().getColor(
                R.color.live_post_timeline_color)),
                0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Anonymous askers get the raw question without the coloured prefix.
        askText.setText(!isAnonymous(item) ? askSp : ask);

        UserInfo govUser = page.getUserInfo();
        // True only when the page has a user and PaperCheckUtils.isSpecial rejects that user's
        // flag; only then are the answerer name and avatar shown.
        boolean notGov = govUser != null && !PaperCheckUtils.isSpecial(govUser.getIsSpecial());
        if (notGov) {
            answerName.setVisibility(View.VISIBLE);
            answerIcon.setVisibility(View.VISIBLE);
            answerName.setText(govUser.getSname());
            ImageLoader.getInstance().loadUrl(govUser.getPic(), answerIcon, ImageLoader.avatarOptions());
        } else {
            answerName.setVisibility(View.GONE);
            answerIcon.setVisibility(View.GONE);
        }
        GovAnwObj gove = item.getQuesProp().getAnswerObj();
        // With no answer object, the answer text and label keep the values from this holder's
        // previous bind, but the container is hidden just below.
        if (gove != null) {
            String gov = gove.getAnswer();
            String govSp = context.getString(R.string.tag_answer_rep, gov);
            answerText.setText(!isAnonymous(item) ? govSp : gov);
            String govType = gove.getAnsLableDesc();
            answerCorner.setText(govType);
            answerCorner.setVisibility(StringUtils.isEmpty(govType) ? View.GONE : View.VISIBLE);
        }
        answerContainer.setVisibility(gove != null ? View.VISIBLE : View.GONE);
        // Overrides the emptiness check above: the ask time shows whenever an answer exists and is
        // hidden otherwise.
        askTime.setVisibility(gove != null ? View.VISIBLE : View.GONE);
        // Both time views are reset before one is shown, because a recycled holder keeps the
        // previous row's visibility.
        dateLayout.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
        if (item.isTopCont()) {
            // Pinned posts show the date and time joined by the joint string, or the time alone
            // when the date is empty; other posts show only the time.
            String date = StringUtils.isEmpty(item.getPubDate()) ? item.getPubTime() : context.getResources().getString(R.string.joint, item.getPubDate(), item.getPubTime());
            dateText.setText(date);
            dateLayout.setVisibility(View.VISIBLE);
        } else {
            timeText.setText(item.getPubTime());
            timeText.setVisibility(View.VISIBLE);
        }
        boolean closePraise = PaperCheckUtils.isPraiseClosed(item.getClosePraise());
        postPraise.setHasPraised(item.isPraised());
        postPraise.setLiveCont(item);
        // Praise is keyed by the post's id with mode 2, whereas the topic holder passes the first
        // answer's comment id with mode 1.
        postPraise.bindPraiseData(item.getContId(), item.getPraiseTimes(), closePraise, 2);
    }

    @Override
    public void bindMargins(View itemView) {
        super.bindMargins(itemView);
        // Fills every view field and wires the asker icon, the asker name and the answerer area to
        // their click handlers.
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
        answerCorner = itemView.findViewById(R.id.corner_answer);
        postPraise = itemView.findViewById(R.id.post_praise);
        answerText = itemView.findViewById(R.id.text_answer);
        answerContainer = itemView.findViewById(R.id.layout_container_answer);
        askCorner = itemView.findViewById(R.id.corner_ask);
        govLayout = itemView.findViewById(R.id.layout_gov);
        askUserIcon.setOnClickListener(v -> onAskUserClick(v));
        askUserName.setOnClickListener(v -> onAskUserClick(v));
        govLayout.setOnClickListener(v -> onGovLayoutClick(v));
    }
}
