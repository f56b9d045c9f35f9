/*
 * Binds one government content item (GovContObject) to a list card: an image with a video or live
 * badge, a title and summary styled by read state, time, comment count, a praise control, a corner
 * label, and a source-node row with an order button. The constructor binds the annotated view
 * fields through ButterKnife. bind is called for each item and stores the item and its node as
 * view tags, so the two click handlers can read them back later. Tapping the card opens the
 * content, marks it read and greys the text. Tapping the node row opens the node, and the order
 * control reports changes back through updateOrderState, which swaps the order button and the
 * arrow.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.content.publish.adapter.holder;

import cn.daltefen.paper.lib.image.options.ImageDisplayHelper;
import cn.daltefen.paper.util.cache.ReadMarkHistory;
import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.core.widget.BetterTextViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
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
import cn.daltefen.paper.ui.base.order.GovOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.main.content.fragment.politics.content.helper.GovImageHelper;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.NetworkUtils;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.StringUtils;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Holds every view of one card; the fields are public or package-private because the binding class
 * in the same package assigns them directly.
 */
public class PublishUnTopViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.gov_video_image_contain)
    public ViewGroup mGovVideoImageContain;
    @BindView(R.id.card_layout)
    public ViewGroup mCardLayout;

    @BindView(R.id.item_gov_video_image_contain)
    public ViewGroup mItemGovVideoImageContain;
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

    @BindView(R.id.publish_untop_corner_label)
    public FancyButton mPublishUntopCornerLabel;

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
    @BindView(R.id.gov_affair_arrow)
    ImageView mGovAffairArrow;
    @BindView(R.id.gov_affair_order)
    GovOrderView mGovOrderView;


    /**
     * Taken from the item view once at construction and used for resources and the network check.
     */
    protected Context context;
    /**
     * The current item's name; the pre-draw truncation below overwrites it with the shortened text
     * before the icon is appended.
     */
    protected String title;

    public PublishUnTopViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        // Looks up the matching binding class, which fills the fields and attaches the click
        // listeners; this must happen before bind touches any view.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Card tap: a repeated tap on the same view id inside ClickGuard's window is dropped. The tag
     * is the GovContObject set by bind, so bind must have run on this holder first.
     */
    @OnClick
    void cardLayoutClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        EventTracker.trackEvent("");
        GovContObject govContObject = (GovContObject) view.getTag();
        PageJumper.openGovCont(govContObject);
        // The id is recorded and both texts are switched to the grey style, the same result bind
        // gives on the next rebind, so the row changes at once without a refresh.
        ReadMarkHistory.markRead(govContObject.getContId());
        BetterTextViewCompat.setTextAppearance(mPublishTopTitle, R.style.SkinTextView_999999);
        BetterTextViewCompat.setTextAppearance(mPublishTopContent, R.style.SkinTextView_999999);
    }

    @OnClick
    void setGovAffairContainerClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // The tag is the node that bind stored on the container for the current item.
        NodeObject nodeObject= (NodeObject) view.getTag();
        PageJumper.openGovNode(nodeObject);
    }

    /**
     * Called for each position as holders are recycled, so most views get an explicit visibility
     * in both branches instead of keeping the previous item's state.
     */
    public void bind(final GovContObject govContObject) {

        // The card's tag is what cardLayoutClick reads back.
        mCardLayout.setTag(govContObject);

        title = govContObject.getName();
        final boolean isBlankName = TextUtils.isEmpty(title);

        final boolean isBlankPic = TextUtils.isEmpty(govContObject.getPic());
        final boolean hasLiveType = !TextUtils.isEmpty(govContObject.getLiveType());
        final boolean hasDuration = !TextUtils.isEmpty(govContObject.getDuration());
        final boolean isVideo = ContentUtils.isLiveForward(govContObject.getForwordType());
        final boolean hasCornerLabel = ContentUtils.hasCornerLabel(govContObject.getCornerLabelDesc());

        // The image area shows only when the image helper allows loading and the item has a
        // picture URL; this flag also chooses the title path below.
        final boolean WHETHER_SHOW_PIC = ImageDisplayHelper.canLoadImages() && !isBlankPic;

// 获取图片 布局
        if (WHETHER_SHOW_PIC) {
            GovImageHelper.adjustImageSize(mPublishTopImage);
            // The load is requested only while the network is available, but the image view is
            // still shown and sized by GovImageHelper.
            if (NetworkUtils.isAvailable(context)) {
                ImageOptions imageOptions = (ImageOptions) new ImageOptions()
                        .setCircle(false).setRound(false).setCenterCrop(true)
                        .setErrorImage(R.drawable.image_default_pic)
                        .setPlaceholder(R.drawable.image_default_pic)
                        .build();
                ImageLoader.getInstance().load(govContObject.getPic(), mPublishTopImage, imageOptions);
            }
            mItemGovVideoImageContain.setVisibility(View.VISIBLE);
            mPublishTopImage.setVisibility(View.VISIBLE);
            // Badge precedence: a corner label hides the badge. Without a label and with no live
            // type, the badge shows the "living" text when the forward type is live, else the
            // duration, else nothing. With a live type, it shows the red point plus "living" when
            // live, or the record text for a replay. Example: no label, empty live type, forward
            // type not live and duration "03:20" give a badge reading "03:20" with no red point.
            if (!hasCornerLabel) {
                if (!hasLiveType) {
                    if (isVideo) {
                        mPublishTopVideoView.setVisibility(View.VISIBLE);
                        mPublishTopVideoRedPoint.setVisibility(View.GONE);
                        mPublishTopVideoDesc.setVisibility(View.VISIBLE);
                        mPublishTopVideoDesc.setText(context.getResources().getString(R.string.living));
                    } else if (hasDuration) {
                        mPublishTopVideoView.setVisibility(View.VISIBLE);
                        mPublishTopVideoRedPoint.setVisibility(View.GONE);
                        mPublishTopVideoDesc.setVisibility(View.VISIBLE);
                        mPublishTopVideoDesc.setText(govContObject.getDuration());
                    } else {
                        mPublishTopVideoView.setVisibility(View.GONE);
                        mPublishTopVideoRedPoint.setVisibility(View.GONE);
                        mPublishTopVideoDesc.setVisibility(View.GONE);
                    }

                } else if (ContentUtils.isLiving((govContObject.getLiveType()))) {
                    mPublishTopVideoView.setVisibility(View.VISIBLE);
                    mPublishTopVideoRedPoint.setVisibility(View.VISIBLE);
                    mPublishTopVideoDesc.setVisibility(View.VISIBLE);
                    mPublishTopVideoDesc.setText(context.getResources().getString(R.string.living));
                } else if (ContentUtils.isLiveRecord((govContObject.getLiveType()))) {
                    mPublishTopVideoView.setVisibility(View.VISIBLE);
                    mPublishTopVideoRedPoint.setVisibility(View.GONE);
                    mPublishTopVideoDesc.setVisibility(View.VISIBLE);
                    mPublishTopVideoDesc.setText(context.getResources().getString(R.string.living_record_simple));
                }
            } else {
                mPublishTopVideoView.setVisibility(View.GONE);
                mPublishTopVideoRedPoint.setVisibility(View.GONE);
                mPublishTopVideoDesc.setVisibility(View.GONE);
            }
        } else {
            mItemGovVideoImageContain.setVisibility(View.GONE);
            mPublishTopImage.setVisibility(View.GONE);
            mPublishTopVideoView.setVisibility(View.GONE);
            mPublishTopVideoRedPoint.setVisibility(View.GONE);
            mPublishTopVideoDesc.setVisibility(View.GONE);
        }

        // Read state is looked up by content id: a read item gets the grey style on title and
        // summary, an unread one gets the black title style and the FF666666 summary colour.
        boolean hasRead = ReadMarkHistory.contains(govContObject.getContId());
        BetterTextViewCompat.setTextAppearance(mPublishTopTitle,
                hasRead ? R.style.SkinTextView_999999 : R.style.SkinTextView_000000);
        if (hasRead) {
            BetterTextViewCompat.setTextAppearance(mPublishTopContent,
                    R.style.SkinTextView_999999);
        } else {
            mPublishTopContent.setTextColor(
                    ContextCompat.getColor(itemView.getContext(), R.color.FF666666));
        }

// title 布局
        if (!isBlankName) {
            mPublishTopTitle.setVisibility(View.VISIBLE);
            // Three lines are allowed first, so the layout measured in the pre-draw listener can
            // show whether the title runs past two.
            mPublishTopTitle.setMaxLines(3);
            mPublishTopTitle.setText(title);
            // By operator precedence this reads WHETHER_SHOW_PIC || !((!hasCornerLabel &&
            // hasLiveType) || hasDuration). The inline icon path runs only when no image shows and
            // the item either has a live type without a corner label or has a duration; otherwise
            // the title is just clamped to two lines.
            if (WHETHER_SHOW_PIC || !(!hasCornerLabel && hasLiveType || hasDuration)) {
                mPublishTopTitle.setMaxLines(2);
                mPublishTopTitle.refreshDrawableState();
            } else {
                // The line count is known only after layout, so the work waits for the next
                // pre-draw pass.
                mPublishTopTitle.getViewTreeObserver()
                        .addOnPreDrawListener(
                                new ViewTreeObserver.OnPreDrawListener() {
                                    @Override
                                    public boolean onPreDraw() {
                                        // The listener removes itself first, so it runs once per
                                        // bind and not on every later frame.
                                        mPublishTopTitle
                                                .getViewTreeObserver()
                                                .removeOnPreDrawListener(this);
                                        int contHeight = mPublishTopTitle.getLineCount();
                                        if (contHeight > 2) {
                                            Layout layout = mPublishTopTitle.getLayout();
                                            String mString = mPublishTopTitle.getText()
                                                    .toString();
                                            StringBuilder cbString = new StringBuilder();
                                            for (int m = 0; m < 2; m++) {
                                                cbString.append(
                                                        mString.subSequence(
                                                                layout.getLineStart(m),
                                                                layout.getLineEnd(m))
                                                                .toString());
                                            }
                                            cbString = new StringBuilder(cbString.substring(0,
                                                    cbString.length() - 2)).append("...");
                                            title = cbString.toString();

                                            // The live icon when the live type is live, otherwise
                                            // the plain video icon.
                                            android.text.style.IconImageSpan span =
                                                    ContentUtils.isLiving(govContObject.getLiveType()) ? new android.text.style.IconImageSpan(context,
                                                            R.drawable.video_living) : new android.text.style.IconImageSpan(context,
                                                            R.drawable.video_icon);
                                            // Two spaces are appended and the span covers only
                                            // index length+1 to length+2, so the icon replaces the
                                            // second space and the first keeps a gap. Example:
                                            // "News" becomes "News  " (length 6), with the icon on
                                            // index 5.
                                            SpannableString spannable = new SpannableString(
                                                    title + "  ");
                                            spannable.setSpan(span, title.length() + 1,
                                                    title.length() + 2,
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            mPublishTopTitle.setText(spannable);

                                            mPublishTopTitle.setMaxLines(2);
                                            mPublishTopTitle.refreshDrawableState();
                                        } else {
                                            android.text.style.IconImageSpan span =
                                                    ContentUtils.isLiving(govContObject.getLiveType()) ? new android.text.style.IconImageSpan(context,
                                                            R.drawable.video_living) : new android.text.style.IconImageSpan(context,
                                                            R.drawable.video_icon);
                                            SpannableString spannable = new SpannableString(
                                                    title + "  ");
                                            spannable.setSpan(span, title.length() + 1,
                                                    title.length() + 2,
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            mPublishTopTitle.setText(spannable);

                                            mPublishTopTitle.setMaxLines(2);
                                            mPublishTopTitle.refreshDrawableState();
                                        }
                                        // Returning true lets this frame go on to draw.
                                        return true;
                                    }
                                });
            }
        } else {
            mPublishTopTitle.setVisibility(View.GONE);
        }

        // Content that is empty or only whitespace hides the summary.
        if (!StringUtils.isTrimEmpty(govContObject.getContent())) {
            mPublishTopContent.setVisibility(View.VISIBLE);
            mPublishTopContent.setText(govContObject.getContent());
        } else {
            mPublishTopContent.setVisibility(View.GONE);
        }

        mGciTimeTxt.setText(govContObject.getPubTime());
        // The count text is always set; hasComments decides whether the icon and the number are
        // visible.
        mGciCommentNum.setText(govContObject.getCommentNum());

        if (ContentUtils.hasComments(govContObject.getCommentNum())) {
            mGciCommentIcon.setVisibility(View.VISIBLE);
            mGciCommentNum.setVisibility(View.VISIBLE);
        } else {
            mGciCommentIcon.setVisibility(View.GONE);
            mGciCommentNum.setVisibility(View.GONE);
        }

        //关闭点赞
        boolean isClose = ContentUtils.isPraiseClosed(govContObject.getClosePraise());
        // The praise state and the item go to the view before bindPraiseData, which also receives
        // the closed flag derived from the item.
        mPostPraise.setHasPraised(govContObject.getPraised());
        mPostPraise.setGovContObject(govContObject);
        mPostPraise.bindPraiseData(govContObject.getContId(), govContObject.getPraiseTimes(), isClose, 0);

        // The label text is always set; the view is hidden when the description is empty, which is
        // when hasCornerLabelType is true.
        mPublishUntopCornerLabel.setText(govContObject.getCornerLabelDesc());
        boolean hasCornerLabelType = TextUtils.isEmpty(govContObject.getCornerLabelDesc());
        mPublishUntopCornerLabel.setVisibility(hasCornerLabelType ? View.GONE : View.VISIBLE);

        NodeObject nodeObject=govContObject.getGovAffairsNum();
        // Replaces the previous item's node, which setGovAffairContainerClick reads on tap.
        mGovAffairContainer.setTag(nodeObject);
        if (nodeObject != null) {
            String iconUrl=nodeObject.getFacePic();
            ImageLoader.getInstance().load(iconUrl, mGovAffairIcon, ImageLoader.avatarOptions());
            mGovAffairName.setText(nodeObject.getName());
            mGovAffairPowerNum.setText(nodeObject.getPowerNum());
            boolean blankPowerNum = TextUtils.isEmpty(nodeObject.getPowerNum());
            // The power label text comes from the app's welcome config only when that text is
            // present and non-empty; otherwise the layout's text stays.
            WelcomeInfo welcomeInfo=PaperApp.getWelcomeInfo();
            if (welcomeInfo!=null) {
                String powerText=welcomeInfo.getConfig().getPowerName();
                if (!TextUtils.isEmpty(powerText)) {
                    mGovAffairPower.setText(powerText);
                }
            }
            // The power label, number and separator line are shown or hidden together, keyed on an
            // empty power number.
            mGovAffairPower.setVisibility(blankPowerNum ? View.GONE : View.VISIBLE);
            mGovAffairPowerNum.setVisibility(blankPowerNum ? View.GONE : View.VISIBLE);
            mGovAffairSeparateLine.setVisibility(blankPowerNum ? View.GONE : View.VISIBLE);

            // An ordered node shows the arrow instead of the order button; the listener keeps this
            // pair in step when the user changes the order state from the button.
            if (ContentUtils.isOrdered(nodeObject.getIsOrder())) {
                mGovAffairArrow.setVisibility(View.VISIBLE);
                mGovOrderView.setVisibility(View.GONE);
            } else {
                mGovAffairArrow.setVisibility(View.GONE);
                mGovOrderView.setVisibility(View.VISIBLE);
            }
            mGovOrderView.setAttentionState(nodeObject);
            mGovOrderView.setOnGovCardOrderListener(this::updateOrderState);
        }

        boolean specAffairNameBlank=TextUtils.isEmpty(govContObject.getSpecAffairName());
        // ContentUtils decides from the whole item whether the node row shows and whether it
        // accepts taps, as two separate checks.
        boolean hideGovAffair= ContentUtils.isGovAffairHidden(govContObject);
        boolean govAffairClickable = ContentUtils.isGovAffairClickable(govContObject);
        mPublishTopSpecAffair.setText(govContObject.getSpecAffairName());
        mPublishTopSpecAffair.setVisibility(specAffairNameBlank ? View.GONE : View.VISIBLE);
        mGovAffairContainer.setVisibility(hideGovAffair ? View.GONE : View.VISIBLE);
        mGovAffairContainer.setEnabled(govAffairClickable);
    }

    /**
     * Called by GovOrderView after an order change: when selected, the arrow replaces the button;
     * when unselected, the button comes back.
     */
    private void updateOrderState(boolean isOrderSelected) {
        if (isOrderSelected) {
            mGovOrderView.setVisibility(View.GONE);
            mGovAffairArrow.setVisibility(View.VISIBLE);
        } else {
            mGovOrderView.setVisibility(View.VISIBLE);
            mGovAffairArrow.setVisibility(View.GONE);
        }

    }
}
