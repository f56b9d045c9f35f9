/*
 * Fills a course card from a CourseBody and the current purchase state, and handles taps on its
 * trial button, full-play button and card area. bindCourseWithSource sets the cover, title,
 * summary, type icon, label and price. It shows at most one of the two buttons and keeps the
 * course and recommendation source for later clicks. Each click passes a fast-click guard, sends
 * analytics events chosen by pageName and course type, records the course with ChannelTracker and
 * opens it through ContentJumper. While the card is attached, purchase changes and logout rewrite
 * the price and buttons. They also change the bound CourseBody's price description and payment
 * status in place.
 */
package cn.daltefen.paper.ui.post.news.base.adapter.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.CourseBody;
import cn.daltefen.paper.app.App;
import cn.daltefen.paper.custom.view.exposure.BaseDataCardExposureVerticalLayout;
import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.calnolor.paper.R;

import java.util.HashMap;

import cn.daltefen.paper.lib.login.LoginChangeListener;
import cn.daltefen.paper.lib.login.LoginManager;
import cn.daltefen.paper.lib.purchase.OnPurchaseChangeListener;
import cn.daltefen.paper.lib.purchase.PurchaseManager;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.widget.heavy.AttachListener;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.tracker.ChannelTracker;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.user.UserUtils;
import cn.daltefen.paper.lib.click.ClickUtil;

public class CourseBoutiqueViewHolder extends RecyclerView.ViewHolder implements AttachListener, OnPurchaseChangeListener, LoginChangeListener {

    public ImageView coverImage;
    public TextView titleText;
    public TextView summaryText;
    public ImageView typeIcon;
    public TextView updateCountText;
    public TextView labelText;
    public TextView priceText;
    public TextView originPriceText;
    public TextView trialButton;
    public TextView fullPlayButton;
    public HeavyFrameLayout heavyLayout;
    protected View cardArea;

    private BaseDataCardExposureVerticalLayout exposureLayout;

    /**
     * Set by bindCourseWithSource and read by the click handlers and listener callbacks;
     * onBoughtChange returns early while it is null.
     */
    CourseBody course;
    /**
     * Null when bound through bindCourse; in trackCardClick it picks which event id is sent.
     */
    private String recommendSource;

    /**
     * Compared against fixed page-name constants to choose analytics events and the track name
     * passed to ContentJumper.
     */
    private final String pageName;

    public CourseBoutiqueViewHolder(View itemView, String pageName) {
        super(itemView);
        // findViews has to run first, because it assigns heavyLayout, which the next line uses.
        findViews(itemView);
        heavyLayout.setListener(this);
        this.pageName = pageName;
    }

    /**
     * Makes a two-level choice: pageName must equal one of four page constants, then the course
     * must be audio or video, and isFullClick picks the full or trial variant. Any other page or
     * course type falls back to the same default name. Example: the first page constant, an audio
     * course and isFullClick true give the first string of the first pair.
     */
    private String buildTrackName(boolean isFullClick) {
        // Every branch below overwrites this initial value.
        String trackName = "";
        if (TextUtils.equals(pageName, "澎湃精品首页")) {
            if (UserUtils.isAudioCourse(course)) {
                trackName = isFullClick ? "澎湃精选首页-收听全部" : "澎湃精选首页-免费试听";
            } else if (UserUtils.isVideoCourse(course)) {
                trackName = isFullClick ? "澎湃精选首页-观看全部" : "澎湃精选首页-免费试看";
            } else {
                trackName = "其他";
            }
        } else if (TextUtils.equals(pageName, "课程详情页_更多推荐")) {
            if (UserUtils.isAudioCourse(course)) {
                trackName = isFullClick ? "详情页-更多推荐-收听全部" : "详情页-更多推荐-免费试听";
            } else if (UserUtils.isVideoCourse(course)) {
                trackName = isFullClick ? "详情页-更多推荐-观看全部" : "详情页-更多推荐-免费试看";
            } else {
                trackName = "其他";
            }
        } else if (TextUtils.equals(pageName, "已购内容页_为您推荐")) {
            if (UserUtils.isAudioCourse(course)) {
                trackName = isFullClick ? "已购内容页-推荐-收听全部" : "已购内容页-推荐-免费试听";
            } else if (UserUtils.isVideoCourse(course)) {
                trackName = isFullClick ? "已购内容页-推荐-观看全部" : "已购内容页-推荐-免费试看";
            } else {
                trackName = "其他";
            }
        } else if (TextUtils.equals(pageName, "购买成功页_为您推荐")) {
            if (UserUtils.isAudioCourse(course)) {
                trackName = isFullClick ? "购买成功页_推荐-收听全部" : "购买成功页_推荐-免费试听";
            } else if (UserUtils.isVideoCourse(course)) {
                trackName = isFullClick ? "购买成功页_推荐-观看全部" : "购买成功页_推荐-免费试看";
            } else {
                trackName = "其他";
            }
        } else {
            trackName = "其他";
        }
        return trackName;
    }

