/*
 * A LinearLayout that declares the view-holder types for content, question-and-answer,
 * video-thumbnail and image items, whose fields are filled by the matching _ViewBinding classes.
 * The answer holder reads the LiveCont stored as its rootView's tag and the LiveDetailPage on
 * parentLayout. From these it decides which user page to open, or it posts a ReplyEvent on the
 * default EventBus. init runs from each constructor and caches the context, an inflater and three
 * padding sizes.
 */
package cn.daltefen.paper.custom.view.parse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.LiveCont;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.custom.view.parse.line.Line;
import cn.daltefen.paper.event.ReplyEvent;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.ContentJumper;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;

public class LiveContParseLayout extends LinearLayout {


    /**
     * Must be set before any answer-holder click arrives, because hasTopicInfo, clickGov and
     * clickReply dereference it.
     */
    protected LiveDetailPage liveDetailPage;
    private int padding15dp;
    private int padding14dp;
    private int padding5dp;

    private LayoutInflater inflater;
    private Context context;

    public LiveContParseLayout(Context context) {
        super(context);
        init();

    }

    public LiveContParseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveContParseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor after super, so getContext is already available.
     */
    protected void init() {
        context = getContext();
        inflater = LayoutInflater.from(context);

        // Converts dp to pixels using the display density; at density 2, the 15dp padding becomes
        // 30px.
        padding15dp = SizeUtils.dp2px(15);
        padding14dp = SizeUtils.dp2px(14);
        padding5dp = SizeUtils.dp2px(5);

    }

    class ContentViewHolder {
        @BindView(R.id.lh_time)
        TextView mLhTime;
        @BindView(R.id.lh_line)
        Line line;
        @BindView(R.id.lh_time_line_layout)
        LinearLayout mLhTimeLineLayout;
        @BindView(R.id.lh_title)
        TextView mLhTitle;
        @BindView(R.id.lh_content)
        LinearLayout mLhContent;
        @BindView(R.id.lh_link)
        TextView mLhLink;
        @BindView(R.id.lh_content_layout)
        LinearLayout mLhContentLayout;

        @OnClick(R.id.lh_link)
        void lhLinkClick(View view) {


        }
    }

    class AnswerViewHolder {
        @BindView(R.id.lh_time)
        TextView lhTime;
        @BindView(R.id.lh_line)
        Line line;
        @BindView(R.id.lh_time_line_layout)
        LinearLayout lhTimeLineLayout;
        @BindView(R.id.ask_user_icon)
        ImageView askUserIcon;
        @BindView(R.id.ask_user_icon_vip)
        ImageView askUserIconVip;
        @BindView(R.id.ask_user_name)
        TextView askUserName;
        @BindView(R.id.ask_time)
        TextView askTime;
        @BindView(R.id.ask_user_container)
        RelativeLayout askUserContainer;
        @BindView(R.id.text_ask)
        TextView textAsk;
        @BindView(R.id.layout_centainer_ask)
        LinearLayout layoutCentainerAsk;
        @BindView(R.id.icon_answer)
        ImageView iconAnswer;
        @BindView(R.id.answer_user_icon_vip)
        ImageView answer_vip;
        @BindView(R.id.name_answer)
        TextView nameAnswer;
        @BindView(R.id.corner_answer)
        FancyButton cornerAnswer;
        @BindView(R.id.qta_reply)
        ImageView bt_reply;
        @BindView(R.id.post_praise)
        PostPraiseView mPostPraise;
        @BindView(R.id.text_answer)
        TextView textAnswer;
        @BindView(R.id.layout_answer)
        LinearLayout layout_answer;
        @BindView(R.id.layout_container_answer)
        LinearLayout layoutContainerAnswer;
        @BindView(R.id.lh_content_layout)
        LinearLayout lhContentLayout;
        @BindView(R.id.layout_gov)
        View layoutGov;
        @BindView(R.id.corner_ask)
        FancyButton cornerAsk;

        /**
         * rootView must carry the row's LiveCont as its tag, and parentLayout must be set before
         * clicks reach the handlers.
         */
        View rootView;
        LiveContParseLayout parentLayout;

        @OnClick({R.id.ask_user_icon, R.id.ask_user_name})
        public void clickUserIcon(View view) {
            // The throttle is keyed on the icon's id for both the icon and the name, so a quick
            // tap on one also blocks the other.
            if (ClickFilter.isFastClick(R.id.ask_user_icon)) return;
            LiveCont liveCont = (LiveCont) rootView.getTag();
            // With topic info and no question attached, isAskerNameBlank returns false, so the
            // click opens liveCont's own user info. Without topic info, the same case is treated
            // as blank and nothing opens.
            if (!parentLayout.isAskerNameBlank(liveCont)) {
                if (parentLayout.hasTopicInfo()) {
                    ContentJumper.openUserPage(liveCont.getUserInfo());
                } else {
                    ContentJumper.openUserPage(liveCont.getQuesProp().getUserinfo());
                }

            }

        }

        @SuppressWarnings("unused")
        @OnClick(R.id.layout_gov)
        @Optional
        public void clickGov(View view) {
            if (ClickFilter.isFastClick(R.id.layout_gov)) return;
            ContentJumper.openUserPage(parentLayout.liveDetailPage.getUserInfo());
        }

        @SuppressWarnings("unused")
        @OnClick(R.id.layout_answerer)
        @Optional
        public void clickAnswerer(View view) {
            // Each optional view uses its own id as the key in ClickFilter, so the throttles of
            // different buttons are independent.
            if (ClickFilter.isFastClick(R.id.layout_answerer)) return;
            LiveCont liveCont = (LiveCont) rootView.getTag();
            // A null or empty answer list does nothing; otherwise only the first answer's user is
            // opened.
            if (liveCont.getAnswerList() != null && liveCont.getAnswerList().size() > 0) {
                ContentJumper.openUserPage(liveCont.getAnswerList().get(0).getUserInfo());
            }
        }

        @SuppressWarnings("unused")
        @Optional
        @OnClick(R.id.qta_reply)
        public void clickReply(View view) {
            if (ClickFilter.isFastClick(R.id.qta_reply)) return;
            LiveCont liveCont = (LiveCont) rootView.getTag();
            // Only the page's contId and the tapped LiveCont are sent; whatever subscribes to
            // ReplyEvent handles the reply.
            EventBus.getDefault().post(new ReplyEvent(parentLayout.liveDetailPage.getLiveInfo().getContId(), liveCont));
        }
    }

    class VideoThumbViewHolder {
        @BindView(R.id.vtv_video_thumb)
        ImageView thumb;
        @BindView(R.id.vtv_play_icon)
        View frame_start;
    }

    class ImageViewHolder {
        @BindView(R.id.vtv_image)
        ImageView image;
    }

    /**
     * Decides which source of user info the asker clicks use and how a missing asker is judged.
     */
    private boolean hasTopicInfo() {
       return liveDetailPage.getTopicInfo() != null;
    }

    /**
     * A null anywhere in the question, user info or name chain makes this return false when the
     * page has topic info. Otherwise a missing asker counts as blank.
     */
    private boolean isAskerNameBlank(final LiveCont contObject) {
        try {
            // A name of only spaces counts as blank, the same as an empty or null one.
            return StringUtils.isTrimEmpty(contObject.getQuesProp().getUserinfo().getSname());
        } catch (NullPointerException e) {
            return !hasTopicInfo();
        }
    }
}
