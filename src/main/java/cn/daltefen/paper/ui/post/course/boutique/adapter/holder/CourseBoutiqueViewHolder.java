/*
 * Binds one course card: cover, title, summary, an update count with an audio or video icon, a
 * label tag, a price line, and either a trial button or a full-access button. Which button shows
 * depends on the course's payment flags and on whether UserStateManager reports the course id as
 * active. The two buttons and the card each log analytics events, then open the course through
 * PageRouter with pageFrom and a tracking label. While its card is attached, the holder also
 * listens to UserStateManager. When this course's key or the login state changes, it edits the
 * stored CourseInfo and the price and button views in place. Every click and callback reads the
 * courseInfo stored by the last bind.
 */
package cn.daltefen.paper.ui.post.course.boutique.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.custom.view.widget.ViewHolderStatusLayout;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.userstate.UserStateObserver;
import cn.daltefen.paper.lib.userstate.UserStateManager;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;

/**
 * The holder is the status layout's callback, so attach and detach events from that layout switch
 * its UserStateManager subscription on and off.
 */
public class CourseBoutiqueViewHolder extends RecyclerView.ViewHolder
        implements ViewHolderStatusLayout.StatusCallback, UserStateObserver {

    public ImageView coverImg;
    public TextView titleView;
    public TextView summaryView;
    public ImageView updateIcon;
    public TextView updateView;
    public TextView tagView;
    public TextView moneyView;
    public TextView tryButton;
    public TextView allButton;
    public ViewHolderStatusLayout statusLayout;

    protected View cardLayout;

    /**
     * Holds the last bound course; the key and login callbacks modify this object directly, so any
     * other holder of the same reference sees the new price description and payment status.
     */
    CourseInfo courseInfo;
    // 为您推荐时带类型
    private String recommendType;
    /**
     * The origin page is passed to PageRouter, compared by the click handlers before the area
     * event is sent, and used by getStatisticsTag to pick a label.
     */
    private final String pageFrom;

    public CourseBoutiqueViewHolder(View itemView, String from) {
        super(itemView);
        initViews(itemView);
        // Without this registration onAttached and onDetached would never run, and the card would
        // not react to purchase or logout changes.
        statusLayout.setCallback(this);
        pageFrom = from;
    }

    public void bind(CourseInfo contInfo) {
        // A null recommendType makes onCardClick take the branch with no recommendation label.
        bindWithType(contInfo, null);
    }

    public void bindWithType(CourseInfo contInfo, String recommendType) {
        Context context = itemView.getContext();
        courseInfo = contInfo;
        this.recommendType = recommendType;
        // image
        ImageOptions imageOptions = ImageLoader.pictureFadeOptions();
        ImageLoader.getInstance().loadUrl(contInfo.getPic(), coverImg, imageOptions);
        // title & summary & update
        titleView.setText(contInfo.getTitle());
        summaryView.setText(contInfo.getSummary());
        updateView.setText(contInfo.getUpdateCountDesc());
        updateIcon.setVisibility(View.VISIBLE);
        // Audio courses get the audio icon and video courses the video icon; any other type hides
        // the icon while the update text stays.
        if (PaperCheckUtils.isContTypeOne(contInfo)) {
            updateIcon.setImageResource(R.drawable.ic_course_audio);
        } else if (PaperCheckUtils.isContTypeTwo(contInfo)) {
            updateIcon.setImageResource(R.drawable.ic_course_video);
        } else {
            updateIcon.setVisibility(View.GONE);
        }
        // tag label
        String label = contInfo.getLabel();
        boolean cardTagIsEmpty = TextUtils.isEmpty(label);
        // Labels of up to two characters use the short tag background and longer ones use the long
        // background; for example a three-character label gets the long one.
        int type = (cardTagIsEmpty || label.length() <= 2) ? 0 : 1;
        tagView.setVisibility(cardTagIsEmpty ? View.GONE : View.VISIBLE);
        tagView.setText(label);
        tagView.setBackgroundResource(type == 0 ? R.drawable.ic_paper_boutique_tag_bg : R.drawable.ic_paper_boutique_tag_long_bg);
        // money & try button & all button
        boolean isFree = PaperCheckUtils.isPaymentZeroOrTwo(contInfo);
        boolean isBought = UserStateManager.getInstance().isKeyActive(contInfo.getCourseId());
        String moneyDesc = contInfo.getPriceDesc();
        boolean moneyIsEmpty = TextUtils.isEmpty(moneyDesc);
        // Visibility follows the raw price description even though the text is replaced below, so
        // a course with an empty description stays hidden even when bought.
        moneyView.setVisibility(moneyIsEmpty ? View.GONE : View.VISIBLE);
        // Bought takes precedence over free: a bought course shows the bought string, an unbought
        // paid course has its price formatted through price_unit_tag, and a free unbought course
        // keeps the raw description.
        if (isBought) {
            moneyDesc = context.getString(R.string.course_bought);
        } else if (!isFree) {
            moneyDesc = context.getString(R.string.price_unit_tag, moneyDesc);
        }
        moneyView.setText(moneyDesc);
        String buttonDesc = contInfo.getPaymentStatusDesc();
        boolean buttonIsEmpty = TextUtils.isEmpty(buttonDesc);
        // When a status description exists, exactly one button shows: the trial button for
        // unbought paid courses, or the full button for bought or free ones. Both buttons carry
        // the same text.
        tryButton.setVisibility((!buttonIsEmpty && !isBought && !isFree) ? View.VISIBLE : View.GONE);
        tryButton.setText(buttonDesc);
        allButton.setVisibility((!buttonIsEmpty && (isBought || isFree)) ? View.VISIBLE : View.GONE);
        allButton.setText(buttonDesc);
    }

    public void initViews(View convertView) {
        coverImg = convertView.findViewById(R.id.cover_img);
        titleView = convertView.findViewById(R.id.title_view);
        summaryView = convertView.findViewById(R.id.summary_view);
        updateIcon = convertView.findViewById(R.id.update_icon);
        updateView = convertView.findViewById(R.id.update_view);
        tagView = convertView.findViewById(R.id.tag_view);
        moneyView = convertView.findViewById(R.id.money_view);
        tryButton = convertView.findViewById(R.id.button_try);
        allButton = convertView.findViewById(R.id.button_all);
        statusLayout = convertView.findViewById(R.id.card_status_layout);

        cardLayout = convertView.findViewById(R.id.card_layout);

        tryButton.setOnClickListener(this::handleTryClick);
        allButton.setOnClickListener(this::handleAllClick);
        cardLayout.setOnClickListener(this::handleCardClick);
    }

    private void handleTryClick(View view) {
        onTryClick(view);
    }

    private void handleAllClick(View view) {
        onAllClick(view);
    }

    private void handleCardClick(View view) {
        onCardClick(view);
    }

    /**
     * Works the same as onAllClick, except that it asks getStatisticsTag for the trial label
     * (false) rather than the full-access label (true).
     */
    public void onTryClick(View view) {
        // A repeated tap on the same view id, as judged by CallGuard, returns before any event is
        // logged or page is opened.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // 统计
        if (StringUtils.equals(pageFrom, "")) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("click_area", "");
            AnalyticsHelper.trackEventWithMap("", hashMap);
        }

        // Only audio and video courses get a click_item entry; any other type still sends the
        // event, but with an empty map.
        HashMap<String, String> hashMap = new HashMap<>();
        if (PaperCheckUtils.isContTypeOne(courseInfo)) {
            hashMap.put("click_item", "");
        } else if (PaperCheckUtils.isContTypeTwo(courseInfo)) {
            hashMap.put("click_item", "");
        }
        AnalyticsHelper.trackEventWithMap("", hashMap);
        // 打开详情页
        PageRouter.openCourse(courseInfo, true, pageFrom, getStatisticsTag(false));
    }

    public void onAllClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // 统计
        if (StringUtils.equals(pageFrom, "")) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("click_area", "");
            AnalyticsHelper.trackEventWithMap("", hashMap);
        }
        HashMap<String, String> hashMap = new HashMap<>();
        if (PaperCheckUtils.isContTypeOne(courseInfo)) {
            hashMap.put("click_item", "");
        } else if (PaperCheckUtils.isContTypeTwo(courseInfo)) {
            hashMap.put("click_item", "");
        }
        AnalyticsHelper.trackEventWithMap("", hashMap);
        // 打开详情页
        PageRouter.openCourse(courseInfo, true, pageFrom, getStatisticsTag(true));
    }

    /**
     * Unlike the two buttons, a card tap opens the course with false and without a
     * getStatisticsTag label, and its click_item choice depends on recommendType instead of the
     * course type.
     */
    public void onCardClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // 统计
        if (StringUtils.equals(pageFrom, "")) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("click_area", "");
            AnalyticsHelper.trackEventWithMap("", hashMap);
        }
        HashMap<String, String> hashMap = new HashMap<>();
        // The recommendType stored by bindWithType picks the click_item value: two specific codes
        // share one label, and any other value falls to the default entry. A null or empty value
        // takes the else branch.
        if (!StringUtils.isEmpty(recommendType)) {
            switch (recommendType) {
                case "487":
                    hashMap.put("click_item", "\u4e3a\u60a8\u63a8\u8350_\u8bfe\u7a0b\u5361\u7247");
                    AnalyticsHelper.trackEventWithMap("", hashMap);
                    break;
                case "483":
                    hashMap.put("click_item", "\u4e3a\u60a8\u63a8\u8350_\u8bfe\u7a0b\u5361\u7247");
                    AnalyticsHelper.trackEventWithMap("", hashMap);
                    break;
                default:
                    hashMap.put("click_item", "");
                    AnalyticsHelper.trackEventWithMap("", hashMap);
                    break;
            }
        } else {
            hashMap.put("click_item", "");
            AnalyticsHelper.trackEventWithMap("", hashMap);
        }
        // 打开详情页
        PageRouter.openCourse(courseInfo, false, pageFrom, "");
    }

    @Override
    public void onKeyChanged(String s, boolean isActive, boolean isAutoActive) {
        // The field is copied into a local so that the null check and every later edit act on one
        // reference.
        CourseInfo courseInfo = this.courseInfo;
        if (courseInfo == null || !TextUtils.equals(courseInfo.getCourseId(), s)) {
            return;
        }
        // Activation marks the course as bought: the price description becomes the bought string,
        // payment status becomes "2", and the full button shows with listen-all or watch-all text.
        // For any other course type both buttons end up hidden.
        if (isActive) {
            courseInfo.setPriceDesc(PaperApp.appContext.getString(R.string.course_bought));
            // 已购
            courseInfo.setPaymentStatus("2");
            allButton.setVisibility(View.VISIBLE);
            tryButton.setVisibility(View.GONE);
            if (PaperCheckUtils.isContTypeOne(courseInfo)) {
                allButton.setText(PaperApp.appContext.getString(R.string.course_audio_listen_all));
            } else if (PaperCheckUtils.isContTypeTwo(courseInfo)) {
                allButton.setText(PaperApp.appContext.getString(R.string.course_video_watch_all));
            } else {
                allButton.setVisibility(View.GONE);
            }
        } else {
            // 未购买
            courseInfo.setPriceDesc(courseInfo.getPrice());
            // Deactivation restores the raw price as the description and sets status "1". The
            // trial button then shows with free-trial text for audio or video courses and is
            // hidden for other types.
            courseInfo.setPaymentStatus("1");
            tryButton.setVisibility(View.VISIBLE);
            allButton.setVisibility(View.GONE);
            if (PaperCheckUtils.isContTypeOne(courseInfo)) {
                tryButton.setText(PaperApp.appContext.getString(R.string.course_audio_free_trail));
            } else if (PaperCheckUtils.isContTypeTwo(courseInfo)) {
                tryButton.setText(PaperApp.appContext.getString(R.string.course_video_free_trail));
            } else {
                tryButton.setVisibility(View.GONE);
            }
        }
        // The price line is forced visible here even if bind had hidden it for an empty
        // description. The stored text is shown as-is, without the price_unit_tag formatting that
        // bind applies.
        moneyView.setVisibility(View.VISIBLE);
        moneyView.setText(courseInfo.getPriceDesc());
    }

    @Override
    public void onLoginChanged(boolean isLogin) {
        // Only a logout is handled, and below that only a course for which isPaymentTwo holds;
        // logins and other courses leave the card as it is.
        if (isLogin) {
            return;
        }
        CourseInfo courseInfo = this.courseInfo;
        boolean isVip = PaperCheckUtils.isPaymentTwo(courseInfo);
        if (!isVip) {
            return;
        }
        // 锁定
        courseInfo.setPriceDesc(courseInfo.getPrice());
        // On logout such a course goes back to its raw price and status "1". The full button stays
        // visible but gets the free-trial text, and the price is shown through price_unit_tag.
        courseInfo.setPaymentStatus("1");
        allButton.setVisibility(View.VISIBLE);
        tryButton.setVisibility(View.GONE);
        if (PaperCheckUtils.isContTypeOne(courseInfo)) {
            allButton.setText(PaperApp.appContext.getString(R.string.course_audio_free_trail));
        } else if (PaperCheckUtils.isContTypeTwo(courseInfo)) {
            allButton.setText(PaperApp.appContext.getString(R.string.course_video_free_trail));
        } else {
            allButton.setVisibility(View.GONE);
        }
        moneyView.setVisibility(View.VISIBLE);
        moneyView.setText(PaperApp.appContext.getString(R.string.price_unit_tag, courseInfo.getPriceDesc()));
    }

    @Override
    public void onAttached() {
        // Subscribing on attach and unsubscribing on detach limits callbacks to cards that are
        // currently attached, and lets UserStateManager drop the holder once its card leaves.
        UserStateManager.getInstance().addListener(this);
    }

    @Override
    public void onDetached() {
        UserStateManager.getInstance().removeListener(this);
    }

    // 获取课程统计数据
    private String getStatisticsTag(boolean isBuy) {
        // Picks the label that the two buttons pass to PageRouter from pageFrom, the course type,
        // and isBuy (true for the full button, false for trial). The else-if chain is checked in
        // order, and the first branch whose pageFrom matches decides. Pages or types with no match
        // fall through to the final return.
        if (TextUtils.equals(pageFrom, "")) {
            if (PaperCheckUtils.isContTypeOne(courseInfo)) {
                return isBuy ? "" : "";
            } else if (PaperCheckUtils.isContTypeTwo(courseInfo)) {
                return isBuy ? "" : "";
            }
        } else if (TextUtils.equals(pageFrom, "")) {
            if (PaperCheckUtils.isContTypeOne(courseInfo)) {
                return isBuy ? "" : "";
            } else if (PaperCheckUtils.isContTypeTwo(courseInfo)) {
                return isBuy ? "\u8be6\u60c5\u9875-\u66f4\u591a\u63a8\u8350-\u89c2\u770b\u5168\u90e8"
                        : "\u8be6\u60c5\u9875-\u66f4\u591a\u63a8\u8350-\u514d\u8d39\u8bd5\u770b";
            }
            return "";
        } else if (TextUtils.equals(pageFrom, "\u5df2\u8d2d\u5185\u5bb9\u9875_\u4e3a\u60a8\u63a8\u8350")) {
            if (PaperCheckUtils.isContTypeOne(courseInfo)) {
                return isBuy ? "" : "";
            } else if (PaperCheckUtils.isContTypeTwo(courseInfo)) {
                return isBuy ? "\u5df2\u8d2d\u5185\u5bb9\u9875-\u63a8\u8350-\u89c2\u770b\u5168\u90e8"
                        : "\u5df2\u8d2d\u5185\u5bb9\u9875-\u63a8\u8350-\u514d\u8d39\u8bd5\u770b";
            }
        } else if (TextUtils.equals(pageFrom, "\u8d2d\u4e70\u6210\u529f\u9875_\u4e3a\u60a8\u63a8\u8350")) {
            if (PaperCheckUtils.isContTypeOne(courseInfo)) {
                return isBuy ? "" : "";
            } else if (PaperCheckUtils.isContTypeTwo(courseInfo)) {
                return isBuy ? "\u8d2d\u4e70\u6210\u529f\u9875_\u63a8\u8350-\u89c2\u770b\u5168\u90e8"
                        : "\u8d2d\u4e70\u6210\u529f\u9875_\u63a8\u8350-\u514d\u8d39\u8bd5\u770b";
            }
        }
        return "";
    }

}