    /**
     * Repeated taps on the same view id are dropped by ClickUtil. Two page constants add an extra
     * event, "535" or "578", and the "578" event carries the course id, so course must already be
     * bound. Event "471" is always sent. For a course that is neither audio nor video its map
     * stays empty.
     */
    public void trackFullPlayClick(View v) {
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        if (TextUtils.equals(pageName, "澎湃精品首页")) {
            HashMap<String, String> detailMap = new HashMap<>(4);
            detailMap.put("click_area", "分类下内容区域");
            Analytics.onEvent("535", detailMap);
        } else if (TextUtils.equals(pageName, "课程专题")) {
            HashMap<String, String> detailMap = new HashMap<>(4);
            detailMap.put("click_item", "课程卡片");
            detailMap.put("course_id", course.getCourseId());
            Analytics.onEvent("578", detailMap);
        }
        HashMap<String, String> detailMap = new HashMap<>(4);
        if (UserUtils.isAudioCourse(course)) {
            detailMap.put("click_item", "收听全部");
        } else if (UserUtils.isVideoCourse(course)) {
            detailMap.put("click_item", "观看全部");
        }
        Analytics.onEvent("471", detailMap);
        ChannelTracker.recordCourse(course);
        // true plus the full-click track name distinguishes this from the card tap, which passes
        // false and an empty name.
        ContentJumper.openCourse(course, true, pageName, buildTrackName(true));
    }

    /**
     * Sends the same page-specific events as the button clicks, then opens the course with false
     * and an empty track name.
     */
    public void trackCardClick(View v) {
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        if (TextUtils.equals(pageName, "澎湃精品首页")) {
            HashMap<String, String> detailMap = new HashMap<>(4);
            detailMap.put("click_area", "分类下内容区域");
            Analytics.onEvent("535", detailMap);
        } else if (TextUtils.equals(pageName, "课程专题")) {
            HashMap<String, String> detailMap = new HashMap<>(4);
            detailMap.put("click_item", "课程卡片");
            detailMap.put("course_id", course.getCourseId());
            Analytics.onEvent("578", detailMap);
        }
        HashMap<String, String> detailMap = new HashMap<>(4);
        // The emptiness check must come first, because a switch on a null String throws
        // NullPointerException. Example: source "487" sends event "487". Any other non-empty
        // value, null, or an empty string sends "471" with the plain card label.
        if (!TextUtils.isEmpty(recommendSource)) {
            switch (recommendSource) {
                case "483":
                    detailMap.put("click_item", "为您推荐_课程卡片");
                    Analytics.onEvent("483", detailMap);
                    break;
                case "487":
                    detailMap.put("click_item", "为您推荐_课程卡片");
                    Analytics.onEvent("487", detailMap);
                    break;
                default:
                    detailMap.put("click_item", "课程卡片");
                    Analytics.onEvent("471", detailMap);
                    break;
            }
        } else {
            detailMap.put("click_item", "课程卡片");
            Analytics.onEvent("471", detailMap);
        }

        ChannelTracker.recordCourse(course);
        ContentJumper.openCourse(course, false, pageName, "");
    }

