/*
 * Fills one card in a RecyclerView list with a GovContObject. The constructor binds the views
 * through ButterKnife. bindData sets every widget from the item and stores the item and its linked
 * NodeObject as view tags, and the two click handlers read those tags back to open the matching
 * page. ReadMarkHistory decides the grey or black text style, both in bindData and right after a
 * card tap, so a tapped card greys out without being rebound. When the item has no picture but is
 * a live or timed video, a pre-draw pass adds an icon span to the end of the title.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.content.publish.adapter.holder;

import cn.daltefen.paper.util.cache.ReadMarkHistory;
import android.content.Context;
import androidx.core.widget.BetterTextViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.IconImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.GovContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.main.content.fragment.politics.content.helper.GovImageHelper;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.NetworkUtils;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.StringUtils;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * The public view fields are filled by the generated PublishTopViewHolder_ViewBinding, so they are
 * null before binding and again after unbind.
 */
public class PublishTopViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.card_layout)
    public ViewGroup mCardLayout;
    @BindView(R.id.gov_video_image_contain)
    public ViewGroup mGovVideoImageContain;
    @BindView(R.id.publish_top_image)
    public ImageView mPublishTopImage;
    @BindView(R.id.publish_top_video_view)
    public LinearLayout mPublishTopVideoView;
    @BindView(R.id.publish_top_video_red_point)
    public ImageView mPublishTopVideoRedPoint;
    @BindView(R.id.publish_top_video_desc)
    public TextView mPublishTopVideoDesc;
    @BindView(R.id.publish_top_title)
    public TextView mPublishTopTitle;
    @BindView(R.id.publish_top_content)
    public TextView mPublishTopContent;
    @BindView(R.id.publish_top_spec_affair)
    public FancyButton mPublishTopSpecAffair;
    @BindView(R.id.gci_time_txt)
    public TextView mGciTimeTxt;
    @BindView(R.id.gci_comment_icon)
    public ImageView mGciCommentIcon;
    @BindView(R.id.gci_comment_num)
    public TextView mGciCommentNum;
    @BindView(R.id.post_praise)
    public PostPraiseView mPostPraise;
    @BindView(R.id.publish_top_corner_label)
    public FancyButton mPublishTopCornerLabel;
    @BindView(R.id.gov_affair_container)
    public ViewGroup mGovAffairContainer;
    @BindView(R.id.gov_affair_icon)
    public ImageView mGovAffairIcon;
    @BindView(R.id.gov_affair_name)
    public TextView mGovAffairName;
    @BindView(R.id.gov_affair_separate_line)
    public View mGovAffairSeparateLine;
    @BindView(R.id.gov_affair_power)
    public TextView mGovAffairPower;
    @BindView(R.id.gov_affair_power_num)
    public TextView mGovAffairPowerNum;

    /**
     * Starts as the item name from the latest bindData, but the pre-draw listener can replace it
     * with the two-line truncated text ending in "...".
     */
    protected String title;
    /**
     * Taken from the item view and used for resources, the network check before image loading and
     * building icon spans.
     */
    protected Context context;

    public PublishTopViewHolder(View view) {
        super(view);
        // Must run before any field is used; it looks up every view and attaches the click
        // listeners for card_layout and gov_affair_container.
        ButterKnife.bind(this, view);
        this.context = view.getContext();
    }

    @OnClick(R.id.card_layout)
    void cardLayoutClick(View view) {
        // ClickGuard, keyed by the view id, drops rapid repeat taps, on top of the debouncing
        // listener installed by the binding.
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        EventTracker.onEvent("");
        // 政务
        GovContObject object = (GovContObject) view.getTag();
        PageJumper.openGovCont(object);
        // Marking the item read and then switching both texts to the grey 999999 style matches
        // what bindData picks for read items, so the card looks read at once and stays that way
        // after rebinding.
        ReadMarkHistory.markRead(object.getContId());
        BetterTextViewCompat.setTextAppearance(mPublishTopTitle, R.style.SkinTextView_999999);
        BetterTextViewCompat.setTextAppearance(mPublishTopContent, R.style.SkinTextView_999999);
    }

    @OnClick(R.id.gov_affair_container)
    void setGovAffairContainerClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        EventTracker.onEvent("");
        // The tag is whatever getGovAffairsNum returned in bindData, which may be null; whether
        // this container is clickable at all is set by isGovAffairEnabled.
        PageJumper.openGovAffairs((NodeObject) view.getTag());
    }

    /**
     * Holders are recycled, so most branches set visibility in both directions. A few paths leave
     * views untouched and keep the previous item's state: a non-empty live type that is neither
     * living nor a record, and a null NodeObject.
     */
    public void bindData(final GovContObject govContObject) {
        mCardLayout.setTag(govContObject);
        this.title = govContObject.getName();
        // 获取字段数据
        boolean nameEmpty = TextUtils.isEmpty(title);
        boolean picEmpty = TextUtils.isEmpty(govContObject.getPic());
        boolean liveTypeEmpty = TextUtils.isEmpty(govContObject.getLiveType());
        boolean durationEmpty = TextUtils.isEmpty(govContObject.getDuration());
        // This flag is true when ContentUtils reports a special forward type, not when the field
        // is empty; in that case the badge shows the living text without the red point.
        boolean forwordTypeEmpty = ContentUtils.isSpecialForwordType(govContObject.getForwordType());
        // A valid corner label hides the video badge on the image; the label's own view is handled
        // further down and uses a plain emptiness check.
        boolean badgeValid = ContentUtils.isValidCornerLabel(govContObject.getCornerLabelDesc());
        // 视频或者图片
        if (!picEmpty) {
            // The image slot is resized even when the network check skips the download, and the
            // image stays visible with whatever drawable it already held.
            GovImageHelper.adjustImageSize(mPublishTopImage);
            if (NetworkUtils.shouldLoadImage(context)) {
                ImageOptions imageOptions = (ImageOptions) new ImageOptions()
                        .setAnimated(true)
                        .setCircle(false)
                        .setCenterCrop(true)
                        .setPlaceholder(R.drawable.image_default_pic)
                        .setError(R.drawable.image_default_pic)
                        .build();
                ImageLoader.getInstance().load(govContObject.getPic(), mPublishTopImage, imageOptions);
            }
            mGovVideoImageContain.setVisibility(View.VISIBLE);
            mPublishTopImage.setVisibility(View.VISIBLE);
            // 判断是直播视频还是普通视频还是点播
            if (!badgeValid) {
                if (!liveTypeEmpty) {
                    if (ContentUtils.isLiving(govContObject.getLiveType())) {
                        mPublishTopVideoView.setVisibility(View.VISIBLE);
                        mPublishTopVideoRedPoint.setVisibility(View.VISIBLE);
                        mPublishTopVideoDesc.setVisibility(View.VISIBLE);
                        mPublishTopVideoDesc.setText(context.getResources().getString(R.string.living));
                    } else if (ContentUtils.isLiveRecord(govContObject.getLiveType())) {
                        mPublishTopVideoView.setVisibility(View.VISIBLE);
                        mPublishTopVideoRedPoint.setVisibility(View.GONE);
                        mPublishTopVideoDesc.setVisibility(View.VISIBLE);
                        mPublishTopVideoDesc.setText(context.getResources().getString(R.string.living_record_simple));
                    }
                } else if (forwordTypeEmpty) {
                    mPublishTopVideoView.setVisibility(View.VISIBLE);
                    mPublishTopVideoRedPoint.setVisibility(View.GONE);
                    mPublishTopVideoDesc.setVisibility(View.VISIBLE);
                    mPublishTopVideoDesc.setText(context.getResources().getString(R.string.living));
                } else if (!durationEmpty) {
                    mPublishTopVideoView.setVisibility(View.VISIBLE);
                    mPublishTopVideoRedPoint.setVisibility(View.GONE);
                    mPublishTopVideoDesc.setVisibility(View.VISIBLE);
                    mPublishTopVideoDesc.setText(govContObject.getDuration());
                } else {
                    mPublishTopVideoView.setVisibility(View.GONE);
                    mPublishTopVideoRedPoint.setVisibility(View.GONE);
                    mPublishTopVideoDesc.setVisibility(View.GONE);
                }
            } else {
                mPublishTopVideoView.setVisibility(View.GONE);
                mPublishTopVideoRedPoint.setVisibility(View.GONE);
                mPublishTopVideoDesc.setVisibility(View.GONE);
            }
        } else {
            // Without a picture the whole media area collapses; any video marker is then drawn
            // inside the title instead.
            mGovVideoImageContain.setVisibility(View.GONE);
            mPublishTopImage.setVisibility(View.GONE);
            mPublishTopVideoView.setVisibility(View.GONE);
            mPublishTopVideoRedPoint.setVisibility(View.GONE);
            mPublishTopVideoDesc.setVisibility(View.GONE);
        }
        // 标题和内容
        boolean read = ReadMarkHistory.contains(govContObject.getContId());
        // The two ternaries are written in opposite order but pick the same style for title and
        // content: grey 999999 when read, black 000000 otherwise.
        BetterTextViewCompat.setTextAppearance(mPublishTopTitle, read ? R.style.SkinTextView_999999 : R.style.SkinTextView_000000);
        BetterTextViewCompat.setTextAppearance(mPublishTopContent, !read ? R.style.SkinTextView_000000 : R.style.SkinTextView_999999);

        if (!nameEmpty) {
            mPublishTopTitle.setVisibility(View.VISIBLE);
            // Three lines are allowed at first so the pre-draw pass can tell whether the full name
            // needs more than two lines.
            mPublishTopTitle.setMaxLines(3);
            mPublishTopTitle.setText(title);
            // 为了处理不带图的时候,标题展示过多就需要重新处理添加视频标识
            // 处理含有直播、点播、回放、不带视频
            if (picEmpty && ((!badgeValid && !liveTypeEmpty) || !durationEmpty)) {
                // The line count is known only after layout, so the title is measured in the next
                // pre-draw pass.
                mPublishTopTitle
                        .getViewTreeObserver()
                        .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // Removing the listener first makes it run once per bind, even
                                // though setText below triggers another layout; returning true
                                // lets this frame draw.
                                mPublishTopTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                                // 如果标题的总行数超过2行时重新设置显示
                                if (mPublishTopTitle.getLineCount() > 2) {
                                    StringBuilder sb = new StringBuilder();
                                    Layout layout = mPublishTopTitle.getLayout();
                                    String desc = mPublishTopTitle.getText().toString();
                                    for (int i = 0; i < 2; i++) {
                                        int start = layout.getLineStart(i);
                                        int end = layout.getLineEnd(i);
                                        String line = desc.substring(start, end);
                                        sb.append(line);
                                    }
                                    // Example: lines "ABCDEFGHIJ" and "KLMNOPQRST" join to 20
                                    // characters, are cut to 18 ("ABCDEFGHIJKLMNOPQR"), then
                                    // become 21 characters with "...".
                                    sb = new StringBuilder(sb.substring(0, sb.length() - "..".length()));
                                    sb.append("...");
                                    // The title field now holds the truncated text, and the span
                                    // below is built from it.
                                    title = sb.toString();
                                    // 视频的判断
                                    IconImageSpan videoAppend;
                                    // isLiving picks the live icon; every other case here (a
                                    // record or a duration-only item) gets the plain video icon.
                                    if (ContentUtils.isLiving(govContObject.getLiveType())) {
                                        videoAppend = new IconImageSpan(context, R.drawable.video_living);
                                    } else {
                                        videoAppend = new IconImageSpan(context, R.drawable.video_icon);
                                    }
                                    // Two spaces are appended and the span covers index length+1
                                    // to length+2, the second space, so the first space separates
                                    // text and icon. Example: "News" becomes "News  " (6 chars)
                                    // with the icon over [5,6).
                                    SpannableString imgSpanBuilder = new SpannableString(title + "  ");
                                    imgSpanBuilder.setSpan
                                            (
                                                    videoAppend,
                                                    title.length() + 1,
                                                    title.length() + 2,
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            );
                                    mPublishTopTitle.setText(imgSpanBuilder);
                                    // 需要适当的减少一行
                                    mPublishTopTitle.setMaxLines(2);
                                    mPublishTopTitle.refreshDrawableState();
                                } else {
                                    // 视频的判断
                                    IconImageSpan videoAppend;
                                    // The title already fits in two lines, so the icon goes after
                                    // the full name with the same two-space span layout and no
                                    // truncation.
                                    if (ContentUtils.isLiving(govContObject.getLiveType())) {
                                        videoAppend = new IconImageSpan(context, R.drawable.video_living);
                                    } else {
                                        videoAppend = new IconImageSpan(context, R.drawable.video_icon);
                                    }
                                    SpannableString imgSpanBuilder = new SpannableString(title + "  ");
                                    imgSpanBuilder.setSpan
                                            (
                                                    videoAppend,
                                                    title.length() + 1,
                                                    title.length() + 2,
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            );
                                    mPublishTopTitle.setText(imgSpanBuilder);
                                    mPublishTopTitle.setMaxLines(2);
                                    mPublishTopTitle.refreshDrawableState();
                                }
                                return true;
                            }
                        });
            } else {
                // Without the icon pass, the title is capped at two lines straight away.
                mPublishTopTitle.setMaxLines(2);
                mPublishTopTitle.refreshDrawableState();
            }
        } else {
            // With an empty name the title is hidden and no pre-draw listener is added.
            mPublishTopTitle.setVisibility(View.GONE);
        }
        // 内容显示
        if (!StringUtils.isTrimEmpty(govContObject.getContent())) {
            mPublishTopContent.setVisibility(View.VISIBLE);
            mPublishTopContent.setText(govContObject.getContent());
        } else {
            mPublishTopContent.setVisibility(View.GONE);
        }
        // 时间和评论数量
        mGciTimeTxt.setText(govContObject.getPubTime());
        // The comment count is shown as given; hasComments decides the visibility of the icon and
        // the number together.
        mGciCommentNum.setText(govContObject.getCommentNum());
        // 评论图标处理
        if (ContentUtils.hasComments(govContObject.getCommentNum())) {
            mGciCommentIcon.setVisibility(View.VISIBLE);
            mGciCommentNum.setVisibility(View.VISIBLE);
        } else {
            mGciCommentIcon.setVisibility(View.GONE);
            mGciCommentNum.setVisibility(View.GONE);
        }
        // 点赞
        boolean cannotPraise = ContentUtils.isPraiseClosed(govContObject.getClosePraise());
        // The praise view gets the praised flag and the whole item, then the id, praise count and
        // closed flag; the closed flag comes from getClosePraise through ContentUtils, and the
        // last argument is always 0 here.
        mPostPraise.setHasPraised(govContObject.getPraised());
        mPostPraise.setGovContObject(govContObject);
        mPostPraise.bindPraiseData(
                govContObject.getContId(),
                govContObject.getPraiseTimes(),
                cannotPraise,
                0);
        // 角标
        mPublishTopCornerLabel.setText(govContObject.getCornerLabelDesc());
        boolean cornerEmpty = TextUtils.isEmpty(govContObject.getCornerLabelDesc());
        mPublishTopCornerLabel.setVisibility(cornerEmpty ? View.GONE : View.VISIBLE);
        // 关联政务号信息
        final NodeObject object = govContObject.getGovAffairsNum();
        // The tag is set even when it is null, so the container's click handler passes whatever
        // was stored.
        mGovAffairContainer.setTag(object);
        // When there is no NodeObject, the icon, name and power views keep what the previous item
        // set; only the container state below changes.
        if (object != null) {
            // 头像
            ImageLoader.getInstance().load(object.getFacePic(), mGovAffairIcon, ImageLoader.avatarOptions());
            // 昵称
            mGovAffairName.setText(object.getName());
            mGovAffairPowerNum.setText(object.getPowerNum());
            // 是否显示
            boolean powerNumEmpty = TextUtils.isEmpty(object.getPowerNum());
            // The power label takes its text from the app-wide welcome config when that config and
            // its power name are present; otherwise the TextView keeps its current text.
            WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
            if (welcomeInfo != null) {
                String powerName = welcomeInfo.getConfig().getPowerName();
                if (!TextUtils.isEmpty(powerName)) {
                    mGovAffairPower.setText(powerName);
                }
            }
            // The label, the number and the separator line share one visibility, driven only by
            // whether the power number is empty.
            mGovAffairPower.setVisibility(powerNumEmpty ? View.GONE : View.VISIBLE);
            mGovAffairPowerNum.setVisibility(powerNumEmpty ? View.GONE : View.VISIBLE);
            mGovAffairSeparateLine.setVisibility(powerNumEmpty ? View.GONE : View.VISIBLE);
        }
        boolean specAffairEmpty = TextUtils.isEmpty(govContObject.getSpecAffairName());
        // Container visibility and clickability come from ContentUtils checks on the whole item,
        // separately from whether getGovAffairsNum returned null.
        boolean govAffairHiden = ContentUtils.isGovAffairHidden(govContObject);
        boolean govAffairEnable = ContentUtils.isGovAffairEnabled(govContObject);
        mPublishTopSpecAffair.setText(govContObject.getSpecAffairName());
        mPublishTopSpecAffair.setVisibility(specAffairEmpty ? View.GONE : View.VISIBLE);
        mGovAffairContainer.setVisibility(govAffairHiden ? View.GONE : View.VISIBLE);
        mGovAffairContainer.setEnabled(govAffairEnable);
    }
}