    /**
     * Mirrors trackFullPlayClick with the trial labels and buildTrackName(false).
     */
    public void trackTrialClick(View v) {
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        if (TextUtils.equals(pageName, "澎湃精品首页")) {
            HashMap<String, String> detailMap = new HashMap<>(4);
            detailMap.put("click_area", "分类下内容区域");
            Analytics.onEvent("535", detailMap);
        } else if (TextUtils.equals(pageName, "课程专题")) {
            HashMap<String, String> detailMap = new HashMap<>(4);
            detailMap.put("click_item", "课程卡片");
            detailMap.put("course_id", course.getCourseId());
            Analytics.onEvent("578", detailMap);
        }
        HashMap<String, String> detailMap = new HashMap<>(4);
        if (UserUtils.isAudioCourse(course)) {
            detailMap.put("click_item", "免费试听");
        } else if (UserUtils.isVideoCourse(course)) {
            detailMap.put("click_item", "免费试看");
        }
        Analytics.onEvent("471", detailMap);
        ChannelTracker.recordCourse(course);
        ContentJumper.openCourse(course, true, pageName, buildTrackName(false));
    }

    @Override
    public void onAttached() {
        // Purchase updates reach this card only between onAttached and onDetached.
        PurchaseManager.getInstance()
                .addListener(this);
        LoginManager.getInstance().addListener(this);
    }

    /**
     * Removes the same two registrations onAttached added, so neither manager calls this card
     * after it detaches.
     */
    @Override
    public void onDetached() {
        PurchaseManager.getInstance()
                .removeListener(this);
        LoginManager.getInstance().removeListener(this);
    }

    /**
     * Events for another course id, or arriving before any bind, are ignored. A bought course gets
     * the R.string.H1 description and status "2". It shows full-play with G1 for audio or L1 for
     * video, or hides it for other types, and hides trial and the original price. Otherwise the
     * description resets from getPrice, status becomes "1", and trial is shown with F1 or K1.
     */
    @Override
    public void onBoughtChange(String courseId, boolean isBought, boolean isNetworkResult) {
        if (course == null || !TextUtils.equals(course.getCourseId(), courseId)) {
            return;
        }
        if (isBought) {
            course.setPriceDesc(App.get()
                                        .getString(R.string.H1));
            course.setPaymentStatus("2");
            fullPlayButton.setVisibility(View.VISIBLE);
            trialButton.setVisibility(View.GONE);
            if (UserUtils.isAudioCourse(course)) {
                fullPlayButton.setText(App.get()
                                               .getString(R.string.G1));
            } else if (UserUtils.isVideoCourse(course)) {
                fullPlayButton.setText(App.get()
                                               .getString(R.string.L1));
            } else {
                fullPlayButton.setVisibility(View.GONE);
            }
            originPriceText.setVisibility(View.GONE);
        } else {
            course.setPriceDesc(course.getPrice());
            course.setPaymentStatus("1");
            trialButton.setVisibility(View.VISIBLE);
            fullPlayButton.setVisibility(View.GONE);
            if (UserUtils.isAudioCourse(course)) {
                trialButton.setText(App.get()
                                            .getString(R.string.F1));
            } else if (UserUtils.isVideoCourse(course)) {
                trialButton.setText(App.get()
                                            .getString(R.string.K1));
            } else {
                trialButton.setVisibility(View.GONE);
            }
            // The struck-through original price only appears when UserUtils.hasOriginPrice reports
            // one.
            if (!UserUtils.hasOriginPrice(course)) {
                originPriceText.setVisibility(View.GONE);
            } else {
                originPriceText.setVisibility(View.VISIBLE);
                String originPriceText = App.get()
                        .getString(R.string.v8, course.getOriginPriceDesc());
                SpannableStringBuilder sb = new SpannableStringBuilder(originPriceText);
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either end of the builder
                // from being struck through.
                sb.setSpan(new StrikethroughSpan(), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.originPriceText.setText(sb);
            }
        }
        // The price is made visible in both branches, even though bindCourseWithSource hides it
        // for an empty description.
        priceText.setVisibility(View.VISIBLE);
        priceText.setText(course.getPriceDesc());
    }

    /**
     * Acts only on logout, and only for a course UserUtils.isPurchased reports as purchased. It
     * returns the card to the not-bought look. Here the price text is formatted through
     * R.string.v8, which onBoughtChange does not do.
     */
    @Override
    public void onLoginChange(boolean isLogin) {
        if (isLogin || !UserUtils.isPurchased(course)) {
            return;
        }
        course.setPriceDesc(course.getPrice());
        course.setPaymentStatus("1");
        // trialButton shows, with the same strings as in the not-bought branch of onBoughtChange.
        trialButton.setVisibility(View.VISIBLE);
        fullPlayButton.setVisibility(View.GONE);
        if (UserUtils.isAudioCourse(course)) {
            trialButton.setText(App.get()
                                        .getString(R.string.F1));
        } else if (UserUtils.isVideoCourse(course)) {
            trialButton.setText(App.get()
                                        .getString(R.string.K1));
        } else {
            trialButton.setVisibility(View.GONE);
        }
        priceText.setVisibility(View.VISIBLE);
        priceText.setText(App.get()
                                  .getString(R.string.v8, course.getPriceDesc()));
        if (!UserUtils.hasOriginPrice(course)) {
            originPriceText.setVisibility(View.GONE);
        } else {
            originPriceText.setVisibility(View.VISIBLE);
            String originPriceText = App.get()
                    .getString(R.string.v8, course.getOriginPriceDesc());
            SpannableStringBuilder sb = new SpannableStringBuilder(originPriceText);
            sb.setSpan(new StrikethroughSpan(), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.originPriceText.setText(sb);
        }
    }

    /**
     * With no recommendation source, a card tap on this holder sends event "471".
     */
    public void bindCourse(CourseBody courseBody) {
        bindCourseWithSource(courseBody, null);
    }

    /**
     * Each call replaces course and recommendSource, so the click handlers and listener callbacks
     * act on the most recently bound course.
     */
    public void bindCourseWithSource(CourseBody courseBody, String recommendSource) {
        Context context = itemView.getContext();
        this.course = courseBody;
        this.recommendSource = recommendSource;

        //封面
        ImageOptions options = ImageLoader.defaultOptions();
        ImageLoader.getInstance()
                .displayImage(courseBody.getPic(), coverImage, options);

        //标题
        titleText.setText(courseBody.getTitle());

        //描述
        String thirdPartyPrefix = courseBody.getThirdPartyPrefix();
        if (TextUtils.isEmpty(thirdPartyPrefix)) {
            summaryText.setText(courseBody.getSummary());
        } else {
            // A non-empty third-party prefix is combined with the summary through the R.string.uc
            // format.
            summaryText.setText(context.getString(R.string.uc, thirdPartyPrefix, courseBody.getSummary()));
        }

        //更新信息
        updateCountText.setText(courseBody.getUpdateCountDesc());

        //音频/视频
        typeIcon.setVisibility(View.VISIBLE);
        // The icon is made visible first so that a holder reused after a course of another type
        // shows it again.
        if (UserUtils.isAudioCourse(courseBody)) {
            typeIcon.setImageResource(R.drawable.Q1);
        } else if (UserUtils.isVideoCourse(courseBody)) {
            typeIcon.setImageResource(R.drawable.R1);
        } else {
            typeIcon.setVisibility(View.GONE);
        }

        //标签
        boolean showLabel = true;
        // A label longer than two characters selects background f2, and anything else selects e2,
        // including an empty, hidden label. Example: a three-character label gives f2 and a
        // two-character label gives e2.
        boolean longLabel = false;
        String label = courseBody.getLabel();
        if (TextUtils.isEmpty(label)) {
            showLabel = false;
        }
        if (showLabel) {
            labelText.setVisibility(View.VISIBLE);
            labelText.setText(label);
            if (label.length() > 2) {
                longLabel = true;
            }
        } else {
            labelText.setVisibility(View.GONE);
            labelText.setText(label);
        }
        labelText.setBackgroundResource(longLabel ? R.drawable.f2 : R.drawable.e2);

        //价格
        boolean freeCourse = UserUtils.isFreeCourse(courseBody), isBought = PurchaseManager.getInstance()
                .isBought(courseBody.getCourseId());
        String priceText = courseBody.getPriceDesc();
        boolean showPrice = true;
        if (TextUtils.isEmpty(priceText)) {
            showPrice = false;
        }
        // Visibility is decided from the raw description before it is replaced, so an empty
        // description hides the price even for a bought course.
        this.priceText.setVisibility(showPrice ? View.VISIBLE : View.GONE);
        // Bought shows R.string.H1, paid and not bought wraps the description in R.string.v8, and
        // free shows the description unchanged.
        if (isBought) {
            priceText = context.getString(R.string.H1);
        } else if (!freeCourse) {
            priceText = context.getString(R.string.v8, priceText);
        }
        this.priceText.setText(priceText);

        //原价
        if (!isBought && !freeCourse && UserUtils.hasOriginPrice(courseBody)) {
            originPriceText.setVisibility(View.VISIBLE);
            // The price strings go through the R.string.v8 format, and the strikethrough covers
            // the whole formatted text.
            String originPriceText = context.getString(R.string.v8, courseBody.getOriginPriceDesc());
            SpannableStringBuilder sb = new SpannableStringBuilder(originPriceText);
            sb.setSpan(new StrikethroughSpan(), 0, originPriceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.originPriceText.setText(sb);
        } else {
            originPriceText.setVisibility(View.GONE);
        }

        //支付状态
        String tvEndStr = courseBody.getPaymentStatusDesc();
        boolean showPaymentStatus = true;
        if (TextUtils.isEmpty(tvEndStr) || isBought || freeCourse) {
            showPaymentStatus = false;
        }
        trialButton.setVisibility(showPaymentStatus ? View.VISIBLE : View.GONE);
        trialButton.setText(tvEndStr);
        // The flag is reset and reused for the full-play button's opposite condition.
        showPaymentStatus = true;
        if (TextUtils.isEmpty(tvEndStr) || !(isBought || freeCourse)) {
            showPaymentStatus = false;
        }
        fullPlayButton.setVisibility(showPaymentStatus ? View.VISIBLE : View.GONE);
        fullPlayButton.setText(tvEndStr);
    }

    /**
     * Looks up every child view by resource id and wires the three click targets. The constructor
     * calls this before anything reads heavyLayout or the buttons.
     */
    public void findViews(View v) {
        coverImage = v.findViewById(R.id.w9);
        titleText = v.findViewById(R.id.kL);
        summaryText = v.findViewById(R.id.gI);
        typeIcon = v.findViewById(R.id.kS);
        updateCountText = v.findViewById(R.id.rS);
        labelText = v.findViewById(R.id.cJ);
        priceText = v.findViewById(R.id.Gv);
        originPriceText = v.findViewById(R.id.ay);
        trialButton = v.findViewById(R.id.g4);
        fullPlayButton = v.findViewById(R.id.d4);
        heavyLayout = v.findViewById(R.id.d5);

        cardArea = v.findViewById(R.id.U4);
        exposureLayout = v.findViewById(R.id.K4);

        // The method references go to private handlers that forward to the public track methods.
        trialButton.setOnClickListener(this::onTrialTextClick);
        fullPlayButton.setOnClickListener(this::onFullPlayTextClick);
        cardArea.setOnClickListener(this::onCardAreaClick);
    }

    private void onTrialTextClick(View v) {
        trackTrialClick(v);
    }

    private void onFullPlayTextClick(View v) {
        trackFullPlayClick(v);
    }

    private void onCardAreaClick(View v) {
        trackCardClick(v);
    }
}
